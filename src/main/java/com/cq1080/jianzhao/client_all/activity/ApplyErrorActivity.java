/*
 * Shows how an application ended, based on the launching intent's "error" extra. A non-empty
 * reason is displayed in place of the right-hand action. Otherwise that action opens
 * ImproveHRActivity and closes this screen.
 */
package com.cq1080.jianzhao.client_all.activity;

import android.content.Intent;
import android.view.View;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseActivity;
import com.cq1080.jianzhao.databinding.ApplyErrorActivityBinding;

public class ApplyErrorActivity extends BaseActivity<ApplyErrorActivityBinding> {
    @Override
    protected int layout() {
        return R.layout.apply_error_activity;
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

    @Override
    protected void main() {
        Intent intent = getIntent();
        String error = intent.getStringExtra("error");
        intent.getIntExtra("type", -1);
        // 如果失败跳转来了
        if (error != null && !error.isEmpty()) {
            binding.tvRight.setVisibility(View.GONE);
            binding.tvError.setVisibility(View.VISIBLE);
            // The reason is appended directly after the label with no separator, e.g. "失败原因" +
            // "资料不全".
            binding.tvError.setText("失败原因" + error);
        } else {
            // 其它跳转来了
            binding.tvRight.setOnClickListener(view -> {
                startActivity(new Intent(ApplyErrorActivity.this, ImproveHRActivity.class));
                finish();
            });
        }
    }
}
