/*
 * Robolectric tests for the enterprise's messages tab: the IM chats and new greetings, the
 * notices, and the consulting articles. V2TIMManager is reset before each test. Job seekers then
 * send through V2TIMManager.client(from) in the same process to the IM account org2, which the
 * enterprise home logs in with, so their messages reach that home's lists. page finds the first
 * fragment of a type that has a view anywhere in the fragment tree, searching child fragment
 * managers depth-first. redPoints counts the visible red-point views. Later in a test, home2 is
 * called again to start a new home, which checks what the server kept.
 */
package com.cq1080.jianzhao.client_enterprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.brirotia.refreshview.RefreshView;
import com.cq1080.jianzhao.AppTestBase;
import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.client_enterprise.fragment.msg.child.NotifacationMsgFragment;
import com.cq1080.jianzhao.client_enterprise.fragment.msg.child.child.ECommuniteInFragment;
import com.cq1080.jianzhao.client_enterprise.fragment.msg.child.child.ECommuniteNewFragment;
import com.cq1080.jianzhao.client_enterprise.vm.BasicConfigVM;
import com.cq1080.jianzhao.utils.SPUtil;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

import org.junit.Before;
import org.junit.Test;

import java.util.List;

/** The enterprise's messages and consulting, from the enterprise's home against the backend stand-in. */
public class MessagesConsultJobsTest extends AppTestBase {

    /** Each test starts with a new IM service too. */
    @Before
    public void newIm() {
        // Without the reset, messages and logins from an earlier test would still be in the IM
        // service.
        V2TIMManager.reset();
    }

    /** The enterprise of company 1 (IM account org2, as its login leaves it stored) on its home. */
    private static Activity home2() {
        // These IM credentials are stored before home() so that the home's IM login uses org2.
        SPUtil.setString("imUser", "org2");
        SPUtil.setString("imPassword", "im2");
        Activity home = home("13800000002", 2);
        BasicConfigVM config = new ViewModelProvider((FragmentActivity) home).get(BasicConfigVM.class);
        waitFor(() -> config.getBasicConfiguration() != null);   // the home has loaded what its tabs read
        return home;
    }

    /** A job seeker, logged in to the IM service in this process, sends to the enterprise. */
    private static void seekerSends(String from, String text) {
        // The message goes to "org2" with the default priority and no callbacks; the two nulls
        // before the priority are left unset.
        V2TIMManager.client(from).sendMessage(V2TIMManager.getMessageManager().createTextMessage(text), "org2", null,
                V2TIMMessage.V2TIM_PRIORITY_DEFAULT, false, null, null);
    }

    /** The view of the fragment of the type that the home shows somewhere in its pages. */
    private static View page(Activity home, Class<? extends Fragment> type) {
        // The search starts from the activity's own fragments and goes down through each child
        // fragment manager.
        Fragment found = find(((FragmentActivity) home).getSupportFragmentManager().getFragments(), type);
        if (found == null) throw new AssertionError("no " + type.getSimpleName());
        return found.getView();
    }

