/*
 * RefreshVM typed to EnterprisePosition items, adding no members of its own.
 */
package com.cq1080.jianzhao.client_enterprise.vm;

import com.cq1080.jianzhao.bean.EnterprisePosition;
import com.brirotia.refreshview.RefreshVM;

public class InRecruitmentVM extends RefreshVM<EnterprisePosition> {

}
