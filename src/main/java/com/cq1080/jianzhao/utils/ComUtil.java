/*
 * Small stateless helpers for screens: short toasts on the application context, opening the
 * dialer, a connectivity check, the installed version read from PackageManager, and joining or
 * splitting list text.
 */
package com.cq1080.jianzhao.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.cq1080.jianzhao.App;

import java.util.List;

public class ComUtil {

    public static void toast(String msg) {
        // The application context lets callers without an Activity show a toast.
        Toast.makeText(App.appContext, msg, Toast.LENGTH_SHORT).show();
    }

    /** Opens the dialer with the number filled in. */
    public static void callPhone(Context context, String phone) {
        // ACTION_DIAL only opens the dialer, so no call permission is needed and the user still
        // presses call.
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    public static void callPhoneNum(Context context, String phone) {
        callPhone(context, phone);
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, which counts as
        // disconnected.
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** The installed version code, 0 if unknown. */
    public static int getLocalVersion(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    public static String getVerName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? "" : info.versionName;
    }

    /**
     * Looks up this app's own package. A NameNotFoundException maps to null, which the callers
     * turn into 0 or an empty name.
     */
    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** The entries joined by separator, e.g. [a, b] and ',' give "a,b". */
    public static String splicingStr(List<String> list, char separator) {
        return TextUtils.join(String.valueOf(separator), list);
    }

    /** "a,b,c" split on "," gives [a, b, c]; an empty or null text gives none. */
    public static String[] splitStr(String text, String separator) {
        // separator is a regular expression for String.split, so "." or "|" must be escaped.
        // Trailing empty pieces are dropped: "a,b," gives [a, b].
        return TextUtils.isEmpty(text) ? new String[0] : text.split(separator);
    }
}
