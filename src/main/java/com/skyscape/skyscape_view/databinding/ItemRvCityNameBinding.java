/*
 * Binding for the single-name row, whose only view is a TextView the adapter fills. The inflate
 * overloads without a component use DataBindingUtil's default and delegate to the deprecated ones
 * that take a component. bind attaches to an already inflated item_rv_city_name view.
 */
package com.skyscape.skyscape_view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.skyscape.skyscape_view.R;

/**
 * Binding for item_rv_city_name: one city name, set by the adapter; no variables.
 */
public abstract class ItemRvCityNameBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  /**
   * tvName arrives already resolved from the inflated tree; the subclass passes it in.
   */
  protected ItemRvCityNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  @NonNull
  public static ItemRvCityNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvCityNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through the binding component; with attachToRoot false, the parent only lends
    // layout params.
    return ViewDataBinding.<ItemRvCityNameBinding>inflateInternal(inflater, R.layout.item_rv_city_name, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRvCityNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvCityNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the TextView carries no parent layout params until it is added
    // somewhere.
    return ViewDataBinding.<ItemRvCityNameBinding>inflateInternal(inflater, R.layout.item_rv_city_name, null, false, component);
  }

  public static ItemRvCityNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRvCityNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_rv_city_name for the cast to hold.
    return (ItemRvCityNameBinding)bind(component, view, R.layout.item_rv_city_name);
  }
}
