package com.cq1080.jianzhao.client_enterprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.cq1080.jianzhao.AppTestBase;
import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.net.APIService;
import com.cq1080.jianzhao.net.APIUtil;
import com.cq1080.jianzhao.utils.MD5Utils;
import com.cq1080.jianzhao.utils.SPUtil;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import server.StubServer;

/** The enterprise's position jobs, from its home against the backend stand-in. */
@Config(qualifiers = "w400dp-h1400dp")
public class PositionJobsTest extends AppTestBase {

    /** The enterprise of company 1 (IM account org2, as its login stored it), on its home once the tabs of its
     *  positions show. */
    static Activity enterpriseHome() {
        SPUtil.setString("imUser", "org2");
        SPUtil.setString("imPassword", MD5Utils.MD5Encode("im2", "UTF-8"));
        Activity home = home("13800000002", 2);
        waitForText(root(home), "Java开发工程师");
        return home;
    }

    /** Taps the row with the text in the open list dialog. */
    static void pick(String text) {
        ListView list = first(dialog(), ListView.class);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (text.equals(list.getAdapter().getItem(i))) {
                list.performItemClick(null, i, i);
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** Turns the wheels of the open dialog to the items, then taps 确定. */
    static void wheels(int... items) {
        List<WheelView> wheels = all(dialog(), WheelView.class);
        for (int i = 0; i < items.length; i++) wheels.get(i).setCurrentItem(items[i]);
        clickText(dialog(), "确定");
    }

    static <V extends View> List<V> all(View root, Class<V> type) {
        List<V> found = new ArrayList<>();
        if (type.isInstance(root)) found.add(type.cast(root));
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) found.addAll(all(((ViewGroup) root).getChildAt(i), type));
        }
        return found;
    }

    /** A position posted from the home shows in the recruiting list, with the fields the job seekers' lists read. */
    @Test
    public void postAPositionFromTheHome() throws Exception {
        Activity home = enterpriseHome();
        clickText(root(home), "发布职位");
        waitForText(root(home), "发布");
        click(home, R.id.tv_publish);
        assertEquals("请完善信息", toast());

        click(home, R.id.cl_job_type);
        pick("全职");
        type(home, R.id.position_name, "Go开发工程师");
        click(home, R.id.cl_select_job);
        Activity categories = nextStarted();
        waitForText(root(categories), "前端开发");
        clickText(root(categories), "销售");
        waitForText(root(categories), "销售代表");
        clickText(root(categories), "技术");
        waitForText(root(categories), "前端开发");
        clickText(root(categories), "前端开发");
        assertTrue(categories.isFinishing());
        click(home, R.id.cl_education);
        pick("本科");
        click(home, R.id.cl_experience);
        pick("1-3年");
        click(home, R.id.cl_emolument);
        wheels(7, 11);   // 8k to 12k
        click(home, R.id.cl_age);
        wheels(1, 18);   // 18 to 35
        type(home, R.id.et_number_people, "2");
        type(home, R.id.et_keyword, "Go");
        click(home, R.id.cl_address);
        waitForText(root(home), "重庆市渝北区金开大道2号");
        clickText(root(home), "重庆市渝北区金开大道2号");
        clickText(root(home), "保存");
        waitForText(root(home), "重庆市渝北区金开大道2号");
        click(home, R.id.cl_job_description);
        type(home, R.id.et_content, "负责Go后端服务。");
        clickText(root(home), "保存");
        waitForText(root(home), "负责Go后端服务。");
        ShadowToast.reset();
        click(home, R.id.tv_publish);
        waitFor(() -> "发布成功".equals(toast()));

        waitForText(root(home), "职位管理");
        clickText(root(home), "职位管理");
        waitForText(root(home), "Go开发工程师");
        assertTrue(shows(root(home), "Go开发工程师", "本科 · 1-3年 · 18-35岁 · 招2人"));

        // what the job seekers' lists and details read: a row of the positions table like the seed's
        List<JsonObject> positions = rows("positions");
        JsonObject posted = positions.get(positions.size() - 1);
        assertEquals(positions.get(0).keySet(), posted.keySet());
        assertEquals("Go开发工程师", posted.get("name").getAsString());
        assertEquals(1, posted.get("company_id").getAsInt());
        assertEquals(12, posted.get("position_category_id").getAsInt());
        assertEquals("8", posted.get("min_salary").getAsString());
        assertEquals(1, posted.get("status").getAsInt());
    }

