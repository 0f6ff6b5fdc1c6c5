/*
 * Checks what job seeker 4 sees: collections, deliveries and contacts opened from 我的, the lists of
 * companies and schools that viewed her, and chats opened from 消息. The IM service is reset before
 * every test. V2TIMManager.client(id) then lets the companies' and schools' IM accounts send
 * messages in the same process, before or after home4() logs in. Interview invitations arrive as
 * custom IM messages and are answered on InterviewDetailsActivity. The last test switches
 * APIService's token to show that server records and conversation lists depend on the session's
 * side.
 */
package com.cq1080.jianzhao.client_user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cq1080.jianzhao.AppTestBase;
import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.client_user.activity.InterviewDetailsActivity;
import com.cq1080.jianzhao.client_user.activity.UserChatActivity;
import com.cq1080.jianzhao.client_user.fragment.msg.UserMessage;
import com.cq1080.jianzhao.client_user.fragment.msg.child.CommuniteInFragment;
import com.cq1080.jianzhao.client_user.fragment.msg.child.CommuniteNewFragment;
import com.cq1080.jianzhao.net.APIService;
import com.cq1080.jianzhao.net.APIUtil;
import com.cq1080.jianzhao.utils.SPUtil;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.nio.charset.StandardCharsets;
import java.util.Map;

/** The job seeker's records from 我的, and messages and chats from 消息. */
public class RecordsMessagesJobsTest extends AppTestBase {

    /** Each test starts with a new IM service too. */
    @Before
    public void newIm() {
        // Running before each test means messages a test sends at its start go into an empty
        // service, and nothing carries over from earlier tests.
        V2TIMManager.reset();
    }

    /** Job seeker 4's home, with the IM account a login leaves stored. */
    private static Activity home4() {
        // The IM credentials have to be stored before home() for its login to use user4.
        SPUtil.setString("imUser", "user4");
        SPUtil.setString("imPassword", "im4");
        return home("13800000004", 1);
    }

    private static <T extends Activity> T open(Activity screen, int id) {
        click(screen, id);
        return nextStarted();
    }

    /** Waits until the screen shows all the texts. */
    private static void waitForAll(Activity screen, String... shown) {
        waitForAll(root(screen), shown);
    }

