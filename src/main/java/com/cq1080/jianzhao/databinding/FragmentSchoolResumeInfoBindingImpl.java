/*
 * Writes the resume held by a ResumeInfoVM into a school's resume view: the avatar image and seven
 * text views for name, phone, age, address, professional name, learning budget and evaluation.
 * setResumeDetailsVM stores the ViewModel, raises dirty bit 0x1 and requests a rebind.
 * executeBindings takes and clears the bits under a lock, fetches getResumeDetails from the
 * ViewModel and writes each field. The ViewModel is not observed, so replacing its resume details
 * shows nothing until setResumeDetailsVM or invalidateAll runs again. The grid, recycler and
 * bottom bar views are only held for other code to fill.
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
 * Shows the resume held by resumeDetailsVM to a school: avatar, contact, study wish and self-assessment.
 */
public class FragmentSchoolResumeInfoBindingImpl extends FragmentSchoolResumeInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 9 to 15 are the id'd views. Slots 1 to 8 are the bound views with no id, reachable
        // only through image and the mboundView fields, and 0 is the root, 16 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.basicInformation, 9);
        sViewsWithIds.put(R.id.name_phone, 10);
        sViewsWithIds.put(R.id.rv_educationExperience, 11);
        sViewsWithIds.put(R.id.photo_view, 12);
        sViewsWithIds.put(R.id.bottom_nav, 13);
        sViewsWithIds.put(R.id.dialNumber, 14);
        sViewsWithIds.put(R.id.communication, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These seven text views have no ids in the layout, so they are kept by slot number: 2 name, 3
     * phone, 4 age, 5 address, 6 professional name, 7 learning budget, 8 evaluation.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public FragmentSchoolResumeInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentSchoolResumeInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.Button) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.GridView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            );
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Queues a full rebind so the views are written once even before any ViewModel is set.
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
        // Only resumeDetailsVM is accepted; other ids return false.
        if (BR.resumeDetailsVM == variableId) {
            setResumeDetailsVM((com.cq1080.jianzhao.client_enterprise.vm.ResumeInfoVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setResumeDetailsVM(@Nullable com.cq1080.jianzhao.client_enterprise.vm.ResumeInfoVM ResumeDetailsVM) {
        this.mResumeDetailsVM = ResumeDetailsVM;
        synchronized(this) {
            // Changed under the lock that executeBindings uses to read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.resumeDetailsVM);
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
            // Cleared before any view is written, so a setResumeDetailsVM arriving mid-pass raises
            // a fresh bit and triggers another pass.
            mDirtyFlags = 0;
        }
        com.cq1080.jianzhao.bean.ResumeDetails details = null;
        java.lang.String detailsAvatarShow = null;
        java.lang.String detailsName = null;
        java.lang.String detailsPhone = null;
        int detailsAge = 0;
        java.lang.String detailsAddress = null;
        java.lang.String detailsSchoolProfessionalName = null;
        java.lang.String detailsLearnBudget = null;
        java.lang.String detailsEvaluation = null;
        java.lang.String ageText = null;
        com.cq1080.jianzhao.client_enterprise.vm.ResumeInfoVM resumeDetailsVM = mResumeDetailsVM;

        if ((dirtyFlags & 0x3L) != 0) {

            if (resumeDetailsVM != null) {
                // The details are fetched fresh on every pass, so this is where a replaced resume
                // is picked up once a rebind runs.
                details = resumeDetailsVM.getResumeDetails();
            }
            if (details != null) {
                detailsAvatarShow = details.getAvatar_show();
                detailsName = details.getName();
                detailsPhone = details.getPhone();
                // Age is an int, so it keeps 0 when the ViewModel or its details are null, while
                // the string fields stay null.
                detailsAge = details.getAge();
                detailsAddress = details.getAddress();
                detailsSchoolProfessionalName = details.getSchool_professional_name();
                detailsLearnBudget = details.getLearn_budget();
                detailsEvaluation = details.getEvaluation();
            }
            // Built even when nothing is loaded. Age 22 gives "22" followed by the R.string.age
            // text, and a missing resume gives "0" followed by it; the string is read from
            // mboundView4's resources.
            ageText = (detailsAge) + (mboundView4.getResources().getString(R.string.age));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Uses the one-url adapter, so the avatar is circle-cropped with no placeholder or
            // error drawable.
            com.cq1080.jianzhao.databinding.BindingCustomAttribute.loadImage(this.image, detailsAvatarShow);
            // Null strings empty their views, so with no resume every text but the age is blank.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, detailsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, detailsPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, ageText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, detailsAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, detailsSchoolProfessionalName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, detailsLearnBudget);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, detailsEvaluation);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): resumeDetailsVM
        flag 1 (0x2L): null
    flag mapping end*/
}
