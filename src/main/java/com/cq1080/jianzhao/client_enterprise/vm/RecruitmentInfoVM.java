/*
 * Holds one SchoolRecruitmentInfo and one CompanyRecruitmentInfo in a ViewModel so they outlive
 * configuration changes. The two fields are independent: each is null until its setter is called,
 * and each getter returns exactly what was stored.
 */
package com.cq1080.jianzhao.client_enterprise.vm;

import androidx.lifecycle.ViewModel;

import com.cq1080.jianzhao.bean.CompanyRecruitmentInfo;
import com.cq1080.jianzhao.bean.SchoolRecruitmentInfo;

public class RecruitmentInfoVM extends ViewModel {
    private SchoolRecruitmentInfo schoolRecruitmentInfo;
    private CompanyRecruitmentInfo companyRecruitmentInfo;

    public CompanyRecruitmentInfo getCompanyRecruitmentInfo() {
        return companyRecruitmentInfo;
    }

    public void setCompanyRecruitmentInfo(CompanyRecruitmentInfo companyRecruitmentInfo) {
        this.companyRecruitmentInfo = companyRecruitmentInfo;
    }

    public SchoolRecruitmentInfo getSchoolRecruitmentInfo() {
        return schoolRecruitmentInfo;
    }

    public void setSchoolRecruitmentInfo(SchoolRecruitmentInfo schoolRecruitmentInfo) {
        this.schoolRecruitmentInfo = schoolRecruitmentInfo;
    }
}
