package com.cq1080.jianzhao;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.cq1080.jianzhao.databinding.FragmentFullTimeBindingImpl;
import com.cq1080.jianzhao.databinding.FragmentHireTopupBindingImpl;
import com.cq1080.jianzhao.databinding.FragmentHomeBindingImpl;
import com.cq1080.jianzhao.databinding.FragmentHrCompanyBindingImpl;
import com.cq1080.jianzhao.databinding.FragmentHrInfoBindingImpl;
import com.cq1080.jianzhao.databinding.FragmentHrMineBindingImpl;
import com.cq1080.jianzhao.databinding.FragmentHrModifyNameBindingImpl;
import com.cq1080.jianzhao.databinding.FragmentHrSwitchBindingImpl;
import com.cq1080.jianzhao.databinding.FragmentISeenBindingImpl;
import com.cq1080.jianzhao.databinding.FragmentInRecruitmentBindingImpl;
import com.cq1080.jianzhao.databinding.FragmentInterviewDetailsBindingImpl;
import com.cq1080.jianzhao.databinding.FragmentInterviewInvitationBindingImpl;
import com.cq1080.jianzhao.databinding.FragmentInterviewManagementBindingImpl;
import com.cq1080.jianzhao.databinding.FragmentIntroduceBindingImpl;
import com.cq1080.jianzhao.databinding.FragmentJianbiInfoBindingImpl;
import com.cq1080.jianzhao.databinding.FragmentJobDescriptionBindingImpl;
import com.cq1080.jianzhao.databinding.FragmentJobManagementBindingImpl;
import com.cq1080.jianzhao.databinding.FragmentJobSelectionBindingImpl;
import com.cq1080.jianzhao.databinding.FragmentLookCompanyBindingImpl;
import com.cq1080.jianzhao.databinding.FragmentLookmeBindingImpl;
import com.cq1080.jianzhao.databinding.FragmentMajorBindingImpl;
import com.cq1080.jianzhao.databinding.FragmentMineBindingImpl;
import com.cq1080.jianzhao.databinding.FragmentModifyPhoneBindingImpl;
import com.cq1080.jianzhao.databinding.FragmentMsgBindingImpl;
import com.cq1080.jianzhao.databinding.FragmentMyCoursesBindingImpl;
import com.cq1080.jianzhao.databinding.FragmentMyHrBindingImpl;
import com.cq1080.jianzhao.databinding.FragmentMyLookBindingImpl;
import com.cq1080.jianzhao.databinding.FragmentMyReconmondBindingImpl;
import com.cq1080.jianzhao.databinding.FragmentMyUploadBindingImpl;
import com.cq1080.jianzhao.databinding.FragmentMyWallectBindingImpl;
import com.cq1080.jianzhao.databinding.FragmentMyjianbBindingImpl;
import com.cq1080.jianzhao.databinding.FragmentNearPositionBindingImpl;
import com.cq1080.jianzhao.databinding.FragmentNearProfessionalBindingImpl;
import com.cq1080.jianzhao.databinding.FragmentNotifacationMsgBindingImpl;
import com.cq1080.jianzhao.databinding.FragmentOperatingHrBindingImpl;
import com.cq1080.jianzhao.databinding.FragmentPageADApplicationBindingImpl;
import com.cq1080.jianzhao.databinding.FragmentPartTimeBindingImpl;
import com.cq1080.jianzhao.databinding.FragmentPersonalCenterBindingImpl;
import com.cq1080.jianzhao.databinding.FragmentPositionBindingImpl;
import com.cq1080.jianzhao.databinding.FragmentPostPositionBindingImpl;
import com.cq1080.jianzhao.databinding.FragmentQiuXueListBindingImpl;
import com.cq1080.jianzhao.databinding.FragmentQiuZhiBindingImpl;
import com.cq1080.jianzhao.databinding.FragmentQiuZhiListBindingImpl;
import com.cq1080.jianzhao.databinding.FragmentRechargeRecruitmentBindingImpl;
import com.cq1080.jianzhao.databinding.FragmentRecruitingBindingImpl;
import com.cq1080.jianzhao.databinding.FragmentRecyclebinBindingImpl;
import com.cq1080.jianzhao.databinding.FragmentRefreshBindingImpl;
import com.cq1080.jianzhao.databinding.FragmentRegisterOrLoginBindingImpl;
import com.cq1080.jianzhao.databinding.FragmentResumeBindingImpl;
import com.cq1080.jianzhao.databinding.FragmentResumeInfoBindingImpl;