    /** The view of the page of 消息 (a child of UserMessage) of the class. */
    private static View page(Activity home, Class<? extends Fragment> type) {
        // The 消息 pages are children of UserMessage, which is itself a child of the fragment in
        // client_user_host, so both fragment managers are searched. The search fails with an
        // AssertionError when no such page exists, for example before 消息 has been opened.
        Fragment host = ((FragmentActivity) home).getSupportFragmentManager().findFragmentById(R.id.client_user_host);
        for (Fragment shown : host.getChildFragmentManager().getFragments()) {
            if (!(shown instanceof UserMessage)) continue;
            for (Fragment page : shown.getChildFragmentManager().getFragments()) if (type.isInstance(page)) return page.getView();
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The row of a list that shows the text. */
    private static View row(Activity screen, String text) {
        View v = find(root(screen), text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /** The other side, logged in to the IM service in this process, sends to the job seeker. */
    private static void otherSideSends(String from, String text) {
        // Sends a one-to-one message (no group) that is not restricted to online users. This lets
        // it reach user4 even when it is sent before home4() logs in.
        V2TIMManager.client(from).sendMessage(V2TIMManager.getMessageManager().createTextMessage(text), "user4", null,
                V2TIMMessage.V2TIM_PRIORITY_DEFAULT, false, null, null);
    }

    /**
     * 收藏 lists positions and majors, and 投递 lists deliveries; one delivery is deleted, and school
     * sign-ups appear under 学校. 沟通 lists positions and majors.
     */
    @Test
    public void collectionsApplicationsAndContactsAreListedAndAnApplicationDeleted() {
        Activity home = home4();
        click(home, R.id.userMine);
        Activity collect = open(home, R.id.rl_shoucang_num);
        waitForAll(collect, "英语老师", "Java开发工程师", "6-9k", "成都星河教育有限公司");
        assertTrue(texts(root(collect)).stream().anyMatch(t -> t.startsWith("2025-12-1") && t.endsWith(" 收藏")));   // the seed's time
        clickText(root(collect), "专业");
        waitForAll(collect, "护理（三年制）", "成都护理学校", "软件技术（三年制）", "重庆职业技术学院");

        // Adds a sign-up for school 2 through the API with the current session's token, so that
        // the 学校 tab has an entry without a major.
        answer(APIService.api().userRegistration(APIUtil.requestMap(Map.of("school_id", 2, "name", "周敏", "phone", "13800000004"))));
        Activity delivery = open(home, R.id.rl_toudi);
        waitForAll(delivery, "Java开发工程师", "前端开发工程师", "已投递");
        // Several rows have a tv_del, so the control is looked up within the row that shows the
        // position.
        row(delivery, "前端开发工程师").findViewById(R.id.tv_del).performClick();
        waitFor(() -> find(root(delivery), "前端开发工程师") == null);
        assertTrue(texts(root(delivery)).contains("Java开发工程师"));
        clickText(root(delivery), "学校");
        // The school list has loaded once 重庆职业技术学院 appears twice.
        waitFor(() -> texts(root(delivery)).stream().filter("重庆职业技术学院"::equals).count() == 2);
        assertTrue(texts(root(delivery)).contains("成都护理学校"));   // signed up from the school's form, no major

        Activity contacts = open(home, R.id.rl_goutong);
        waitForAll(contacts, "Java开发工程师", "前端开发工程师");
        clickText(root(contacts), "专业");
        waitForAll(contacts, "软件技术（三年制）", "网络运维（短期）");
    }

    @Test
    public void companiesAndSchoolsThatLookedAreListed() {
        Activity home = home4();
        click(home, R.id.userMessage);
        clickText(root(home), "看过我");
        waitForAll(home, "兼职助教", "成都星河教育有限公司", "前端开发助理（兼职）", "重庆云帆科技有限公司");
        clickText(root(home), "学校看过我");
        waitForAll(home, "成都护理学校", "重庆职业技术学院");
    }

    /**
     * org2 was contacted before, so it appears under 沟通中. org5 and org6 are new and appear under
     * 新招呼. After a reply to org5 and a restart, org5 moves to 沟通中 while org6 stays.
     */
    @Test
    public void aNewGreetingIsTakenUpAndTheChatShowsTheReply() {
        otherSideSends("org2", "周敏你好，简历已收到");
        otherSideSends("org5", "你好，看了你的简历");
        otherSideSends("org5", "方便聊聊吗");
        otherSideSends("org6", "欢迎报名护理专业");
        Activity home = home4();
        click(home, R.id.userMessage);
        waitForAll(page(home, CommuniteInFragment.class), "org2", "周敏你好，简历已收到");   // the company contacted before
        clickText(root(home), "新招呼");
        View greetings = page(home, CommuniteNewFragment.class);
        // The counts match the messages each sender sent: two from org5 and one from org6.
        waitForAll(greetings, "org5", "方便聊聊吗", "2", "org6", "欢迎报名护理专业", "1");
        assertNull(find(greetings, "org2"));

        clickText(root(home), "org5");
        UserChatActivity chat = nextStarted();
        // Besides the messages, the chat shows a position with its details and an apply button.
        waitForAll(chat, "org5", "你好，看了你的简历", "方便聊聊吗", "兼职助教", "大专", "18-35岁", "投递简历");
        EditText input = first(root(chat), EditText.class);
        input.setText("可以，请问什么时候方便");
        // The first Button in the chat layout is the one that sends the input.
        first(root(chat), Button.class).performClick();
        waitForText(root(chat), "可以，请问什么时候方便");
        otherSideSends("org5", "明天上午十点");
        waitForText(root(chat), "明天上午十点");

        Activity later = home4();   // the app started again: the greeting taken up is now in 沟通中
        click(later, R.id.userMessage);
        waitForAll(page(later, CommuniteInFragment.class), "org2", "org5", "明天上午十点");
        View left = page(later, CommuniteNewFragment.class);
        waitForAll(left, "org6");
        assertNull(find(left, "org5"));
    }

    @Test
    public void anInterviewInvitationInTheChatIsAccepted() {
        // The payload is UTF-8 JSON whose id refers to interview invitation 1. The chat shows it
        // as an invitation card with a 查看详情 link.
        V2TIMManager.client("org2").sendMessage(V2TIMManager.getMessageManager().createCustomMessage(
                        "{\"id\":\"1\",\"userName\":\"周敏\",\"companyName\":\"重庆云帆科技有限公司\"}".getBytes(StandardCharsets.UTF_8)),
                "user4", null, V2TIMMessage.V2TIM_PRIORITY_DEFAULT, false, null, null);
        Activity home = home4();
        click(home, R.id.userMessage);
        waitForText(root(home), "org2");
        clickText(root(home), "org2");
        UserChatActivity chat = nextStarted();
        waitForAll(chat, "面试邀请", "重庆云帆科技有限公司邀请您参加面试", "Java开发工程师", "已投递");
        clickText(root(chat), "查看详情");
        InterviewDetailsActivity interview = nextStarted();
        waitForAll(interview, "待接受", "面试职位：Java开发工程师", "面试企业：重庆云帆科技有限公司", "备注：请带上简历");
        click(interview, R.id.tv_accept);
        waitFor(() -> "已接受邀请".equals(toast()));
        waitForText(root(interview), "已接受");
        // Once the invitation is answered, the accept and deny buttons are hidden.
        assertEquals(View.GONE, interview.findViewById(R.id.ll_btm).getVisibility());
    }

    /**
     * Two screens show the same invitation. After the first denies it, the second can still tap
     * accept but gets the server's already-handled message. Another job seeker opening the same
     * invitation is told it does not exist.
     */
    @Test
    public void anInvitationIsAnsweredOnceAndOnlyByItsJobSeeker() {
        Activity home = home4();
        Intent invitation = new Intent(home, InterviewDetailsActivity.class).putExtra("id", 1);
        InterviewDetailsActivity first = Robolectric.buildActivity(InterviewDetailsActivity.class, invitation).setup().get();
        InterviewDetailsActivity second = Robolectric.buildActivity(InterviewDetailsActivity.class, invitation).setup().get();
        // Both screens must have loaded the pending state before either one answers.
        waitForAll(second, "待接受");
        waitForAll(first, "待接受");
        click(first, R.id.tv_deny);
        waitFor(() -> "已拒绝邀请".equals(toast()));
        waitForText(root(first), "已拒绝");
        click(second, R.id.tv_accept);   // still showing the buttons
        waitFor(() -> "该面试邀请已处理".equals(toast()));

        // Logging in as job seeker 1 replaces the session's token used for the last open.
        home("13800000001", 1);
        Robolectric.buildActivity(InterviewDetailsActivity.class, invitation).setup();
        waitFor(() -> "面试邀请不存在".equals(toast()));
    }

    /**
     * The results of selectCommunicating and getUserDelivery depend on whose token is set.
     * recordCommunication adds an IM id to the current job seeker's list, and a company or its HR
     * sees job seeker 4 in theirs.
     */
    @Test
    public void recordsAndConversationsAreThoseOfTheSessionsSide() {
        home4();
        // The job seeker's token is kept so it can be restored after the other sessions.
        String user4 = APIService.token;
        assertEquals("[org2, org7, org3]", answer(APIService.api().selectCommunicating(APIUtil.requestMap(null))));
        assertEquals("操作成功", answer(APIService.api().recordCommunication(APIUtil.requestMap(Map.of("user_im", "org5")))));
        assertEquals("[org2, org7, org3, org5]", answer(APIService.api().selectCommunicating(APIUtil.requestMap(null))));

        APIService.setToken(server.token("13800000005", "2"));   // company 2 now talks with the job seeker
        assertEquals("[user4]", answer(APIService.api().selectCommunicating(APIUtil.requestMap(null))));
        APIService.setToken(server.token("13800000007", "4"));   // company 1's HR sees company 1's
        assertEquals("[user4]", answer(APIService.api().selectCommunicating(APIUtil.requestMap(null))));

        APIService.setToken(server.token("13800000001", "1"));   // another job seeker: none of job seeker 4's records
        assertEquals("[]", answer(APIService.api().getUserDelivery(APIUtil.requestMap(null))));
        // Delivery 1 belongs to job seeker 4, as the check after restoring her token shows. Job
        // seeker 1's delete is answered as if the record did not exist.
        assertEquals("记录不存在", answer(APIService.api().deleteUserDelivery(APIUtil.requestMap(Map.of("id", 1)))));
        APIService.setToken(user4);
        assertTrue(answer(APIService.api().getUserDelivery(APIUtil.requestMap(null))).contains("Java开发工程师"));
    }
}
