/*
 * Keeps one hot-job list per order key on top of RefreshVM, so each sort order keeps its own
 * accumulated pages between refreshes and page loads.
 */
package com.cq1080.jianzhao.client_user.vm;

import com.cq1080.jianzhao.bean.HotJobBean;
import com.brirotia.refreshview.RefreshVM;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HotJobVM extends RefreshVM<HotJobBean> {

    private Map<String, List<HotJobBean>> jobsMap;

    public HotJobVM() {
        super();
        jobsMap = new HashMap<>();
    }

    public void refreshJob(String order, List<HotJobBean> jobs) {
        List<HotJobBean> jobBeans = jobsMap.get(order);
        // An existing list is cleared and refilled in place, so any adapter holding that same list
        // object sees the new items. Otherwise the caller's list object itself is stored, even
        // when it is null.
        if (jobBeans != null) {
            jobBeans.clear();
            if (jobs != null) jobBeans.addAll(jobs);
        } else {
            jobsMap.put(order, jobs);
        }
    }

    public void loadMoreJob(String order, List<HotJobBean> jobs) {
        List<HotJobBean> jobBeans = jobsMap.get(order);
        // Appends only when the key already has a list; a page for an order that was never
        // refreshed is dropped.
        if (jobBeans != null)
            jobBeans.addAll(jobs);
    }

    public List<HotJobBean> getJobs(String order) {
        return jobsMap.get(order);
    }
}
