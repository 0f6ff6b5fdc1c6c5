/*
 * Declares the views of the activity_recruitment_detail layout, plus one bindable CompanyInfo,
 * with factories that inflate the layout or wrap an existing view. The views are an avatar, a
 * title bar, a tab strip with a pager, and name, address and function texts. The company is set
 * through the abstract setCompany and read back with getCompany. The view fields are fixed at
 * construction. tabLayout and viewPager are exposed as separate fields, so the caller is
 * responsible for linking them.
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
import androidx.viewpager.widget.ViewPager;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.bean.CompanyInfo;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityRecruitmentDetailBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView avatar;
    @NonNull
    public final ConstraintLayout baseTitle;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvFunc;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ViewPager viewPager;
    @Bindable
    protected CompanyInfo mCompany;

    /**
     * Each view argument is stored as given. A subclass must follow this parameter order, or a
     * handle points at the wrong view or fails its cast.
     */
    protected ActivityRecruitmentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CircleImageView avatar, ConstraintLayout baseTitle, ImageView ivBack, TabLayout tabLayout,
            TextView tvAddress, TextView tvFunc, TextView tvName, TextView tvTitle, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.baseTitle = baseTitle;
        this.ivBack = ivBack;
        this.tabLayout = tabLayout;
        this.tvAddress = tvAddress;
        this.tvFunc = tvFunc;
        this.tvName = tvName;
        this.tvTitle = tvTitle;
        this.viewPager = viewPager;
    }

    /**
     * Null is accepted. How the views react to a new company is decided by the implementing
     * subclass.
     */
    public abstract void setCompany(@Nullable CompanyInfo company);

    @Nullable
    public CompanyInfo getCompany() {
        return mCompany;
    }

    /**
     * Uses the process-wide default binding component; with attachToRoot false the caller adds the
     * returned root itself.
     */
    @NonNull
    public static ActivityRecruitmentDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRecruitmentDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRecruitmentDetailBinding>inflateInternal(inflater, R.layout.activity_recruitment_detail, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root's layout parameters are not resolved against a
     * container.
     */
    @NonNull
    public static ActivityRecruitmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRecruitmentDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable Object component) {
        return ViewDataBinding.<ActivityRecruitmentDetailBinding>inflateInternal(inflater, R.layout.activity_recruitment_detail, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_recruitment_detail rather than inflating a new
     * one, using the default binding component.
     */
    public static ActivityRecruitmentDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRecruitmentDetailBinding bind(@NonNull View view,
                                                        @Nullable Object component) {
        return (ActivityRecruitmentDetailBinding)bind(component, view, R.layout.activity_recruitment_detail);
    }
}
