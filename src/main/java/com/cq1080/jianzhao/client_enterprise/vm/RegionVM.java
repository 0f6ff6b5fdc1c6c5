package com.cq1080.jianzhao.client_enterprise.vm;

import com.brirotia.refreshview.RefreshVM;
import com.cq1080.jianzhao.client_enterprise.fragment.home.child.child.child.EditType;

/**
 * An address list with the region of the address being added or edited, and why it is edited; shared by the
 * enterprise's and the school's address screens.
 */
public class RegionVM<T> extends RefreshVM<T> {
    private EditType editType;
    private String province;
    private String city;
    private String area;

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
