/*
 * Adds year, month and day wheels to the choose frame. The year list runs from 80 years back to
 * this year, and all three wheels start on today. Changing the year or month rebuilds the day list
 * to fit that month. Confirm reports the real year, a 1-based month and a 1-based day.
 */
package com.brirotia.dialog.expand.choosedate;

import android.content.Context;
import android.view.View;

import com.brirotia.dialog.base.DialogType;
import com.brirotia.dialog.expand.BaseChooseDialog;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** Picks a date of the last 80 years on year, month and (for year_month_day) day wheels; it opens on today. */
public class ChooseDateDialog extends BaseChooseDialog {
    private static final int YEARS = 80;
    private final int firstYear;
    private final List<String> days = new ArrayList<>();
    private final WheelView wvYear, wvMonth, wvDay;
    private OnChooseDateConfirmListener listener;

    public ChooseDateDialog(Context context, DialogType dialogType, DateType dateType) {
        super(context);
        Calendar now = Calendar.getInstance();
        // With this year Y, the wheel lists Y-80 to Y, which is YEARS + 1 items, so item YEARS is
        // Y.
        firstYear = now.get(Calendar.YEAR) - YEARS;
        wvYear = addWheel(numbers(firstYear, YEARS + 1), "年");
        wvMonth = addWheel(numbers(1, 12), "月");
        wvDay = addWheel(days, "日");
        if (dateType == DateType.year_month) wvDay.setVisibility(View.GONE);
        wvYear.setCurrentItem(YEARS);
        // Calendar.MONTH is 0-based, the same as the index into the 1 to 12 list.
        wvMonth.setCurrentItem(now.get(Calendar.MONTH));
        // The day list is empty until fillDays fills it, so the day can only be set after this
        // call.
        fillDays();
        wvDay.setCurrentItem(now.get(Calendar.DAY_OF_MONTH) - 1);
        // Listeners are set only after the first setup, so the start-up setCurrentItem calls don't
        // go through them.
        wvYear.setOnItemSelectedListener(index -> fillDays());
        wvMonth.setOnItemSelectedListener(index -> fillDays());
    }

    private static List<String> numbers(int from, int count) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < count; i++) list.add(String.valueOf(from + i));
        return list;
    }

    /** Fits the day wheel to the chosen month, keeping the day where it still exists. */
    private void fillDays() {
        Calendar c = Calendar.getInstance();
        c.clear();
        // The month index is 0-based, like Calendar's. Day 1 keeps the date inside the month, e.g.
        // month index 1 gives 28 or 29 days depending on the year.
        c.set(firstYear + wvYear.getCurrentItem(), wvMonth.getCurrentItem(), 1);
        // Read before the list is cleared, so the chosen day carries over to the new month.
        int day = wvDay.getCurrentItem();
        days.clear();
        days.addAll(numbers(1, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        wvDay.setAdapter(adapter(days));
        wvDay.setCurrentItem(day);
    }

    public void setOnChooseDateConfirmListener(OnChooseDateConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onConfirm() {
        if (listener != null)
            listener.onConfirm(firstYear + wvYear.getCurrentItem(), wvMonth.getCurrentItem() + 1, wvDay.getCurrentItem() + 1);
    }

    public interface OnChooseDateConfirmListener {
        void onConfirm(int year, int month, int day);
    }
}
