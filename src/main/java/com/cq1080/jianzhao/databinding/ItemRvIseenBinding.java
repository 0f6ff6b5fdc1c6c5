/*
 * Connects the item_rv_iseen row layout to one Resume value. The static inflate and bind methods
 * create an instance from that layout. The constructor stores the avatar, guideline, container and
 * text views in public final fields. The bound resume lives in mResume and is set through the
 * abstract setResume, so the subclass decides how views refresh. Callers inflate or bind once per
 * row view, then call setResume for each item. getResume returns the last value set, or null if
 * none was set.
 */
package com.cq1080.jianzhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.bean.Resume;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemRvIseenBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView circleImageView2;

  @NonNull
  public final Guideline guideline58;

  @NonNull
  public final Guideline guideline59;

  @NonNull
  public final Guideline guideline60;

  @NonNull
  public final Guideline guideline61;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView24;

  @Bindable
  protected Resume mResume;

  /**
   * Receives views already found in the inflated layout. _localFieldCount tells ViewDataBinding
   * how many observable fields this binding tracks.
   */
  protected ItemRvIseenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView circleImageView2, Guideline guideline58, Guideline guideline59,
      Guideline guideline60, Guideline guideline61, LinearLayout linearLayout3, TextView textView22,
      TextView textView23, TextView textView24) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleImageView2 = circleImageView2;
    this.guideline58 = guideline58;
    this.guideline59 = guideline59;
    this.guideline60 = guideline60;
    this.guideline61 = guideline61;
    this.linearLayout3 = linearLayout3;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.textView24 = textView24;
  }

  /**
   * Abstract setter for the row's data. The annotation permits null.
   */
  public abstract void setResume(@Nullable Resume Resume);

  @Nullable
  public Resume getResume() {
    return mResume;
  }

  /**
   * Adapter entry point. The parent supplies layout params, the view is attached only when
   * attachToRoot is true, and the default binding component is used.
   */
  @NonNull
  public static ItemRvIseenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @see #inflate(LayoutInflater, ViewGroup, boolean)
   */
  @NonNull
  @Deprecated
  public static ItemRvIseenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads meet here. inflateInternal inflates R.layout.item_rv_iseen and returns
    // the typed binding.
    return ViewDataBinding.<ItemRvIseenBinding>inflateInternal(inflater, R.layout.item_rv_iseen, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent: no container layout params and no attaching.
   */
  @NonNull
  public static ItemRvIseenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @see #inflate(LayoutInflater)
   */
  @NonNull
  @Deprecated
  public static ItemRvIseenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRvIseenBinding>inflateInternal(inflater, R.layout.item_rv_iseen, null, false, component);
  }

  /**
   * Wraps an existing view. The result is cast to this type, so the view must have come from
   * item_rv_iseen.
   */
  public static ItemRvIseenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @see #bind(View)
   */
  @Deprecated
  public static ItemRvIseenBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRvIseenBinding)bind(component, view, R.layout.item_rv_iseen);
  }
}
