/*
 * Exercises the school role's screens under Robolectric: each test opens a home for an account,
 * moves around by tapping visible texts, and checks lists, toasts and the coin balance. The
 * private helpers walk the view tree by type (collect), read every row of a list by binding each
 * adapter position rather than only the rows on screen (column), tap dialog lists and wheels, pull
 * lists to refresh, and back out to the mine tab to read the balance (coins). Each test starts
 * from a fresh home, and the balances it checks are worked from 280, the figure the recharge page
 * shows before anything is spent.
 */
package com.cq1080.jianzhao.client_school;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.brirotia.refreshview.RVBindingAdapter;
import com.contrarywind.view.WheelView;
import com.cq1080.jianzhao.AppTestBase;
import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.client_all.activity.SwitchIdentityActivity;
import com.cq1080.jianzhao.client_user.activity.MyJianBActivity;
import com.cq1080.jianzhao.client_user.fragment.qiuxue.child.PartTimeFragment;
import com.cq1080.jianzhao.client_user.fragment.qiuxue.child.QiuXueListFragment;
import com.cq1080.jianzhao.net.APIService;
import com.cq1080.jianzhao.net.APIUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * The school jobs of enrolment and of the school's mine, from the school's home against the backend stand-in. The
 * screen is tall enough to show a list's rows whole.
 */
@Config(qualifiers = "w400dp-h1400dp")
public class SchoolJobsTest extends AppTestBase {

    /** Taps the row of the shown choosing dialog's list that reads text. */
    private static void pick(String text) {
        // Only the first ListView found in the shown dialog is used; with none, get(0) throws.
        // Each adapter item equal to text is clicked, so items must be the strings themselves, and
        // getChildAt(i) assumes row i is laid out at child i, that is, the list is unscrolled.
        List<ListView> lists = new ArrayList<>();
        collect(dialog(), ListView.class, lists);
        ListView list = lists.get(0);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (text.equals(list.getAdapter().getItem(i))) list.performItemClick(list.getChildAt(i), i, i);
        }
        // Runs the work the item click posted to the main looper, such as closing the dialog and
        // filling the field, before the caller reads the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Turns the n-th wheel of the shown bottom dialog to item index, as a user scrolls it. */
    private static void wheel(int n, int index) {
        // Wheels are numbered in the depth-first order collect yields; the test posting a major
        // sets wheel 0 to index 1 and wheel 1 to index 13 for its age range.
        List<WheelView> wheels = new ArrayList<>();
        collect(dialog(), WheelView.class, wheels);
        wheels.get(n).setCurrentItem(index);
    }

