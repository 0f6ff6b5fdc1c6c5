/*
 * Fills the item_rv_iseen row from one Resume. It loads the avatar, writes name, education and
 * recent position, and builds age and work-experience text by joining numbers with string
 * resources. The constructor maps the views, clears their tags and calls invalidateAll. setResume
 * or setVariable(26, …) stores the resume, sets bit 0x1 and asks for a rebind. executeBindings
 * then takes and clears mDirtyFlags under the lock and writes every view. Both dirty bits lead to
 * the same full rewrite.
 */
package com.cq1080.jianzhao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cq1080.jianzhao.R;

public class ItemRvIseenBindingImpl extends ItemRvIseenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-only views take slots 8 to 12. Slots 0 to 7 are the tagged views: the root, the
        // avatar, textView22, textView23, three private TextViews, and textView24.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline58, 8);
        sViewsWithIds.put(R.id.guideline59, 9);
        sViewsWithIds.put(R.id.guideline60, 10);
        sViewsWithIds.put(R.id.guideline61, 11);
        sViewsWithIds.put(R.id.linearLayout3, 12);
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

    public ItemRvIseenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the 8 tagged views plus the 5 id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemRvIseenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: textView24 is slot 7, because slots 4 to 6 hold the
        // private TextViews. Each cast must stay matched to its slot.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // After capture, each bound view's tag is reset to null. The tags existed only so
        // mapBindings could locate the views.
        this.circleImageView2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.textView22.setTag(null);
        this.textView23.setTag(null);
        this.textView24.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings, which runs with no resume: texts null, numbers 0,
        // avatar given a null url.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR. Dropping a pending 0x1 is harmless because the 0x3 mask
                // treats both bits alike.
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
        boolean variableSet = true;
        // binding variable id for resume
        if (26 == variableId) {
            setResume((com.cq1080.jianzhao.bean.Resume) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResume(@Nullable com.cq1080.jianzhao.bean.Resume Resume) {
        // Only the dirty bit is guarded by the lock. The field write happens before it, and
        // requestRebind then schedules executeBindings.
        this.mResume = Resume;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can start a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The take-and-clear happens atomically. A setResume that arrives during binding
            // raises a new bit, which causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String resumeRecentPosition = null;
        int resumeYearsWorking = 0;
        java.lang.String resumeEducation = null;
        com.cq1080.jianzhao.bean.Resume resume = mResume;
        java.lang.String mboundView4AndroidStringAge = null;
        int resumeAge = 0;
        java.lang.String textView24AndroidStringRecentPositionResumeRecentPosition = null;
        java.lang.String resumeAvatar = null;
        java.lang.String mboundView6AndroidStringWorkExperience = null;
        long resumeCreateTime = 0;
        java.lang.String resumeName = null;

        // Either bit set means every value is read again. Example: flags 0x1 after setResume give
        // 0x1 & 0x3 = 1, so the branch runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null resume keeps the defaults: null strings, 0 for age, years and create
                // time.
                if (resume != null) {
                    // read resume.recent_position
                    resumeRecentPosition = resume.getRecent_position();
                    // read resume.years_working
                    resumeYearsWorking = resume.getYears_working();
                    // read resume.education
                    resumeEducation = resume.getEducation();
                    // read resume.age
                    resumeAge = resume.getAge();
                    // read resume.avatar
                    resumeAvatar = resume.getAvatar();
                    // read resume.create_time
                    resumeCreateTime = resume.getCreate_time();
                    // read resume.name
                    resumeName = resume.getName();
                }


                // read R.string.recent_position + resume.recent_position
                textView24AndroidStringRecentPositionResumeRecentPosition = (textView24.getResources().getString(R.string.recent_position)) + (resumeRecentPosition);
                // read resume.years_working + R.string.work_experience
                mboundView6AndroidStringWorkExperience = (resumeYearsWorking) + (mboundView6.getResources().getString(R.string.work_experience));
                // read resume.age + R.string.age
                mboundView4AndroidStringAge = (resumeAge) + (mboundView4.getResources().getString(R.string.age));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The custom loadImage adapter gets the avatar url and the xx drawable passed twice.
            // Both drawables are resolved from the view's context on every rebind.
            BindingCustomAttribute.loadImage(this.circleImageView2, resumeAvatar, androidx.appcompat.content.res.AppCompatResources.getDrawable(circleImageView2.getContext(), R.drawable.xx), androidx.appcompat.content.res.AppCompatResources.getDrawable(circleImageView2.getContext(), R.drawable.xx));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mboundView4AndroidStringAge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, resumeEducation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mboundView6AndroidStringWorkExperience);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView22, resumeName);
            // create_time is passed as a raw long to setTimeText1, which decides the displayed
            // text; it is 0 when there is no resume.
            BindingCustomAttribute.setTimeText1(this.textView23, resumeCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView24, textView24AndroidStringRecentPositionResumeRecentPosition);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): resume
        flag 1 (0x2L): null
    flag mapping end*/
}
