/*
 * Binds one notice row. setData stores a notice, sets dirty bit 0x1 and requests a rebind.
 * executeBindings takes and clears the flags under the lock, writes the title and content texts,
 * and shows or hides the image according to is_select. Bit 0x2 marks a full invalidation and leads
 * to the same refresh, so a null notice still rewrites all three child views.
 */
package com.cq1080.jianzhao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemRvNoticeBindingImpl extends ItemRvNoticeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There are no id-only views. The root and the three expression-bound children fill slots 0 to
     * 3.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemRvNoticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots: root layout, title, marker image and content.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemRvNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears each bound view's mapping tag. The root tag is then set and invalidateAll
        // schedules the first bind.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the all-ones start value with only the invalidate-all bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 7 is data. Other ids return false.
        if (7 == variableId) {
            setData((com.cq1080.jianzhao.bean.Notice) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable com.cq1080.jianzhao.bean.Notice Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change now. The views follow at the next executeBindings.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so field changes never mark flags.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so that a setData during the bind triggers a
            // later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        java.lang.String dataContent = null;
        int dataIsSelect = 0;
        boolean dataIsSelectInt0 = false;
        int mboundView2AndroidViewVISIBLEAndroidViewGONE = 0;
        com.cq1080.jianzhao.bean.Notice data = mData;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null notice leaves title and content null and is_select at 0.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.content
                    dataContent = data.getContent();
                    // read data.is_select
                    dataIsSelect = data.getIs_select();
                }


                // read data.is_select == 0
                dataIsSelectInt0 = (dataIsSelect) == (0);
            // Marks the chosen branch in the local copy only: 0x8 when is_select is 0, 0x4
            // otherwise. The mDirtyFlags field is not changed.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataIsSelectInt0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read data.is_select == 0 ? View.VISIBLE : View.GONE
                mboundView2AndroidViewVISIBLEAndroidViewGONE = ((dataIsSelectInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: is_select 0 shows the image, while 1 or any other value hides it with GONE. A
        // null notice reads as 0, so the image is shown with empty texts.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataTitle);
            this.mboundView2.setVisibility(mboundView2AndroidViewVISIBLEAndroidViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
