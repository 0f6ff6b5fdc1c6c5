/*
 * Saves to the app's external Downloads folder under the url's last path segment, or update.apk
 * when there is none; an empty url does nothing.
 */
package com.chiclam.android.updater;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

/**
 * Stand-in for chiclam's Updater library (not served by Maven Central): enqueues the file with Android's
 * DownloadManager, notifying while it runs and when it is done.
 */
public class Updater {
    private static final Updater INSTANCE = new Updater();
    private boolean mShowLog;

    public static Updater get() {
        return INSTANCE;
    }

    public Updater showLog(boolean showLog) {
        mShowLog = showLog;
        return this;
    }

    public void download(UpdaterConfig config) {
        if (TextUtils.isEmpty(config.fileUrl)) return;
        Uri uri = Uri.parse(config.fileUrl);
        String name = uri.getLastPathSegment();
        DownloadManager.Request request = new DownloadManager.Request(uri)
                .setTitle(config.title)
                .setDescription(config.description)
                .setAllowedNetworkTypes(config.allowedNetworkTypes)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalFilesDir(config.context, Environment.DIRECTORY_DOWNLOADS,
                        TextUtils.isEmpty(name) ? "update.apk" : name);
        if (config.canMediaScanner) request.allowScanningByMediaScanner();
        long id = ((DownloadManager) config.context.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
        if (mShowLog) Log.d("Updater", "download " + config.fileUrl + " as " + id);
    }
}
