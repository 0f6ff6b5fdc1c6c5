/*
 * Callback for SchoolPostEnrollment's save request: both outcomes end the loading state, and
 * success also toasts, clears the shared form view model and pops back.
 */
package com.cq1080.jianzhao.client_school.fragment.mine.child;

import com.cq1080.jianzhao.net.OnCallBack;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

class SaveEnrollmentCallback implements OnCallBack<Object> {
    final SchoolPostEnrollment fragment;

    SaveEnrollmentCallback(SchoolPostEnrollment fragment){
        this.fragment =fragment;
    }

    @Override
    public void onSuccess(Object response) {
        fragment.loaded();
        ToastUtil.toastLongMessage("发布成功");
        // Clearing before popping leaves the activity-scoped view model empty, so the next visit
        // to the form starts blank.
        fragment.schoolPostEnrollmentVM.clear();
        fragment.controller.popBackStack();
    }

    @Override
    public void onError(String error) {
        fragment.loaded();
    }
}
