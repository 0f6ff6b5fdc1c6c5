/*
 * Abstract base for a position row whose views include four guidelines, a content area, a delete
 * text and an open text, plus one bindable EnterprisePosition. Subclasses implement setData to
 * store the bean in mData and schedule a rebind; getData returns the last value set, or null.
 * Instances come from the inflate overloads for R.layout.item_rv_end_recruitment, which pass
 * DataBindingUtil's default component to the overloads that take one. They can also come from bind
 * on a view already inflated from that layout.
 */
package com.cq1080.jianzhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.bean.EnterprisePosition;

public abstract class ItemRvEndRecruitmentBinding extends ViewDataBinding {
  /**
   * The guidelines are exposed only as references; no binding expression changes them.
   */
  @NonNull
  public final Guideline guideline62;

  @NonNull
  public final Guideline guideline63;

  @NonNull
  public final Guideline guideline64;

  @NonNull
  public final Guideline guideline65;

  @NonNull
  public final ConstraintLayout itemText;

  @NonNull
  public final LinearLayout linearLayout3;

  /**
   * textView26 receives the position name each time the binding runs.
   */
  @NonNull
  public final TextView textView26;

  /**
   * tvDeletePosition and tvOpenPosition carry no bound text, so whatever they show comes from the
   * layout or from code using these fields.
   */
  @NonNull
  public final TextView tvDeletePosition;

  @NonNull
  public final TextView tvOpenPosition;

  @NonNull
  public final View view3;

  /**
   * Protected so that setData and executeBindings in the subclass can use it directly; it is null
   * until setData is first called.
   */
  @Bindable
  protected EnterprisePosition mData;

  /**
   * Each argument is stored unchanged; the subclass decides which mapped slot feeds each one.
   */
  protected ItemRvEndRecruitmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideline62, Guideline guideline63, Guideline guideline64,
      Guideline guideline65, ConstraintLayout itemText, LinearLayout linearLayout3,
      TextView textView26, TextView tvDeletePosition, TextView tvOpenPosition, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline62 = guideline62;
    this.guideline63 = guideline63;
    this.guideline64 = guideline64;
    this.guideline65 = guideline65;
    this.itemText = itemText;
    this.linearLayout3 = linearLayout3;
    this.textView26 = textView26;
    this.tvDeletePosition = tvDeletePosition;
    this.tvOpenPosition = tvOpenPosition;
    this.view3 = view3;
  }

  /**
   * Implementations must set the data bit and request a rebind so that the row's texts follow the
   * new bean.
   */
  public abstract void setData(@Nullable EnterprisePosition data);

  @Nullable
  public EnterprisePosition getData() {
    return mData;
  }

  @NonNull
  public static ItemRvEndRecruitmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemRvEndRecruitmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type holds only because this layout id belongs to this binding class.
    return ViewDataBinding.<ItemRvEndRecruitmentBinding>inflateInternal(inflater, R.layout.item_rv_end_recruitment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRvEndRecruitmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemRvEndRecruitmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, which the caller must add to
    // a parent.
    return ViewDataBinding.<ItemRvEndRecruitmentBinding>inflateInternal(inflater, R.layout.item_rv_end_recruitment, null, false, component);
  }

  public static ItemRvEndRecruitmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemRvEndRecruitmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_rv_end_recruitment.
    return (ItemRvEndRecruitmentBinding)bind(component, view, R.layout.item_rv_end_recruitment);
  }
}
