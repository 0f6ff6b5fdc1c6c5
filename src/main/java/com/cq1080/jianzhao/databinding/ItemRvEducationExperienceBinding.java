/*
 * Abstract base for an education row with three text views and one bindable
 * UserResumeDetails.UserSchoolListBean. setData is left to the subclass, which stores the bean in
 * mData and schedules a rebind; getData returns whatever was last set, or null before any call.
 * Instances come from the inflate overloads for R.layout.item_rv_education_experience or from bind
 * on an existing view of that layout. The plain overloads supply DataBindingUtil's default
 * component.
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
import com.cq1080.jianzhao.bean.UserResumeDetails;

public abstract class ItemRvEducationExperienceBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textView41;

  @Bindable
  protected UserResumeDetails.UserSchoolListBean mData;

  protected ItemRvEducationExperienceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textView39, TextView textView40, TextView textView41) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView39 = textView39;
    this.textView40 = textView40;
    this.textView41 = textView41;
  }

  /**
   * Implementations must also mark the binding dirty, or the text views keep showing the old
   * bean's values.
   */
  public abstract void setData(@Nullable UserResumeDetails.UserSchoolListBean data);

  @Nullable
  public UserResumeDetails.UserSchoolListBean getData() {
    return mData;
  }

  @NonNull
  public static ItemRvEducationExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemRvEducationExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRvEducationExperienceBinding>inflateInternal(inflater, R.layout.item_rv_education_experience, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRvEducationExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemRvEducationExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is not attached and the caller adds the root
    // itself.
    return ViewDataBinding.<ItemRvEducationExperienceBinding>inflateInternal(inflater, R.layout.item_rv_education_experience, null, false, component);
  }

  public static ItemRvEducationExperienceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemRvEducationExperienceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout; the cast relies on that
    // layout id.
    return (ItemRvEducationExperienceBinding)bind(component, view, R.layout.item_rv_education_experience);
  }
}
