/*
 * Address-editing states; the map fragment turns entry states into PersonalCenterSava or Save
 * after a pick.
 */
package com.cq1080.jianzhao.client_enterprise.fragment.home.child.child.child;

public enum EditType {
    Add,// 除个人中心和完善信息中的新增
    Edit,
    Save,
    PersonalCenter,// 个人中心的新增
    PersonalCenterSava,//个人中心的保存
    ImproveEnterprise,// 完善信息界面的新增
    ImproveSchool//学校完善信息的新增
}
