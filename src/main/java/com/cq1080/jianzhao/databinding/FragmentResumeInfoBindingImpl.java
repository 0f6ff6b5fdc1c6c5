/*
 * Fills a resume detail screen from a ResumeInfoVM. The constructor resolves every view of the
 * inflated layout into a 26-slot array. It hands the fixed-id views to the parent and keeps the
 * data-bound text views itself. Setting the view model, directly or through setVariable, sets bit
 * 0x1 of mDirtyFlags and schedules a rebind, while invalidateAll sets bit 0x2. executeBindings
 * then snapshots and clears those bits under the object lock, reads each resume field once and
 * writes the values into the avatar image and eleven text views. Every read and write of the flags
 * goes through synchronized(this), so a setter on one thread and a binding pass on another see a
 * consistent mask.
 */
package com.cq1080.jianzhao.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cq1080.jianzhao.R;

public class FragmentResumeInfoBindingImpl extends FragmentResumeInfoBinding {

    /**
     * There are no included layouts, so mapBindings gets null for that argument.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots in the bindings array: slots 13 to 25 hold views found by id, while
     * slots 0 to 12 hold the root and the data-bound views, which mapBindings finds through their
     * layout tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.basicInformation, 13);
        sViewsWithIds.put(R.id.name_phone, 14);
        sViewsWithIds.put(R.id.qiuxue, 15);
        sViewsWithIds.put(R.id.ll_workExperience, 16);
        sViewsWithIds.put(R.id.rv_workExperience, 17);
        sViewsWithIds.put(R.id.ll_educationExperience, 18);
        sViewsWithIds.put(R.id.rv_educationExperience, 19);
        sViewsWithIds.put(R.id.ll_pic, 20);
        sViewsWithIds.put(R.id.photo_view, 21);
        sViewsWithIds.put(R.id.bottom_nav, 22);
        sViewsWithIds.put(R.id.dialNumber, 23);
        sViewsWithIds.put(R.id.interviewInvitation, 24);
        sViewsWithIds.put(R.id.communication, 25);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Text views written by executeBindings and kept only by this class; the parent receives the
     * id-mapped views plus the avatar image at slot 1.
     */
    private final TextView learnBudgetView;
    private final TextView evaluationView;
    private final TextView jobPositionCategoryView;
    private final TextView nameView;
    private final TextView phoneView;
    private final TextView ageView;
    private final TextView workExperienceView;
    private final TextView addressView;
    private final TextView jobStatusView;
    private final TextView salaryView;
    private final TextView schoolProfessionalView;

