/*
 * Declares typed view handles for the education experience screen and one bindable school entry,
 * with static factories that inflate or bind the activity_education_experience layout. The
 * factories without a component argument pass DataBindingUtil's default component and delegate to
 * the deprecated forms, which call inflateInternal or the base bind. A subclass must implement
 * setData. getData only returns the field, which stays null until setData is called.
 */
package com.cq1080.jianzhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.bean.UserResumeDetails;

public abstract class ActivityEducationExperienceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout baseTitle;

  /**
   * etMajor and etName are EditText, unlike the other text views, so a caller reading input takes
   * it from these fields.
   */
  @NonNull
  public final EditText etMajor;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBtm;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvEducation;

  @NonNull
  public final TextView tvFunc;

  @NonNull
  public final TextView tvInTime;

  @NonNull
  public final TextView tvOutTime;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  /**
   * The school entry bound to the screen, or null before setData. getData returns this field as it
   * is.
   */
  @Bindable
  protected UserResumeDetails.UserSchoolListBean mData;

  /**
   * Each view is stored as given. _localFieldCount is handed straight to the base class to size
   * its tracking of observable fields.
   */
  protected ActivityEducationExperienceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout baseTitle, EditText etMajor, EditText etName,
      ImageView ivBack, LinearLayout llBtm, TextView textView34, TextView tvDel, TextView tvEducation,
      TextView tvFunc, TextView tvInTime, TextView tvOutTime, TextView tvSave, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseTitle = baseTitle;
    this.etMajor = etMajor;
    this.etName = etName;
    this.ivBack = ivBack;
    this.llBtm = llBtm;
    this.textView34 = textView34;
    this.tvDel = tvDel;
    this.tvEducation = tvEducation;
    this.tvFunc = tvFunc;
    this.tvInTime = tvInTime;
    this.tvOutTime = tvOutTime;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  public abstract void setData(@Nullable UserResumeDetails.UserSchoolListBean data);

  @Nullable
  public UserResumeDetails.UserSchoolListBean getData() {
    return mData;
  }

  @NonNull
  public static ActivityEducationExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. With attachToRoot true, the inflated layout is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityEducationExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEducationExperienceBinding>inflateInternal(inflater, R.layout.activity_education_experience, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEducationExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityEducationExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root without parent layout params, and the
    // caller must attach it.
    return ViewDataBinding.<ActivityEducationExperienceBinding>inflateInternal(inflater, R.layout.activity_education_experience, null, false, component);
  }

  public static ActivityEducationExperienceBinding bind(@NonNull View view) {
    // Wraps an already inflated view, which must be the root of an activity_education_experience
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ActivityEducationExperienceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind call resolves the binding by layout id, so the cast holds only for views from
    // that layout.
    return (ActivityEducationExperienceBinding)bind(component, view, R.layout.activity_education_experience);
  }
}
