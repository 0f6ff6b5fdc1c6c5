/*
 * Binds the activity_video_information layout's 37 id'd views into the superclass fields.
 * mapBindings walks the view tree once into a 38-slot array, each slot is cast in superclass
 * parameter order, the root is tagged, and a first rebind is scheduled. No variables or observable
 * fields exist, so rebinding evaluates nothing. mDirtyFlags, guarded by this instance's monitor,
 * is the only state: invalidateAll sets it, hasPendingBindings tests it and executeBindings clears
 * it.
 */
package com.cq1080.jianzhao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cq1080.jianzhao.R;

public class ActivityVideoInformationBindingImpl extends ActivityVideoInformationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Ids take slots 1 to 37; slot 0 is kept for the root LinearLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.base_title, 1);
    sViewsWithIds.put(R.id.iv_back, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.ll_progress, 4);
    sViewsWithIds.put(R.id.tv_speed, 5);
    sViewsWithIds.put(R.id.pb_main_download, 6);
    sViewsWithIds.put(R.id.rg_check, 7);
    sViewsWithIds.put(R.id.mp4, 8);
    sViewsWithIds.put(R.id.mp3, 9);
    sViewsWithIds.put(R.id.update_pic, 10);
    sViewsWithIds.put(R.id.update_mp3, 11);
    sViewsWithIds.put(R.id.cl_job_type, 12);
    sViewsWithIds.put(R.id.tv_star, 13);
    sViewsWithIds.put(R.id.tv_job_type, 14);
    sViewsWithIds.put(R.id.guideline, 15);
    sViewsWithIds.put(R.id.guideline2, 16);
    sViewsWithIds.put(R.id.guideline3, 17);
    sViewsWithIds.put(R.id.tv_title3, 18);
    sViewsWithIds.put(R.id.tv_star1, 19);
    sViewsWithIds.put(R.id.tv_job_type1, 20);
    sViewsWithIds.put(R.id.guideline4, 21);
    sViewsWithIds.put(R.id.guideline5, 22);
    sViewsWithIds.put(R.id.guideline6, 23);
    sViewsWithIds.put(R.id.cl_job_type2, 24);
    sViewsWithIds.put(R.id.tv_star2, 25);
    sViewsWithIds.put(R.id.tv_job_type2, 26);
    sViewsWithIds.put(R.id.guideline7, 27);
    sViewsWithIds.put(R.id.guideline8, 28);
    sViewsWithIds.put(R.id.guideline9, 29);
    sViewsWithIds.put(R.id.tv4, 30);
    sViewsWithIds.put(R.id.img_pic, 31);
    sViewsWithIds.put(R.id.introduction, 32);
    sViewsWithIds.put(R.id.et_keyword, 33);
    sViewsWithIds.put(R.id.tv_keyword_num, 34);
    sViewsWithIds.put(R.id.cb_agree, 35);
    sViewsWithIds.put(R.id.xiaoding, 36);
    sViewsWithIds.put(R.id.bt_push, 37);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityVideoInformationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 38 slots means the root plus 37 ids. For example, R.id.bt_push is put at 37, so bindings[37]
    // is cast to Button and becomes btPush.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
  }
  private ActivityVideoInformationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are not passed in ascending order. mp3 takes bindings[9] while mp4 takes bindings[8],
    // and tvTitle3 takes bindings[18]. Each cast must agree with both the id table and the
    // superclass parameter list.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (Button) bindings[37]
        , (CheckBox) bindings[35]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
        , (EditText) bindings[33]
        , (Guideline) bindings[15]
        , (Guideline) bindings[16]
        , (Guideline) bindings[17]
        , (Guideline) bindings[21]
        , (Guideline) bindings[22]
        , (Guideline) bindings[23]
        , (Guideline) bindings[27]
        , (Guideline) bindings[28]
        , (Guideline) bindings[29]
        , (ImageView) bindings[31]
        , (TextView) bindings[32]
        , (ImageView) bindings[2]
        , (LinearLayout) bindings[4]
        , (RadioButton) bindings[9]
        , (RadioButton) bindings[8]
        , (ProgressBar) bindings[6]
        , (RadioGroup) bindings[7]
        , (TextView) bindings[30]
        , (TextView) bindings[14]
        , (EditText) bindings[20]
        , (EditText) bindings[26]
        , (TextView) bindings[34]
        , (TextView) bindings[5]
        , (TextView) bindings[13]
        , (TextView) bindings[19]
        , (TextView) bindings[25]
        , (TextView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
        , (ImageView) bindings[11]
        , (ImageView) bindings[10]
        , (TextView) bindings[36]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Removes the root's marker tag once mapping has used it.
    this.mboundView0.setTag(null);
    // Lets DataBindingUtil.getBinding(root) return this instance.
    setRootTag(root);
    // Sets the dirty bit and requests the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit suffices, because any nonzero value means a rebind is pending.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The flag is read under the same lock that invalidateAll and executeBindings use, so the
      // answer matches the latest set or clear.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      // There are no variables here; nothing is stored and true is returned for any id.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so a change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With no expressions, a rebind only clears the flags.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