    private static Fragment find(List<Fragment> fragments, Class<? extends Fragment> type) {
        for (Fragment f : fragments) {
            // Fragments whose view is not created yet are skipped, so getView() on the result is
            // not null.
            if (type.isInstance(f) && f.getView() != null) return f;
            Fragment inner = find(f.getChildFragmentManager().getFragments(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    @Test
    public void greetingsAreTakenUpAndTheChatShowsWhoseResumeItIs() {
        seekerSends("user4", "王经理您好，我已投递Java岗位");
        seekerSends("user1", "您好，我对前端岗位感兴趣");
        seekerSends("user1", "我有三年开发经验");
        seekerSends("user7", "你好，贵公司还招人吗");
        Activity home = home2();
        View root = root(home);
        clickText(root, "消息");
        // user4's chat is already in 沟通中 (the ongoing chats), so its latest text shows there
        // without any reply.
        waitForAll(page(home, ECommuniteInFragment.class), "user4", "王经理您好，我已投递Java岗位");
        clickText(root, "新招呼");
        View greetings = page(home, ECommuniteNewFragment.class);
        // user1 shows its latest message, together with a 2 that matches its two messages, while
        // user7 shows its only one.
        waitForAll(greetings, "user1", "我有三年开发经验", "2", "user7", "你好，贵公司还招人吗");
        // user4 is not a new greeting, so it is absent from this list.
        assertNull(find(greetings, "user4"));

        clickText(greetings, "user1");
        // Opening user1's chat shows the job seeker's resume summary above the messages, first
        // message included.
        waitForAll(root, "刘洋", "本科", "最近职位:Java开发", "求职意向:Java开发", "面试邀请", "您好，我对前端岗位感兴趣");
        // The chat screen's first EditText and first Button are its input and send controls.
        first(root, EditText.class).setText("欢迎，方便电话沟通吗");
        first(root, Button.class).performClick();
        waitForText(root, "欢迎，方便电话沟通吗");
        seekerSends("user1", "可以，下午都有空");
        // A reply sent while the chat is open appears in it without leaving the screen.
        waitForText(root, "可以，下午都有空");

        Activity later = home2();   // the app started again: the greeting taken up is now in 沟通中
        clickText(root(later), "消息");
        View talking = page(later, ECommuniteInFragment.class);
        waitForAll(talking, "user4", "user1", "可以，下午都有空");
        // user7 was never answered, so it stays a new greeting, while user1 has moved to the
        // ongoing chats.
        waitForAll(page(later, ECommuniteNewFragment.class), "user7");
        assertNull(find(page(later, ECommuniteNewFragment.class), "user1"));
        clickText(talking, "user4");
        // user4's chat shows 已邀请, unlike user1's, which offered 面试邀请.
        waitForAll(root(later), "周敏", "大专", "已邀请", "王经理您好，我已投递Java岗位");
    }

    @Test
    public void noticesAreListedAndAllMarkedRead() {
        Activity home = home2();
        clickText(root(home), "消息");
        clickText(root(home), "通知消息");
        View notices = page(home, NotifacationMsgFragment.class);
        waitForAll(notices, "新的HR申请", "企业认证通过");
        // Both notices start unread, one red point each.
        assertEquals(2, redPoints(notices));
        String api = System.getProperty("jianzhao.api.url");
        // While the URL points at a closed port, the refresh fails and the list is emptied; the
        // old URL is then put back.
        System.setProperty("jianzhao.api.url", "http://localhost:1/");   // nothing answers there: a refresh fails
        first(notices, RefreshView.class).autoRefresh();
        waitFor(() -> find(notices, "新的HR申请") == null);
        System.setProperty("jianzhao.api.url", api);
        clickText(root(home), "全部已读");
        // 全部已读 reloads the list from the server, so both notices return with no red points.
        waitFor(() -> find(notices, "新的HR申请") != null && redPoints(notices) == 0);   // reloaded in the same list

        Activity later = home2();
        clickText(root(later), "消息");
        clickText(root(later), "通知消息");
        View again = page(later, NotifacationMsgFragment.class);
        waitForAll(again, "新的HR申请", "企业认证通过");
        // A new home still shows both notices as read, so the read state is kept by the server.
        assertEquals(0, redPoints(again));
    }

    @Test
    public void consultingListsTheEnterpriseArticlesAndOpensOne() {
        Activity home = home2();
        View root = root(home);
        clickText(root, "咨询");
        waitForAll(root, "用好人才库，降低招聘成本", "企业招聘旺季如何提高到面率");
        // Only the enterprise's articles are listed.
        assertNull(find(root, "面试前要做好的五项准备"));   // the job seekers' article
        clickText(root, "企业招聘旺季如何提高到面率");
        waitFor(() -> first(root, WebView.class) != null);
        // The article opens in a WebView at the server's news/<id>.html.
        assertEquals(server.url() + "news/1203.html", shadowOf(first(root, WebView.class)).getLastLoadedUrl());
        waitForText(root, "企业招聘旺季如何提高到面率");
    }

    private static int redPoints(View view) {
        // An invisible view counts 0 together with its whole subtree, so hidden red points are not
        // counted.
        if (view.getVisibility() != View.VISIBLE) return 0;
        // Each level adds 1 for a red_point view and then sums its children's counts.
        int n = view.getId() == R.id.red_point ? 1 : 0;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) n += redPoints(((ViewGroup) view).getChildAt(i));
        }
        return n;
    }
}
