/*
 * Keeps a LinearLayout row in step with a SchoolLookMe bean through a single variable, school.
 * setSchool, or setVariable with BR.school, stores the bean and sets dirty bit 0x1, and
 * invalidateAll sets bit 0x2. The next rebind runs executeBindings, which snapshots and clears the
 * bits under the lock. It then writes the avatar and name into their two views.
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
 * Binds one school that looked at the user: its avatar and name.
 */
public class ItemRvLookSchoolBindingImpl extends ItemRvLookSchoolBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The map stays empty because every view in this layout has a binding expression. All
        // three views are therefore found through their tags.
        sViewsWithIds = new SparseIntArray();
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemRvLookSchoolBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root LinearLayout at 0, the avatar image at 1 and the name text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRvLookSchoolBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The tags were needed only to locate these views, so they are cleared once the views are
        // resolved.
        this.avatar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2. The 0x3 test in executeBindings treats that
                // as a full refresh.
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
        // Any id other than BR.school returns false and changes nothing. A value that is not a
        // SchoolLookMe throws a ClassCastException at the cast.
        if (BR.school == variableId) {
            setSchool((com.cq1080.jianzhao.bean.SchoolLookMe) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSchool(@Nullable com.cq1080.jianzhao.bean.SchoolLookMe School) {
        this.mSchool = School;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the school property are told of the change before the rebind is requested.
        notifyPropertyChanged(BR.school);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing the flags under the lock means a setSchool that arrives
        // mid-pass sets new bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String schoolAvatar = null;
        java.lang.String schoolName = null;
        com.cq1080.jianzhao.bean.SchoolLookMe school = mSchool;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null school leaves both strings null. Both the image call and the text setter then
            // receive null.
            if (school != null) {
                schoolAvatar = school.getAvatar();
                schoolName = school.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes R.drawable.xx for both drawable parameters of loadImage, so one image is used
            // whichever of the two applies.
            com.cq1080.jianzhao.databinding.BindingCustomAttribute.loadImage(this.avatar, schoolAvatar, AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.xx), AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.xx));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, schoolName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): school
        flag 1 (0x2L): null
    flag mapping end*/
}
