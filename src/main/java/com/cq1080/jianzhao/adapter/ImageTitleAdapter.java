/*
 * Renders a banner whose pages each hold a list of enterprise entries, showing up to four avatars
 * per page from the item_banner layout. onBindView loads each entry's avatar through
 * CommonUtil.loadPic into its slot. It also gives that slot a click that reports the whole page
 * list and its position to the listener set by setOnItemClickLinster. Slots two to four are
 * cleared when the page has no entry for them, so a recycled page does not keep the previous
 * page's images or clicks.
 */
package com.cq1080.jianzhao.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.bean.UserHomeInfo;
import com.cq1080.jianzhao.utils.CommonUtil;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageTitleAdapter extends BannerAdapter<List<UserHomeInfo.FamousEnterprisesBean>, ImageTitleAdapter.ImageTitleHolder> {

    /**
     * Read only at tap time; while it is null, taps on any slot do nothing.
     */
    private OnItemClickLinster mOnItemClickLinster;

    /**
     * Each element of datas is one page, and each page is itself a list of enterprise entries.
     */
    public ImageTitleAdapter(List<List<UserHomeInfo.FamousEnterprisesBean>> datas) {
        super(datas);
    }

    @Override
    public ImageTitleHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_banner, parent, false);
        return new ImageTitleHolder(view);
    }

    @Override
    public void onBindView(ImageTitleHolder holder, List<UserHomeInfo.FamousEnterprisesBean> data, int position, int extra) {
        // Slots fill in list order, index 0 to 3. A page with fewer than four entries leaves the
        // later slots empty, an empty page binds nothing, and entries past the fourth are not
        // shown.
        if (data.size() >= 1) {
            CommonUtil.loadPic(data.get(0).getAvatar(), holder.imageView);
            // Every slot on a page reports the same page list and position, not the single entry
            // that was tapped, so a receiver that needs the entry has to work it out from the
            // list.
            holder.imageView.setOnClickListener(view -> {
                if (mOnItemClickLinster != null) {
                    mOnItemClickLinster.click(data, position);
                }
            });
        }
        if (data.size() >= 2) {
            CommonUtil.loadPic(data.get(1).getAvatar(), holder.imageView2);
            holder.imageView2.setOnClickListener(view -> {
                if (mOnItemClickLinster != null) {
                    mOnItemClickLinster.click(data, position);
                }
            });
        } else {
            // Removing the image and listener stops a reused holder from showing or reacting to an
            // older page's avatar; for example, a page of three entries bound after a page of four
            // ends with slot four blank and not clickable.
            holder.imageView2.setImageDrawable(null);
            holder.imageView2.setOnClickListener(null);
        }
        if (data.size() >= 3) {
            CommonUtil.loadPic(data.get(2).getAvatar(), holder.imageView3);
            holder.imageView3.setOnClickListener(view -> {
                if (mOnItemClickLinster != null) {
                    mOnItemClickLinster.click(data, position);
                }
            });
        } else {
            holder.imageView3.setImageDrawable(null);
            holder.imageView3.setOnClickListener(null);
        }
        if (data.size() >= 4) {
            CommonUtil.loadPic(data.get(3).getAvatar(), holder.imageView4);
            holder.imageView4.setOnClickListener(view -> {
                if (mOnItemClickLinster != null) {
                    mOnItemClickLinster.click(data, position);
                }
            });
        } else {
            holder.imageView4.setImageDrawable(null);
            holder.imageView4.setOnClickListener(null);
        }

    }

    /**
     * title is never looked up or assigned here, so it stays null; only the four avatar slots are
     * used.
     */
    static class ImageTitleHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView imageView;
        public ImageView imageView2;
        public ImageView imageView3;
        public ImageView imageView4;

        public ImageTitleHolder(View view) {
            super(view);
            // These IDs must exist in item_banner, because findViewById returns null for a missing
            // ID and the bind code then calls methods on that slot.
            this.imageView = view.findViewById(R.id.img_avatar);
            this.imageView2 = view.findViewById(R.id.img_avatar2);
            this.imageView3 = view.findViewById(R.id.img_avatar3);
            this.imageView4 = view.findViewById(R.id.img_avatar4);
        }
    }

    public void setOnItemClickLinster(OnItemClickLinster onItemClickLinster) {
        mOnItemClickLinster = onItemClickLinster;
    }

    public interface OnItemClickLinster {

        /**
         * bannerList is the whole page that was tapped, and position is the banner position of
         * that page.
         */
        void click(List<UserHomeInfo.FamousEnterprisesBean> bannerList, int position);

    }

}
