package com.skyscape.skyscape_view.dialog;

import android.content.Context;

import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Picks a date on year, month and day wheels labelled like "2001年", "3月", "7日"; the day wheel follows the
 * length of the chosen month. 确定 hands the three labels to the positive listener and closes.
 */
public class BottomDateChooseDialog extends BaseBottomDialog<BottomDateChooseDialog> {
    private final List<String> years = new ArrayList<>(), months = new ArrayList<>(), days = new ArrayList<>();
    private int firstYear, step = 1, yearIndex, monthIndex, dayIndex;
    private OnClickListener positive;
    private WheelView wvYear, wvMonth, wvDay;

    public BottomDateChooseDialog(Context context) {
        super(context);
        for (int m = 1; m <= 12; m++) months.add(m + "月");
    }

    /** Years run from fromYear to toYear, in that order (downwards when toYear is smaller); the indexes are where the wheels open. */
    public BottomDateChooseDialog setData(int fromYear, int toYear, int yearIndex, int monthIndex, int dayIndex) {
        firstYear = fromYear;
        step = toYear >= fromYear ? 1 : -1;
        years.clear();
        for (int y = fromYear; y != toYear + step; y += step) years.add(y + "年");
        this.yearIndex = yearIndex;
        this.monthIndex = monthIndex;
        this.dayIndex = dayIndex;
        return this;
    }

    /** As setData, for dates to come (interviews): fromYear is this year. */
    public BottomDateChooseDialog setInterData(int fromYear, int toYear, int yearIndex, int monthIndex, int dayIndex) {
        return setData(fromYear, toYear, yearIndex, monthIndex, dayIndex);
    }

    public BottomDateChooseDialog setPositiveButton(OnClickListener listener) {
        positive = listener;
        return this;
    }

    @Override
    protected void fill() {
        wvYear = addWheel(years, yearIndex);
        wvMonth = addWheel(months, monthIndex);
        wvDay = addWheel(days, 0);
        fillDays(dayIndex);
        wvYear.setOnItemSelectedListener(index -> fillDays(wvDay.getCurrentItem()));
        wvMonth.setOnItemSelectedListener(index -> fillDays(wvDay.getCurrentItem()));
    }

    private void fillDays(int day) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(firstYear + step * wvYear.getCurrentItem(), wvMonth.getCurrentItem(), 1);
        days.clear();
        for (int d = 1; d <= c.getActualMaximum(Calendar.DAY_OF_MONTH); d++) days.add(d + "日");
        wvDay.setAdapter(adapter(days));
        wvDay.setCurrentItem(day);
    }

    @Override
    protected void onConfirm() {
        if (positive != null)
            positive.onClick(current(years, wvYear), months.get(wvMonth.getCurrentItem()), days.get(wvDay.getCurrentItem()));
        dissmiss();
    }

    public interface OnClickListener {
        void onClick(String year, String month, String day);
    }
}
