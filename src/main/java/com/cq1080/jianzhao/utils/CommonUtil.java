package com.cq1080.jianzhao.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.cq1080.jianzhao.R;

import java.util.ArrayList;
import java.util.List;

public class CommonUtil {
    private static final long CLICK_GAP = 1000;
    private static long lastClick;

    /** The years to down to from as text ("2020"), newest first as the date wheels show them. */
    public static List<String> dateList(int from, int to) {
        List<String> list = new ArrayList<>();
        for (int y = to; y >= from; y--) list.add(String.valueOf(y));
        return list;
    }

    /** Each entry with suffix appended, e.g. "2020" and "年" give "2020年". */
    public static List<String> jointList(List<String> list, String suffix) {
        List<String> joined = new ArrayList<>();
        for (String s : list) joined.add(s + suffix);
        return joined;
    }

    public static String joinString(List<String> list, String separator) {
        return TextUtils.join(separator, list);
    }

    /** The app's icon as a small picture for share cards. */
    public static Bitmap getSharePic(Context context) {
        Drawable icon = context.getApplicationInfo().loadIcon(context.getPackageManager());
        Bitmap bitmap = Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888);
        icon.setBounds(0, 0, 120, 120);
        icon.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Enables a button, or disables and dims it. */
    public static void initBtn(View button, boolean enable) {
        button.setEnabled(enable);
        button.setAlpha(enable ? 1f : 0.5f);
    }

    /** True when at least a second has passed since the last click that was let through. */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (lastClick != 0 && now - lastClick < CLICK_GAP) return false;
        lastClick = now;
        return true;
    }

    public static void loadPic(String url, ImageView imageView) {
        Glide.with(imageView).load(url).placeholder(R.drawable.xx).error(R.drawable.xx).into(imageView);
    }

    /** As loadPic, but a failed load leaves the view empty. */
    public static void loadNoErrorPic(String url, ImageView imageView) {
        Glide.with(imageView).load(url).placeholder(R.drawable.xx).into(imageView);
    }

    /** Passwords are 6 to 16 letters and digits. */
    public static boolean validatePhonePass(String password) {
        return password != null && password.matches("[A-Za-z0-9]{6,16}");
    }
}
