package com.cq1080.jianzhao.client_user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import com.cq1080.jianzhao.AppTestBase;
import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.client_all.activity.LoginAct;
import com.cq1080.jianzhao.client_all.activity.SwitchIdentityActivity;
import com.cq1080.jianzhao.client_user.activity.ClientUserMainActivity;
import com.cq1080.jianzhao.net.APIService;
import com.cq1080.jianzhao.net.APIUtil;
import com.cq1080.jianzhao.utils.SPUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

/** The job seeker's own page and the settings it opens, against the backend stand-in. */
public class MineSettingsJobsTest extends AppTestBase {

    /** The home of the job seeker with the phone, on its 我的 page. */
    static Activity mine(String phone) {
        Activity home = home(phone, 1);
        clickText(root(home), "我的");
        return home;
    }

    /** Taps the row of the list in the latest dialog. */
    static void choose(int row) {
        ListView list = first(dialog(), ListView.class);
        list.performItemClick(list.getChildAt(row), row, row);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The page shows the person and the counts of the shared tables; a new job intention is kept. */
    @Test
    public void theMinePageShowsThePersonAndTheCountsAndKeepsTheIntention() {
        Activity home = mine("13800000004");
        waitForText(root(home), "周敏");
        assertTrue(texts(root(home)).containsAll(List.of("100", "在职一月内到岗")));
        assertEquals(List.of("4", "4", "3", "4"), List.of(text(home, R.id.tv_toudi_num), text(home, R.id.tv_goutong_num),
                text(home, R.id.tv_mianshi_num), text(home, R.id.tv_shoucang_num)));
        assertEquals(View.VISIBLE, home.findViewById(R.id.iv_dot3).getVisibility());   // an interview waits
        assertEquals(List.of(View.GONE, View.GONE), List.of(home.findViewById(R.id.iv_dot1).getVisibility(), home.findViewById(R.id.iv_dot4).getVisibility()));
        String user4 = APIService.token;   // company 1 finds her resume not suitable and ends a position she collected
        APIService.setToken(server.token("13800000002", "2"));
        answer(APIService.api().operationCompanyResume(APIUtil.requestMap(Map.of("id", 1, "status", 1))));
        answer(APIService.api().operationPosition(APIUtil.requestMap(Map.of("id", 1, "type", 2))));
        APIService.setToken(user4);
        assertEquals(View.VISIBLE, home.findViewById(R.id.teach).getVisibility());   // a lecturer: a course is shown

        clickText(root(home), "求职状态");
        choose(2);
        assertEquals("在职-考虑机会", text(home, R.id.tv_intent));
        clickText(root(home), "首页");
        clickText(root(home), "我的");
        waitForText(root(home), "在职考虑机会");
        assertEquals(List.of(View.VISIBLE, View.VISIBLE), List.of(home.findViewById(R.id.iv_dot1).getVisibility(), home.findViewById(R.id.iv_dot4).getVisibility()));
    }

    /** Settings: the resume's visibility and the notices are kept by the server; logout goes back to the login. */
    @Test
    public void settingsKeepTheSwitchesAndLogoutReturnsToTheLogin() {
        Activity home = mine("13800000001");
        waitForText(root(home), "刘洋");
        clickText(root(home), "系统设置");
        Activity settings = nextStarted();
        waitFor(() -> text(settings, R.id.tv_phone).equals("13800000001") && text(settings, R.id.tv_tip_s2).equals("已开启"));
        assertEquals("已公开", text(settings, R.id.tv_tip_s1));
        settle();   // setting the loaded states calls the switches' own listeners once
        click(settings, R.id.switch1);
        click(settings, R.id.switch2);
        waitFor(() -> text(settings, R.id.tv_tip_s1).equals("未公开") && text(settings, R.id.tv_tip_s2).equals("已关闭"));

        clickText(root(home), "系统设置");
        Activity again = nextStarted();
        waitFor(() -> text(again, R.id.tv_tip_s1).equals("未公开") && text(again, R.id.tv_tip_s2).equals("已关闭"));
        assertFalse(((CompoundButton) again.findViewById(R.id.switch1)).isChecked());
        assertFalse(((CompoundButton) again.findViewById(R.id.switch2)).isChecked());

        clickText(root(again), "退出登录");
        clickText(dialog(), "确定");
        assertEquals(LoginAct.class, nextStarted().getClass());
        assertEquals("", SPUtil.getString("token"));
    }

    /** A new login phone with an SMS code: a wrong code gives the server's message; the next login uses it. */
    @Test
    public void aNewPhoneWithItsCodeIsTheNextLogin() {
        Activity home = mine("13800000001");
        waitForText(root(home), "刘洋");
        clickText(root(home), "系统设置");
        Activity settings = nextStarted();
        click(settings, R.id.cl_modify_phone);
        Activity phone = nextStarted();
        waitFor(() -> text(phone, R.id.tv_phone).equals("13800000001"));
        type(phone, R.id.et_phone, "13900001400");
        click(phone, R.id.tv_get_code);
        waitFor(() -> server.smsCode("13900001400") != null);
        type(phone, R.id.et_code, "0000");
        click(phone, R.id.tv_func);
        waitFor(() -> "验证码错误".equals(toast()));
        assertFalse(phone.isFinishing());
        type(phone, R.id.et_code, server.smsCode("13900001400"));
        click(phone, R.id.tv_func);
        waitFor(phone::isFinishing);

        SPUtil.setString("token", "");
        Activity login = Robolectric.buildActivity(LoginAct.class).setup().get();
        type(login, R.id.edit_phone, "13900001400");
        waitFor(() -> login.findViewById(R.id.ll_get_code).getVisibility() == View.GONE);   // a registered phone
        type(login, R.id.edit_password, "abc123");
        click(login, R.id.cb_agree_protocol);
        click(login, R.id.btn_register);
        assertEquals(ClientUserMainActivity.class, nextStarted().getClass());
    }

    /** Contact us shows the service settings and sends feedback; an empty one gets the screen's message. */
    @Test
    public void contactUsSendsFeedback() {
        Activity home = mine("13800000001");
        waitForText(root(home), "刘洋");
        clickText(root(home), "联系我们");
        Activity contact = nextStarted();
        waitForText(root(contact), "服务客服:023-60000000");
        assertTrue(texts(root(contact)).contains("工作时间:9:00-18:00"));
        click(contact, R.id.tv_commit);
        assertEquals("请输入反馈意见", toast());
        type(contact, R.id.et_content, "希望增加夜班岗位的筛选。");
        click(contact, R.id.tv_commit);
        waitFor(() -> "提交成功".equals(toast()));
        assertTrue(contact.isFinishing());
    }

    /** About us, the two third-party service lists (an item opens its page) and the identity switch open from the
     *  page. */
    @Test
    public void aboutUsServicesAndTheIdentitySwitchOpen() {
        Activity home = mine("13800000001");
        waitForText(root(home), "刘洋");
        clickText(root(home), "系统设置");
        Activity settings = nextStarted();
        clickText(root(settings), "关于我们");
        Activity about = nextStarted();
        assertTrue(texts(root(about)).containsAll(List.of("渝ICP备00000000", "用户协议", "隐私协议")));

        clickText(root(home), "第三方服务");
        Activity certificates = nextStarted();
        waitForText(root(certificates), "电工证培训");
        assertTrue(texts(root(certificates)).containsAll(List.of("我要考证书", "会计证书培训")));
        clickText(root(certificates), "会计证书培训");
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("https://services.example/cert/accounting", page.getDataString());
        clickText(root(home), "乡村特卖场");
        Activity shop = nextStarted();
        waitForText(root(shop), "高山茶叶");
        assertTrue(texts(root(shop)).containsAll(List.of("乡村特卖场", "土鸡蛋")));

        clickText(root(home), "切换身份");
        assertEquals(SwitchIdentityActivity.class, nextStarted().getClass());
    }

    /** The city partner form (opened from an enterprise's page): incomplete gives the screen's message. */
    @Test
    public void applyAsACityPartner() {
        Activity home = home("13800000002", 2);
        clickText(root(home), "我的");
        clickText(root(home), "城市合伙人");
        Activity partner = nextStarted();
        click(partner, R.id.tv_commit);
        assertEquals("请完善信息", toast());
        click(partner, R.id.cl_identity);
        choose(1);
        assertEquals("企业", text(partner, R.id.tv_identity));
        type(partner, R.id.et_name, "王经理");
        type(partner, R.id.et_phone, "13800000002");
        type(partner, R.id.et_wx, "wang-cq");
        type(partner, R.id.et_city, "重庆市");
        click(partner, R.id.tv_commit);
        waitFor(() -> "提交成功".equals(toast()));
        assertTrue(partner.isFinishing());
    }
}
