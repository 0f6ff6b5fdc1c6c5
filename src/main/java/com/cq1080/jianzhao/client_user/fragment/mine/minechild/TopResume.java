/*
 * Placeholder screen for the pinned-resume feature that sets its title and hides the host's bottom
 * navigation.
 */
package com.cq1080.jianzhao.client_user.fragment.mine.minechild;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseFragment2;
import com.cq1080.jianzhao.client_user.activity.ClientUserMainActivity;
import com.cq1080.jianzhao.databinding.FragmentTopResumeBinding;

/**
 * 我的简历--置顶简历
 */
public class TopResume extends BaseFragment2<FragmentTopResumeBinding> {

    @Override
    protected int layout() {
        return R.layout.fragment_top_resume;
    }

    @Override
    public void setTvBaseTitle() {
        tvBaseTitle.setText("置顶简历");
    }

    /**
     * The cast requires ClientUserMainActivity as host; any other activity throws here.
     */
    @Override
    protected void main() {
        ((ClientUserMainActivity) mActivity).hideBtmNav();
    }

    @Override
    protected void handleClick() {

    }
}
