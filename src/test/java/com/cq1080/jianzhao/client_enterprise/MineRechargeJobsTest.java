/*
 * Robolectric tests for the enterprise's mine tab: HR applications, favorites, buying recruiting
 * and promotion with coins, the page-ad application, invoices, the company profile, settings with
 * a phone change and logout, and contact us. The last two tests call the API directly to check the
 * server's rules on which company may act on what, and how coins are spent. mine() logs company
 * 1's account in, waits for the tab and the basic configuration, and keeps the activity in home
 * for ViewModel lookups and for handing results back. row narrows taps to one list row or pager
 * page, and confirm taps 确定 in the newest dialog.
 */
package com.cq1080.jianzhao.client_enterprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.contrarywind.view.WheelView;
import com.cq1080.jianzhao.AppTestBase;
import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.bean.EnterpriseInfo;
import com.cq1080.jianzhao.client_all.activity.ApplyErrorActivity;
import com.cq1080.jianzhao.client_all.activity.LoginAct;
import com.cq1080.jianzhao.client_enterprise.activity.EnterpriseMainActivity;
import com.cq1080.jianzhao.client_enterprise.fragment.mine.child.InvoiceActivity;
import com.cq1080.jianzhao.client_enterprise.fragment.mine.child.InvoicingListActivity;
import com.cq1080.jianzhao.client_enterprise.vm.BasicConfigVM;
import com.cq1080.jianzhao.client_enterprise.vm.PersonalCenterVM;
import com.cq1080.jianzhao.client_user.activity.BaoMingActivity;
import com.cq1080.jianzhao.client_user.activity.MyJianBActivity;
import com.cq1080.jianzhao.net.APIService;
import com.cq1080.jianzhao.net.APIUtil;
import com.cq1080.jianzhao.utils.SPUtil;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

/** The enterprise's mine jobs and its recharge jobs, from the enterprise's home against the backend stand-in. */
@Config(qualifiers = "h800dp")   // a phone's height: the recharge packages get their rows
public class MineRechargeJobsTest extends AppTestBase {

    /**
     * mine() sets this field, and the settings test sets it again after it logs in anew, so later
     * lookups use the newest home.
     */
    private EnterpriseMainActivity home;

    /** The enterprise of company 1 on its mine tab. */
    private View mine() {
        home = home("13800000002", 2);
        View root = home.getWindow().getDecorView();
        clickText(root, "我的");
        waitForText(root, "重庆云帆科技有限公司");
        // The activity-scoped BasicConfigVM is filled asynchronously; tabs that read it need it
        // loaded first.
        waitFor(() -> new ViewModelProvider(home).get(BasicConfigVM.class).getBasicConfiguration() != null);
        return root;
    }

    /** Taps 确定 in the confirm dialog on top. */
    private static void confirm() {
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
    }

    @Test
    public void hrApplicationsArePassedRefusedAddedAndRemoved() {
        View root = mine();
        clickText(root, "我的HR");
        waitForText(root, "陈HR");
        clickText(root, "我的企业码");
        // The company code dialog shows company 1's code, the same one the HR application in the
        // shared tests uses.
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("企业码91500000000000001A"));
        clickText(root, "新的HR申请");
        waitForText(root, "赵HR");
        assertTrue(texts(root).containsAll(List.of("吴HR", "林HR")));
        // The tap is scoped to 林HR's row, so its own 通过 button is pressed and not another row's.
        clickText(row(root, "林HR"), "通过");
        confirm();
        // Both the toast and the row's removal are awaited, because the list reloads after the
        // toast.
        waitFor(() -> "已通过".equals(toast()) && find(root, "林HR") == null);
        clickText(row(root, "赵HR"), "驳回");
        confirm();
        waitFor(() -> "已驳回".equals(toast()) && find(root, "赵HR") == null);
        assertTrue(texts(root).contains("吴HR"));

