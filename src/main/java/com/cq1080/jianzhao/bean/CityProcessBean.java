/*
 * Pairs a String key with a list of CityBean entries; the setter stores the given list by
 * reference, so later changes to that list show through the getter.
 */
package com.cq1080.jianzhao.bean;

import java.util.List;

public class CityProcessBean {

    private String Letter;
    private List<CityBean> mCityBeanList;

    public String getLetter() {
        return Letter;
    }

    public void setLetter(String Letter) {
        this.Letter = Letter;
    }

    public List<CityBean> getCityBeanList() {
        return mCityBeanList;
    }

    public void setCityBeanList(List<CityBean> CityBeanList) {
        this.mCityBeanList = CityBeanList;
    }

}
