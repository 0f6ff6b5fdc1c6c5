/*
 * Checks the account pages reached from Mine: the coin balance and its ledger, daily sign-in,
 * moving wallet money into coins, withdrawal, the share red packet, recommendations and interview
 * invitations. Each test opens the Mine screen for an account with MineSettingsJobsTest.mine and
 * follows toasts and the values that later screens reload. Several tests open the same screen
 * twice before acting in one of them. The other, still showing what it first loaded, then gets the
 * server's refusal. text reads a TextView's text by id.
 */
package com.cq1080.jianzhao.client_user;

import static com.cq1080.jianzhao.client_user.MineSettingsJobsTest.mine;
import static com.cq1080.jianzhao.client_user.MineSettingsJobsTest.choose;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brirotia.refreshview.RVBindingAdapter;
import com.cq1080.jianzhao.AppTestBase;
import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.bean.Recommond;
import com.cq1080.jianzhao.client_user.activity.JianBiActivity;
import com.cq1080.jianzhao.client_user.activity.MyJianBActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.List;

/** Coins, wallet, invites, recommendations and sharing, against the backend stand-in. */
public class CoinsWalletJobsTest extends AppTestBase {

    private static String text(Activity screen, int id) {
        // The cast fails if the id's view is not a TextView.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }


    /** The balance and its ledger; buying coins makes an order that nothing pays. */
    @Test
    public void coinsShowTheirLedgerAndBuyingStaysUnpaid() {
        Activity home = mine("13800000001");
        waitForText(root(home), "刘洋");
        clickText(root(home), "我的简币");
        MyJianBActivity coins = nextStarted();
        // The balance of 90 is the 100 registration gift less the 10 spent pinning the resume, and
        // both entries are in the ledger with the balance after each.
        waitFor(() -> text(coins, R.id.tv_jianbi).equals("90"));
        click(coins, R.id.tv_right);
        JianBiActivity ledger = nextStarted();
        waitForText(root(ledger), "置顶简历");
        assertTrue(texts(root(ledger)).containsAll(List.of("-10", "余额 90", "注册赠送", "+100", "余额 100")));

        // The default package costs 1 yuan, and picking rl2 changes it to 30 yuan.
        waitFor(() -> text(coins, R.id.tv_pay).equals("立即支付1元"));
        click(coins, R.id.rl2);
        assertEquals("立即支付30元", text(coins, R.id.tv_pay));
        // Paying needs the agreement ticked first. Alipay is then refused, and WeChat pay needs
        // WeChat installed, so no payment completes.
        click(coins, R.id.tv_pay);
        assertEquals("请阅读并同意充值服务协议", toast());
        click(coins, R.id.cb_agree_protocol);
        click(coins, R.id.tv_pay);
        waitFor(() -> "支付宝支付暂不可用，请使用微信支付".equals(toast()));
        click(coins, R.id.cb_wx);
        click(coins, R.id.tv_pay);
        waitFor(() -> "请先安装微信".equals(toast()));
        // A freshly opened coin screen still shows 90, so the attempts credited nothing.
        clickText(root(home), "我的简币");
        MyJianBActivity again = nextStarted();
        waitFor(() -> text(again, R.id.tv_jianbi).equals("90"));
    }

    /** Signing in once a day earns coins and marks today; a second screen's sign gets the server's answer. */
    @Test
    public void signInTodayOnceForCoins() {
        Activity home = mine("13800000001");
        waitForText(root(home), "刘洋");
        // Two sign-in screens are opened before either signs, so the first one keeps today's
        // unsigned state.
        clickText(root(home), "签到");
        Activity first = nextStarted();
        clickText(root(home), "签到");
        Activity second = nextStarted();
        waitFor(() -> text(second, R.id.tv_sign_num).equals("+5"));
        assertEquals("连续签到7天获取简币", text(second, R.id.tv_sign_day));
        // tv_n2 is the streak count, 0 before signing.
        assertEquals("0", text(second, R.id.tv_n2));
        assertFalse(texts(root(second)).contains("已签"));

        click(second, R.id.tv_sign);
        waitFor(() -> "签到成功，获得简币5".equals(toast()));
        waitFor(() -> text(second, R.id.tv_n2).equals("1"));
        // getDayOfWeek().getValue() runs from 1 for Monday to 7 for Sunday, so cell is 0 to 6.
        // Example: on a Wednesday cell is 2, tv3 shows the day of the month and tvs3 shows 已签.
        String today = String.valueOf(LocalDate.now().getDayOfMonth());
        int cell = LocalDate.now().getDayOfWeek().getValue() - 1;
        assertEquals(today, text(second, new int[]{R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4, R.id.tv5, R.id.tv6, R.id.tv7}[cell]));
        assertEquals("已签", text(second, new int[]{R.id.tvs1, R.id.tvs2, R.id.tvs3, R.id.tvs4, R.id.tvs5, R.id.tvs6, R.id.tvs7}[cell]));
        assertFalse(second.findViewById(R.id.tv_sign).isEnabled());

        // The first screen loaded before the sign, so it still offers the button. Its tap gets the
        // server's already-signed message, and the balance is 95 (90 plus 5).
        waitFor(() -> first.findViewById(R.id.tv_sign).isEnabled() && text(first, R.id.tv_sign_num).equals("+5"));
        click(first, R.id.tv_sign);
        waitFor(() -> "今天已经签到过了".equals(toast()));
        clickText(root(home), "我的简币");
        MyJianBActivity coins = nextStarted();
        waitFor(() -> text(coins, R.id.tv_jianbi).equals("95"));
    }

    /** Wallet money moves into coins at the wallet's rate; more than the wallet holds gives the message. */
    @Test
    public void convertWalletMoneyIntoCoins() {
        Activity home = mine("13800000001");
        waitForText(root(home), "刘洋");
        clickText(root(home), "我的钱包");
        Activity wallet = nextStarted();
        // The wallet holds 58.00, and the conversion hint gives the rate of 1 yuan to 10 coins.
        waitForText(root(wallet), "58.00");
        clickText(root(wallet), "转换简币");
        Activity convert = nextStarted();
        assertEquals("1￥=10简币", ((TextView) convert.findViewById(R.id.et_content)).getHint().toString());
        // 100 yuan exceeds the wallet and gives the message. 5 yuan succeeds and finishes the
        // screen.
        type(convert, R.id.et_content, "100");
        click(convert, R.id.tv_commit);
        waitFor(() -> "钱包余额不足".equals(toast()));
        type(convert, R.id.et_content, "5");
        click(convert, R.id.tv_commit);
        waitFor(() -> "转换成功".equals(toast()));
        assertTrue(convert.isFinishing());

        clickText(root(home), "我的简币");
        MyJianBActivity coins = nextStarted();
        // 5 yuan at 10 coins each adds 50 to 90, making 140. The wallet drops to 53.00 and lists a
        // -5.00 conversion.
        waitFor(() -> text(coins, R.id.tv_jianbi).equals("140"));
        clickText(root(home), "我的钱包");
        Activity later = nextStarted();
        waitForText(root(later), "53.00");
        waitForText(root(later), "转换简币");
        waitForText(root(later), "-5.00");
    }

    /** A withdrawal to the user's WeChat waits as pending and leaves the balance; one more than what is left
     *  gives the server's message. Without a bound WeChat the code asks WeChat, which is not installed here. */
    @Test
    public void withdrawToWeChatLeavesTheBalanceAsPending() {
        // This account has no WeChat bound and an empty wallet, so withdrawing shows the binding
        // prompt, and binding fails on the missing WeChat client.
        Activity unbound = mine("13800000004");
        waitForText(root(unbound), "周敏");
        clickText(root(unbound), "我的钱包");
        Activity empty = nextStarted();
        waitForText(root(empty), "0.00");
        clickText(root(empty), "提现");
        Activity ask = nextStarted();
        waitForText(root(ask), "点击绑定微信");
        clickText(root(ask), "点击绑定微信");
        assertEquals("您的设备未安装微信客户端", toast());

        Activity home = mine("13800000001");
        waitForText(root(home), "刘洋");
        clickText(root(home), "我的钱包");
        Activity wallet = nextStarted();
        waitForText(root(wallet), "58.00");
        clickText(root(wallet), "提现");
        Activity first = nextStarted();
        clickText(root(wallet), "提现");
        Activity second = nextStarted();
        waitForText(root(first), "提现到已绑定微信");
        type(first, R.id.et_content, "100");
        // The field will not take 100 against a 58.00 balance, so it stays empty and commit stays
        // unclickable.
        assertEquals("", text(first, R.id.et_content));   // no more than the balance can be typed
        assertFalse(first.findViewById(R.id.tv_commit).isClickable());
        // Withdrawing 50 leaves 8.00 on the wallet screen, and a reopened wallet lists -50.00 to
        // WeChat.
        type(first, R.id.et_content, "50");
        click(first, R.id.tv_commit);
        waitFor(() -> "已提交审核，请等待".equals(toast()));
        waitForText(root(wallet), "8.00");
        clickText(root(home), "我的钱包");
        Activity later = nextStarted();
        waitForText(root(later), "提现到微信");
        assertTrue(texts(root(later)).contains("-50.00"));

        // The second screen, opened before the withdrawal, still accepts 50. The server refuses
        // because only 8.00 can be withdrawn, and the screen stays open.
        waitForText(root(second), "提现到已绑定微信");
        type(second, R.id.et_content, "50");
        click(second, R.id.tv_commit);
        waitFor(() -> "可提现余额不足".equals(toast()));
        assertFalse(second.isFinishing());
    }

    /** The share red packet draws a prize once (coins here) and the badge goes; WeChat sharing says it is
     *  missing. */
    @Test
    public void theShareRedPacketPaysOnceThenSharingNeedsWeChat() {
        Activity home = mine("13800000001");
        // The badge shows 1 while the share red packet is unopened.
        waitFor(() -> home.findViewById(R.id.iv_share_red).getVisibility() == View.VISIBLE);
        assertEquals("1", text(home, R.id.iv_share_red));
        clickText(root(home), "分享APP");
        // The packet is the fragment tagged share in the child manager of the fragment in
        // client_user_host.
        View packet = ((AppCompatActivity) home).getSupportFragmentManager().findFragmentById(R.id.client_user_host)
                .getChildFragmentManager().findFragmentByTag("share").getView();
        // Opening it reveals the prize panel with +5 coins. The badge then goes, and the Mine
        // screen's balance reads 95 (90 plus 5).
        packet.findViewById(R.id.iv_open).performClick();
        waitFor(() -> packet.findViewById(R.id.ll_sp2).getVisibility() == View.VISIBLE);
        assertEquals("恭喜获得简币", ((TextView) packet.findViewById(R.id.tv_gongxi)).getText().toString());
        assertEquals("+5", ((TextView) packet.findViewById(R.id.tv_money)).getText().toString());
        waitFor(() -> home.findViewById(R.id.iv_share_red).getVisibility() == View.GONE);
        assertEquals("95", text(home, R.id.tv_money));

        // A second share tap opens the share dialog, where sharing to WeChat fails on the missing
        // client.
        clickText(root(home), "分享APP");
        clickText(dialog(), "微信好友");
        assertEquals("您的设备未安装微信客户端", toast());
    }

    /** The accounts that joined with the user's invite code, by identity; deleting unbinds them; sharing the
     *  invitation needs the agreement ticked. */
    @Test
    public void recommendationsListWhoJoinedWithTheInviteCode() {
        Activity home = mine("13800000001");
        waitForText(root(home), "刘洋");
        clickText(root(home), "我的推荐");
        Activity poster = nextStarted();
        // From the poster screen, tv_my_share opens the list of those who joined with the code I1,
        // showing the invited user's name and phone number.
        click(poster, R.id.tv_my_share);
        Activity mine = nextStarted();
        waitForText(root(mine), "我的推荐码:I1");
        waitForText(root(mine), "周敏");
        assertTrue(texts(root(mine)).contains("13800001401"));
        // Sharing the invitation first asks for the rebate agreement to be ticked, then fails on
        // the missing WeChat client.
        clickText(root(mine), "立即推荐");
        assertEquals("请勾选返现协议", toast());
        click(mine, R.id.cb_ischeked);
        clickText(root(mine), "立即推荐");
        clickText(dialog(), "朋友圈");
        assertEquals("您的设备未安装微信客户端", toast());

        // Visiting the enterprise tab loads it too, so deleting later raises a confirmation for
        // each loaded tab.
        clickText(root(mine), "企业");
        waitForText(root(mine), "成都星河教育有限公司");
        clickText(root(mine), "用户");
        clickText(root(mine), "编辑");
        clickText(root(mine), "周敏");   // a row tapped out of the selection is not deleted, and tapped back in is
        RecyclerView rows = (RecyclerView) find(root(mine), "周敏").getParent().getParent();
        // The first adapter item is the tapped row, unselected after its first tap.
        assertFalse(((RVBindingAdapter<Recommond>) rows.getAdapter()).getDataList().get(0).isSelected());
        clickText(root(mine), "周敏");
        clickText(root(mine), "删除");
        for (Dialog asked : ShadowDialog.getShownDialogs()) {   // each loaded tab asks for its own
            if (asked.isShowing() && find(asked.getWindow().getDecorView(), "确定") != null) clickText(asked.getWindow().getDecorView(), "确定");
        }
        // Once the row is deleted, the user tab shows its empty-list text.
        waitForText(root(mine), "暂无数据");
        assertFalse(texts(root(mine)).contains("周敏"));
    }

    /** The interview invitations with their states, filtered by state; a deleted one leaves the list. */
    @Test
    public void interviewInvitationsFilterByStateAndDelete() {
        Activity home = mine("13800000004");
        waitForText(root(home), "周敏");
        clickText(root(home), "面试");
        Activity invites = nextStarted();
        waitForText(root(invites), "已拒绝");
        assertTrue(texts(root(invites)).containsAll(List.of("待接受", "已接受", "成都星河教育有限公司", "面试 英语老师 · 6-9k")));
        // tv_stu opens the state choice. Option 2 picks 已接受, which hides the pending invitation
        // and leaves the accepted one.
        click(invites, R.id.tv_stu);
        choose(2);
        waitFor(() -> !texts(root(invites)).contains("待接受") && texts(root(invites)).contains("成都星河教育有限公司"));
        assertEquals("已接受", text(invites, R.id.tv_stu));
        click(invites, R.id.tv_stu);
        // Option 0 brings the pending invitation back, and after a delete it is gone while the
        // accepted and rejected ones remain.
        choose(0);
        waitForText(root(invites), "待接受");
        clickText(root(invites), "删除");
        waitFor(() -> !texts(root(invites)).contains("待接受"));
        assertTrue(texts(root(invites)).containsAll(List.of("已接受", "已拒绝")));
    }
}
