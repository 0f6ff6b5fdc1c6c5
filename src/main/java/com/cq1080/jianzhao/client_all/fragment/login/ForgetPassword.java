/*
 * Resets a forgotten password with an SMS code, then stores the returned credentials and moves to
 * the next screen. The fragment runs inside LoginAct: it calls that activity's checkParams and
 * shares its LoginVM to pick the scene. The submit button starts disabled, and every edit of the
 * three fields re-evaluates it without messages. A click repeats the checks with messages, then
 * requires the agreement box and a valid password before calling forgetPassword. A successful
 * reply saves chat credentials and the token, then opens either the profile form or the user main
 * screen.
 */
package com.cq1080.jianzhao.client_all.fragment.login;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseFragment;
import com.cq1080.jianzhao.bean.UserRegisterBean;
import com.cq1080.jianzhao.client_all.activity.LoginAct;
import com.cq1080.jianzhao.client_all.activity.WebActivity;
import com.cq1080.jianzhao.client_all.vm.LoginVM;
import com.cq1080.jianzhao.client_user.activity.ClientUserMainActivity;
import com.cq1080.jianzhao.client_user.activity.PersonalInfoActivity;
import com.cq1080.jianzhao.databinding.FragmentForgotPasswdBinding;
import com.cq1080.jianzhao.net.APIService;
import com.cq1080.jianzhao.net.APIUtil;
import com.cq1080.jianzhao.net.OnCallBack;
import com.cq1080.jianzhao.utils.CommonUtil;
import com.cq1080.jianzhao.utils.SPUtil;
import com.cq1080.jianzhao.utils.getcode.GetCodeUtil;
import com.cq1080.jianzhao.utils.statusbar.StatusBarUtils;

import java.util.HashMap;
import java.util.Map;

public class ForgetPassword extends BaseFragment<FragmentForgotPasswdBinding> {

    /**
     * Activity-scoped, so getSelectedTitleIndex reflects the state the host activity set.
     */
    private LoginVM mLoginVM;
    GetCodeUtil getCodeUtil ;

    @Override
    protected int layout() {
        return R.layout.fragment_forgot_passwd;
    }


    @Override
    public void setTvBaseTitle() {
        tvBaseTitle.setText("忘记密码");
    }


    @Override
    protected void main() {
        mLoginVM = new ViewModelProvider(mActivity).get(LoginVM.class);

        initView();
    }

    private void initView() {
        StatusBarUtils.setRootViewFitsSystemWindows(mActivity, false);
        StatusBarUtils.setTranslucentStatus(mActivity);

        viewLine.setVisibility(View.GONE);
        // Disabled until ForgetTextWatcher finds all three fields filled.
        CommonUtil.initBtn(binding.btnRegister, false);
    }

    @Override
    protected void handleClick() {
        binding.btnRegister.setOnClickListener(v -> login());

        binding.editPhone.addTextChangedListener(new ForgetTextWatcher());
        binding.editCode.addTextChangedListener(new ForgetTextWatcher());
        binding.editPassword.addTextChangedListener(new ForgetTextWatcher());
        binding.tvGetCode.setOnClickListener(v->{
            getCode();
        });
        // Opens the user agreement page in WebActivity so it can be read before ticking
        // cbAgreeProtocol.
        binding.tvProtocol.setOnClickListener(v -> WebActivity.startWeb(mActivity, "https://app.example//user/agreement.html?ids=2", "用户协议"));
    }

    private void getCode(){
        String phoneNum = binding.editPhone.getText().toString();
        // With fewer than 11 characters the tap does nothing; the code is requested with scene 2.
        if(phoneNum.length()<11)return;
        if(getCodeUtil==null){
            getCodeUtil =new GetCodeUtil() ;
        }
        getCodeUtil.getCode(phoneNum,2,binding.tvGetCode,getLifecycle());
    }

    class ForgetTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            String phone = binding.editPhone.getText().toString().trim();
            String code = binding.editCode.getText().toString().trim();
            String psw = binding.editPassword.getText().toString().trim();
            // Casts the host to LoginAct, so this fragment must be shown in that activity. Because
            // a non-null code is passed, an empty code field also keeps the button off.
            boolean goLogin = ((LoginAct) mActivity).checkParams(phone, code, psw, false);
            CommonUtil.initBtn(binding.btnRegister, goLogin);
        }
    }


    private void login() {
        String phone = binding.editPhone.getText().toString().trim();
        String psw = binding.editPassword.getText().toString().trim();
        String code = binding.editCode.getText().toString().trim();
        if (!((LoginAct) mActivity).checkParams(phone, code, psw, true))
            return;
        if (!binding.cbAgreeProtocol.isChecked()) {
            toast("请阅读并同意用户协议");
            return;
        }
        // Checked after the agreement box, so a password format error appears only once the box is
        // ticked.
        if (!CommonUtil.validatePhonePass(psw)) {
            toast("请输入正确的密码");
            return;
        }

        Map<Object, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("password", APIUtil.md5Decode32(psw));
        // The scene is the selected title index plus one, so index 0 sends scene 1.
        map.put("scene", mLoginVM.getSelectedTitleIndex() + 1);
        map.put("code", code);
        APIService.call(APIService.api().forgetPassword(APIUtil.requestMap(map)), new OnCallBack<UserRegisterBean>() {
            @Override
            public void onError(String errMsg) {

            }

            @Override
            public void onSuccess(UserRegisterBean userRegisterBean) {
                SPUtil.setString("imUser", userRegisterBean.getIm_user());
                SPUtil.setString("imPassword", userRegisterBean.getIm_password());
                SPUtil.setString("push_alias", userRegisterBean.getPush_alias());

               // The token is set on APIService here but not written to SPUtil.
               APIService.setToken(userRegisterBean.getAuthorization());
                logE("是否完善"+userRegisterBean.getStatus());
                // Status 2 opens PersonalInfoActivity, and any other status goes to
                // ClientUserMainActivity. Either way the host activity finishes, so back does not
                // return to this form.
                if(userRegisterBean.getStatus()==2){
                    startActivity(new Intent(mActivity,PersonalInfoActivity.class));
                }else{
                    mActivity.finish();
                    startActivity(new Intent(mActivity,ClientUserMainActivity.class));
                }
                mActivity.finish();


            }
        });


            }
        }
