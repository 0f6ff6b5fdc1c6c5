/*
 * Keeps a LinearLayout tile in step with a XiaoDing bean through one variable, data. setData, or
 * setVariable with BR.data, stores the bean and sets dirty bit 0x1, and invalidateAll sets bit
 * 0x2. The next rebind runs executeBindings, which snapshots and clears the bits under the lock.
 * It then loads the cover into icPic and puts the name in the text view.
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
 * Binds one XiaoDing course tile: its cover and name.
 */
public class ItemRvXiaodingBindingImpl extends ItemRvXiaodingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Left empty because both child views have binding expressions and are found through their
        // tags.
        sViewsWithIds = new SparseIntArray();
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemRvXiaodingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the cover image at 1 and the name text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRvXiaodingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // The tags were needed only for lookup in mapBindings, so they are cleared once the views
        // are resolved.
        this.icPic.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops any pending 0x1, but the 0x3 mask still rebinds everything.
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
        // Any id other than BR.data returns false and leaves the binding untouched. A value that
        // is not a XiaoDing fails the cast with a ClassCastException.
        if (BR.data == variableId) {
            setData((com.cq1080.jianzhao.bean.XiaoDing) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.cq1080.jianzhao.bean.XiaoDing Data) {
        // Only mDirtyFlags is guarded by the lock; this field write is not.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot-then-clear is done under the lock so a setData during the pass is picked up
        // by the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataCover = null;
        java.lang.String dataName = null;
        com.cq1080.jianzhao.bean.XiaoDing data = mData;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null bean leaves both cover and name null, and those nulls are passed on to the
            // views.
            if (data != null) {
                dataCover = data.getCover();
                dataName = data.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Calls loadImageNoRound rather than loadImage, with R.drawable.xx for both drawable
            // parameters. dataCover is null when no bean is set.
            com.cq1080.jianzhao.databinding.BindingCustomAttribute.loadImageNoRound(this.icPic, dataCover, AppCompatResources.getDrawable(this.icPic.getContext(), R.drawable.xx), AppCompatResources.getDrawable(this.icPic.getContext(), R.drawable.xx));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
