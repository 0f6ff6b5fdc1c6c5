/*
 * Declares the typed handle for the item_rv_welfare layout, which exposes one TextView, tvLable,
 * and one bindable String held in mData. The inflate and bind factories all reach
 * ViewDataBinding.inflateInternal or bind with the same layout id, supplying the default component
 * when none is passed; the concrete subclass turns setData calls into view updates.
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

public abstract class ItemRvWelfareBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLable;

  /**
   * Holds the last string passed to the subclass's setData; getData returns it unchanged, and it
   * is null before the first call.
   */
  @Bindable
  protected String mData;

  protected ItemRvWelfareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLable = tvLable;
  }

  public abstract void setData(@Nullable String data);

  @Nullable
  public String getData() {
    return mData;
  }

  @NonNull
  public static ItemRvWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRvWelfareBinding>inflateInternal(inflater, R.layout.item_rv_welfare, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRvWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is not yet in any
    // container.
    return ViewDataBinding.<ItemRvWelfareBinding>inflateInternal(inflater, R.layout.item_rv_welfare, null, false, component);
  }

  public static ItemRvWelfareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRvWelfareBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRvWelfareBinding)bind(component, view, R.layout.item_rv_welfare);
  }
}
