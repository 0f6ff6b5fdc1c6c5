/*
 * Fills a position row from an EnterprisePosition. The public constructor lets mapBindings collect
 * fifteen slots: slot 0 is the SwipeMenuLayout root, slots 1 to 5 are the bound text views located
 * by tag, and slots 6 to 14 are the id-only views listed in sViewsWithIds. setData or
 * invalidateAll sets a dirty bit and requests a rebind. executeBindings then reads the bean,
 * builds display strings with resource text and writes five text views, of which only textView26
 * is public.
 */
package com.cq1080.jianzhao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cq1080.jianzhao.R;

public class ItemRvEndRecruitmentBindingImpl extends ItemRvEndRecruitmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots start at 6 because slots 1 to 5 are taken by the views that carry bound text.
        sViewsWithIds.put(R.id.item_text, 6);
        sViewsWithIds.put(R.id.guideline62, 7);
        sViewsWithIds.put(R.id.guideline63, 8);
        sViewsWithIds.put(R.id.guideline64, 9);
        sViewsWithIds.put(R.id.linearLayout3, 10);
        sViewsWithIds.put(R.id.view3, 11);
        sViewsWithIds.put(R.id.guideline65, 12);
        sViewsWithIds.put(R.id.tv_open_position, 13);
        sViewsWithIds.put(R.id.tv_delete_position, 14);
    }
    // views
    @NonNull
    private final com.mcxtzhang.swipemenulib.SwipeMenuLayout mboundView0;
    /**
     * These bound views have no id and stay private, so only this binding's own rebinds update
     * them.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemRvEndRecruitmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root, five bound text views and nine id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemRvEndRecruitmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor, not slot order; for example
        // guideline65 comes from slot 12 and textView26 from slot 1.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[11]
            );
        this.mboundView0 = (com.mcxtzhang.swipemenulib.SwipeMenuLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.textView26.setTag(null);
        // setRootTag records this binding on the root so that a later bind on the same view can
        // return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 means invalidate-all; both masks in executeBindings include it, so the
                // first pass after construction fills every text.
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
        // Matches the same property id 7 that setData announces; other ids return false and change
        // nothing.
        if (7 == variableId) {
            setData((com.cq1080.jianzhao.bean.EnterprisePosition) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.cq1080.jianzhao.bean.EnterprisePosition Data) {
        this.mData = Data;
        synchronized(this) {
            // OR-ing keeps any invalidate-all bit that is already pending.
            mDirtyFlags |= 0x1L;
        }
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
            // Snapshot and reset under the lock, so a setData arriving mid-pass leaves its bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mboundView4AndroidResourcesGetStringPeopleInt0 = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxDataPeopleAge = null;
        java.lang.String mboundView2AndroidResourcesGetStringWorkExperience10 = null;
        java.lang.String stringValueOfDataHiringMboundView4AndroidResourcesGetStringPeopleInt0 = null;
        // An int rather than a String, so a missing bean leaves it at 0 and the count text then
        // starts with "0".
        int androidxDatabindingViewDataBindingSafeUnboxDataHiring = 0;
        com.cq1080.jianzhao.bean.EnterprisePosition data = mData;
        java.lang.String stringValueOfDataWorkExperienceMboundView2AndroidResourcesGetStringWorkExperience10 = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxDataEducation = null;
        java.lang.String name = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxDataWorkExperience = null;

        // The two resource strings are fetched from the views' Resources on every pass rather than
        // cached.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean only hiring has a non-null default; work_experience
                // concatenates as "null", while education, peopleAge and name stay null.
                if (data != null) {
                    // read data.education
                    androidxDatabindingViewDataBindingSafeUnboxDataEducation = data.getEducation();
                    // read data.peopleAge
                    androidxDatabindingViewDataBindingSafeUnboxDataPeopleAge = data.getPeopleAge();
                    // read data.work_experience
                    androidxDatabindingViewDataBindingSafeUnboxDataWorkExperience = data.getWork_experience();
                    // read data.name
                    name = data.getName();
                    // read data.hiring
                    androidxDatabindingViewDataBindingSafeUnboxDataHiring = data.getHiring();
                }


                // read getString(R.string.work_experience1)
        mboundView2AndroidResourcesGetStringWorkExperience10 = mboundView2.getResources().getString(R.string.work_experience1);
                // read data.work_experience + getString(R.string.work_experience1)
                stringValueOfDataWorkExperienceMboundView2AndroidResourcesGetStringWorkExperience10 = androidxDatabindingViewDataBindingSafeUnboxDataWorkExperience + mboundView2AndroidResourcesGetStringWorkExperience10;
                // read getString(R.string.people)
        mboundView4AndroidResourcesGetStringPeopleInt0 = mboundView4.getResources().getString(R.string.people);
                // read data.hiring + getString(R.string.people)
        stringValueOfDataHiringMboundView4AndroidResourcesGetStringPeopleInt0 = androidxDatabindingViewDataBindingSafeUnboxDataHiring + mboundView4AndroidResourcesGetStringPeopleInt0;
    }
        // Worked example: hiring 3 and work_experience "5" give mboundView4 the text "3" followed
        // by the people string, and mboundView2 the text "5" followed by the work_experience1
        // string. mboundView3 shows education, mboundView5 shows peopleAge and textView26 shows
        // the name, each exactly as read.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringValueOfDataWorkExperienceMboundView2AndroidResourcesGetStringWorkExperience10);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxDataEducation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringValueOfDataHiringMboundView4AndroidResourcesGetStringPeopleInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxDataPeopleAge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView26, name);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
