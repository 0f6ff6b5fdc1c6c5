/*
 * Holds one HrInfo object for screens that get this ViewModel from the same owner.
 */
package com.cq1080.jianzhao.client_hr.vm;

import androidx.lifecycle.ViewModel;

import com.cq1080.jianzhao.bean.HrInfo;

public class HrInfoVM extends ViewModel {
    public HrInfo getInfo() {
        return info;
    }

    public void setInfo(HrInfo info) {
        this.info = info;
    }

    private HrInfo info;
}
