/*
 * Connects the item_rv_look_school row layout to one SchoolLookMe value held in mSchool. The
 * static inflate and bind methods build an instance for that layout. The constructor stores the
 * avatar image view and the name TextView in public final fields. setSchool is abstract, so a
 * subclass decides how the value is stored and shown. getSchool returns the last value set, or
 * null if none was set.
 */
package com.cq1080.jianzhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.bean.SchoolLookMe;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemRvLookSchoolBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView name;

  @Bindable
  protected SchoolLookMe mSchool;

  /**
   * Receives the located views. _localFieldCount goes to ViewDataBinding as the number of
   * observable fields tracked.
   */
  protected ItemRvLookSchoolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.name = name;
  }

  /**
   * Abstract setter for the row's data. The annotation permits null.
   */
  public abstract void setSchool(@Nullable SchoolLookMe School);

  @Nullable
  public SchoolLookMe getSchool() {
    return mSchool;
  }

  /**
   * Adapter entry point. The parent supplies layout params, the view is attached only when
   * attachToRoot is true, and the default component is used.
   */
  @NonNull
  public static ItemRvLookSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @see #inflate(LayoutInflater, ViewGroup, boolean)
   */
  @NonNull
  @Deprecated
  public static ItemRvLookSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload reaches this call, which inflates R.layout.item_rv_look_school into
    // its typed binding.
    return ViewDataBinding.<ItemRvLookSchoolBinding>inflateInternal(inflater, R.layout.item_rv_look_school, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent: no container layout params and never attached.
   */
  @NonNull
  public static ItemRvLookSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @see #inflate(LayoutInflater)
   */
  @NonNull
  @Deprecated
  public static ItemRvLookSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRvLookSchoolBinding>inflateInternal(inflater, R.layout.item_rv_look_school, null, false, component);
  }

  /**
   * Wraps an already-inflated view. The final cast requires that it came from item_rv_look_school.
   */
  public static ItemRvLookSchoolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @see #bind(View)
   */
  @Deprecated
  public static ItemRvLookSchoolBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRvLookSchoolBinding)bind(component, view, R.layout.item_rv_look_school);
  }
}
