/*
 * Holds the views of the fragment_school_resume_info layout plus one bindable ResumeInfoVM
 * reference. Static factories inflate that layout or attach to an existing view, and each returns
 * the concrete subclass for it. The constructor only records the view references it is given.
 * Setting the view model is left to the subclass through setResumeDetailsVM, and
 * getResumeDetailsVM returns the protected field.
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

public abstract class FragmentSchoolResumeInfoBinding extends ViewDataBinding {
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
  public final LinearLayout namePhone;

  @NonNull
  public final GridView photoView;

  @NonNull
  public final RecyclerView rvEducationExperience;

  @Bindable
  protected ResumeInfoVM mResumeDetailsVM;

  /**
   * Views arrive in alphabetical order of field name; the subclass decides which slot fills each
   * parameter.
   */
  protected FragmentSchoolResumeInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout basicInformation, ConstraintLayout bottomNav,
      Button communication, ImageView dialNumber, CircleImageView image, LinearLayout namePhone,
      GridView photoView, RecyclerView rvEducationExperience) {
    super(_bindingComponent, _root, _localFieldCount);
    this.basicInformation = basicInformation;
    this.bottomNav = bottomNav;
    this.communication = communication;
    this.dialNumber = dialNumber;
    this.image = image;
    this.namePhone = namePhone;
    this.photoView = photoView;
    this.rvEducationExperience = rvEducationExperience;
  }

  /**
   * Implemented by the layout's subclass; callers use this instead of writing the field
   * themselves.
   */
  public abstract void setResumeDetailsVM(@Nullable ResumeInfoVM resumeDetailsVM);

  @Nullable
  public ResumeInfoVM getResumeDetailsVM() {
    // Returns whatever was last assigned to the field, or null if nothing has been assigned.
    return mResumeDetailsVM;
  }

  @NonNull
  public static FragmentSchoolResumeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; attachToRoot true adds the inflated tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSchoolResumeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSchoolResumeInfoBinding>inflateInternal(inflater, R.layout.fragment_school_resume_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSchoolResumeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSchoolResumeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentSchoolResumeInfoBinding>inflateInternal(inflater, R.layout.fragment_school_resume_info, null, false, component);
  }

  public static FragmentSchoolResumeInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSchoolResumeInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from fragment_school_resume_info and casts
    // it to this type.
    return (FragmentSchoolResumeInfoBinding)bind(component, view, R.layout.fragment_school_resume_info);
  }
}
