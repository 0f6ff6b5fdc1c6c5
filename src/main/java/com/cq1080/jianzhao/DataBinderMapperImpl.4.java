package com.cq1080.jianzhao;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.cq1080.jianzhao.databinding.ActivitySchoolBindingImpl;
import com.cq1080.jianzhao.databinding.ActivityScreenBindingImpl;
import com.cq1080.jianzhao.databinding.ActivitySearchBindingImpl;
import com.cq1080.jianzhao.databinding.ActivitySearchResultBindingImpl;
import com.cq1080.jianzhao.databinding.ActivitySelectAreaBindingImpl;
import com.cq1080.jianzhao.databinding.ActivitySelfAssessmentBindingImpl;
import com.cq1080.jianzhao.databinding.ActivitySetTopBindingImpl;
import com.cq1080.jianzhao.databinding.ActivitySettingBindingImpl;
import com.cq1080.jianzhao.databinding.ActivityShareMidBindingImpl;
import com.cq1080.jianzhao.databinding.ActivityStartAdBindingImpl;
import com.cq1080.jianzhao.databinding.ActivitySwitchIdentityBindingImpl;
import com.cq1080.jianzhao.databinding.ActivityThirdServiceBindingImpl;
import com.cq1080.jianzhao.databinding.ActivityUserChatBindingImpl;
import com.cq1080.jianzhao.databinding.ActivityVideoBindingImpl;
import com.cq1080.jianzhao.databinding.ActivityVideoInformationBindingImpl;
import com.cq1080.jianzhao.databinding.ActivityWebBindingImpl;
import com.cq1080.jianzhao.databinding.ActivityWithdrawWxBindingImpl;
import com.cq1080.jianzhao.databinding.ActivityWorkExperienceBindingImpl;
import com.cq1080.jianzhao.databinding.ActivityWorkplaceClusterBindingImpl;
import com.cq1080.jianzhao.databinding.ActivityXiaoDingStudayBindingImpl;
import com.cq1080.jianzhao.databinding.ApplyErrorActivityBindingImpl;
import com.cq1080.jianzhao.databinding.ApplyHrFragmentBindingImpl;
import com.cq1080.jianzhao.databinding.ApplyingActivityBindingImpl;
import com.cq1080.jianzhao.databinding.DialogBaomingBindingImpl;
import com.cq1080.jianzhao.databinding.DialogBottomDcBindingImpl;
import com.cq1080.jianzhao.databinding.DialogJianbitipBindingImpl;
import com.cq1080.jianzhao.databinding.DialogTipBindingImpl;
import com.cq1080.jianzhao.databinding.FragmentAddaddressBindingImpl;
import com.cq1080.jianzhao.databinding.FragmentAddressMapBindingImpl;
import com.cq1080.jianzhao.databinding.FragmentAdvisoryDetailsBindingImpl;
import com.cq1080.jianzhao.databinding.FragmentApplyManageBindingImpl;
import com.cq1080.jianzhao.databinding.FragmentBindPhoneBindingImpl;
import com.cq1080.jianzhao.databinding.FragmentCategoriesBindingImpl;
import com.cq1080.jianzhao.databinding.FragmentChatMsgBindingImpl;
import com.cq1080.jianzhao.databinding.FragmentCommuniteInBindingImpl;
import com.cq1080.jianzhao.databinding.FragmentCommuniteNewBindingImpl;
import com.cq1080.jianzhao.databinding.FragmentCompaniesPromoteBindingImpl;
import com.cq1080.jianzhao.databinding.FragmentCompanyIntroductionBindingImpl;
import com.cq1080.jianzhao.databinding.FragmentCompanyWelfareBindingImpl;
import com.cq1080.jianzhao.databinding.FragmentConsultBindingImpl;
import com.cq1080.jianzhao.databinding.FragmentContactUsBindingImpl;
import com.cq1080.jianzhao.databinding.FragmentEditEduExpBindingImpl;
import com.cq1080.jianzhao.databinding.FragmentEditPersonInfoBindingImpl;
import com.cq1080.jianzhao.databinding.FragmentEditResumeBindingImpl;
import com.cq1080.jianzhao.databinding.FragmentEditWantJobBindingImpl;
import com.cq1080.jianzhao.databinding.FragmentEditWantSchoolBindingImpl;
import com.cq1080.jianzhao.databinding.FragmentEditWorkExpBindingImpl;
import com.cq1080.jianzhao.databinding.FragmentEndRecruitmentBindingImpl;
import com.cq1080.jianzhao.databinding.FragmentFavoriteMyBindingImpl;
import com.cq1080.jianzhao.databinding.FragmentForgotPasswdBindingImpl;

