/*
 * Fills the resume editing screen from a UserResumeDetails value. setUserResumeDetails stores the
 * value, sets a dirty bit and requests a rebind, and executeBindings later copies its fields into
 * the text views, loads the avatar, and shows or hides the assessment text and the four add hints.
 * A long of dirty bits, read and reset under the lock on this object, decides whether a pass has
 * work. Bit 0x1 marks a new resume and bit 0x2 marks a full invalidation; either one makes the
 * pass rewrite every bound view. When the resume is null, every getter is skipped and the views
 * get null text, zero-based labels and visible list hints.
 */
package com.cq1080.jianzhao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.bean.UserResumeDetails;

public class ActivityEditResumeBindingImpl extends ActivityEditResumeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views without a binding expression get id entries, at slots 16 to 30. Slots 0 to 15
        // hold the root and the bound views, which mapBindings finds by tag, so the array needs 31
        // slots.
        sViewsWithIds.put(R.id.base_title, 16);
        sViewsWithIds.put(R.id.iv_back, 17);
        sViewsWithIds.put(R.id.tv_title, 18);
        sViewsWithIds.put(R.id.tv_func, 19);
        sViewsWithIds.put(R.id.tv_edit_base_info, 20);
        sViewsWithIds.put(R.id.tv_apply_job_info, 21);
        sViewsWithIds.put(R.id.iv_delete, 22);
        sViewsWithIds.put(R.id.tv_apply_education_info, 23);
        sViewsWithIds.put(R.id.tv_add_work_experience, 24);
        sViewsWithIds.put(R.id.rv_workExperience, 25);
        sViewsWithIds.put(R.id.tv_add_education_experience, 26);
        sViewsWithIds.put(R.id.rv_educationExperience, 27);
        sViewsWithIds.put(R.id.tv_add_self_assessment, 28);
        sViewsWithIds.put(R.id.tv_add_life_photo, 29);
        sViewsWithIds.put(R.id.rv_life_photo, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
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
    @NonNull
    private final android.widget.TextView mboundView9;

    public ActivityEditResumeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 covers slots 0 through 30, both the id table entries and the tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityEditResumeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, education
        // comes from slot 13, ivHead from slot 1 and tvAddEducationExperience1 from slot 12.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[22]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            );
        // Each view that was found by its tag has that tag cleared once the view is held in a
        // field.
        this.education.setTag(null);
        this.ivHead.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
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
        this.tvAddEducationExperience1.setTag(null);
        this.tvAddLifePhoto1.setTag(null);
        this.tvAddSelfAssessment1.setTag(null);
        this.tvAddWorkExperience1.setTag(null);
        // setRootTag stores this binding on root so that a later lookup on the same view returns
        // it. invalidateAll then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the invalidate-all bit. It is assigned rather than OR-ed, so it replaces
                // a pending 0x1L. Every bound view checks both bits through 0x3L, so nothing is
                // skipped.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than the resume's returns false, which tells the caller that this layout
        // has no such variable.
        boolean variableSet = true;
        // 35: binding variable id of userResumeDetails
        if (35 == variableId) {
            setUserResumeDetails((UserResumeDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserResumeDetails(@Nullable UserResumeDetails UserResumeDetails) {
        // The value is stored before bit 0x1L is set under the lock. notifyPropertyChanged alerts
        // listeners on id 35, and requestRebind schedules executeBindings rather than running it
        // immediately.
        this.mUserResumeDetails = UserResumeDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a setter call during this pass sets a
        // fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once into a local, so the whole pass works from one resume even if the
        // setter runs meanwhile.
        UserResumeDetails userResumeDetails = mUserResumeDetails;
        // These defaults stand in when the resume is null: null strings and lists, zero for the
        // numbers and false for the flags.
        java.lang.String userResumeDetailsBudget = null;
        java.util.List<UserResumeDetails.UserSchoolListBean> userResumeDetailsUserSchoolList = null;
        java.util.List<UserResumeDetails.UserWorkListBean> userResumeDetailsUserWorkList = null;
        int userResumeDetailsAge = 0;
        java.lang.String userResumeDetailsMyJobStatus = null;
        java.lang.String userResumeDetailsAvatarShow = null;
        boolean userResumeDetailsSchoolProfessionalNameJavaLangObjectNull = false;
        boolean userResumeDetailsShowAssessment = false;
        java.lang.String userResumeDetailsAgeString = null;
        java.lang.String userResumeDetailsEvaluation = null;
        java.lang.String userResumeDetailsName = null;
        java.lang.String userResumeDetailsExpectedSalary = null;
        int userResumeDetailsYearsWorking = 0;
        java.lang.String userResumeDetailsSchoolProfessionalName = null;
        java.lang.String userResumeDetailsJobPositionCategoryName = null;
        boolean userResumeDetailsJobPositionCategoryNameJavaLangObjectNull = false;
        int userResumeDetailsShowAssessmentViewVISIBLEViewGONE = 0;
        java.util.List<java.lang.String> userResumeDetailsPhotosLifeShow = null;
        java.lang.String userResumeDetailsYearsWorkingString = null;
        java.lang.String userResumeDetailsAddress = null;
        int userResumeDetailsShowAssessmentViewGONEViewVISIBLE = 0;
        int userResumeDetailsUserSchoolListSizeViewGONEViewVISIBLE = 0;
        int userResumeDetailsUserWorkListSizeViewGONEViewVISIBLE = 0;
        int userResumeDetailsPhotosLifeShowSizeViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null resume skips every getter, but the derived values below are still
                // computed from the defaults. So age and years stay 0, and their labels read as 0
                // followed by the unit text rather than blank.
                if (userResumeDetails != null) {
                    // read userResumeDetails.budget
                    userResumeDetailsBudget = userResumeDetails.getBudget();
                    // read userResumeDetails.userSchoolList
                    userResumeDetailsUserSchoolList = userResumeDetails.getUser_school_list();
                    // read userResumeDetails.userWorkList
                    userResumeDetailsUserWorkList = userResumeDetails.getUser_work_list();
                    // read userResumeDetails.myJobStatus
                    userResumeDetailsMyJobStatus = userResumeDetails.getMyJobStatus();
                    // read userResumeDetails.avatarShow
                    userResumeDetailsAvatarShow = userResumeDetails.getAvatar_show();
                    // read userResumeDetails.age
                    userResumeDetailsAge = userResumeDetails.getAge();
                    // read userResumeDetails.expectedSalary
                    userResumeDetailsExpectedSalary = userResumeDetails.getExpectedSalary();
                    // read userResumeDetails.schoolProfessionalName
                    userResumeDetailsSchoolProfessionalName = userResumeDetails.getSchool_professional_name();
                    // read userResumeDetails.evaluation
                    userResumeDetailsEvaluation = userResumeDetails.getEvaluation();
                    // read userResumeDetails.name
                    userResumeDetailsName = userResumeDetails.getName();
                    // read userResumeDetails.jobPositionCategoryName
                    userResumeDetailsJobPositionCategoryName = userResumeDetails.getJob_position_category_name();
                    // read userResumeDetails.showAssessment
                    userResumeDetailsShowAssessment = userResumeDetails.isShowAssessment();
                    // read userResumeDetails.photosLifeShow
                    userResumeDetailsPhotosLifeShow = userResumeDetails.getPhotos_life_show();
                    // read userResumeDetails.yearsWorking
                    userResumeDetailsYearsWorking = userResumeDetails.getYears_working();
                    // read userResumeDetails.address
                    userResumeDetailsAddress = userResumeDetails.getAddress();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(userResumeDetailsShowAssessment) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(userResumeDetailsShowAssessment) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // A null list counts as size 0, so a missing school or work list is handled the same
            // as an empty one.
            int userResumeDetailsUserSchoolListSize = userResumeDetailsUserSchoolList != null ? userResumeDetailsUserSchoolList.size() : 0;
            int userResumeDetailsUserWorkListSize = userResumeDetailsUserWorkList != null ? userResumeDetailsUserWorkList.size() : 0;
            // read userResumeDetails.age + "岁"
            userResumeDetailsAgeString = userResumeDetailsAge + "\u5c81";
            // read null == userResumeDetails.schoolProfessionalName
            userResumeDetailsSchoolProfessionalNameJavaLangObjectNull = userResumeDetailsSchoolProfessionalName == null;
            // read null == userResumeDetails.jobPositionCategoryName
            userResumeDetailsJobPositionCategoryNameJavaLangObjectNull = userResumeDetailsJobPositionCategoryName == null;
            // read userResumeDetails.showAssessment ? View.GONE : View.VISIBLE
            userResumeDetailsShowAssessmentViewGONEViewVISIBLE = ((userResumeDetailsShowAssessment) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read userResumeDetails.showAssessment ? View.VISIBLE : View.GONE
            userResumeDetailsShowAssessmentViewVISIBLEViewGONE = ((userResumeDetailsShowAssessment) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read userResumeDetails.yearsWorking + "年经验"
            userResumeDetailsYearsWorkingString = userResumeDetailsYearsWorking + "\u5e74\u7ecf\u9a8c";
            if((dirtyFlags & 0x3L) != 0) {
                if(userResumeDetailsSchoolProfessionalNameJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(userResumeDetailsJobPositionCategoryNameJavaLangObjectNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // The same null-as-empty rule applies to the life photo list. For example, a null list
            // gives size 0, so NotEmpty is false.
            int userResumeDetailsPhotosLifeShowSize = userResumeDetailsPhotosLifeShow != null ? userResumeDetailsPhotosLifeShow.size() : 0;
            // NotEmpty means size above zero. A list holding one entry already counts.
            boolean userResumeDetailsUserSchoolListNotEmpty = userResumeDetailsUserSchoolListSize > 0;
            boolean userResumeDetailsUserWorkListNotEmpty = userResumeDetailsUserWorkListSize > 0;
            boolean userResumeDetailsPhotosLifeShowNotEmpty = userResumeDetailsPhotosLifeShowSize > 0;
            if((dirtyFlags & 0x3L) != 0) {
                if(userResumeDetailsUserSchoolListNotEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(userResumeDetailsUserWorkListNotEmpty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(userResumeDetailsPhotosLifeShowNotEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // the "add" hints are hidden once the matching list has entries
            userResumeDetailsUserSchoolListSizeViewGONEViewVISIBLE = ((userResumeDetailsUserSchoolListNotEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            userResumeDetailsPhotosLifeShowSizeViewGONEViewVISIBLE = ((userResumeDetailsPhotosLifeShowNotEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            userResumeDetailsUserWorkListSizeViewGONEViewVISIBLE = ((userResumeDetailsUserWorkListNotEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Null school or job category names fall back to a dash. Every other text field passes
        // null through unchanged.
        java.lang.String userResumeDetailsJobPositionCategoryNameJavaLangObjectWorkJobPositionCategoryNameJavaLangObjectWork = null;
        java.lang.String userResumeDetailsSchoolProfessionalNameJavaLangObjectSchoolSchoolProfessionalNameJavaLangObjectSchool = null;
        if ((dirtyFlags & 0x3L) != 0) {

                // read (null == userResumeDetails.schoolProfessionalName) ? "-" : userResumeDetails.schoolProfessionalName
                userResumeDetailsSchoolProfessionalNameJavaLangObjectSchoolSchoolProfessionalNameJavaLangObjectSchool = ((userResumeDetailsSchoolProfessionalNameJavaLangObjectNull) ? ("-") : (userResumeDetailsSchoolProfessionalName));
                // read (null == userResumeDetails.jobPositionCategoryName) ? "-" : userResumeDetails.jobPositionCategoryName
                userResumeDetailsJobPositionCategoryNameJavaLangObjectWorkJobPositionCategoryNameJavaLangObjectWork = ((userResumeDetailsJobPositionCategoryNameJavaLangObjectNull) ? ("-") : (userResumeDetailsJobPositionCategoryName));
        }
        // Whenever bit 0x1L or 0x2L is set, every bound view is rewritten, so a change to one
        // field refreshes the whole screen.
        if ((dirtyFlags & 0x3L) != 0) {

            // education shows the evaluation and is visible only when showAssessment is true.
            // tvAddSelfAssessment1, set at the end, uses the opposite rule, so exactly one of the
            // two is visible.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.education, userResumeDetailsEvaluation);
            this.education.setVisibility(userResumeDetailsShowAssessmentViewVISIBLEViewGONE);
            // The avatar string goes to BindingCustomAttribute.loadImageNoRound, with
            // R.drawable.xx passed as both drawable arguments.
            BindingCustomAttribute.loadImageNoRound(this.ivHead, userResumeDetailsAvatarShow, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivHead.getContext(), R.drawable.xx), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivHead.getContext(), R.drawable.xx));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, userResumeDetailsBudget);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userResumeDetailsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, userResumeDetailsAgeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, userResumeDetailsYearsWorkingString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, userResumeDetailsAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, userResumeDetailsMyJobStatus);
            // Slot 7 receives the job category and slot 9 the school name, each with the dash
            // fallback computed above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, userResumeDetailsJobPositionCategoryNameJavaLangObjectWorkJobPositionCategoryNameJavaLangObjectWork);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, userResumeDetailsExpectedSalary);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, userResumeDetailsSchoolProfessionalNameJavaLangObjectSchoolSchoolProfessionalNameJavaLangObjectSchool);
            // Each add hint follows the emptiness of its own list. The photo hint follows
            // photos_life_show, and the assessment hint follows showAssessment instead.
            this.tvAddEducationExperience1.setVisibility(userResumeDetailsUserSchoolListSizeViewGONEViewVISIBLE);
            this.tvAddLifePhoto1.setVisibility(userResumeDetailsPhotosLifeShowSizeViewGONEViewVISIBLE);
            this.tvAddSelfAssessment1.setVisibility(userResumeDetailsShowAssessmentViewGONEViewVISIBLE);
            this.tvAddWorkExperience1.setVisibility(userResumeDetailsUserWorkListSizeViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userResumeDetails
        flag 1 (0x2L): null
    flag mapping end*/
}
