package com.shuyu.gsyvideoplayer.listener;

import android.view.View;

/** Stand-in for GSYVideoPlayer's LockClickListener (not served by Maven Central): told when the fullscreen lock is toggled. */
public interface LockClickListener {
    void onClick(View view, boolean lock);
}