    /**
     * 26 is the slot count, one more than the highest index 25 in sViewsWithIds, so every index
     * cast below exists.
     */
    public FragmentResumeInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must follow the parent constructor's parameter order exactly; a swapped index
     * either throws ClassCastException or attaches the wrong view to a field. The 0 is the number
     * of observable local fields, which is why onFieldChange has nothing to handle.
     */
    private FragmentResumeInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.Button) bindings[25]
            , (android.widget.ImageView) bindings[23]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.GridView) bindings[21]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            );
        // Clears the layout tag used to find this view during mapBindings; the root and each text
        // view below get the same treatment.
        this.image.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.learnBudgetView = (TextView) bindings[11];
        this.learnBudgetView.setTag(null);
        this.evaluationView = (TextView) bindings[12];
        this.evaluationView.setTag(null);
        this.jobPositionCategoryView = (TextView) bindings[8];
        this.jobPositionCategoryView.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        this.phoneView = (TextView) bindings[3];
        this.phoneView.setTag(null);
        this.ageView = (TextView) bindings[4];
        this.ageView.setTag(null);
        this.workExperienceView = (TextView) bindings[5];
        this.workExperienceView.setTag(null);
        this.addressView = (TextView) bindings[6];
        this.addressView.setTag(null);
        this.jobStatusView = (TextView) bindings[7];
        this.jobStatusView.setTag(null);
        this.salaryView = (TextView) bindings[9];
        this.salaryView.setTag(null);
        this.schoolProfessionalView = (TextView) bindings[10];
        this.schoolProfessionalView.setTag(null);
        // Links the root view back to this binding so it can be looked up from the view later.
        setRootTag(root);
        // Sets the full-refresh bit so the first pass fills every view even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 alone is enough because executeBindings tests the
                // combined mask 0x3, so any pending 0x1 is covered anyway.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero mask, from a setter, from invalidateAll or from the all-ones starting
            // value, means a binding pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 27 is the only variable id this binding accepts, and it is also the id notified by
        // setResumeDetailsVM. For example, setVariable(27, vm) stores vm and returns true, while
        // setVariable(5, vm) changes nothing and returns false.
        if (27 == variableId) {
            setResumeDetailsVM((com.cq1080.jianzhao.client_enterprise.vm.ResumeInfoVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResumeDetailsVM(com.cq1080.jianzhao.client_enterprise.vm.ResumeInfoVM ResumeDetailsVM) {
        this.mResumeDetailsVM = ResumeDetailsVM;
        synchronized(this) {
            // ORs in bit 0x1 so a pending full refresh (0x2) is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 27 before scheduling the rebind.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a field
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the mask in one locked step; a setter running during this pass sets a
        // fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null or 0, so a null view model or a null resume leaves the texts
        // null and both numbers at zero.
        java.lang.String resumeDetailsVMResumeDetailsAvatarShow = null;
        com.cq1080.jianzhao.client_enterprise.vm.ResumeInfoVM resumeDetailsVM = mResumeDetailsVM;
        java.lang.String resumeDetailsVMResumeDetailsLearnBudget = null;
        java.lang.String resumeDetailsVMResumeDetailsEvaluation = null;
        java.lang.String resumeDetailsVMResumeDetailsPhone = null;
        int resumeDetailsVMResumeDetailsAge = 0;
        java.lang.String resumeDetailsVMResumeDetailsName = null;
        java.lang.String resumeDetailsVMResumeDetailsSalary = null;
        java.lang.String resumeDetailsVMResumeDetailsSchoolProfessionalName = null;
        com.cq1080.jianzhao.bean.ResumeDetails resumeDetailsVMResumeDetails = null;
        int resumeDetailsVMResumeDetailsYearsWorking = 0;
        java.lang.String ageText = null;
        java.lang.String resumeDetailsVMResumeDetailsJobStatus = null;
        java.lang.String workingYears = null;
        java.lang.String resumeDetailsVMResumeDetailsJobPositionCategoryName = null;
        java.lang.String resumeDetailsVMResumeDetailsAddress = null;

        // 0x3 covers both the view-model bit and the full-refresh bit; either one reloads all
        // values.
        if ((dirtyFlags & 0x3L) != 0) {

                // The view model and its resume are each null-checked, and a missing one keeps the
                // defaults set above.
                if (resumeDetailsVM != null) {
                    // read resumeDetailsVM.resumeDetails
                    resumeDetailsVMResumeDetails = resumeDetailsVM.getResumeDetails();
                }

                if (resumeDetailsVMResumeDetails != null) {
                    // read resumeDetailsVM.resumeDetails.jobStatus
                    resumeDetailsVMResumeDetailsJobStatus = resumeDetailsVMResumeDetails.getJob_status();
                    // read resumeDetailsVM.resumeDetails.age
                    resumeDetailsVMResumeDetailsAge = resumeDetailsVMResumeDetails.getAge();
                    // read resumeDetailsVM.resumeDetails.phone
                    resumeDetailsVMResumeDetailsPhone = resumeDetailsVMResumeDetails.getPhone();
                    // read resumeDetailsVM.resumeDetails.learnBudget
                    resumeDetailsVMResumeDetailsLearnBudget = resumeDetailsVMResumeDetails.getLearn_budget();
                    // read resumeDetailsVM.resumeDetails.name
                    resumeDetailsVMResumeDetailsName = resumeDetailsVMResumeDetails.getName();
                    // read resumeDetailsVM.resumeDetails.jobPositionCategoryName
                    resumeDetailsVMResumeDetailsJobPositionCategoryName = resumeDetailsVMResumeDetails.getJob_position_category_name();
                    // read resumeDetailsVM.resumeDetails.evaluation
                    resumeDetailsVMResumeDetailsEvaluation = resumeDetailsVMResumeDetails.getEvaluation();
                    // read resumeDetailsVM.resumeDetails.schoolProfessionalName
                    resumeDetailsVMResumeDetailsSchoolProfessionalName = resumeDetailsVMResumeDetails.getSchool_professional_name();
                    // read resumeDetailsVM.resumeDetails.salary
                    resumeDetailsVMResumeDetailsSalary = resumeDetailsVMResumeDetails.getSalary();
                    // read resumeDetailsVM.resumeDetails.address
                    resumeDetailsVMResumeDetailsAddress = resumeDetailsVMResumeDetails.getAddress();
                    // read resumeDetailsVM.resumeDetails.avatarShow
                    resumeDetailsVMResumeDetailsAvatarShow = resumeDetailsVMResumeDetails.getAvatar_show();
                    // read resumeDetailsVM.resumeDetails.years
                    resumeDetailsVMResumeDetailsYearsWorking = resumeDetailsVMResumeDetails.getYears_working();
                }

                // age and working years carry their unit text, even when no resume is loaded
                ageText = (resumeDetailsVMResumeDetailsAge) + (ageView.getResources().getString(R.string.age));
                // The ints become text by string concatenation; for example, 3 working years gives
                // "3" followed by the R.string.work_experience text.
                workingYears = (resumeDetailsVMResumeDetailsYearsWorking) + (workExperienceView.getResources().getString(R.string.work_experience));
        }
        // Uses the same mask as the read block, so views are written only when the values above
        // were read; with no dirty bit, no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar goes through the app's loadImage adapter with only the image string,
            // unlike the school center screen, which also passes two drawables.
            BindingCustomAttribute.loadImage(this.image, resumeDetailsVMResumeDetailsAvatarShow);
            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // one, so repeated passes do not rewrite unchanged views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.schoolProfessionalView, resumeDetailsVMResumeDetailsSchoolProfessionalName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.learnBudgetView, resumeDetailsVMResumeDetailsLearnBudget);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.evaluationView, resumeDetailsVMResumeDetailsEvaluation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, resumeDetailsVMResumeDetailsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneView, resumeDetailsVMResumeDetailsPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ageView, ageText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workExperienceView, workingYears);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressView, resumeDetailsVMResumeDetailsAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jobStatusView, resumeDetailsVMResumeDetailsJobStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jobPositionCategoryView, resumeDetailsVMResumeDetailsJobPositionCategoryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.salaryView, resumeDetailsVMResumeDetailsSalary);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
