package com.cq1080.jianzhao.databinding;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The app's binding adapters: images loaded with Glide, and server times (seconds since the epoch) shown as text.
 */
public class BindingCustomAttribute {

    /** Loads url cropped to a circle. */
    @BindingAdapter("imageUrl")
    public static void loadImage(ImageView view, String url) {
        Glide.with(view).load(url).apply(RequestOptions.circleCropTransform()).dontAnimate().into(view);
    }

    /** Loads url cropped to a circle, showing placeholder while it loads and error when it fails or is empty. */
    @BindingAdapter({"imageUrl", "placeholder", "error"})
    public static void loadImage(ImageView view, String url, Drawable placeholder, Drawable error) {
        Glide.with(view).load(url).apply(RequestOptions.circleCropTransform())
                .placeholder(placeholder).error(error).dontAnimate().into(view);
    }

    /** Loads url as it is (the view itself may round it). */
    @BindingAdapter({"imageUrlNoRound", "placeholder", "error"})
    public static void loadImageNoRound(ImageView view, String url, Drawable placeholder, Drawable error) {
        Glide.with(view).load(url).placeholder(placeholder).error(error).dontAnimate().into(view);
    }

    /** An expiration time as a date, e.g. 2021-03-01. */
    @BindingAdapter("time1")
    public static void setTime1(TextView view, int seconds) {
        view.setText(format(seconds, "yyyy-MM-dd"));
    }

    /** A time as a date, e.g. 2021-03-01. */
    @BindingAdapter("timeText1")
    public static void setTimeText1(TextView view, long seconds) {
        view.setText(format(seconds, "yyyy-MM-dd"));
    }

    /** A time to the second, e.g. 2021-03-01 10:00:00. */
    @BindingAdapter("timeText2")
    public static void setTimeText2(TextView view, long seconds) {
        view.setText(format(seconds, "yyyy-MM-dd HH:mm:ss"));
    }

    /** A time to the minute, e.g. 2021-03-01 10:00. */
    @BindingAdapter("timeTextMinute")
    public static void setTimeTextminute(TextView view, long seconds) {
        view.setText(format(seconds, "yyyy-MM-dd HH:mm"));
    }

    /** Empty for 0 (no time known). */
    private static String format(long seconds, String pattern) {
        return seconds <= 0 ? "" : new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(seconds * 1000));
    }
}
