/*
 * Binds one uploaded-video row. setData stores the item, sets dirty bit 0x1 and requests a rebind.
 * executeBindings takes and clears the flags under the lock, then writes the name, a play-count
 * line and the cover image into their views. Bit 0x2 stands for a full invalidation and leads to
 * the same refresh, so a null item still rewrites all three views. The status view is mapped and
 * exposed, but executeBindings never writes it.
 */
package com.cq1080.jianzhao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cq1080.jianzhao.R;

public class ItemRvMyUploadBindingImpl extends ItemRvMyUploadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // tv_status has an id but no expression, so it takes slot 4, after the root and the three
        // bound views in slots 0 to 3. The constructor's bindings[4] relies on this.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_status, 4);
    }

    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemRvMyUploadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots: root, cover, name, count text and status.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemRvMyUploadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.cq1080.jianzhao.view.RoundAngleImageView) bindings[1]
                , (android.widget.TextView) bindings[4]
        );
        // Clears the mapping tag on each bound view. invalidateAll then schedules the first bind.
        this.clBg.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.roundAngleImageView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the all-ones start value with only the invalidate-all bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 7 (data) is accepted. Other ids return false and change nothing.
        if (7 == variableId) {
            setData((com.cq1080.jianzhao.bean.UploadVideo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable com.cq1080.jianzhao.bean.UploadVideo Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notification happens first. The views are written later, by executeBindings.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever marks a flag.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags under the lock lets a concurrent setData set a new bit
            // and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cq1080.jianzhao.bean.UploadVideo data = mData;
        int dataPlayNum = 0;
        java.lang.String stringValueOf = null;
        java.lang.String dataCover = null;
        java.lang.String dataName = null;
        java.lang.String mboundView3AndroidStringBrowseNumccc = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves play count at 0 and cover and name null, so the count line
                // still reads prefix, 0, suffix.
                if (data != null) {
                    // read data.play_num
                    dataPlayNum = data.getPlay_num();
                    // read data.cover
                    dataCover = data.getCover();
                    // read data.name
                    dataName = data.getName();
                }
                // read "观看次数:" + data.play_num
                stringValueOf = "观看次数:" + dataPlayNum;
            // read ("观看次数:" + data.play_num) + "次"
            mboundView3AndroidStringBrowseNumccc = (stringValueOf) + "次";
        }
        // Example: play_num 8 puts the prefix, 8 and the suffix into mboundView3, while the name
        // goes to mboundView2. The cover is loaded with the same drawable passed as both fallback
        // images.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3AndroidStringBrowseNumccc);
            com.cq1080.jianzhao.databinding.BindingCustomAttribute.loadImageNoRound(this.roundAngleImageView2, dataCover, AppCompatResources.getDrawable(this.roundAngleImageView2.getContext(), R.drawable.xx), AppCompatResources.getDrawable(this.roundAngleImageView2.getContext(), R.drawable.xx));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
