/*
 * Robolectric tests for screens that the job seeker's side and the enterprise's side both reach:
 * identity switching and the screens for each application state, the login screen's agreement
 * link, the city picker, the map pick and point view, and an enterprise's coin details. Each test
 * opens a home through home(phone, n), moves by visible text or view id, and waits on dialogs,
 * toasts or texts before it asserts, because the screens fill in asynchronously. A screen that
 * another one starts is taken with nextStarted(). A result going back to its caller is passed on
 * by hand with receiveResult. The map test uses held to find the reverse-geocoding listener inside
 * the screen's private AMap object and calls it directly.
 */
package com.cq1080.jianzhao.client_all;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.cq1080.jianzhao.AppTestBase;
import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.client_all.activity.ApplyErrorActivity;
import com.cq1080.jianzhao.client_all.activity.ApplyingAcivity;
import com.cq1080.jianzhao.client_all.activity.ChooseCityActivity;
import com.cq1080.jianzhao.client_all.activity.ImproveEnterpriseInfoActivity;
import com.cq1080.jianzhao.client_all.activity.ImproveHRActivity;
import com.cq1080.jianzhao.client_all.activity.ImproveSchoolInfoActivity;
import com.cq1080.jianzhao.client_all.activity.LoginAct;
import com.cq1080.jianzhao.client_all.activity.LookMapActivity;
import com.cq1080.jianzhao.client_all.activity.SwitchIdentityActivity;
import com.cq1080.jianzhao.client_all.activity.WebActivity;
import com.cq1080.jianzhao.client_all.activity.map.LocationAddressActivity;
import com.cq1080.jianzhao.client_all.activity.map.MapActivity;
import com.cq1080.jianzhao.client_enterprise.activity.EnterpriseMainActivity;
import com.cq1080.jianzhao.client_enterprise.fragment.home.child.child.child.EditType;
import com.cq1080.jianzhao.client_enterprise.vm.AddressVM;
import com.cq1080.jianzhao.client_enterprise.vm.PersonalCenterVM;
import com.cq1080.jianzhao.client_user.activity.LocationRecommandActivity;
import com.cq1080.jianzhao.net.APIService;
import com.cq1080.jianzhao.net.APIUtil;
import com.cq1080.jianzhao.utils.SPUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

/** The shared jobs: identities, the agreement page, the city, the maps and the coin details. */
public class SharedJobsTest extends AppTestBase {

