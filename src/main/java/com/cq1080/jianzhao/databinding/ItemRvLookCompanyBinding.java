/*
 * Connects the item_rv_look_company row layout to one LookCompany value held in mJob. The static
 * inflate and bind methods produce an instance for that layout. The constructor exposes the inner
 * RecyclerView llWal and the TextView tvBtn as public final fields. setJob is abstract, and getJob
 * returns the last value set, or null if none was set.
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
import androidx.recyclerview.widget.RecyclerView;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.bean.LookCompany;

public abstract class ItemRvLookCompanyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView llWal;

  @NonNull
  public final TextView tvBtn;

  @Bindable
  protected LookCompany mJob;

  /**
   * Only the two views with ids reach this class. Views driven by expressions stay in the
   * subclass.
   */
  protected ItemRvLookCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView llWal, TextView tvBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llWal = llWal;
    this.tvBtn = tvBtn;
  }

  /**
   * Abstract setter; the subclass stores the value and refreshes the views. The annotation allows
   * null.
   */
  public abstract void setJob(@Nullable LookCompany Job);

  @Nullable
  public LookCompany getJob() {
    return mJob;
  }

  /**
   * Adapter entry point. The parent supplies layout params, the view is attached only when
   * attachToRoot is true, and the default component is used.
   */
  @NonNull
  public static ItemRvLookCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @see #inflate(LayoutInflater, ViewGroup, boolean)
   */
  @NonNull
  @Deprecated
  public static ItemRvLookCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here, inflating R.layout.item_rv_look_company into its typed
    // binding.
    return ViewDataBinding.<ItemRvLookCompanyBinding>inflateInternal(inflater, R.layout.item_rv_look_company, root, attachToRoot, component);
  }

  /**
   * No parent: no container layout params and no attaching.
   */
  @NonNull
  public static ItemRvLookCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @see #inflate(LayoutInflater)
   */
  @NonNull
  @Deprecated
  public static ItemRvLookCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRvLookCompanyBinding>inflateInternal(inflater, R.layout.item_rv_look_company, null, false, component);
  }

  /**
   * Wraps an existing view. The final cast requires a view inflated from item_rv_look_company.
   */
  public static ItemRvLookCompanyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @see #bind(View)
   */
  @Deprecated
  public static ItemRvLookCompanyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRvLookCompanyBinding)bind(component, view, R.layout.item_rv_look_company);
  }
}