    /** Positions in job management: edited, put on top for the coins the dialog names, ended, reopened, deleted. */
    @Test
    public void manageThePositions() {
        Activity home = enterpriseHome();
        clickText(root(home), "职位管理");
        waitForText(root(home), "前端开发工程师");
        row(root(home), "前端开发工程师", "编辑").performClick();
        waitForText(root(home), "编辑职位");
        waitForText(root(home), "前端开发");   // the category of the position, read back
        assertEquals("重庆市渝北区金开大道2号", ((TextView) home.findViewById(R.id.tv_address)).getText().toString());
        type(home, R.id.position_name, "Web前端工程师");
        click(home, R.id.tv_publish);
        waitFor(() -> "发布成功".equals(toast()));
        waitForText(root(home), "Web前端工程师");

        row(root(home), "Web前端工程师", "置顶").performClick();
        assertEquals("确定消耗20简币置顶该职位吗？", texts(dialog()).get(0));
        clickText(dialog(), "确定");
        waitFor(() -> shows(root(home), "Web前端工程师", "已置顶"));
        assertEquals("460", coins());
        row(root(home), "Web前端工程师", "置顶").performClick();
        assertEquals("已经置顶了，不能重复置顶", toast());

        row(root(home), "Java开发工程师", "关闭").performClick();
        clickText(dialog(), "确定");
        clickText(root(home), "招聘结束");
        waitFor(() -> shows(root(home), "Java开发工程师", "开启职位"));
        settle();   // both lists reload after an operation: a list still loading takes no second reload
        row(root(home), "测试工程师", "删除").performClick();
        clickText(dialog(), "确定");
        waitFor(() -> find(root(home), "测试工程师") == null);
        settle();
        row(root(home), "Java开发工程师", "开启职位").performClick();
        clickText(dialog(), "确定");
        clickText(root(home), "招聘中");
        waitFor(() -> shows(root(home), "Java开发工程师", "关闭"));
    }

    /** The work addresses: add one after the map step (which runs with the AMap SDK), then delete it. */
    @Test
    public void addAndDeleteAWorkAddress() {
        Activity home = enterpriseHome();
        clickText(root(home), "发布职位");
        waitForText(root(home), "发布");
        click(home, R.id.cl_address);
        waitForText(root(home), "重庆市渝北区金开大道2号");
        assertEquals(View.INVISIBLE, row(root(home), "重庆市渝中区解放碑1号", "删除").getVisibility());   // the company's own
        clickText(root(home), "+ 添加地址");
        waitForText(root(home), "编辑/新增");
        click(home, R.id.address_layout);
        // locating and finding places need AMap's servers: without them the map shows the code's "nothing found"
        waitFor(() -> home.findViewById(R.id.map) != null && home.findViewById(R.id.map).getVisibility() == View.VISIBLE
                && home.findViewById(R.id.error_prompt).getVisibility() == View.VISIBLE);
        home.onBackPressed();
        waitFor(() -> home.findViewById(R.id.et_content) != null);
        type(home, R.id.et_content, "重庆市江北区观音桥步行街8号");
        clickText(root(home), "保存");
        waitFor(() -> "保存成功".equals(toast()));
        waitForText(root(home), "重庆市渝北区金开大道2号");
        pull(home);   // the list shows the rows it kept until pulled down
        waitForText(root(home), "重庆市江北区观音桥步行街8号");
        assertTrue(texts(root(home)).containsAll(List.of("重庆市渝中区解放碑1号", "重庆市渝北区金开大道2号")));

        row(root(home), "重庆市江北区观音桥步行街8号", "删除").performClick();
        clickText(dialog(), "确定");
        waitFor(() -> "删除成功".equals(toast()));
        waitFor(() -> find(root(home), "重庆市江北区观音桥步行街8号") == null);
    }

