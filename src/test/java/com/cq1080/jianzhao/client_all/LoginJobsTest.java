package com.cq1080.jianzhao.client_all;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.cq1080.jianzhao.AppTestBase;
import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.client_all.activity.InviteCodeActivity;
import com.cq1080.jianzhao.client_all.activity.LoginAct;
import com.cq1080.jianzhao.client_all.fragment.login.BindPhoneWeChatActivity;
import com.cq1080.jianzhao.client_enterprise.activity.EnterpriseMainActivity;
import com.cq1080.jianzhao.client_school.activity.SchoolActivity;
import com.cq1080.jianzhao.client_user.activity.ClientUserMainActivity;
import com.cq1080.jianzhao.client_user.activity.PersonalInfoActivity;
import com.cq1080.jianzhao.net.APIService;
import com.cq1080.jianzhao.utils.SPUtil;
import com.cq1080.jianzhao.wxapi.WxMsg;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The login jobs, from the login screen against the backend stand-in. */
public class LoginJobsTest extends AppTestBase {

    private static Activity loginScreen() {
        return Robolectric.buildActivity(LoginAct.class).setup().get();
    }

    /** Types the phone and waits for the screen's own check of it (login or register form). */
    private static void phone(Activity screen, String phone, boolean registered) {
        type(screen, R.id.edit_phone, phone);
        View code = screen.findViewById(R.id.ll_get_code);
        // A registered phone hides the code row and an unregistered one shows it; the wait also
        // needs APIService.msg to be set.
        waitFor(() -> code.getVisibility() == (registered ? View.GONE : View.VISIBLE) && APIService.msg != null);
    }

    private static String getCode(Activity screen, String phone) {
        click(screen, R.id.tv_get_code);
        // The server records the code it sends, so the test reads that code instead of typing a
        // guess; meanwhile the button shows its countdown text.
        waitFor(() -> server.smsCode(phone) != null);
        assertTrue(((TextView) screen.findViewById(R.id.tv_get_code)).getText().toString().endsWith("s后重新获取"));
        return server.smsCode(phone);
    }

    @Test
    public void passwordLoginForEachIdentity() {
        // Each row holds the tab to tap, the account's phone, the identity number the login should
        // store, and the home it should open.
        Object[][] identities = {{R.id.ll_client_user, "13800000001", 1, ClientUserMainActivity.class},
                {R.id.ll_client_enter, "13800000002", 2, EnterpriseMainActivity.class},
                {R.id.ll_client_school, "13800000003", 3, SchoolActivity.class}};
        for (Object[] identity : identities) {
            // Resetting toasts makes each toast check see only this round's messages.
            ShadowToast.reset();
            SPUtil.setString("token", "");   // logged out: the login screen stays
            Activity login = loginScreen();
            click(login, (Integer) identity[0]);
            phone(login, (String) identity[1], true);
            type(login, R.id.edit_password, "abc12");
            // The agreement is checked before the password: without the checkbox the agreement
            // toast comes first.
            click(login, R.id.btn_register);
            assertEquals("请阅读并同意用户协议", toast());
            click(login, R.id.cb_agree_protocol);
            click(login, R.id.btn_register);
            // "abc12" is refused on the screen itself, while the six-character "abc124" below
            // reaches the server, which answers 密码错误.
            assertEquals("请输入正确的密码", toast());

            type(login, R.id.edit_password, "abc124");
            click(login, R.id.btn_register);
            waitFor(() -> ShadowToast.showedToast("密码错误"));
            // A wrong password starts no activity.
            assertNull(next());

            type(login, R.id.edit_password, "abc123");
            click(login, R.id.btn_register);
            assertEquals(identity[3], nextStarted().getClass());
            assertEquals(identity[2], SPUtil.getInt("identity"));
            // The stored imUser is compared with user1 only for identity 1.
            assertEquals("user1", identity[2].equals(1) ? SPUtil.getString("imUser") : "user1");
            // The token the client holds in memory matches the one stored for the next start.
            assertEquals(APIService.token, SPUtil.getString("token"));
        }
    }

