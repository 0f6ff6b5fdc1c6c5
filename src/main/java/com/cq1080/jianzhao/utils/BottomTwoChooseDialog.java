/*
 * Builds a bottom sheet of five wheels from label lists filled once in the constructor. The
 * exception is the day list, which fillDays rebuilds whenever the year or month wheel moves. The
 * chained setters only store values that fill() later reads; all of them are list positions, not
 * calendar values.
 */
package com.cq1080.jianzhao.utils;

import android.content.Context;

import com.contrarywind.view.WheelView;
import com.cq1080.jianzhao.Constants;
import com.skyscape.skyscape_view.dialog.BaseBottomDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Picks a date and a time on five wheels (year of Constants.WORK_YEAR_DATA, month, day, hour, minute); the day
 * wheel follows the chosen month. 确定 hands over the labels and the positions.
 */
public class BottomTwoChooseDialog extends BaseBottomDialog<BottomTwoChooseDialog> {
    /**
     * years holds the labels shown and returned on confirm, while fillDays parses the unsuffixed
     * Constants.WORK_YEAR_DATA entry at the same index, so the two lists must stay aligned by
     * index.
     */
    private final List<String> years = CommonUtil.jointList(Constants.WORK_YEAR_DATA, "年"), months = new ArrayList<>(),
            days = new ArrayList<>(), hours = new ArrayList<>(), minutes = new ArrayList<>();
    /**
     * Starting wheel positions: for example, month 0 is 1月 and hour 9 is 09.
     */
    private int year, month, day, hour, minute;
    private OnSelectedListener listener;
    private WheelView wvYear, wvMonth, wvDay, wvHour, wvMinute;

    public BottomTwoChooseDialog(Context context) {
        super(context);
        for (int i = 1; i <= 12; i++) months.add(i + "月");
        // One loop fills both lists: every index from 0 to 59 becomes a minute label, and only
        // those under 24 also become hour labels.
        for (int i = 0; i < 60; i++) {
            if (i < 24) hours.add(String.format("%02d", i));
            minutes.add(String.format("%02d", i));
        }
    }

    /** Positions the date wheels open at. */
    public BottomTwoChooseDialog setData(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
        return this;
    }

    public BottomTwoChooseDialog setTimeData(int hour, int minute) {
        this.hour = hour;
        this.minute = minute;
        return this;
    }

    public BottomTwoChooseDialog setOnSelectedListener(OnSelectedListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected void fill() {
        wvYear = addWheel(years, year);
        wvMonth = addWheel(months, month);
        // The day wheel starts empty and fillDays fills it at once. fillDays reads wvYear and
        // wvMonth, which is why those two are added first.
        wvDay = addWheel(days, 0);
        fillDays(day);
        wvHour = addWheel(hours, hour);
        wvMinute = addWheel(minutes, minute);
        // Moving year or month recounts the days while keeping the current day position.
        wvYear.setOnItemSelectedListener(index -> fillDays(wvDay.getCurrentItem()));
        wvMonth.setOnItemSelectedListener(index -> fillDays(wvDay.getCurrentItem()));
    }

    private void fillDays(int current) {
        Calendar c = Calendar.getInstance();
        c.clear();
        // Month positions map straight onto Calendar's zero-based months. Position 1 with year
        // 2020 sets February 2020, whose actual maximum is 29, giving labels 1日 to 29日.
        c.set(Integer.parseInt(Constants.WORK_YEAR_DATA.get(wvYear.getCurrentItem())), wvMonth.getCurrentItem(), 1);
        int max = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        days.clear();
        for (int d = 1; d <= max; d++) days.add(d + "日");
        wvDay.setAdapter(adapter(days));
        wvDay.setCurrentItem(current);
    }

    @Override
    protected void onConfirm() {
        if (listener != null) {
            listener.onSelected(years.get(wvYear.getCurrentItem()), months.get(wvMonth.getCurrentItem()),
                    days.get(wvDay.getCurrentItem()), hours.get(wvHour.getCurrentItem()), minutes.get(wvMinute.getCurrentItem()));
            listener.onPosition(wvYear.getCurrentItem(), wvMonth.getCurrentItem(), wvDay.getCurrentItem(),
                    wvHour.getCurrentItem(), wvMinute.getCurrentItem());
        }
        dissmiss();
    }

    public interface OnSelectedListener {
        void onSelected(String year, String month, String day, String hour, String minute);

        void onPosition(int year, int month, int day, int hour, int minute);
    }
}
