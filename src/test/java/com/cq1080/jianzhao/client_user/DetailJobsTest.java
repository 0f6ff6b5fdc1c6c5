/*
 * Drives the job seeker's screens under Robolectric against the stub server that AppTestBase
 * provides, and checks both what each screen shows and what the server keeps afterwards. The
 * screens covered are company and school pages, position and major details, the collect toggles,
 * applying and signing up, chatting with a company or school, adding an HR, and the
 * workplace-circle articles. userHome, page and open each wait for a text before tapping it,
 * because every screen loads its data asynchronously. nextStarted picks up the activity that the
 * last tap started. rows reads the server's private tables through reflection, so the tests can
 * assert on stored rows.
 */
package com.cq1080.jianzhao.client_user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.cq1080.jianzhao.AppTestBase;
import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.client_all.activity.WebActivity;
import com.cq1080.jianzhao.client_user.activity.BaoMingActivity;
import com.cq1080.jianzhao.client_user.activity.MajorDetailActivity;
import com.cq1080.jianzhao.client_user.activity.PositionDetailActivity;
import com.cq1080.jianzhao.client_user.activity.UserChatActivity;
import com.cq1080.jianzhao.client_user.activity.WorkplaceClusterActivity;
import com.cq1080.jianzhao.utils.SPUtil;
import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import server.StubServer;

/** The detail jobs of a job seeker, a position and majors, companies and schools, against the stand-in. */
@Config(qualifiers = "w360dp-h2000dp")   // a tall screen: each list shows all its rows
public class DetailJobsTest extends AppTestBase {

    /** The job seeker's home, as a stored login leaves it (its IM user too), in a fresh IM session. */
    private static Activity userHome(String phone, String imUser) {
        // Ending any IM session left by an earlier test, with no callback, makes the login that
        // home() triggers use the credentials stored on the next two lines.
        V2TIMManager.getInstance().logout(null);
        SPUtil.setString("imUser", imUser);
        SPUtil.setString("imPassword", "x");
        // Identity 1 is the one the job-seeker tests use; the enterprise test passes 2.
        Activity home = home(phone, 1);
        // Waiting for this entry means the home has rendered before page() taps it.
        waitForText(root(home), "企业招聘");
        return home;
    }

    /** From the home, a company's (企业招聘) or school's (院校招生) page on its second tab. */
    private static Activity page(Activity home, String kind, String name, String tab) {
        // Each tap is preceded by a wait for its text, because the list, the page and the tab
        // content arrive asynchronously. The page, not the list, is returned so callers can read
        // the chosen tab.
        clickText(root(home), kind);
        Activity list = nextStarted();
        waitForText(root(list), name);
        clickText(root(list), name);
        Activity page = nextStarted();
        waitForText(root(page), tab);
        clickText(root(page), tab);
        return page;
    }

    /** Taps the row of the list on the page, once shown, and opens the detail it starts. */
    private static <T extends Activity> T open(Activity page, String row) {
        waitForText(root(page), row);
        clickText(root(page), row);
        // T is inferred from the caller's assignment, so a different activity type fails there
        // with a ClassCastException.
        return nextStarted();
    }

    /**
     * The icon counts as collected only when its background was created from ic_collect_s. A null
     * background, meaning none has been set, counts as not collected.
     */
    private static boolean collected(Activity detail) {
        View icon = detail.findViewById(R.id.iv_collect);
        return icon.getBackground() != null && shadowOf(icon.getBackground()).getCreatedFromResId() == R.drawable.ic_collect_s;
    }

