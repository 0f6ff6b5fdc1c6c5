/*
 * Shows the activity_context layout and applies ImmersionBar's default setup in main. It registers
 * no click handling.
 */
package com.cq1080.jianzhao.client_all.activity;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseActivity;
import com.cq1080.jianzhao.databinding.ActivityContextBinding;
import com.gyf.immersionbar.ImmersionBar;

/**
 * 完善企业信息页面
 */
public class ImproveEnterpriseInfoActivity extends BaseActivity<ActivityContextBinding> {

    @Override
    protected int layout() {
        return R.layout.activity_context;
    }

    @Override
    protected void main() {
        ImmersionBar.with(this).init();
    }

    @Override
    protected void handleClick() {

    }
}
