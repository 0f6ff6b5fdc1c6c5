/*
 * Runs a combined phone login and registration screen with a three-way role selector (user,
 * enterprise, school) and a WeChat login path. main registers the fragment with EventBus, prepares
 * the WeChat API and gets the activity-scoped LoginVM, whose selected tab index decides the
 * identity sent with each request. Once the phone field holds 11 or more characters and typing
 * pauses for one second, checkPhone runs; its status sets isRegist, which decides whether the
 * button sends a password login or a code registration. A successful login stores the IM
 * credentials, push alias, identity and token through SPUtil, then routes through
 * SwitchIdentityActivity to the main activity for that role. The WeChat result arrives later as a
 * WxMsg event on the main thread.
 */
package com.cq1080.jianzhao.client_all.fragment.login;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseFragment;
import com.cq1080.jianzhao.bean.CheckPhone;
import com.cq1080.jianzhao.bean.SwitchIdentity;
import com.cq1080.jianzhao.bean.UserRegisterBean;
import com.cq1080.jianzhao.client_all.activity.InviteCodeActivity;
import com.cq1080.jianzhao.client_all.activity.LoginAct;
import com.cq1080.jianzhao.client_all.activity.SwitchIdentityActivity;
import com.cq1080.jianzhao.client_all.activity.WebActivity;
import com.cq1080.jianzhao.client_all.vm.LoginVM;
import com.cq1080.jianzhao.client_enterprise.activity.EnterpriseMainActivity;
import com.cq1080.jianzhao.client_school.activity.SchoolActivity;
import com.cq1080.jianzhao.client_user.activity.ClientUserMainActivity;
import com.cq1080.jianzhao.databinding.FragmentRegisterOrLoginBinding;
import com.cq1080.jianzhao.net.APIService;
import com.cq1080.jianzhao.net.APIUtil;
import com.cq1080.jianzhao.net.OnCallBack;
import com.cq1080.jianzhao.utils.CommonUtil;
import com.cq1080.jianzhao.utils.SPUtil;
import com.cq1080.jianzhao.utils.getcode.GetCodeUtil;
import com.cq1080.jianzhao.utils.statusbar.StatusBarUtils;
import com.cq1080.jianzhao.wxapi.WxMsg;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RegisterOrLogin extends BaseFragment<FragmentRegisterOrLoginBinding> {

    private final int UN_SELECT_COLOR = Color.parseColor("#999999");
    private final int SELECTED_COLOR = Color.parseColor("#333333");
    /**
     * Tab positions, which also index titles and inds. Requests send position + 1 as the scene: 1
     * for user, 2 for enterprise, 3 for school.
     */
    public final static  int USER=0;
    public final static  int ENTERPRISE=1;
    public final static  int SCHOOL=2;
    private LoginVM loginVM;
    /**
     * titles and inds are parallel arrays, filled in main in user, enterprise, school order, so
     * their order must match the USER, ENTERPRISE and SCHOOL constants.
     */
    private TextView[] titles;
    private View[] inds;
    /**
     * Copied from the LoginVM tab index just before each request; starts at 1.
     */
    private int identity = 1;
    /**
     * Scene passed to GetCodeUtil; nothing in this class changes it from 1.
     */
    private int scene = 1;
    /**
     * When true, the button performs a password login. It starts true to match setIsRegist(1) in
     * initView, and checkPhone overwrites it.
     */
    private boolean isRegist = true;

    /**
     * Creates and registers the IWXAPI used by the WeChat button; main calls it before any click
     * can reach api.
     */
    private void regToWx() {
        api = WXAPIFactory.createWXAPI(mActivity, "YOUR_WECHAT_APP_ID", false);
        api.registerApp("YOUR_WECHAT_APP_ID");
    }

    private IWXAPI api;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the register call in main. EventBus throws if the same subscriber registers
        // twice, hence the isRegistered guard there.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // Drops any pending debounced phone check so it cannot run against the binding after the
        // view is gone.
        mHandler.removeCallbacks(delayRunnable);
        super.onDestroyView();
    }

    /**
     * 微信登录
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxMsg(WxMsg wxMsg) {
        // Maps the selected tab to identity. An index outside 0 to 2 leaves the previous identity
        // in place.
        if (loginVM.getSelectedTitleIndex() == 0) {
            identity = 0;
        } else if (loginVM.getSelectedTitleIndex() == 1) {
            identity = 1;
        } else if (loginVM.getSelectedTitleIndex() == 2) {
            identity = 2;
        }

        Map<Object, Object> param = new HashMap<>();
        // scene is identity + 1, so the enterprise tab (index 1) sends scene 2. The WeChat openId
        // travels as uniqid, alongside the unionid.
        param.put("scene", (identity+1));
        param.put("type", 1);
        param.put("uniqid", wxMsg.getOpenId());

        param.put("wx_unionid", wxMsg.getUnionid());
        loading();
        APIService.call(APIService.api().otherLogin(APIUtil.requestMap(param)),
                new OnCallBack<SwitchIdentity>() {
                    @Override
                    public void onSuccess(SwitchIdentity bean) {
                        loaded();
                        SPUtil.setString("imUser", bean.getIm_user());
                        SPUtil.setString("imPassword", bean.getIm_password());
                        SPUtil.setString("push_alias", bean.getPush_alias());
                        SPUtil.setInt("identity", identity + 1);
                        // A null authorization is stored as an empty string, both in APIService
                        // and in SPUtil.
                        APIService.setToken(bean.getAuthorization() == null ? "" : bean.getAuthorization());
                        SPUtil.setString("token", bean.getAuthorization() == null ? "" : bean.getAuthorization());

                        // Status 3 sends the user to BindPhoneWeChatActivity, passing the scene as
                        // type and the WxMsg. Any other status routes straight to the role's main
                        // screen.
                        if (bean.getStatus() == 3) {
                            startActivity(new Intent(mActivity, BindPhoneWeChatActivity.class)
                                    .putExtra("type", identity + 1)
                                    .putExtra("wxMsg", wxMsg));
                        } else {
                            // Scene 1 opens the user client and scene 2 the enterprise client; any
                            // other value falls to the school client.
                            if (identity + 1 == 1) {
                                SwitchIdentityActivity.switchIdentity(mActivity, "1", ClientUserMainActivity.class);
                            } else if (identity + 1 == 2) {
                                SwitchIdentityActivity.switchIdentity(mActivity, "2", EnterpriseMainActivity.class);
                            } else {
                                SwitchIdentityActivity.switchIdentity(mActivity, "3", SchoolActivity.class);
                            }
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        loaded();toast(msg);
                    }
                });

    }

    @Override
    protected int layout() {
        return R.layout.fragment_register_or_login;
    }

    @Override
    public boolean setUseBaseTitle() {
        return false;
    }

    @Override
    protected void main() {
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        regToWx();
        // Scoping LoginVM to mActivity lets the selected tab survive across fragments of the same
        // activity. It must exist before initView, because initTitle reads its index.
        loginVM = new ViewModelProvider(mActivity).get(LoginVM.class);

        titles = new TextView[]{binding.tvClientUser, binding.tvClientEnterprise, binding.tvClientSchool};
        inds = new View[]{binding.indUser, binding.indEnter, binding.indSchool};
        initView();
    }

    private void initView() {
        //将toolbar与状态栏重合
        StatusBarUtils.setRootViewFitsSystemWindows(mActivity, false);
        //设置状态栏透明
        StatusBarUtils.setTranslucentStatus(mActivity);
        // Puts the layout in its initial state before checkPhone has reported anything.
        binding.setIsRegist(1);

        initTitle();
        // The button starts disabled; the PhoneTextWatchers enable it once LoginAct.checkParams
        // accepts the fields.
        CommonUtil.initBtn(binding.btnRegister,false);
    }

    /**
     * Greys out, un-bolds and hides the indicator of every tab, so that exactly one tab is then
     * highlighted by setTitleSelected.
     */
    private void reSetTitle(){
        binding.tvClientUser.setTextColor(UN_SELECT_COLOR);
        binding.tvClientEnterprise.setTextColor(UN_SELECT_COLOR);
        binding.tvClientSchool.setTextColor(UN_SELECT_COLOR);

        binding.tvClientUser.setTypeface(Typeface.DEFAULT);
        binding.tvClientEnterprise.setTypeface(Typeface.DEFAULT);
        binding.tvClientSchool.setTypeface(Typeface.DEFAULT);

        binding.indUser.setVisibility(View.INVISIBLE);
        binding.indEnter.setVisibility(View.INVISIBLE);
        binding.indSchool.setVisibility(View.INVISIBLE);
    }

    private void initTitle(){
        reSetTitle();

        // Restores the highlighted tab from LoginVM rather than always starting on the first one.
        int selectedTitleIndex = loginVM.getSelectedTitleIndex();
        setTitleSelected(titles[selectedTitleIndex],inds[selectedTitleIndex]);
    }

    private void setTitleSelected(TextView tv,View ind){
        tv.setTextColor(SELECTED_COLOR);
        tv.setTypeface(Typeface.DEFAULT_BOLD);
        ind.setVisibility(View.VISIBLE);
    }
    /**
     * Highlights the tab at position and sets the phone hint for it. It stores position in
     * LoginVM, where wxMsg and loginOrRegister read it back.
     */
    private void setTitleSelected(int position){
        reSetTitle();

        if(position==ENTERPRISE){
            binding.editPhone.setHint("请输入公司法人(老板)手机号");
        }else if(position==SCHOOL){
            binding.editPhone.setHint("请输入公司法人(老板)手机号");
        }else {
            binding.editPhone.setHint("请输入手机号");
        }
        setTitleSelected(titles[position],inds[position]);
        loginVM.setSelectedTitleIndex(position);
    }

    @Override
    protected void handleClick() {
        binding.tvBack.setOnClickListener(view -> mActivity.finish());
        binding.llClientUser.setOnClickListener(view -> setTitleSelected(0));
        binding.llClientEnter.setOnClickListener(view -> setTitleSelected(1));
        binding.llClientSchool.setOnClickListener(view -> setTitleSelected(2));

        binding.tvGetCode.setOnClickListener(view -> getCode());
        binding.btnRegister.setOnClickListener(view -> loginOrRegister());

        // Only the phone watcher drives the debounced checkPhone; all three watchers recompute
        // whether the button is enabled.
        binding.editPhone.addTextChangedListener(new PhoneTextWatcher(true));
        binding.editCode.addTextChangedListener(new PhoneTextWatcher(false));
        binding.editPassword.addTextChangedListener(new PhoneTextWatcher(false));

        binding.tvForgetPwd.setOnClickListener(view -> nav(R.id.action_registerOrLogin_to_forgotPassword));

        binding.tvProtocol.setOnClickListener(view -> WebActivity.startWeb(mActivity, "https://app.example//user/agreement.html?ids=2", "用户协议"));
        // If WeChat is installed, sends a SendAuth request with the snsapi_userinfo scope. The
        // answer is handled later by wxMsg as a WxMsg event, not here.
        binding.wechat.setOnClickListener(view -> {
                if (!api.isWXAppInstalled()) {
                        toast("您的设备未安装微信客户端");
                    } else {
                        SendAuth.Req req = new SendAuth.Req();
                        req.scope = "snsapi_userinfo";
                        req.state = "wechat_sdk_demo_test";
                        api.sendReq(req);
                }
        });
    }

    /**
     * Checks run in order: protocol checkbox, then password format, then phone length. A phone
     * under 11 characters returns without any message.
     */
    private void loginOrRegister(){
        String phone = binding.editPhone.getText().toString();
        String pwd = binding.editPassword.getText().toString();
        String code = binding.editCode.getText().toString();

        if(!binding.cbAgreeProtocol.isChecked()){
            toast("请阅读并同意用户协议");
            return;
        }

        if(!CommonUtil.validatePhonePass(pwd)) {
            toast("请输入正确的密码");
            return;
        }

        if(phone.length() < 11) return;

        if (loginVM.getSelectedTitleIndex() == 0) {
            identity = 0;
        } else if (loginVM.getSelectedTitleIndex() == 1) {
            identity = 1;
        } else if (loginVM.getSelectedTitleIndex() == 2) {
            identity = 2;
        }

        Map<Object, Object> param = new HashMap<>();
        param.put("phone", phone);
        // The password is sent through APIUtil.md5Decode32, never as typed.
        param.put("password", APIUtil.md5Decode32(pwd));
        param.put("scene", identity+1);

        // A true isRegist calls passwordLogin and returns. Otherwise the code is added and the
        // userRegister call runs.
        if(isRegist) {
            APIService.call(APIService.api().passwordLogin(APIUtil.requestMap(param)),
                    new OnCallBack<UserRegisterBean>() {
                        @Override
                        public void onSuccess(UserRegisterBean bean) {
                            Log.e(TAG, "onSuccess");
                            SPUtil.setString("imUser", bean.getIm_user());
                            SPUtil.setString("imPassword", bean.getIm_password());
                            SPUtil.setString("push_alias", bean.getPush_alias());
                            SPUtil.setInt("identity", identity + 1);

                            APIService.setToken(bean.getAuthorization());
                            SPUtil.setString("token", bean.getAuthorization());

                            APIService.setToken(bean.getAuthorization());

                            if (identity + 1 == 1) {
                                SwitchIdentityActivity.switchIdentity(mActivity, "1", ClientUserMainActivity.class);
                            } else if (identity + 1 == 2) {
                                SwitchIdentityActivity.switchIdentity(mActivity, "2", EnterpriseMainActivity.class);
                            } else {
                                SwitchIdentityActivity.switchIdentity(mActivity, "3", SchoolActivity.class);
                            }
                        }

                        @Override
                        public void onError(String msg) {

                        }
                    });
            return;
        }

        // The SMS code is sent only on the registration path.
        param.put("code", code);


        APIService.call(APIService.api().userRegister(APIUtil.requestMap(param)),
                new OnCallBack<UserRegisterBean>() {
                    @Override
                    public void onSuccess(UserRegisterBean bean) {
                        APIService.setToken(bean.getAuthorization());
                        // Passes the tab index (0 to 2), not the scene, to InviteCodeActivity.
                        startActivity(new Intent(mActivity, InviteCodeActivity.class).putExtra("identity", identity));
                    }

                    @Override
                    public void onError(String msg) {

                    }
                });
    }

