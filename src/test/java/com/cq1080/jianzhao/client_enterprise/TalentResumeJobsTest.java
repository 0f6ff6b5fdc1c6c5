package com.cq1080.jianzhao.client_enterprise;

import static com.cq1080.jianzhao.client_enterprise.PositionJobsTest.coins;
import static com.cq1080.jianzhao.client_enterprise.PositionJobsTest.enterpriseHome;
import static com.cq1080.jianzhao.client_enterprise.PositionJobsTest.pick;
import static com.cq1080.jianzhao.client_enterprise.PositionJobsTest.pull;
import static com.cq1080.jianzhao.client_enterprise.PositionJobsTest.row;
import static com.cq1080.jianzhao.client_enterprise.PositionJobsTest.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.cq1080.jianzhao.AppTestBase;
import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.net.APIService;
import com.cq1080.jianzhao.net.APIUtil;
import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import org.junit.After;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

/** The enterprise's talent, resume and interview jobs, from its home against the backend stand-in. */
@Config(qualifiers = "w400dp-h1400dp")
public class TalentResumeJobsTest extends AppTestBase {

    @After
    public void logOutOfIm() {
        V2TIMManager.getInstance().logout(null);
    }

    /** The shown page of the screen's pager. */
    static View page(Activity screen) {
        for (ViewPager2 pager : PositionJobsTest.all(root(screen), ViewPager2.class)) {
            if (!pager.isShown()) continue;
            RecyclerView.ViewHolder holder = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(pager.getCurrentItem());
            if (holder != null) return holder.itemView;
        }
        throw new AssertionError("no page shows");
    }

    /** The job seekers' names shown on the page, in order. */
    static List<String> names(View page, String... names) {
        List<String> shown = new ArrayList<>();
        for (String text : texts(page)) {
            for (String name : names) if (name.equals(text)) shown.add(text);
        }
        return shown;
    }

    /** The IM conversations of a user with their last messages, as the user's message list reads them. */
    static List<String> conversations(String user) {
        V2TIMManager.getInstance().login(user, "", null);
        List<String> list = new ArrayList<>();
        V2TIMManager.getConversationManager().getConversationList(0, 100, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult result) {
                for (V2TIMConversation c : result.getConversationList()) list.add(c.getUserID() + ":" + c.getLastMessage().getTextElem().getText());
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        waitFor(() -> true);
        return list;
    }

    /** The home's lists of talent, the newest and those for a position, and starting a communication. */
    @Test
    public void findTalentOnTheHomeAndCommunicate() {
        Activity home = enterpriseHome();
        waitFor(() -> names(page(home), "王磊", "周敏", "刘洋").size() == 3);
        assertEquals(List.of("王磊", "周敏", "刘洋"), names(page(home), "王磊", "周敏", "刘洋"));
        assertTrue(shows(page(home), "周敏", "已沟通"));   // 周敏 contacted the company

        clickText(root(home), "Java开发工程师");
        waitFor(() -> names(page(home), "王磊", "周敏", "刘洋").equals(List.of("王磊", "刘洋")));
        row(page(home), "刘洋", "立即沟通").performClick();
        waitFor(() -> shows(page(home), "刘洋", "已沟通"));
        assertEquals("470", coins());   // no free contacts left: the batch price
        assertTrue(conversations("user1").contains("org2:你好，有兴趣聊下吗？"));
    }

    /** Searching the talent, with the search history kept on the phone and shown on the next visit. */
    @Test
    public void searchTheTalentWithHistory() {
        Activity home = enterpriseHome();
        click(home, R.id.tv_base_function);   // the search icon of the title bar
        waitFor(() -> home.findViewById(R.id.search_edit) != null);
        TextView search = home.findViewById(R.id.search_edit);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入内容", toast());
        search.setText("Java");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> names(root(home), "王磊", "周敏", "刘洋").equals(List.of("王磊", "刘洋")));

        clickText(root(home), "取消");
        waitForText(root(home), "谁看过我");
        click(home, R.id.tv_base_function);
        waitForText(root(home), "Java");   // the history of the last visit
        clickText(root(home), "Java");
        waitFor(() -> names(root(home), "王磊", "周敏", "刘洋").equals(List.of("王磊", "刘洋")));
    }

