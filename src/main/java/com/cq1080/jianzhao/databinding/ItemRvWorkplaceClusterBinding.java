/*
 * Declares the typed handle for item_rv_workplace_cluster, exposing a RoundAngleImageView and a
 * TextView plus one bindable Consult held in mData. Instances come from the inflate and bind
 * factories, each ending in ViewDataBinding.inflateInternal or bind with this layout id and
 * falling back to the default component. The concrete subclass reacts to setData by loading the
 * image and writing the text fields.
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
import com.cq1080.jianzhao.bean.Consult;
import com.cq1080.jianzhao.view.RoundAngleImageView;

public abstract class ItemRvWorkplaceClusterBinding extends ViewDataBinding {
  @NonNull
  public final RoundAngleImageView imageView7;

  @NonNull
  public final TextView textView42;

  /**
   * Only the subclass's setData assigns it; getData hands back the same reference, null before any
   * call.
   */
  @Bindable
  protected Consult mData;

  /**
   * Takes the image view first and the title view second; the subclass passes them from
   * bindings[1] and bindings[2].
   */
  protected ItemRvWorkplaceClusterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundAngleImageView imageView7, TextView textView42) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView7 = imageView7;
    this.textView42 = textView42;
  }

  public abstract void setData(@Nullable Consult data);

  @Nullable
  public Consult getData() {
    return mData;
  }

  @NonNull
  public static ItemRvWorkplaceClusterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvWorkplaceClusterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRvWorkplaceClusterBinding>inflateInternal(inflater, R.layout.item_rv_workplace_cluster, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRvWorkplaceClusterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvWorkplaceClusterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller adds the root to its container.
    return ViewDataBinding.<ItemRvWorkplaceClusterBinding>inflateInternal(inflater, R.layout.item_rv_workplace_cluster, null, false, component);
  }

  public static ItemRvWorkplaceClusterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRvWorkplaceClusterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRvWorkplaceClusterBinding)bind(component, view, R.layout.item_rv_workplace_cluster);
  }
}
