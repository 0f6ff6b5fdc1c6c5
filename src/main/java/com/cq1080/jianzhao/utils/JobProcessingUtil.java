package com.cq1080.jianzhao.utils;

import android.icu.text.Transliterator;

import com.cq1080.jianzhao.bean.JobProcessingBean;
import com.cq1080.jianzhao.bean.SchoolProcessingBean;
import com.cq1080.jianzhao.bean.SchoolProfessional;

import java.util.List;

/** Gives letter groups of the pickers their index letter: A to Z, or "#" when the names start with none. */
public class JobProcessingUtil {
    private static Transliterator pinyin;

    /** Sets each group's letter (from the server's, else the pinyin of its first name) and returns the list. */
    public static List<JobProcessingBean> filledData(List<JobProcessingBean> list) {
        for (JobProcessingBean bean : list) {
            String name = bean.getJobBeans() == null || bean.getJobBeans().isEmpty() ? "" : bean.getJobBeans().get(0).getName();
            bean.setFirst(letter(bean.getFirst(), name));
        }
        return list;
    }

    public static List<SchoolProcessingBean> filledSchoolData(List<SchoolProcessingBean> list) {
        for (SchoolProcessingBean bean : list) {
            List<SchoolProfessional> majors = bean.getmSchoolProfessional();
            String name = majors == null || majors.isEmpty() ? "" : majors.get(0).getName();
            bean.setFirst(letter(bean.getFirst(), name));
        }
        return list;
    }

    /** The upper-case first letter of first, else of the pinyin of name, else "#". */
    static String letter(String first, String name) {
        String s = first != null && !first.isEmpty() ? first : toPinyin(name);
        char c = s.isEmpty() ? '#' : Character.toUpperCase(s.charAt(0));
        return c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#";
    }

    private static String toPinyin(String name) {
        if (name == null || name.isEmpty()) return "";
        if (pinyin == null) pinyin = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        return pinyin.transliterate(name.substring(0, 1));
    }

    static int compareLetters(String a, String b) {
        if (a.equals(b)) return 0;
        if (a.equals("#")) return 1;
        if (b.equals("#")) return -1;
        return a.compareTo(b);
    }
}
