/*
 * Binds a phone number and password to an account reached through WeChat sign-in. The WxMsg and a
 * scene type come from the launching intent. Typing an 11-character phone number triggers
 * checkPhone, whose answer decides whether the verification-code row is shown and so whether a
 * code is sent. The register click validates the fields and posts them to bingPhone. On success it
 * saves the returned chat credentials, push alias, identity and token, then switches to the main
 * screen for that identity.
 */
package com.cq1080.jianzhao.client_all.fragment.login;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseActivity;
import com.cq1080.jianzhao.bean.CheckPhone;
import com.cq1080.jianzhao.bean.UserRegisterBean;
import com.cq1080.jianzhao.client_all.activity.SwitchIdentityActivity;
import com.cq1080.jianzhao.client_enterprise.activity.EnterpriseMainActivity;
import com.cq1080.jianzhao.client_school.activity.SchoolActivity;
import com.cq1080.jianzhao.client_user.activity.ClientUserMainActivity;
import com.cq1080.jianzhao.databinding.FragmentBindPhoneBinding;
import com.cq1080.jianzhao.imp.LimitInputWatcher;
import com.cq1080.jianzhao.net.APIService;
import com.cq1080.jianzhao.net.APIUtil;
import com.cq1080.jianzhao.net.OnCallBack;
import com.cq1080.jianzhao.utils.SPUtil;
import com.cq1080.jianzhao.utils.getcode.GetCodeUtil;
import com.cq1080.jianzhao.wxapi.WxMsg;

import java.util.HashMap;
import java.util.Map;

public class BindPhoneWeChatActivity extends BaseActivity<FragmentBindPhoneBinding> {
    private boolean isRegist = true;
    /**
     * Created on the first code request and reused afterwards, so repeated taps go through the
     * same instance.
     */
    GetCodeUtil getCodeUtil;

    @Override
    protected int layout() {
        return R.layout.fragment_bind_phone;
    }


    /**
     * Scene read from the intent extra "type", and 0 when that extra is absent. It is sent as
     * scene, stored as identity and chooses the main screen after binding.
     */
    int type  ;

    @Override
    protected void main() {
        WxMsg wxMsg = (WxMsg) getIntent().getSerializableExtra("wxMsg");
        type = getIntent().getIntExtra("type",0) ;
        binding.editPhone.addTextChangedListener(new LimitInputWatcher(binding.editPhone,11));
        binding.btnRegister.setOnClickListener(v -> {
            // Checks run in this order: phone, password, WeChat data, phone length, type, code.
            // The first failure stops the click. A missing WxMsg or a type of 0 stops it without a
            // message, while the other checks show a toast.
            if (binding.editPhone.getText().toString().trim().isEmpty()) {
                toast("请填写电话号码");
                return;
            }
            if (binding.editPassword.getText().toString().trim().isEmpty()) {
                toast("请填写密码");
                return;
            }
            if(wxMsg==null){
                return ;
            }
            if (binding.editPhone.getText().toString().trim().length() == 11) {
                Map<Object, Object> map = new HashMap<>();
                map.put("phone", binding.editPhone.getText().toString().trim());

                // The avatar, open id and union id all come from the WxMsg passed in, and type is
                // fixed at 1 alongside the scene.
                map.put("avatar",wxMsg.getAva()) ;
                if(type==0){
                    return;
                }
                map.put("scene", type) ;
                map.put("type",1) ;
                map.put("uniqid",wxMsg.getOpenId()) ;
                // The code is required and sent only while llGetCode is visible, which checkPhone
                // sets when the server reports status 0 for this number.
                if (binding.llGetCode.getVisibility()==View.VISIBLE) {
                    if (binding.editCode.getText().toString().trim().isEmpty()) {
                        toast("请填写验证码");
                        return;
                    }
                    map.put("code", binding.editCode.getText().toString().trim());
                }
                map.put("wx_unionid",wxMsg.getUnionid()) ;
                map.put("password", APIUtil.md5Decode32(binding.editPassword.getText().toString()));

                APIService.call(APIService.api().bingPhone(APIUtil.requestMap(map)), new OnCallBack<UserRegisterBean>() {
                    @Override
                    public void onSuccess(UserRegisterBean userRegisterBean) {
                        Log.e(TAG, "onSuccess");
                        // The IM user and password, push alias, identity and token are written to
                        // SPUtil, and the token is also set on APIService for the calls that
                        // follow.
                        SPUtil.setString("imUser", userRegisterBean.getIm_user());
                        SPUtil.setString("imPassword", userRegisterBean.getIm_password());
                        SPUtil.setString("push_alias", userRegisterBean.getPush_alias());
                        SPUtil.setInt("identity",type);
                        APIService.setToken(userRegisterBean.getAuthorization());
                        SPUtil.setString("token",userRegisterBean.getAuthorization());

                        APIService.setToken(userRegisterBean.getAuthorization()) ;
                        // Identity 1 opens the user main screen and 2 the enterprise one; any
                        // other value, such as 3, opens the school screen.
                        if(type==1){
                            SwitchIdentityActivity.switchIdentity(BindPhoneWeChatActivity.this,"1", ClientUserMainActivity.class);
                        }else if(type == 2){
                            SwitchIdentityActivity.switchIdentity(BindPhoneWeChatActivity.this,"2",EnterpriseMainActivity.class);
                        }else{
                            SwitchIdentityActivity.switchIdentity(BindPhoneWeChatActivity.this,"3", SchoolActivity.class);
                        }
                    }

                    @Override
                    public void onError(String errMsg) {

                    }
                });
            } else {
                toast("请输入正确手机号");
            }
        });
    }

