package com.cq1080.jianzhao.client_enterprise.vm;

import com.brirotia.refreshview.RefreshVM;
import com.cq1080.jianzhao.bean.EnterprisePosition;

/**
 * 招聘中/已结束 positions; a setLiveData post makes both lists reload.
 */
public class RecruitmentVM extends RefreshVM<EnterprisePosition> {

}
