/*
 * Fills the fragment_user_mine views from a PersonalInfo: the name, the avatar, the money value,
 * four counts and four dot indicators. Construction maps the layout into a 39-slot view array,
 * hands most slots to the parent constructor, and marks the binding dirty, which schedules a first
 * binding pass. setPersonalInfo stores the value, sets a dirty bit and requests a rebind.
 * executeBindings later takes and clears the dirty bits under the object lock. When either of the
 * two low bits is set, it reads every field once and pushes the results into the views. No
 * observable fields are tracked, so changes inside a PersonalInfo appear after it is set again or
 * the binding is invalidated.
 */
package com.cq1080.jianzhao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.bean.PersonalInfo;

public class FragmentUserMineBindingImpl extends FragmentUserMineBinding {

  /**
   * Null because this layout maps no included layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view ids to slots 12 to 38 of the bindings array. Slots 0 to 11 are absent because the
    // runtime finds those views by their binding tags instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_sign, 12);
    sViewsWithIds.put(R.id.iv_avatar, 13);
    sViewsWithIds.put(R.id.teach, 14);
    sViewsWithIds.put(R.id.tv_intent, 15);
    sViewsWithIds.put(R.id.tv_look, 16);
    sViewsWithIds.put(R.id.tv_top_resume, 17);
    sViewsWithIds.put(R.id.tv_share, 18);
    sViewsWithIds.put(R.id.rl_toudi, 19);
    sViewsWithIds.put(R.id.tv_doudi, 20);
    sViewsWithIds.put(R.id.rl_goutong, 21);
    sViewsWithIds.put(R.id.tv_goutong, 22);
    sViewsWithIds.put(R.id.rl_mianshi_num, 23);
    sViewsWithIds.put(R.id.tv_mianshi, 24);
    sViewsWithIds.put(R.id.rl_shoucang_num, 25);
    sViewsWithIds.put(R.id.tv_shoucang, 26);
    sViewsWithIds.put(R.id.tv_intent_manage, 27);
    sViewsWithIds.put(R.id.tv_my_tuijian, 28);
    sViewsWithIds.put(R.id.tv_my_wallect, 29);
    sViewsWithIds.put(R.id.tv_my_jianb, 30);
    sViewsWithIds.put(R.id.tv_my_course, 31);
    sViewsWithIds.put(R.id.tv_system_share, 32);
    sViewsWithIds.put(R.id.iv_share_red, 33);
    sViewsWithIds.put(R.id.tv_sw_identity, 34);
    sViewsWithIds.put(R.id.tv_system_settings, 35);
    sViewsWithIds.put(R.id.tv_contact_us, 36);
    sViewsWithIds.put(R.id.fl_city_partner, 37);
    sViewsWithIds.put(R.id.cv_third_service, 38);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * The round image at slot 1, kept privately, that receives the avatar URL on each pass.
   */
  @NonNull
  private final de.hdodenhof.circleimageview.CircleImageView mboundView1;
  /**
   * The text view at slot 3 that shows the money value.
   */
  @NonNull
  private final android.widget.TextView mboundView3;

