/*
 * Holds typed references to the views of the activity_user_chat layout, from title bar and avatar
 * through profile text views to the chat area. It also provides static factories that either
 * inflate that layout or attach to views that were already inflated. The inflate and bind
 * overloads without a component argument pass DataBindingUtil's default component to their
 * deprecated counterparts. Those counterparts call ViewDataBinding with
 * R.layout.activity_user_chat. Every field is final and set once in the constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.view.RoundAngleImageView;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;

/**
 * Abstract, so callers never construct it directly; they obtain an instance through
 * ViewDataBinding from the layout id, via the factories below.
 */
public abstract class ActivityUserChatBinding extends ViewDataBinding {
  @NonNull
  public final TextView age;

  @NonNull
  public final ConstraintLayout baseTitle;

  @NonNull
  public final TextView callPhone;

  /**
   * ChatLayout comes from the Tencent IM UIKit library; this binding only keeps the reference and
   * configures nothing on it.
   */
  @NonNull
  public final ChatLayout chatLayout;

  @NonNull
  public final TextView education;

  /**
   * RoundAngleImageView is this app's own view class; it is held here like any other view.
   */
  @NonNull
  public final RoundAngleImageView imgAvatar;

  @NonNull
  public final TextView intentionPositionName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llInvite;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView recentPositionName;

  @NonNull
  public final TextView tvIn;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView yearsWorking;

  /**
   * The three leading arguments go to ViewDataBinding, and the views follow in field-name order. A
   * subclass must pass each view in exactly this order, or the fields end up pointing at the wrong
   * views.
   */
  protected ActivityUserChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView age, ConstraintLayout baseTitle, TextView callPhone, ChatLayout chatLayout,
      TextView education, RoundAngleImageView imgAvatar, TextView intentionPositionName,
      ImageView ivBack, LinearLayout llInvite, TextView name, TextView recentPositionName,
      TextView tvIn, TextView tvTitle, TextView yearsWorking) {
    super(_bindingComponent, _root, _localFieldCount);
    this.age = age;
    this.baseTitle = baseTitle;
    this.callPhone = callPhone;
    this.chatLayout = chatLayout;
    this.education = education;
    this.imgAvatar = imgAvatar;
    this.intentionPositionName = intentionPositionName;
    this.ivBack = ivBack;
    this.llInvite = llInvite;
    this.name = name;
    this.recentPositionName = recentPositionName;
    this.tvIn = tvIn;
    this.tvTitle = tvTitle;
    this.yearsWorking = yearsWorking;
  }

  @NonNull
  public static ActivityUserChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with false, a non-null root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserChatBinding>inflateInternal(inflater, R.layout.activity_user_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserChatBinding>inflateInternal(inflater, R.layout.activity_user_chat, null, false, component);
  }

  public static ActivityUserChatBinding bind(@NonNull View view) {
    // Creates no new views; it wraps a hierarchy that already exists, such as one set with
    // setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserChatBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUserChatBinding)bind(component, view, R.layout.activity_user_chat);
  }
}