        // Going back leads to the HR list, which offers 添加HR.
        root.findViewById(R.id.iv_back).performClick();
        waitForText(root, "添加HR");
        clickText(root, "添加HR");
        BaoMingActivity add = nextStarted();
        type(add, R.id.et_name, "钱HR");
        type(add, R.id.et_phone, "13800009001");
        click(add, R.id.tv_bm);
        waitFor(add::isFinishing);
        // Robolectric does not deliver the add screen's result, so it is handed to the home, and
        // the list reloads.
        shadowOf(home).receiveResult(add.getIntent(), shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        // The list now holds the existing HR, the one just passed and the one just added.
        waitFor(() -> texts(root).containsAll(List.of("陈HR", "林HR", "钱HR")));
        clickText(row(root, "林HR"), "解除绑定");
        confirm();
        waitFor(() -> "解除绑定成功".equals(toast()) && find(root, "林HR") == null);
        assertTrue(texts(root).containsAll(List.of("陈HR", "钱HR")));
    }

    @Test
    public void favoritesListTheCollectorsAndDeleteOne() {
        // The token is for 刘洋's account, which collects position 2 so that the company gains a
        // collector.
        APIService.setToken(server.token("13800000001", "1"));   // 刘洋 collects company 1's front-end position
        assertEquals("收藏成功", answer(APIService.api().collectPosition(APIUtil.requestMap(Map.of("id", 2)))));
        View root = mine();
        clickText(root, "收藏我的");
        waitForText(root, "周敏");
        assertTrue(texts(root).contains("刘洋"));
        clickText(row(root, "周敏"), "删除");
        confirm();
        waitFor(() -> "删除成功".equals(toast()) && find(root, "周敏") == null);
        clickText(root, "刘洋");
        waitForText(root, "踏实肯干，喜欢编程。");   // the collector's resume
    }

    @Test
    public void recruitingAndPromotionArePaidWithCoins() {
        View root = mine();
        clickText(root, "招聘充值");
        waitForText(root, "立即支付100简币");
        // Company 1 starts with 480 coins and no recruiting days left.
        assertEquals("480", ((TextView) root.findViewById(R.id.textView12)).getText().toString());
        assertEquals("0天", ((TextView) root.findViewById(R.id.last_day)).getText().toString());
        View page = row(root, "立即支付100简币");
        waitForText(page, "12");
        clickText(page, "12");
        // Choosing 12 months costs more than 480 coins, so the button turns into a top-up prompt.
        assertTrue(texts(page).contains("简币不足,请充值420简币"));
        clickText(page, "简币不足,请充值420简币");
        // The agreement must be ticked before anything else is checked.
        assertEquals("请先阅读并同意充值服务协议", toast());
        clickText(page, "我已阅读并同意");
        clickText(page, "简币不足,请充值420简币");
        // With the agreement ticked, the 12-month choice is still refused for lack of coins.
        assertEquals("余额不足，请先充值", toast());
        clickText(page, "1");
        clickText(page, "立即支付100简币");
        confirm();
        waitFor(() -> "充值成功，已为您开通服务".equals(toast()));
        // Buying 1 month for 100 coins leaves 480 − 100 = 380, with 30 days.
        waitFor(() -> "380".equals(((TextView) root.findViewById(R.id.textView12)).getText().toString()));
        assertEquals("30天", ((TextView) root.findViewById(R.id.last_day)).getText().toString());

        clickText(root, "名企招工");
        waitForText(root, "立即支付150简币");
        View promote = row(root, "立即支付150简币");
        clickText(promote, "我已阅读并同意");
        clickText(promote, "立即支付150简币");
        confirm();
        // The 150-coin promotion leaves 380 − 150 = 230.
        waitFor(() -> "230".equals(((TextView) root.findViewById(R.id.textView12)).getText().toString()));

        clickText(root, "充值");   // buying coins goes through WeChat, which is not here: nothing is paid
        MyJianBActivity coins = nextStarted();
        waitFor(() -> "230".equals(((TextView) coins.findViewById(R.id.tv_jianbi)).getText().toString()));
        click(coins, R.id.cb_agree_protocol);
        click(coins, R.id.cb_wx);
        click(coins, R.id.tv_pay);
        // Paying through WeChat is refused with a toast, so the balance stays at 230.
        waitFor(() -> "请先安装微信".equals(toast()));
        click(coins, R.id.iv_back);
        // The coin screen's result goes back to the home, and the tab still shows 230.
        shadowOf(home).receiveResult(coins.getIntent(), shadowOf(coins).getResultCode(), shadowOf(coins).getResultIntent());
        assertEquals("230", ((TextView) root.findViewById(R.id.textView12)).getText().toString());

        clickText(root, "简币明细");
        // Both purchases appear in the coin details.
        waitForText(root, "名企招工3个月");
        assertTrue(texts(root).contains("招工充值1个月"));
    }

