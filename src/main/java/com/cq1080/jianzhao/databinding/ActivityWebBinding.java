/*
 * Exposes the title bar, back button, progress bar, title text and web view of the activity_web
 * layout. It offers factories that inflate that layout or wrap views already inflated. Overloads
 * without a component fill in DataBindingUtil's default component and forward to the deprecated
 * ones. Those hand R.layout.activity_web to ViewDataBinding. The five fields are final and set
 * once in the constructor.
 */
package com.cq1080.jianzhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cq1080.jianzhao.R;

public abstract class ActivityWebBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout baseTitle;

  @NonNull
  public final ImageView ivBack;

  /**
   * progressBar and webview are independent references; nothing here ties the bar's progress to
   * page loading.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvTitle;

  /**
   * android.webkit.WebView held as is; the binding applies no settings or clients to it.
   */
  @NonNull
  public final WebView webview;

  /**
   * The views follow the three ViewDataBinding arguments in field-name order, which a subclass
   * must match.
   */
  protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout baseTitle, ImageView ivBack, ProgressBar progressBar, TextView tvTitle,
      WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseTitle = baseTitle;
    this.ivBack = ivBack;
    this.progressBar = progressBar;
    this.tvTitle = tvTitle;
    this.webview = webview;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root gives layout params even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and no attachment; the caller must add the returned view to a parent.
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, null, false, component);
  }

  public static ActivityWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from activity_web.
    return (ActivityWebBinding)bind(component, view, R.layout.activity_web);
  }
}
