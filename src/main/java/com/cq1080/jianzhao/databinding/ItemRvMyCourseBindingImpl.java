/*
 * Binds one course row. setData stores a course, sets dirty bit 0x1 and requests a rebind.
 * executeBindings later copies and clears mDirtyFlags under the object lock, reads the play count,
 * cover, expiration and name, and writes them into the name, count, time and cover views. Bit 0x2
 * means everything is invalid. Either bit leads to the same full refresh, so a null course still
 * rewrites every view with defaults.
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

public class ItemRvMyCourseBindingImpl extends ItemRvMyCourseBinding {

    /**
     * There are no included sub-layouts, so mapBindings needs only the id table below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views that have an id but no binding expression take fixed slots 5 and 6, after the
        // bound views in slots 0 to 4. The constructor reads bindings[5] and bindings[6] from
        // these slots, so the numbers must stay in step with its cast order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_time, 5);
        sViewsWithIds.put(R.id.iv_guoqi, 6);
    }

    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemRvMyCourseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are seven slots: root, cover, name, time text and count text in slots 0 to 4, then
        // the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemRvMyCourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.LinearLayout) bindings[5]
                , (com.cq1080.jianzhao.view.RoundAngleImageView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
        );
        // Clears the tags that mapping used to find each bound view. invalidateAll at the end
        // schedules the first bind.
        this.clBg.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.roundAngleImageView2.setTag(null);
        this.tvLookNum.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so the all-ones start value is replaced by just the
            // invalidate-all bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until the first executeBindings, and again after any
            // setData until the next one.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 7 is data. Any other id is refused with false, so callers can tell it was
        // not applied.
        if (7 == variableId) {
            setData((com.cq1080.jianzhao.bean.Course) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable com.cq1080.jianzhao.bean.Course Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of property 7 at once. The views change only when executeBindings runs.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so nothing ever marks flags
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot-and-clear under the lock means a setData that arrives during the bind sets
            // a fresh bit and causes another pass, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataCover = null;
        int dataExpiration = 0;
        int dataPlayNum = 0;
        java.lang.String stringValueOf = null;
        java.lang.String dataName = null;
        java.lang.String mboundView3AndroidStringBrowseNumccc = null;
        com.cq1080.jianzhao.bean.Course data = mData;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null course the locals keep their defaults: play count 0, expiration 0, and
            // null cover and name.
            if (data != null) {
                // read data.play_num
                dataPlayNum = data.getPlay_num();
                // read data.cover
                dataCover = data.getCover();
                // read data.expiration
                dataExpiration = data.getExpiration();
                // read data.name
                dataName = data.getName();
            }
            // read "浏览次数:" + data.play_num
            stringValueOf = "浏览次数:" + dataPlayNum;
            // read ("浏览次数:" + data.play_num) + "次"
            mboundView3AndroidStringBrowseNumccc = (stringValueOf) + "次";
        }
        // Example: play_num 25 puts the prefix, then 25, then the suffix on tvLookNum. The
        // expiration integer goes to the separate time view through setTime1. The same drawable is
        // passed as both fallback images for the cover.
        if ((dirtyFlags & 0x3L) != 0) {

            com.cq1080.jianzhao.databinding.BindingCustomAttribute.setTime1(this.mboundView3, dataExpiration);
            com.cq1080.jianzhao.databinding.BindingCustomAttribute.loadImageNoRound(this.roundAngleImageView2, dataCover, AppCompatResources.getDrawable(this.roundAngleImageView2.getContext(), R.drawable.xx), AppCompatResources.getDrawable(this.roundAngleImageView2.getContext(), R.drawable.xx));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLookNum, mboundView3AndroidStringBrowseNumccc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
