/*
 * Drives the job seeker's resume screens through the app and checks that each save shows up when
 * the resume is opened again. Every test starts with mine(), which leaves the home screen on its
 * 我的 tab, and resume(), which opens the resume from there and waits until it has loaded. Edit
 * screens are reached with open(), which taps a view and returns the activity that tap started.
 * List dialogs are answered with choose() and two-wheel pickers with wheels(). After each save a
 * test waits for the screen's toast, then reopens the resume from the same home screen to read
 * back what was stored. Assertions that name entries not created in the test rely on the account's
 * seeded resume.
 */
package com.cq1080.jianzhao.client_user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.cq1080.jianzhao.AppTestBase;
import com.cq1080.jianzhao.Constants;
import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.client_enterprise.fragment.home.child.child.child.SelectionActivity;
import com.cq1080.jianzhao.client_user.activity.ApplyEducationInfoActivity;
import com.cq1080.jianzhao.client_user.activity.ApplytWorkInfoActivity;
import com.cq1080.jianzhao.client_user.activity.EducationExperienceActivity;
import com.cq1080.jianzhao.client_user.activity.PersonalInfoActivity;
import com.cq1080.jianzhao.client_user.activity.SelfAssessmentActivity;
import com.cq1080.jianzhao.client_user.activity.SetTopActivity;
import com.cq1080.jianzhao.client_user.activity.WorkExperienceActivity;
import com.cq1080.jianzhao.databinding.ActivityPersonalInfoBinding;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** The job seeker's one resume, edited from 我的 → 我的简历; what each screen saves, the resume shows. */
public class ResumeJobsTest extends AppTestBase {

    /** The job seeker 4's home on its 我的 tab. */
    private static Activity mine() {
        Activity home = home("13800000004", 1);
        // The same home activity is returned, so later resume(home) calls all start from this one
        // 我的 tab.
        click(home, R.id.userMine);
        return home;
    }

    /** Taps the view with the id and opens the screen it starts. */
    private static <T extends Activity> T open(Activity screen, int id) {
        click(screen, id);
        // T is inferred from the caller's variable, so a wrong screen type fails there with a
        // ClassCastException, not inside this method.
        return nextStarted();
    }

    /** Opens 我的简历 from 我的 and waits for the resume. */
    private static Activity resume(Activity home) {
        Activity resume = open(home, R.id.tv_look);
        // An age text of exactly 0岁 is not taken as loaded, so the wait only ends once the
        // resume's details have filled the age.
        waitFor(() -> shown(resume).stream().anyMatch(t -> t.endsWith("岁") && !t.equals("0岁")));   // the resume is in
        return resume;
    }

    private static List<String> shown(Activity screen) {
        // Only the activity's own window is read, so texts inside a dialog are not part of this
        // list.
        return texts(screen.getWindow().getDecorView());
    }

    private static void waitForToast(String text) {
        // This compares against the latest toast, so an earlier toast with the same text would end
        // the wait at once.
        waitFor(() -> text.equals(toast()));
    }

    /** Picks the row with the text in the open list dialog. */
    private static void choose(String text) {
        // The first ListView in the latest dialog is used, and each row's item must equal the
        // String itself. If no row matches, nothing is clicked and no error is raised here; if
        // several match, each one is clicked.
        ListView list = first(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        for (int i = 0; i < list.getCount(); i++) {
            if (text.equals(list.getItemAtPosition(i))) list.performItemClick(list, i, i);
        }
    }

    /** Turns the open dialog's two wheels over the lists to the values and taps 确定. */
    private static void wheels(List<String> left, String l, List<String> right, String r) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only direct children of ll_content are collected, in layout order, so the first wheel is
        // taken as the left one and the second as the right one.
        View content = dialog.findViewById(com.skyscape.skyscape_view.R.id.ll_content);
        List<WheelView> wheels = new ArrayList<>();
        for (int i = 0; i < ((ViewGroup) content).getChildCount(); i++) {
            View v = ((ViewGroup) content).getChildAt(i);
            if (v instanceof WheelView) wheels.add((WheelView) v);
        }
        // Only an index reaches the wheel, so the list passed in must be the one the screen gave
        // the dialog (YEAR_DATA1 for end times, YEAR_DATA for start times). A value spelled
        // differently gives indexOf -1.
        wheels.get(0).setCurrentItem(left.indexOf(l));
        wheels.get(1).setCurrentItem(right.indexOf(r));
        dialog.findViewById(com.skyscape.skyscape_view.R.id.tv_confirm).performClick();
    }

