/*
 * Declares the typed handle for the fragment_resume_info layout: fourteen final view fields, among
 * them a CircleImageView, a GridView and two RecyclerViews, plus one bindable ResumeInfoVM that a
 * subclass sets. Instances come from the static inflate and bind methods, which pass this layout's
 * resource id to ViewDataBinding along with the default binding component unless another is
 * supplied.
 */
package com.cq1080.jianzhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.client_enterprise.vm.ResumeInfoVM;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract: the implementing subclass supplies the views and reacts when the view model is set.
 */
public abstract class FragmentResumeInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout basicInformation;

  @NonNull
  public final ConstraintLayout bottomNav;

  @NonNull
  public final Button communication;

  @NonNull
  public final ImageView dialNumber;

  @NonNull
  public final CircleImageView image;

  @NonNull
  public final LinearLayout interviewInvitation;

  @NonNull
  public final LinearLayout llEducationExperience;

  @NonNull
  public final LinearLayout llPic;

  @NonNull
  public final LinearLayout llWorkExperience;

  @NonNull
  public final LinearLayout namePhone;

  @NonNull
  public final GridView photoView;

  @NonNull
  public final LinearLayout qiuxue;

  @NonNull
  public final RecyclerView rvEducationExperience;

  @NonNull
  public final RecyclerView rvWorkExperience;

  /**
   * View model for the layout's expressions; may be null until set, and written through
   * setResumeDetailsVM so the subclass can mark the binding dirty.
   */
  @Bindable
  protected ResumeInfoVM mResumeDetailsVM;

  /**
   * Stores views after the base constructor; the caller must keep the declared order, since
   * several parameters share LinearLayout or RecyclerView and a swap would compile silently.
   */
  protected FragmentResumeInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout basicInformation, ConstraintLayout bottomNav, Button communication,
      ImageView dialNumber, CircleImageView image, LinearLayout interviewInvitation,
      LinearLayout llEducationExperience, LinearLayout llPic, LinearLayout llWorkExperience,
      LinearLayout namePhone, GridView photoView, LinearLayout qiuxue,
      RecyclerView rvEducationExperience, RecyclerView rvWorkExperience) {
    super(_bindingComponent, _root, _localFieldCount);
    this.basicInformation = basicInformation;
    this.bottomNav = bottomNav;
    this.communication = communication;
    this.dialNumber = dialNumber;
    this.image = image;
    this.interviewInvitation = interviewInvitation;
    this.llEducationExperience = llEducationExperience;
    this.llPic = llPic;
    this.llWorkExperience = llWorkExperience;
    this.namePhone = namePhone;
    this.photoView = photoView;
    this.qiuxue = qiuxue;
    this.rvEducationExperience = rvEducationExperience;
    this.rvWorkExperience = rvWorkExperience;
  }

  /**
   * Implementations store the view model and request a rebind; the annotation allows null.
   */
  public abstract void setResumeDetailsVM(@Nullable ResumeInfoVM ResumeDetailsVM);

  @Nullable
  public ResumeInfoVM getResumeDetailsVM() {
    return mResumeDetailsVM;
  }

  /**
   * Inflates into root with the default binding component; attachToRoot keeps LayoutInflater's
   * meaning.
   */
  @NonNull
  public static FragmentResumeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResumeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentResumeInfoBinding>inflateInternal(inflater, R.layout.fragment_resume_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, leaving placement to the caller.
   */
  @NonNull
  public static FragmentResumeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResumeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentResumeInfoBinding>inflateInternal(inflater, R.layout.fragment_resume_info, null, false, component);
  }

  /**
   * Wraps an existing view of fragment_resume_info; the layout id is passed to find the binding.
   */
  public static FragmentResumeInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentResumeInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentResumeInfoBinding)bind(component, view, R.layout.fragment_resume_info);
  }
}
