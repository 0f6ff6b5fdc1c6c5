package com.cq1080.jianzhao.client_hr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.cq1080.jianzhao.AppTestBase;
import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.client_all.activity.LoginAct;
import com.cq1080.jianzhao.client_enterprise.MineRechargeJobsTest;
import com.cq1080.jianzhao.client_hr.activity.HrActivity;
import com.cq1080.jianzhao.client_hr.vm.HrInfoVM;
import com.cq1080.jianzhao.net.APIService;
import com.cq1080.jianzhao.utils.SPUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The HR jobs H1, from the HR's home (HrActivity) against the backend stand-in. */
public class HrJobsTest extends AppTestBase {

    private HrActivity home;

    /** The HR bound to company 1 on its mine tab, opened with its stored login as LoginAct installs one. */
    private View mine() {
        SPUtil.setString("token", server.token("13800000007", "4"));
        APIService.setToken(SPUtil.getString("token"));
        home = Robolectric.buildActivity(HrActivity.class).setup().get();
        View root = home.getWindow().getDecorView();
        clickText(root, "我的");
        waitForText(root, "重庆云帆科技有限公司");
        return root;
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
        MineRechargeJobsTest.pick(root.findViewById(R.id.img_avatar), "hr.png");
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
    public void unbindingEndsTheHrSession() {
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
    }
}
