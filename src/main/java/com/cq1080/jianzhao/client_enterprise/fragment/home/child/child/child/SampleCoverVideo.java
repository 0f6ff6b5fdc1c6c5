package com.cq1080.jianzhao.client_enterprise.fragment.home.child.child.child;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * The course player that shows a cover picture until the video starts.
 */
public class SampleCoverVideo extends StandardGSYVideoPlayer {

    public SampleCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads the cover from url; res (0 for none) stands in while it loads or when it fails. */
    public void loadCoverImage(String url, int res) {
        ImageView cover = new ImageView(getContext());
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        RequestOptions options = res == 0 ? new RequestOptions() : new RequestOptions().placeholder(res).error(res);
        Glide.with(getContext()).load(url).apply(options).into(cover);
        setThumbImageView(cover);
    }
}
