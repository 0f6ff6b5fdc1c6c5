/*
 * Groups a list of CityBean entries under a String and adds a selection flag, with a toString that
 * prints all three fields.
 */
package com.cq1080.jianzhao.bean;

import java.util.List;

public class CityProcessingBean {
    private String first;
    private List<CityBean> mCityBeans;

    /**
     * Starts false for a new instance, and is accessed through isSelected() and setSelected()
     * rather than get/set names.
     */
    private boolean isSelected;

    public String getFirst() {
        return first;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    public List<CityBean> getCityBeans() {
        return mCityBeans;
    }

    public void setCityBeans(List<CityBean> cityBeans) {
        mCityBeans = cityBeans;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public String toString() {
        return "CityProcessingBean{" +
                "first='" + first + '\'' +
                ", mCityBeans=" + mCityBeans +
                ", isSelected=" + isSelected +
                '}';
    }


}
