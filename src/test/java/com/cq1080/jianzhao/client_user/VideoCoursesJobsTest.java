/*
 * Covers video courses and the resume preview end to end: a course author uploading a course and
 * moving its earnings into the wallet, a learner browsing, liking and buying courses with coins,
 * and the resume preview's photo viewer. Screens are driven with AppTestBase helpers and with
 * mine() from MineSettingsJobsTest, with LiteralAddresses shadowing applied through @Config. The
 * upload test fetches the stored video back from the test server with get() and compares its bytes
 * with the picked file.
 */
package com.cq1080.jianzhao.client_user;

import static com.cq1080.jianzhao.client_user.MineSettingsJobsTest.mine;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaMetadataRetriever;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cq1080.jianzhao.AppTestBase;
import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.client_all.activity.ApplyErrorActivity;
import com.cq1080.jianzhao.client_all.activity.ApplyingAcivity;
import com.cq1080.jianzhao.client_user.fragment.mine.minechild.MyCoursesTheacher;
import com.cq1080.jianzhao.client_user.fragment.mine.minechild.VideoInformation;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.util.List;

/** The video resume and the courses, against the backend stand-in. */
@Config(shadows = LiteralAddresses.class)
public class VideoCoursesJobsTest extends AppTestBase {

    /**
     * Reads the whole response body; try-with-resources closes the stream even when reading fails.
     */
    private static byte[] get(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    @Test
    public void uploadAVideoCourseThroughTheObjectStoreThenSeeItWaitForReview() throws Exception {
        Activity home = mine("13800000001");
        waitForText(root(home), "刘洋");
        clickText(root(home), "我的课程");
        MyCoursesTheacher courses = nextStarted();
        waitForText(root(courses), "审核失败");
        assertTrue(texts(root(courses)).containsAll(List.of("面试礼仪", "正常", "自我介绍", "当前已返简币：30")));
        // The test waits until the add button is visible, and only then taps it.
        waitFor(() -> courses.findViewById(R.id.floating_action_button).getVisibility() == View.VISIBLE);

        click(courses, R.id.floating_action_button);
        VideoInformation upload = nextStarted();
        click(upload, R.id.bt_push);
        // With no cover picked, publishing is refused with a 选择封面 toast.
        assertTrue(ShadowToast.showedToast("选择封面"));

        pickInSelector(upload.findViewById(R.id.img_pic), picked("cover.jpg", new byte[]{1, 2, 3}));
        byte[] video = "a short talk".getBytes();
        LocalMedia talk = picked("talk.mp4", video);
        // The duration is registered in milliseconds under the video's real path, so the screen
        // reading that path's metadata gets 95 seconds.
        ShadowMediaMetadataRetriever.addMetadata(talk.getRealPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "95000");
        waitFor(() -> ((RadioButton) upload.findViewById(R.id.mp4)).isChecked());   // the categories came
        pickInSelector(upload.findViewById(R.id.update_pic), talk);
        waitFor(() -> "上传成功".equals(toast()));
        // The uploaded bytes must be stored under the picked file's name prefixed with "video".
        assertArrayEquals(video, get(server.url() + "videotalk.mp4"));

        type(upload, R.id.tv_job_type1, "简历怎么写");
        type(upload, R.id.tv_job_type2, "15");
        type(upload, R.id.et_keyword, "三分钟讲清简历的结构。");
        click(upload, R.id.cl_job_type);
        // Confirming the type dialog without turning it fills in 职场技能.
        clickText(dialog(), "确定");
        assertEquals("职场技能", ((TextView) upload.findViewById(R.id.tv_job_type)).getText().toString());
        click(upload, R.id.cb_agree);
        click(upload, R.id.bt_push);
        // Publishing succeeds only after the agreement box is checked; the screen then finishes.
        waitFor(upload::isFinishing);

        waitForText(root(courses), "简历怎么写");
        // A course under review opens ApplyingAcivity, and a refused course opens
        // ApplyErrorActivity with the reason.
        clickText(root(courses), "审核中");
        assertEquals(ApplyingAcivity.class, nextStarted().getClass());
        clickText(root(courses), "审核失败");
        ApplyErrorActivity refused = nextStarted();
        // The label and the reason are expected as one text with no separator.
        assertTrue(texts(root(refused)).contains("失败原因封面不清晰，请重新上传"));
    }

    /** The resume preview shows the life photos; a tap opens them full screen. */
    @Test
    public void previewTheResumeWithItsPhotos() {
        Activity home = mine("13800000004");
        waitForText(root(home), "周敏");
        clickText(root(home), "查看简历");
        Activity edit = nextStarted();
        click(edit, R.id.tv_func);
        Activity preview = nextStarted();
        RecyclerView photos = preview.findViewById(R.id.rv_life_photo);
        // The wait is for both seeded photos to have views, so child 1 below exists.
        waitFor(() -> photos.getAdapter() != null && photos.getChildCount() == 2);
        assertTrue(texts(root(preview)).containsAll(List.of("周敏", "成都某医院", "成都护理学校", "细心耐心，有护理实习经历。")));
        photos.getChildAt(1).performClick();
        ViewPager viewer = (ViewPager) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(2, viewer.getAdapter().getCount());
        // The viewer opens in a dialog whose ViewPager holds every photo and starts at the one
        // tapped (index 1).
        assertEquals(1, viewer.getCurrentItem());
    }

    /** Browse the courses by category, like one, buy one with coins (too few coins give the message), then
     *  find it among the courses being watched. */
    @Test
    public void browseLikeAndBuyCoursesWithCoins() {
        Activity home = home("13800000001", 1);
        click(home, R.id.learn);
        Activity study = nextStarted();
        waitForText(root(study), "简历写作技巧");
        assertTrue(texts(root(study)).containsAll(List.of("视频课程", "音频课程", "职场技能", "面试技巧", "Excel快速入门")));
        clickText(root(study), "简历写作技巧");
        Activity course = nextStarted();
        waitForText(root(course), "支付10简币");
        // view1 shows while the course is unpaid and is gone once it is bought.
        assertEquals(View.VISIBLE, course.findViewById(R.id.view1).getVisibility());
        click(course, R.id.tv_like);
        waitFor(() -> "点赞成功".equals(toast()));
        assertEquals("1", ((TextView) course.findViewById(R.id.tv_like)).getText().toString());
        click(course, R.id.tv_pay);
        waitFor(() -> "购买成功".equals(toast()));
        assertEquals("已支付", ((TextView) course.findViewById(R.id.tv_pay)).getText().toString());
        assertEquals(View.GONE, course.findViewById(R.id.view1).getVisibility());

        clickText(root(study), "音频课程");
        clickText(root(study), "职场故事");
        waitForText(root(study), "前辈求职故事");
        clickText(root(study), "前辈求职故事");
        Activity dear = nextStarted();
        waitForText(root(dear), "支付500简币");
        click(dear, R.id.tv_pay);
        // A 500-coin course is refused with 简币不足.
        waitFor(() -> "简币不足".equals(toast()));

        Activity mine = mine("13800000001");
        waitForText(root(mine), "80");
        clickText(root(mine), "我的课程");
        Activity courses = nextStarted();
        clickText(root(courses), "我的观看");
        waitForText(root(courses), "英语听力练习");
        // 我的观看 lists the course just bought beside the seeded ones; 已过期 switches to expired
        // courses.
        assertTrue(texts(root(courses)).containsAll(List.of("Excel快速入门", "简历写作技巧")));
        clickText(root(courses), "已过期");
        waitForText(root(courses), "求职心态");
    }

    /** The author's course shows what its buyers paid; it moves into the wallet once, then the screen's own
     *  threshold message shows. The video plays in the player. */
    @Test
    public void anAuthorMovesACoursesCoinsIntoTheWallet() {
        Activity home = mine("13800000001");
        waitForText(root(home), "刘洋");
        clickText(root(home), "我的课程");
        Activity courses = nextStarted();
        waitForText(root(courses), "当前已返简币：30");
        clickText(root(courses), "返币说明");
        Activity tip = nextStarted();
        // Worked from the tip's rule: 30 coins at 10 coins per yuan shows as 3.00, and 30 is at
        // least the 20-coin threshold, so it can be moved.
        assertTrue(texts(root(tip)).contains("学员购买课程付的简币计入课程收益，满20简币可存入钱包（10简币=1元）。"));
        // The tip is a separate activity, so the course list is still there to read and tap.
        waitForText(root(courses), "正常");
        clickText(root(courses), "正常");
        Activity course = nextStarted();
        waitForText(root(course), "存入钱包");
        assertTrue(texts(root(course)).containsAll(List.of("面试礼仪", "当前简币: 30 ,可提现", "3.00")));
        ViewGroup player = course.findViewById(R.id.video);
        // Child 1 of the player is the cover and child 0 the VideoView; tapping the cover sets the
        // video's address on the VideoView.
        player.getChildAt(1).performClick();   // the cover: plays
        assertEquals("http://127.0.0.1/xiaoding/manner.mp4", shadowOf((VideoView) player.getChildAt(0)).getVideoURIString());
        click(course, R.id.tv_pay);
        waitFor(() -> "已存入钱包，请前往钱包查看".equals(toast()));
        // The deposit moves all 30 coins, leaving 0.
        waitForText(root(course), "当前简币: 0 ,可提现");
        click(course, R.id.tv_pay);
        // With 0 coins, below 20, the refusal toast is already there right after the tap.
        assertEquals("满20可提现", toast());

        clickText(root(home), "我的钱包");
        Activity wallet = nextStarted();
        waitForText(root(wallet), "61.00");
    }
}