    @Test
    public void pageAdApplicationIsKeptUnderReview() {
        View root = mine();
        clickText(root, "招聘充值");
        waitForText(root, "立即支付100简币");
        clickText(root, "页面广告");
        waitForText(root, "提交申请");
        View page = row(root, "提交申请");
        clickText(page, "提交申请");
        // An empty form is refused before any date is chosen.
        assertEquals("请完善信息", toast());
        ((TextView) page.findViewById(R.id.editText)).setText("云帆科技");
        ((TextView) page.findViewById(R.id.et_phone)).setText("13800000002");
        clickText(page, "展示时间");
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Confirming the picker without moving it gives a time that submitting rejects.
        clickText(dialog, "确定");
        clickText(page, "提交申请");
        assertEquals("请填写正确时间", toast());
        clickText(page, "展示时间");
        WheelView year = firstWheel(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // The first wheel found is taken as the year, and it is moved one item forward.
        year.setCurrentItem(year.getCurrentItem() + 1);
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        clickText(page, "提交申请");
        waitFor(() -> "提交成功，我们将尽快与你联系！".equals(toast()));
        // After a successful submit the form is cleared.
        assertEquals("", ((TextView) page.findViewById(R.id.et_phone)).getText().toString());
    }

    @Test
    public void invoicesAreRequestedAndARefusedOneShowsItsReason() {
        View root = mine();
        clickText(root, "招聘充值");
        waitForText(root, "订单开票");
        clickText(root, "订单开票");
        InvoicingListActivity list = nextStarted();
        View listRoot = list.getWindow().getDecorView();
        // The list loads asynchronously; it holds a refused invoice and an issued one.
        waitForText(listRoot, "未通过");
        assertTrue(texts(listRoot).contains("已开票"));
        clickText(listRoot, "未通过");
        ApplyErrorActivity error = nextStarted();
        // A refused invoice opens the error screen with its reason.
        assertTrue(texts(error.getWindow().getDecorView()).contains("失败原因税号与发票抬头不符"));

        clickText(listRoot, "申请开票");
        InvoiceActivity invoice = nextStarted();
        type(invoice, R.id.et_money, "380");
        type(invoice, R.id.et_phone, "13800000002");
        type(invoice, R.id.et_email, "finance@yunfan.example");
        type(invoice, R.id.et_address, "重庆市渝中区解放碑1号");
        type(invoice, R.id.et_bank, "中国银行重庆分行");
        type(invoice, R.id.et_account, "6216000000000001");
        click(invoice, R.id.tv_right);
        // The name and tax code are still empty, so the request is refused.
        assertEquals("请完善信息", toast());
        type(invoice, R.id.et_name, "重庆云帆科技有限公司");
        type(invoice, R.id.et_code, "91500000000000001A");
        click(invoice, R.id.tv_right);
        waitFor(() -> "提交成功，请等待审核".equals(toast()) && invoice.isFinishing());
        clickText(root, "订单开票");
        View again = ((InvoicingListActivity) nextStarted()).getWindow().getDecorView();
        waitForText(again, "审核中");
        // The new request is listed under review with the 380 entered.
        assertTrue(texts(again).contains("开票金额：380元"));
    }

    /** The row of a list (or page of a pager) that shows the text. */
    private static View row(View root, String text) {
        // The text must be on screen, or find returns null and the climb fails.
        View view = find(root, text);
        while (!(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) view = (View) view.getParent();
        return view;
    }

    private static WheelView firstWheel(View view) {
        // Depth-first in child order, so the first wheel in layout order wins; null when the tree
        // has none.
        if (view instanceof WheelView) return (WheelView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WheelView found = firstWheel(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void companyProfileWelfareIntroductionAndLogo() throws Exception {
        View root = mine();
        clickText(root, "企业信息");
        // Welfare shows as one comma-joined line.
        waitForText(root, "五险一金,带薪年假");
        clickText(root, "保存");
        assertEquals("请完善信息", toast());

        clickText(root, "公司福利");
        waitForText(root, "定期体检");
        ((TextView) root.findViewById(R.id.ed_welfare)).setText("弹性工作");
        clickText(root, "添加");
        clickText(root, "包吃住");
        clickText(root, "保存");
        // The typed entry and the picked tag are appended after the existing two, in that order.
        waitForText(root, "五险一金,带薪年假,弹性工作,包吃住");

        clickText(root, "公司简介");
        TextView introduction = root.findViewById(R.id.company_introduction);
        introduction.setText("");
        clickText(root, "保存");
        // An emptied introduction is refused on save.
        assertEquals("请输入企业介绍", toast());
        introduction.setText("软件开发、小程序与数据服务。");
        clickText(root, "保存");
        waitForText(root, "软件开发、小程序与数据服务。");

        pickInSelector(root.findViewById(R.id.avatar), picked("logo.png"));
        EnterpriseInfo edited = new ViewModelProvider(home).get(PersonalCenterVM.class).getEnterpriseInfo();
        // The picked file's name ends the uploaded avatar path once the pick is processed.
        waitFor(() -> edited.getShow_avatar() != null && edited.getShow_avatar().endsWith("logo.png"));
        pickInSelector(root.findViewById(R.id.business_license), picked("license.png"));
        waitFor(() -> edited.getBusiness_license() != null && edited.getBusiness_license().endsWith("license.png"));
        clickText(root, "保存");
        // A successful save returns to the mine tab, where 招聘充值 is visible again.
        waitFor(() -> "保存成功".equals(toast()) && find(root, "招聘充值") != null);

        // mine() starts a new home and reassigns home, so the ViewModel read below is the new
        // activity's.
        View again = mine();   // the app started again reads the saved profile
        clickText(again, "企业信息");
        waitForText(again, "五险一金,带薪年假,弹性工作,包吃住");
        assertTrue(texts(again).contains("软件开发、小程序与数据服务。"));
        EnterpriseInfo saved = new ViewModelProvider(home).get(PersonalCenterVM.class).getEnterpriseInfo();
        // The saved license is read back through getShow_business_license.
        assertTrue(saved.getShow_avatar().endsWith("logo.png") && saved.getShow_business_license().endsWith("license.png"));
    }

    @Test
    public void settingsNoticesPhoneAndLogout() {
        View root = mine();
        clickText(root, "系统设置");
        waitForText(root, "13800000002");
        assertTrue(texts(root).contains("已开启"));
        root.findViewById(R.id.sw_notifation).performClick();
        // Turning the switch off updates its label to 未开启.
        waitFor(() -> "未开启".equals(((TextView) root.findViewById(R.id.tv_tip_s1)).getText().toString()));
        clickText(root, "修改手机号");
        waitForText(root, "当前手机号");
        clickText(root, "确认更改");
        assertEquals("请输入号码或验证码", toast());
        ((TextView) root.findViewById(R.id.et_phone)).setText("13800000002");
        clickText(root, "获取验证码");
        // The new number must differ from the current one.
        assertEquals("不能与原号码一致", toast());
        ((TextView) root.findViewById(R.id.et_phone)).setText("13800009999");
        clickText(root, "获取验证码");
        // The code the server generated for the new number is read from the server and typed in.
        waitFor(() -> server.smsCode("13800009999") != null);
        ((TextView) root.findViewById(R.id.et_code)).setText(server.smsCode("13800009999"));
        clickText(root, "确认更改");
        waitFor(() -> "修改成功".equals(toast()) && find(root, "退出登录") != null);

        clickText(root, "退出登录");
        confirm();
        LoginAct login = nextStarted();
        // Logging out clears the stored token.
        assertEquals("", SPUtil.getString("token"));
        click(login, R.id.ll_client_enter);   // the new phone logs in; the notices stay off
        // msg is cleared so the wait below sees the answer to this number's check, not an older
        // one.
        APIService.msg = null;
        type(login, R.id.edit_phone, "13800009999");
        // The code row hides once the number is known, so this account logs in with a password.
        waitFor(() -> login.findViewById(R.id.ll_get_code).getVisibility() == View.GONE && APIService.msg != null);
        type(login, R.id.edit_password, "abc123");
        click(login, R.id.cb_agree_protocol);
        click(login, R.id.btn_register);
        home = nextStarted();
        View again = home.getWindow().getDecorView();
        clickText(again, "我的");
        waitForText(again, "重庆云帆科技有限公司");
        clickText(again, "系统设置");
        waitForText(again, "13800009999");
        // The notification setting, turned off before the phone change, is still off after the new
        // login.
        assertTrue(texts(again).contains("未开启"));
    }

    @Test
    public void contactUsShowsTheServiceAndTakesFeedback() {
        View root = mine();
        clickText(root, "联系我们");
        waitForText(root, "023-60000000");
        clickText(root, "提交");
        // An empty feedback is refused before it reaches the server.
        assertEquals("请输入反馈意见", toast());
        ((TextView) root.findViewById(R.id.et_content)).setText("希望增加批量导出简历的功能");
        clickText(root, "提交");
        waitFor(() -> "提交成功".equals(toast()) && find(root, "招聘充值") != null);
    }

    @Test
    public void aCompanyActsOnItsOwnHrsCollectorsAndInvoicesOnce() {
        home("13800000005", 2);   // company 2
        // Company 2 cannot act on company 1's application 1600, or delete or see company 1's
        // collections.
        assertEquals("HR不存在", answer(APIService.api().operationCompanyHr(APIUtil.requestMap(Map.of("id", 1600, "type", 1)))));
        assertEquals("收藏不存在", answer(APIService.api().deleteUserCollect(APIUtil.requestMap(Map.of("collect_id", 1)))));
        assertFalse(answer(APIService.api().getCompanyUserCollect(APIUtil.requestMap(null))).contains("刘洋"));   // company 1's
        // Company 2 has no invoices.
        assertEquals("[]", answer(APIService.api().getMakeInvoiceList(APIUtil.requestMap(null))));

        APIService.setToken(server.token("13800000002", "2"));   // company 1
        // An application can be handled once; a second action on 1600, and any action on 1601, are
        // refused.
        assertEquals("已通过", answer(APIService.api().operationCompanyHr(APIUtil.requestMap(Map.of("id", 1600, "type", 1)))));
        assertEquals("该申请已处理", answer(APIService.api().operationCompanyHr(APIUtil.requestMap(Map.of("id", 1600, "type", 2)))));
        assertEquals("该申请已处理", answer(APIService.api().operationCompanyHr(APIUtil.requestMap(Map.of("id", 1601, "type", 3)))));
        APIService.setToken(server.token("13800001600", "1"));   // the passed applicant is an HR now
        // The regex keeps only the company_name value from the HR info answer.
        assertEquals("重庆云帆科技有限公司", answer(APIService.api().getHrInfo(APIUtil.requestMap(null))).replaceAll(".*company_name:([^,}]*).*", "$1"));

        APIService.setToken(server.token("13800000002", "2"));
        // Company 1 deletes collector 1; the job seeker's own collection is untouched.
        assertEquals("删除成功", answer(APIService.api().deleteUserCollect(APIUtil.requestMap(Map.of("collect_id", 1)))));
        assertFalse(answer(APIService.api().getCompanyUserCollect(APIUtil.requestMap(null))).contains("周敏"));
        APIService.setToken(server.token("13800000004", "1"));   // the job seeker still keeps the collection
        assertTrue(answer(APIService.api().getUserProfessionCollection(APIUtil.requestMap(null))).contains("Java开发工程师"));
    }

    @Test
    public void packagesAreBoughtWithTheCompanysCoinsAndAddUp() {
        home("13800000002", 2);
        // 12 months costs more than the balance, and "2" is not an offered package.
        assertEquals("简币不足", answer(APIService.api().buyRecruit(APIUtil.requestMap(Map.of("month", "12")))));
        assertEquals("请选择", answer(APIService.api().buyRecruit(APIUtil.requestMap(Map.of("month", "2")))));
        assertEquals("购买成功", answer(APIService.api().buyRecruit(APIUtil.requestMap(Map.of("month", "1")))));
        APIService.setToken(server.token("13800000007", "4"));   // its HR spends the same coins
        // The HR's purchase spends the company's coins and adds to its days.
        assertEquals("购买成功", answer(APIService.api().buyRecruit(APIUtil.requestMap(Map.of("month", "1")))));
        String info = answer(APIService.api().getRecruitmentInfo(APIUtil.requestMap(null)));
        // 480 − 100 − 100 = 280 coins are left, and 30 + 30 = 60 days.
        assertTrue(info, info.contains("money:280") && info.contains("residual_expiration_time:60"));
    }
}
