/*
 * Displays the current user's resume read-only. main() requests the resume info; on success the
 * object is bound to the layout, and initView() fills three lists from it: work experience,
 * education and life photos. Work and education rows render through data binding alone. Photo
 * cells load images with Glide, hide the delete control and open the image viewer on tap. Request
 * errors are ignored, leaving the lists empty.
 */
package com.cq1080.jianzhao.client_user.activity;

import android.view.View;

import com.bumptech.glide.Glide;
import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseActivity;
import com.cq1080.jianzhao.bean.UserResumeDetails;
import com.cq1080.jianzhao.databinding.ActivityPreViewBinding;
import com.cq1080.jianzhao.databinding.ItemRvPhotoBinding;
import com.brirotia.refreshview.BR;
import com.brirotia.refreshview.RVBindingAdapter;
import com.brirotia.refreshview.SuperBindingViewHolder;
import com.cq1080.jianzhao.net.APIService;
import com.cq1080.jianzhao.net.APIUtil;
import com.cq1080.jianzhao.net.OnCallBack;
import com.brirotia.refreshview.DensityUtil;
import com.draggable.library.extension.ImageViewerHelper;
import com.skyscape.skyscape_view.decoration.GridSpacingItemDecoration;

import java.util.List;

public class PreViewActivity extends BaseActivity<ActivityPreViewBinding> {


    @Override
    protected void main() {
        requestUserInfo();
    }


    @Override
    protected void handleClick() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void requestUserInfo() {

        APIService.call(APIService.api().getUserResumeInfo(APIUtil.requestMap(null)), new OnCallBack<UserResumeDetails>() {
            @Override
            public void onSuccess(UserResumeDetails userResumeDetails) {
                // The layout variable is set before the lists are built, so the plain fields show
                // even if a list is empty.
                binding.setUserResumeDetails(userResumeDetails);
                initView(userResumeDetails);
            }

            @Override
            public void onError(String msg) {

            }
        });


    }

    /**
     * Photo adapter, replaced by a new instance on each initLifePhoto() call.
     */
    private RVBindingAdapter<String> mAdapter;

    private void initView(UserResumeDetails userResumeDetails){

        List<UserResumeDetails.UserWorkListBean> user_work_list = userResumeDetails.getUser_work_list();
        List<UserResumeDetails.UserSchoolListBean> user_school_list = userResumeDetails.getUser_school_list();
        // photos_life_show is the URL list the photo grid displays.
        List<String> photos_life_show = userResumeDetails.getPhotos_life_show();
        initWork(user_work_list);
        initEducation(user_school_list);
        initLifePhoto(userResumeDetails.getPhotos_life(),photos_life_show);

    }

    /**
     * Fills the life-photo grid from the URL list. Loads in progress and failed loads both show
     * the xx drawable, and tapping a cell opens every URL in the viewer starting at that index.
     */
    private void initLifePhoto(String photos_life,List<String> photo) {
        mAdapter = new RVBindingAdapter<String>(this, BR.data) {
            @Override
            public void setPresentor(SuperBindingViewHolder holder, int position) {
                ItemRvPhotoBinding binding = (ItemRvPhotoBinding) holder.getBinding();
                Glide.with(binding.photoCandeleted).load(getDataList().get(position)).error(R.drawable.xx).placeholder(R.drawable.xx).into(binding.photoCandeleted);
                // The shared photo item layout carries a delete control; it is hidden because this
                // screen only previews.
                binding.delete.setVisibility(View.GONE);
                holder.itemView.setOnClickListener(v -> {
                    ImageViewerHelper.INSTANCE.showImages(PreViewActivity.this, getDataList(), position, false);
                });

            }

            @Override
            public int getLayoutId() {
                return R.layout.item_rv_photo;
            }
        };

        mAdapter.setDataList(photo);

        binding.rvLifePhoto.setAdapter(mAdapter);
        // When the list has no decoration yet, a 4-column, 10dp spacing is added; an existing one
        // at index 0 is kept rather than stacked, so a repeated call does not double the spacing.
        if (binding.rvLifePhoto.getItemDecorationCount() > 0) {
            if (binding.rvLifePhoto.getItemDecorationAt(0) == null) {
                binding.rvLifePhoto.addItemDecoration(new GridSpacingItemDecoration(4, DensityUtil.dp2px(10), false));
            }
        } else {
            binding.rvLifePhoto.addItemDecoration(new GridSpacingItemDecoration(4, DensityUtil.dp2px(10), false));
        }

    }

    private void initEducation(List<UserResumeDetails.UserSchoolListBean> user_school_list) {

        // Each row binds one school entry to the item layout's data variable; setPresentor adds
        // nothing beyond that binding.
        RVBindingAdapter<UserResumeDetails.UserSchoolListBean> adapter = new RVBindingAdapter<UserResumeDetails.UserSchoolListBean>(this, BR.data) {

            @Override
            public int getLayoutId() {
                return R.layout.item_rv_education_experience;
            }

            @Override
            public void setPresentor(SuperBindingViewHolder holder, int position) {
            }
        };
        adapter.setDataList(user_school_list);

        binding.rvEducationExperience.setAdapter(adapter);

    }

    private void initWork(List<UserResumeDetails.UserWorkListBean> user_work_list) {

        // Each row binds one work entry to the item layout's data variable; like education, there
        // is no per-row logic or click handling.
        RVBindingAdapter<UserResumeDetails.UserWorkListBean> adapter = new RVBindingAdapter<UserResumeDetails.UserWorkListBean>(this, BR.data) {

            @Override
            public int getLayoutId() {
                return R.layout.item_rv_work_experience;
            }

            @Override
            public void setPresentor(SuperBindingViewHolder holder, int position) {
            }
        };
        adapter.setDataList(user_work_list);
        binding.rvWorkExperience.setAdapter(adapter);
    }

    @Override
    protected int layout() {
        return R.layout.activity_pre_view;
    }
}
