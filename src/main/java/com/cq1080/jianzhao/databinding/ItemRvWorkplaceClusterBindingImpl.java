/*
 * Shows a Consult on item_rv_workplace_cluster by passing its img value to
 * BindingCustomAttribute.loadImageNoRound, its creation time to
 * BindingCustomAttribute.setTimeText1 and its title to a TextView. setData stores the Consult,
 * raises bit 0x1 and requests a rebind, while the constructor's invalidateAll raises bit 0x2 so
 * the first pass runs regardless. executeBindings takes and clears the bits under the lock, and
 * only then reads mData and writes the views.
 */
package com.cq1080.jianzhao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cq1080.jianzhao.R;

public class ItemRvWorkplaceClusterBindingImpl extends ItemRvWorkplaceClusterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    private long mDirtyFlags = -1L;

    public ItemRvWorkplaceClusterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are collected: bindings[0] the ConstraintLayout, [1] the image view, [2] the
        // title view and [3] the time view kept privately as mboundView3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemRvWorkplaceClusterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.cq1080.jianzhao.view.RoundAngleImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Each mapped view has its tag cleared before setRootTag ties this binding to the root.
        this.imageView7.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.textView42.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 7 is the only one handled; anything else returns false.
        if (7 == variableId) {
            setData((com.cq1080.jianzhao.bean.Consult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.cq1080.jianzhao.bean.Consult Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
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
            // Clearing inside the lock keeps a concurrent setData's bit for the next pass rather
            // than dropping it.
            mDirtyFlags = 0;
        }
        com.cq1080.jianzhao.bean.Consult data = mData;
        java.lang.String dataImg = null;
        int dataCreateTime = 0;
        java.lang.String dataTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // For a null Consult the image value and title stay null and the creation time
                // stays 0, and these defaults are still passed on below.
                if (data != null) {
                    // read data.img
                    dataImg = data.getImg();
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.create_time
                    dataCreateTime = data.getCreate_time();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same drawable is fetched twice from the image view's context and passed in both
            // drawable argument positions.
            BindingCustomAttribute.loadImageNoRound(this.imageView7, dataImg, androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView7.getContext(), R.drawable.xx), androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView7.getContext(), R.drawable.xx));
            BindingCustomAttribute.setTimeText1(this.mboundView3, dataCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView42, dataTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
