/*
 * A screen built from the applying_activity layout that has no setup in main. Its only behaviour
 * is closing itself when the back icon is tapped.
 */
package com.cq1080.jianzhao.client_all.activity;

import android.view.View;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseActivity;
import com.cq1080.jianzhao.databinding.ApplyingActivityBinding;

public class ApplyingAcivity extends BaseActivity<ApplyingActivityBinding> {
    @Override
    protected int layout() {
        return R.layout.applying_activity;
    }

    @Override
    protected void main() {

    }

    @Override
    protected void handleClick() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
