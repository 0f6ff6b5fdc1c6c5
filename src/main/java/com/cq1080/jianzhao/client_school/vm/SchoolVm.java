package com.cq1080.jianzhao.client_school.vm;

import androidx.lifecycle.ViewModel;

import com.cq1080.jianzhao.bean.SchoolBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 学校个人中心: the school info being shown and edited and its photo urls.
 */
public class SchoolVm extends ViewModel {
    private SchoolBean schoolBean;
    private List<String> photoList;

    public SchoolBean getSchoolBean() {
        return schoolBean;
    }

    public void setSchoolBean(SchoolBean schoolBean) {
        this.schoolBean = schoolBean;
    }

    /** Never null: an empty list until setPhotoList. */
    public List<String> getPhotoList() {
        if (photoList == null) photoList = new ArrayList<>();
        return photoList;
    }

    public void setPhotoList(List<String> photoList) {
        this.photoList = photoList;
    }
}
