/*
 * Gives typed access to the views of the fragment_user_mine layout and holds the PersonalInfo that
 * the layout displays. A caller gets an instance from one of the static inflate methods, which
 * build a new view tree, or from bind, which wraps a view tree that already exists. Both paths go
 * through the data binding runtime, which returns the concrete subclass. The constructor stores
 * each view reference once, so every public view field is final for the life of the binding. New
 * data reaches the views through setPersonalInfo, which the subclass implements, and
 * getPersonalInfo returns the last value stored.
 */
package com.cq1080.jianzhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.bean.PersonalInfo;

public abstract class FragmentUserMineBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvThirdService;

  @NonNull
  public final FrameLayout flCityPartner;

  /**
   * Declared as a ConstraintLayout despite its prefix; the image that the avatar URL is loaded
   * into is a separate view that the implementation keeps privately.
   */
  @NonNull
  public final ConstraintLayout ivAvatar;

  @NonNull
  public final ImageView ivDot1;

  @NonNull
  public final ImageView ivDot2;

  @NonNull
  public final ImageView ivDot3;

  @NonNull
  public final ImageView ivDot4;

  /**
   * Declared as a TextView despite its prefix.
   */
  @NonNull
  public final TextView ivShareRed;

  @NonNull
  public final RelativeLayout rlGoutong;

  @NonNull
  public final RelativeLayout rlMianshiNum;

  @NonNull
  public final RelativeLayout rlShoucangNum;

  @NonNull
  public final RelativeLayout rlToudi;

  @NonNull
  public final ImageView teach;

  @NonNull
  public final TextView tvContactUs;

  @NonNull
  public final TextView tvDoudi;

  @NonNull
  public final TextView tvGoutong;

  @NonNull
  public final TextView tvGoutongNum;

  @NonNull
  public final TextView tvIntent;

  @NonNull
  public final TextView tvIntentManage;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvMianshi;

  @NonNull
  public final TextView tvMianshiNum;

  @NonNull
  public final TextView tvMyCourse;

  @NonNull
  public final TextView tvMyJianb;

  @NonNull
  public final TextView tvMyTuijian;

  @NonNull
  public final TextView tvMyWallect;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvShoucang;

  @NonNull
  public final TextView tvShoucangNum;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvSwIdentity;

  @NonNull
  public final TextView tvSystemSettings;

  @NonNull
  public final TextView tvSystemShare;

  @NonNull
  public final TextView tvTopResume;

  @NonNull
  public final TextView tvToudiNum;

  /**
   * Holds the last value passed to setPersonalInfo and is null until one is set; getPersonalInfo
   * and the subclass's binding pass both read it.
   */
  @Bindable
  protected PersonalInfo mPersonalInfo;

  /**
   * Only the subclass calls this, casting each entry of its mapped view array to the type of the
   * matching parameter; the argument order must match that cast list, because a swap between two
   * views of the same type would silently assign each to the wrong field.
   */
  protected FragmentUserMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvThirdService, FrameLayout flCityPartner, ConstraintLayout ivAvatar,
      ImageView ivDot1, ImageView ivDot2, ImageView ivDot3, ImageView ivDot4, TextView ivShareRed,
      RelativeLayout rlGoutong, RelativeLayout rlMianshiNum, RelativeLayout rlShoucangNum,
      RelativeLayout rlToudi, ImageView teach, TextView tvContactUs, TextView tvDoudi,
      TextView tvGoutong, TextView tvGoutongNum, TextView tvIntent, TextView tvIntentManage,
      TextView tvLook, TextView tvMianshi, TextView tvMianshiNum, TextView tvMyCourse,
      TextView tvMyJianb, TextView tvMyTuijian, TextView tvMyWallect, TextView tvName,
      TextView tvShare, TextView tvShoucang, TextView tvShoucangNum, TextView tvSign,
      TextView tvSwIdentity, TextView tvSystemSettings, TextView tvSystemShare,
      TextView tvTopResume, TextView tvToudiNum) {
    // The local field count tells the runtime how many observable fields to track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvThirdService = cvThirdService;
    this.flCityPartner = flCityPartner;
    this.ivAvatar = ivAvatar;
    this.ivDot1 = ivDot1;
    this.ivDot2 = ivDot2;
    this.ivDot3 = ivDot3;
    this.ivDot4 = ivDot4;
    this.ivShareRed = ivShareRed;
    this.rlGoutong = rlGoutong;
    this.rlMianshiNum = rlMianshiNum;
    this.rlShoucangNum = rlShoucangNum;
    this.rlToudi = rlToudi;
    this.teach = teach;
    this.tvContactUs = tvContactUs;
    this.tvDoudi = tvDoudi;
    this.tvGoutong = tvGoutong;
    this.tvGoutongNum = tvGoutongNum;
    this.tvIntent = tvIntent;
    this.tvIntentManage = tvIntentManage;
    this.tvLook = tvLook;
    this.tvMianshi = tvMianshi;
    this.tvMianshiNum = tvMianshiNum;
    this.tvMyCourse = tvMyCourse;
    this.tvMyJianb = tvMyJianb;
    this.tvMyTuijian = tvMyTuijian;
    this.tvMyWallect = tvMyWallect;
    this.tvName = tvName;
    this.tvShare = tvShare;
    this.tvShoucang = tvShoucang;
    this.tvShoucangNum = tvShoucangNum;
    this.tvSign = tvSign;
    this.tvSwIdentity = tvSwIdentity;
    this.tvSystemSettings = tvSystemSettings;
    this.tvSystemShare = tvSystemShare;
    this.tvTopResume = tvTopResume;
    this.tvToudiNum = tvToudiNum;
  }

  /**
   * The subclass implements this by storing the value, setting a dirty bit and requesting a
   * rebind, so the views show the new data on the next pass.
   */
  public abstract void setPersonalInfo(@Nullable PersonalInfo personalInfo);

  @Nullable
  public PersonalInfo getPersonalInfo() {
    return mPersonalInfo;
  }

  /**
   * Uses the default binding component; with attachToRoot true the new tree is added to root,
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentUserMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_user_mine and returns the binding that the runtime creates for that
    // layout, cast to this type.
    return ViewDataBinding.<FragmentUserMineBinding>inflateInternal(inflater, R.layout.fragment_user_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root view is not attached anywhere and the caller
    // must add it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means no layout parameters are taken from a container.
    return ViewDataBinding.<FragmentUserMineBinding>inflateInternal(inflater, R.layout.fragment_user_mine, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_user_mine instead of inflating a new one.
   */
  public static FragmentUserMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_user_mine for this cast to hold.
    return (FragmentUserMineBinding)bind(component, view, R.layout.fragment_user_mine);
  }
}
