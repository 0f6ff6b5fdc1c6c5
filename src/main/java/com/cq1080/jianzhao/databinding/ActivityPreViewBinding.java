/*
 * Declares the view handles and the single bindable resume model for the activity_pre_view layout.
 * It also provides static factories that either inflate that layout or wrap a view that is already
 * inflated. Every factory ends in a ViewDataBinding base method called with
 * R.layout.activity_pre_view, and the object that method returns is cast to this type. Callers
 * hand a UserResumeDetails to setUserResumeDetails and read it back through getUserResumeDetails.
 * The public final view fields are assigned once in the constructor and never change afterwards,
 * so they are safe to cache for the life of the binding.
 */
package com.cq1080.jianzhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.bean.UserResumeDetails;
import com.cq1080.jianzhao.view.RoundAngleImageView;

public abstract class ActivityPreViewBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout baseTitle;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RoundAngleImageView ivHead;
    @NonNull
    public final RecyclerView rvEducationExperience;
    @NonNull
    public final RecyclerView rvLifePhoto;
    @NonNull
    public final RecyclerView rvWorkExperience;
    @NonNull
    public final TextView tvAddEducationExperience;
    @NonNull
    public final TextView tvAddLifePhoto;
    @NonNull
    public final TextView tvAddSelfAssessment;
    @NonNull
    public final TextView tvAddWorkExperience;
    @NonNull
    public final TextView tvApplyEducationInfo;
    @NonNull
    public final TextView tvApplyJobInfo;
    @NonNull
    public final TextView tvEditBaseInfo;
    @NonNull
    public final TextView tvTitle;
    @Bindable
    protected UserResumeDetails mUserResumeDetails;

    /**
     * _localFieldCount goes to the base class, which uses it to size its tracking of observable
     * fields. Each view argument is stored as given, so a subclass must pass the views in exactly
     * this parameter order. Otherwise a handle ends up pointing at the wrong view, or the
     * assignment fails with a cast error.
     */
    protected ActivityPreViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout baseTitle, ImageView ivBack, RoundAngleImageView ivHead,
            RecyclerView rvEducationExperience, RecyclerView rvLifePhoto, RecyclerView rvWorkExperience,
            TextView tvAddEducationExperience, TextView tvAddLifePhoto, TextView tvAddSelfAssessment,
            TextView tvAddWorkExperience, TextView tvApplyEducationInfo, TextView tvApplyJobInfo,
            TextView tvEditBaseInfo, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseTitle = baseTitle;
        this.ivBack = ivBack;
        this.ivHead = ivHead;
        this.rvEducationExperience = rvEducationExperience;
        this.rvLifePhoto = rvLifePhoto;
        this.rvWorkExperience = rvWorkExperience;
        this.tvAddEducationExperience = tvAddEducationExperience;
        this.tvAddLifePhoto = tvAddLifePhoto;
        this.tvAddSelfAssessment = tvAddSelfAssessment;
        this.tvAddWorkExperience = tvAddWorkExperience;
        this.tvApplyEducationInfo = tvApplyEducationInfo;
        this.tvApplyJobInfo = tvApplyJobInfo;
        this.tvEditBaseInfo = tvEditBaseInfo;
        this.tvTitle = tvTitle;
    }

    /**
     * Null is accepted here; the implementation then renders default values rather than leaving
     * the previous data on screen.
     */
    public abstract void setUserResumeDetails(@Nullable UserResumeDetails userResumeDetails);

    @Nullable
    public UserResumeDetails getUserResumeDetails() {
        return mUserResumeDetails;
    }

    /**
     * Uses the process-wide default binding component. With attachToRoot false, the caller adds
     * the returned root to the parent itself.
     */
    @NonNull
    public static ActivityPreViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPreViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPreViewBinding>inflateInternal(inflater, R.layout.activity_pre_view, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent. As with LayoutInflater, the root's layout parameters are not
     * resolved against any container.
     */
    @NonNull
    public static ActivityPreViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPreViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityPreViewBinding>inflateInternal(inflater, R.layout.activity_pre_view, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_pre_view instead of inflating a new tree, using
     * the default binding component.
     */
    public static ActivityPreViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPreViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPreViewBinding)bind(component, view, R.layout.activity_pre_view);
    }
}
