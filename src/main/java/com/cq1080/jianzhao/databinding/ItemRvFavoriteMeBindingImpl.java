/*
 * Keeps a row's views in step with a FavoriteMe bean. setData, or setVariable with BR.data, stores
 * the bean and sets dirty bit 0x1, and invalidateAll sets bit 0x2. The next rebind runs
 * executeBindings, which clears the bits under the object lock and pushes each value into its
 * view. A null bean still binds: strings become null and numbers become 0.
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
 * Binds one FavoriteMe row: avatar, name, when they favourited, age, education and years of work.
 */
public class ItemRvFavoriteMeBindingImpl extends ItemRvFavoriteMeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These views have an id but no binding expression. Each is placed at a fixed slot, 7 to
        // 14, of the bindings array. Slots 0 to 6 hold the views that have expressions.
        sViewsWithIds.put(R.id.t, 7);
        sViewsWithIds.put(R.id.linearLayout2, 8);
        sViewsWithIds.put(R.id.view, 9);
        sViewsWithIds.put(R.id.tv_delete, 10);
        sViewsWithIds.put(R.id.guideline35, 11);
        sViewsWithIds.put(R.id.guideline36, 12);
        sViewsWithIds.put(R.id.guideline37, 13);
        sViewsWithIds.put(R.id.guideline38, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ItemRvFavoriteMeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root at 0, the six bound views at 1 to 6, and the eight id-only views
        // at 7 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemRvFavoriteMeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. The bean is read through plain getters and
        // never observed, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[9]
            );
        // The tags served only to locate the bound views inside mapBindings, so they are reset to
        // null once the views are resolved.
        this.imageView2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.textView8.setTag(null);
        this.textView9.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view finds this object
        // instead of mapping the views again.
        setRootTag(root);
        // Marks everything dirty so the first pass runs even before setData. With no bean, the age
        // text becomes "0" followed by the R.string.age text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x2 rather than OR-ing it in, which drops bit 0x1. The 0x3 mask in
                // executeBindings still accepts 0x2 alone, so every view is rebound.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setData or invalidateAll until executeBindings clears the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is accepted, and any other id returns false with no state changed. A value
        // of another type fails the cast with a ClassCastException.
        if (BR.data == variableId) {
            setData((com.cq1080.jianzhao.bean.FavoriteMe) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.cq1080.jianzhao.bean.FavoriteMe Data) {
        // The bean field is written outside the lock. The lock guards only mDirtyFlags.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the data property hear of the change before the rebind is requested.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A setData that arrives during binding
        // then sets a fresh bit and schedules another pass, instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataAvatar = null;
        java.lang.String dataName = null;
        int dataCreateTime = 0;
        int dataAge = 0;
        java.lang.String dataEducation = null;
        int dataYearsWorking = 0;
        java.lang.String ageText = null;
        java.lang.String yearsText = null;
        com.cq1080.jianzhao.bean.FavoriteMe data = mData;

        // Either the data bit or the invalidateAll bit recomputes every value, because all of them
        // come from the one bean.
        if ((dirtyFlags & 0x3L) != 0) {

            if (data != null) {
                dataAvatar = data.getAvatar();
                dataName = data.getName();
                dataCreateTime = data.getCreate_time();
                dataAge = data.getAge();
                dataEducation = data.getEducation();
                dataYearsWorking = data.getYears_working();
            }
            // For example, age 25 gives "25" followed by the R.string.age text. Concatenating an
            // int means a missing bean shows "0" rather than nothing.
            ageText = (dataAge) + (mboundView4.getResources().getString(R.string.age));
            // Built the same way as the age text. For example, 3 years working gives "3" followed
            // by the R.string.work_experience text.
            yearsText = (dataYearsWorking) + (mboundView6.getResources().getString(R.string.work_experience));
        }
        // This repeats the same mask test for the pass that writes to the views, so the computing
        // block and the writing block always run or skip together.
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the same R.drawable.xx drawable for both drawable parameters of loadImage.
            // dataAvatar is null when no bean is set.
            com.cq1080.jianzhao.databinding.BindingCustomAttribute.loadImage(this.imageView2, dataAvatar, AppCompatResources.getDrawable(this.imageView2.getContext(), R.drawable.xx), AppCompatResources.getDrawable(this.imageView2.getContext(), R.drawable.xx));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, ageText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataEducation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, yearsText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView8, dataName);
            // The raw int create_time goes to setTimeText1, which does the formatting. It receives
            // 0 when the bean is null.
            com.cq1080.jianzhao.databinding.BindingCustomAttribute.setTimeText1(this.textView9, dataCreateTime);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
