package com.cq1080.jianzhao.client_enterprise.vm;

import com.brirotia.refreshview.RefreshVM;
import com.cq1080.jianzhao.bean.CompanyAddress;
import com.cq1080.jianzhao.client_enterprise.fragment.home.child.child.child.EditType;

/**
 * 工作地址: the address list, the address being added or edited, its region and why it is edited.
 */
public class AddressVM extends RefreshVM<CompanyAddress> {
    private CompanyAddress companyAddress;
    private EditType editType;
    private String province;
    private String city;
    private String area;

    public CompanyAddress getCompanyAddress() {
        return companyAddress;
    }

    public void setCompanyAddress(CompanyAddress companyAddress) {
        this.companyAddress = companyAddress;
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
