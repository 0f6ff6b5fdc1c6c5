/*
 * Treats three folders as the cache: the app's internal and external cache folders and
 * Constants.APP_CACHE_DIRECTORY. The size walks each tree recursively and sums file lengths.
 * Clearing empties each tree but keeps the three root folders.
 */
package com.cq1080.jianzhao.utils;

import android.content.Context;

import com.cq1080.jianzhao.Constants;

import java.io.File;
import java.util.Locale;

/** The app's caches (its cache folders and the HTTP cache): their size as text, and clearing them. */
public class CacheDataManager {

    public static String getTotalCacheSize(Context context) throws Exception {
        long size = 0;
        for (File dir : dirs(context)) size += size(dir);
        return format(size);
    }

    public static void clearAllCache(Context context) {
        for (File dir : dirs(context)) clear(dir);
    }

    private static File[] dirs(Context context) {
        // getExternalCacheDir can return null when shared storage is unavailable; both size and
        // clear accept a null folder.
        return new File[]{context.getCacheDir(), context.getExternalCacheDir(), new File(Constants.APP_CACHE_DIRECTORY)};
    }

    private static long size(File file) {
        if (file == null || !file.exists()) return 0;
        if (file.isFile()) return file.length();
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) for (File child : children) size += size(child);
        return size;
    }

    private static void clear(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) return;
        for (File child : children) {
            clear(child);
            // Children are emptied before delete because a non-empty folder cannot be deleted; a
            // failed delete is ignored.
            child.delete();
        }
    }

    /** e.g. 0 gives "0K", 1536 gives "1.50KB", 3 MB gives "3.00MB". */
    static String format(long bytes) {
        if (bytes == 0) return "0K";
        String[] units = {"B", "KB", "MB", "GB"};
        double value = bytes;
        int unit = 0;
        // Divides by 1024 until the value is under 1024 or the unit reaches GB: 500 stays "500B",
        // 2 GB gives "2.00GB", and 5 TB gives "5120.00GB".
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.CHINA, unit == 0 ? "%.0f%s" : "%.2f%s", value, units[unit]);
    }
}
