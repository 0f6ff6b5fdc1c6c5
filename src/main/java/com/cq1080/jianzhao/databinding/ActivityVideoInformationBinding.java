/*
 * Gives typed access to every view with an id in the activity_video_information layout: title bar,
 * a progress row, a radio group, nine guidelines, text inputs, images and a push button. It builds
 * the binding by inflating that layout or by attaching to views already inflated. Every inflate
 * and bind entry point ends in a ViewDataBinding call carrying
 * R.layout.activity_video_information. The short overloads supply DataBindingUtil's default
 * component. Fields are final and assigned once in the constructor, so the views a subclass passes
 * fix them for the binding's lifetime.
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
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cq1080.jianzhao.R;

public abstract class ActivityVideoInformationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout baseTitle;

  @NonNull
  public final Button btPush;

  @NonNull
  public final CheckBox cbAgree;

  /**
   * clJobType and clJobType2 are ConstraintLayout containers, held as references only.
   */
  @NonNull
  public final ConstraintLayout clJobType;

  @NonNull
  public final ConstraintLayout clJobType2;

  @NonNull
  public final EditText etKeyword;

  /**
   * Nine Guideline references, guideline through guideline9, are held like the other views;
   * nothing in this class adjusts them.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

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
  public final ImageView imgPic;

  @NonNull
  public final TextView introduction;

  @NonNull
  public final ImageView ivBack;

  /**
   * llProgress, pbMainDownload and tvSpeed are separate references; updating one never updates the
   * others.
   */
  @NonNull
  public final LinearLayout llProgress;

  /**
   * mp3 is declared before mp4, so it is the earlier constructor argument even though the subclass
   * reads it from the later slot.
   */
  @NonNull
  public final RadioButton mp3;

  @NonNull
  public final RadioButton mp4;

  @NonNull
  public final ProgressBar pbMainDownload;

  @NonNull
  public final RadioGroup rgCheck;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvJobType;

  /**
   * tvJobType1 and tvJobType2 are EditText despite their prefix, so code may read and write their
   * text as input.
   */
  @NonNull
  public final EditText tvJobType1;

  @NonNull
  public final EditText tvJobType2;

  @NonNull
  public final TextView tvKeywordNum;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvStar1;

  @NonNull
  public final TextView tvStar2;

  @NonNull
  public final TextView tvTitle;

  /**
   * tvTitle3 is a ConstraintLayout, not a TextView; casting it to a text view would fail.
   */
  @NonNull
  public final ConstraintLayout tvTitle3;

  @NonNull
  public final ImageView updateMp3;

  @NonNull
  public final ImageView updatePic;

  /**
   * xiaoding is a plain TextView reference.
   */
  @NonNull
  public final TextView xiaoding;

  /**
   * The 37 view parameters come after the three ViewDataBinding arguments, in field-name order.
   * Example: baseTitle comes first and xiaoding last. The subclass casts must follow this order
   * exactly.
   */
  protected ActivityVideoInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout baseTitle, Button btPush, CheckBox cbAgree,
      ConstraintLayout clJobType, ConstraintLayout clJobType2, EditText etKeyword,
      Guideline guideline, Guideline guideline2, Guideline guideline3, Guideline guideline4,
      Guideline guideline5, Guideline guideline6, Guideline guideline7, Guideline guideline8,
      Guideline guideline9, ImageView imgPic, TextView introduction, ImageView ivBack,
      LinearLayout llProgress, RadioButton mp3, RadioButton mp4, ProgressBar pbMainDownload,
      RadioGroup rgCheck, TextView tv4, TextView tvJobType, EditText tvJobType1,
      EditText tvJobType2, TextView tvKeywordNum, TextView tvSpeed, TextView tvStar,
      TextView tvStar1, TextView tvStar2, TextView tvTitle, ConstraintLayout tvTitle3,
      ImageView updateMp3, ImageView updatePic, TextView xiaoding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseTitle = baseTitle;
    this.btPush = btPush;
    this.cbAgree = cbAgree;
    this.clJobType = clJobType;
    this.clJobType2 = clJobType2;
    this.etKeyword = etKeyword;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.guideline7 = guideline7;
    this.guideline8 = guideline8;
    this.guideline9 = guideline9;
    this.imgPic = imgPic;
    this.introduction = introduction;
    this.ivBack = ivBack;
    this.llProgress = llProgress;
    this.mp3 = mp3;
    this.mp4 = mp4;
    this.pbMainDownload = pbMainDownload;
    this.rgCheck = rgCheck;
    this.tv4 = tv4;
    this.tvJobType = tvJobType;
    this.tvJobType1 = tvJobType1;
    this.tvJobType2 = tvJobType2;
    this.tvKeywordNum = tvKeywordNum;
    this.tvSpeed = tvSpeed;
    this.tvStar = tvStar;
    this.tvStar1 = tvStar1;
    this.tvStar2 = tvStar2;
    this.tvTitle = tvTitle;
    this.tvTitle3 = tvTitle3;
    this.updateMp3 = updateMp3;
    this.updatePic = updatePic;
    this.xiaoding = xiaoding;
  }

  @NonNull
  public static ActivityVideoInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root still supplies layout params for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoInformationBinding>inflateInternal(inflater, R.layout.activity_video_information, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and no attachment; the caller must place the returned root view.
    return ViewDataBinding.<ActivityVideoInformationBinding>inflateInternal(inflater, R.layout.activity_video_information, null, false, component);
  }

  public static ActivityVideoInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps views that already exist instead of inflating new ones; the cast expects a hierarchy
    // from activity_video_information.
    return (ActivityVideoInformationBinding)bind(component, view, R.layout.activity_video_information);
  }
}