GetCodeUtil getCodeUtil;
    /**
     * Needs at least 11 characters. Creates GetCodeUtil lazily and reuses it on later clicks,
     * passing the fragment lifecycle and the button it updates.
     */
    private void getCode(){
        String phone = binding.editPhone.getText().toString();

        if(phone.length() < 11) return;

        if (getCodeUtil == null) getCodeUtil = new GetCodeUtil();
        getCodeUtil.getCode(phone, scene, binding.tvGetCode,getLifecycle());

    }

    private Handler mHandler = new Handler();
    /**
     * Reads the phone field when it fires, not when it is posted, so it always checks the latest
     * text.
     */
    private Runnable delayRunnable = ()-> checkPhone(binding.editPhone.getText().toString());
    private class PhoneTextWatcher implements TextWatcher{
boolean isPhone;

        public PhoneTextWatcher(boolean isPhone) {
            this.isPhone = isPhone;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Once the text exceeds 10 characters, each change cancels the pending check and
            // afterTextChanged reposts it with a 1000 ms delay. Quick edits therefore keep
            // restarting the timer, and only a pause of one second triggers checkPhone.
            if(delayRunnable!=null&&isPhone&&s.toString().length()>10){
                mHandler.removeCallbacks(delayRunnable);
            }
            boolean enable;
            String phone = binding.editPhone.getText().toString().trim();
            String code = binding.editCode.getText().toString().trim();
            String pwd = binding.editPassword.getText().toString().trim();
            // In login mode the code is passed as null, so the button does not wait for an SMS
            // code.
            if(isRegist){
                enable = ((LoginAct)mActivity).checkParams(phone,null,pwd,false);
            }else {
                enable = ((LoginAct)mActivity).checkParams(phone, code, pwd, false);
            }
            CommonUtil.initBtn(binding.btnRegister, enable);
        }

        @Override
        public void afterTextChanged(Editable s) {
            if(delayRunnable!=null&&isPhone&&s.toString().length()>10){
                mHandler.postDelayed(delayRunnable,1000);
            }
        }
    }


    /**
     * Empty input resets the layout to state 1 without a request and leaves isRegist as it was. On
     * success the server status drives both the layout and isRegist; for example, status 0 makes
     * isRegist false, switching the button to registration.
     */
    private void checkPhone(String phone) {
        if(TextUtils.isEmpty(phone)){
            binding.setIsRegist(1);
            return;
        }

        Map<Object, Object> param = new HashMap<>();
        param.put("phone", phone);
        APIService.call(APIService.api().checkPhone(APIUtil.requestMap(param)),
            new OnCallBack<CheckPhone>() {
                @Override
            public void onSuccess(CheckPhone bean) {
                    binding.setIsRegist(bean.getStatus());
                    isRegist=bean.getStatus()!=0;
                }

                @Override
                public void onError(String msg) {

                }
            });
    }



}
