/*
 * Changes the user's login phone. The current number is shown from getUserResumeInfo, and a
 * verification code is requested for the new number. replaceUserPhone is then sent with the code
 * and the new number together. isOk fills mPhone and mCode just before the request, and the screen
 * finishes only when the request succeeds.
 */
package com.cq1080.jianzhao.client_user.activity;

import android.text.TextUtils;
import android.view.View;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseActivity;
import com.cq1080.jianzhao.bean.UserResumeDetails;
import com.cq1080.jianzhao.databinding.ActivityModifyPhoneBinding;
import com.cq1080.jianzhao.net.APIService;
import com.cq1080.jianzhao.net.APIUtil;
import com.cq1080.jianzhao.net.OnCallBack;
import com.cq1080.jianzhao.utils.getcode.GetCodeUtil;

import java.util.HashMap;

public class ModifyPhoneActivity extends BaseActivity<ActivityModifyPhoneBinding>{

    private String mPhone,mCode;
    /**
     * Created on the first code request and reused, so repeated taps go through the same instance.
     */
    GetCodeUtil getCodeUtil;

    @Override
    protected int layout() {
        return R.layout.activity_modify_phone;
    }

    @Override
    protected void main() {
        requestUserInfo();
    }

    private void requestUserInfo() {
        APIService.call(APIService.api().getUserResumeInfo(APIUtil.requestMap(null)), new OnCallBack<UserResumeDetails>() {
            @Override
            public void onSuccess(UserResumeDetails userResumeDetails) {
                binding.tvPhone.setText(userResumeDetails.getLogin_phone());
            }
            @Override
            public void onError(String error) {}
        });
    }

    @Override
    protected void handleClick() {
        binding.tvGetCode.setOnClickListener(v -> getCode());

        binding.tvFunc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                modifyPhone();
            }
        });

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void modifyPhone() {
        // isOk reads and trims both fields; if either is empty, the request stops without any
        // message.
        if (!isOk())return;
        HashMap<Object, Object> map = new HashMap<>();
        map.put("code",mCode);
        map.put("phone",mPhone);
        APIService.call(APIService.api().replaceUserPhone(APIUtil.requestMap(map)), new OnCallBack<Object>() {
            @Override
            public void onSuccess(Object object) {
                finish();
            }

            @Override
            public void onError(String error) {

            }
        });
    }

    private boolean isOk(){
        mPhone = binding.etPhone.getText().toString().trim();
        mCode = binding.etCode.getText().toString().trim();
        // Trimming first means a field that holds only spaces counts as empty.
        return !TextUtils.isEmpty(mPhone) && !TextUtils.isEmpty(mCode);
    }

    private void getCode(){
        String phone = binding.etPhone.getText().toString();
        // Input shorter than 11 characters is ignored with no message; the text is not trimmed
        // here, unlike in isOk.
        if (phone.length() < 11) return;
        if(getCodeUtil == null)getCodeUtil = new GetCodeUtil();
        getCodeUtil.getCode(phone,3,binding.tvGetCode,getLifecycle());
    }
}