/**
 * Maps layout ids to their generated bindings; fragment layouts are
 * resolved here, checking the layout tag before creating each binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Resolves a layout id in the range 101 to 150 into its binding, but only after the view's tag
   * confirms the view came from that same layout. The caller supplies the id; this method does no
   * lookup of its own. An id outside the range returns null, while an id in range with a
   * disagreeing tag throws.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Each case ties together three things: the numeric id, the expected tag string and the
    // binding class. Changing any one of them without the others makes that case throw on every
    // call instead of binding.
    switch(localizedLayoutId) {
      case  101: {
        // The literal is the receiver of equals, so a null tag, or a tag that is not a String,
        // fails the check without a NullPointerException. It then reaches the throw below, and a
        // null tag shows as "null" in the message. Matching is exact and case-sensitive, with no
        // prefix or suffix tolerated.
        if ("layout/fragment_full_time_0".equals(tag)) {
          // A new binding is constructed on every call and nothing is cached, so two calls for the
          // same view yield two distinct binding objects.
          return new FragmentFullTimeBindingImpl(component, view);
        }
        // Throwing here keeps a tag mismatch distinct from an unknown id. Returning null would let
        // the caller treat a view from a different layout as merely unrecognised. The received tag
        // is appended so the failing view's actual tag appears in the message.
        throw new IllegalArgumentException("The tag for fragment_full_time is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/fragment_hire_topup_0".equals(tag)) {
          return new FragmentHireTopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hire_topup is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/fragment_hr_company_0".equals(tag)) {
          return new FragmentHrCompanyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hr_company is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/fragment_hr_info_0".equals(tag)) {
          return new FragmentHrInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hr_info is invalid. Received: " + tag);
      }
      case  106: {
        if ("layout/fragment_hr_mine_0".equals(tag)) {
          return new FragmentHrMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hr_mine is invalid. Received: " + tag);
      }
      case  107: {
        if ("layout/fragment_hr_modify_name_0".equals(tag)) {
          return new FragmentHrModifyNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hr_modify_name is invalid. Received: " + tag);
      }
      case  108: {
        if ("layout/fragment_hr_switch_0".equals(tag)) {
          return new FragmentHrSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hr_switch is invalid. Received: " + tag);
      }
      case  109: {
        if ("layout/fragment_i_seen_0".equals(tag)) {
          return new FragmentISeenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_i_seen is invalid. Received: " + tag);
      }
      case  110: {
        if ("layout/fragment_in_recruitment_0".equals(tag)) {
          return new FragmentInRecruitmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_in_recruitment is invalid. Received: " + tag);
      }
      case  111: {
        if ("layout/fragment_interview_details_0".equals(tag)) {
          return new FragmentInterviewDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_interview_details is invalid. Received: " + tag);
      }
      case  112: {
        if ("layout/fragment_interview_invitation_0".equals(tag)) {
          return new FragmentInterviewInvitationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_interview_invitation is invalid. Received: " + tag);
      }
      case  113: {
        if ("layout/fragment_interview_management_0".equals(tag)) {
          return new FragmentInterviewManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_interview_management is invalid. Received: " + tag);
      }
      case  114: {
        if ("layout/fragment_introduce_0".equals(tag)) {
          return new FragmentIntroduceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_introduce is invalid. Received: " + tag);
      }
      case  115: {
        if ("layout/fragment_jianbi_info_0".equals(tag)) {
          return new FragmentJianbiInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_jianbi_info is invalid. Received: " + tag);
      }
      case  116: {
        if ("layout/fragment_job_description_0".equals(tag)) {
          return new FragmentJobDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_job_description is invalid. Received: " + tag);
      }
      case  117: {
        if ("layout/fragment_job_management_0".equals(tag)) {
          return new FragmentJobManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_job_management is invalid. Received: " + tag);
      }
      case  118: {
        if ("layout/fragment_job_selection_0".equals(tag)) {
          return new FragmentJobSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_job_selection is invalid. Received: " + tag);
      }
      case  119: {
        if ("layout/fragment_look_company_0".equals(tag)) {
          return new FragmentLookCompanyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_look_company is invalid. Received: " + tag);
      }
      case  120: {
        if ("layout/fragment_lookme_0".equals(tag)) {
          return new FragmentLookmeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lookme is invalid. Received: " + tag);
      }
      case  121: {
        if ("layout/fragment_major_0".equals(tag)) {
          return new FragmentMajorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_major is invalid. Received: " + tag);
      }
      case  122: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  123: {
        if ("layout/fragment_modify_phone_0".equals(tag)) {
          return new FragmentModifyPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_modify_phone is invalid. Received: " + tag);
      }
      case  124: {
        if ("layout/fragment_msg_0".equals(tag)) {
          return new FragmentMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_msg is invalid. Received: " + tag);
      }
      case  125: {
        if ("layout/fragment_my_courses_0".equals(tag)) {
          return new FragmentMyCoursesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_courses is invalid. Received: " + tag);
      }
      case  126: {
        if ("layout/fragment_my_hr_0".equals(tag)) {
          return new FragmentMyHrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_hr is invalid. Received: " + tag);
      }
      case  127: {
        if ("layout/fragment_my_look_0".equals(tag)) {
          return new FragmentMyLookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_look is invalid. Received: " + tag);
      }
      case  128: {
        // Tag strings are compared character for character against what the view carries. Renaming
        // only the tag, or only the class, breaks this case even when the two still look alike.
        if ("layout/fragment_my_reconmond_0".equals(tag)) {
          return new FragmentMyReconmondBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_reconmond is invalid. Received: " + tag);
      }
      case  129: {
        if ("layout/fragment_my_upload_0".equals(tag)) {
          return new FragmentMyUploadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_upload is invalid. Received: " + tag);
      }
      case  130: {
        if ("layout/fragment_my_wallect_0".equals(tag)) {
          return new FragmentMyWallectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_wallect is invalid. Received: " + tag);
      }
      case  131: {
        if ("layout/fragment_myjianb_0".equals(tag)) {
          return new FragmentMyjianbBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_myjianb is invalid. Received: " + tag);
      }
      case  132: {
        if ("layout/fragment_near_position_0".equals(tag)) {
          return new FragmentNearPositionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_near_position is invalid. Received: " + tag);
      }
      case  133: {
        if ("layout/fragment_near_professional_0".equals(tag)) {
          return new FragmentNearProfessionalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_near_professional is invalid. Received: " + tag);
      }
      case  134: {
        if ("layout/fragment_notifacation_msg_0".equals(tag)) {
          return new FragmentNotifacationMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notifacation_msg is invalid. Received: " + tag);
      }
      case  135: {
        if ("layout/fragment_operating_hr_0".equals(tag)) {
          return new FragmentOperatingHrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_operating_hr is invalid. Received: " + tag);
      }
      case  136: {
        // The underscores in page_a_d_application are part of the tag as given. Because the whole
        // string is compared, it cannot be rewritten to mirror the class name
        // FragmentPageADApplication without the check failing.
        if ("layout/fragment_page_a_d_application_0".equals(tag)) {
          return new FragmentPageADApplicationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_page_a_d_application is invalid. Received: " + tag);
      }
      case  137: {
        if ("layout/fragment_part_time_0".equals(tag)) {
          return new FragmentPartTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_part_time is invalid. Received: " + tag);
      }
      case  138: {
        if ("layout/fragment_personal_center_0".equals(tag)) {
          return new FragmentPersonalCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personal_center is invalid. Received: " + tag);
      }
      case  139: {
        if ("layout/fragment_position_0".equals(tag)) {
          return new FragmentPositionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_position is invalid. Received: " + tag);
      }
      case  140: {
        if ("layout/fragment_post_position_0".equals(tag)) {
          return new FragmentPostPositionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_post_position is invalid. Received: " + tag);
      }
      case  141: {
        if ("layout/fragment_qiu_xue_list_0".equals(tag)) {
          return new FragmentQiuXueListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_qiu_xue_list is invalid. Received: " + tag);
      }
      case  142: {
        if ("layout/fragment_qiu_zhi_0".equals(tag)) {
          return new FragmentQiuZhiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_qiu_zhi is invalid. Received: " + tag);
      }
      case  143: {
        // This tag shares its start with fragment_qiu_zhi in case 142. Only the exact equals keeps
        // the two layouts apart, and a prefix or startsWith match would send this view to the
        // wrong binding. The same holds for position and post_position, resume and resume_info,
        // and mine and hr_mine.
        if ("layout/fragment_qiu_zhi_list_0".equals(tag)) {
          return new FragmentQiuZhiListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_qiu_zhi_list is invalid. Received: " + tag);
      }
      case  144: {
        if ("layout/fragment_recharge_recruitment_0".equals(tag)) {
          return new FragmentRechargeRecruitmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recharge_recruitment is invalid. Received: " + tag);
      }
      case  145: {
        if ("layout/fragment_recruiting_0".equals(tag)) {
          return new FragmentRecruitingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recruiting is invalid. Received: " + tag);
      }
      case  146: {
        if ("layout/fragment_recyclebin_0".equals(tag)) {
          return new FragmentRecyclebinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recyclebin is invalid. Received: " + tag);
      }
      case  147: {
        if ("layout/fragment_refresh_0".equals(tag)) {
          return new FragmentRefreshBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_refresh is invalid. Received: " + tag);
      }
      case  148: {
        if ("layout/fragment_register_or_login_0".equals(tag)) {
          return new FragmentRegisterOrLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_or_login is invalid. Received: " + tag);
      }
      case  149: {
        if ("layout/fragment_resume_0".equals(tag)) {
          return new FragmentResumeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_resume is invalid. Received: " + tag);
      }
      case  150: {
        if ("layout/fragment_resume_info_0".equals(tag)) {
          return new FragmentResumeInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_resume_info is invalid. Received: " + tag);
      }
    }
    // Reached only when no case matched, because every case either returns or throws and none
    // falls through. Null here means the id belongs to no layout this method handles, not that the
    // view is malformed.
    return null;
  }

}
