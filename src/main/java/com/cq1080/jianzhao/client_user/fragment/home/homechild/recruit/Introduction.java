/*
 * Fills an introduction page for either a company or a school, picked by the type given to setType
 * before main runs. Both branches read an already-loaded info object from the RecruitmentVM shared
 * at activity scope. They show its introduction text and business-license image, and list its
 * image URLs in a four-column grid whose cells open a full-screen viewer at the tapped index. Any
 * type other than 1 or 2 leaves the text, image and grid empty.
 */
package com.cq1080.jianzhao.client_user.fragment.home.homechild.recruit;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseFragment2;
import com.cq1080.jianzhao.bean.CompanyInfo;
import com.cq1080.jianzhao.bean.SchoolInfo;
import com.cq1080.jianzhao.client_user.vm.RecruitmentVM;
import com.cq1080.jianzhao.databinding.FragmentIntroduceBinding;
import com.brirotia.refreshview.BR;
import com.brirotia.refreshview.RVBindingAdapter;
import com.brirotia.refreshview.SuperBindingViewHolder;
import com.draggable.library.extension.ImageViewerHelper;
import com.brirotia.refreshview.DensityUtil;
import com.brirotia.refreshview.GridSpaceItemDecoration;

public class Introduction extends BaseFragment2<FragmentIntroduceBinding> {

    /**
     * Selects the data source in main: 1 reads company info and 2 reads school info; it stays 0
     * unless setType is called before the view is built.
     */
    private int type;

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected int layout() {
        return R.layout.fragment_introduce;
    }

    @Override
    public boolean setUseBaseTitle() {
        return false;
    }

    @Override
    protected void handleClick() {

    }

    @Override
    protected void main() {
        // Scoped to the host activity, so this fragment reads the same RecruitmentVM instance that
        // another screen of the activity filled; the info object is dereferenced at once and must
        // already be non-null.
        RecruitmentVM vm = new ViewModelProvider(mActivity).get(RecruitmentVM.class);
        binding.rv.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // Spacing is 10dp both horizontally and vertically across 4 columns, matching the span
        // count on the line above.
        binding.rv.addItemDecoration(new GridSpaceItemDecoration(4, DensityUtil.dp2px(10), DensityUtil.dp2px(10)));
        if (type == 1) {
            CompanyInfo combinedInfo = vm.getCompanyInfo();
            binding.tvIntro.setText(combinedInfo.getIntroduce());
            Glide.with(mActivity).load(combinedInfo.getBusiness_license()).into(binding.iv);
            // 34 is the data-binding variable id of the image item
            RVBindingAdapter<String> adapter = new RVBindingAdapter<String>(mActivity, BR.url) {
                @Override
                public int getLayoutId() {
                    return R.layout.item_rv_img;
                }

                @Override
                public void setPresentor(SuperBindingViewHolder holder, int position) {
                    // The viewer gets the whole URL list plus the tapped position, so it opens on
                    // that image and the user can move to the others.
                    holder.itemView.setOnClickListener(v -> ImageViewerHelper.INSTANCE.showImages(Introduction.this.mActivity, getDataList(), position, false));
                }
            };
            adapter.setDataList(combinedInfo.getEnterprise_image());
            binding.rv.setAdapter(adapter);
        } else if (type == 2) {
            // Same setup as the company branch, but the intro, license and grid images come from
            // the school record.
            SchoolInfo combinedInfo = vm.getSchoolInfo();
            binding.tvIntro.setText(combinedInfo.getIntroduce());
            Glide.with(mActivity).load(combinedInfo.getBusiness_license()).into(binding.iv);
            RVBindingAdapter<String> adapter = new RVBindingAdapter<String>(mActivity, BR.url) {
                @Override
                public int getLayoutId() {
                    return R.layout.item_rv_img;
                }

                @Override
                public void setPresentor(SuperBindingViewHolder holder, int position) {
                    holder.itemView.setOnClickListener(v -> ImageViewerHelper.INSTANCE.showImages(Introduction.this.mActivity, getDataList(), position, false));
                }
            };
            adapter.setDataList(combinedInfo.getEnterprise_image());
            binding.rv.setAdapter(adapter);
        }
    }
}
