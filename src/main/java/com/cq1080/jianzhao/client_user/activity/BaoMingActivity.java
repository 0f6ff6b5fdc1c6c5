/*
 * One form screen with name and phone fields serves two submissions, chosen by the type extra.
 * Type 0 registers the user with the school named by the id extra through userRegistration. Type 1
 * relabels the button and adds an HR contact through addHr. Both paths trim the inputs, refuse
 * blanks with a toast and close on success; only the HR path sets RESULT_OK for the caller.
 */
package com.cq1080.jianzhao.client_user.activity;

import android.text.TextUtils;
import android.view.View;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseActivity;
import com.cq1080.jianzhao.databinding.DialogBaomingBinding;
import com.cq1080.jianzhao.net.APIService;
import com.cq1080.jianzhao.net.APIUtil;
import com.cq1080.jianzhao.net.OnCallBack;
import com.cq1080.jianzhao.utils.statusbar.StatusBarUtils;

import java.util.HashMap;

public class BaoMingActivity extends BaseActivity<DialogBaomingBinding>{
    private int type;
    // 学校id
    private int id;

    @Override
    public boolean setStatusBar() {
        StatusBarUtils.setStatusBarColor(this, -1590480077);
        return true;
    }

    @Override
    protected void main() {
        // handleClick reads type to choose the button's behaviour, so these extras must be read
        // here first. Missing extras give 0, which means the registration path with school id 0.
        type = getIntent().getIntExtra("type", 0);
        id = getIntent().getIntExtra("id", 0);
    }

    @Override
    protected void handleClick() {
        binding.ivClose.setOnClickListener(view->{
            finish();
        });
        // Any type other than 0 or 1 leaves the button without a click listener, so only the close
        // icon responds.
        if (type == 0) {
            binding.tvBm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (TextUtils.isEmpty(binding.etName.getText().toString().trim())
                    || TextUtils.isEmpty(binding.etPhone.getText().toString().trim())) {
                        toast("请完善报名信息");
                        return;
                    }
                    // school_id is sent as the int from the intent, while name and phone are the
                    // trimmed field texts.
                    HashMap<Object, Object> map = new HashMap<>();
                    // 学校id
                    map.put("school_id", id);
                    // 姓名
                    map.put("name", binding.etName.getText().toString().trim());
                    // 手机号
                    map.put("phone", binding.etPhone.getText().toString().trim());

                    APIService.call(APIService.api().userRegistration(APIUtil.requestMap(map)), new OnCallBack<Object>() {
                        @Override
                        public void onSuccess(Object data) {
                            toast("报名成功");
                            finish();
                        }

                        @Override
                        public void onError(String err) {

                        }
                    });
                }
            });
        }else if (type == 1) {
            binding.tvBm.setText("立即添加");
            binding.tvBm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (TextUtils.isEmpty(binding.etName.getText().toString().trim())
                            || TextUtils.isEmpty(binding.etPhone.getText().toString().trim())) {
                        toast("请完善信息");
                        return;
                    }
                    HashMap<Object, Object> map = new HashMap<>();
                    // 姓名
                    map.put("name", binding.etName.getText().toString().trim());
                    // 手机号
                    map.put("phone", binding.etPhone.getText().toString().trim());

                    APIService.call(APIService.api().addHr(APIUtil.requestMap(map)), new OnCallBack<Object>() {
                        @Override
                        public void onSuccess(Object data) {
                            toast("添加成功");
                            // Only this path reports RESULT_OK, so the caller can react to the
                            // newly added contact.
                            setResult(RESULT_OK);
                            finish();
                        }

                        @Override
                        public void onError(String err) {

                        }
                    });
                }
            });
        }

    }

    @Override
    protected int layout() {
        return R.layout.dialog_baoming;
    }
}
