/*
 * Declares the typed handle for the item_rv_wallect layout: two exposed TextViews plus one
 * bindable WallectMx.ListBean held in mData. Callers obtain an instance through the inflate or
 * bind factories, hand it a row through setData, and the concrete subclass then pushes the row's
 * fields into the views. Every factory funnels into ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id, using the default component when none is given.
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
import com.cq1080.jianzhao.bean.WallectMx;

public abstract class ItemRvWallectBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView43;

  @NonNull
  public final TextView textView44;

  /**
   * Written only by the subclass's setData; getData simply returns it, so it is null until setData
   * runs.
   */
  @Bindable
  protected WallectMx.ListBean mData;

  protected ItemRvWallectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView43, TextView textView44) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView43 = textView43;
    this.textView44 = textView44;
  }

  public abstract void setData(@Nullable WallectMx.ListBean data);

  @Nullable
  public WallectMx.ListBean getData() {
    return mData;
  }

  @NonNull
  public static ItemRvWallectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvWallectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRvWallectBinding>inflateInternal(inflater, R.layout.item_rv_wallect, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRvWallectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvWallectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<ItemRvWallectBinding>inflateInternal(inflater, R.layout.item_rv_wallect, null, false, component);
  }

  public static ItemRvWallectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRvWallectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_rv_wallect.
    return (ItemRvWallectBinding)bind(component, view, R.layout.item_rv_wallect);
  }
}
