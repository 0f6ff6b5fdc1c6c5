/*
 * Abstract base for a row that exposes four guidelines, a circular image, several text views, a
 * delete text and a plain view, plus one bindable FavoriteMe held in mData. Callers get it from
 * the inflate overloads for R.layout.item_rv_favorite_me, where the plain overloads supply
 * DataBindingUtil's default component, or from bind on a view already inflated from that layout. A
 * subclass supplies the view references through the protected constructor and implements setData;
 * getData hands back whatever was last set.
 */
package com.cq1080.jianzhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.bean.FavoriteMe;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemRvFavoriteMeBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline35;

  @NonNull
  public final Guideline guideline36;

  @NonNull
  public final Guideline guideline37;

  @NonNull
  public final Guideline guideline38;

  /**
   * A CircleImageView from the hdodenhof library, which draws its image cropped to a circle.
   */
  @NonNull
  public final CircleImageView imageView2;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView t;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  /**
   * Exposed so that code holding the binding can act on this delete view directly.
   */
  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final View view;

  /**
   * Protected so that the subclass's setData and rebind code can use it directly; it stays null
   * until setData is first called.
   */
  @Bindable
  protected FavoriteMe mData;

  /**
   * Every view argument is stored as-is in a final field, so the references never change after
   * construction.
   */
  protected ItemRvFavoriteMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline35, Guideline guideline36, Guideline guideline37, Guideline guideline38,
      CircleImageView imageView2, LinearLayout linearLayout2, TextView t, TextView textView8,
      TextView textView9, TextView tvDelete, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline35 = guideline35;
    this.guideline36 = guideline36;
    this.guideline37 = guideline37;
    this.guideline38 = guideline38;
    this.imageView2 = imageView2;
    this.linearLayout2 = linearLayout2;
    this.t = t;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.tvDelete = tvDelete;
    this.view = view;
  }

  /**
   * An implementation has to store the bean and schedule a rebind before the views reflect it.
   */
  public abstract void setData(@Nullable FavoriteMe data);

  @Nullable
  public FavoriteMe getData() {
    return mData;
  }

  @NonNull
  public static ItemRvFavoriteMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemRvFavoriteMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type holds only because this layout id belongs to this binding class.
    return ViewDataBinding.<ItemRvFavoriteMeBinding>inflateInternal(inflater, R.layout.item_rv_favorite_me, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRvFavoriteMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemRvFavoriteMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and the caller must attach it.
    return ViewDataBinding.<ItemRvFavoriteMeBinding>inflateInternal(inflater, R.layout.item_rv_favorite_me, null, false, component);
  }

  public static ItemRvFavoriteMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemRvFavoriteMeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_rv_favorite_me for the cast to hold.
    return (ItemRvFavoriteMeBinding)bind(component, view, R.layout.item_rv_favorite_me);
  }
}