    @Test
    public void basicInfoWithAPhotoAndTheSelfAssessmentAreSavedAndShown() throws IOException {
        Activity home = mine();
        Activity resume = resume(home);
        // These are values from the seeded resume, checked before anything is edited.
        assertTrue(shown(resume).containsAll(List.of("周敏", "成都市锦江区", "细心耐心，有护理实习经历。")));

        PersonalInfoActivity info = open(resume, R.id.tv_edit_base_info);
        waitForText(info.getWindow().getDecorView(), "周敏");
        pickInSelector(info.findViewById(R.id.rl_head), picked("head.png"));
        // The private field is read by reflection, and String.valueOf turns a still-null field
        // into "null", so the wait keeps polling instead of throwing.
        waitFor(() -> String.valueOf(field(info, "headPic")).endsWith("head.png"));   // the screen holds the upload
        type(info, R.id.et_name, "");
        click(info, R.id.tv_func);
        // The empty name is refused straight away, and the screen stays open for the retry below.
        assertEquals("请先填写姓名", toast());
        type(info, R.id.et_name, "周小敏");
        click(info, R.id.tv_func);
        waitForToast("保存成功");
        assertTrue(info.isFinishing());

        SelfAssessmentActivity self = open(resume, R.id.tv_add_self_assessment);
        assertEquals("细心耐心，有护理实习经历。", ((TextView) self.findViewById(R.id.et_content)).getText().toString());
        // Text made only of spaces is refused like empty text.
        type(self, R.id.et_content, "  ");
        click(self, R.id.tv_func);
        assertEquals("请填写自我评价", toast());
        type(self, R.id.et_content, "认真负责，持有护士资格证。");
        click(self, R.id.tv_func);
        waitForToast("保存成功");

        Activity again = resume(home);
        assertTrue(shown(again).containsAll(List.of("周小敏", "认真负责，持有护士资格证。")));
        PersonalInfoActivity reopened = open(again, R.id.tv_edit_base_info);
        // The binding is found through a view in its layout, and the test waits until the loaded
        // details have been set on it.
        ActivityPersonalInfoBinding shownInfo = DataBindingUtil.findBinding(reopened.findViewById(R.id.et_name));
        waitFor(() -> shownInfo.getUserResumeDetails() != null);
        // The avatar path is also the failure message, so a failing run prints what was actually
        // stored.
        assertTrue(shownInfo.getUserResumeDetails().getAvatar_show(), shownInfo.getUserResumeDetails().getAvatar_show().endsWith("head.png"));
    }

