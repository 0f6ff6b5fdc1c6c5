package com.cq1080.jianzhao.utils;

import com.cq1080.jianzhao.bean.JobProcessingBean;

import java.util.Comparator;

/** Orders letter groups A to Z, with "#" (no letter) last. */
public class PinyinComparator implements Comparator<JobProcessingBean> {
    @Override
    public int compare(JobProcessingBean a, JobProcessingBean b) {
        return JobProcessingUtil.compareLetters(a.getFirst(), b.getFirst());
    }
}
