package com.cq1080.jianzhao.client_enterprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.cq1080.jianzhao.AppTestBase;
import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.client_enterprise.activity.EnterpriseMainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The enterprise's mine jobs E6 and its recharge jobs E7, from the enterprise's home against the backend stand-in. */
public class MineRechargeJobsTest extends AppTestBase {

    /** The enterprise of company 1 on its mine tab. */
    private static View mine() {
        EnterpriseMainActivity home = home("13800000002", 2);
        View root = home.getWindow().getDecorView();
        clickText(root, "我的");
        waitForText(root, "重庆云帆科技有限公司");
        return root;
    }

    /** Taps 确定 in the confirm dialog on top. */
    private static void confirm() {
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
    }

    @Test
    public void hrApplicationsArePassedRefusedAndRemoved() {
        View root = mine();
        clickText(root, "我的HR");
        waitForText(root, "黄HR");
        assertTrue(texts(root).contains("陈HR"));
        clickText(root, "新的HR申请");
        waitForText(root, "郑HR");
        assertTrue(texts(root).contains("林HR"));

        View pass = find(root, "林HR");
        clickText((View) pass.getParent().getParent(), "通过");
        confirm();
        waitFor(() -> "已通过".equals(toast()) && find(root, "林HR") == null);
        clickText(root, "驳回");
        confirm();
        waitFor(() -> "已驳回".equals(toast()) && find(root, "郑HR") == null);

        root.findViewById(R.id.iv_back).performClick();
        waitForText(root, "黄HR");
        clickText((View) find(root, "黄HR").getParent().getParent(), "解除绑定");
        confirm();
        waitFor(() -> "解除绑定成功".equals(toast()) && find(root, "黄HR") == null && find(root, "林HR") != null);
        assertTrue(texts(root).contains("陈HR"));
    }
}
