/*
 * Collects a company code and a name and submits them as an HR application. handleClick wires the
 * back icon and the apply button. Apply requires both fields to be non-empty, then sends the
 * trimmed values under "company_code" and "name" through APIUtil.requestMap and applyHr. Only a
 * successful call toasts and closes the screen, so after an error the user stays on the form with
 * the typed values intact.
 */
package com.cq1080.jianzhao.client_all.activity;

import android.view.View;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseActivity;
import com.cq1080.jianzhao.databinding.ApplyHrFragmentBinding;
import com.cq1080.jianzhao.net.APIService;
import com.cq1080.jianzhao.net.APIUtil;
import com.cq1080.jianzhao.net.OnCallBack;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class ImproveHRActivity extends BaseActivity<ApplyHrFragmentBinding> {

    @Override
    public boolean setStatusBar() {
        return true;
    }

    @Override
    protected int layout() {
        return R.layout.apply_hr_fragment;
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
        // 提交申请
        binding.tvApply.setOnClickListener(view -> {
            // Both fields must contain at least one character before any request is built;
            // otherwise a toast asks for the missing data.
            if (binding.tvCode.getText().toString().length() == 0 || binding.tvName.getText().toString().length() == 0) {
                ToastUtil.toastShortMessage("请完善数据");
                return;
            }
            Map<Object, Object> map = new HashMap<>();
            map.put("company_code", binding.tvCode.getText().toString().trim());
            map.put("name", binding.tvName.getText().toString().trim());
            // The raw map is passed through APIUtil.requestMap before reaching the applyHr
            // endpoint, and OnCallBack receives the outcome.
            APIService.call(APIService.api().applyHr(APIUtil.requestMap(map)), new OnCallBack<Object>() {
                @Override
                public void onSuccess(Object data) {
                    ToastUtil.toastShortMessage("已提交申请，请等待企业审核");
                    finish();
                }

                @Override
                public void onError(String msg) {

                }
            });
        });
    }
}
