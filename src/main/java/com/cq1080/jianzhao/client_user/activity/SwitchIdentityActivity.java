/*
 * Displays the activity_switch_identity layout through the raw BaseActivity type; main and
 * handleClick are empty, so it wires no views or requests.
 */
package com.cq1080.jianzhao.client_user.activity;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseActivity;

/**
 * 切换身份
 */
public class SwitchIdentityActivity extends BaseActivity {

    @Override
    protected void main() {

    }

    @Override
    protected void handleClick() {

    }

    @Override
    protected int layout() {
        return R.layout.activity_switch_identity;
    }
}
