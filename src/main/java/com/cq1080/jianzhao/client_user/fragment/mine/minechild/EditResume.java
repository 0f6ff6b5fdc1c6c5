/*
 * Serves as the hub for editing a resume. Five icons each call nav() with a navigation action id
 * to open one sub-editor: personal info, job wishes, school wishes, education or work experience.
 * main() hides the host's bottom navigation.
 */
package com.cq1080.jianzhao.client_user.fragment.mine.minechild;

import android.view.View;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseFragment2;
import com.cq1080.jianzhao.client_user.activity.ClientUserMainActivity;
import com.cq1080.jianzhao.databinding.FragmentEditResumeBinding;

public class EditResume extends BaseFragment2<FragmentEditResumeBinding> {
    @Override
    protected void handleClick() {
        binding.ivEditPersonInfo.setOnClickListener(v -> nav(R.id.action_editResume_to_editPersonInfo));

        binding.ivEditWantJob.setOnClickListener(v -> nav(R.id.action_editResume_to_editWantJobInfo));

        binding.ivEditWantSchool.setOnClickListener(v -> nav(R.id.action_editResume_to_editWantSchool));

        binding.ivAddEduExp.setOnClickListener(v -> nav(R.id.action_editResume_to_editEduExp));

        binding.ivAddWorkExp.setOnClickListener(v -> nav(R.id.action_editResume_to_editWorkExp));
    }

    @Override
    protected int layout() {
        return R.layout.fragment_edit_resume;
    }

    /**
     * The cast requires the host to be ClientUserMainActivity; any other host throws
     * ClassCastException here.
     */
    @Override
    protected void main() {
        ((ClientUserMainActivity)mActivity).hideBtmNav();
    }

    @Override
    public void setTvBaseTitle() {
        tvBaseTitle.setText("编辑简历");
    }

    @Override
    public void setTvBaseFunction() {
        tvBaseFunction.setText("预览");
    }

    @Override
    public void fitSysWindow(View view) {
        view.setFitsSystemWindows(true);
    }
}