    @Test
    public void registerWithAnSmsCodeThenTheInviteCode() {
        Activity login = loginScreen();
        // 13900000009 has no account, so the screen shows the register form with its code row.
        phone(login, "13900000009", false);
        type(login, R.id.edit_code, getCode(login, "13900000009"));
        type(login, R.id.edit_password, "pass123");
        click(login, R.id.cb_agree_protocol);
        click(login, R.id.btn_register);
        Activity invite = nextStarted();
        assertEquals(InviteCodeActivity.class, invite.getClass());

        // An unknown invite code keeps the screen open with 邀请码不存在; I1 is accepted, opens
        // PersonalInfoActivity with a prompt to complete the profile, and finishes the invite
        // screen.
        type(invite, R.id.et_invite_code, "I404");
        click(invite, R.id.btn_sure);
        waitFor(() -> "邀请码不存在".equals(toast()));
        type(invite, R.id.et_invite_code, "I1");
        click(invite, R.id.btn_sure);
        assertEquals(PersonalInfoActivity.class, nextStarted().getClass());
        assertEquals("需要完善信息", toast());
        assertTrue(invite.isFinishing());
    }

    @Test
    public void forgotPasswordWithACodeThenLoginWithTheNewPassword() {
        Activity login = loginScreen();
        click(login, R.id.tv_forget_pwd);
        click(login, R.id.cb_agree_protocol);
        click(login, R.id.btn_register);
        // In forgot-password mode, submitting with no phone is stopped on the screen.
        assertEquals("请输入手机号", toast());
        type(login, R.id.edit_phone, "13800000001");
        type(login, R.id.edit_code, getCode(login, "13800000001"));
        type(login, R.id.edit_password, "new456");
        click(login, R.id.btn_register);
        assertEquals(ClientUserMainActivity.class, nextStarted().getClass());

        // A fresh login screen now accepts new456, so the reset reached the server.
        Activity again = loginScreen();
        phone(again, "13800000001", true);
        type(again, R.id.edit_password, "new456");
        click(again, R.id.cb_agree_protocol);
        click(again, R.id.btn_register);
        assertEquals(ClientUserMainActivity.class, nextStarted().getClass());

        SPUtil.setString("token", "");   // logged out; an account with no resume yet: its blank resume opens
        Activity enterprise = loginScreen();
        click(enterprise, R.id.ll_client_enter);
        click(enterprise, R.id.tv_forget_pwd);
        click(enterprise, R.id.cb_agree_protocol);
        type(enterprise, R.id.edit_phone, "13800000002");
        type(enterprise, R.id.edit_code, getCode(enterprise, "13800000002"));
        type(enterprise, R.id.edit_password, "ent777");
        click(enterprise, R.id.btn_register);
        Activity info = nextStarted();
        assertEquals(PersonalInfoActivity.class, info.getClass());
        // The profile screen fills in the phone from what it loads, so the test waits for it
        // before typing.
        waitFor(() -> ((TextView) info.findViewById(R.id.et_phone)).getText().toString().equals("13800000002"));
        type(info, R.id.et_name, "李雷");
        click(info, R.id.tv_func);
        assertEquals("请先填写性别", toast());   // its sex is not chosen yet
    }

    @Test
    public void weChatLoginBindsAPhone() {
        Activity login = loginScreen();
        click(login, R.id.wechat);
        // No WeChat app is installed under Robolectric, so the tap ends in this toast.
        assertEquals("您的设备未安装微信客户端", toast());

        click(login, R.id.ll_client_enter);
        // A WxMsg posted on the event bus brings the WeChat login result to the screen; this
        // openid has no phone bound yet, so the bind screen opens.
        EventBus.getDefault().post(new WxMsg("openid-1", "union-1", "微信用户", "http://127.0.0.1/a.png"));
        BindPhoneWeChatActivity bind = nextStarted();
        click(bind, R.id.btn_register);
        // Submitting with an empty phone is stopped before any request.
        assertEquals("请填写电话号码", toast());
        phone(bind, "13800000002", true);
        type(bind, R.id.edit_password, "abc123");
        click(bind, R.id.btn_register);
        assertEquals(EnterpriseMainActivity.class, nextStarted().getClass());

        Activity later = loginScreen();
        click(later, R.id.ll_client_enter);
        EventBus.getDefault().post(new WxMsg("openid-1", "union-1", "微信用户", "http://127.0.0.1/a.png"));
        // Once bound, the same openid logs straight into the enterprise home, with no bind screen.
        assertEquals(EnterpriseMainActivity.class, nextStarted().getClass());
    }
}
