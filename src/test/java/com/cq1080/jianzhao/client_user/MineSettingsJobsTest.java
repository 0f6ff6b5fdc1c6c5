package com.cq1080.jianzhao.client_user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.cq1080.jianzhao.AppTestBase;
import com.cq1080.jianzhao.R;

import org.junit.Test;

import java.util.List;

/** U16: the job seeker's own page and the settings it opens, against the backend stand-in. */
public class MineSettingsJobsTest extends AppTestBase {

    /** The home of the job seeker with the phone, on its 我的 page. */
    static Activity mine(String phone) {
        Activity home = home(phone, 1);
        clickText(home.getWindow().getDecorView(), "我的");
        return home;
    }

    static View root(Activity screen) {
        return screen.getWindow().getDecorView();
    }

    @Test
    public void theMinePageShowsThePersonAndTheCounts() {
        Activity home = mine("13800000004");
        waitForText(root(home), "周敏");
        List<String> shown = texts(root(home));
        System.out.println(shown);
        assertTrue(shown.toString(), shown.containsAll(List.of("100", "4", "2", "3", "在职一月内到岗")));
        assertEquals(View.VISIBLE, home.findViewById(R.id.iv_dot3).getVisibility());
    }
}
