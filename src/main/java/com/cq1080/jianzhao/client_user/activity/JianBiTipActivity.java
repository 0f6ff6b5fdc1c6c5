/*
 * Shows the text from the "content" extra in a tip layout and closes when tvBm is tapped.
 */
package com.cq1080.jianzhao.client_user.activity;

import android.view.View;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseActivity;
import com.cq1080.jianzhao.databinding.DialogJianbitipBinding;

public class JianBiTipActivity extends BaseActivity<DialogJianbitipBinding> {

    private int id;

    @Override
    protected int layout() {
        return R.layout.dialog_jianbitip;
    }

    @Override
    protected void main() {
        // A missing extra gives null, which the TextView shows as empty text.
        final String content = getIntent().getStringExtra("content");
        binding.tvContenet.setText(content);
    }

    @Override
    protected void handleClick() {
        // Finishing without setResult leaves the caller with RESULT_CANCELED.
        binding.tvBm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public boolean setStatusBar() {
        return true;
    }
}
