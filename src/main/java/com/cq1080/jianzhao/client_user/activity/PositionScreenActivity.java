/*
 * Shows the activity_position_screen layout; both the click hook and the startup hook are empty,
 * so nothing else happens.
 */
package com.cq1080.jianzhao.client_user.activity;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseActivity;

public class PositionScreenActivity extends BaseActivity {

    @Override
    protected void handleClick() {

    }

    @Override
    protected int layout() {
        return R.layout.activity_position_screen;
    }

    @Override
    protected void main() {

    }
}
