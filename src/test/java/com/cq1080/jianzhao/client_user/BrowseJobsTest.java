package com.cq1080.jianzhao.client_user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.cq1080.jianzhao.AppTestBase;
import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.client_user.fragment.home.UserHome;
import com.cq1080.jianzhao.client_user.fragment.home.homechild.HotJob;
import com.cq1080.jianzhao.client_user.fragment.home.homechild.HotSpecialty;
import com.cq1080.jianzhao.client_user.fragment.home.homechild.RedPacketFragment;
import com.cq1080.jianzhao.client_user.fragment.msg.UserMessage;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The job seeker's browsing jobs U1, U2, U3, U6 and U7, from the job seeker's home against the backend stand-in. */
public class BrowseJobsTest extends AppTestBase {

    /** The fragments of the class anywhere under the activity, in the order of their managers. */
    @SuppressWarnings("unchecked")
    private static <T extends Fragment> List<T> fragments(FragmentActivity screen, Class<T> type) {
        List<T> found = new ArrayList<>();
        collect(screen.getSupportFragmentManager(), type, found);
        return found;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> void collect(FragmentManager manager, Class<T> type, List<T> found) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) found.add((T) f);
            if (f.isAdded()) collect(f.getChildFragmentManager(), type, found);
        }
    }

    private static <T extends Fragment> T fragment(FragmentActivity screen, Class<T> type) {
        List<T> found = fragments(screen, type);
        assertEquals(type.getSimpleName(), 1, found.size());
        return found.get(0);
    }

    /** Hands the result the started screen finished with back to the screen that started it. */
    private static void returnTo(Activity caller, Activity started) {
        assertTrue(started.isFinishing());
        shadowOf(caller).receiveResult(started.getIntent(), shadowOf(started).getResultCode(), shadowOf(started).getResultIntent());
        waitFor(() -> true);
    }

    /** Taps the row with the text in the choosing dialog on screen. */
    private static void choose(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = first(dialog.getWindow().getDecorView(), ListView.class);
        for (int i = 0; i < list.getCount(); i++) {
            if (text.equals(list.getItemAtPosition(i))) list.performItemClick(list.getChildAt(i), i, list.getItemIdAtPosition(i));
        }
        waitFor(() -> true);
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T first(View root, Class<T> type) {
        if (type.isInstance(root)) return (T) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = first(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Runs the main looper for a while: long enough for any answer under way to arrive. */
    private static void settle() {
        long end = System.currentTimeMillis() + 2500;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    /** How many views under root are shown with the description (such as the unread dot). */
    private static int shown(View root, String description) {
        if (root.getVisibility() != View.VISIBLE) return 0;
        int n = description.contentEquals(String.valueOf(root.getContentDescription())) ? 1 : 0;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) n += shown(((ViewGroup) root).getChildAt(i), description);
        }
        return n;
    }

    @Test
    public void homeShowsBannersHotListsTheDailyRedPacketAndTheChosenCity() {
        FragmentActivity home = home("13800000001", 1);
        View page = fragment(home, UserHome.class).getView();
        waitFor(() -> fragments(home, RedPacketFragment.class).size() == 1 && find(page, "Java开发工程师") != null);
        assertEquals(2, ((Banner<?, ?>) page.findViewById(R.id.banner)).getRealCount());
        BannerAdapter<List<?>, ?> enterprises = (BannerAdapter<List<?>, ?>) ((Banner<?, ?>) page.findViewById(R.id.enterprise_banner)).getAdapter();
        BannerAdapter<List<?>, ?> schools = (BannerAdapter<List<?>, ?>) ((Banner<?, ?>) page.findViewById(R.id.school_banner)).getAdapter();
        assertEquals(Arrays.asList(1, 2, 1, 2), Arrays.asList(enterprises.getRealCount(), enterprises.getData(0).size(),
                schools.getRealCount(), schools.getData(0).size()));
        List<String> hotJobs = texts(fragment(home, HotJob.class).getView());
        assertEquals("技术", hotJobs.get(0));
        assertTrue(hotJobs.toString(), hotJobs.containsAll(Arrays.asList("前端开发工程师", "Java开发工程师", "8-12k")));
        clickText(page, "热招专业");
        waitFor(() -> find(fragment(home, HotSpecialty.class).getView(), "软件技术（三年制）") != null);
        List<String> hotMajors = texts(fragment(home, HotSpecialty.class).getView());
        assertEquals(Arrays.asList("计算机类", "云计算技术（三年制）", "重庆职业技术学院", "6500元/期", "软件技术（三年制）"), hotMajors.subList(0, 5));

        // today's red packet, once, into the coin ledger the coin details read
        View packet = fragment(home, RedPacketFragment.class).getView();
        packet.findViewById(R.id.iv_open).performClick();
        waitFor(() -> find(packet, "+5") != null);
        packet.findViewById(R.id.iv_look).performClick();
        Activity coins = nextStarted();
        click(coins, R.id.tv_right);
        Activity details = nextStarted();
        waitForText(details.getWindow().getDecorView(), "每日红包");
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
        assertEquals("教育培训", texts(fragments(again, HotJob.class).get(0).getView()).get(0));
        assertFalse(texts(home2).contains("Java开发工程师"));
    }

    @Test
    public void noticesShowUnreadUntilReadOrCleared() {
        FragmentActivity home = home("13800000001", 1);
        clickText(home.getWindow().getDecorView(), "消息");
        View messages = fragment(home, UserMessage.class).getView();
        messages.findViewById(R.id.tv_notice).performClick();
        Activity notices = nextStarted();
        View list = notices.getWindow().getDecorView();
        waitForText(list, "简历审核通过");
        assertEquals(Arrays.asList("系统通知", "清除", "春季招聘会开幕"), texts(list).subList(0, 3));
        assertEquals(2, shown(list, "未读"));

        clickText(list, "春季招聘会开幕");
        Activity web = nextStarted();
        assertEquals("春季招聘会开幕", web.getIntent().getStringExtra("title"));
        assertTrue(web.getIntent().getStringExtra("url").startsWith(server.url()));
        messages.findViewById(R.id.tv_notice).performClick();
        View reopened = ((Activity) nextStarted()).getWindow().getDecorView();
        waitForText(reopened, "简历审核通过");
        assertEquals(1, shown(reopened, "未读"));

        click(notices, R.id.tv_func);
        waitFor(() -> "清除成功".equals(toast()));
        messages.findViewById(R.id.tv_notice).performClick();
        View cleared = ((Activity) nextStarted()).getWindow().getDecorView();
        waitForText(cleared, "简历审核通过");
        assertEquals(0, shown(cleared, "未读"));
    }
}