    /** Who viewed the company (written by the job seekers' side) and whose resume it viewed (opening one). */
    @Test
    public void whoViewedTheCompanyAndWhomItViewed() {
        Activity home = enterpriseHome();
        clickText(root(home), "谁看过我");
        waitFor(() -> names(page(home), "王磊", "周敏", "刘洋").equals(List.of("王磊", "周敏")));
        assertTrue(shows(page(home), "王磊", "查看职位:Java开发工程师"));
        clickText(page(home), "王磊");
        waitForText(root(home), "重庆某电商公司");   // the resume of 王磊, read by the company
        assertTrue(texts(root(home)).containsAll(List.of("王磊", "13800001501", "在职-考虑机会", "12-18k", "五年Java后端经验，熟悉微服务。")));

        home.onBackPressed();
        waitForText(root(home), "我看过谁");
        clickText(root(home), "我看过谁");
        waitFor(() -> names(page(home), "王磊", "周敏", "刘洋").equals(List.of("王磊", "周敏")));
    }

    /** The received resumes by position, one put into the talent pool, moved to the recycle bin and back. */
    @Test
    public void resumesIntoTheTalentPoolAndTheRecycleBinAndBack() {
        Activity home = enterpriseHome();
        clickText(root(home), "简历");
        waitFor(() -> names(root(home), "王磊", "周敏").equals(List.of("王磊", "周敏", "周敏")));
        click(home, R.id.ll_position);
        pick("前端开发工程师");
        waitFor(() -> names(root(home), "王磊", "周敏").equals(List.of("周敏")));
        assertTrue(shows(root(home), "周敏", "投递职位：前端开发工程师"));
        clickText(root(home), "周敏");
        waitForText(root(home), "细心耐心，有护理实习经历。");   // her resume
        click(home, R.id.iv_base_function);   // more
        pick("放进人才库");
        waitFor(() -> "操作成功".equals(toast()));
        waitForText(root(home), "人才库");
        settle();   // the list's positions are in: its position filter opens
        click(home, R.id.ll_position);   // back on the list, the position chosen before still filters it
        pick("全部职位");
        waitFor(() -> names(root(home), "王磊", "周敏").equals(List.of("王磊", "周敏")));
        assertFalse(shows(root(home), "周敏", "投递职位：前端开发工程师"));

        clickText(root(home), "人才库");
        waitFor(() -> shows(root(home), "周敏", "投递职位：前端开发工程师"));
        clickText(root(home), "管理");
        clickText(root(home), "周敏");
        clickText(root(home), "移出人才库");   // into the recycle bin
        waitFor(() -> "操作成功".equals(toast()) && find(root(home), "周敏") == null);

        home.onBackPressed();
        waitForText(root(home), "回收站");
        clickText(root(home), "回收站");
        waitFor(() -> shows(root(home), "周敏", "投递职位：前端开发工程师"));
        clickText(root(home), "管理");
        clickText(root(home), "周敏");
        ShadowToast.reset();
        clickText(root(home), "恢复");   // back into the talent pool
        waitFor(() -> "操作成功".equals(toast()) && find(root(home), "周敏") == null);
        home.onBackPressed();
        waitForText(root(home), "回收站");
        clickText(root(home), "人才库");
        waitFor(() -> shows(root(home), "周敏", "投递职位：前端开发工程师"));
    }

