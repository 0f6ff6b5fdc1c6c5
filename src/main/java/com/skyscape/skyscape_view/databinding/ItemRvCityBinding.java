/*
 * Binding for the letter-heading row that holds the city grid. It exposes the heading TextView and
 * the nested RecyclerView as fields, so callers can set the text and adapter directly. Its static
 * factories either inflate item_rv_city or attach to a view that is already inflated. The
 * overloads without a component pass DataBindingUtil's default component and delegate to the
 * deprecated overloads that take one; bind works the same way.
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
import androidx.recyclerview.widget.RecyclerView;

import com.skyscape.skyscape_view.R;

/**
 * Binding for item_rv_city: a letter heading and the grid of that letter's cities; no variables.
 */
public abstract class ItemRvCityBinding extends ViewDataBinding {
  @NonNull
  public final TextView cityName;

  @NonNull
  public final RecyclerView rvCity;

  /**
   * The subclass finds both views in the inflated tree and passes them in; _localFieldCount is the
   * number of observed fields ViewDataBinding should track.
   */
  protected ItemRvCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cityName, RecyclerView rvCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityName = cityName;
    this.rvCity = rvCity;
  }

  @NonNull
  public static ItemRvCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params and the row is not added to
    // it.
    return ViewDataBinding.<ItemRvCityBinding>inflateInternal(inflater, R.layout.item_rv_city, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRvCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout params from a parent.
    return ViewDataBinding.<ItemRvCityBinding>inflateInternal(inflater, R.layout.item_rv_city, null, false, component);
  }

  public static ItemRvCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRvCityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_rv_city, which the layout id
    // passed here names.
    return (ItemRvCityBinding)bind(component, view, R.layout.item_rv_city);
  }
}
