/*
 * Declares the typed handle for item_rv_work_experience, exposing four TextViews and one bindable
 * UserResumeDetails.UserWorkListBean in mData. Callers create it through inflate or bind, pass a
 * work entry to setData, and the concrete subclass fills the four views from it. Every factory
 * ends in ViewDataBinding.inflateInternal or bind with this layout id, and the overloads without a
 * component use DataBindingUtil's default.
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
import com.cq1080.jianzhao.bean.UserResumeDetails;

public abstract class ItemRvWorkExperienceBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView38;

  /**
   * Set only through the subclass's setData and read back by getData; it stays null until a work
   * entry is bound.
   */
  @Bindable
  protected UserResumeDetails.UserWorkListBean mData;

  /**
   * The four views arrive in constructor order and are stored as final fields, so they cannot be
   * swapped after construction.
   */
  protected ItemRvWorkExperienceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView35, TextView textView36, TextView textView37, TextView textView38) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView35 = textView35;
    this.textView36 = textView36;
    this.textView37 = textView37;
    this.textView38 = textView38;
  }

  public abstract void setData(@Nullable UserResumeDetails.UserWorkListBean data);

  @Nullable
  public UserResumeDetails.UserWorkListBean getData() {
    return mData;
  }

  @NonNull
  public static ItemRvWorkExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvWorkExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRvWorkExperienceBinding>inflateInternal(inflater, R.layout.item_rv_work_experience, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRvWorkExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvWorkExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, leaving the caller to place the inflated root.
    return ViewDataBinding.<ItemRvWorkExperienceBinding>inflateInternal(inflater, R.layout.item_rv_work_experience, null, false, component);
  }

  public static ItemRvWorkExperienceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRvWorkExperienceBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on the view having been inflated from item_rv_work_experience for the cast to hold.
    return (ItemRvWorkExperienceBinding)bind(component, view, R.layout.item_rv_work_experience);
  }
}
