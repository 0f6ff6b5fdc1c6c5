/*
 * Shows the images in a plain full-screen pager. showDownLoadBtn is ignored, so no download button
 * appears, and a tap is the only way to close it, where the library's viewer also closes on a
 * drag.
 */
package com.draggable.library.extension;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Stand-in for draggable ImageViewerHelper (not served by Maven Central): shows the images full screen, one a page,
 * from the given index; a tap closes the viewer.
 */
public class ImageViewerHelper {
    public static final ImageViewerHelper INSTANCE = new ImageViewerHelper();

    public void showImages(Context context, List<String> images, int index, boolean showDownLoadBtn) {
        if (images == null || images.isEmpty()) return;
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ViewPager pager = new ViewPager(context);
        pager.setBackgroundColor(Color.BLACK);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView image = new ImageView(context);
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                image.setOnClickListener(v -> dialog.dismiss());
                Glide.with(context).load(images.get(position)).into(image);
                container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.setCurrentItem(Math.max(0, Math.min(index, images.size() - 1)));
        dialog.setContentView(pager);
        dialog.show();
    }
}
