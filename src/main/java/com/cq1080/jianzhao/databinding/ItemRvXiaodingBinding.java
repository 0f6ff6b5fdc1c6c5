/*
 * Declares the typed handle for item_rv_xiaoding, which exposes a single ImageView, icPic, and one
 * bindable XiaoDing held in mData. The inflate and bind overloads all reach
 * ViewDataBinding.inflateInternal or bind with this layout id, using DataBindingUtil's default
 * component when none is given. setData is abstract, so the view update lives in a subclass.
 */
package com.cq1080.jianzhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.bean.XiaoDing;

public abstract class ItemRvXiaodingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icPic;

  /**
   * Assigned by the subclass's setData and returned as is by getData; null until the first call.
   */
  @Bindable
  protected XiaoDing mData;

  protected ItemRvXiaodingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icPic = icPic;
  }

  public abstract void setData(@Nullable XiaoDing data);

  @Nullable
  public XiaoDing getData() {
    return mData;
  }

  @NonNull
  public static ItemRvXiaodingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvXiaodingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRvXiaodingBinding>inflateInternal(inflater, R.layout.item_rv_xiaoding, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRvXiaodingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvXiaodingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as parent and false for attach, so the inflated root is not added anywhere.
    return ViewDataBinding.<ItemRvXiaodingBinding>inflateInternal(inflater, R.layout.item_rv_xiaoding, null, false, component);
  }

  public static ItemRvXiaodingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRvXiaodingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_rv_xiaoding.
    return (ItemRvXiaodingBinding)bind(component, view, R.layout.item_rv_xiaoding);
  }
}
