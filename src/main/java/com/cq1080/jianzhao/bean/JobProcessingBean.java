/*
 * Groups a list of JobBean items under a string key, first, with a selection flag for the group.
 * The list reference is stored and returned exactly as given, so changes made through it show up
 * in toString and in every other holder of that list.
 */
package com.cq1080.jianzhao.bean;

import java.util.List;

public class JobProcessingBean {
    private String first;

    private List<JobBean> mJobBeans;

    private boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getFirst() {
        return first;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    public List<JobBean> getJobBeans() {
        return mJobBeans;
    }

    public void setJobBeans(List<JobBean> jobBeans) {
        mJobBeans = jobBeans;
    }

    @Override
    public String toString() {
        return "JobProcessingBean{" +
                "first='" + first + '\'' +
                ", mJobBeans=" + mJobBeans +
                ", isSelected=" + isSelected +
                '}';
    }
}
