/*
 * Holds one city name for a screen as a plain field, so setting it notifies no observer.
 */
package com.cq1080.jianzhao.client_user.vm;

import androidx.lifecycle.ViewModel;

/**
 * 处理城市选择的VM
 */
public class CityVM extends ViewModel {
    private String cityName;

    public String getCityname() {
        return cityName;
    }

    public void setCityname(String cityname) {
        this.cityName = cityname;
    }
}
