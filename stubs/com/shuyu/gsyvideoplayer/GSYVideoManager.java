package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.lang.ref.WeakReference;

/**
 * Stand-in for GSYVideoPlayer's GSYVideoManager (not served by Maven Central): one video plays at a time; it finds
 * and closes a window-fullscreen player.
 */
public class GSYVideoManager {
    private static WeakReference<StandardGSYVideoPlayer> sCurrent = new WeakReference<>(null);

    /** Called by a player that starts: the one playing before it is released. */
    public static void setCurrent(StandardGSYVideoPlayer player) {
        StandardGSYVideoPlayer old = sCurrent.get();
        if (old != null && old != player) old.release();
        sCurrent = new WeakReference<>(player);
    }

    public static void releaseAllVideos() {
        StandardGSYVideoPlayer player = sCurrent.get();
        if (player != null) player.release();
        sCurrent = new WeakReference<>(null);
    }

    /** Leaves the fullscreen of the player shown over this activity's content; false when there is none. */
    public static boolean backFromWindowFull(Context context) {
        Activity activity = scanForActivity(context);
        if (activity == null) return false;
        ViewGroup content = activity.findViewById(android.R.id.content);
        for (int i = content.getChildCount() - 1; i >= 0; i--) {
            View child = content.getChildAt(i);
            if (child instanceof StandardGSYVideoPlayer && ((StandardGSYVideoPlayer) child).quitFullscreen()) return true;
        }
        return false;
    }

    public static Activity scanForActivity(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }
}
