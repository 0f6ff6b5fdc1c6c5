/*
 * Drives the job seeker's side of the app through Robolectric, starting each test from a signed-in
 * home screen and waiting until the test server's data reaches the views. Static helpers walk two
 * trees. fragments, collect and fragment find fragments of a class at any nesting depth. column
 * and shown read visible views recursively, and rows binds every RecyclerView position itself. A
 * screen started by a tap is picked up with nextStarted, and returnTo feeds a finished screen's
 * result back to its caller; the city, area and filter pickers need this before their caller
 * changes. Checks on data that loads later sit inside waitFor conditions.
 */
package com.cq1080.jianzhao.client_user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.cq1080.jianzhao.AppTestBase;
import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.client_user.fragment.area.SelectArea1Fragment;
import com.cq1080.jianzhao.client_user.fragment.area.SelectArea2Fragment;
import com.cq1080.jianzhao.client_user.fragment.area.SelectArea3Fragment;
import com.cq1080.jianzhao.client_user.fragment.home.UserHome;
import com.cq1080.jianzhao.client_user.fragment.home.homechild.HotJob;
import com.cq1080.jianzhao.client_user.fragment.home.homechild.HotSpecialty;
import com.cq1080.jianzhao.client_user.fragment.home.homechild.RedPacketFragment;
import com.cq1080.jianzhao.client_user.fragment.home.homechild.location_recommand.NearPositionFragment;
import com.cq1080.jianzhao.client_user.fragment.home.homechild.location_recommand.NearProfessionalFragment;
import com.cq1080.jianzhao.client_user.fragment.mine.UserMine;
import com.cq1080.jianzhao.client_user.fragment.msg.UserMessage;
import com.cq1080.jianzhao.client_user.fragment.qiuxue.UserQiuXue;
import com.cq1080.jianzhao.client_user.fragment.qiuxue.child.FullTimeFragment;
import com.cq1080.jianzhao.client_user.fragment.qiuxue.child.PartTimeFragment;
import com.cq1080.jianzhao.client_user.fragment.qiuxue.child.QiuXueListFragment;
import com.cq1080.jianzhao.client_user.fragment.qiuzhi.UserQiuZhi;
import com.cq1080.jianzhao.client_user.fragment.qiuzhi.child.JianZhiFragment;
import com.cq1080.jianzhao.client_user.fragment.qiuzhi.child.QiuZhiListFragment;
import com.cq1080.jianzhao.client_user.fragment.qiuzhi.child.QuanZhiFragment;
import com.cq1080.jianzhao.utils.LocationUtil;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The job seeker's browsing jobs (home, lists, search, nearby), from its home against the backend stand-in. */
public class BrowseJobsTest extends AppTestBase {

