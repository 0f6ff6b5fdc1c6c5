/*
 * Fills the five text views of the education form from one UserSchoolListBean set through setData
 * or setVariable. Setting the bean raises bit 0x1 of mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears the flags under a lock and writes the bean's fields into
 * the views. invalidateAll raises bit 0x2 instead, which makes the next pass rewrite every view
 * from the current bean. The bean's fields are read only during a pass, so changing the bean in
 * place shows nothing until setData or invalidateAll runs again.
 */
package com.cq1080.jianzhao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brirotia.refreshview.BR;
import com.cq1080.jianzhao.R;

/**
 * Fills the education form from data: school, major, degree and the two times.
 */
public class ActivityEducationExperienceBindingImpl extends ActivityEducationExperienceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slots 1 to 5 hold the data-bound
        // views with no id here and slot 0 the root, so the 14 passed to mapBindings covers slots
        // 0 to 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.base_title, 6);
        sViewsWithIds.put(R.id.iv_back, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.tv_func, 9);
        sViewsWithIds.put(R.id.textView34, 10);
        sViewsWithIds.put(R.id.ll_btm, 11);
        sViewsWithIds.put(R.id.tv_del, 12);
        sViewsWithIds.put(R.id.tv_save, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityEducationExperienceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityEducationExperienceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            );
        // Tags are cleared now that the bound views sit in their slots.
        this.etMajor.setTag(null);
        this.etName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEducation.setTag(null);
        this.tvInTime.setTag(null);
        this.tvOutTime.setTag(null);
        setRootTag(root);
        // Starts with a full rebind so the views are written at the first pass even if setData is
        // never called.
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
        // Only the data variable is known; any other id returns false and leaves the binding
        // untouched.
        if (BR.data == variableId) {
            setData((com.cq1080.jianzhao.bean.UserResumeDetails.UserSchoolListBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.cq1080.jianzhao.bean.UserResumeDetails.UserSchoolListBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Set under the lock because executeBindings reads and clears the flags under the same
            // lock.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing before the views are written means a setData during this pass raises a new
            // flag and is not lost.
            mDirtyFlags = 0;
        }
        java.lang.String dataName = null;
        java.lang.String dataProfessionName = null;
        java.lang.String dataEducation = null;
        java.lang.String dataStartTime = null;
        java.lang.String dataEndTime = null;
        com.cq1080.jianzhao.bean.UserResumeDetails.UserSchoolListBean data = mData;

        // Either bit, 0x1 from setData or 0x2 from invalidateAll, makes the pass read the bean;
        // with a null bean all five strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {

            if (data != null) {
                dataName = data.getName();
                dataProfessionName = data.getProfession_name();
                dataEducation = data.getEducation();
                dataStartTime = data.getStart_time();
                dataEndTime = data.getEnd_time();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Null text empties a view, so a null bean blanks the whole form.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMajor, dataProfessionName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, dataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEducation, dataEducation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInTime, dataStartTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOutTime, dataEndTime);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
