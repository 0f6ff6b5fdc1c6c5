/*
 * Abstract base for a row layout holding a circular image and two text views, with no data
 * variable. Callers get an instance by inflating R.layout.item_rv_deliver_major or by binding an
 * existing view of that layout. The non-deprecated overloads fill in DataBindingUtil's default
 * component and forward to the overloads that take one, which call into ViewDataBinding. The
 * concrete subclass supplies the view references through the protected constructor.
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

import com.cq1080.jianzhao.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemRvDeliverMajorBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivPic;

  @NonNull
  public final TextView tvSchool;

  @NonNull
  public final TextView tvTime;

  /**
   * The three views are final, so they stay the ones found at construction for as long as the
   * binding lives.
   */
  protected ItemRvDeliverMajorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivPic, TextView tvSchool, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic = ivPic;
    this.tvSchool = tvSchool;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemRvDeliverMajorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemRvDeliverMajorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type holds only because this layout id belongs to this binding class.
    return ViewDataBinding.<ItemRvDeliverMajorBinding>inflateInternal(inflater, R.layout.item_rv_deliver_major, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRvDeliverMajorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemRvDeliverMajorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and the caller must add it to a parent
    // itself.
    return ViewDataBinding.<ItemRvDeliverMajorBinding>inflateInternal(inflater, R.layout.item_rv_deliver_major, null, false, component);
  }

  public static ItemRvDeliverMajorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemRvDeliverMajorBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_rv_deliver_major layout; the cast relies on the layout
    // id passed to ViewDataBinding.bind.
    return (ItemRvDeliverMajorBinding)bind(component, view, R.layout.item_rv_deliver_major);
  }
}
