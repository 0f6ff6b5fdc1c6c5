/*
 * Binds a WallectMx.ListBean row to the item_rv_wallect views: mapBindings finds four views, the
 * constructor marks everything dirty, and each later setData raises a dirty bit and requests a
 * rebind. When the rebind runs, executeBindings snapshots the bits, reads money, title and
 * creation time from the row and writes them into three TextViews. The bits in mDirtyFlags are the
 * only state shared between the setters and the binding pass, and each read or write of them after
 * construction happens under this object's lock.
 */
package com.cq1080.jianzhao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemRvWallectBindingImpl extends ItemRvWallectBinding {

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
    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces it with 0x2, so the
     * first binding pass still runs.
     */
    private long mDirtyFlags = -1L;

    public ItemRvWallectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of views to collect; bindings[0] to bindings[3] arrive in the order
        // the private constructor expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemRvWallectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.textView43.setTag(null);
        this.textView44.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending data bit is replaced; the 0x3 mask in
                // executeBindings covers this bit too, so the views are rewritten either way.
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
        // Variable id 7 is the only one this binding accepts; any other id returns false so the
        // caller knows nothing was set.
        if (7 == variableId) {
            setData((com.cq1080.jianzhao.bean.WallectMx.ListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.cq1080.jianzhao.bean.WallectMx.ListBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are told first, then a rebind is scheduled; executeBindings reads mData later,
        // so a second setData before it runs simply wins.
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
            // Clearing the bits inside the lock means a setData arriving during this pass sets a
            // fresh bit and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.cq1080.jianzhao.bean.WallectMx.ListBean data = mData;
        java.lang.String dataMyMoneyData = null;
        int dataCreateTime = 0;
        java.lang.String dataTitleData = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null row, money and title stay null and the creation time stays 0, and
                // those defaults are still written to the views below.
                if (data != null) {
                    // read data.myMoney
                    dataMyMoneyData = data.getMyMoney();
                    // read data.title
                    dataTitleData = data.getTitle();
                    // read data.create_time
                    dataCreateTime = data.getCreate_time();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataMyMoneyData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView43, dataTitleData);
            BindingCustomAttribute.setTimeText2(this.textView44, dataCreateTime);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
