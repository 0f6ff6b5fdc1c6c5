package com.cq1080.jianzhao.utils;

import com.cq1080.jianzhao.bean.SchoolProcessingBean;

import java.util.Comparator;

/** Orders letter groups of majors A to Z, with "#" (no letter) last. */
public class SchoolPinyinComparator implements Comparator<SchoolProcessingBean> {
    @Override
    public int compare(SchoolProcessingBean a, SchoolProcessingBean b) {
        return JobProcessingUtil.compareLetters(a.getFirst(), b.getFirst());
    }
}
