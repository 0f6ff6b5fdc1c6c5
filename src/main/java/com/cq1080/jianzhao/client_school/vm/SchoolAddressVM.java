package com.cq1080.jianzhao.client_school.vm;

import com.cq1080.jianzhao.bean.SchoolAddress;
import com.cq1080.jianzhao.client_enterprise.vm.RegionVM;

/**
 * 学校地址: the address list, the address being added or edited, its region and why it is edited.
 */
public class SchoolAddressVM extends RegionVM<SchoolAddress> {
    private SchoolAddress schoolAddress;

    public SchoolAddress getSchoolAddress() {
        return schoolAddress;
    }

    public void setSchoolAddress(SchoolAddress schoolAddress) {
        this.schoolAddress = schoolAddress;
    }
}
