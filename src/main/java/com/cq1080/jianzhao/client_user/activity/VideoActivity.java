/*
 * Plays the video whose address arrives as the "url" extra, in a GSY player forced to fullscreen
 * landscape. main reads the address and calls init, which sets up the player, binds its fullscreen
 * and back buttons and starts playback. onPause and onResume forward to the player, and onDestroy
 * releases all GSY videos and the orientation helper's listener.
 */
package com.cq1080.jianzhao.client_user.activity;

import android.content.pm.ActivityInfo;
import android.view.View;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseActivity;
import com.cq1080.jianzhao.databinding.ActivityVideoBinding;
import com.cq1080.jianzhao.utils.statusbar.StatusBarUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

public class VideoActivity extends BaseActivity<ActivityVideoBinding> {

    private String mUrl;
    /**
     * Created only inside init, hence the null check in onDestroy.
     */
    OrientationUtils orientationUtils;
    @Override
    protected void main() {

        mUrl = getIntent().getStringExtra("url");
        init();
    }

    @Override
    protected int layout() {
        return R.layout.activity_video;
    }

    @Override
    public boolean setStatusBar() {
        StatusBarUtils.setTranslucentStatus(this);
        StatusBarUtils.setStatusBarDarkTheme(this, true);
        return true;
    }

    private void init() {
        binding.video.setUp(mUrl, true, null);
        binding.video.getTitleTextView().setVisibility(View.VISIBLE);
        binding.video.getBackButton().setVisibility(View.VISIBLE);
        binding.video.startWindowFullscreen(this, false, false);

        orientationUtils = new OrientationUtils(this, binding.video);
        // Locks the activity to landscape, whatever the sensor reports.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        binding.video.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands fullscreen taps to the orientation helper rather than the player's default
                // handling.
                orientationUtils.resolveByClick();
            }
        });
        binding.video.setIsTouchWiget(true);
        binding.video.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.video.startPlayLogic();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.video.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.video.onVideoResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }

    @Override
    public void onBackPressed() {
        // Detaching the callbacks and pausing first keeps player events from reaching the activity
        // while it closes.
        binding.video.setVideoAllCallBack(null);
        binding.video.onVideoPause();
        super.onBackPressed();
        finish();
    }

    @Override
    protected void handleClick() {

    }
}
