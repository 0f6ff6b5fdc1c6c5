/*
 * Renders a banner whose pages each hold a list of school entries, showing up to three avatars per
 * page from the item_banner_school layout. onBindView first sets which slots are visible from the
 * page size. It then loads each present entry's avatar through CommonUtil.loadPic and gives the
 * slot a click that reports the whole page list and its position to the listener set by
 * setOnItemClickLinster.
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

public class SchoolBannerAdapter extends BannerAdapter<List<UserHomeInfo.FamousSchoolBean>, SchoolBannerAdapter.ImageTitleHolder> {

    /**
     * Read only at tap time; while it is null, taps on the avatars do nothing.
     */
    private OnItemClickLinster mOnItemClickLinster;

    public SchoolBannerAdapter(List<List<UserHomeInfo.FamousSchoolBean>> datas) {
        super(datas);
    }

    @Override
    public ImageTitleHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_banner_school, parent, false);
        return new ImageTitleHolder(view);
    }

    @Override
    public void onBindView(ImageTitleHolder holder, List<UserHomeInfo.FamousSchoolBean> data, int position, int extra) {
        // Slots fill in list order, index 0 to 2. A page with fewer than three entries hides the
        // later slots, an empty page shows no slot, and entries past the third are not
        // shown.
        holder.imageView.setVisibility(data.size() >= 1 ? View.VISIBLE : View.INVISIBLE);
        // INVISIBLE rather than GONE keeps each hidden slot's space in the layout, so the avatars
        // that are shown stay where they are.
        holder.imageView2.setVisibility(data.size() >= 2 ? View.VISIBLE : View.INVISIBLE);
        holder.imageView3.setVisibility(data.size() >= 3 ? View.VISIBLE : View.INVISIBLE);
        if (data.size() >= 1) {
            CommonUtil.loadPic(data.get(0).getAvatar(), holder.imageView);
            // Each slot reports the same page list and position, not the single school tapped.
            holder.imageView.setOnClickListener(view -> {
                if (mOnItemClickLinster != null) {
                    mOnItemClickLinster.click(data, position);
                }
            });
        }
        // There is no clearing branch here, so a slot without an entry keeps its earlier image and
        // listener and is kept out of sight by the visibility set above.
        if (data.size() >= 2) {
            CommonUtil.loadPic(data.get(1).getAvatar(), holder.imageView2);
            holder.imageView2.setOnClickListener(view -> {
                if (mOnItemClickLinster != null) {
                    mOnItemClickLinster.click(data, position);
                }
            });
        }
        if (data.size() >= 3) {
            CommonUtil.loadPic(data.get(2).getAvatar(), holder.imageView3);
            holder.imageView3.setOnClickListener(view -> {
                if (mOnItemClickLinster != null) {
                    mOnItemClickLinster.click(data, position);
                }
            });
        }

    }

    /**
     * title is never assigned, so it stays null; only the three avatar slots are used.
     */
    static class ImageTitleHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView imageView;
        public ImageView imageView2;
        public ImageView imageView3;

        public ImageTitleHolder(View view) {
            super(view);
            // These IDs come from item_banner_school; the bind code calls methods on all three
            // slots, so each one must be found.
            this.imageView = view.findViewById(R.id.school_ava1);
            this.imageView2 = view.findViewById(R.id.school_ava2);
            this.imageView3 = view.findViewById(R.id.school_ava3);
        }
    }

    public void setOnItemClickLinster(OnItemClickLinster onItemClickLinster) {
        mOnItemClickLinster = onItemClickLinster;
    }

    public interface OnItemClickLinster {

        /**
         * bannerList is the whole page that was tapped, and position is its banner position.
         */
        void click(List<UserHomeInfo.FamousSchoolBean> bannerList, int position);

    }

}
