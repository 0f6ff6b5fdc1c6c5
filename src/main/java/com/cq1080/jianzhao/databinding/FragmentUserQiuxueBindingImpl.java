/*
 * Concrete binding for fragment_user_qiuxue that only maps the layout's views; no view reads the
 * UserHomeInfo variable. Construction maps eleven slots, passes ten to the parent, keeps the root
 * LinearLayout privately and marks the binding dirty. Each binding pass only clears the flags.
 */
package com.cq1080.jianzhao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.bean.UserHomeInfo;

public class FragmentUserQiuxueBindingImpl extends FragmentUserQiuxueBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps ids to slots 1 to 10; slot 0, the root, is found through its binding tag instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.base_title, 1);
    sViewsWithIds.put(R.id.tv_city, 2);
    sViewsWithIds.put(R.id.tv_func, 3);
    sViewsWithIds.put(R.id.refreshLayout, 4);
    sViewsWithIds.put(R.id.coordinator, 5);
    sViewsWithIds.put(R.id.appbar, 6);
    sViewsWithIds.put(R.id.ll, 7);
    sViewsWithIds.put(R.id.banner, 8);
    sViewsWithIds.put(R.id.tabLayout, 9);
    sViewsWithIds.put(R.id.viewPager, 10);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentUserQiuxueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // A slot count of 11 covers indices 0 to 10, the highest index cast below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FragmentUserQiuxueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[6]
        , (com.youth.banner.Banner) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[7]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
        , (com.google.android.material.tabs.TabLayout) bindings[9]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (androidx.viewpager.widget.ViewPager) bindings[10]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's binding tag once it has been captured.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the invalidate bit and schedules a pass; that pass only zeroes the flags.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Returns true until the first pass runs, because setHomeInfo never sets a bit.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 10 is this binding's id for homeInfo. Other ids return false, and a value of another type
    // fails the cast.
    if (10 == variableId) {
      setHomeInfo((com.cq1080.jianzhao.bean.UserHomeInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setHomeInfo(@Nullable UserHomeInfo HomeInfo) {
    // Only stores the reference: it sets no dirty bit and requests no rebind, which matches
    // executeBindings writing to no view.
    this.mHomeInfo = HomeInfo;
  }

  /**
   * The local field count is 0, so no field changes are tracked.
   */
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

  @Override
  protected void executeBindings() {
    // No view depends on homeInfo, so the pass only clears the dirty flags, after which
    // hasPendingBindings returns false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): homeInfo
      flag 1 (0x2L): null
    flag mapping end*/
}
