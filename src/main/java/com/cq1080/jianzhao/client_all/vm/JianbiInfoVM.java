package com.cq1080.jianzhao.client_all.vm;

import com.brirotia.refreshview.RefreshVM;
import com.cq1080.jianzhao.bean.JianbiInfo;

/**
 * 简币明细 rows kept across the screen's recreation.
 */
public class JianbiInfoVM extends RefreshVM<JianbiInfo> {

}
