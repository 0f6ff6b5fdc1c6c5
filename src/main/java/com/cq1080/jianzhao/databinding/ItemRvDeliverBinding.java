/*
 * Holds typed references to the eight views of item_rv_deliver: an avatar, a label list and six
 * text views. Static factories either inflate that layout or attach to a view that already exists.
 * Every overload ends in ViewDataBinding.inflateInternal or bind with R.layout.item_rv_deliver,
 * and the shorter forms supply DataBindingUtil's default component. No bindable property exists,
 * so nothing here schedules a rebind or writes to these views.
 */
package com.cq1080.jianzhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cq1080.jianzhao.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for item_rv_deliver: one delivered position, filled by hand in the callers; no variables.
 */
public abstract class ItemRvDeliverBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivHead;
  @NonNull
  public final RecyclerView rvLable;
  @NonNull
  public final TextView tvBtn;
  @NonNull
  public final TextView tvCompany;
  @NonNull
  public final TextView tvDel;
  @NonNull
  public final TextView tvName;
  @NonNull
  public final TextView tvSalary;
  @NonNull
  public final TextView tvTime;

  /**
   * The views arrive already resolved from the layout, and the constructor only stores them.
   * Because the fields are final, each one keeps pointing at the same view for as long as the
   * binding lives.
   */
  protected ItemRvDeliverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivHead, RecyclerView rvLable, TextView tvBtn, TextView tvCompany,
      TextView tvDel, TextView tvName, TextView tvSalary, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.rvLable = rvLable;
    this.tvBtn = tvBtn;
    this.tvCompany = tvCompany;
    this.tvDel = tvDel;
    this.tvName = tvName;
    this.tvSalary = tvSalary;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemRvDeliverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvDeliverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules. With attachToRoot false, root only supplies layout parameters
    // and the new view is not added to it. With true, the view is also added to root.
    return ViewDataBinding.<ItemRvDeliverBinding>inflateInternal(inflater, R.layout.item_rv_deliver, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRvDeliverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvDeliverBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container until
    // someone adds it.
    return ViewDataBinding.<ItemRvDeliverBinding>inflateInternal(inflater, R.layout.item_rv_deliver, null, false, component);
  }

  public static ItemRvDeliverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRvDeliverBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_rv_deliver, because the base bind picks
    // the binding by that layout id.
    return (ItemRvDeliverBinding)bind(component, view, R.layout.item_rv_deliver);
  }
}
