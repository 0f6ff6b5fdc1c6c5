/*
 * Placeholder area screen that only inflates activity_select_area. It sets a translucent status
 * bar with dark status-bar content, and its main and handleClick do nothing.
 */
package com.cq1080.jianzhao.client_user.activity;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseActivity;
import com.cq1080.jianzhao.databinding.ActivitySelectAreaBinding;
import com.cq1080.jianzhao.utils.statusbar.StatusBarUtils;

public class SelectAreaActivity extends BaseActivity<ActivitySelectAreaBinding> {
    @Override
    protected int layout() {
        return R.layout.activity_select_area;
    }

    @Override
    protected void main() {

    }

    @Override
    protected void handleClick() {

    }

    @Override
    public boolean setStatusBar() {
        StatusBarUtils.setTranslucentStatus(this);
        StatusBarUtils.setStatusBarDarkTheme(this, true);
        return true;
    }
}
