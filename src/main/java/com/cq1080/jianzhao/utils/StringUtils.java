package com.cq1080.jianzhao.utils;

import com.cq1080.jianzhao.bean.Select;

import java.util.ArrayList;
import java.util.List;

public class StringUtils {

    /** The digits of s read as one number, e.g. "8k" gives 8 and "2020年" gives 2020; 0 when s has none. */
    public static int keepNumbers(String s) {
        String digits = s == null ? "" : s.replaceAll("\\D", "");
        try {
            return digits.isEmpty() ? 0 : Integer.parseInt(digits);
        } catch (NumberFormatException e) {
            return Integer.MAX_VALUE; // too many digits for an int
        }
    }

    /** The names of the given entries, in order. */
    public static List<String> getName(List<Select> list) {
        List<String> names = new ArrayList<>();
        for (Select s : list) {
            names.add(s.getName());
        }
        return names;
    }

    /** Salary text of a position: "面谈", "8k" for equal bounds or "8-12k"; "" when a bound is missing. */
    public static String salary(String min, String max) {
        if ("面谈".equals(min) || "面谈".equals(max)) {
            return "面谈";
        }
        if (min == null || max == null) {
            return "";
        }
        return min.equals(max) ? max + "k" : min + "-" + max + "k";
    }

    /** Tuition text of a major, e.g. 1999.9 gives "1999元/期". */
    public static String tuition(double tuition) {
        return ((int) tuition) + "元/期";
    }

    /** Text of an interview status: 1 waiting for the user, 2 accepted, 3 declined, else over. */
    public static String interviewStatus(int status) {
        switch (status) {
            case 1:
                return "待接受";
            case 2:
                return "已接受";
            case 3:
                return "已拒绝";
            default:
                return "已过期";
        }
    }
}