/**
 * Resolves a layout id and a view's tag to a binding instance. The helper shown covers only ids 51
 * to 100, and any other id gets null from it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps layout ids 51 to 100 to their generated binding implementations,
   * checking that the view's tag matches the expected layout tag.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
          View view, int internalId, Object tag) {
    // Every case ends in either a return or a throw, so no case falls through into the next. A new
    // case must keep that shape, or a mismatched view would run the following layout's tag check
    // instead of failing here.
    switch(internalId) {
      // This is the lowest id handled here. Ids below 51 skip every case and reach the null return
      // at the end.
      case 51:
        // The literal sits on the left of equals, so a null tag fails the match and reaches the
        // throw below instead of raising a NullPointerException. Matching is exact and
        // case-sensitive, so the whole string, including its trailing suffix, must match. Every
        // case follows this pattern.
        if ("layout/activity_school_0".equals(tag)) {
          return new ActivitySchoolBindingImpl(component, view);
        }
        // This is reached when the id names activity_school but the view carries another tag or
        // none at all. String concatenation prints a null tag as "null" in the message. Throwing
        // here means ActivitySchoolBindingImpl is never built over a view whose tag names a
        // different layout.
        throw new IllegalArgumentException("The tag for activity_school is invalid. Received: " + tag);
      case 52:
        if ("layout/activity_screen_0".equals(tag)) {
          return new ActivityScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_screen is invalid. Received: " + tag);
      case 53:
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      case 54:
        if ("layout/activity_search_result_0".equals(tag)) {
          return new ActivitySearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_result is invalid. Received: " + tag);
      case 55:
        if ("layout/activity_select_area_0".equals(tag)) {
          return new ActivitySelectAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_area is invalid. Received: " + tag);
      case 56:
        if ("layout/activity_self_assessment_0".equals(tag)) {
          return new ActivitySelfAssessmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_self_assessment is invalid. Received: " + tag);
      case 57:
        if ("layout/activity_set_top_0".equals(tag)) {
          return new ActivitySetTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_top is invalid. Received: " + tag);
      case 58:
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      case 59:
        if ("layout/activity_share_mid_0".equals(tag)) {
          return new ActivityShareMidBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_mid is invalid. Received: " + tag);
      case 60:
        if ("layout/activity_start_ad_0".equals(tag)) {
          return new ActivityStartAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_start_ad is invalid. Received: " + tag);
      case 61:
        if ("layout/activity_switch_identity_0".equals(tag)) {
          return new ActivitySwitchIdentityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_switch_identity is invalid. Received: " + tag);
      case 62:
        if ("layout/activity_third_service_0".equals(tag)) {
          return new ActivityThirdServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_third_service is invalid. Received: " + tag);
      case 63:
        if ("layout/activity_user_chat_0".equals(tag)) {
          return new ActivityUserChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_chat is invalid. Received: " + tag);
      case 64:
        if ("layout/activity_video_0".equals(tag)) {
          return new ActivityVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
      case 65:
        if ("layout/activity_video_information_0".equals(tag)) {
          return new ActivityVideoInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_information is invalid. Received: " + tag);
      case 66:
        if ("layout/activity_web_0".equals(tag)) {
          return new ActivityWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      case 67:
        if ("layout/activity_withdraw_wx_0".equals(tag)) {
          return new ActivityWithdrawWxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdraw_wx is invalid. Received: " + tag);
      case 68:
        if ("layout/activity_work_experience_0".equals(tag)) {
          return new ActivityWorkExperienceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_work_experience is invalid. Received: " + tag);
      case 69:
        if ("layout/activity_workplace_cluster_0".equals(tag)) {
          return new ActivityWorkplaceClusterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_workplace_cluster is invalid. Received: " + tag);
      // Each case pairs one id with one tag string, one binding class and one layout name in the
      // message. These must be changed together and keep exactly the same spelling. If the tag
      // string here stopped matching the views of this layout, every such view would throw instead
      // of binding.
      case 70:
        if ("layout/activity_xiao_ding_studay_0".equals(tag)) {
          return new ActivityXiaoDingStudayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_xiao_ding_studay is invalid. Received: " + tag);
      case 71:
        if ("layout/apply_error_activity_0".equals(tag)) {
          return new ApplyErrorActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for apply_error_activity is invalid. Received: " + tag);
      // The tag string follows the layout name exactly, whatever its prefix. This layout is
      // matched by "layout/apply_hr_fragment_0" even though its neighbouring ids carry activity_
      // names.
      case 72:
        if ("layout/apply_hr_fragment_0".equals(tag)) {
          return new ApplyHrFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for apply_hr_fragment is invalid. Received: " + tag);
      case 73:
        if ("layout/applying_activity_0".equals(tag)) {
          return new ApplyingActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for applying_activity is invalid. Received: " + tag);
      case 74:
        if ("layout/dialog_baoming_0".equals(tag)) {
          return new DialogBaomingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_baoming is invalid. Received: " + tag);
      case 75:
        if ("layout/dialog_bottom_dc_0".equals(tag)) {
          return new DialogBottomDcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_dc is invalid. Received: " + tag);
      case 76:
        if ("layout/dialog_jianbitip_0".equals(tag)) {
          return new DialogJianbitipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_jianbitip is invalid. Received: " + tag);
      case 77:
        if ("layout/dialog_tip_0".equals(tag)) {
          return new DialogTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tip is invalid. Received: " + tag);
      case 78:
        if ("layout/fragment_addaddress_0".equals(tag)) {
          return new FragmentAddaddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_addaddress is invalid. Received: " + tag);
      case 79:
        if ("layout/fragment_address_map_0".equals(tag)) {
          return new FragmentAddressMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_address_map is invalid. Received: " + tag);
      case 80:
        if ("layout/fragment_advisory_details_0".equals(tag)) {
          return new FragmentAdvisoryDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_advisory_details is invalid. Received: " + tag);
      case 81:
        if ("layout/fragment_apply_manage_0".equals(tag)) {
          return new FragmentApplyManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_apply_manage is invalid. Received: " + tag);
      case 82:
        if ("layout/fragment_bind_phone_0".equals(tag)) {
          return new FragmentBindPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bind_phone is invalid. Received: " + tag);
      case 83:
        if ("layout/fragment_categories_0".equals(tag)) {
          return new FragmentCategoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_categories is invalid. Received: " + tag);
      case 84:
        if ("layout/fragment_chat_msg_0".equals(tag)) {
          return new FragmentChatMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_msg is invalid. Received: " + tag);
      case 85:
        if ("layout/fragment_communite_in_0".equals(tag)) {
          return new FragmentCommuniteInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_communite_in is invalid. Received: " + tag);
      case 86:
        if ("layout/fragment_communite_new_0".equals(tag)) {
          return new FragmentCommuniteNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_communite_new is invalid. Received: " + tag);
      case 87:
        if ("layout/fragment_companies_promote_0".equals(tag)) {
          return new FragmentCompaniesPromoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_companies_promote is invalid. Received: " + tag);
      case 88:
        if ("layout/fragment_company_introduction_0".equals(tag)) {
          return new FragmentCompanyIntroductionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_company_introduction is invalid. Received: " + tag);
      case 89:
        if ("layout/fragment_company_welfare_0".equals(tag)) {
          return new FragmentCompanyWelfareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_company_welfare is invalid. Received: " + tag);
      case 90:
        if ("layout/fragment_consult_0".equals(tag)) {
          return new FragmentConsultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_consult is invalid. Received: " + tag);
      case 91:
        if ("layout/fragment_contact_us_0".equals(tag)) {
          return new FragmentContactUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact_us is invalid. Received: " + tag);
      case 92:
        if ("layout/fragment_edit_edu_exp_0".equals(tag)) {
          return new FragmentEditEduExpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_edu_exp is invalid. Received: " + tag);
      case 93:
        if ("layout/fragment_edit_person_info_0".equals(tag)) {
          return new FragmentEditPersonInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_person_info is invalid. Received: " + tag);
      case 94:
        if ("layout/fragment_edit_resume_0".equals(tag)) {
          return new FragmentEditResumeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_resume is invalid. Received: " + tag);
      case 95:
        if ("layout/fragment_edit_want_job_0".equals(tag)) {
          return new FragmentEditWantJobBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_want_job is invalid. Received: " + tag);
      case 96:
        if ("layout/fragment_edit_want_school_0".equals(tag)) {
          return new FragmentEditWantSchoolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_want_school is invalid. Received: " + tag);
      case 97:
        if ("layout/fragment_edit_work_exp_0".equals(tag)) {
          return new FragmentEditWorkExpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_work_exp is invalid. Received: " + tag);
      case 98:
        if ("layout/fragment_end_recruitment_0".equals(tag)) {
          return new FragmentEndRecruitmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_end_recruitment is invalid. Received: " + tag);
      case 99:
        if ("layout/fragment_favorite_my_0".equals(tag)) {
          return new FragmentFavoriteMyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_favorite_my is invalid. Received: " + tag);
      // This is the highest id handled here. Ids of 101 and above skip every case and reach the
      // null return.
      case 100:
        if ("layout/fragment_forgot_passwd_0".equals(tag)) {
          return new FragmentForgotPasswdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forgot_passwd is invalid. Received: " + tag);
    }
    // This is only reached for ids outside 51 to 100, because every listed id returns or throws
    // first. So null here means the id is not covered by this method, never that a tag failed to
    // match.
    return null;
  }

}