    @Test
    public void educationAndWorkAreAddedEditedAndDeleted() {
        Activity home = mine();
        Activity resume = resume(home);
        EducationExperienceActivity school = open(resume, R.id.tv_add_education_experience);
        type(school, R.id.et_name, "四川大学");
        click(school, R.id.tv_func);
        // A name alone is not enough: major, education and both times are still missing.
        assertEquals("请完善信息", toast());
        type(school, R.id.et_major, "护理学");
        click(school, R.id.tv_education);
        choose("本科");
        // The end time is picked first, so picking a start after it is refused with 请重新选择.
        click(school, R.id.tv_out_time);
        wheels(Constants.YEAR_DATA1, "2024年", Constants.MONTH_DATA1, "6月");
        click(school, R.id.tv_in_time);
        wheels(Constants.YEAR_DATA, "2025年", Constants.MONTH_DATA, "9月");
        assertEquals("请重新选择", toast());
        // There is no new tap on the start field: wheels() works again on the latest dialog, which
        // is the one whose pick was just refused.
        wheels(Constants.YEAR_DATA, "2022年", Constants.MONTH_DATA, "9月");
        click(school, R.id.tv_func);
        waitForToast("保存成功");

        WorkExperienceActivity work = open(resume, R.id.tv_add_work_experience);
        type(work, R.id.et_name, "成都第三人民医院");
        type(work, R.id.et_position, "护士");
        type(work, R.id.et_content, "急诊护理。");
        click(work, R.id.tv_in_time);
        wheels(Constants.YEAR_DATA, "2025年", Constants.MONTH_DATA, "1月");
        click(work, R.id.tv_out_time);
        // For work the start is set first, so an earlier end is the pick that gets refused.
        wheels(Constants.YEAR_DATA1, "2024年", Constants.MONTH_DATA1, "6月");
        assertEquals("请重新选择", toast());
        click(work, R.id.tv_func);
        assertEquals("请完善信息", toast());   // the refused end time is not kept
        click(work, R.id.tv_out_time);
        // 至今 on both wheels leaves the job open-ended, and the resume shows the start followed by
        // 至今.
        wheels(Constants.YEAR_DATA1, "至今", Constants.MONTH_DATA1, "至今");
        click(work, R.id.tv_func);
        waitForToast("保存成功");

        Activity again = resume(home);
        // Periods are shown as year-month-year-month with unpadded months, and education as
        // degree/major.
        assertTrue(shown(again).containsAll(List.of("四川大学", "2022-9-2024-6", "本科/护理学", "成都第三人民医院", "2025-1-至今")));
        // This edits the seeded work entry, not the one just added. The edit screen saves with
        // tv_save, not tv_func.
        clickText(again.getWindow().getDecorView(), "成都某医院");
        WorkExperienceActivity edit = nextStarted();
        assertEquals("护士", ((TextView) edit.findViewById(R.id.et_position)).getText().toString());
        type(edit, R.id.et_position, "护师");
        click(edit, R.id.tv_save);
        waitForToast("保存成功");
        // Tapping the seeded school opens its edit screen, where tv_del deletes the entry.
        clickText(again.getWindow().getDecorView(), "成都市卫生职业学校");
        EducationExperienceActivity old = nextStarted();
        click(old, R.id.tv_del);
        waitForToast("删除成功");

        List<String> after = shown(resume(home));
        // The list itself is the failure message. The edited position, the added school and the
        // other seeded school must all remain.
        assertTrue(after.toString(), after.containsAll(List.of("护师", "四川大学", "成都护理学校")));
        assertFalse(after.contains("成都市卫生职业学校"));
    }

    @Test
    public void theWantedJobAndSchoolArePickedSavedAndCleared() {
        Activity home = mine();
        Activity resume = resume(home);
        ApplytWorkInfoActivity job = open(resume, R.id.tv_apply_job_info);
        waitForText(job.getWindow().getDecorView(), "英语老师");
        click(job, R.id.tv_apply_job_status);
        choose("找兼职");
        click(job, R.id.tv_hope_salary);
        // A lower bound above the upper bound is refused, and the same dialog then takes a valid
        // range.
        wheels(Constants.SALARY_DATA, "8k", Constants.SALARY_DATA, "5k");
        assertEquals("请重新选择", toast());
        wheels(Constants.SALARY_DATA, "4k", Constants.SALARY_DATA, "6k");
        SelectionActivity categories = open(job, R.id.tv_hope_work);
        waitForText(categories.getWindow().getDecorView(), "前端开发");
        clickText(categories.getWindow().getDecorView(), "前端开发");
        // The category picked on the selection screen is written back into the job screen's field.
        assertEquals("前端开发", ((TextView) job.findViewById(R.id.tv_hope_work)).getText().toString());
        click(job, R.id.tv_func);
        waitForToast("保存成功");

        ApplyEducationInfoActivity study = open(resume, R.id.tv_apply_education_info);
        waitForText(study.getWindow().getDecorView(), "护理");
        click(study, R.id.tv_budget);
        wheels(Constants.SALARY_DATA, "3k", Constants.SALARY_DATA, "6k");
        // On this screen the view with id tv_apply_education_info opens the major selection.
        SelectionActivity majors = open(study, R.id.tv_apply_education_info);
        waitForText(majors.getWindow().getDecorView(), "软件技术");
        clickText(majors.getWindow().getDecorView(), "软件技术");
        click(study, R.id.tv_func);
        waitForToast("保存成功");
        // Clearing the recorded toasts means the next wait for 保存成功 needs a new toast, not the one
        // just seen.
        ShadowToast.reset();
        ApplyEducationInfoActivity unchanged = open(resume, R.id.tv_apply_education_info);   // saved again, budget kept
        click(unchanged, R.id.tv_func);
        waitForToast("保存成功");

        Activity again = resume(home);
        // Saved values of both kinds must show, with each salary range written as low-high.
        assertTrue(shown(again).toString(), shown(again).containsAll(List.of("找兼职", "前端开发", "4k-6k", "软件技术", "3k-6k")));
        click(again, R.id.iv_delete);
        // Clearing asks for confirmation; its 确定 is in the latest dialog, not in the resume's own
        // window.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        waitForToast("清空成功");
        waitFor(() -> !shown(again).contains("软件技术"));
        // Clearing removes both the major and the budget; only these two are checked.
        assertFalse(shown(again).contains("3k-6k"));
    }

