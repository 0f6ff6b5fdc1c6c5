/*
 * Writes the avatar, name and address of one CompanyInfo into the recruitment detail header; the
 * tab layout, view pager and title views are only held for other code to use. setCompany stores
 * the company, raises dirty bit 0x1 and requests a rebind, while invalidateAll raises bit 0x2.
 * executeBindings takes and clears the bits under a lock, then reads the company and writes the
 * three views. The company's fields are read only during a pass, so edits made to it in place
 * appear only after setCompany or invalidateAll.
 */
package com.cq1080.jianzhao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brirotia.refreshview.BR;
import com.cq1080.jianzhao.R;

/**
 * Shows the company of the recruitment detail: its avatar, name and address.
 */
public class ActivityRecruitmentDetailBindingImpl extends ActivityRecruitmentDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Indices 4 to 9 are the views found by id. Slots 1 to 3 are the bound avatar, name and
        // address views and 0 is the root, ten slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.base_title, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.tv_func, 7);
        sViewsWithIds.put(R.id.tabLayout, 8);
        sViewsWithIds.put(R.id.viewPager, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRecruitmentDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityRecruitmentDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            );
        this.avatar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddress.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // A full rebind is queued at once so the header is written even if no company is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than company returns false, so the caller knows the variable does not
        // belong here.
        if (BR.company == variableId) {
            setCompany((com.cq1080.jianzhao.bean.CompanyInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCompany(@Nullable com.cq1080.jianzhao.bean.CompanyInfo Company) {
        this.mCompany = Company;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.company);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reset before writing the views, so a setCompany that lands during the pass schedules
            // another one.
            mDirtyFlags = 0;
        }
        java.lang.String companyAvatar = null;
        java.lang.String companyName = null;
        java.lang.String companyAddress = null;
        com.cq1080.jianzhao.bean.CompanyInfo company = mCompany;

        if ((dirtyFlags & 0x3L) != 0) {

            // With no company all three strings stay null: the text views empty and the image gets
            // a null url.
            if (company != null) {
                companyAvatar = company.getAvatar();
                companyName = company.getName();
                companyAddress = company.getAddress();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same drawable serves as placeholder and error image, so a missing or failing
            // avatar looks the same as one still loading. Both are resolved from the avatar's
            // context on every pass.
            com.cq1080.jianzhao.databinding.BindingCustomAttribute.loadImage(this.avatar, companyAvatar, AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.xx), AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.xx));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, companyAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, companyName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): company
        flag 1 (0x2L): null
    flag mapping end*/
}
