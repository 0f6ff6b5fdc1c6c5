/*
 * Extends RefreshVM for CompanyHrList.ListBean items and also keeps the whole CompanyHrList last
 * given to setHrInfo, null until then.
 */
package com.cq1080.jianzhao.client_enterprise.vm;

import com.cq1080.jianzhao.bean.CompanyHrList;
import com.brirotia.refreshview.RefreshVM;

public class HrVM extends RefreshVM<CompanyHrList.ListBean> {

    private CompanyHrList hrInfo;

    public CompanyHrList getHrInfo() {
        return hrInfo;
    }

    public void setHrInfo(CompanyHrList hrInfo) {
        this.hrInfo = hrInfo;
    }
}
