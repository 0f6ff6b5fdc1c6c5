package com.cq1080.jianzhao.client_enterprise.vm;

import androidx.lifecycle.ViewModel;

import com.cq1080.jianzhao.bean.EnterpriseInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 企业个人中心: the enterprise info being shown and edited, its photo urls and the welfare names being chosen.
 */
public class PersonalCenterVM extends ViewModel {
    private EnterpriseInfo enterpriseInfo;
    private List<String> photoList;
    private final List<String> welfareList = new ArrayList<>();

    public EnterpriseInfo getEnterpriseInfo() {
        return enterpriseInfo;
    }

    public void setEnterpriseInfo(EnterpriseInfo enterpriseInfo) {
        this.enterpriseInfo = enterpriseInfo;
    }

    /** Never null: an empty list until setPhotoList. */
    public List<String> getPhotoList() {
        if (photoList == null) photoList = new ArrayList<>();
        return photoList;
    }

    public void setPhotoList(List<String> photoList) {
        this.photoList = photoList;
    }

    public List<String> getWelfareList() {
        return welfareList;
    }
}
