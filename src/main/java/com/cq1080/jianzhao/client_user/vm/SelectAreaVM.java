/*
 * Keeps the province, city and district names picked on the area selector so pages sharing this
 * ViewModel can read them. Each is null until set, and nothing ties the three together.
 */
package com.cq1080.jianzhao.client_user.vm;

import androidx.lifecycle.ViewModel;

/**
 * 省市区选择: the names chosen on the three levels.
 */
public class SelectAreaVM extends ViewModel {
    private String province;
    private String city;
    private String district;

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }
}