    /** An interview invitation from a received resume: without a time the code's message, then sent. */
    @Test
    public void inviteToAnInterview() throws Exception {
        Activity home = enterpriseHome();
        clickText(root(home), "简历");
        waitFor(() -> names(root(home), "王磊").size() == 1);
        clickText(root(home), "王磊");
        waitForText(root(home), "面试邀请");
        clickText(root(home), "面试邀请");
        waitForText(root(home), "面试职位");
        click(home, R.id.cl_position);
        pick("Java开发工程师");
        click(home, R.id.cl_address);
        waitForText(root(home), "重庆市渝北区金开大道2号");
        clickText(root(home), "重庆市渝北区金开大道2号");
        clickText(root(home), "保存");
        waitForText(root(home), "面试职位");
        type(home, R.id.remark_edit, "请带上作品");
        clickText(root(home), "发送");
        assertEquals("请完善信息", toast());   // no interview time

        click(home, R.id.cl_date);
        PositionJobsTest.wheels(1, 2, 9);   // next year, 10 March
        click(home, R.id.cl_time);
        PositionJobsTest.wheels(14, 30);
        int year = Calendar.getInstance().get(Calendar.YEAR) + 1;
        assertEquals(year + "-3-10", ((TextView) home.findViewById(R.id.tv_date)).getText().toString());
        clickText(root(home), "发送");
        waitFor(() -> "邀请成功".equals(toast()));
        // what the job seeker's side reads: an interviews row waiting for the answer, with time, place and contact
        JsonObject invited = PositionJobsTest.rows("interviews").get(PositionJobsTest.rows("interviews").size() - 1);
        assertEquals(LocalDateTime.of(year, 3, 10, 14, 30).atZone(ZoneId.systemDefault()).toEpochSecond(), invited.get("interview_time").getAsLong());
        assertEquals(List.of(1501, 1, 1, "重庆市渝北区金开大道2号", "王经理", "请带上作品"), List.of(invited.get("user_id").getAsInt(),
                invited.get("company_position_id").getAsInt(), invited.get("status").getAsInt(), invited.get("address").getAsString(),
                invited.get("contact").getAsString(), invited.get("note").getAsString()));
        // the invitation also goes to the job seeker through the IM (a custom message)
        waitForText(root(home), "用户简历");
        settle();   // the resume's answer hides the bottom menu: it is in before the user goes back
        home.onBackPressed();
        waitForText(root(home), "回收站");
        pull(home);
        waitFor(() -> shows(root(home), "王磊", "已邀请"));
        clickText(root(home), "首页");
        waitForText(root(home), "面试管理");
        clickText(root(home), "面试管理");
        waitFor(() -> shows(root(home), "王磊", "待接受"));   // waiting for the job seeker's answer
    }

    /** The interviews with the job seekers' answers, by position, one's details, and one deleted. */
    @Test
    public void interviewsWithTheAnswersByPosition() {
        Activity home = enterpriseHome();
        clickText(root(home), "面试管理");
        waitFor(() -> names(root(home), "王磊", "周敏", "刘洋").equals(List.of("刘洋", "王磊", "周敏")));
        assertTrue(shows(root(home), "刘洋", "已拒绝"));
        assertTrue(shows(root(home), "王磊", "已接受"));
        assertTrue(shows(root(home), "周敏", "已过期"));   // its time passed unanswered
        click(home, R.id.tv_position);
        pick("Java开发工程师");
        waitFor(() -> names(root(home), "王磊", "周敏", "刘洋").equals(List.of("王磊", "周敏")));

        clickText(root(home), "王磊");
        waitForText(root(home), "面试详情");
        assertTrue(texts(root(home)).containsAll(List.of("王磊", "已接受", "Java开发工程师", "8-12k", "重庆市渝中区解放碑1号", "13800001501")));
        home.onBackPressed();
        waitForText(root(home), "面试管理");
        row(root(home), "周敏", "删除").performClick();
        waitFor(() -> names(root(home), "王磊", "周敏", "刘洋").equals(List.of("王磊")));
    }

    /** Server rules: a communication is paid once per job seeker (batch or not), and a company handles only the
     *  resumes sent to its own positions (a batch with another's changes nothing). */
    @Test
    public void communicationIsPaidOnceAndResumesAreTheCompanys() {
        APIService.setToken(server.token("13800000002", "2"));
        assertEquals(200, APIService.api().communication(APIUtil.requestMap(Map.of("id", "1,1501"))).blockingFirst().getCode());
        assertEquals("460", coins());
        assertEquals(200, APIService.api().communication(APIUtil.requestMap(Map.of("id", "1,4,1501"))).blockingFirst().getCode());
        assertEquals("460", coins());   // all three were in contact already

        APIService.setToken(server.token("13800000005", "2"));   // company 2
        assertEquals("简历不存在", APIService.api().operationCompanyResume(APIUtil.requestMap(Map.of("id", "1", "status", "2"))).blockingFirst().getMsg());
        APIService.setToken(server.token("13800000002", "2"));
        assertEquals("简历不存在", APIService.api().operationCompanyResume(APIUtil.requestMap(Map.of("id", "1,9", "status", "3"))).blockingFirst().getMsg());
        assertEquals(3, APIService.api().getResumeList(APIUtil.requestMap(Map.of("type", 1))).blockingFirst().getData().size());
    }
}
