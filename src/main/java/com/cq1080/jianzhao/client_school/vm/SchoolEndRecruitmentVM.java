/*
 * Refresh-list view model for Professional items, adding nothing to RefreshVM.
 */
package com.cq1080.jianzhao.client_school.vm;

import com.cq1080.jianzhao.bean.Professional;
import com.brirotia.refreshview.RefreshVM;

public class SchoolEndRecruitmentVM extends RefreshVM<Professional> {
}