    @Override
    protected void handleClick() {
        binding.editPhone.addTextChangedListener(new PhoneTextWatcher(true));//实现TextWatcher接口
        binding.tvGetCode.setOnClickListener(v -> {
            getCode();
        });
        binding.tvBack.setOnClickListener(v -> finish());
    }

    private void getCode() {
        String phoneNum = binding.editPhone.getText().toString();
        // With fewer than 11 characters the tap does nothing. Otherwise the request uses scene 1
        // and hands tvGetCode and this lifecycle to GetCodeUtil.
        if (phoneNum.length() < 11) return;
        if (getCodeUtil == null) {
            getCodeUtil = new GetCodeUtil();
        }
        getCodeUtil.getCode(phoneNum, 1, binding.tvGetCode,getLifecycle());
    }


    private void checkPhone(String phone) {
        if (!binding.editPhone.getText().toString().isEmpty()) {
            Map<Object, Object> map = new HashMap<>();
            map.put("phone", phone);
            APIService.call(APIService.api().checkPhone(APIUtil.requestMap(map)), new OnCallBack<CheckPhone>() {
                @Override
                public void onSuccess(CheckPhone checkPhone) {
                    // Status 0 shows the code row and any other status hides it; for example
                    // status 1 hides it, so no code is sent at registration.
                    binding.llGetCode.setVisibility(checkPhone.getStatus() == 0 ? View.VISIBLE : View.GONE);
                }


                @Override
                public void onError(String errMsg) {
                    toast(errMsg);
                }
            });
        }
    }


    /**
     * 验证输入的参数是否合法
     */
    public boolean checkParams(String phone, String code, String password, boolean toast) {
        // A null code skips the code check, while an empty code fails it. With toast false the
        // method only returns the result; for example a filled phone, null code and filled
        // password return true with no message.
        if (TextUtils.isEmpty(phone)) {
            showTip(toast, "请输入手机号");
            return false;
        }
        if (code != null) {
            if (TextUtils.isEmpty(code)) {
                showTip(toast, "请输入验证码");
                return false;
            }
        }
        if (TextUtils.isEmpty(password)) {
            showTip(toast, "请输入密码");
            return false;
        }
        return true;
    }

    private void showTip(boolean toast, String content) {
        if (toast)
            toast(content);
    }

    private class PhoneTextWatcher implements TextWatcher {

        boolean isPhone;

        public PhoneTextWatcher(boolean isPhone) {
            this.isPhone = isPhone;
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            String content = charSequence.toString();
            // Runs on every change whose result is exactly 11 characters. Typing the eleventh
            // digit checks the number, and any later edit that stays at 11 checks it again.
            if (content.length() == 11) {
                checkPhone(charSequence.toString());
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }
    }
}
