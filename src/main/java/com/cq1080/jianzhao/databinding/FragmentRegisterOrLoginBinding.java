/*
 * Declares the typed handle for the fragment_register_or_login layout: one final field per exposed
 * view, plus one bindable Integer, mIsRegist, that a subclass writes through setIsRegist. Callers
 * get an instance only through the static inflate or bind methods. Each of these passes this
 * layout's resource id to ViewDataBinding's inflateInternal or bind, using the default binding
 * component unless one is supplied. The subclass then reacts to mIsRegist by updating the views it
 * holds.
 */
package com.cq1080.jianzhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cq1080.jianzhao.R;

/**
 * Abstract because the view lookup and the reaction to mIsRegist live in the implementing
 * subclass; this type holds the references and the factory entry points.
 */
public abstract class FragmentRegisterOrLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRegister;

  @NonNull
  public final CheckBox cbAgreeProtocol;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final View indEnter;

  @NonNull
  public final View indSchool;

  @NonNull
  public final View indUser;

  @NonNull
  public final LinearLayout llClientEnter;

  @NonNull
  public final LinearLayout llClientSchool;

  @NonNull
  public final LinearLayout llClientUser;

  @NonNull
  public final LinearLayout llGetCode;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvClientEnterprise;

  @NonNull
  public final TextView tvClientSchool;

  @NonNull
  public final TextView tvClientUser;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final ImageView wechat;

  /**
   * Written by the subclass setter, which also marks the binding dirty and requests a rebind;
   * assigning the field directly would change nothing on screen. Null is read as 0 during binding.
   */
  @Bindable
  protected Integer mIsRegist;

  /**
   * Hands the component, root and local field count to ViewDataBinding before storing the views;
   * the caller must pass them in declared order, since several parameters share a type and a swap
   * would still compile.
   */
  protected FragmentRegisterOrLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRegister, CheckBox cbAgreeProtocol, EditText editCode, EditText editPassword,
      EditText editPhone, View indEnter, View indSchool, View indUser, LinearLayout llClientEnter,
      LinearLayout llClientSchool, LinearLayout llClientUser, LinearLayout llGetCode,
      TextView tvBack, TextView tvClientEnterprise, TextView tvClientSchool, TextView tvClientUser,
      TextView tvForgetPwd, TextView tvGetCode, TextView tvProtocol, ImageView wechat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegister = btnRegister;
    this.cbAgreeProtocol = cbAgreeProtocol;
    this.editCode = editCode;
    this.editPassword = editPassword;
    this.editPhone = editPhone;
    this.indEnter = indEnter;
    this.indSchool = indSchool;
    this.indUser = indUser;
    this.llClientEnter = llClientEnter;
    this.llClientSchool = llClientSchool;
    this.llClientUser = llClientUser;
    this.llGetCode = llGetCode;
    this.tvBack = tvBack;
    this.tvClientEnterprise = tvClientEnterprise;
    this.tvClientSchool = tvClientSchool;
    this.tvClientUser = tvClientUser;
    this.tvForgetPwd = tvForgetPwd;
    this.tvGetCode = tvGetCode;
    this.tvProtocol = tvProtocol;
    this.wechat = wechat;
  }

  /**
   * Implementations store the value and request a rebind, so the button text and the visibility of
   * the code row and forget-password text follow it.
   */
  public abstract void setIsRegist(@Nullable Integer isRegist);

  @Nullable
  public Integer getIsRegist() {
    return mIsRegist;
  }

  /**
   * Inflates into root with the default binding component; attachToRoot keeps LayoutInflater's
   * meaning.
   */
  @NonNull
  public static FragmentRegisterOrLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterOrLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterOrLoginBinding>inflateInternal(inflater, R.layout.fragment_register_or_login, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the root view itself.
   */
  @NonNull
  public static FragmentRegisterOrLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterOrLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterOrLoginBinding>inflateInternal(inflater, R.layout.fragment_register_or_login, null, false, component);
  }

  /**
   * Wraps an already inflated view rather than inflating a new one; the view must come from
   * fragment_register_or_login, because that layout id is passed along to find the binding.
   */
  public static FragmentRegisterOrLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterOrLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRegisterOrLoginBinding)bind(component, view, R.layout.fragment_register_or_login);
  }
}
