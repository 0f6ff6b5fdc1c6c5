/*
 * Gives typed, non-null access to the course detail screen's views that have ids. It creates them
 * either by inflating activity_course_detail or by binding a view already inflated from it. Each
 * inflate and bind overload without a component argument passes DataBindingUtil's default
 * component to the overload that takes one, and those reach ViewDataBinding with the layout id.
 * The fields are set once in the constructor and never change.
 */
package com.cq1080.jianzhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.client_enterprise.fragment.home.child.child.child.SampleCoverVideo;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Binding for activity_course_detail: the id'd views of the course screen, no variables.
 */
public abstract class ActivityCourseDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout baseTitle;
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final ImageView ivShare;
  @NonNull
  public final LinearLayout llMoney;
  @NonNull
  public final TextView tv1;
  @NonNull
  public final TextView tvConent;
  @NonNull
  public final TextView tvLike;
  @NonNull
  public final TextView tvLook;
  @NonNull
  public final TextView tvMoney;
  @NonNull
  public final TextView tvName;
  @NonNull
  public final TextView tvPay;
  @NonNull
  public final TextView tvRealMoney;
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final StandardGSYVideoPlayer video;
  @NonNull
  public final SampleCoverVideo video2;
  @NonNull
  public final View view;
  @NonNull
  public final View view1;

  /**
   * Receives each view already found in the layout and stores it. Callers must pass the views in
   * this parameter order, since each is stored by position with no type lookup.
   */
  protected ActivityCourseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout baseTitle, ImageView ivBack, ImageView ivShare, LinearLayout llMoney,
      TextView tv1, TextView tvConent, TextView tvLike, TextView tvLook, TextView tvMoney,
      TextView tvName, TextView tvPay, TextView tvRealMoney, TextView tvTitle,
      StandardGSYVideoPlayer video, SampleCoverVideo video2, View view, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseTitle = baseTitle;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.llMoney = llMoney;
    this.tv1 = tv1;
    this.tvConent = tvConent;
    this.tvLike = tvLike;
    this.tvLook = tvLook;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvPay = tvPay;
    this.tvRealMoney = tvRealMoney;
    this.tvTitle = tvTitle;
    this.video = video;
    this.video2 = video2;
    this.view = view;
    this.view1 = view1;
  }

  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With root given and attachToRoot true, the inflated layout is added to root; with false,
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Looks up nothing itself; inflateInternal inflates the layout and returns its binding.
    return ViewDataBinding.<ActivityCourseDetailBinding>inflateInternal(inflater, R.layout.activity_course_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root view gets no layout parameters from one and is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCourseDetailBinding>inflateInternal(inflater, R.layout.activity_course_detail, null, false, component);
  }

  public static ActivityCourseDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCourseDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_course_detail layout; the cast assumes the binding
    // found for it is of this type.
    return (ActivityCourseDetailBinding)bind(component, view, R.layout.activity_course_detail);
  }
}