    @Test
    public void lifePhotosAreAddedAndDeleted() throws IOException {
        Activity home = mine();
        Activity resume = resume(home);
        // The list is taken before adding, so the count below is read from the adapter this same
        // screen refreshed.
        RecyclerView photos = resume.findViewById(R.id.rv_life_photo);
        // Both files are picked in one selection and added together.
        pickInSelector(resume.findViewById(R.id.tv_add_life_photo), picked("life1.png"), picked("life2.png"));
        waitForToast("添加成功");
        assertEquals(4, photos.getAdapter().getItemCount());   // the two the seed holds and the two added

        Activity again = resume(home);
        RecyclerView shownPhotos = again.findViewById(R.id.rv_life_photo);
        waitFor(() -> shownPhotos.getAdapter() != null && shownPhotos.getAdapter().getItemCount() == 4);
        settle();   // the screen loads twice (create and resume): both answered
        // Without a measure and layout pass the RecyclerView creates no child views, and
        // getChildAt(0) would be null.
        shownPhotos.measure(0, 0);
        shownPhotos.layout(0, 0, 1000, 1000);
        shownPhotos.getChildAt(0).findViewById(R.id.delete).performClick();
        waitForToast("刪除成功");
        assertEquals(3, shownPhotos.getAdapter().getItemCount());
        RecyclerView last = resume(home).findViewById(R.id.rv_life_photo);
        // A freshly opened resume must also show three photos, so the deletion was stored and not
        // just removed from the list.
        waitFor(() -> last.getAdapter() != null && last.getAdapter().getItemCount() == 3);
    }

    @Test
    public void theResumeIsPutOnTopForCoinsAtTheConfiguredPrice() {
        Activity home = mine();
        // Putting the resume on top is opened from the 我的 tab, not from the resume.
        SetTopActivity top = open(home, R.id.tv_top_resume);
        click(top, R.id.tv_pay);
        // Paying with no day chosen is refused first; without the agreement checked, paying is
        // refused next.
        assertEquals("请选择置顶天数", toast());
        // The day is tapped again on each poll until the pay label shows the price, so a tap made
        // before the screen can price it does not fail the test.
        waitFor(() -> {
            click(top, R.id.tv_day10);
            return "立即支付100简币".equals(((TextView) top.findViewById(R.id.tv_pay)).getText().toString());
        });
        click(top, R.id.tv_pay);
        assertEquals("请选阅读并同意置顶服务协议", toast());
        click(top, R.id.cb_agree);
        click(top, R.id.tv_pay);
        waitForToast("置顶成功");
        assertTrue(top.isFinishing());

        SetTopActivity again = open(home, R.id.tv_top_resume);   // 100 coins were all the job seeker had
        waitFor(() -> {
            click(again, R.id.tv_day1);
            return "立即支付20简币".equals(((TextView) again.findViewById(R.id.tv_pay)).getText().toString());
        });
        click(again, R.id.cb_agree);
        click(again, R.id.tv_pay);
        waitForToast("简币不足");
        // Too few coins leaves the screen open, unlike the successful payment above.
        assertFalse(again.isFinishing());
    }

    private static Object field(Object o, String name) {
        try {
            // getDeclaredField looks only at the runtime class, so a field declared in a
            // superclass is not found and surfaces as IllegalStateException.
            java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
