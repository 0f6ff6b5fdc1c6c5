/*
 * RefreshVM typed to Notice items, adding no members of its own.
 */
package com.cq1080.jianzhao.client_enterprise.vm;

import com.cq1080.jianzhao.bean.Notice;
import com.brirotia.refreshview.RefreshVM;

public class NoticeVM extends RefreshVM<Notice> {

}
