package com.cq1080.jianzhao.client_all.activity.map;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/** The open activities (BaseActivity adds each on create and removes it on destroy), to close them all at once. */
public class ActivityCollector {
    private static final List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public static void finishAll() {
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) activity.finish();
        }
        activities.clear();
    }
}
