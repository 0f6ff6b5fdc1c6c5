/*
 * Shows fragment_edit_work_exp titled 工作经历, with the root fitting system windows; it registers no
 * clicks and loads or saves no data.
 */
package com.cq1080.jianzhao.client_user.fragment.mine.minechild;

import android.view.View;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseFragment2;
import com.cq1080.jianzhao.databinding.FragmentEditWorkExpBinding;

public class EditWorkExp extends BaseFragment2<FragmentEditWorkExpBinding> {
    @Override
    protected void handleClick() {

    }

    @Override
    protected int layout() {
        return R.layout.fragment_edit_work_exp;
    }

    @Override
    protected void main() {

    }

    @Override
    public void setTvBaseTitle() {
        tvBaseTitle.setText("工作经历");
    }

    @Override
    public void fitSysWindow(View view) {
        view.setFitsSystemWindows(true);
    }
}
