/*
 * Exposes the six views of item_rv_my_course and one bindable Course property, mData. The abstract
 * setter is left to a subclass, which must store the course and schedule the rebind. All the
 * static inflate and bind overloads end in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_rv_my_course. The shorter forms fill in DataBindingUtil's default component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.bean.Course;
import com.cq1080.jianzhao.view.RoundAngleImageView;

/**
 * Binding for item_rv_my_course: one course (cover, name, expiration, play count).
 */
public abstract class ItemRvMyCourseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBg;
  @NonNull
  public final ImageView ivGuoqi;
  @NonNull
  public final LinearLayout llTime;
  @NonNull
  public final RoundAngleImageView roundAngleImageView2;
  @NonNull
  public final TextView tvLookNum;
  @NonNull
  public final TextView tvName;

  @Bindable
  protected Course mData;

  /**
   * Only stores the resolved views. Setting the course, and any rebind, is left to setData.
   */
  protected ItemRvMyCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBg, ImageView ivGuoqi, LinearLayout llTime,
      RoundAngleImageView roundAngleImageView2, TextView tvLookNum, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBg = clBg;
    this.ivGuoqi = ivGuoqi;
    this.llTime = llTime;
    this.roundAngleImageView2 = roundAngleImageView2;
    this.tvLookNum = tvLookNum;
    this.tvName = tvName;
  }

  /**
   * An implementation must store the course in mData and mark it dirty so the views refresh. A
   * null course is allowed.
   */
  public abstract void setData(@Nullable Course data);

  @Nullable
  public Course getData() {
    return mData;
  }

  @NonNull
  public static ItemRvMyCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvMyCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters. With true, the inflated view
    // is also added to root.
    return ViewDataBinding.<ItemRvMyCourseBinding>inflateInternal(inflater, R.layout.item_rv_my_course, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRvMyCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvMyCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return ViewDataBinding.<ItemRvMyCourseBinding>inflateInternal(inflater, R.layout.item_rv_my_course, null, false, component);
  }

  public static ItemRvMyCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRvMyCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_rv_my_course, because the base bind picks
    // the binding by that layout id.
    return (ItemRvMyCourseBinding)bind(component, view, R.layout.item_rv_my_course);
  }
}