    /** The rows of a table of the stand-in's state (as the next screen, another package's, reads them). */
    @SuppressWarnings("unchecked")
    private static List<JsonObject> rows(String table, String field, Object value) {
        try {
            // tables is private to StubServer, so it is read by reflection from the shared server
            // instance.
            java.lang.reflect.Field f = StubServer.class.getDeclaredField("tables");
            f.setAccessible(true);
            List<JsonObject> rows = new ArrayList<>();
            // The server's monitor is held while the rows are copied, so the copy does not
            // interleave with code that synchronizes on the same instance.
            synchronized (server) {
                for (JsonObject row : ((Map<String, List<JsonObject>>) f.get(server)).get(table)) {
                    // Values are compared as strings. For example, rows("views", "from_id", 1)
                    // keeps a row whose from_id reads "1", whether that value is stored as a
                    // number or as a string.
                    if (row.get(field).getAsString().equals(String.valueOf(value))) rows.add(row);
                }
            }
            return rows;
        } catch (ReflectiveOperationException e) {
            // Reflection failures, such as a renamed field, surface as an unchecked exception, so
            // the test fails without declaring them.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Searches depth-first and returns the first EditText in child order, or null when the subtree
     * has none. The chat input is found this way rather than by an id.
     */
    private static EditText editText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = editText(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * The company page must show its address, intro, open positions and benefits, newest first,
     * and omit the ended one. The school page must show its majors and fee. Both visits must be
     * stored as views by user 1.
     */
    @Test
    public void famousEnterprisesAndSchoolsWithTheirPages() {
        Activity home = userHome("13800000001", "user1");
        Activity company = page(home, "企业招聘", "重庆云帆科技有限公司", "在招职位");
        waitForText(root(company), "Java开发工程师");
        List<String> shown = texts(root(company));
        assertTrue(shown.containsAll(List.of("重庆市渝中区解放碑1号", "专注软件开发与互联网服务。", "兼职销售", "前端开发工程师", "五险一金")));
        assertFalse(shown.contains("测试工程师"));   // ended
        // texts() lists texts in screen order, so a smaller index means the item is shown higher.
        // Both entries are present, as containsAll has already checked.
        assertTrue(shown.indexOf("兼职销售") < shown.indexOf("Java开发工程师"));   // newest first

        Activity school = page(home, "院校招生", "成都护理学校", "在招专业");
        waitForText(root(school), "护理（三年制）");
        assertTrue(texts(root(school)).containsAll(List.of("成都市锦江区春熙路8号", "护理与医学相关专业。", "药剂（短期）", "5800元/期")));
        // each visit is kept for the visited's "who saw me" list
        assertEquals(List.of("company:1", "school:2"), visited(1));
    }

    /**
     * Builds "to:to_id" keys from the views rows with this from_id, keeping only rows whose from
     * is "user". For example, to="company" with to_id=1 gives "company:1". This excludes views
     * made by companies or schools that share the same numeric id.
     */
    private static List<String> visited(int user) {
        List<String> to = new ArrayList<>();
        for (JsonObject v : rows("views", "from_id", user)) {
            if (v.get("from").getAsString().equals("user")) to.add(v.get("to").getAsString() + ":" + v.get("to_id").getAsInt());
        }
        return to;
    }

    /**
     * A collect persists on the server. Reopening the detail shows it collected, and uncollecting
     * removes the row from position_collects.
     */
    @Test
    public void positionDetailCollectAndUncollect() {
        Activity company = page(userHome("13800000001", "user1"), "企业招聘", "重庆云帆科技有限公司", "在招职位");
        PositionDetailActivity detail = open(company, "Java开发工程师");
        waitForText(root(detail), "Java开发工程师(全职)");
        assertTrue(texts(root(detail)).containsAll(List.of("8-12k", "本科", "20-35岁", "招3人", "负责后端服务开发。", "发布者：王经理",
                "工作地址：重庆市渝中区解放碑1号", "五险一金", "投递简历")));
        assertFalse(collected(detail));
        click(detail, R.id.iv_collect);
        waitFor(() -> collected(detail));

        // The detail is finished so that open() taps the row on the company page again and
        // nextStarted() returns a fresh detail, which must read the collected state from the
        // server.
        detail.finish();
        PositionDetailActivity again = open(company, "Java开发工程师");
        waitFor(() -> collected(again));
        click(again, R.id.iv_collect);
        waitFor(() -> !collected(again));
        assertTrue(rows("position_collects", "user_id", 1).isEmpty());
    }

    /**
     * User 1201 has no resume. The chat button rejects locally, so the toast is asserted at once,
     * while applying is rejected by the server, so the test waits. User 1 then applies
     * successfully.
     */
    @Test
    public void applyToAPositionWithAndWithoutAResume() {
        // no resume yet: the screen's own check on chat, the stand-in's answer on apply
        Activity company = page(userHome("13800001201", "user1201"), "企业招聘", "重庆云帆科技有限公司", "在招职位");
        PositionDetailActivity detail = open(company, "前端开发工程师");
        waitForText(root(detail), "前端开发工程师(全职)");
        click(detail, R.id.tv_communicate);
        assertEquals("请先完善简历", toast());
        // Both rejections use the same text, so the toast is cleared first; otherwise the wait
        // would be satisfied by the earlier toast.
        ShadowToast.reset();
        click(detail, R.id.tv_deliver);
        waitFor(() -> "请先完善简历".equals(toast()));
        assertEquals("投递简历", ((TextView) detail.findViewById(R.id.tv_deliver)).getText().toString());

        // Logs in again as user 1. userHome first ends user 1201's IM session.
        company = page(userHome("13800000001", "user1"), "企业招聘", "重庆云帆科技有限公司", "在招职位");
        PositionDetailActivity mine = open(company, "前端开发工程师");
        waitForText(root(mine), "前端开发工程师(全职)");   // loaded: the button has its listener
        assertEquals("投递简历", ((TextView) mine.findViewById(R.id.tv_deliver)).getText().toString());
        click(mine, R.id.tv_deliver);
        waitForText(root(mine), "已投递");
        assertEquals("投递成功", toast());
        JsonObject delivery = rows("deliveries", "user_id", 1).get(0);
        // Position 2 is the 前端开发工程师 row that was tapped; the delivery also has to carry status 1.
        assertEquals(2, delivery.get("company_position_id").getAsInt());
        assertEquals(1, delivery.get("status").getAsInt());

        mine.finish();
        PositionDetailActivity again = open(company, "前端开发工程师");
        waitForText(root(again), "已投递");
        // A fresh detail learns the applied state from the server and makes the button
        // unclickable.
        assertFalse(again.findViewById(R.id.tv_deliver).isClickable());
    }

    @Test
    public void chatWithThePositionsHr() {
        Activity company = page(userHome("13800000001", "user1"), "企业招聘", "重庆云帆科技有限公司", "在招职位");
        PositionDetailActivity detail = open(company, "Java开发工程师");
        waitForText(root(detail), "Java开发工程师(全职)");
        settle();   // the resume's answer, which the chat button checks, comes apart from the detail's
        click(detail, R.id.tv_communicate);
        UserChatActivity chat = nextStarted();
        assertEquals("org2", ((ChatInfo) chat.getIntent().getSerializableExtra("chatInfo")).getId());   // company 1's account
        JsonObject contact = rows("contacts", "user_id", 1).get(0);
        // to_id and target_id are joined using JsonElement.toString. A numeric 1 prints as 1, but
        // a string "1" would print with quotes and not match "company:1:1".
        assertEquals("company:1:1", contact.get("to").getAsString() + ":" + contact.get("to_id") + ":" + contact.get("target_id"));

        editText(root(chat)).setText("您好，请问还招人吗？");
        clickText(root(chat), "发送");
        waitForText(root(chat), "您好，请问还招人吗？");
        // The conversation list comes back through a callback. An error leaves the list empty, so
        // the wait below does not succeed.
        List<V2TIMConversation> conversations = new ArrayList<>();
        V2TIMManager.getConversationManager().getConversationList(0, 10, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult result) {
                conversations.addAll(result.getConversationList());
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        waitFor(() -> !conversations.isEmpty());
        // The message just sent must have created a conversation with company 1's IM account.
        assertEquals("org2", conversations.get(0).getUserID());
    }

    /**
     * On a major's detail: collect it, sign up (an empty form is rejected locally, a complete one
     * is stored with school 1), chat with the school's account, and finally uncollect after
     * reopening.
     */
    @Test
    public void majorDetailCollectChatAndSignUp() {
        Activity school = page(userHome("13800000001", "user1"), "院校招生", "重庆职业技术学院", "在招专业");
        assertFalse(texts(root(school)).contains("动漫设计"));   // ended
        MajorDetailActivity major = open(school, "软件技术（三年制）");
        waitForText(root(major), "Java、Web与移动开发。");
        assertTrue(texts(root(major)).contains("重庆职业技术学院"));
        click(major, R.id.iv_collect);
        waitFor(() -> collected(major));
        // Major 1 is the 软件技术（三年制） detail that was opened.
        assertEquals(1, rows("professional_collects", "user_id", 1).get(0).get("school_professional_id").getAsInt());

        click(major, R.id.tv_bm);
        BaoMingActivity signUp = nextStarted();
        // Tapping with empty fields gives a synchronous local message, so no wait is needed.
        click(signUp, R.id.tv_bm);
        assertEquals("请完善报名信息", toast());
        type(signUp, R.id.et_name, "刘洋");
        type(signUp, R.id.et_phone, "13900001234");
        click(signUp, R.id.tv_bm);
        // The sign-up screen finishes itself on success, which is the signal that the server has
        // answered.
        waitFor(signUp::isFinishing);
        assertEquals("报名成功", toast());
        JsonObject apply = rows("professional_applies", "user_id", 1).get(0);
        // school_id goes through JsonElement.toString, so it has to be stored as the number 1.
        assertEquals("1 刘洋 13900001234", apply.get("school_id") + " " + apply.get("name").getAsString() + " " + apply.get("phone").getAsString());

        click(major, R.id.tv_communicate);
        UserChatActivity chat = nextStarted();
        assertEquals("org3", ((ChatInfo) chat.getIntent().getSerializableExtra("chatInfo")).getId());   // school 1's account
        assertEquals("school", rows("contacts", "user_id", 1).get(0).get("to").getAsString());

        major.finish();
        MajorDetailActivity again = open(school, "软件技术（三年制）");
        waitFor(() -> collected(again));
        click(again, R.id.iv_collect);
        waitFor(() -> !collected(again));
    }

    /**
     * An enterprise session opens the sign-up form with type 1, which turns it into an add-HR form
     * labelled 立即添加. A missing phone is rejected locally, the first complete submit stores an HR
     * row and returns RESULT_OK, and the same phone submitted again is refused by the server.
     */
    @Test
    public void enterpriseAddsAnHr() {
        // Only the enterprise login is needed; the home activity itself is not used.
        home("13800000002", 2);
        // the enterprise's HR screen (MyHRFragment) opens the form so
        BaoMingActivity form = Robolectric.buildActivity(BaoMingActivity.class,
                new android.content.Intent().putExtra("type", 1)).setup().get();
        assertEquals("立即添加", ((TextView) form.findViewById(R.id.tv_bm)).getText().toString());
        type(form, R.id.et_name, "新HR");
        click(form, R.id.tv_bm);
        assertEquals("请完善信息", toast());
        type(form, R.id.et_phone, "13800001201");
        click(form, R.id.tv_bm);
        waitFor(form::isFinishing);
        assertEquals("添加成功", toast());
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        JsonObject hr = rows("hrs", "phone", "13800001201").get(0);
        // The phone's account is 1201; the new HR row is tied to company 1 with status 2.
        assertEquals("1 1201 2", hr.get("company_id") + " " + hr.get("account_id") + " " + hr.get("status"));

        BaoMingActivity twice = Robolectric.buildActivity(BaoMingActivity.class,
                new android.content.Intent().putExtra("type", 1)).setup().get();
        type(twice, R.id.et_name, "新HR");
        type(twice, R.id.et_phone, "13800001201");
        click(twice, R.id.tv_bm);
        // The duplicate is detected by the server, so the toast is awaited rather than asserted at
        // once.
        waitFor(() -> "该HR已添加".equals(toast()));
    }

    /**
     * The circle lists only job-seeker articles, newest first. Tapping one starts WebActivity with
     * a url extra.
     */
    @Test
    public void workplaceCircleArticles() throws Exception {
        Activity home = userHome("13800000001", "user1");
        clickText(root(home), "消息");
        clickText(root(home), "职场圈");
        WorkplaceClusterActivity circle = nextStarted();
        waitForText(root(circle), "面试前要做好的五项准备");
        List<String> shown = texts(root(circle));
        assertTrue(shown.indexOf("如何写一份让HR眼前一亮的简历") < shown.indexOf("面试前要做好的五项准备"));   // newest first
        assertFalse(shown.contains("企业招聘旺季如何提高到面率"));   // the enterprises' articles

        clickText(root(circle), "如何写一份让HR眼前一亮的简历");
        WebActivity article = nextStarted();
        // The page at the extra's URL is fetched directly, which checks what the server serves
        // rather than what WebActivity renders.
        try (InputStream in = new URL(article.getIntent().getStringExtra("url")).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("突出与职位相关的经历"));
        }
    }
}
