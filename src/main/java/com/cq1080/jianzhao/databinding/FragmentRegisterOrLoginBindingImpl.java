/*
 * Binds the register-or-login layout to its single variable, an Integer kept in mIsRegist. The
 * constructor maps the view tree into a 21-slot array, hands the slots to the parent's fields,
 * clears the tags of the bound views and calls invalidateAll. setIsRegist and invalidateAll each
 * set a bit in mDirtyFlags under the instance lock and then request a rebind. executeBindings
 * takes and clears those bits, derives the button text and two visibilities from the unboxed
 * value, and writes them to the views.
 */
package com.cq1080.jianzhao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cq1080.jianzhao.R;

public class FragmentRegisterOrLoginBindingImpl extends FragmentRegisterOrLoginBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 4 to 20 of the bindings array; slot 0 is the root and slots 1 to 3
     * are absent here, reached by the mapping through the layout's tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_back, 4);
        sViewsWithIds.put(R.id.ll_client_user, 5);
        sViewsWithIds.put(R.id.tv_client_user, 6);
        sViewsWithIds.put(R.id.ind_user, 7);
        sViewsWithIds.put(R.id.ll_client_enter, 8);
        sViewsWithIds.put(R.id.tv_client_enterprise, 9);
        sViewsWithIds.put(R.id.ind_enter, 10);
        sViewsWithIds.put(R.id.ll_client_school, 11);
        sViewsWithIds.put(R.id.tv_client_school, 12);
        sViewsWithIds.put(R.id.ind_school, 13);
        sViewsWithIds.put(R.id.edit_phone, 14);
        sViewsWithIds.put(R.id.edit_code, 15);
        sViewsWithIds.put(R.id.tv_get_code, 16);
        sViewsWithIds.put(R.id.edit_password, 17);
        sViewsWithIds.put(R.id.wechat, 18);
        sViewsWithIds.put(R.id.cb_agree_protocol, 19);
        sViewsWithIds.put(R.id.tv_protocol, 20);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView rootLayout;

    public FragmentRegisterOrLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array length: one slot for each mapped view, indices 0 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterOrLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable objects are tracked, which is why onFieldChange can
        // return false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.CheckBox) bindings[19]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[14]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[18]
            );
        // These three views and the root carry binding expressions; their tags are cleared once
        // mapping has used them.
        this.btnRegister.setTag(null);
        this.llGetCode.setTag(null);
        this.rootLayout = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootLayout.setTag(null);
        this.tvForgetPwd.setTag(null);
        // Stores this binding on the root view so a later bind call on the same view can find it.
        setRootTag(root);
        // Forces a first pass, so text and visibilities are set even if setIsRegist is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh and bit 0x1 belongs to isRegist; both fall under
                // the 0x3 mask in executeBindings, so either one triggers the same work.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the generated id of the isRegist variable
        if (14 == variableId) {
            // A non-Integer value throws ClassCastException at this cast; null passes through and
            // is later unboxed to 0.
            setIsRegist((Integer) variable);
        }
        else {
            // Unknown ids yield false so the caller can tell the variable is not part of this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsRegist(@Nullable Integer IsRegist) {
        this.mIsRegist = IsRegist;
        synchronized(this) {
            // OR keeps a pending full-refresh bit intact.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 14, the same id setVariable accepts.
        notifyPropertyChanged(14);
        // Schedules executeBindings rather than running it now, so several sets before the next
        // pass collapse into one.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock: a setIsRegist that runs during this pass sets fresh bits
        // and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxIsRegest0 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsRegest010 = false;
        java.lang.String isRegestLoginTextViewAndroidStringRegesterLoginButTextViewAndroidStringLogin = null;
        java.lang.Integer isRegest = mIsRegist;
        int androidxDatabindingViewDataBindingSafeUnboxIsRegest010Visiblevint = 0;
        int androidxDatabindingViewDataBindingSafeUnboxIsRegest08ForgetPwdAndroidxDatabindingViewDataBindingSafeUnboxIsRegestVisible = 0;

        // Runs only when isRegist changed or a full refresh was asked for. Example: null or 0
        // makes the == 0 test true, so the button gets the first string, llGetCode is VISIBLE and
        // tvForgetPwd is GONE; 1 or any nonzero value gives the second string, hides llGetCode and
        // shows tvForgetPwd.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read ViewDataBinding.safeUnbox(isRegest)
                    androidxDatabindingViewDataBindingSafeUnboxIsRegest0 = androidx.databinding.ViewDataBinding.safeUnbox(isRegest);


                    // read ViewDataBinding.safeUnbox(isRegest) == 0
                    androidxDatabindingViewDataBindingSafeUnboxIsRegest010 = (androidxDatabindingViewDataBindingSafeUnboxIsRegest0) == (0);
                // These bits record which branch was taken; they stay in the local copy and are
                // never written back to mDirtyFlags.
                if((dirtyFlags & 0x3L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxIsRegest010) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }
            // button label depends on register mode
            isRegestLoginTextViewAndroidStringRegesterLoginButTextViewAndroidStringLogin = androidxDatabindingViewDataBindingSafeUnboxIsRegest010 ? "\u6ce8\u518c\u5e76\u767b\u5f55" : "\u767b\u5f55";


                    // read ViewDataBinding.safeUnbox(isRegest) == 0 ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxIsRegest010Visiblevint = ((androidxDatabindingViewDataBindingSafeUnboxIsRegest010) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read ViewDataBinding.safeUnbox(isRegest) != 0 ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxIsRegest08ForgetPwdAndroidxDatabindingViewDataBindingSafeUnboxIsRegestVisible = ((androidxDatabindingViewDataBindingSafeUnboxIsRegest0) != (0)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Views are written outside the lock from the local values;
            // TextViewBindingAdapter.setText skips the write when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnRegister, isRegestLoginTextViewAndroidStringRegesterLoginButTextViewAndroidStringLogin);
            // llGetCode and tvForgetPwd always get opposite visibilities, since one tests == 0 and
            // the other != 0 on the same unboxed value.
            this.llGetCode.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsRegest010Visiblevint);
            this.tvForgetPwd.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsRegest08ForgetPwdAndroidxDatabindingViewDataBindingSafeUnboxIsRegestVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
