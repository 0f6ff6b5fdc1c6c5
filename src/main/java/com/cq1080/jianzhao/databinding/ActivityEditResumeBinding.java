/*
 * Declares typed view handles for the resume editing screen and one bindable resume field, and
 * offers static factories that inflate or bind the activity_edit_resume layout. The forms without
 * a component argument pass DataBindingUtil's default component and delegate to the deprecated
 * forms. Those end in inflateInternal or the base bind call, which pick the concrete class for the
 * layout. A subclass must implement setUserResumeDetails, which stores the value that
 * getUserResumeDetails returns and schedules the views to refresh.
 */
package com.cq1080.jianzhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.bean.UserResumeDetails;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityEditResumeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout baseTitle;

  @NonNull
  public final TextView education;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final RecyclerView rvEducationExperience;

  @NonNull
  public final RecyclerView rvLifePhoto;

  @NonNull
  public final RecyclerView rvWorkExperience;

  @NonNull
  public final TextView tvAddEducationExperience;

  /**
   * The subclass toggles visibility only on the views ending in 1, not on the plain tvAdd views.
   */
  @NonNull
  public final TextView tvAddEducationExperience1;

  @NonNull
  public final TextView tvAddLifePhoto;

  @NonNull
  public final TextView tvAddLifePhoto1;

  @NonNull
  public final TextView tvAddSelfAssessment;

  @NonNull
  public final TextView tvAddSelfAssessment1;

  @NonNull
  public final TextView tvAddWorkExperience;

  @NonNull
  public final TextView tvAddWorkExperience1;

  /**
   * Typed as ImageView, not TextView, so the cast in the subclass constructor must agree with the
   * layout.
   */
  @NonNull
  public final ImageView tvApplyEducationInfo;

  @NonNull
  public final TextView tvApplyJobInfo;

  @NonNull
  public final TextView tvEditBaseInfo;

  @NonNull
  public final TextView tvFunc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the resume last passed to setUserResumeDetails. It is null until then, and while it is
   * null the bound views receive null text or zero-based labels.
   */
  @Bindable
  protected UserResumeDetails mUserResumeDetails;

  /**
   * Each view argument is stored as given in its final field. _localFieldCount tells the base
   * class how many observable fields to track.
   */
  protected ActivityEditResumeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout baseTitle, TextView education, ImageView ivBack, ImageView ivDelete,
      CircleImageView ivHead, RecyclerView rvEducationExperience, RecyclerView rvLifePhoto,
      RecyclerView rvWorkExperience, TextView tvAddEducationExperience,
      TextView tvAddEducationExperience1, TextView tvAddLifePhoto, TextView tvAddLifePhoto1,
      TextView tvAddSelfAssessment, TextView tvAddSelfAssessment1, TextView tvAddWorkExperience,
      TextView tvAddWorkExperience1, ImageView tvApplyEducationInfo, TextView tvApplyJobInfo,
      TextView tvEditBaseInfo, TextView tvFunc, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseTitle = baseTitle;
    this.education = education;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.ivHead = ivHead;
    this.rvEducationExperience = rvEducationExperience;
    this.rvLifePhoto = rvLifePhoto;
    this.rvWorkExperience = rvWorkExperience;
    this.tvAddEducationExperience = tvAddEducationExperience;
    this.tvAddEducationExperience1 = tvAddEducationExperience1;
    this.tvAddLifePhoto = tvAddLifePhoto;
    this.tvAddLifePhoto1 = tvAddLifePhoto1;
    this.tvAddSelfAssessment = tvAddSelfAssessment;
    this.tvAddSelfAssessment1 = tvAddSelfAssessment1;
    this.tvAddWorkExperience = tvAddWorkExperience;
    this.tvAddWorkExperience1 = tvAddWorkExperience1;
    this.tvApplyEducationInfo = tvApplyEducationInfo;
    this.tvApplyJobInfo = tvApplyJobInfo;
    this.tvEditBaseInfo = tvEditBaseInfo;
    this.tvFunc = tvFunc;
    this.tvTitle = tvTitle;
  }

  public abstract void setUserResumeDetails(@Nullable UserResumeDetails userResumeDetails);

  @Nullable
  public UserResumeDetails getUserResumeDetails() {
    return mUserResumeDetails;
  }

  @NonNull
  public static ActivityEditResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component. When attachToRoot is true, the inflated layout
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityEditResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_edit_resume and returns the binding created for
    // it, cast to this abstract type.
    return ViewDataBinding.<ActivityEditResumeBinding>inflateInternal(inflater, R.layout.activity_edit_resume, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditResumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityEditResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the layout gets no parent layout params, and the
    // caller must attach the root view itself.
    return ViewDataBinding.<ActivityEditResumeBinding>inflateInternal(inflater, R.layout.activity_edit_resume, null, false, component);
  }

  public static ActivityEditResumeBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated. It must be the root of an activity_edit_resume
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ActivityEditResumeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call looks up the binding class by layout id, so the cast holds only for views
    // from that layout.
    return (ActivityEditResumeBinding)bind(component, view, R.layout.activity_edit_resume);
  }
}
