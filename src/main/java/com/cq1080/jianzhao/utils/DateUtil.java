package com.cq1080.jianzhao.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    /** Milliseconds of a date text read with pattern, 0 when it does not parse. */
    public static long getTimeforShijianchuo(String time, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(time).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /** A server time in seconds as yyyy-MM-dd. */
    public static String timeYMDFigure(long seconds) {
        return timeYMDFigure(seconds, "yyyy-MM-dd");
    }

    public static String timeYMDFigure(long seconds, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(seconds * 1000));
    }
}
