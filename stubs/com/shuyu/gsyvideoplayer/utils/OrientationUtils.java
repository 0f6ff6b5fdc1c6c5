package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Stand-in for GSYVideoPlayer's OrientationUtils (not served by Maven Central): turns the activity between portrait
 * and landscape for the player; while disabled a click does not rotate.
 */
public class OrientationUtils {
    private final Activity mActivity;
    private boolean mEnable = true;

    public OrientationUtils(Activity activity, StandardGSYVideoPlayer player) {
        mActivity = activity;
    }

    public void setEnable(boolean enable) {
        mEnable = enable;
    }

    /** Switches to landscape, or back to portrait when already landscape. */
    public void resolveByClick() {
        if (!mEnable) return;
        mActivity.setRequestedOrientation(isLandscape() ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    public void backToProtVideo() {
        if (isLandscape()) {
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    public void releaseListener() {
        mEnable = false;
    }

    private boolean isLandscape() {
        int r = mActivity.getRequestedOrientation();
        if (r == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE || r == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
                || r == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) return true;
        if (r == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) return false;
        return mActivity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }
}
