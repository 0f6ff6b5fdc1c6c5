/*
 * Fills the item_rv_look_company card from one LookCompany. Position name, salary text and name go
 * into three TextViews, and the avatar URL goes to a CircleImageView through loadImageNoRound. The
 * constructor maps the views, clears their tags and calls invalidateAll. setJob or setVariable(17,
 * …) stores the item, sets bit 0x1 and asks for a rebind. executeBindings then takes and clears
 * mDirtyFlags under the lock and rewrites all four views.
 */
package com.cq1080.jianzhao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cq1080.jianzhao.R;

public class ItemRvLookCompanyBindingImpl extends ItemRvLookCompanyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 and 6 hold the id-only views llWal and tv_btn. Slots 0 to 4 are the card root
        // and the four bound views, found by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_wal, 5);
        sViewsWithIds.put(R.id.tv_btn, 6);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final de.hdodenhof.circleimageview.CircleImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemRvLookCompanyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the 5 tagged views plus the 2 id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemRvLookCompanyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (de.hdodenhof.circleimageview.CircleImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings run even with no job, leaving null texts and a null
        // avatar url.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending 0x1, with no effect on the result, since both
                // bits trigger the same full rebind.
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
        // binding variable id for job
        if (17 == variableId) {
            setJob((com.cq1080.jianzhao.bean.LookCompany) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setJob(@Nullable com.cq1080.jianzhao.bean.LookCompany Job) {
        // The field write is outside the lock. The guarded dirty bit is what makes executeBindings
        // read the new value.
        this.mJob = Job;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing here starts a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen in one locked step, so a setJob arriving mid-bind raises a bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String jobPositionName = null;
        com.cq1080.jianzhao.bean.LookCompany job = mJob;
        java.lang.String jobAvatar = null;
        java.lang.String jobName = null;
        java.lang.String jobMySalary = null;

        // The 0x3 mask accepts either bit. Example: after construction, 0x2 & 0x3 = 2, so the
        // values are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null job keeps every local at null, so all texts and the avatar url are set to
                // null.
                if (job != null) {
                    // read job.position_name
                    jobPositionName = job.getPosition_name();
                    // read job.avatar
                    jobAvatar = job.getAvatar();
                    // read job.name
                    jobName = job.getName();
                    // read job.mySalary
                    jobMySalary = job.getMySalary();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, jobPositionName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, jobMySalary);
            // Uses loadImageNoRound rather than loadImage, passing the xx drawable twice. The
            // drawable is resolved from the view's context on each rebind.
            BindingCustomAttribute.loadImageNoRound(this.mboundView3, jobAvatar, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.xx), androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.xx));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, jobName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): job
        flag 1 (0x2L): null
    flag mapping end*/
}
