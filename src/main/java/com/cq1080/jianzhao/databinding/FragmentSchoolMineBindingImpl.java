/*
 * Connects the school profile screen's layout to a SchoolBean. Construction gathers the layout's
 * views into slots. setSchool stores the bean and marks it dirty, and executeBindings later copies
 * its avatar, contact and name into an image view and two text views. One mDirtyFlags field,
 * guarded by the object's lock, records what changed: invalidateAll and setSchool set bits and
 * request a rebind, and executeBindings reads and clears them. Only the school variable is
 * bindable, and no observable fields are watched.
 */
package com.cq1080.jianzhao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cq1080.jianzhao.R;

public class FragmentSchoolMineBindingImpl extends FragmentSchoolMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 4 to 17 are found by id; slots 0
     * to 3 (root, avatar image and the two bound text views) are not listed here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.setting, 4);
        sViewsWithIds.put(R.id.cl_personal, 5);
        sViewsWithIds.put(R.id.textView3, 6);
        sViewsWithIds.put(R.id.cardView, 7);
        sViewsWithIds.put(R.id.tv_corporate_information, 8);
        sViewsWithIds.put(R.id.tv_recharge_recruitment, 9);
        sViewsWithIds.put(R.id.tv_favorite_me, 10);
        sViewsWithIds.put(R.id.tv_switch_identities, 11);
        sViewsWithIds.put(R.id.apply, 12);
        sViewsWithIds.put(R.id.tv_share_app, 13);
        sViewsWithIds.put(R.id.tv_contact_us, 14);
        sViewsWithIds.put(R.id.tv_system_settings, 15);
        sViewsWithIds.put(R.id.ll_city_partner, 16);
        sViewsWithIds.put(R.id.ll_third_service, 17);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragmentSchoolMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Creates 18 slots, one for every index used below (0 to 17), and fills them by walking
        // the view tree under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentSchoolMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are tracked. Each cast
        // must match the view type the layout puts at that slot, or a ClassCastException is thrown
        // here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the tags on the views that carry bound values; the root is then tagged with this
        // binding by setRootTag.
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so the views get values even before any SchoolBean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x2 means a full invalidation. Assigning instead of or-ing drops a pending 0x1 bit,
        // and that does no harm because executeBindings treats either bit alike.
        synchronized(this) {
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
        // Any other id leaves state untouched and returns false, which tells the caller the
        // variable is not part of this layout.
        boolean variableSet = true;
        // 28 is the id of the "school" variable
        if (28 == variableId) {
            setSchool((com.cq1080.jianzhao.bean.SchoolBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSchool(@Nullable com.cq1080.jianzhao.bean.SchoolBean School) {
        // The field is written outside the lock, and only the dirty bit is guarded;
        // executeBindings reads mSchool into a local once per pass.
        this.mSchool = School;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 28, then schedules the rebind that pushes the new values
        // into the views.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setSchool that arrives during a
        // pass sets a fresh bit and schedules another pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mSchoolShowAvatar = null;
        java.lang.String mSchoolContact = null;
        com.cq1080.jianzhao.bean.SchoolBean school = mSchool;
        java.lang.String mSchoolName = null;

        // Mask 0x3 covers the school bit (0x1) and the full-invalidation bit (0x2). For example,
        // after construction the flags are 0x2 and no school is set, so all three strings stay
        // null and the views are bound to null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (school != null) {
                    // read school.show_avatar
                    mSchoolShowAvatar = school.getShow_avatar();
                    // read school.contact
                    mSchoolContact = school.getContact();
                    // read school.name
                    mSchoolName = school.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the avatar string together with the same drawable resource in both drawable
            // arguments.
            BindingCustomAttribute.loadImage(this.imageView, mSchoolShowAvatar, AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.xx), AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.xx));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mSchoolContact);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mSchoolName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
