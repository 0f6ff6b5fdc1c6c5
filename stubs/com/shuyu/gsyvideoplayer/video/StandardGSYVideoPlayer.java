/*
 * Plays through the platform VideoView rather than the library's own player kernels. Its only
 * controls are a tap that shows or hides them and a horizontal seek on release: there is no
 * progress bar, time display or loading view, and none of the library's brightness and volume
 * drags.
 */
package com.shuyu.gsyvideoplayer.video;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

/**
 * Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (not served by Maven Central): a VideoView under a cover, with
 * back, title, start, fullscreen and lock controls. It keeps url, title, play state and callbacks; fullscreen moves
 * the view over the activity's content; a tap shows or hides the controls, a horizontal drag seeks.
 */
public class StandardGSYVideoPlayer extends FrameLayout {
    private static final int NORMAL = 0, PREPARING = 1, PLAYING = 2, PAUSE = 5, COMPLETE = 6, ERROR = 7;

    protected final VideoView mVideoView;
    protected final FrameLayout mThumbImageViewLayout;
    private final LinearLayout mTopContainer;
    private final ImageView mBackButton, mStartButton, mFullscreenButton, mLockScreen;
    private final TextView mTitleTextView;
    protected String mUrl, mTitle;
    private int mCurrentState = NORMAL;
    private GSYSampleCallBack mVideoAllCallBack;
    private LockClickListener mLockClickListener;
    private boolean mIfCurrentIsFullscreen, mLockCurr, mNeedLockFull, mIsTouchWiget = true, mControlsShown = true;
    private boolean mHideActionBar, mHideStatusBar;
    private ViewGroup mOldParent;
    private int mOldIndex;
    private ViewGroup.LayoutParams mOldParams;
    private float mDownX;

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        mVideoView = new VideoView(context);
        addView(mVideoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        mThumbImageViewLayout = new FrameLayout(context);
        mThumbImageViewLayout.setOnClickListener(v -> startPlayLogic());
        addView(mThumbImageViewLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mTopContainer = new LinearLayout(context);
        mTopContainer.setGravity(Gravity.CENTER_VERTICAL);
        mBackButton = icon(android.R.drawable.ic_menu_revert);
        mBackButton.setVisibility(GONE);
        mBackButton.setOnClickListener(v -> quitFullscreen());
        mTopContainer.addView(mBackButton);
        mTitleTextView = new TextView(context);
        mTitleTextView.setTextColor(Color.WHITE);
        mTitleTextView.setPadding(dp(12), 0, dp(12), 0);
        mTopContainer.addView(mTitleTextView);
        addView(mTopContainer, new LayoutParams(LayoutParams.MATCH_PARENT, dp(48), Gravity.TOP));
        mStartButton = icon(android.R.drawable.ic_media_play);
        mStartButton.setOnClickListener(v -> {
            if (mCurrentState == PLAYING) onVideoPause();
            else if (mCurrentState == PAUSE) onVideoResume();
            else startPlayLogic();
        });
        addView(mStartButton, new LayoutParams(dp(56), dp(56), Gravity.CENTER));
        mFullscreenButton = icon(android.R.drawable.ic_menu_zoom);
        mFullscreenButton.setOnClickListener(v -> {
            if (mIfCurrentIsFullscreen) quitFullscreen();
            else startWindowFullscreen(getContext(), true, true);
        });
        addView(mFullscreenButton, new LayoutParams(dp(48), dp(48), Gravity.BOTTOM | Gravity.END));
        mLockScreen = icon(android.R.drawable.ic_lock_lock);
        mLockScreen.setVisibility(GONE);
        mLockScreen.setOnClickListener(v -> {
            mLockCurr = !mLockCurr;
            mLockScreen.setImageResource(mLockCurr ? android.R.drawable.ic_lock_idle_lock : android.R.drawable.ic_lock_lock);
            applyControls();
            if (mLockClickListener != null) mLockClickListener.onClick(v, mLockCurr);
        });
        addView(mLockScreen, new LayoutParams(dp(48), dp(48), Gravity.CENTER_VERTICAL | Gravity.START));
        mVideoView.setOnPreparedListener(mp -> {
            if (mCurrentState == PREPARING) setState(PLAYING);
            if (mVideoAllCallBack != null) mVideoAllCallBack.onPrepared(mUrl, mTitle, this);
        });
        mVideoView.setOnCompletionListener(mp -> {
            setState(COMPLETE);
            if (mVideoAllCallBack != null) mVideoAllCallBack.onAutoComplete(mUrl, mTitle, this);
        });
        mVideoView.setOnErrorListener((mp, what, extra) -> {
            setState(ERROR);
            if (mVideoAllCallBack != null) mVideoAllCallBack.onPlayError(mUrl, mTitle, this);
            return true;
        });
    }

    private ImageView icon(int res) {
        ImageView v = new ImageView(getContext());
        v.setImageResource(res);
        v.setScaleType(ImageView.ScaleType.CENTER);
        v.setLayoutParams(new LinearLayout.LayoutParams(dp(48), dp(48)));
        return v;
    }

    private int dp(int v) {
        return (int) (v * getResources().getDisplayMetrics().density + 0.5f);
    }

    private void setState(int state) {
        mCurrentState = state;
        mStartButton.setImageResource(state == PLAYING ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        mThumbImageViewLayout.setVisibility(state == NORMAL || state == COMPLETE || state == ERROR ? VISIBLE : GONE);
    }

    private void applyControls() {
        int v = mControlsShown && !mLockCurr ? VISIBLE : GONE;
        mTopContainer.setVisibility(v);
        mStartButton.setVisibility(v);
        mFullscreenButton.setVisibility(v);
        mLockScreen.setVisibility(mIfCurrentIsFullscreen && mNeedLockFull && mControlsShown ? VISIBLE : GONE);
    }

    /**
     * cacheWithPlay is ignored and the call always returns true, whereas the library can cache the
     * video while it plays.
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        mTitle = title;
        mTitleTextView.setText(title);
        setState(NORMAL);
        return true;
    }

    public void startPlayLogic() {
        if (TextUtils.isEmpty(mUrl)) return;
        GSYVideoManager.setCurrent(this);
        setState(PREPARING);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onStartPrepared(mUrl, mTitle, this);
        mVideoView.setVideoURI(Uri.parse(mUrl));
        mVideoView.start();
    }

    public void onVideoPause() {
        if (mCurrentState == PLAYING || mCurrentState == PREPARING) {
            mVideoView.pause();
            setState(PAUSE);
        }
    }

    public void onVideoResume() {
        onVideoResume(true);
    }

    /**
     * seek is ignored: playback simply starts again from where VideoView paused.
     */
    public void onVideoResume(boolean seek) {
        if (mCurrentState == PAUSE) {
            mVideoView.start();
            setState(PLAYING);
        }
    }

    public void release() {
        mVideoView.stopPlayback();
        setState(NORMAL);
    }

    /**
     * This is always the same player, because fullscreen moves this very view; the library returns
     * its separate fullscreen player while one is showing.
     */
    public StandardGSYVideoPlayer getCurrentPlayer() {
        return this;
    }

    /** Moves this view over the activity's content; the flags hide the action bar and the status bar. */
    public StandardGSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        Activity activity = GSYVideoManager.scanForActivity(context);
        if (mIfCurrentIsFullscreen || activity == null) return this;
        // This stub moves the view itself into the content frame and remembers its old parent,
        // index and layout params, so that quitFullscreen can put it back; the library builds a
        // second player for the fullscreen window instead.
        int position = mVideoView.getCurrentPosition();
        mOldParent = (ViewGroup) getParent();
        if (mOldParent != null) {
            mOldIndex = mOldParent.indexOfChild(this);
            mOldParams = getLayoutParams();
            mOldParent.removeView(this);
        }
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(this,
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mHideActionBar = actionBar;
        mHideStatusBar = statusBar;
        mIfCurrentIsFullscreen = true;
        bars(activity);
        mBackButton.setVisibility(VISIBLE);
        applyControls();
        keepPlaying(position);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onEnterFullscreen(mUrl, mTitle, this);
        return this;
    }

    /** Puts a fullscreen player back where it was; false when it was not fullscreen. */
    public boolean quitFullscreen() {
        if (!mIfCurrentIsFullscreen) return false;
        int position = mVideoView.getCurrentPosition();
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        if (mOldParent != null) mOldParent.addView(this, Math.min(mOldIndex, mOldParent.getChildCount()), mOldParams);
        mIfCurrentIsFullscreen = false;
        mLockCurr = false;
        bars(GSYVideoManager.scanForActivity(getContext()));
        mBackButton.setVisibility(GONE);
        applyControls();
        keepPlaying(position);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onQuitFullscreen(mUrl, mTitle, this);
        return true;
    }

    /** The surface is made anew when the view moves: the video goes on from where it was. */
    private void keepPlaying(int position) {
        if (mCurrentState == PLAYING || mCurrentState == PAUSE) mVideoView.seekTo(position);
        if (mCurrentState == PLAYING) mVideoView.start();
    }

    private void bars(Activity activity) {
        if (activity == null) return;
        if (mHideActionBar && activity instanceof AppCompatActivity) {
            ActionBar bar = ((AppCompatActivity) activity).getSupportActionBar();
            if (bar != null) {
                if (mIfCurrentIsFullscreen) bar.hide();
                else bar.show();
            }
        }
        if (mHideStatusBar) {
            if (mIfCurrentIsFullscreen) activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            else activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /** Landscape opens fullscreen, portrait leaves it. */
    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils,
                                       boolean hideActionBar, boolean hideStatusBar) {
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            startWindowFullscreen(activity, hideActionBar, hideStatusBar);
        } else {
            quitFullscreen();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownX = event.getX();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            float dx = event.getX() - mDownX;
            int duration = mVideoView.getDuration();
            if (Math.abs(dx) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                if (mIsTouchWiget && !mLockCurr && duration > 0 && (mCurrentState == PLAYING || mCurrentState == PAUSE)) {
                    // Seeks once on release by the fraction of the width dragged. For example, a
                    // 540 px drag across a 1080 px view on a 60 s video moves 30 s. The library
                    // also shows the target time in a dialog while the drag goes on.
                    int to = mVideoView.getCurrentPosition() + (int) (dx / getWidth() * duration);
                    mVideoView.seekTo(Math.max(0, Math.min(duration, to)));
                }
            } else {
                mControlsShown = !mControlsShown;
                applyControls();
            }
        }
        return true;
    }

    public void setThumbImageView(View view) {
        mThumbImageViewLayout.removeAllViews();
        if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
        mThumbImageViewLayout.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setVideoAllCallBack(GSYSampleCallBack callBack) {
        mVideoAllCallBack = callBack;
    }

    public void setLockClickListener(LockClickListener listener) {
        mLockClickListener = listener;
    }

    public void setNeedLockFull(boolean needLockFull) {
        mNeedLockFull = needLockFull;
        applyControls();
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }
}
