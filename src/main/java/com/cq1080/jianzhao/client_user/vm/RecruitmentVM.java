/*
 * Extends RefreshVM for Enterprise items and adds two plain holders, one for a CompanyInfo and one
 * for a SchoolInfo.
 */
package com.cq1080.jianzhao.client_user.vm;

import com.cq1080.jianzhao.bean.CompanyInfo;
import com.cq1080.jianzhao.bean.Enterprise;
import com.cq1080.jianzhao.bean.SchoolInfo;
import com.brirotia.refreshview.RefreshVM;

public class RecruitmentVM extends RefreshVM<Enterprise> {

    /**
     * These fields are not LiveData, so setting them notifies no one; readers must fetch them
     * again after a change. Both stay null until their setters run.
     */
    private CompanyInfo companyInfo;
    private SchoolInfo schoolInfo;

    public RecruitmentVM() {
        super();
    }

    public CompanyInfo getCompanyInfo() {
        return companyInfo;
    }

    public void setCompanyInfo(CompanyInfo companyInfo) {
        this.companyInfo = companyInfo;
    }

    public SchoolInfo getSchoolInfo() {
        return schoolInfo;
    }

    public void setSchoolInfo(SchoolInfo schoolInfo) {
        this.schoolInfo = schoolInfo;
    }
}
