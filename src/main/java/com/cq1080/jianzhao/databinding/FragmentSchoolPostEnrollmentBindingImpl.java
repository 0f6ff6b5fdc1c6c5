/*
 * Binds the fragment_school_post_enrollment layout, whose views carry no data expressions. The
 * constructor finds 40 views, passes 39 of them to the parent's fields and keeps the root
 * LinearLayout itself. The dirty-flag cycle of invalidateAll, hasPendingBindings and
 * executeBindings still runs. However, executeBindings only clears the flag, so a rebind changes
 * nothing on screen. No variables or observable fields exist, so setVariable stores nothing and
 * onFieldChange never asks for a rebind.
 */
package com.cq1080.jianzhao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cq1080.jianzhao.R;

public class FragmentSchoolPostEnrollmentBindingImpl extends FragmentSchoolPostEnrollmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each slot from 1 to 39 is found by its view id; slot 0, the root, is the only one not
     * listed.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.professional_name, 1);
        sViewsWithIds.put(R.id.guideline99, 2);
        sViewsWithIds.put(R.id.guideline100, 3);
        sViewsWithIds.put(R.id.cl_job_type, 4);
        sViewsWithIds.put(R.id.tv_professional_type, 5);
        sViewsWithIds.put(R.id.guideline, 6);
        sViewsWithIds.put(R.id.guideline2, 7);
        sViewsWithIds.put(R.id.guideline3, 8);
        sViewsWithIds.put(R.id.cl_select_specialty, 9);
        sViewsWithIds.put(R.id.tv_professional, 10);
        sViewsWithIds.put(R.id.guideline4, 11);
        sViewsWithIds.put(R.id.guideline5, 12);
        sViewsWithIds.put(R.id.guideline6, 13);
        sViewsWithIds.put(R.id.cl_tuition, 14);
        sViewsWithIds.put(R.id.tv_tuition, 15);
        sViewsWithIds.put(R.id.guideline7, 16);
        sViewsWithIds.put(R.id.guideline8, 17);
        sViewsWithIds.put(R.id.guideline9, 18);
        sViewsWithIds.put(R.id.cl_age, 19);
        sViewsWithIds.put(R.id.tv_age, 20);
        sViewsWithIds.put(R.id.guideline10, 21);
        sViewsWithIds.put(R.id.guideline11, 22);
        sViewsWithIds.put(R.id.guideline12, 23);
        sViewsWithIds.put(R.id.cl_job_description, 24);
        sViewsWithIds.put(R.id.tv_description, 25);
        sViewsWithIds.put(R.id.guideline30, 26);
        sViewsWithIds.put(R.id.guideline31, 27);
        sViewsWithIds.put(R.id.cl_address, 28);
        sViewsWithIds.put(R.id.tv_address, 29);
        sViewsWithIds.put(R.id.guideline16, 30);
        sViewsWithIds.put(R.id.guideline17, 31);
        sViewsWithIds.put(R.id.guideline18, 32);
        sViewsWithIds.put(R.id.et_keyword, 33);
        sViewsWithIds.put(R.id.tv_keyword_num, 34);
        sViewsWithIds.put(R.id.guideline24, 35);
        sViewsWithIds.put(R.id.guideline25, 36);
        sViewsWithIds.put(R.id.is_ll_check, 37);
        sViewsWithIds.put(R.id.cb_stick, 38);
        sViewsWithIds.put(R.id.tv_publish, 39);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSchoolPostEnrollmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 40 slots cover indices 0 to 39. Any index added to the map above must stay below this
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private FragmentSchoolPostEnrollmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes views in the parent constructor's alphabetical parameter order, so slot numbers
        // jump around. For example, cbStick comes first but sits at slot 38, and tvTuition is the
        // EditText at slot 15.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.EditText) bindings[33]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[30]
            , (androidx.constraintlayout.widget.Guideline) bindings[31]
            , (androidx.constraintlayout.widget.Guideline) bindings[32]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[35]
            , (androidx.constraintlayout.widget.Guideline) bindings[36]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[39]
            , (android.widget.EditText) bindings[15]
            );
        // The root LinearLayout is kept here because the parent has no field for it. Its tag is
        // cleared so that only setRootTag marks it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules one rebind even though there is nothing to apply, and hasPendingBindings stays
        // true until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class ever sets.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, even though that pass has no views to
            // update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every variableId and stores nothing, since this layout has no
            // variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass; afterwards hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
