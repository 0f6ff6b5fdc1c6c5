/*
 * Maps the activity_pre_view view tree into fields and pushes a UserResumeDetails into the avatar
 * image and ten text views. Those views show name, age, years working, address, job status, job
 * category, expected salary, school major, budget and evaluation. Setting the model or calling
 * invalidateAll sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the lock, reads each getter once, formats the values and writes them to
 * the views. View writes happen only when bit 0x1 or 0x2 is set, so a pass with no pending bits
 * changes no view.
 */
package com.cq1080.jianzhao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.bean.UserResumeDetails;

public class ActivityPreViewBindingImpl extends ActivityPreViewBinding {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots in the bindings array; slots 12 to 24 are views found by id. Slots
     * 0 to 11 are the views mapBindings finds by tag: the root LinearLayout, the avatar and ten
     * text views. That is why mapBindings is told 25 slots, covering indices 0 through 24.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.base_title, 12);
        sViewsWithIds.put(R.id.iv_back, 13);
        sViewsWithIds.put(R.id.tv_title, 14);
        sViewsWithIds.put(R.id.tv_edit_base_info, 15);
        sViewsWithIds.put(R.id.tv_apply_job_info, 16);
        sViewsWithIds.put(R.id.tv_apply_education_info, 17);
        sViewsWithIds.put(R.id.tv_add_work_experience, 18);
        sViewsWithIds.put(R.id.rv_workExperience, 19);
        sViewsWithIds.put(R.id.tv_add_education_experience, 20);
        sViewsWithIds.put(R.id.rv_educationExperience, 21);
        sViewsWithIds.put(R.id.tv_add_self_assessment, 22);
        sViewsWithIds.put(R.id.tv_add_life_photo, 23);
        sViewsWithIds.put(R.id.rv_life_photo, 24);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Each mboundViewN holds bindings[N]. These views have no id and are reachable only through
     * this binding.
     */
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;

    /**
     * Starts with every bit set. The constructor's call to invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root once and returns the 25-slot array that the private constructor
     * unpacks by index.
     */
    public ActivityPreViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 local fields because no observable fields are registered; onFieldChange never
     * reports a change.
     */
    private ActivityPreViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (com.cq1080.jianzhao.view.RoundAngleImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the tags that mapBindings used to locate these views, which leaves each view's
        // tag free for other use.
        this.ivHead.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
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
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Records this binding on the root view, so the binding can be retrieved again from that
        // view.
        setRootTag(root);
        // Called last, after every field is assigned, because the rebind it schedules reads all
        // these fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2 only. executeBindings tests the 0x3 mask, so
                // a full refresh and a model change take the same path.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setter or invalidateAll until the next executeBindings clears the bits.
            // The layout has no child bindings to consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 35, the same id the setter notifies, is recognised. Any other id leaves the
        // model untouched and returns false.
        if (35 == variableId) {
            // A value of any type other than UserResumeDetails throws ClassCastException here.
            setUserResumeDetails((com.cq1080.jianzhao.bean.UserResumeDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserResumeDetails(@Nullable UserResumeDetails UserResumeDetails) {
        // The reference is stored before the lock is taken.
        this.mUserResumeDetails = UserResumeDetails;
        synchronized(this) {
            // The bit is OR-ed in rather than assigned, so a pending 0x2 from invalidateAll
            // survives.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners on this binding. requestRebind then schedules
        // executeBindings instead of running it immediately.
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so nothing inside the model can trigger a refresh. A
        // changed model must be passed to the setter again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits inside one lock. A setter racing with this pass then ORs into
        // a fresh 0, and its change is bound on the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String userResumeDetailsBudget = null;
        // Reads the field once, so every view is filled from the same object even if the setter
        // runs during this pass.
        com.cq1080.jianzhao.bean.UserResumeDetails userResumeDetails = mUserResumeDetails;
        String userResumeDetailsMyJobStatus = null;
        java.lang.String userResumeDetailsSchool_professional_nameStringText15JavaLangString99 = null;
        java.lang.String userResumeDetailsEvaluation = null;
        boolean userResumeDetailsSchool_professional_nameJavaLangStringNull3 = false;
        boolean userResumeDetailsShowAssessment = false;
        boolean userResumeDetailsJob_position_category_nameJavaLangStringNull13 = false;
        java.lang.String userResumeDetailsJob_position_category_nameStringText13JavaLangString64 = null;
        java.lang.String userResumeDetailsWhereAge = null;
        java.lang.String userResumeDetailsWhereYears_workingStringText2 = null;
        java.lang.String userResumeDetailsAvatar_show = null;
        java.lang.String userResumeDetailsName = null;
        java.lang.String userResumeDetailsAddress = null;
        java.lang.String userResumeDetailsExpectedSalary = null;
        java.lang.String userResumeDetailsSchool_professional_nameStringText3 = null;
        int userResumeDetailsWhereAge2 = 0;
        int evaluationVISIBLEGONE = 0;
        int WhereYears_workingStringText2JavaLangString754682036 = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every getter is skipped and the locals keep their defaults:
                // null for strings, 0 for ints and false for showAssessment. Those defaults then
                // drive the formatting below.
                if (userResumeDetails != null) {
                    // read userResumeDetails.budget
                    userResumeDetailsBudget = userResumeDetails.getBudget();
                    // read userResumeDetails.myJobStatus
                    userResumeDetailsMyJobStatus = userResumeDetails.getMyJobStatus();
                    // read userResumeDetails.avatar_show
                    userResumeDetailsAvatar_show = userResumeDetails.getAvatar_show();
                    // read userResumeDetails.age
                    userResumeDetailsWhereAge2 = userResumeDetails.getAge();
                    // read userResumeDetails.expectedSalary
                    userResumeDetailsExpectedSalary = userResumeDetails.getExpectedSalary();
                    // read userResumeDetails.years_working
                    WhereYears_workingStringText2JavaLangString754682036 = userResumeDetails.getYears_working();
                    // read userResumeDetails.school_professional_name
                    userResumeDetailsSchool_professional_nameStringText3 = userResumeDetails.getSchool_professional_name();
                    // read userResumeDetails.evaluation
                    userResumeDetailsEvaluation = userResumeDetails.getEvaluation();
                    // read userResumeDetails.name
                    userResumeDetailsName = userResumeDetails.getName();
                    // read userResumeDetails.job_position_category_name
                    userResumeDetailsJob_position_category_nameStringText13JavaLangString64 = userResumeDetails.getJob_position_category_name();
                    // read userResumeDetails.address
                    userResumeDetailsAddress = userResumeDetails.getAddress();
                    // read userResumeDetails.showAssessment
                    userResumeDetailsShowAssessment = userResumeDetails.isShowAssessment();
                }


                // Age is formatted even when it is 0 or the model is null. For example, age 25
                // gives "25岁", and a null model gives "0岁".
                userResumeDetailsWhereAge = java.lang.String.valueOf(userResumeDetailsWhereAge2);
                userResumeDetailsWhereAge = userResumeDetailsWhereAge + "岁";
                // Years working 3 gives "3年经验"; String.valueOf of an int never yields null.
                userResumeDetailsWhereYears_workingStringText2 = java.lang.String.valueOf(WhereYears_workingStringText2JavaLangString754682036);
                userResumeDetailsWhereYears_workingStringText2 = userResumeDetailsWhereYears_workingStringText2 + "年经验";
                // Only null triggers the "-" substitution below. An empty string is not null and
                // is shown as empty text.
                userResumeDetailsSchool_professional_nameJavaLangStringNull3 = (userResumeDetailsSchool_professional_nameStringText3) == (null);
                userResumeDetailsJob_position_category_nameJavaLangStringNull13 = (userResumeDetailsJob_position_category_nameStringText13JavaLangString64) == (null);
                if((dirtyFlags & 0x3L) != 0) {
                    if(userResumeDetailsSchool_professional_nameJavaLangStringNull3) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(userResumeDetailsJob_position_category_nameJavaLangStringNull13) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // showAssessment true shows the evaluation text, false hides it (GONE).
                if (userResumeDetailsShowAssessment) {
                    evaluationVISIBLEGONE = View.VISIBLE;
                } else {
                    evaluationVISIBLEGONE = View.GONE;
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(userResumeDetailsShowAssessment) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
        }
        // missing values are shown as "-"
        if ((dirtyFlags & 0x3L) != 0) {

                userResumeDetailsSchool_professional_nameStringText15JavaLangString99 = ((userResumeDetailsSchool_professional_nameJavaLangStringNull3) ? ("-") : (userResumeDetailsSchool_professional_nameStringText3));
                // The category local is reused and now holds either "-" or the original text. For
                // example, a null category shows "-", while any non-null value, even an empty one,
                // passes through unchanged.
                userResumeDetailsJob_position_category_nameStringText13JavaLangString64 = ((userResumeDetailsJob_position_category_nameJavaLangStringNull13) ? ("-") : (userResumeDetailsJob_position_category_nameStringText13JavaLangString64));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar goes through the app's loadImageNoRound adapter with R.drawable.xx passed
            // for both drawable arguments. A null avatar_show is passed through as is.
            BindingCustomAttribute.loadImageNoRound(this.ivHead, userResumeDetailsAvatar_show, AppCompatResources.getDrawable(ivHead.getContext(), R.drawable.xx), AppCompatResources.getDrawable(ivHead.getContext(), R.drawable.xx));
            // With a null model showAssessment stays false, so the evaluation view is GONE even
            // though its text is still set on the next line.
            this.mboundView11.setVisibility(evaluationVISIBLEGONE);
            // TextViewBindingAdapter.setText skips the update when the new text matches the
            // current text, which avoids needless relayouts on repeated passes.
            TextViewBindingAdapter.setText(this.mboundView10, userResumeDetailsBudget);
            TextViewBindingAdapter.setText(this.mboundView11, userResumeDetailsEvaluation);
            TextViewBindingAdapter.setText(this.mboundView2, userResumeDetailsName);
            TextViewBindingAdapter.setText(this.mboundView3, userResumeDetailsWhereAge);
            TextViewBindingAdapter.setText(this.mboundView4, userResumeDetailsWhereYears_workingStringText2);
            TextViewBindingAdapter.setText(this.mboundView5, userResumeDetailsAddress);
            TextViewBindingAdapter.setText(this.mboundView6, userResumeDetailsMyJobStatus);
            TextViewBindingAdapter.setText(this.mboundView7, userResumeDetailsJob_position_category_nameStringText13JavaLangString64);
            TextViewBindingAdapter.setText(this.mboundView8, userResumeDetailsExpectedSalary);
            TextViewBindingAdapter.setText(this.mboundView9, userResumeDetailsSchool_professional_nameStringText15JavaLangString99);
        }
    }
}
