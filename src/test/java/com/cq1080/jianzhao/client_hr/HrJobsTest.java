package com.cq1080.jianzhao.client_hr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.cq1080.jianzhao.AppTestBase;
import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.client_all.activity.ImproveHRActivity;
import com.cq1080.jianzhao.client_all.activity.LoginAct;
import com.cq1080.jianzhao.client_hr.activity.HrActivity;
import com.cq1080.jianzhao.client_hr.vm.HrInfoVM;
import com.cq1080.jianzhao.client_user.activity.ClientUserMainActivity;
import com.cq1080.jianzhao.net.APIService;
import com.cq1080.jianzhao.utils.SPUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The HR jobs, from the HR's home (HrActivity) against the backend stand-in. */
public class HrJobsTest extends AppTestBase {

    private HrActivity home;

    /** Logs in on the login screen (job seeker tab) with the password: the login switches to the account's identity. */
    private static <T extends Activity> T login(String phone) {
        SPUtil.setString("token", "");
        APIService.msg = null;
        Activity login = Robolectric.buildActivity(LoginAct.class).setup().get();
        type(login, R.id.edit_phone, phone);
        waitFor(() -> login.findViewById(R.id.ll_get_code).getVisibility() == View.GONE && APIService.msg != null);
        type(login, R.id.edit_password, "abc123");
        click(login, R.id.cb_agree_protocol);
        click(login, R.id.btn_register);
        return nextStarted();
    }

    /** The HR bound to company 1 on its mine tab: its login lands on the HR home. */
    private View mine() {
        home = login("13800000007");
        View root = home.getWindow().getDecorView();
        clickText(root, "我的");
        waitForText(root, "重庆云帆科技有限公司");
        return root;
    }

    /** The HR's home acts for its company (its talent and positions), and the next start opens it again. */
    @Test
    public void theHrHomeListsItsCompanysTalentAndPositionsAndTheStartReopensIt() {
        home = login("13800000007");
        waitForAll(root(home), "Java开发工程师", "王磊");   // its positions' tabs and the first of its talent
        Robolectric.buildActivity(LoginAct.class).setup();
        HrActivity again = nextStarted();
        clickText(root(again), "职位管理");
        waitForAll(root(again), "前端开发助理（兼职）", "兼职销售");
    }

    @Test
    public void hrInfoShowsTheHrAndItsCompanyAndRenames() {
        View root = mine();
        assertTrue(texts(root).contains("陈HR"));
        clickText(root, "个人信息 >");
        waitForText(root, "13800000007");
        clickText(root, "姓名");
        waitForText(root, "/12");
        clickText(root, "保存");
        assertEquals("你没有修改名字", toast());
        ((TextView) root.findViewById(R.id.et_keyword)).setText("陈经理");
        clickText(root, "保存");
        waitFor(() -> "修改成功".equals(toast()) && find(root, "手机号") != null);
        assertTrue(texts(root).contains("陈经理"));

        View again = mine();
        waitForText(again, "陈经理");
    }

    @Test
    public void hrPhotoIsUploadedAndSaved() throws Exception {
        View root = mine();
        clickText(root, "个人信息 >");
        waitForText(root, "13800000007");
        pickInSelector(root.findViewById(R.id.img_avatar), picked("hr.png"));
        waitFor(() -> "修改成功".equals(toast()));
        assertTrue(new ViewModelProvider(home).get(HrInfoVM.class).getInfo().getShow_avatar().endsWith("hr.png"));

        mine();
        waitFor(() -> {
            String avatar = new ViewModelProvider(home).get(HrInfoVM.class).getInfo() == null ? null
                    : new ViewModelProvider(home).get(HrInfoVM.class).getInfo().getShow_avatar();
            return avatar != null && avatar.endsWith("hr.png");
        });
    }

    @Test
    public void unbindingEndsTheBindingAndTheHrAppliesAgain() {
        View root = mine();
        clickText(root, "个人信息 >");
        waitForText(root, "所属企业");
        clickText(root, "所属企业");
        waitForText(root, "解除绑定");
        assertEquals("重庆云帆科技有限公司", ((TextView) root.findViewById(R.id.tv_company_name)).getText().toString());
        clickText(root, "解除绑定");
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        waitFor(() -> "解绑成功".equals(toast()));
        assertEquals(LoginAct.class, nextStarted().getClass());
        assertEquals("", SPUtil.getString("token"));

        // the account is a job seeker again; its HR identity goes through an application
        Activity seeker = login("13800000007");
        assertEquals(ClientUserMainActivity.class, seeker.getClass());
        clickText(seeker.getWindow().getDecorView(), "我的");
        click(seeker, R.id.tv_sw_identity);
        Activity switchScreen = nextStarted();
        waitForText(switchScreen.getWindow().getDecorView(), "切换为HR");
        clickText(switchScreen.getWindow().getDecorView(), "切换为HR");
        Activity apply = nextStarted();
        assertEquals(ImproveHRActivity.class, apply.getClass());
        type(apply, R.id.tv_code, "91500000000000001A");
        type(apply, R.id.tv_name, "陈HR");
        click(apply, R.id.tv_apply);
        waitFor(() -> "已提交申请，请等待企业审核".equals(toast()));
        String seekerToken = APIService.token;

        // the company passes it, and the login lands on the HR home again
        Activity company = home("13800000002", 2);
        View companyRoot = company.getWindow().getDecorView();
        clickText(companyRoot, "我的");
        clickText(companyRoot, "我的HR");
        waitForText(companyRoot, "新的HR申请");
        clickText(companyRoot, "新的HR申请");
        waitForText(companyRoot, "陈HR");
        View row = find(companyRoot, "陈HR");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        clickText(row, "通过");
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        waitFor(() -> "已通过".equals(toast()));
        APIService.setToken(seekerToken);   // its switch screen, still open, now switches to the passed HR
        clickText(switchScreen.getWindow().getDecorView(), "切换为HR");
        assertEquals(HrActivity.class, nextStarted().getClass());
        assertNull(next());   // one HR home, not a second one over it
        View again = mine();
        assertTrue(texts(again).contains("陈HR"));
    }
}
