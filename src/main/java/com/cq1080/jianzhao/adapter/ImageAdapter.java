/*
 * Supplies the pages of a banner carousel from a list of slide items, with one full-size image per
 * slide. onCreateHolder builds a bare ImageView that fills its parent and crops to the center.
 * onBindView loads the slide's image with Glide and wires a click that reports the slide and its
 * position to the listener stored by setOnItemClickLinster.
 */
package com.cq1080.jianzhao.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cq1080.jianzhao.bean.UserHomeInfo;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageAdapter extends BannerAdapter<UserHomeInfo.SlideBean, ImageAdapter.BannerViewHolder> {

    /**
     * Read only when a click happens, so it can be set before or after pages are bound; while it
     * is null, taps do nothing.
     */
    private OnItemClickLinster mOnItemClickLinster;

    public ImageAdapter(List<UserHomeInfo.SlideBean> datas) {
        super(datas);
    }

    static class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public BannerViewHolder(ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }

    @Override
    public ImageAdapter.BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        // The view is created in code with no layout file, so these parameters are what make each
        // page fill the banner's full width and height.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageAdapter.BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, UserHomeInfo.SlideBean data, int position, int extra) {
        Glide.with(holder.imageView).load(data.getImg()).into(holder.imageView);
        // The listener is replaced on every bind, so a recycled holder reports the slide it shows
        // now rather than the one it showed before.
        holder.imageView.setOnClickListener(view -> {
            if (mOnItemClickLinster != null) {
                mOnItemClickLinster.click(data, position);
            }
        });
    }

    public OnItemClickLinster getOnItemClickLinster() {
        return mOnItemClickLinster;
    }

    public void setOnItemClickLinster(OnItemClickLinster onItemClickLinster) {
        mOnItemClickLinster = onItemClickLinster;
    }


    public interface OnItemClickLinster {

        /**
         * Receives the tapped slide and the position value the banner passed to onBindView.
         */
        void click(UserHomeInfo.SlideBean string, int position);

    }

}
