/*
 * Holds one BasicConfiguration in a ViewModel so it outlives configuration changes; the getter
 * returns null until the setter is called.
 */
package com.cq1080.jianzhao.client_enterprise.vm;

import androidx.lifecycle.ViewModel;

import com.cq1080.jianzhao.bean.BasicConfiguration;

public class BasicConfigVM extends ViewModel {
    private BasicConfiguration mBasicConfiguration;

    public BasicConfiguration getBasicConfiguration() {
        return mBasicConfiguration;
    }

    public void setBasicConfiguration(BasicConfiguration basicConfiguration) {
        mBasicConfiguration = basicConfiguration;
    }
}
