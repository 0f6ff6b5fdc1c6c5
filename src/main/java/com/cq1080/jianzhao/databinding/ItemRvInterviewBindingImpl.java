/*
 * Fills the item_rv_interview row from one InterviewUsers. It copies user name, position name,
 * salary and interview status into four TextViews and passes the interview time to a fifth. The
 * constructor gets the views from mapBindings, clears their tags and calls invalidateAll. setData
 * or setVariable stores the item, raises a dirty bit and requests a rebind. executeBindings then
 * takes and clears the bits and writes the views. mDirtyFlags is the state these steps share,
 * guarded by synchronized(this).
 */
package com.cq1080.jianzhao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cq1080.jianzhao.R;

public class ItemRvInterviewBindingImpl extends ItemRvInterviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expression go to slots 6 to 10. Slots 0 to 5 are the root
        // and the five bound TextViews, which mapBindings finds by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.interview, 6);
        sViewsWithIds.put(R.id.guideline66, 7);
        sViewsWithIds.put(R.id.guideline67, 8);
        sViewsWithIds.put(R.id.guideline68, 9);
        sViewsWithIds.put(R.id.delete, 10);
    }

    public ItemRvInterviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the total slot count: the 6 tagged views plus the 5 id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemRvInterviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 0 means no observable fields are registered. The casts must match the slot
        // indices set in sViewsWithIds and the tag order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.mcxtzhang.swipemenulib.SwipeMenuLayout) bindings[0]
            );
        // The bound views carry layout tags only so that mapBindings can find them. Once the views
        // are captured, those tags are reset to null.
        this.textView27.setTag(null);
        this.textView28.setTag(null);
        this.textView29.setTag(null);
        this.textView30.setTag(null);
        this.textView32.setTag(null);
        this.wml.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so the first executeBindings runs even before setData. That
        // pass leaves null texts and passes time 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is replaced. No update is lost,
                // because both bits lead to the same full rebind.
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
        // binding variable id for data
        if (7 == variableId) {
            setData((com.cq1080.jianzhao.bean.InterviewUsers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.cq1080.jianzhao.bean.InterviewUsers Data) {
        // The field is written outside the lock; only the dirty bit is guarded.
        // notifyPropertyChanged(7) reports the @Bindable property, and requestRebind schedules
        // executeBindings.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. A setData that arrives while the
        // views are being written then raises a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cq1080.jianzhao.bean.InterviewUsers data = mData;
        java.lang.String dataSalary = null;
        java.lang.String dataInterviewStatus = null;
        java.lang.String dataPositionName = null;
        java.lang.String dataUserName = null;
        long dataInterviewTime = 0;

        // 0x3 covers both bits, so either setData (0x1) or invalidateAll (0x2) makes every value
        // be read again. Example: after construction the flags are 0x2, 0x2 & 0x3 = 2, and the
        // branch runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no item the locals keep their defaults. Each text is set to null and the
                // time view receives 0.
                if (data != null) {
                    // read data.salary
                    dataSalary = data.getSalary();
                    // read data.interviewStatus
                    dataInterviewStatus = data.getInterviewStatus();
                    // read data.interview_time
                    dataInterviewTime = data.getInterview_time();
                    // read data.position_name
                    dataPositionName = data.getPosition_name();
                    // read data.user_name
                    dataUserName = data.getUser_name();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView27, dataUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView28, dataPositionName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView29, dataSalary);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView30, dataInterviewStatus);
            // The interview time goes as a raw long to the custom setTimeTextminute adapter, which
            // chooses the text shown.
            BindingCustomAttribute.setTimeTextminute(this.textView32, dataInterviewTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