    /** Server rule: an enterprise reads and changes only its own positions and addresses; a school saves its own. */
    @Test
    public void eachOwnerActsOnlyOnItsOwnPositionsAndAddresses() throws Exception {
        APIService.setToken(server.token("13800000005", "2"));   // the enterprise of company 2
        assertEquals("职位不存在", APIService.api().getPositionInfo(APIUtil.requestMap(Map.of("id", 1))).blockingFirst().getMsg());
        assertEquals("职位不存在", APIService.api().operationPosition(APIUtil.requestMap(Map.of("id", 1, "type", 2))).blockingFirst().getMsg());
        assertEquals("地址不存在", APIService.api().deleteAddress(APIUtil.requestMap(Map.of("id", 2))).blockingFirst().getMsg());
        assertEquals("地址不存在", APIService.api().savaPosition(APIUtil.requestMap(Map.of("name", "店长",
                "position_category_id", 21, "company_work_id", 1))).blockingFirst().getMsg());
        assertEquals(1, rows("positions").get(0).get("status").getAsInt());

        APIService.setToken(server.token("13800000003", "3"));   // the school of school 1
        assertEquals(200, APIService.api().saveSchoolAddress(APIUtil.requestMap(Map.of("id", "0", "address", "重庆市沙坪坝区大学城2号",
                "lng", "106.31", "lat", "29.61"))).blockingFirst().getCode());
        JsonObject saved = rows("addresses").get(rows("addresses").size() - 1);
        assertEquals("school", saved.get("owner").getAsString());
        assertEquals(1, saved.get("owner_id").getAsInt());
        APIService.setToken(server.token("13800000002", "2"));
        assertEquals(2, APIService.api().getAddressList(APIUtil.requestMap(null)).blockingFirst().getData().size());
    }

    /** The coins of the logged-in enterprise, as its profile (getCompanyInfo) gives them to the screens. */
    static String coins() {
        return APIService.api().getEnterpriseInfo(APIUtil.requestMap(null)).blockingFirst().getData().getMoney();
    }

    /** The rows of a table of the backend stand-in. */
    @SuppressWarnings("unchecked")
    static List<JsonObject> rows(String table) throws ReflectiveOperationException {
        Field tables = StubServer.class.getDeclaredField("tables");
        tables.setAccessible(true);
        return ((Map<String, List<JsonObject>>) tables.get(server)).get(table);
    }

    /** Pulls the shown list down to refresh it, as a finger does. */
    static void pull(Activity screen) {
        for (SmartRefreshLayout layout : all(root(screen), SmartRefreshLayout.class)) {
            if (!layout.isShown()) continue;
            long t = SystemClock.uptimeMillis();
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 500, 0));
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 1000, 0));
            return;
        }
        throw new AssertionError("no list shows");
    }

    /** The view showing text in the row (list item) that shows rowText. */
    static TextView row(View root, String rowText, String text) {
        View view = find(root, rowText);
        assertTrue("no row shows " + rowText, view != null);
        while (view != root && view.getParent() instanceof View) {
            view = (View) view.getParent();
            TextView found = findAny(view, text);
            if (found != null) return found;
        }
        throw new AssertionError("no " + text + " by " + rowText);
    }

    /** Whether the row that shows rowText shows text. */
    static boolean shows(View root, String rowText, String text) {
        try {
            return row(root, rowText, text).isShown();
        } catch (AssertionError e) {
            return false;
        }
    }

    /** Like find, but also a view not shown. */
    static TextView findAny(View root, String text) {
        for (TextView tv : all(root, TextView.class)) {
            if (tv.getText().toString().equals(text)) return tv;
        }
        return null;
    }
}
