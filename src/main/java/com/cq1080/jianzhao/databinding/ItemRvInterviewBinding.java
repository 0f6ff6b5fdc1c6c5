/*
 * Connects the item_rv_interview row layout to one InterviewUsers value. The static inflate and
 * bind methods build an instance from that layout. The constructor keeps the row's child views in
 * public final fields, and the bound item lives in mData. setData is abstract, so a subclass
 * decides how the item is stored and how the views are refreshed. Callers inflate or bind once per
 * row view and then call setData for each item shown. getData returns the last item set, or null
 * before any set.
 */
package com.cq1080.jianzhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.bean.InterviewUsers;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public abstract class ItemRvInterviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView delete;

  @NonNull
  public final Guideline guideline66;

  @NonNull
  public final Guideline guideline67;

  @NonNull
  public final Guideline guideline68;

  @NonNull
  public final ConstraintLayout interview;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final SwipeMenuLayout wml;

  @Bindable
  protected InterviewUsers mData;

  /**
   * Receives views already located in the inflated layout. _localFieldCount goes to
   * ViewDataBinding as the number of observable fields this binding tracks.
   */
  protected ItemRvInterviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView delete, Guideline guideline66, Guideline guideline67, Guideline guideline68,
      ConstraintLayout interview, TextView textView27, TextView textView28, TextView textView29,
      TextView textView30, TextView textView32, SwipeMenuLayout wml) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.guideline66 = guideline66;
    this.guideline67 = guideline67;
    this.guideline68 = guideline68;
    this.interview = interview;
    this.textView27 = textView27;
    this.textView28 = textView28;
    this.textView29 = textView29;
    this.textView30 = textView30;
    this.textView32 = textView32;
    this.wml = wml;
  }

  public abstract void setData(@Nullable InterviewUsers data);

  @Nullable
  public InterviewUsers getData() {
    return mData;
  }

  /**
   * The usual entry point for list adapters. The parent supplies layout params, the view is
   * attached only when attachToRoot is true, and the default binding component is used.
   */
  @NonNull
  public static ItemRvInterviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @see #inflate(LayoutInflater, ViewGroup, boolean)
   */
  @NonNull
  @Deprecated
  public static ItemRvInterviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here. inflateInternal inflates R.layout.item_rv_interview and
    // returns its binding, typed by the explicit type argument.
    return ViewDataBinding.<ItemRvInterviewBinding>inflateInternal(inflater, R.layout.item_rv_interview, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent: the root gets no layout params from a container and is never
   * attached.
   */
  @NonNull
  public static ItemRvInterviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @see #inflate(LayoutInflater)
   */
  @NonNull
  @Deprecated
  public static ItemRvInterviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRvInterviewBinding>inflateInternal(inflater, R.layout.item_rv_interview, null, false, component);
  }

  /**
   * Wraps a view that was already inflated. The result is cast to this type, so the view must come
   * from item_rv_interview.
   */
  public static ItemRvInterviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @see #bind(View)
   */
  @Deprecated
  public static ItemRvInterviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRvInterviewBinding)bind(component, view, R.layout.item_rv_interview);
  }
}
