/*
 * Implements PictureSelector's ImageEngine so the picker's folder list, grid and preview load
 * pictures through Glide, with one shared instance from createGlideEngine. The preview path loads
 * a raw Bitmap itself. That lets it choose between the normal view and the long-image view, and
 * drive the picker's loading indicator through the callback.
 */
package com.cq1080.jianzhao.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cq1080.jianzhao.R;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/** PictureSelector's image loading, on Glide. */
public class GlideEngine implements ImageEngine {
    private static GlideEngine instance;

    /**
     * Made on the first call and reused afterwards; the engine holds no state of its own.
     */
    public static GlideEngine createGlideEngine() {
        if (instance == null) instance = new GlideEngine();
        return instance;
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Plain load with Glide's defaults: no size limit and no placeholder.
        Glide.with(context).load(url).into(imageView);
    }

    /** Preview: a picture much taller than wide goes to the long-image view, others to imageView. */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView,
                          SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        Glide.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {
                // Shows the picker's loading state until a result or a failure hides it.
                if (callback != null) callback.onShowLoading();
            }

            @Override
            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                if (callback != null) callback.onHideLoading();
                // A picture counts as long only when its height is more than three times its
                // width: 300×1200 goes to the long-image view (1200 > 900), but 300×900 does not.
                // Without a longImageView, every picture goes to imageView.
                boolean longImage = longImageView != null && bitmap.getHeight() > bitmap.getWidth() * 3;
                // Only one of the two views stays visible, so on every result the other one is
                // hidden.
                imageView.setVisibility(longImage ? View.GONE : View.VISIBLE);
                if (longImageView != null) longImageView.setVisibility(longImage ? View.VISIBLE : View.GONE);
                if (longImage) longImageView.setImage(ImageSource.cachedBitmap(bitmap));
                else imageView.setImageBitmap(bitmap);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // A failure only hides the loading state; imageView keeps whatever it showed
                // before.
                if (callback != null) callback.onHideLoading();
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Folder covers are decoded at 180 pixels square and grid cells, below, at 200, each
        // cropped to fill and showing the placeholder while loading.
        Glide.with(context).load(url).override(180, 180).centerCrop().placeholder(R.drawable.xx).into(imageView);
    }

    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context).load(url).override(200, 200).centerCrop().placeholder(R.drawable.xx).into(imageView);
    }
}
