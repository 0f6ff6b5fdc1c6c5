/*
 * Fills the three text views of an education row from a UserSchoolListBean. setData or
 * invalidateAll sets a bit in mDirtyFlags and requests a rebind. executeBindings then snapshots
 * and clears the bits under the lock, reads the bean's fields, joins them into display strings and
 * writes all three texts. Because sViewsWithIds is null, mapBindings locates the four views by
 * their binding tags rather than by id. Whenever either bit is set, a rebind rewrites every text.
 */
package com.cq1080.jianzhao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemRvEducationExperienceBindingImpl extends ItemRvEducationExperienceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemRvEducationExperienceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemRvEducationExperienceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView39.setTag(null);
        this.textView40.setTag(null);
        this.textView41.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the invalidate-all flag; because executeBindings masks with 0x3, it
                // forces every text to be recomputed even when data itself was not reassigned.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the same property id that setData passes to notifyPropertyChanged; any other id
        // leaves the binding unchanged and returns false.
        if (7 == variableId) {
            // The cast throws ClassCastException if a non-null object of another type is passed.
            setData((com.cq1080.jianzhao.bean.UserResumeDetails.UserSchoolListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.cq1080.jianzhao.bean.UserResumeDetails.UserSchoolListBean Data) {
        this.mData = Data;
        synchronized(this) {
            // OR-ing keeps an invalidate-all bit that is already pending, so a setData right after
            // construction still rewrites everything.
            mDirtyFlags |= 0x1L;
        }
        // Listeners observing this binding hear about the new bean before the scheduled rebind
        // runs.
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
            // Taking and zeroing the flags inside the lock means a setData that arrives during
            // this pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxDataEducation = null;
        java.lang.String name = null;
        java.lang.String stringValueOfDataEndTime = null;
        java.lang.String stringValueOfDataEducationEducationNameAndroidxDatabindingViewDataBindingSafeUnboxDataEducation = null;
        // Read once into a local, so the whole pass uses one bean even if setData replaces mData
        // in the meantime.
        com.cq1080.jianzhao.bean.UserResumeDetails.UserSchoolListBean data = mData;
        java.lang.String stringValueOfDataStartTime = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxDataEndTime = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxDataStartTime = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxDataProfessionName = null;
        java.lang.String stringValueOfDataProfessionName = null;

        // 0x3 covers bit 0 (data) and bit 1 (invalidate-all), so either one triggers the full
        // recompute.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every source string stays null, and Java string concatenation
                // then turns each of them into the text "null".
                if (data != null) {
                    // read data.education
                    androidxDatabindingViewDataBindingSafeUnboxDataEducation = data.getEducation();
                    // read data.end_time
                    androidxDatabindingViewDataBindingSafeUnboxDataEndTime = data.getEnd_time();
                    // read data.profession_name
                    androidxDatabindingViewDataBindingSafeUnboxDataProfessionName = data.getProfession_name();
                    // read data.name
                    name = data.getName();
                    // read data.start_time
                    androidxDatabindingViewDataBindingSafeUnboxDataStartTime = data.getStart_time();
                }


                // read data.education + "/"
                stringValueOfDataEducationEducationNameAndroidxDatabindingViewDataBindingSafeUnboxDataEducation = androidxDatabindingViewDataBindingSafeUnboxDataEducation + "/";
                // read data.start_time + "-"
                stringValueOfDataStartTime = androidxDatabindingViewDataBindingSafeUnboxDataStartTime + "-";
                // read (data.education + "/") + (data.profession_name)
        stringValueOfDataProfessionName = stringValueOfDataEducationEducationNameAndroidxDatabindingViewDataBindingSafeUnboxDataEducation + androidxDatabindingViewDataBindingSafeUnboxDataProfessionName;
                // read (data.start_time + "-") + (data.end_time)
        stringValueOfDataEndTime = stringValueOfDataStartTime + androidxDatabindingViewDataBindingSafeUnboxDataEndTime;
    }
        // Worked example: education Bachelor, profession_name Math, start_time 2015 and end_time
        // 2019 give textView41 "Bachelor/Math" and textView40 "2015-2019". With a null bean these
        // become "null/null" and "null-null", and textView39 receives a null name.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView39, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView40, stringValueOfDataEndTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView41, stringValueOfDataProfessionName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