    /** The identity switch screen, opened from the job seeker's mine page once it knows the company identity. */
    private static Activity switchScreen(String phone) {
        Activity home = home(phone, 1);
        clickText(root(home), "我的");
        click(home, R.id.tv_sw_identity);
        // The tap on the identity entry must start exactly this screen; nextStarted() hands back
        // the newest started activity.
        Activity screen = nextStarted();
        assertEquals(SwitchIdentityActivity.class, screen.getClass());
        // The screen shows a loading dialog while it fetches the identity states, so the entries
        // are only read after that dialog closes.
        Dialog loading = ShadowDialog.getLatestDialog();
        waitFor(() -> !loading.isShowing());
        return screen;
    }
    /** The first object of the type held in a field of o or of the objects its fields hold. */
    private static <T> T held(Object o, Class<T> type) throws IllegalAccessException {
        // Climbs the class chain up to but not including Object, so private fields that are
        // declared in superclasses are searched too.
        for (Class<?> c = o.getClass(); c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                // setAccessible lets private fields be read; a field holding null fails isInstance
                // and is not descended into.
                f.setAccessible(true);
                Object v = f.get(o);
                // Fields are checked in declaration order, and the first value of the wanted type
                // is returned, before any deeper search.
                if (type.isInstance(v)) return type.cast(v);
                // The descent only goes into objects whose class name starts with "com.amap", so
                // Android and JDK objects reached through fields are never walked.
                if (v != null && v.getClass().getName().startsWith("com.amap")) {
                    T inner = held(v, type);
                    if (inner != null) return inner;
                }
            }
        }
        // Nothing of the type was found; the map test would then fail with a NullPointerException
        // when it calls the listener.
        return null;
    }

    @Test
    public void jobSeekerCompletesTheEnterpriseInformation() throws Exception {
        Activity switchScreen = switchScreen("13800001000");
        // Account 13800001000 has no company, school or HR identity yet, so the screen offers all
        // three switches.
        assertEquals(Arrays.asList("切换身份", "当前身份：", "求职者/求学者", "切换为企业", "切换为学校", "切换为HR"), texts(root(switchScreen)));
        clickText(root(switchScreen), "切换为企业");
        Activity improve = nextStarted();
        assertEquals(ImproveEnterpriseInfoActivity.class, improve.getClass());
        // Opening the enterprise form toasts at once, and saving the empty form is then refused.
        assertEquals("需要完善信息", toast());
        View screen = root(improve);
        clickText(screen, "保存");
        assertEquals("请完善信息", toast());

        type(improve, R.id.tv_name, "重庆新程科技有限公司");
        type(improve, R.id.tv_contact, "钱经理");
        type(improve, R.id.et_phone, "13800001000");
        // ViewModelProvider on the same activity returns the instance that the screen uses, so the
        // test reads what the screen writes.
        PersonalCenterVM enterprise = new ViewModelProvider((FragmentActivity) improve).get(PersonalCenterVM.class);
        pickInSelector(improve.findViewById(R.id.avatar), picked("avatar.jpg"));
        // The avatar field is set asynchronously after the pick, so the test waits before it picks
        // the license.
        waitFor(() -> enterprise.getEnterpriseInfo().getShow_avatar() != null);
        pickInSelector(improve.findViewById(R.id.business_license), picked("license.jpg"));
        waitFor(() -> enterprise.getEnterpriseInfo().getBusiness_license() != null);

        // The introduction is typed on its own sub-screen, and 保存 there returns to the form.
        clickText(screen, "公司简介");
        type(improve, R.id.company_introduction, "软件外包与运维服务。");
        clickText(screen, "保存");
        // the welfare screen lists the choices of getCompanyWelfare (another package's endpoint): the choice is
        // put where its grid puts it, and its save hands it back
        clickText(screen, "公司福利");
        // The welfare choice is added straight to the shared view model's list, where the welfare
        // screen's grid would put it.
        enterprise.getWelfareList().add("五险一金");
        clickText(screen, "保存");
        // picking the address on the map needs AMap's POI search and geocoding: the pick is left where the map
        // screen leaves it, and the address screen saves it
        clickText(screen, "企业地址");
        // The address fields are written into the activity's AddressVM, and
        // EditType.PersonalCenterSava tells the address screen to save into the profile; the back
        // press then leaves that screen.
        click(improve, R.id.address_layout);
        AddressVM address = new ViewModelProvider((FragmentActivity) improve).get(AddressVM.class);
        address.getCompanyAddress().setAddress("重庆市渝中区解放碑步行街");
        address.getCompanyAddress().setLng("106.5770");
        address.getCompanyAddress().setLat("29.5570");
        address.setProvince("重庆市");
        address.setCity("重庆市");
        address.setArea("渝中区");
        address.setEditType(EditType.PersonalCenterSava);
        improve.onBackPressed();
        // Idling the main looper runs the work that the back press posted, so the form shows the
        // address before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        clickText(screen, "保存");
        // The full text list proves every field made it onto the form, in layout order.
        assertEquals(Arrays.asList("完善信息", "保存", "企业头像", "企业名称", "重庆新程科技有限公司", "企业地址", "重庆市渝中区解放碑步行街",
                "联系人", "钱经理", "联系电话", "13800001000", "公司福利", "五险一金", "公司简介", "软件外包与运维服务。", "营业执照", "企业照片"),
                texts(screen));
        // This save submits the form; it opens the enterprise home and toasts 已完善信息.
        clickText(screen, "保存");
        Activity enterpriseHome = nextStarted();
        assertTrue(ShadowToast.showedToast("已完善信息"));
        assertEquals(EnterpriseMainActivity.class, enterpriseHome.getClass());
        // The token the app uses is also persisted, so a later start can log in without the form.
        assertEquals(APIService.token, SPUtil.getString("token"));
        clickText(root(enterpriseHome), "我的");
        waitForText(root(enterpriseHome), "重庆新程科技有限公司");
        // Asked directly, the server reports the new company identity as status 2.
        assertEquals("{status:2}", answer(APIService.api().getSwitchCompanyIdentity(APIUtil.requestMap(null))));   // under review
        Robolectric.buildActivity(LoginAct.class).setup();   // the next start
        // A fresh login screen goes straight on to the enterprise home from the stored state.
        assertEquals(EnterpriseMainActivity.class, nextStarted().getClass());
    }

    @Test
    public void eachApplicationStateLeadsToItsScreen() {
        // company and school refused: the enterprise entry without the HR one, and the school's form to fill in again
        Activity refused = switchScreen("13800001001");
        // Account 13800001001 was refused as company and school, so there is no HR entry to offer.
        assertNull(find(root(refused), "切换为HR"));
        clickText(root(refused), "切换为学校");
        Activity school = nextStarted();
        assertEquals(ImproveSchoolInfoActivity.class, school.getClass());
        clickText(root(school), "保存");
        // The school form checks the avatar first, so an empty save toasts about it.
        assertEquals("请选择头像", toast());

        // HR under review
        Activity applying = switchScreen("13800001002");
        // Account 13800001002 already has an HR application under review.
        clickText(root(applying), "切换为HR");
        Activity underReview = nextStarted();
        assertEquals(ApplyingAcivity.class, underReview.getClass());
        assertNotNull(find(root(underReview), "申请已提交，请等待企业审核"));

        // HR refused: apply again with the company's code, then it is under review
        Activity again = switchScreen("13800001003");
        clickText(root(again), "切换为HR");
        Activity error = nextStarted();
        assertEquals(ApplyErrorActivity.class, error.getClass());
        clickText(root(error), "去申请");
        Activity apply = nextStarted();
        assertEquals(ImproveHRActivity.class, apply.getClass());
        click(apply, R.id.tv_apply);
        assertEquals("请完善数据", toast());
        type(apply, R.id.tv_code, "91500000000001000C");   // the refused company's code
        type(apply, R.id.tv_name, "郑HR");
        click(apply, R.id.tv_apply);
        // The first code belongs to the refused company, so the server answers that the company
        // does not exist and the form stays open.
        waitFor(() -> "企业不存在".equals(toast()));
        type(apply, R.id.tv_code, "91500000000000001A");
        click(apply, R.id.tv_apply);
        // With company 1's code the application is accepted and the form closes itself.
        waitFor(apply::isFinishing);
        assertEquals("已提交申请，请等待企业审核", toast());
        // The same switch screen is tapped again and now routes to the under-review screen.
        clickText(root(again), "切换为HR");
        assertEquals(ApplyingAcivity.class, nextStarted().getClass());
    }

    @Test
    public void agreementLinkOfTheLoginScreen() {
        Activity login = Robolectric.buildActivity(LoginAct.class).setup().get();
        click(login, R.id.tv_protocol);
        Activity web = nextStarted();
        assertEquals(WebActivity.class, web.getClass());
        assertEquals("用户协议", ((TextView) web.findViewById(R.id.tv_title)).getText().toString());
        // The URL is asserted exactly as the screen builds it, double slash included.
        assertEquals("https://app.example//user/agreement.html?ids=2", shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void chooseTheHomesCity() {
        Activity home = home("13800000001", 1);
        click(home, R.id.tv_func_left);
        Activity city = nextStarted();
        assertEquals(ChooseCityActivity.class, city.getClass());
        // The city list loads asynchronously, and 绵阳市 is the last city to appear.
        waitForText(root(city), "绵阳市");
        assertEquals(Arrays.asList("热门城市", "北京市", "重庆市", "成都市", "B", "北京市", "C", "重庆市", "成都市", "M", "绵阳市"),
                texts(root(city)).subList(3, 14));
        clickText(root(city), "成都市");
        assertTrue(city.isFinishing());
        // Robolectric does not deliver activity results by itself, so the city screen's result
        // code and intent are handed to the home here.
        shadowOf(home).receiveResult(city.getIntent(), shadowOf(city).getResultCode(), shadowOf(city).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("成都市", ((TextView) home.findViewById(R.id.tv_func_left)).getText().toString());
        // The choice is both shown in the home's left title and stored under "city".
        assertEquals("成都市", SPUtil.getString("city"));
    }

    @Test
    public void pickAnAddressOnTheMapAndViewAPoint() throws Exception {
        // Location and network permissions are granted up front, so the location screens find them
        // already granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CHANGE_WIFI_STATE,
                Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS, Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity home = home("13800000001", 1);
        click(home, R.id.ll_location_recommand);
        Activity near = nextStarted();
        assertEquals(LocationRecommandActivity.class, near.getClass());
        click(near, R.id.tv_location);
        MapActivity map = nextStarted();
        // the home's city; finding its point goes to AMap's geocoding, which answers nothing here
        assertEquals("重庆市", ((TextView) map.findViewById(R.id.tv_location_city)).getText().toString());

        click(map, R.id.tv_location_city);
        Activity city = nextStarted();
        waitForText(root(city), "成都市");
        clickText(root(city), "成都市");
        // Handing the city screen's result to the map screen updates its city label at once.
        shadowOf(map).receiveResult(city.getIntent(), shadowOf(city).getResultCode(), shadowOf(city).getResultIntent());
        assertEquals("成都市", ((TextView) map.findViewById(R.id.tv_location_city)).getText().toString());

        // the keyword search goes to AMap's servers, which answer nothing here: the list stays empty
        click(map, R.id.tv_search);
        Activity search = nextStarted();
        assertEquals(LocationAddressActivity.class, search.getClass());
        assertEquals("成都市", ((TextView) search.findViewById(R.id.tv_location_city)).getText().toString());
        // Typing starts the keyword search, which shows a dialog until the search ends.
        type(search, R.id.edit_search, "春熙路");
        Dialog searching = ShadowDialog.getLatestDialog();
        waitFor(() -> !searching.isShowing());
        // With no answer from AMap the result list stays at 0 items.
        assertEquals(0, ((RecyclerView) search.findViewById(R.id.rv_location_address)).getAdapter().getItemCount());
        // The search screen is finished so that the map screen is again the one in front.
        search.finish();

        // the places around a point come from AMap's reverse geocoding: its answer is handed to the screen's listener
        RegeocodeAddress around = new RegeocodeAddress();
        around.setProvince("四川省");
        around.setCity("成都市");
        around.setDistrict("锦江区");
        around.setFormatAddress("四川省成都市锦江区春熙路");
        around.setPois(Arrays.asList(new PoiItem("p1", new LatLonPoint(30.6570, 104.0800), "春熙路", "锦江区春熙路8号"),
                new PoiItem("p2", new LatLonPoint(30.6600, 104.0630), "天府广场", "青羊区人民南路一段")));
        // geocodeSearch is private in MapActivity, so it is read by reflection; held then finds
        // the listener the screen registered somewhere inside it.
        Field geocode = MapActivity.class.getDeclaredField("geocodeSearch");
        geocode.setAccessible(true);
        held(geocode.get(map), GeocodeSearch.OnGeocodeSearchListener.class).onRegeocodeSearched(
                new RegeocodeResult(new RegeocodeQuery(new LatLonPoint(30.6570, 104.0800), 500, GeocodeSearch.AMAP), around), AMapException.CODE_AMAP_SUCCESS);
        // The listener's update is posted to the main thread, so the looper is idled before the
        // list is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The city label and the search entry come first, then each POI's title and snippet in the
        // order of setPois.
        assertEquals(Arrays.asList("成都市", "搜索地点", "春熙路", "锦江区春熙路8号", "天府广场", "青羊区人民南路一段"), texts(root(map)));
        clickText(root(map), "天府广场");
        assertTrue(map.isFinishing());
        Intent picked = shadowOf(map).getResultIntent();
        // The latitude is the picked POI's own latitude, here 天府广场's 30.6600.
        assertEquals(30.6600, picked.getDoubleExtra("latitude", 0), 1e-9);
        assertEquals("天府广场", picked.getStringExtra("title"));
        assertEquals(Activity.RESULT_OK, shadowOf(map).getResultCode());
        // The address is province plus city plus district from the reverse-geocode answer, not the
        // POI's snippet or the format address.
        assertEquals("四川省成都市锦江区", picked.getStringExtra("address"));
        assertEquals(1, picked.getIntExtra("mode", 0));

        // a given point, as the school and major details pass it: AMap's map engine that draws it is a native
        // library for phones, so here the screen just runs
        Activity look = Robolectric.buildActivity(LookMapActivity.class,
                new Intent().putExtra("lat", "29.6000").putExtra("lng", "106.3100")).setup().get();
        assertFalse(look.isFinishing());
    }

    @Test
    public void coinDetailsOfAnEnterprise() {
        Activity home = home("13800000002", 2);
        clickText(root(home), "我的");
        click(home, R.id.tv_recharge_recruitment);
        click(home, R.id.tv_base_function);
        // The details list loads asynchronously; 余额:480 is the newest balance.
        waitForText(root(home), "余额:480");
        List<String> rows = texts(root(home));
        rows.removeIf(t -> t.matches("\\d{4}-\\d{2}-\\d{2}"));   // the dates, as the phone's time zone shows them
        // Rows come newest first: a 500 top-up to 500, then a 20-coin job-topping charge, which
        // leaves 500 − 20 = 480.
        assertEquals(Arrays.asList("简币明细", "职位置顶", "-20", "余额:480", "充值", "+500", "余额:500"), rows.subList(0, 7));
    }
}
