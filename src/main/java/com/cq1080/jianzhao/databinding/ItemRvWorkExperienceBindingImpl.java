/*
 * Fills the four TextViews of item_rv_work_experience from a UserWorkListBean: name, a start-end
 * range, position name and work content. setData and invalidateAll only record dirty bits and
 * request a rebind; the work happens in executeBindings, which snapshots and clears the bits under
 * the lock, reads the entry's fields, joins the two times with a hyphen and writes all four texts.
 * The constructor calls invalidateAll last, after every view is mapped and untagged, so the first
 * pass has its views ready.
 */
package com.cq1080.jianzhao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemRvWorkExperienceBindingImpl extends ItemRvWorkExperienceBinding {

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
    private long mDirtyFlags = -1L;

    public ItemRvWorkExperienceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are collected: bindings[0] is the ConstraintLayout and bindings[1] to
        // bindings[4] are the four TextViews in the order the super constructor takes them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemRvWorkExperienceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView35.setTag(null);
        this.textView36.setTag(null);
        this.textView37.setTag(null);
        this.textView38.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0x2 means the next pass rewrites every view even when no entry was
                // ever set.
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
        // Id 7 is the only accepted variable; other ids leave the binding untouched and return
        // false.
        if (7 == variableId) {
            setData((com.cq1080.jianzhao.bean.UserResumeDetails.UserWorkListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.cq1080.jianzhao.bean.UserResumeDetails.UserWorkListBean Data) {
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
            // Resetting inside the lock lets a setData that races this pass mark its own bit for a
            // following pass.
            mDirtyFlags = 0;
        }
        com.cq1080.jianzhao.bean.UserResumeDetails.UserWorkListBean data = mData;
        java.lang.String dataEndTime = null;
        java.lang.String str = null;
        java.lang.String dataWorkContent = null;
        java.lang.String dataPositionName = null;
        java.lang.String dataName = null;
        java.lang.String dataStartTime = null;

        // If data is null every field stays null, yet the range is still built: Java string
        // concatenation turns null into the text null, so start "A" and end "B" give "A-B", while
        // a missing row gives "null-null".
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.endTime
                    dataEndTime = data.getEnd_time();
                    // read data.workContent
                    dataWorkContent = data.getWork_content();
                    // read data.positionName
                    dataPositionName = data.getPosition_name();
                    // read data.name
                    dataName = data.getName();
                    // read data.startTime
                    dataStartTime = data.getStart_time();
                }


                // read (data.startTime) + ("-")
                str = (dataStartTime) + ("-");


                // read ((data.startTime) + ("-")) + (data.endTime)
                dataEndTime = (str) + (dataEndTime);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView35, dataName);
            // dataEndTime holds the joined range here, not the raw end time, because the block
            // above overwrote it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView36, dataEndTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView37, dataPositionName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView38, dataWorkContent);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
