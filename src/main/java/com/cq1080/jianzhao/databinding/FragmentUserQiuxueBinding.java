/*
 * Gives typed access to the views of the fragment_user_qiuxue layout and carries a UserHomeInfo
 * slot. The views include a title area, a SmartRefreshLayout, a CoordinatorLayout with an
 * AppBarLayout, a Banner, a TabLayout and a ViewPager. Instances come from the static inflate and
 * bind methods, which go through the data binding runtime to reach the concrete subclass. The
 * constructor sets every view field once.
 */
package com.cq1080.jianzhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.bean.UserHomeInfo;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public abstract class FragmentUserQiuxueBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout baseTitle;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvCity;

  /**
   * Declared as an ImageView despite its prefix.
   */
  @NonNull
  public final ImageView tvFunc;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Holds the last value given to setHomeInfo and is returned by getHomeInfo; it is null until
   * set.
   */
  @Bindable
  protected UserHomeInfo mHomeInfo;

  /**
   * The subclass calls this with views cast from its mapped array; the argument order must match
   * that cast list.
   */
  protected FragmentUserQiuxueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, Banner banner, ConstraintLayout baseTitle, CoordinatorLayout coordinator,
      LinearLayout ll, SmartRefreshLayout refreshLayout, TabLayout tabLayout, TextView tvCity,
      ImageView tvFunc, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.banner = banner;
    this.baseTitle = baseTitle;
    this.coordinator = coordinator;
    this.ll = ll;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.tvCity = tvCity;
    this.tvFunc = tvFunc;
    this.viewPager = viewPager;
  }

  /**
   * The subclass implements this by storing the value without scheduling a rebind.
   */
  public abstract void setHomeInfo(@Nullable UserHomeInfo homeInfo);

  @Nullable
  public UserHomeInfo getHomeInfo() {
    return mHomeInfo;
  }

  @NonNull
  public static FragmentUserQiuxueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the new tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserQiuxueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_user_qiuxue and returns the binding that the runtime creates for it.
    return ViewDataBinding.<FragmentUserQiuxueBinding>inflateInternal(inflater, R.layout.fragment_user_qiuxue, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserQiuxueBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root view is attached nowhere and the caller must add it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserQiuxueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUserQiuxueBinding>inflateInternal(inflater, R.layout.fragment_user_qiuxue, null, false, component);
  }

  public static FragmentUserQiuxueBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserQiuxueBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_user_qiuxue for this cast to hold.
    return (FragmentUserQiuxueBinding)bind(component, view, R.layout.fragment_user_qiuxue);
  }
}
