/*
 * Binds the activity_user_chat layout's views into the typed fields of its superclass.
 * ViewDataBinding.mapBindings walks the view tree once into an array, each slot is cast into the
 * superclass constructor, the root is tagged, and a first rebind is scheduled. The layout declares
 * no variables or expressions, so setVariable, onFieldChange and executeBindings change no views.
 * The only mutable state is mDirtyFlags, read and written under this instance's monitor:
 * invalidateAll sets it and executeBindings clears it.
 */
package com.cq1080.jianzhao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cq1080.jianzhao.R;

public class ActivityUserChatBindingImpl extends ActivityUserChatBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; slot 0 belongs to the root
    // LinearLayout, so ids start at 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.base_title, 1);
    sViewsWithIds.put(R.id.iv_back, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.img_avatar, 4);
    sViewsWithIds.put(R.id.name, 5);
    sViewsWithIds.put(R.id.age, 6);
    sViewsWithIds.put(R.id.education, 7);
    sViewsWithIds.put(R.id.years_working, 8);
    sViewsWithIds.put(R.id.recent_position_name, 9);
    sViewsWithIds.put(R.id.intention_position_name, 10);
    sViewsWithIds.put(R.id.call_phone, 11);
    sViewsWithIds.put(R.id.ll_invite, 12);
    sViewsWithIds.put(R.id.tv_in, 13);
    sViewsWithIds.put(R.id.chat_layout, 14);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityUserChatBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 15 slots means the root plus the 14 ids above. For example, R.id.age is put at 6, so
    // bindings[6] becomes the age argument.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private ActivityUserChatBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order, so adding or moving a view
    // means keeping the casts aligned with both lists.
    super(bindingComponent, root, 0
        , (TextView) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (TextView) bindings[11]
        , (com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout) bindings[14]
        , (TextView) bindings[7]
        , (com.cq1080.jianzhao.view.RoundAngleImageView) bindings[4]
        , (TextView) bindings[10]
        , (ImageView) bindings[2]
        , (LinearLayout) bindings[12]
        , (TextView) bindings[5]
        , (TextView) bindings[9]
        , (TextView) bindings[13]
        , (TextView) bindings[3]
        , (TextView) bindings[8]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the marker tag that mapping relies on to find the root, so the view carries no stale
    // tag afterwards.
    this.mboundView0.setTag(null);
    // Stores this binding on root so that DataBindingUtil.getBinding(root) can return it later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough, because any nonzero value counts as a pending rebind.
        mDirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      // This layout has no variables, so nothing is stored and true comes back for any id and
      // value.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With no expressions to evaluate, clearing the flags is all a rebind does;
      // hasPendingBindings then reports false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
