package com.cq1080.jianzhao.client_enterprise.vm;

import com.cq1080.jianzhao.bean.CompanyAddress;

/**
 * 工作地址: the address list, the address being added or edited, its region and why it is edited.
 */
public class AddressVM extends RegionVM<CompanyAddress> {
    private CompanyAddress companyAddress;

    public CompanyAddress getCompanyAddress() {
        return companyAddress;
    }

    public void setCompanyAddress(CompanyAddress companyAddress) {
        this.companyAddress = companyAddress;
    }
}