    /** The fragments of the class anywhere under the activity, in the order of their managers. */
    @SuppressWarnings("unchecked")
    private static <T extends Fragment> List<T> fragments(FragmentActivity screen, Class<T> type) {
        // Collection starts at the activity's top-level manager and reaches nested managers
        // through collect's recursion. The list is therefore depth-first, with a parent placed
        // before the fragments inside it.
        List<T> found = new ArrayList<>();
        collect(screen.getSupportFragmentManager(), type, found);
        return found;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> void collect(FragmentManager manager, Class<T> type, List<T> found) {
        // A matching fragment is recorded even when it is not added. Only added fragments are
        // descended into, because an unattached fragment has no usable child manager.
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) found.add((T) f);
            if (f.isAdded()) collect(f.getChildFragmentManager(), type, found);
        }
    }

    /**
     * Requires exactly one match. The assertion message is the class's simple name, so a missing
     * or duplicated fragment fails with the class named rather than throwing from get(0).
     */
    private static <T extends Fragment> T fragment(FragmentActivity screen, Class<T> type) {
        List<T> found = fragments(screen, type);
        assertEquals(type.getSimpleName(), 1, found.size());
        return found.get(0);
    }

    /** Hands the result the started screen finished with back to the screen that started it. */
    private static void returnTo(Activity caller, Activity started) {
        // The result is handed over only once the started activity has called finish.
        // receiveResult then delivers its result code and intent to the caller, matched by the
        // started activity's own intent.
        assertTrue(started.isFinishing());
        shadowOf(caller).receiveResult(started.getIntent(), shadowOf(started).getResultCode(), shadowOf(started).getResultIntent());
        waitFor(() -> true);
    }

    /** Taps the row with the text in the choosing dialog on screen. */
    private static void choose(String text) {
        // Works on the most recent dialog Robolectric recorded and its first ListView. Every row
        // whose item equals the text is clicked, and a text matching no row clicks nothing and
        // does not fail. Passing getChildAt(i) as the row view assumes that child i is position i,
        // that is, the list is shown from its top.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = first(dialog.getWindow().getDecorView(), ListView.class);
        for (int i = 0; i < list.getCount(); i++) {
            if (text.equals(list.getItemAtPosition(i))) list.performItemClick(list.getChildAt(i), i, list.getItemIdAtPosition(i));
        }
        waitFor(() -> true);
    }

    /** How many views under root are shown with the description (such as the unread dot). */
    private static int shown(View root, String description) {
        // A hidden view cuts off its whole subtree, so a dot inside a GONE or INVISIBLE parent is
        // not counted. String.valueOf turns a missing description into "null", which never equals
        // the description sought. Example: two notice rows with a visible 未读 dot each count 2.
        if (root.getVisibility() != View.VISIBLE) return 0;
        int n = description.contentEquals(String.valueOf(root.getContentDescription())) ? 1 : 0;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) n += shown(((ViewGroup) root).getChildAt(i), description);
        }
        return n;
    }

    /** The fragments of the class under the fragment. */
    private static <T extends Fragment> List<T> children(Fragment parent, Class<T> type) {
        // Like fragments, but it starts at the parent's child manager, so the parent itself is
        // never in the result.
        List<T> found = new ArrayList<>();
        collect(parent.getChildFragmentManager(), type, found);
        return found;
    }

    /** The texts of the views with the id under root (one a list row), in order. */
    private static List<String> column(View root, int id) {
        // Text views with the id are gathered in depth-first view order, skipping hidden branches.
        // Only rows already laid out as views are read, unlike rows.
        List<String> texts = new ArrayList<>();
        if (root.getVisibility() != View.VISIBLE) return texts;
        if (root.getId() == id && root instanceof TextView) texts.add(((TextView) root).getText().toString());
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) texts.addAll(column(((ViewGroup) root).getChildAt(i), id));
        }
        return texts;
    }

    /** The text of the view with the id in each row of the first list under root, as scrolling through it shows them. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static List<String> rows(View root, int id) {
        // Returns null rather than an empty list when there is no RecyclerView or adapter yet.
        // This lets waitForRows tell a tab still loading (null) from a tab that loaded empty (an
        // empty list). Each position gets a freshly created and bound holder, so items beyond the
        // screen are read without scrolling. Every row must hold a TextView with the id, or the
        // cast or the getText call fails.
        RecyclerView list = first(root, RecyclerView.class);
        if (list == null || list.getAdapter() == null) return null;
        RecyclerView.Adapter adapter = list.getAdapter();
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(row, i);
            texts.add(((TextView) row.itemView.findViewById(id)).getText().toString());
        }
        return texts;
    }

    /** The slides the banner of the page shows (0 before it has any). */
    private static int slides(Fragment page) {
        // A banner with no adapter yet counts as 0, so a wait for 2 slides keeps polling instead
        // of failing before the data arrives.
        Banner<?, ?> banner = page.getView().findViewById(R.id.banner);
        return banner.getAdapter() == null ? 0 : banner.getRealCount();
    }

    /** Waits until the list fragments under parent show the rows (the tv_position or tv_name column), tab by tab. */
    private static void waitForRows(Fragment parent, Class<? extends Fragment> list, int id, List<?>... tabs) {
        // Each pass records null for a child without a view and the row texts for each other
        // child, then compares the whole list to tabs with List.equals. The number of tabs, their
        // order and every text must all match. An expected empty tab is Arrays.asList(), which
        // differs from the null of a tab still loading.
        waitFor(() -> {
            List<List<String>> shown = new ArrayList<>();
            for (Fragment f : children(parent, list)) shown.add(f.getView() == null ? null : rows(f.getView(), id));
            return shown.equals(Arrays.asList(tabs));
        });
    }

    @Test
    public void homeShowsBannersHotListsTheDailyRedPacketAndTheChosenCity() {
        FragmentActivity home = home("13800000001", 1);
        View page = fragment(home, UserHome.class).getView();
        // Waits for both the daily red packet fragment and a hot job title before the banner and
        // list checks read anything.
        waitFor(() -> fragments(home, RedPacketFragment.class).size() == 1 && find(page, "Java开发工程师") != null);
        assertEquals(2, slides(fragment(home, UserHome.class)));
        BannerAdapter<List<?>, ?> enterprises = (BannerAdapter<List<?>, ?>) ((Banner<?, ?>) page.findViewById(R.id.enterprise_banner)).getAdapter();
        BannerAdapter<List<?>, ?> schools = (BannerAdapter<List<?>, ?>) ((Banner<?, ?>) page.findViewById(R.id.school_banner)).getAdapter();
        // The enterprise and school banners each have one page (real count 1) holding two entries
        // (page 0 has size 2).
        assertEquals(Arrays.asList(1, 2, 1, 2), Arrays.asList(enterprises.getRealCount(), enterprises.getData(0).size(),
                schools.getRealCount(), schools.getData(0).size()));
        // The first text of the hot jobs list is its category heading 技术, followed by titles and
        // salaries.
        List<String> hotJobs = texts(fragment(home, HotJob.class).getView());
        assertEquals("技术", hotJobs.get(0));
        assertTrue(hotJobs.toString(), hotJobs.containsAll(Arrays.asList("前端开发工程师", "Java开发工程师", "8-12k")));
        // Switching to the hot majors tab loads its list later, hence the wait for a specific
        // major before reading the first five texts.
        clickText(page, "热招专业");
        waitFor(() -> find(fragment(home, HotSpecialty.class).getView(), "软件技术（三年制）") != null);
        List<String> hotMajors = texts(fragment(home, HotSpecialty.class).getView());
        assertEquals(Arrays.asList("计算机类", "云计算技术（三年制）", "重庆职业技术学院", "6500元/期", "软件技术（三年制）"), hotMajors.subList(0, 5));

        // today's red packet, once, into the coin ledger the coin details read
        View packet = fragment(home, RedPacketFragment.class).getView();
        // Opening the packet shows the +5 coins it gave. iv_look leads to the coin screen, and its
        // tv_right opens the details, where the 每日红包 entry appears.
        packet.findViewById(R.id.iv_open).performClick();
        waitFor(() -> find(packet, "+5") != null);
        packet.findViewById(R.id.iv_look).performClick();
        Activity coins = nextStarted();
        click(coins, R.id.tv_right);
        Activity details = nextStarted();
        waitForText(details.getWindow().getDecorView(), "每日红包");
        // A second home for the same account shows no packet once today's packet is opened. settle
        // runs before the count so that a packet that would appear has had its chance.
        FragmentActivity again = home("13800000001", 1);
        waitFor(() -> find(fragment(again, UserHome.class).getView(), "Java开发工程师") != null);
        settle();
        assertEquals(0, fragments(again, RedPacketFragment.class).size());

        // the city chosen for the home: its hot categories and positions
        click(again, R.id.tv_func_left);
        Activity cities = nextStarted();
        waitForText(cities.getWindow().getDecorView(), "成都市");
        clickText(cities.getWindow().getDecorView(), "成都市");
        returnTo(again, cities);
        View home2 = fragment(again, UserHome.class).getView();
        waitFor(() -> find(home2, "英语老师") != null);
        assertEquals("成都市", ((TextView) home2.findViewById(R.id.tv_func_left)).getText().toString());
        // The first hot job category now belongs to the chosen city (教育培训).
        assertEquals("教育培训", texts(fragments(again, HotJob.class).get(0).getView()).get(0));
        assertFalse(texts(home2).contains("Java开发工程师"));
    }

    @Test
    public void noticesShowUnreadUntilReadOrCleared() {
        FragmentActivity home = home("13800000001", 1);
        // Goes to the messages tab and opens the notice list from tv_notice.
        clickText(home.getWindow().getDecorView(), "消息");
        View messages = fragment(home, UserMessage.class).getView();
        messages.findViewById(R.id.tv_notice).performClick();
        Activity notices = nextStarted();
        View list = notices.getWindow().getDecorView();
        waitForText(list, "简历审核通过");
        // The list starts with its title, the 清除 action and the first notice, and two notices show
        // the unread dot.
        assertEquals(Arrays.asList("系统通知", "清除", "春季招聘会开幕"), texts(list).subList(0, 3));
        assertEquals(2, shown(list, "未读"));

        // Tapping a notice starts a web screen whose title extra is the notice title and whose url
        // extra points under the test server's address.
        clickText(list, "春季招聘会开幕");
        Activity web = nextStarted();
        assertEquals("春季招聘会开幕", web.getIntent().getStringExtra("title"));
        assertTrue(web.getIntent().getStringExtra("url").startsWith(server.url()));
        // Reopening the list shows one dot fewer, so opening a notice marked it read on the
        // server.
        messages.findViewById(R.id.tv_notice).performClick();
        View reopened = nextStarted().getWindow().getDecorView();
        waitForText(reopened, "简历审核通过");
        assertEquals(1, shown(reopened, "未读"));

        // tv_func clears the unread marks. After its toast, a freshly opened list shows no dot at
        // all.
        click(notices, R.id.tv_func);
        waitFor(() -> "清除成功".equals(toast()));
        messages.findViewById(R.id.tv_notice).performClick();
        View cleared = nextStarted().getWindow().getDecorView();
        waitForText(cleared, "简历审核通过");
        assertEquals(0, shown(cleared, "未读"));
    }

    @Test
    public void jobListsByTypeWithTheCategorySalaryAndOrderChosen() {
        FragmentActivity home = home("13800000001", 1);
        clickText(home.getWindow().getDecorView(), "求职");
        QuanZhiFragment fullTime = fragment(home, QuanZhiFragment.class);
        JianZhiFragment partTime = fragment(home, JianZhiFragment.class);
        waitFor(() -> slides(fragment(home, UserQiuZhi.class)) == 2);
        // The part-time page's first tab is expected empty, not null, so it must have loaded with
        // no rows.
        waitForRows(fullTime, QiuZhiListFragment.class, R.id.tv_position,   // the resume's category, then all
                Arrays.asList("Java开发工程师"), Arrays.asList("前端开发工程师", "Java开发工程师"));
        waitForRows(partTime, QiuZhiListFragment.class, R.id.tv_position,
                Arrays.asList(), Arrays.asList("前端开发助理（兼职）", "兼职销售"));

        // Sorting by 薪资最高 (highest salary) puts the Java job before the front-end job in the
        // second tab; the single-row first tab is unchanged.
        fullTime.getView().findViewById(R.id.tv_sort).performClick();
        choose("薪资最高");
        waitForRows(fullTime, QiuZhiListFragment.class, R.id.tv_position,
                Arrays.asList("Java开发工程师"), Arrays.asList("Java开发工程师", "前端开发工程师"));

        // The filter screen takes a salary band (tv4) and a category picked in a further screen,
        // which is written into its tv_position. Saving finishes the filter, and returnTo hands it
        // to home. Both tabs then list only the front-end job, and the category becomes the first
        // tab's title.
        fullTime.getView().findViewById(R.id.tv_screen).performClick();
        Activity filter = nextStarted();
        click(filter, R.id.tv4);   // 5-10k
        click(filter, R.id.tv_position);
        Activity categories = nextStarted();
        waitForText(categories.getWindow().getDecorView(), "前端开发");
        clickText(categories.getWindow().getDecorView(), "前端开发");
        assertEquals("前端开发", ((TextView) filter.findViewById(R.id.tv_position)).getText().toString());
        click(filter, R.id.tv_save);
        returnTo(home, filter);
        waitForRows(fullTime, QiuZhiListFragment.class, R.id.tv_position,
                Arrays.asList("前端开发工程师"), Arrays.asList("前端开发工程师"));
        assertEquals("前端开发", texts(fullTime.getView().findViewById(R.id.tab_layout)).get(0));

        View list = children(fullTime, QiuZhiListFragment.class).get(0).getView();   // a delivered row asks no more
        // Delivering a resume from the first tab's list turns its button from 投简历 into 已投递.
        clickText(list, "投简历");
        waitFor(() -> "投递成功".equals(toast()));
        assertTrue(texts(list).contains("已投递") && !texts(list).contains("投简历"));
    }

    @Test
    public void areaPickerHandsProvinceCityAndDistrictBack() {
        // Reaches the address picker through Mine, the resume, base info editing and the address
        // row.
        FragmentActivity home = home("13800000001", 1);
        clickText(home.getWindow().getDecorView(), "我的");
        fragment(home, UserMine.class).getView().findViewById(R.id.tv_look).performClick();
        Activity resume = nextStarted();
        click(resume, R.id.tv_edit_base_info);
        Activity info = nextStarted();
        click(info, R.id.rl_address);
        FragmentActivity area = nextStarted();
        // Each level lists names its picker fragment must show, and the last name of each level is
        // tapped. Here that is 重庆市 for the province, 重庆市 for the city, then 渝北区.
        String[][] levels = {{"北京市", "重庆市"}, {"重庆市"}, {"渝中区", "渝北区"}};
        List<Class<? extends Fragment>> screens = Arrays.asList(SelectArea1Fragment.class, SelectArea2Fragment.class, SelectArea3Fragment.class);
        for (int level = 0; level < 3; level++) {
            Class<? extends Fragment> screen = screens.get(level);
            String[] shown = levels[level];
            // Each level waits for exactly one fragment of its own class showing its names before
            // tapping, because the next level appears only after the tap.
            waitFor(() -> fragments(area, screen).size() == 1 && column(fragments(area, screen).get(0).getView(), R.id.tv_name).containsAll(Arrays.asList(shown)));
            clickText(fragments(area, screen).get(0).getView(), shown[shown.length - 1]);
        }
        returnTo(info, area);
        // The returned address is the province, a space, then the city joined with the district.
        assertEquals("重庆市 重庆市渝北区", ((TextView) info.findViewById(R.id.tv_address)).getText().toString());
    }

    @Test
    public void majorListsByTypeWithTheCategoryAndTuitionChosen() {
        FragmentActivity home = home("13800000001", 1);
        clickText(home.getWindow().getDecorView(), "求学");
        FullTimeFragment skills = fragment(home, FullTimeFragment.class);
        PartTimeFragment degrees = fragment(home, PartTimeFragment.class);
        // Waits for two banner slides on the study page before reading its tabs.
        waitFor(() -> slides(fragment(home, UserQiuXue.class)) == 2);
        waitForRows(skills, QiuXueListFragment.class, R.id.tv_name,   // the resume's major, then all
                Arrays.asList("Web前端（短期）"), Arrays.asList("Web前端（短期）", "网络运维（短期）"));
        waitForRows(degrees, QiuXueListFragment.class, R.id.tv_name,
                Arrays.asList("软件技术（三年制）"), Arrays.asList("云计算技术（三年制）", "软件技术（三年制）"));
        // After the major's name, the first skills row shows the school, the location and the
        // tuition per term.
        assertEquals(Arrays.asList("重庆职业技术学院", "重庆市 重庆市", "2800元/期"),
                texts(children(skills, QiuXueListFragment.class).get(0).getView()).subList(1, 4));

        // Salary band tv3 and the category 计算机网络技术 leave only 网络运维（短期） in both tabs, and the
        // category becomes the first tab's title.
        skills.getView().findViewById(R.id.tv_screen).performClick();
        Activity filter = nextStarted();
        click(filter, R.id.tv3);   // 3-5k
        click(filter, R.id.tv_position);
        Activity categories = nextStarted();
        waitForText(categories.getWindow().getDecorView(), "计算机网络技术");
        clickText(categories.getWindow().getDecorView(), "计算机网络技术");
        click(filter, R.id.tv_save);
        returnTo(home, filter);
        waitForRows(skills, QiuXueListFragment.class, R.id.tv_name,
                Arrays.asList("网络运维（短期）"), Arrays.asList("网络运维（短期）"));
        assertEquals("计算机网络技术", texts(skills.getView().findViewById(R.id.tab_layout)).get(0));
    }

    @Test
    public void searchShowsResultsAndKeepsItsHistoryUntilCleared() {
        FragmentActivity home = home("13800000001", 1);
        View page = fragment(home, UserHome.class).getView();
        page.findViewById(R.id.tv_func).performClick();
        Activity search = nextStarted();
        // No history block is shown before any search has been made.
        assertEquals(View.GONE, search.findViewById(R.id.rl_history).getVisibility());
        ((TextView) search.findViewById(R.id.edit_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Searching with an empty box only shows the toast and starts no screen.
        assertEquals("请输入搜索内容", toast());
        // Searching 开发 starts the results screen, whose rows mix part-time and full-time positions
        // in the order shown here.
        type(search, R.id.edit_search, "开发");
        ((TextView) search.findViewById(R.id.edit_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Activity results = nextStarted();
        waitFor(() -> Arrays.asList("前端开发助理（兼职）", "前端开发工程师", "Java开发工程师").equals(rows(results.getWindow().getDecorView(), R.id.tv_position)));

        // The reopened search lists 开发 as its only history entry.
        page.findViewById(R.id.tv_func).performClick();
        Activity again = nextStarted();
        assertEquals(Arrays.asList("开发"), column(again.getWindow().getDecorView(), R.id.history_item));
        // iv_del asks for confirmation in a dialog. After 确定, the history is hidden here and also
        // on the next opened search screen, so clearing outlasts the screen.
        click(again, R.id.iv_del);
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertEquals(View.GONE, again.findViewById(R.id.rl_history).getVisibility());
        page.findViewById(R.id.tv_func).performClick();
        assertEquals(View.GONE, nextStarted().findViewById(R.id.rl_history).getVisibility());
    }

    @Test
    public void nearbyPositionsAndMajorsNearestFirstWithinTheFilters() throws Exception {
        // The location permissions are granted so the nearby screen goes on to request a location.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CHANGE_WIFI_STATE,
                Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS, Manifest.permission.ACCESS_COARSE_LOCATION);
        FragmentActivity home = home("13800000001", 1);
        fragment(home, UserHome.class).getView().findViewById(R.id.ll_location_recommand).performClick();
        FragmentActivity nearby = nextStarted();
        // AMap's location and geocoding need AMap's servers: hand the screen their answers, a fix in Chongqing
        LocationUtil.LocationCallBack located = (LocationUtil.LocationCallBack) field(field(nearby, "mLocationUtil"), "callback");
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(29.5600);
        fix.setLongitude(106.5500);
        fix.setCity("重庆市");
        fix.setAddress("重庆市渝中区民生路");
        located.location(fix);
        located.locationLL(29.5600, 106.5500);
        // From that point all six positions come nearest first.
        waitFor(() -> fragments(nearby, NearPositionFragment.class).size() == 1 && rows(fragment(nearby, NearPositionFragment.class).getView(), R.id.tv_position)
                .equals(Arrays.asList("Java开发工程师", "兼职销售", "前端开发工程师", "前端开发助理（兼职）", "英语老师", "兼职助教")));

        // The filter takes a salary of 6 and the 20公里内 distance. Confirming with tv_func and
        // returnTo leave three positions in the same nearest-first order.
        click(nearby, R.id.tv_func);
        Activity filter = nextStarted();
        type(filter, R.id.et_salary, "6");
        click(filter, R.id.ll_distance);
        choose("20公里内");
        click(filter, R.id.tv_func);
        returnTo(nearby, filter);
        waitFor(() -> rows(fragment(nearby, NearPositionFragment.class).getView(), R.id.tv_position)
                .equals(Arrays.asList("Java开发工程师", "前端开发工程师", "前端开发助理（兼职）")));

        // The 附近专业 tab lists six majors nearest first from the same fix.
        clickText(nearby.getWindow().getDecorView(), "附近专业");
        waitFor(() -> fragments(nearby, NearProfessionalFragment.class).size() == 1 && rows(fragment(nearby, NearProfessionalFragment.class).getView(), R.id.tv_name)
                .equals(Arrays.asList("软件技术（三年制）", "网络运维（短期）", "云计算技术（三年制）", "Web前端（短期）", "护理（三年制）", "药剂（短期）")));
    }

    /**
     * getDeclaredField searches only the owner's runtime class, not its superclasses, so the field
     * must be declared there or NoSuchFieldException is thrown. setAccessible lets private fields
     * be read.
     */
    private static Object field(Object owner, String name) throws Exception {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }
}