  /**
   * A slot count of 39 covers indices 0 to 38, the highest index cast below.
   */
  public FragmentUserMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
  }
  private FragmentUserMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 as the local field count, which matches onFieldChange ignoring every change. Each
    // cast index must match the slot that the layout mapping assigned to that view.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[38]
        , (android.widget.FrameLayout) bindings[37]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.TextView) bindings[33]
        , (android.widget.RelativeLayout) bindings[21]
        , (android.widget.RelativeLayout) bindings[23]
        , (android.widget.RelativeLayout) bindings[25]
        , (android.widget.RelativeLayout) bindings[19]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.TextView) bindings[36]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[30]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[34]
        , (android.widget.TextView) bindings[35]
        , (android.widget.TextView) bindings[32]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[5]
        );
    // The views at slots 0 to 11 were found through their binding tags; each tag is cleared once
    // the view is captured, so the markers do not remain as ordinary view tags.
    this.ivDot1.setTag(null);
    this.ivDot2.setTag(null);
    this.ivDot3.setTag(null);
    this.ivDot4.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.tvGoutongNum.setTag(null);
    this.tvMianshiNum.setTag(null);
    this.tvName.setTag(null);
    this.tvShoucangNum.setTag(null);
    this.tvToudiNum.setTag(null);
    // Tags the root with this binding so that a later lookup on the same view can find it.
    setRootTag(root);
    // Schedules the first pass even if setPersonalInfo is never called. With null data that pass
    // shows "0" for every count, a null name and all four dots hidden.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the flags rather than adding to them; this also narrows the all-ones starting
      // value to the single bit 0x2. executeBindings treats 0x2 the same as a PersonalInfo change
      // because it tests the mask 0x3, and every access to mDirtyFlags is inside
      // synchronized(this).
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 21 is the same id that setPersonalInfo passes to notifyPropertyChanged. Any other id leaves
    // the binding unchanged and returns false, and a value of another type throws
    // ClassCastException at the cast.
    if (21 == variableId) {
      setPersonalInfo((com.cq1080.jianzhao.bean.PersonalInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setPersonalInfo(@Nullable PersonalInfo PersonalInfo) {
    // The reference is stored before the dirty bit is set under the lock, so a pass that sees the
    // bit also sees the new value.
    this.mPersonalInfo = PersonalInfo;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of id 21, then asks for a rebind. requestRebind only schedules a pass, so
    // several setter calls before it runs lead to a single pass.
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  /**
   * No observable fields are registered, because the local field count is 0, so there is nothing
   * to react to.
   */
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

  @Override
  protected void executeBindings() {
    // Copies and clears the flags under the lock. A setter that runs during this pass sets fresh
    // bits and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.cq1080.jianzhao.bean.PersonalInfo personalInfo = mPersonalInfo;
    java.lang.String personalInfoAvatarShow = null;
    int personalInfoInterviewPoint = 0;
    int personalInfoDelivery_point = 0;
    int personalInfoCollect_num = 0;
    int personalInfoMoney = 0;
    int personalInfoCompany_contact_num = 0;
    int personalInfoCompany_contact_point = 0;
    int personalInfoCollect_point = 0;
    int personalInfoInterview_num = 0;
    int personalInfoDelivery_num = 0;
    java.lang.String tvNamePersonalInfoName = null;
    java.lang.String collectNumText = null;
    java.lang.String moneyText = null;
    java.lang.String companyContactNumText = null;
    java.lang.String interviewNumText = null;
    java.lang.String deliveryNumText = null;
    int ivDot1Visibility = 0;
    int ivDot2Visibility = 0;
    int ivDot3Visibility = 0;
    int ivDot4Visibility = 0;

    // Bit 0x1 (from setPersonalInfo) or bit 0x2 (from invalidateAll) causes every value to be
    // recomputed; with neither bit set the method writes nothing.
    if ((dirtyFlags & 0x3L) != 0) {
      // With a null PersonalInfo every number stays 0 and the name and avatar stay null, so each
      // count becomes "0" and every point test below is false.
      if (personalInfo != null) {
        // read personalInfo.interview_point
        personalInfoInterviewPoint = personalInfo.getInterview_point();
        // read personalInfo.delivery_point
        personalInfoDelivery_point = personalInfo.getDelivery_point();
        // read personalInfo.collect_num
        personalInfoCollect_num = personalInfo.getCollect_num();
        // read personalInfo.avatarShow
        personalInfoAvatarShow = personalInfo.getAvatar_show();
        // read personalInfo.money
        personalInfoMoney = personalInfo.getMoney();
        // read personalInfo.company_contact_num
        personalInfoCompany_contact_num = personalInfo.getCompany_contact_num();
        // read personalInfo.company_contact_point
        personalInfoCompany_contact_point = personalInfo.getCompany_contact_point();
        // read personalInfo.collect_point
        personalInfoCollect_point = personalInfo.getCollect_point();
        // read personalInfo.interview_num
        personalInfoInterview_num = personalInfo.getInterview_num();
        // read personalInfo.delivery_num
        personalInfoDelivery_num = personalInfo.getDelivery_num();
        // read personalInfo.name
        tvNamePersonalInfoName = personalInfo.getName();
      }

      // read (personalInfo.interview_point == 1)
      boolean interviewPointSet = (personalInfoInterviewPoint == 1);
      // read (personalInfo.delivery_point == 1)
      boolean deliveryPointSet = (personalInfoDelivery_point == 1);
      // read "" + (personalInfo.collect_num)
      collectNumText = ""+(personalInfoCollect_num);
      // read "" + (personalInfo.money)
      moneyText = ""+(personalInfoMoney);
      // read "" + (personalInfo.company_contact_num)
      companyContactNumText = ""+(personalInfoCompany_contact_num);
      // read (personalInfo.company_contact_point == 1)
      boolean companyContactPointSet = (personalInfoCompany_contact_point == 1);
      // read (personalInfo.collect_point == 1)
      boolean collectPointSet = (personalInfoCollect_point == 1);
      // read "" + (personalInfo.interview_num)
      interviewNumText = ""+(personalInfoInterview_num);
      // read "" + (personalInfo.delivery_num)
      deliveryNumText = ""+(personalInfoDelivery_num);
    // Bits 0x4 to 0x200 record which outcome each point test took, one bit per outcome as in the
    // flag mapping below. They change only the local copy of the flags.
    if((dirtyFlags & 0x3L) != 0) {
      if(interviewPointSet) {
        dirtyFlags |= 0x8L;
      }
      else {
        dirtyFlags |= 0x4L;
      }
    }
    if((dirtyFlags & 0x3L) != 0) {
      if(deliveryPointSet) {
        dirtyFlags |= 0x200L;
      }
      else {
        dirtyFlags |= 0x100L;
      }
    }
    if((dirtyFlags & 0x3L) != 0) {
      if(companyContactPointSet) {
        dirtyFlags |= 0x20L;
      }
      else {
        dirtyFlags |= 0x10L;
      }
    }
    if((dirtyFlags & 0x3L) != 0) {
      if(collectPointSet) {
        dirtyFlags |= 0x80L;
      }
      else {
        dirtyFlags |= 0x40L;
      }
    }
        // Maps interview_point to ivDot3, company_contact_point to ivDot2, delivery_point to
        // ivDot1 and collect_point to ivDot4. Only the exact value 1 shows a dot: interview_point
        // 1 gives VISIBLE, while 0 or 2 give GONE, which also frees the space the dot took.
        ivDot3Visibility = ((interviewPointSet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        ivDot2Visibility = ((companyContactPointSet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        ivDot1Visibility = ((deliveryPointSet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        ivDot4Visibility = ((collectPointSet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }

    // Every view is written in one block after all values are computed, and only when bit 0x1 or
    // 0x2 was set.
    if ((dirtyFlags & 0x3L) != 0) {
      this.ivDot1.setVisibility(ivDot1Visibility);
      this.ivDot2.setVisibility(ivDot2Visibility);
      this.ivDot3.setVisibility(ivDot3Visibility);
      this.ivDot4.setVisibility(ivDot4Visibility);
      // Passes the avatar URL and the xx drawable twice to
      // BindingCustomAttribute.loadImageNoRound. Both drawables are resolved from the image view's
      // context on each pass.
      BindingCustomAttribute.loadImageNoRound(this.mboundView1, personalInfoAvatarShow, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.xx), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.xx));
      // The numbers were turned into text by concatenating them with "", so collect_num 5 becomes
      // "5". The adapter skips setText when the new text equals the current one.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, moneyText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoutongNum, companyContactNumText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMianshiNum, interviewNumText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, tvNamePersonalInfoName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShoucangNum, collectNumText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvToudiNum, deliveryNumText);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): personalInfo
      flag 1 (0x2L): null
      flag 2 (0x4L): personalInfo.interview_point == 1 ? View.VISIBLE : View.GONE
      flag 3 (0x8L): personalInfo.interview_point == 1 ? View.VISIBLE : View.GONE
      flag 4 (0x10L): personalInfo.company_contact_point == 1 ? View.VISIBLE : View.GONE
      flag 5 (0x20L): personalInfo.company_contact_point == 1 ? View.VISIBLE : View.GONE
      flag 6 (0x40L): personalInfo.collect_point == 1 ? View.VISIBLE : View.GONE
      flag 7 (0x80L): personalInfo.collect_point == 1 ? View.VISIBLE : View.GONE
      flag 8 (0x100L): personalInfo.delivery_point == 1 ? View.VISIBLE : View.GONE
      flag 9 (0x200L): personalInfo.delivery_point == 1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
