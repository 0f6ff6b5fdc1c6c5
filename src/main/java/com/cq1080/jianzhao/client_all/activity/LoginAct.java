package com.cq1080.jianzhao.client_all.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseActivity;
import com.cq1080.jianzhao.client_enterprise.activity.EnterpriseMainActivity;
import com.cq1080.jianzhao.client_hr.activity.HrActivity;
import com.cq1080.jianzhao.client_school.activity.SchoolActivity;
import com.cq1080.jianzhao.client_user.activity.ClientUserMainActivity;
import com.cq1080.jianzhao.databinding.ActivityLoginBinding;
import com.cq1080.jianzhao.net.APIService;
import com.cq1080.jianzhao.utils.SPUtil;
import com.cq1080.jianzhao.utils.statusbar.StatusBarUtils;

public class LoginAct extends BaseActivity<ActivityLoginBinding> {

    @Override
    protected int layout() {
        return R.layout.activity_login;
    }

    @Override
    public boolean setStatusBar() {
        StatusBarUtils.setTranslucentStatus(this);
        StatusBarUtils.setStatusBarDarkTheme(this, true);
        return true;
    }

    @Override
    protected void main() {
        // A stored token skips the login form: it is installed for API calls and the home last
        // opened (its saved startActivity number, else the login's identity) picks the home screen.
        if (!TextUtils.isEmpty(SPUtil.getString("token")) || SPUtil.getString("token").length() != 0){
            APIService.setToken(SPUtil.getString("token"));
            // 1 opens the user home, 2 the enterprise home, 4 the HR home, any other value the school home.
            String home = SPUtil.getString("startActivity");
            int identity = home.isEmpty() ? SPUtil.getInt("identity") : Integer.parseInt(home);
            if (identity == 1){
                startActivity(new Intent(this, ClientUserMainActivity.class));
            } else if (identity == 2){
                startActivity(new Intent(this, EnterpriseMainActivity.class));
            } else if (identity == 4){
                startActivity(new Intent(this, HrActivity.class));
            } else {
                startActivity(new Intent(this, SchoolActivity.class));
            }
        }
    }

    @Override
    protected void handleClick() {

    }

    /**
     * Checks phone, then code, then password, and stops at the first failure. A null code skips
     * the code check; an empty one fails it. With showToast false the check gives no message.
     */
    public boolean checkParams(String phone, String code, String password, boolean showToast) {
        if (TextUtils.isEmpty(phone)) {
            showTip(showToast, "请输入手机号");
            return false;
        } else if (code != null && TextUtils.isEmpty(code)) {
            showTip(showToast, "请输入验证码");
            return false;
        } else if (TextUtils.isEmpty(password)) {
            showTip(showToast, "请输入密码");
            return false;
        }
        return true;
    }

    /**
     * 显示提示信息
     *
     * @param showToast 是否显示toast提示
     * @param message   信息
     */
    private void showTip(boolean showToast, String message) {
        if (showToast) {
            toast(message);
        }
    }
}