    /** The views of the type under v. */
    private static <V extends View> void collect(View v, Class<V> type, List<V> out) {
        // Preorder walk: a matching group is added before its own matching descendants, and
        // siblings keep their child order, which is the order that callers index into.
        if (type.isInstance(v)) out.add(type.cast(v));
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), type, out);
        }
    }

    /** The list row (a RecyclerView's child) that shows the text. */
    private static View row(View root, String text) {
        // Climbs from the view that shows the text until its parent is a RecyclerView, so the
        // result is the whole row; this needs the text to sit inside a list, because above the
        // decor view the parent is no longer a View and the cast fails.
        View v = find(root, text);
        assertTrue("no row shows " + text + " in " + texts(root), v != null);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /** The text of the view with the id in each row of the shown list under root, as scrolling through it shows
     *  them. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static List<String> column(View root, int id) {
        // Uses only the first RecyclerView, in preorder, that is shown and has an
        // RVBindingAdapter, so hidden pages and other adapters are skipped; with none, the result
        // is empty.
        List<RecyclerView> lists = new ArrayList<>();
        collect(root, RecyclerView.class, lists);
        List<String> texts = new ArrayList<>();
        for (RecyclerView list : lists) {
            if (!list.isShown() || !(list.getAdapter() instanceof RVBindingAdapter)) continue;
            RecyclerView.Adapter adapter = list.getAdapter();
            for (int i = 0; i < adapter.getItemCount(); i++) {
                // A fresh holder is created and bound for every position, so rows scrolled off
                // screen count too and the real list's views are left untouched; the id must name
                // a TextView in each row.
                RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(i));
                adapter.bindViewHolder(row, i);
                texts.add(((TextView) row.itemView.findViewById(id)).getText().toString());
            }
            // Returns after the first qualifying list, so a later list on the same screen is never
            // read.
            return texts;
        }
        return texts;
    }

    /** The majors (their names) of the shown list of majors. */
    private static List<String> names(View root) {
        return column(root, R.id.textView26);
    }

    /** The addresses the shown list of addresses holds. */
    private static List<String> addresses(View root) {
        // Picks the addresses out of all the screen's texts by their shared prefix rather than by
        // list structure, keeping the order texts returns them in.
        List<String> shown = new ArrayList<>();
        for (String t : texts(root)) if (t.startsWith("重庆市")) shown.add(t);
        return shown;
    }

    /** Pulls the shown list down, as a user refreshes it. */
    private static void pull(View root) {
        // autoRefresh starts the layout's refresh as a pull would; only the first shown layout is
        // refreshed, and nothing happens when none is shown.
        List<SmartRefreshLayout> layouts = new ArrayList<>();
        collect(root, SmartRefreshLayout.class, layouts);
        for (SmartRefreshLayout l : layouts) if (l.isShown()) {
            l.autoRefresh();
            return;
        }
    }

    /** The page the home's pager shows. */
    private static View page(Activity home) {
        // The pager's first child is its internal RecyclerView; the current page's holder is null
        // until that page is laid out, so this is called after a wait for its content.
        ViewPager2 pager = home.findViewById(R.id.genius_list);
        return ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(pager.getCurrentItem()).itemView;
    }

    /** The school's coin balance as 我的's 招生充值 shows it. */
    private static String coins(Activity home) {
        View screen = root(home);
        // Presses back at most five times until the home's major management entry shows; if that
        // is not reached, the wait that follows decides.
        for (int i = 0; i < 5 && find(screen, "专业管理") == null; i++) {   // back to the home
            home.onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
        }
        waitForText(screen, "我的");
        clickText(screen, "我的");
        waitForText(screen, "招生充值");
        clickText(screen, "招生充值");
        TextView days = home.findViewById(R.id.last_day);
        // The days label gets its unit only once the answer has arrived, so waiting on it keeps
        // the balance from being read before it loads.
        waitFor(() -> days.getText().toString().endsWith("天"));   // the answer is in
        return ((TextView) home.findViewById(R.id.textView12)).getText().toString();
    }

    /** The names of the majors that the lists of job seekers' majors under the fragment show. */
    private static List<String> majors(Fragment parent) {
        // Recurses through child fragment managers; the isAdded check comes first because a
        // fragment that is not attached has no child manager to ask.
        List<String> names = new ArrayList<>();
        if (!parent.isAdded()) return names;
        if (parent instanceof PartTimeFragment) {
            for (Fragment list : parent.getChildFragmentManager().getFragments()) {
                // Only list fragments held by a PartTimeFragment contribute, and those whose view
                // is not yet created are skipped for now; the caller's wait retries.
                if (list instanceof QiuXueListFragment && list.getView() != null) names.addAll(column(list.getView(), R.id.tv_name));
            }
        }
        for (Fragment child : parent.getChildFragmentManager().getFragments()) names.addAll(majors(child));
        return names;
    }

    @Test
    public void postsAnEnrolmentThatIsThenRecruiting() {
        Activity home = home("13800000003", 3);
        View screen = root(home);
        waitForText(screen, "发布招生");
        clickText(screen, "发布招生");
        waitForText(screen, "专业名称");
        clickText(screen, "发布");
        // Publishing with nothing filled in is refused with a toast, before any request.
        assertEquals("请完善信息", toast());

        type(home, R.id.professional_name, "工业机器人技术");
        click(home, R.id.cl_job_type);
        pick("专业类");
        click(home, R.id.cl_select_specialty);
        // The specialty is picked on its own screen, which finishes as soon as an entry is tapped,
        // returning the choice to the form.
        Activity categories = nextStarted();
        waitForText(root(categories), "计算机网络技术");
        clickText(root(categories), "计算机网络技术");
        assertTrue(categories.isFinishing());
        type(home, R.id.tv_tuition, "4500");
        click(home, R.id.cl_age);
        wheel(0, 1);
        wheel(1, 13);
        clickText(dialog(), "确定");
        click(home, R.id.cl_job_description);
        waitForText(screen, "专业描述");
        type(home, R.id.et_content, "机器人编程与维护。");
        clickText(screen, "保存");
        waitForText(screen, "专业名称");
        click(home, R.id.cl_address);
        waitForText(screen, "重庆市沙坪坝区学城大道66号");
        // Tapping the address text inside its row selects that address for the major.
        clickText(row(screen, "重庆市沙坪坝区学城大道66号"), "重庆市沙坪坝区学城大道66号");
        clickText(screen, "保存");
        waitForText(screen, "专业名称");
        type(home, R.id.et_keyword, "机器人");
        // Ticking the top option makes the post cost the coins of a top as well.
        click(home, R.id.cb_stick);   // 置顶推广: on top for the coins of a top
        clickText(screen, "发布");
        waitFor(() -> "发布成功".equals(toast()));

        clickText(screen, "专业管理");
        waitForText(screen, "工业机器人技术");
        // The new major is listed first, ahead of the four already recruiting.
        assertEquals(Arrays.asList("工业机器人技术", "Web前端（短期）", "云计算技术（三年制）", "网络运维（短期）", "软件技术（三年制）"), names(screen));
        assertTrue(texts(row(screen, "工业机器人技术")).contains("学费：4500"));
        clickText(row(screen, "工业机器人技术"), "申请置顶");
        assertEquals("已经置顶了，不能重复置顶", toast());
        // 280 held before, minus 20 for the top, leaves 260.
        assertEquals("260", coins(home));

        // A second home, for a job seeker's account, checks that the new major reaches the
        // seekers' lists.
        FragmentActivity seeker = home("13800000001", 1);   // a job seeker finds it among the majors of its type
        clickText(root(seeker), "求学");
        waitFor(() -> {
            List<String> shown = new ArrayList<>();
            // The seekers' major lists sit in nested child fragments, so every fragment is
            // searched and the wait polls until one of them holds the new name.
            for (Fragment f : seeker.getSupportFragmentManager().getFragments()) shown.addAll(majors(f));
            return shown.contains("工业机器人技术");
        });
    }

    @Test
    public void endsReopensDeletesAndTopsMajors() {
        Activity home = home("13800000003", 3);
        View screen = root(home);
        waitForText(screen, "专业管理");
        clickText(screen, "专业管理");
        waitForText(screen, "软件技术（三年制）");
        assertEquals(Arrays.asList("Web前端（短期）", "云计算技术（三年制）", "网络运维（短期）", "软件技术（三年制）"), names(screen));
        clickText(row(screen, "软件技术（三年制）"), "申请置顶");
        // The confirm dialog names the cost of a top, 20 coins.
        assertTrue(texts(dialog()).contains("确定消耗20简币置顶该职位吗？"));
        clickText(dialog(), "确定");
        // A top moves the major to the head of the list.
        waitFor(() -> names(screen).get(0).equals("软件技术（三年制）"));
        clickText(row(screen, "软件技术（三年制）"), "申请置顶");
        assertEquals("已经置顶了，不能重复置顶", toast());

        clickText(row(screen, "网络运维（短期）"), "关闭招生");
        clickText(dialog(), "确定");
        // Closing enrolment takes the major off the recruiting tab.
        waitFor(() -> names(screen).equals(Arrays.asList("软件技术（三年制）", "Web前端（短期）", "云计算技术（三年制）")));
        clickText(screen, "招生结束");
        waitForText(screen, "动漫设计");
        // The ended tab lists the just-closed major first, then the two that had ended already.
        assertEquals(Arrays.asList("网络运维（短期）", "电子商务（短期）", "动漫设计"), names(screen));
        clickText(row(screen, "动漫设计"), "开启招生");
        clickText(dialog(), "确定");
        waitFor(() -> find(screen, "动漫设计") == null);
        clickText(row(screen, "电子商务（短期）"), "删除");
        clickText(dialog(), "确定");
        // Reopening one and deleting another leave only the just-closed major on the ended tab.
        waitFor(() -> names(screen).equals(Arrays.asList("网络运维（短期）")));

        clickText(screen, "招生中");
        pull(screen);
        // After a refresh the recruiting tab also holds the reopened major, at the end.
        waitFor(() -> names(screen).equals(Arrays.asList("软件技术（三年制）", "Web前端（短期）", "云计算技术（三年制）", "动漫设计")));
        assertEquals("260", coins(home));   // the top's 20 coins are spent
    }

    @Test
    public void editsAMajorAndItsAddresses() {
        Activity home = home("13800000003", 3);
        View screen = root(home);
        waitForText(screen, "专业管理");
        clickText(screen, "专业管理");
        waitForText(screen, "软件技术（三年制）");
        clickText(row(screen, "软件技术（三年制）"), "编辑专业");
        waitForText(screen, "重庆市沙坪坝区大学城1号");
        // The edit form opens with the major's stored tuition.
        assertEquals("6800", ((TextView) home.findViewById(R.id.tv_tuition)).getText().toString());

        click(home, R.id.cl_address);
        waitForText(screen, "重庆市沙坪坝区学城大道66号");
        // An address row shows just two texts: the address and its edit entry.
        assertEquals(Arrays.asList("重庆市沙坪坝区大学城1号", "编辑"), texts(row(screen, "重庆市沙坪坝区大学城1号")));
        clickText(screen, "+ 添加地址");
        waitForText(screen, "编辑/新增");
        type(home, R.id.et_content, "重庆市沙坪坝区大学城南路8号");
        clickText(screen, "保存");
        waitFor(() -> "保存成功".equals(toast()));
        waitFor(() -> addresses(screen).equals(Arrays.asList(
                "重庆市沙坪坝区大学城1号", "重庆市沙坪坝区学城大道66号", "重庆市沙坪坝区大学城南路8号")));
        row(screen, "重庆市沙坪坝区大学城南路8号").findViewById(R.id.select_address).performClick();   // the last row picked
        // With the third address picked, deleting the second leaves two rows, so the picked place,
        // index 2, now names no row.
        clickText(row(screen, "重庆市沙坪坝区学城大道66号"), "删除");
        clickText(dialog(), "确定");
        waitFor(() -> addresses(screen).equals(Arrays.asList("重庆市沙坪坝区大学城1号", "重庆市沙坪坝区大学城南路8号")));
        assertEquals("删除成功", toast());
        clickText(screen, "保存");
        assertEquals("请选择地址", toast());   // the picked place is past the shorter list
        row(screen, "重庆市沙坪坝区大学城1号").findViewById(R.id.select_address).performClick();
        clickText(screen, "保存");
        waitForText(screen, "专业名称");
        // Changing the tuition after the address is fixed, then publishing, saves the edit.
        type(home, R.id.tv_tuition, "6000");
        clickText(screen, "发布");
        waitFor(() -> "发布成功".equals(toast()));
        waitForText(screen, "招生管理");
        pull(screen);
        // The management list is refreshed so it shows the new tuition.
        waitFor(() -> texts(row(screen, "软件技术（三年制）")).contains("学费：6000"));
    }

    @Test
    public void homeListsJobSeekersByCategoryAndContactsThem() {
        Activity home = home("13800000003", 3);
        View screen = root(home);
        waitForText(screen, "刘洋");
        // The current page's rows: names, then each row's contact status in the same order.
        assertEquals(Arrays.asList("王磊", "周敏", "刘洋"), column(page(home), R.id.name));
        assertEquals(Arrays.asList("立即沟通", "已沟通", "立即沟通"), column(page(home), R.id.geniuslist_communication));
        clickText(screen, "医学类");
        // Category tabs filter the page, one seeker under one category and two under the other.
        waitFor(() -> column(page(home), R.id.name).equals(Arrays.asList("周敏")));
        clickText(screen, "计算机类");
        waitFor(() -> column(page(home), R.id.name).equals(Arrays.asList("王磊", "刘洋")));

        // In batch mode a tap on a name selects that seeker, and the pay button states the cost.
        clickText(screen, "批量沟通");
        clickText(page(home), "刘洋");
        TextView pay = page(home).findViewById(R.id.pay_money);
        assertEquals("10简币", pay.getText().toString());
        clickText(page(home), "10简币");
        waitFor(() -> "已沟通".equals(toast()));
        waitFor(() -> texts(row(page(home), "刘洋")).contains("已沟通"));
        clickText(screen, "最新");
        // Switching tabs and refreshing shows that the contacted status was saved, not only drawn.
        pull(page(home));
        waitFor(() -> texts(row(page(home), "刘洋")).contains("已沟通"));
        clickText(page(home), "王磊");   // the job seeker's resume, through the resume endpoint the enterprise uses too
        waitForText(screen, "五年Java后端经验，熟悉微服务。");
        // 280 minus the 10 coins of this contact leaves 270.
        assertEquals("270", coins(home));   // no free contacts left: 10 coins for it
    }

    @Test
    public void searchesJobSeekersAndKeepsTheHistory() {
        Activity home = home("13800000003", 3);
        View screen = root(home);
        waitForText(screen, "刘洋");
        click(home, R.id.tv_base_function);
        waitFor(() -> home.findViewById(R.id.search_edit) != null);
        TextView search = home.findViewById(R.id.search_edit);
        // Sends the keyboard's search action; with an empty field it is refused with a toast.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入内容", toast());
        search.setText("护理");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitForText(screen, "周敏");
        assertTrue(find(screen, "刘洋") == null);
        // Clearing the field brings back the history, which holds the one term searched.
        search.setText("");
        waitFor(() -> column(screen, R.id.history_item).equals(Arrays.asList("护理")));
        // Tapping a history entry runs that search again.
        clickText(screen, "护理");
        waitForText(screen, "周敏");
    }

    @Test
    public void listsWhoSawTheSchoolWhomItSawAndWhoCollectedItsMajors() {
        Activity seeker = home("13800000001", 1);   // 刘洋 looks at the school's page and collects a major
        clickText(root(seeker), "院校招生");
        Activity schools = nextStarted();
        waitForText(root(schools), "重庆职业技术学院");
        clickText(root(schools), "重庆职业技术学院");
        Activity page = nextStarted();
        waitForText(root(page), "在招专业");
        clickText(root(page), "在招专业");
        waitForText(root(page), "网络运维（短期）");
        clickText(root(page), "网络运维（短期）");
        Activity major = nextStarted();
        waitForText(root(major), "网络搭建与运维技能。");
        click(major, R.id.iv_collect);
        // The collected state is read from the icon's background, which must have been created
        // from the selected drawable.
        waitFor(() -> major.findViewById(R.id.iv_collect).getBackground() != null
                && shadowOf(major.findViewById(R.id.iv_collect).getBackground()).getCreatedFromResId() == R.drawable.ic_collect_s);

        Activity home = home("13800000003", 3);
        View screen = root(home);
        waitForText(screen, "谁看过我");
        clickText(screen, "谁看过我");
        // Viewers of the school, in the order the list gives them.
        waitFor(() -> column(screen, R.id.name).equals(Arrays.asList("刘洋", "周敏")));
        clickText(row(screen, "刘洋"), "立即沟通");   // the school's contact, through the endpoint the enterprise uses too
        waitFor(() -> texts(row(screen, "刘洋")).contains("已沟通"));
        ((RecyclerView) row(screen, "刘洋").getParent()).getAdapter().notifyDataSetChanged();   // bound again, as a scroll back does
        settle();
        assertTrue(texts(row(screen, "刘洋")).contains("已沟通"));
        clickText(screen, "我看过谁");
        waitFor(() -> column(screen, R.id.name).equals(Arrays.asList("周敏", "刘洋")));
        home.onBackPressed();
        waitForText(screen, "收藏我的");
        clickText(screen, "收藏我的");
        waitFor(() -> column(screen, R.id.name).equals(Arrays.asList("刘洋", "周敏")));
        // Each collector's row names the major they collected.
        assertEquals(Arrays.asList("收藏专业:网络运维（短期）", "收藏专业:软件技术（三年制）"), column(screen, R.id.zhuanye));
        assertEquals(Arrays.asList("已沟通", "已沟通"), column(screen, R.id.geniuslist_communication));
        // One contact at 10 coins: 280 minus 10 is 270.
        assertEquals("270", coins(home));
    }

    @Test
    public void buysEnrolmentServiceAndPromotionWithCoins() {
        Activity home = home("13800000003", 3);
        View screen = root(home);
        waitForText(screen, "我的");
        clickText(screen, "我的");
        waitForText(screen, "招生充值");
        clickText(screen, "招生充值");
        waitForText(screen, "立即支付100简币");
        // The fourth and fifth texts of the recharge page are the balance and the days left.
        assertEquals(Arrays.asList("280", "0天"), texts(screen).subList(3, 5));
        click(home, R.id.textView14);   // buying coins: an order that nothing pays
        MyJianBActivity buy = nextStarted();
        waitFor(() -> "280".equals(((TextView) buy.findViewById(R.id.tv_jianbi)).getText().toString()));
        waitFor(() -> "立即支付1元".equals(((TextView) buy.findViewById(R.id.tv_pay)).getText().toString()));
        click(buy, R.id.cb_agree_protocol);
        click(buy, R.id.cb_wx);
        click(buy, R.id.tv_pay);
        // The coin order needs a payment app that is not installed, so buying stops at a toast and
        // the balance is unchanged.
        waitFor(() -> "请先安装微信".equals(toast()));
        buy.finish();

        clickText(screen, "立即支付100简币");
        // Paying without ticking the agreement is refused.
        assertEquals("请先阅读并同意充值服务协议", toast());
        click(home, R.id.cb_ischeked);
        clickText(screen, "立即支付100简币");
        clickText(dialog(), "确定");
        waitFor(() -> "充值成功，已为您开通服务".equals(toast()));
        waitForText(screen, "30天");
        // 280 minus the 100 paid leaves 180, and the service runs 30 days.
        assertEquals("180", ((TextView) home.findViewById(R.id.textView12)).getText().toString());
        assertEquals(3, ((ViewPager2) home.findViewById(R.id.viewpager)).getAdapter().getItemCount());   // rebuilt, not added to
        click(home, R.id.cb_ischeked);   // the rebuilt page starts unticked
        clickText(screen, "6");
        // The button names the shortfall, 320 more than the 180 held, and tapping it only toasts.
        clickText(screen, "简币不足,请充值320简币");
        assertEquals("余额不足，请先充值", toast());

        clickText(screen, "名校招生");
        waitForText(screen, "立即支付150简币");
        clickText(screen, "280简币");
        click(home, R.id.cb_ischeked);
        // The 280 option is 100 more than the 180 held, so it is refused.
        clickText(screen, "简币不足,请充值100简币");
        assertEquals("余额不足，请先充值", toast());
        clickText(screen, "150简币");
        clickText(screen, "立即支付150简币");
        clickText(dialog(), "确定");
        // 180 minus the 150 paid for promotion leaves 30.
        waitFor(() -> "30".equals(((TextView) home.findViewById(R.id.textView12)).getText().toString()));
    }

    @Test
    public void editsTheSchoolsProfileAndLogo() {
        Activity home = home("13800000003", 3);
        View screen = root(home);
        waitForText(screen, "我的");
        clickText(screen, "我的");
        waitForText(screen, "重庆职业技术学院");
        clickText(screen, "学校信息");
        waitForText(screen, "保存");
        assertEquals("重庆职业技术学院", ((TextView) home.findViewById(R.id.school_name)).getText().toString());
        clickText(screen, "保存");
        // Saving checks for a logo first, then for a license.
        assertEquals("请选择头像", toast());
        pickInSelector(home.findViewById(R.id.avatar), picked("logo.png"));
        waitFor(() -> "上传成功".equals(toast()));
        clickText(screen, "保存");
        assertEquals("请选择营业执照", toast());
        pickInSelector(home.findViewById(R.id.business_license), picked("license.png"));
        // The license upload shows no toast, so the main looper is run until idle instead of
        // waiting for a message.
        settle();   // the license shows no message when it is up
        type(home, R.id.school_name, "重庆城市职业学院");
        clickText(screen, "保存");
        waitFor(() -> "保存成功".equals(toast()));
        waitForText(screen, "报名管理");

        Activity again = home("13800000003", 3);
        clickText(root(again), "我的");
        // A new home for the same account shows the saved name, so the change reached the server.
        waitForText(root(again), "重庆城市职业学院");
    }

    @Test
    public void managesTheApplicationsToTheSchoolsMajors() {
        // Sets the API token for a seeker account and submits a sign-up straight through the API
        // with no major, so the school's list gains a row with an empty major label.
        APIService.setToken(server.token("13800000001", "1"));   // 刘洋 signs up with the form, without a major
        answer(APIService.api().userRegistration(APIUtil.requestMap(Map.of("school_id", 1, "name", "刘洋同学", "phone", "13900001234"))));
        Activity home = home("13800000003", 3);
        View screen = root(home);
        waitForText(screen, "我的");
        clickText(screen, "我的");
        waitForText(screen, "报名管理");
        clickText(screen, "报名管理");
        waitForText(screen, "报名专业：软件技术（三年制）");
        // Each application row shows name, phone and applied major, in that order.
        assertEquals(Arrays.asList("周敏", "13800000004", "报名专业：网络运维（短期）"), texts(row(screen, "报名专业：网络运维（短期）")));
        assertEquals(Arrays.asList("刘洋同学", "13900001234", "报名专业："), texts(row(screen, "刘洋同学")));
        clickText(screen, "管理");
        // In manage mode each row has its own delete box; only the checked row is removed.
        row(screen, "报名专业：网络运维（短期）").findViewById(R.id.delete).performClick();
        clickText(screen, "删除");
        clickText(dialog(), "确定");
        waitFor(() -> "删除成功".equals(toast()));
        waitFor(() -> find(screen, "报名专业：网络运维（短期）") == null);
        // The unchecked application stays.
        assertTrue(find(screen, "报名专业：软件技术（三年制）") != null);
    }

    @Test
    public void mineReachesSettingsPhoneContactAndTheIdentitySwitch() {
        Activity home = home("13800000003", 3);
        View screen = root(home);
        waitForText(screen, "我的");
        clickText(screen, "我的");
        waitForText(screen, "重庆职业技术学院");
        clickText(screen, "系统设置");
        waitForText(screen, "13800000003");
        assertEquals("设置", ((TextView) home.findViewById(R.id.tv_base_title)).getText().toString());
        clickText(screen, "修改手机号");
        waitForText(screen, "确认更改");
        home.onBackPressed();
        // Two backs leave the phone page, then settings, returning to mine.
        home.onBackPressed();
        waitForText(screen, "联系我们");
        clickText(screen, "联系我们");
        waitFor(() -> "联系我们".equals(((TextView) home.findViewById(R.id.tv_base_title)).getText().toString()));
        home.onBackPressed();
        waitForText(screen, "切换身份");
        clickText(screen, "切换身份");
        Activity identities = nextStarted();
        assertEquals(SwitchIdentityActivity.class, identities.getClass());
        // The identity switch is opened with the scene extra "3".
        assertEquals("3", identities.getIntent().getStringExtra("scene"));
    }

    @Test
    public void eachSchoolManagesOnlyItsOwnMajorsAndApplications() {
        Activity home = home("13800000006", 3);
        View screen = root(home);
        waitForText(screen, "专业管理");
        clickText(screen, "专业管理");
        // Another school account sees only its own two majors.
        waitFor(() -> names(screen).equals(Arrays.asList("药剂（短期）", "护理（三年制）")));
        clickText(screen, "招生结束");
        waitForText(screen, "暂无数据");
        assertEquals(Arrays.asList(), names(screen));
        home.onBackPressed();
        waitForText(screen, "我的");
        clickText(screen, "我的");
        waitForText(screen, "报名管理");
        clickText(screen, "报名管理");
        // Its application list is empty, so an application made to the first school does not show
        // here.
        waitForText(screen, "暂无数据");
        assertTrue(find(screen, "周敏") == null);
    }
}
