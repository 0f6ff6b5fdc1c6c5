/*
 * Exposes the views of the fragment_school_post_enrollment layout as public final fields. Static
 * factories either inflate that layout or attach to a view tree already inflated from it. Every
 * factory ends in ViewDataBinding's inflateInternal or bind, which produce the concrete subclass,
 * and that subclass passes each view through the protected constructor. No @Bindable variable is
 * declared here, so callers read and write the form's inputs directly through these fields.
 */
package com.cq1080.jianzhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cq1080.jianzhao.R;

/**
 * Abstract so that the layout's subclass decides how views are located; this class only stores the
 * references it receives.
 */
public abstract class FragmentSchoolPostEnrollmentBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbStick;

  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final ConstraintLayout clAge;

  @NonNull
  public final ConstraintLayout clJobDescription;

  @NonNull
  public final ConstraintLayout clJobType;

  @NonNull
  public final ConstraintLayout clSelectSpecialty;

  @NonNull
  public final ConstraintLayout clTuition;

  /**
   * An EditText, so typed text is read from this field directly.
   */
  @NonNull
  public final EditText etKeyword;

  /**
   * The guideline fields exist because the layout gives these guidelines ids. The numbers in their
   * names come from those ids and do not form a sequence.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final Guideline guideline100;

  @NonNull
  public final Guideline guideline11;

  @NonNull
  public final Guideline guideline12;

  @NonNull
  public final Guideline guideline16;

  @NonNull
  public final Guideline guideline17;

  @NonNull
  public final Guideline guideline18;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline24;

  @NonNull
  public final Guideline guideline25;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline30;

  @NonNull
  public final Guideline guideline31;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final Guideline guideline99;

  /**
   * A plain LinearLayout field; its contents are not exposed through this field.
   */
  @NonNull
  public final LinearLayout isLlCheck;

  /**
   * An EditText, though its name has no type prefix.
   */
  @NonNull
  public final EditText professionalName;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvDescription;

  /**
   * A TextView next to etKeyword in slot order, exposed for callers to set as they choose.
   */
  @NonNull
  public final TextView tvKeywordNum;

  @NonNull
  public final TextView tvProfessional;

  @NonNull
  public final TextView tvProfessionalType;

  @NonNull
  public final TextView tvPublish;

  /**
   * Declared as an EditText despite its tv prefix, so callers read user input from it rather than
   * only setting text.
   */
  @NonNull
  public final EditText tvTuition;

  /**
   * Parameters follow the alphabetical order of the field names, not layout order. Many share a
   * type, so a subclass that passes two views in swapped order still compiles, and the wrong view
   * ends up in the field.
   */
  protected FragmentSchoolPostEnrollmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbStick, ConstraintLayout clAddress, ConstraintLayout clAge,
      ConstraintLayout clJobDescription, ConstraintLayout clJobType,
      ConstraintLayout clSelectSpecialty, ConstraintLayout clTuition, EditText etKeyword,
      Guideline guideline, Guideline guideline10, Guideline guideline100, Guideline guideline11,
      Guideline guideline12, Guideline guideline16, Guideline guideline17, Guideline guideline18,
      Guideline guideline2, Guideline guideline24, Guideline guideline25, Guideline guideline3,
      Guideline guideline30, Guideline guideline31, Guideline guideline4, Guideline guideline5,
      Guideline guideline6, Guideline guideline7, Guideline guideline8, Guideline guideline9,
      Guideline guideline99, LinearLayout isLlCheck, EditText professionalName, TextView tvAddress,
      TextView tvAge, TextView tvDescription, TextView tvKeywordNum, TextView tvProfessional,
      TextView tvProfessionalType, TextView tvPublish, EditText tvTuition) {
    // _localFieldCount tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbStick = cbStick;
    this.clAddress = clAddress;
    this.clAge = clAge;
    this.clJobDescription = clJobDescription;
    this.clJobType = clJobType;
    this.clSelectSpecialty = clSelectSpecialty;
    this.clTuition = clTuition;
    this.etKeyword = etKeyword;
    this.guideline = guideline;
    this.guideline10 = guideline10;
    this.guideline100 = guideline100;
    this.guideline11 = guideline11;
    this.guideline12 = guideline12;
    this.guideline16 = guideline16;
    this.guideline17 = guideline17;
    this.guideline18 = guideline18;
    this.guideline2 = guideline2;
    this.guideline24 = guideline24;
    this.guideline25 = guideline25;
    this.guideline3 = guideline3;
    this.guideline30 = guideline30;
    this.guideline31 = guideline31;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.guideline7 = guideline7;
    this.guideline8 = guideline8;
    this.guideline9 = guideline9;
    this.guideline99 = guideline99;
    this.isLlCheck = isLlCheck;
    this.professionalName = professionalName;
    this.tvAddress = tvAddress;
    this.tvAge = tvAge;
    this.tvDescription = tvDescription;
    this.tvKeywordNum = tvKeywordNum;
    this.tvProfessional = tvProfessional;
    this.tvProfessionalType = tvProfessionalType;
    this.tvPublish = tvPublish;
    this.tvTuition = tvTuition;
  }

  @NonNull
  public static FragmentSchoolPostEnrollmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil. When attachToRoot is true, the
    // inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSchoolPostEnrollmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which concrete binding class inflateInternal returns,
    // hence the cast-free generic call.
    return ViewDataBinding.<FragmentSchoolPostEnrollmentBinding>inflateInternal(inflater, R.layout.fragment_school_post_enrollment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSchoolPostEnrollmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so parent layout parameters are not applied and the caller must add
    // the root view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSchoolPostEnrollmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSchoolPostEnrollmentBinding>inflateInternal(inflater, R.layout.fragment_school_post_enrollment, null, false, component);
  }

  /**
   * Expects a view whose tree was inflated from fragment_school_post_enrollment, such as a
   * fragment's root.
   */
  public static FragmentSchoolPostEnrollmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSchoolPostEnrollmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the layout id given here must be this class's own
    // layout.
    return (FragmentSchoolPostEnrollmentBinding)bind(component, view, R.layout.fragment_school_post_enrollment);
  }
}
