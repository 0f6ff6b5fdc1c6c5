package com.shuyu.gsyvideoplayer.utils;

import android.util.Log;

/** Stand-in for GSYVideoPlayer's Debuger (not served by Maven Central): logs the player's messages. */
public class Debuger {
    public static void printfError(String msg) {
        Log.e("GSYVideoPlayer", msg);
    }
}
