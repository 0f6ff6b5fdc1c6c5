package com.cq1080.jianzhao.client_school.vm;

import com.brirotia.refreshview.RefreshVM;
import com.cq1080.jianzhao.bean.SchoolAddress;
import com.cq1080.jianzhao.client_enterprise.fragment.home.child.child.child.EditType;

/**
 * 学校地址: the address list, the address being added or edited, its region and why it is edited.
 */
public class SchoolAddressVM extends RefreshVM<SchoolAddress> {
    private SchoolAddress schoolAddress;
    private EditType editType;
    private String province;
    private String city;
    private String area;

    public SchoolAddress getSchoolAddress() {
        return schoolAddress;
    }

    public void setSchoolAddress(SchoolAddress schoolAddress) {
        this.schoolAddress = schoolAddress;
    }

    public EditType getEditType() {
        return editType;
    }

    public void setEditType(EditType editType) {
        this.editType = editType;
    }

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

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }
}
