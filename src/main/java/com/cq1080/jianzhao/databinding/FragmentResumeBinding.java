/*
 * Holds typed references to eleven views of the fragment_resume layout, including a
 * ConstraintLayout, a FrameLayout named container, several LinearLayouts and TextViews. No
 * bindable variable is declared, so the handle serves only to reach views. The static inflate and
 * bind methods create it from the layout resource, passing the default binding component unless
 * one is supplied.
 */
package com.cq1080.jianzhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cq1080.jianzhao.R;

/**
 * Abstract: the implementing subclass locates the views, passes them to the constructor and runs
 * the binding lifecycle.
 */
public abstract class FragmentResumeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout baseTitle;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout llPosition;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final TextView tvFuncLeft;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvRecycleBin;

  @NonNull
  public final TextView tvResume;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTalentPool;

  @NonNull
  public final View viewLine;

  /**
   * Stores each view after the base constructor; the subclass must pass them in declared order,
   * since several parameters share a type and a swap would compile silently.
   */
  protected FragmentResumeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout baseTitle, FrameLayout container, LinearLayout llPosition,
      LinearLayout llStatus, TextView tvFuncLeft, TextView tvPosition, TextView tvRecycleBin,
      TextView tvResume, TextView tvStatus, TextView tvTalentPool, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseTitle = baseTitle;
    this.container = container;
    this.llPosition = llPosition;
    this.llStatus = llStatus;
    this.tvFuncLeft = tvFuncLeft;
    this.tvPosition = tvPosition;
    this.tvRecycleBin = tvRecycleBin;
    this.tvResume = tvResume;
    this.tvStatus = tvStatus;
    this.tvTalentPool = tvTalentPool;
    this.viewLine = viewLine;
  }

  /**
   * Inflates into root with the default binding component; attachToRoot keeps LayoutInflater's
   * meaning.
   */
  @NonNull
  public static FragmentResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentResumeBinding>inflateInternal(inflater, R.layout.fragment_resume, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, leaving placement to the caller.
   */
  @NonNull
  public static FragmentResumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentResumeBinding>inflateInternal(inflater, R.layout.fragment_resume, null, false, component);
  }

  /**
   * Wraps an existing view of fragment_resume rather than inflating one; the layout id is passed
   * to find the binding.
   */
  public static FragmentResumeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentResumeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentResumeBinding)bind(component, view, R.layout.fragment_resume);
  }
}
