package com.cq1080.jianzhao.client_user;

import static com.cq1080.jianzhao.client_user.MineSettingsJobsTest.mine;
import static com.cq1080.jianzhao.client_user.MineSettingsJobsTest.root;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.cq1080.jianzhao.AppTestBase;
import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.client_all.activity.ApplyErrorActivity;
import com.cq1080.jianzhao.client_all.activity.ApplyingAcivity;
import com.cq1080.jianzhao.client_user.fragment.mine.minechild.MyCoursesTheacher;
import com.cq1080.jianzhao.client_user.fragment.mine.minechild.VideoInformation;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;

/** U9 video resume and U15 courses, against the backend stand-in. */
@Config(shadows = LiteralAddresses.class)
public class VideoCoursesJobsTest extends AppTestBase {

    /** A file on the phone with the bytes, as the picture selector hands it over. */
    private static LocalMedia media(String name, byte[] bytes) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(file.toPath(), bytes);
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setRealPath(file.getPath());
        media.setCompressPath(file.getPath());
        media.setFileName(name);
        return media;
    }

    /** Taps the view that opens the picture selector, then picks the file there. */
    private static void pick(Activity screen, int id, LocalMedia media) throws InterruptedException {
        Thread.sleep(900);   // the selector ignores a second open within 800 ms
        click(screen, id);
        Intent selector = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PictureSelectorActivity.class.getName(), selector.getComponent().getClassName());
        PictureSelectionConfig.listener.onResult(List.of(media));
    }

    private static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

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
        waitFor(() -> courses.findViewById(R.id.floating_action_button).getVisibility() == View.VISIBLE);

        click(courses, R.id.floating_action_button);
        VideoInformation upload = nextStarted();
        click(upload, R.id.bt_push);
        assertTrue(ShadowToast.showedToast("选择封面"));

        pick(upload, R.id.img_pic, media("cover.jpg", new byte[]{1, 2, 3}));
        byte[] video = "a short talk".getBytes();
        LocalMedia talk = media("talk.mp4", video);
        ShadowMediaMetadataRetriever.addMetadata(talk.getRealPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "95000");
        waitFor(() -> ((RadioButton) upload.findViewById(R.id.mp4)).isChecked());   // the categories came
        pick(upload, R.id.update_pic, talk);
        waitFor(() -> "上传成功".equals(toast()));
        assertArrayEquals(video, get(server.url() + "videotalk.mp4"));

        type(upload, R.id.tv_job_type1, "简历怎么写");
        type(upload, R.id.tv_job_type2, "15");
        type(upload, R.id.et_keyword, "三分钟讲清简历的结构。");
        click(upload, R.id.cl_job_type);
        clickText(dialog(), "确定");
        assertEquals("职场技能", ((TextView) upload.findViewById(R.id.tv_job_type)).getText().toString());
        click(upload, R.id.cb_agree);
        click(upload, R.id.bt_push);
        waitFor(upload::isFinishing);

        waitForText(root(courses), "简历怎么写");
        clickText(root(courses), "审核中");
        assertEquals(ApplyingAcivity.class, nextStarted().getClass());
        clickText(root(courses), "审核失败");
        ApplyErrorActivity refused = nextStarted();
        assertTrue(texts(root(refused)).contains("失败原因封面不清晰，请重新上传"));
    }
}
