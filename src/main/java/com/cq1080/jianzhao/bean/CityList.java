package com.cq1080.jianzhao.bean;

import java.util.List;

/** The city list: hot cities and all cities. */
public class CityList {
    private List<CityBean> hot;
    private List<CityBean> list;

    public List<CityBean> getHot() {
        return hot;
    }

    public List<CityBean> getList() {
        return list;
    }
}
