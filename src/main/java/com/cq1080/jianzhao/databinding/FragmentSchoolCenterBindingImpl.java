/*
 * Fills the school center form from a SchoolBean. The constructor resolves 15 view slots, passes
 * them to the parent and keeps only the scroll root. setSchoolBean, or setVariable with id 30,
 * stores the bean, sets dirty bit 0x1 and schedules a rebind, while invalidateAll sets bit 0x2.
 * executeBindings snapshots and clears the bits under the lock, reads six bean fields when either
 * bit is set, and writes them into the avatar and five text or edit views. This class only pushes
 * values into the fields and registers no listener to copy edits back into the bean.
 */
package com.cq1080.jianzhao.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cq1080.jianzhao.R;

public class FragmentSchoolCenterBindingImpl extends FragmentSchoolCenterBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 7 to 14 are found by id; slots 0 to 6 are the scroll root and the data-bound views.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_address, 7);
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.right, 9);
        sViewsWithIds.put(R.id.rl_introduction, 10);
        sViewsWithIds.put(R.id.title1, 11);
        sViewsWithIds.put(R.id.right1, 12);
        sViewsWithIds.put(R.id.business_license, 13);
        sViewsWithIds.put(R.id.business_photos, 14);
    }
    // views
    private final androidx.core.widget.NestedScrollView scrollView;

    public FragmentSchoolCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 15 slots cover indices 0 through 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentSchoolCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the parent constructor's parameter order; for example, the
        // EditTexts at slots 4 and 5 become contactName and contactPhone.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.GridView) bindings[14]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the layout tags of the seven bound views, the scroll root included, before the
        // root is linked to this binding.
        this.avatar.setTag(null);
        this.contactName.setTag(null);
        this.contactPhone.setTag(null);
        this.introduction.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.schoolAddress.setTag(null);
        this.schoolName.setTag(null);
        setRootTag(root);
        // Queues the first full pass, which runs even with no bean and then leaves the fields
        // empty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with 0x2; the 0x3 test in executeBindings treats this the same
                // as a changed bean.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including the all-ones starting value, means a pass is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 30 is accepted, and it is also the id notified by setSchoolBean; any other id
        // returns false and leaves the bean unchanged.
        if (30 == variableId) {
            setSchoolBean((com.cq1080.jianzhao.bean.SchoolBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSchoolBean(com.cq1080.jianzhao.bean.SchoolBean SchoolBean) {
        this.mSchoolBean = SchoolBean;
        synchronized(this) {
            // The OR keeps any pending 0x2 refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field can report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the mask together, so a bean set during this pass schedules another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String schoolBeanName = null;
        java.lang.String schoolBeanContact = null;
        java.lang.String schoolBeanShowAvatar = null;
        com.cq1080.jianzhao.bean.SchoolBean schoolBean = mSchoolBean;
        java.lang.String schoolBeanAddress = null;
        java.lang.String schoolBeanContactPhone = null;
        java.lang.String schoolBeanIntroduce = null;

        // Either bit 0x1 or 0x2 reloads all six values; with a null bean they all stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (schoolBean != null) {
                    // read SchoolBean.name
                    schoolBeanName = schoolBean.getName();
                    // read SchoolBean.contact
                    schoolBeanContact = schoolBean.getContact();
                    // read SchoolBean.showAvatar
                    schoolBeanShowAvatar = schoolBean.getShow_avatar();
                    // read SchoolBean.address
                    schoolBeanAddress = schoolBean.getAddress();
                    // read SchoolBean.contactPhone
                    schoolBeanContactPhone = schoolBean.getContact_phone();
                    // read SchoolBean.introduce
                    schoolBeanIntroduce = schoolBean.getIntroduce();
                }
        }
        // With a null bean, each text view receives null, which empties any view that still shows
        // text.
        if ((dirtyFlags & 0x3L) != 0) {

            // Both drawable arguments are R.drawable.xx, resolved again through AppCompatResources
            // on every pass and handed to loadImage with the avatar string.
            BindingCustomAttribute.loadImage(this.avatar, schoolBeanShowAvatar, androidx.appcompat.content.res.AppCompatResources.getDrawable(avatar.getContext(), R.drawable.xx), androidx.appcompat.content.res.AppCompatResources.getDrawable(avatar.getContext(), R.drawable.xx));
            // On an EditText this replaces whatever the user typed whenever a pass runs with a
            // dirty bit set and the bean value differs.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactName, schoolBeanContact);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactPhone, schoolBeanContactPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.introduction, schoolBeanIntroduce);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.schoolAddress, schoolBeanAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.schoolName, schoolBeanName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): SchoolBean
        flag 1 (0x2L): null
    flag mapping end*/
}
