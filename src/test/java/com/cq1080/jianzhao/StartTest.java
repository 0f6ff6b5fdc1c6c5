/*
 * Launches the app the way its launcher intent does and checks where it goes. With no stored
 * token, LoginAct shows its identity tabs and login button and starts nothing. With a stored
 * token, the stored startActivity picks the home that opens, and the home's own loaded text
 * confirms which one it is.
 */
package com.cq1080.jianzhao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.cq1080.jianzhao.client_all.activity.LoginAct;
import com.cq1080.jianzhao.client_enterprise.activity.EnterpriseMainActivity;
import com.cq1080.jianzhao.client_school.activity.SchoolActivity;
import com.cq1080.jianzhao.client_user.activity.ClientUserMainActivity;
import com.cq1080.jianzhao.utils.SPUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

public class StartTest extends AppTestBase {

    private static Activity launch() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The launcher intent must name LoginAct; building LoginAct with that intent reproduces a
        // start from the launcher.
        assertEquals(LoginAct.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(LoginAct.class, launcher).setup().get();
    }

    @Test
    public void theStartShowsTheLoginWithItsThreeIdentityTabs() {
        List<String> shown = texts(launch().getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("求职者", "企业", "学校", "登录")));
        // With no session stored, the login screen stays and no other activity has been started.
        assertNull(next());
    }

    /** A stored login opens the home last used (the number it stored), else that of the login's identity: 1 job
     *  seeker, 2 enterprise, 4 HR, else school. Each account here logged in as a job seeker. */
    @Test
    public void aStoredLoginOpensTheHomeLastUsed() {
        // Each case holds a phone, the identity its token is issued for, the stored startActivity,
        // the home expected, and a text that home shows. An empty startActivity falls back to the
        // stored identity 1 and opens the job-seeker home; "2" and "3" open the enterprise and
        // school homes.
        Object[][] cases = {{"13800000001", "1", "", ClientUserMainActivity.class, "求职"},
                {"13800000002", "2", "2", EnterpriseMainActivity.class, "简历"}, {"13800000003", "3", "3", SchoolActivity.class, "咨询"}};
        for (Object[] c : cases) {
            SPUtil.setString("token", server.token((String) c[0], (String) c[1]));
            SPUtil.setInt("identity", 1);
            SPUtil.setString("startActivity", (String) c[2]);
            launch();
            // nextStarted waits for the started home and settles, so its loaded texts are in place
            // before they are read.
            Activity home = nextStarted();
            assertEquals(c[3], home.getClass());
            List<String> shown = texts(home.getWindow().getDecorView());
            assertTrue(shown.toString(), shown.contains(c[4]));
        }
    }
}
