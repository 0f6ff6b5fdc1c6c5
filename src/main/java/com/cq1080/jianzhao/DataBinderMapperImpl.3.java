package com.cq1080.jianzhao;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cq1080.jianzhao.databinding.ActivityAboutUsBindingImpl;
import com.cq1080.jianzhao.databinding.ActivityAdBindingImpl;
import com.cq1080.jianzhao.databinding.ActivityApplyEducationInfoBindingImpl;
import com.cq1080.jianzhao.databinding.ActivityApplytWorkInfoBindingImpl;
import com.cq1080.jianzhao.databinding.ActivityBaseBindingImpl;
import com.cq1080.jianzhao.databinding.ActivityCategoriesBindingImpl;
import com.cq1080.jianzhao.databinding.ActivityChatlayoutBindingImpl;
import com.cq1080.jianzhao.databinding.ActivityChooseCityBindingImpl;
import com.cq1080.jianzhao.databinding.ActivityCityPartnerBindingImpl;
import com.cq1080.jianzhao.databinding.ActivityClientUserMainBindingImpl;
import com.cq1080.jianzhao.databinding.ActivityContactUsBindingImpl;
import com.cq1080.jianzhao.databinding.ActivityContextBindingImpl;
import com.cq1080.jianzhao.databinding.ActivityContextSchoolBindingImpl;
import com.cq1080.jianzhao.databinding.ActivityConvertJianbiBindingImpl;
import com.cq1080.jianzhao.databinding.ActivityCourseDetailBindingImpl;
import com.cq1080.jianzhao.databinding.ActivityEditResumeBindingImpl;
import com.cq1080.jianzhao.databinding.ActivityEducationExperienceBindingImpl;
import com.cq1080.jianzhao.databinding.ActivityEnterpriseChatBindingImpl;
import com.cq1080.jianzhao.databinding.ActivityEnterpriseMainBindingImpl;
import com.cq1080.jianzhao.databinding.ActivityGeneralBindingImpl;
import com.cq1080.jianzhao.databinding.ActivityImmediatelyCommunicateBindingImpl;
import com.cq1080.jianzhao.databinding.ActivityInfoiceBindingImpl;
import com.cq1080.jianzhao.databinding.ActivityInterviewDetailsBindingImpl;
import com.cq1080.jianzhao.databinding.ActivityInviteCodeBindingImpl;
import com.cq1080.jianzhao.databinding.ActivityJianBiBindingImpl;
import com.cq1080.jianzhao.databinding.ActivityJianBiTaskBindingImpl;
import com.cq1080.jianzhao.databinding.ActivityJobSelectionBindingImpl;
import com.cq1080.jianzhao.databinding.ActivityLocationAddressBindingImpl;
import com.cq1080.jianzhao.databinding.ActivityLocationRecommandBindingImpl;
import com.cq1080.jianzhao.databinding.ActivityLoginBindingImpl;
import com.cq1080.jianzhao.databinding.ActivityLookMapBindingImpl;
import com.cq1080.jianzhao.databinding.ActivityMajorDetailBindingImpl;
import com.cq1080.jianzhao.databinding.ActivityMajorSelectionBindingImpl;
import com.cq1080.jianzhao.databinding.ActivityModifyPhoneBindingImpl;
import com.cq1080.jianzhao.databinding.ActivityMyCollectBindingImpl;
import com.cq1080.jianzhao.databinding.ActivityMyComminuteBindingImpl;
import com.cq1080.jianzhao.databinding.ActivityMyDeliveryBindingImpl;
import com.cq1080.jianzhao.databinding.ActivityMyInviteBindingImpl;
import com.cq1080.jianzhao.databinding.ActivityMyJianBBindingImpl;
import com.cq1080.jianzhao.databinding.ActivityMyTuiJianBindingImpl;
import com.cq1080.jianzhao.databinding.ActivityMyWallectBindingImpl;
import com.cq1080.jianzhao.databinding.ActivityNoticeBindingImpl;
import com.cq1080.jianzhao.databinding.ActivityPersonalInfoBindingImpl;
import com.cq1080.jianzhao.databinding.ActivityPositionDetailBindingImpl;
import com.cq1080.jianzhao.databinding.ActivityPositionScreenBindingImpl;
import com.cq1080.jianzhao.databinding.ActivityPreViewBindingImpl;
import com.cq1080.jianzhao.databinding.ActivityQiuXueChatBindingImpl;
import com.cq1080.jianzhao.databinding.ActivityRecruitmentDetailBindingImpl;
import com.cq1080.jianzhao.databinding.ActivityRecuritBindingImpl;
import com.cq1080.jianzhao.databinding.ActivitySalaryScreenBindingImpl;

/**
 * Maps layout ids and view tags to the concrete activity binding classes imported above. The class
 * holds no fields, so its result depends only on the arguments of each call.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Turns an integer layout id plus the tag read from a view into the matching binding. There
     * are three outcomes. A known id with a matching tag returns a new binding. A known id with
     * any other tag throws IllegalArgumentException. An id outside 1 to 50 returns null without
     * any exception, so callers must check for null separately from catching the throw.
     */
    private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
        // Each id from 1 to 50 is tied to exactly one tag and one binding class, in alphabetical
        // order of layout name. The numbering must stay in step with whatever supplies internalId.
        // Inserting, removing or renumbering a case changes which layout an id refers to. If the
        // ids passed in do not move with it, views of every layout after that point hit the throw.
        switch(internalId) {
            // Every case follows the same three steps: check the tag, build the binding on a
            // match, otherwise throw. A new layout needs all three, using one consistent layout
            // name in the tag literal, the BindingImpl class and the error message.
            case  1:
                // The match is an exact, case-sensitive String.equals called on the literal. A
                // null tag therefore does not raise a NullPointerException here; it fails the
                // match and reaches the throw below with "Received: null". Both the "layout/"
                // prefix and the "_0" suffix are part of the required text, so a tag that differs
                // only in the suffix is rejected.
                if ("layout/activity_about_us_0".equals(tag)) {
                    // A new binding object is created on each successful call and nothing is
                    // cached. Calling twice for the same view yields two separate bindings.
                    return new ActivityAboutUsBindingImpl(component, view);
                }
                // Thrown when the id and the view disagree, for example when a view from one
                // layout is paired with the id of another, or when its tag was altered. The
                // message includes the received tag so the mismatch can be traced from a crash
                // log.
                throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
            case  2:
                if ("layout/activity_ad_0".equals(tag)) {
                    return new ActivityAdBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_ad is invalid. Received: " + tag);
            case  3:
                if ("layout/activity_apply_education_info_0".equals(tag)) {
                    return new ActivityApplyEducationInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_apply_education_info is invalid. Received: " + tag);
            case  4:
                // The tag is compared character for character, so the spelling "applyt" must stay
                // identical to the layout's own tag. Renaming the layout without updating this
                // string makes the case throw on every call. The same applies to the other
                // uncommon spellings below, such as "infoice", "comminute", "wallect", "recommand"
                // and "recurit".
                if ("layout/activity_applyt_work_info_0".equals(tag)) {
                    return new ActivityApplytWorkInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_applyt_work_info is invalid. Received: " + tag);
            case  5:
                if ("layout/activity_base_0".equals(tag)) {
                    return new ActivityBaseBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
            case  6:
                if ("layout/activity_categories_0".equals(tag)) {
                    return new ActivityCategoriesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_categories is invalid. Received: " + tag);
            case  7:
                if ("layout/activity_chatlayout_0".equals(tag)) {
                    return new ActivityChatlayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_chatlayout is invalid. Received: " + tag);
            case  8:
                if ("layout/activity_choose_city_0".equals(tag)) {
                    return new ActivityChooseCityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_choose_city is invalid. Received: " + tag);
            case  9:
                if ("layout/activity_city_partner_0".equals(tag)) {
                    return new ActivityCityPartnerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_city_partner is invalid. Received: " + tag);
            case  10:
                if ("layout/activity_client_user_main_0".equals(tag)) {
                    return new ActivityClientUserMainBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_client_user_main is invalid. Received: " + tag);
            case  11:
                if ("layout/activity_contact_us_0".equals(tag)) {
                    return new ActivityContactUsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
            case  12:
                if ("layout/activity_context_0".equals(tag)) {
                    return new ActivityContextBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_context is invalid. Received: " + tag);
            case  13:
                if ("layout/activity_context_school_0".equals(tag)) {
                    return new ActivityContextSchoolBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_context_school is invalid. Received: " + tag);
            case  14:
                if ("layout/activity_convert_jianbi_0".equals(tag)) {
                    return new ActivityConvertJianbiBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_convert_jianbi is invalid. Received: " + tag);
            case  15:
                if ("layout/activity_course_detail_0".equals(tag)) {
                    return new ActivityCourseDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_course_detail is invalid. Received: " + tag);
            case  16:
                if ("layout/activity_edit_resume_0".equals(tag)) {
                    return new ActivityEditResumeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_edit_resume is invalid. Received: " + tag);
            case  17:
                if ("layout/activity_education_experience_0".equals(tag)) {
                    return new ActivityEducationExperienceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_education_experience is invalid. Received: " + tag);
            case  18:
                if ("layout/activity_enterprise_chat_0".equals(tag)) {
                    return new ActivityEnterpriseChatBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_enterprise_chat is invalid. Received: " + tag);
            case  19:
                if ("layout/activity_enterprise_main_0".equals(tag)) {
                    return new ActivityEnterpriseMainBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_enterprise_main is invalid. Received: " + tag);
            case  20:
                if ("layout/activity_general_0".equals(tag)) {
                    return new ActivityGeneralBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_general is invalid. Received: " + tag);
            case  21:
                if ("layout/activity_immediately_communicate_0".equals(tag)) {
                    return new ActivityImmediatelyCommunicateBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_immediately_communicate is invalid. Received: " + tag);
            case  22:
                if ("layout/activity_infoice_0".equals(tag)) {
                    return new ActivityInfoiceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_infoice is invalid. Received: " + tag);
            case  23:
                if ("layout/activity_interview_details_0".equals(tag)) {
                    return new ActivityInterviewDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_interview_details is invalid. Received: " + tag);
            case  24:
                if ("layout/activity_invite_code_0".equals(tag)) {
                    return new ActivityInviteCodeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_invite_code is invalid. Received: " + tag);
            case  25:
                if ("layout/activity_jian_bi_0".equals(tag)) {
                    return new ActivityJianBiBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_jian_bi is invalid. Received: " + tag);
            case  26:
                if ("layout/activity_jian_bi_task_0".equals(tag)) {
                    return new ActivityJianBiTaskBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_jian_bi_task is invalid. Received: " + tag);
            case  27:
                if ("layout/activity_job_selection_0".equals(tag)) {
                    return new ActivityJobSelectionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_job_selection is invalid. Received: " + tag);
            case  28:
                if ("layout/activity_location_address_0".equals(tag)) {
                    return new ActivityLocationAddressBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_location_address is invalid. Received: " + tag);
            case  29:
                if ("layout/activity_location_recommand_0".equals(tag)) {
                    return new ActivityLocationRecommandBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_location_recommand is invalid. Received: " + tag);
            case  30:
                if ("layout/activity_login_0".equals(tag)) {
                    return new ActivityLoginBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
            case  31:
                if ("layout/activity_look_map_0".equals(tag)) {
                    return new ActivityLookMapBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_look_map is invalid. Received: " + tag);
            case  32:
                if ("layout/activity_major_detail_0".equals(tag)) {
                    return new ActivityMajorDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_major_detail is invalid. Received: " + tag);
            case  33:
                if ("layout/activity_major_selection_0".equals(tag)) {
                    return new ActivityMajorSelectionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_major_selection is invalid. Received: " + tag);
            case  34:
                if ("layout/activity_modify_phone_0".equals(tag)) {
                    return new ActivityModifyPhoneBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_modify_phone is invalid. Received: " + tag);
            case  35:
                if ("layout/activity_my_collect_0".equals(tag)) {
                    return new ActivityMyCollectBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_collect is invalid. Received: " + tag);
            case  36:
                if ("layout/activity_my_comminute_0".equals(tag)) {
                    return new ActivityMyComminuteBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_comminute is invalid. Received: " + tag);
            case  37:
                if ("layout/activity_my_delivery_0".equals(tag)) {
                    return new ActivityMyDeliveryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_delivery is invalid. Received: " + tag);
            case  38:
                if ("layout/activity_my_invite_0".equals(tag)) {
                    return new ActivityMyInviteBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_invite is invalid. Received: " + tag);
            case  39:
                if ("layout/activity_my_jian_b_0".equals(tag)) {
                    return new ActivityMyJianBBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_jian_b is invalid. Received: " + tag);
            case  40:
                if ("layout/activity_my_tui_jian_0".equals(tag)) {
                    return new ActivityMyTuiJianBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_tui_jian is invalid. Received: " + tag);
            case  41:
                if ("layout/activity_my_wallect_0".equals(tag)) {
                    return new ActivityMyWallectBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_wallect is invalid. Received: " + tag);
            case  42:
                if ("layout/activity_notice_0".equals(tag)) {
                    return new ActivityNoticeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_notice is invalid. Received: " + tag);
            case  43:
                if ("layout/activity_personal_info_0".equals(tag)) {
                    return new ActivityPersonalInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_personal_info is invalid. Received: " + tag);
            case  44:
                if ("layout/activity_position_detail_0".equals(tag)) {
                    return new ActivityPositionDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_position_detail is invalid. Received: " + tag);
            case  45:
                if ("layout/activity_position_screen_0".equals(tag)) {
                    return new ActivityPositionScreenBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_position_screen is invalid. Received: " + tag);
            case  46:
                if ("layout/activity_pre_view_0".equals(tag)) {
                    return new ActivityPreViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_pre_view is invalid. Received: " + tag);
            case  47:
                if ("layout/activity_qiu_xue_chat_0".equals(tag)) {
                    return new ActivityQiuXueChatBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_qiu_xue_chat is invalid. Received: " + tag);
            case  48:
                if ("layout/activity_recruitment_detail_0".equals(tag)) {
                    return new ActivityRecruitmentDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_recruitment_detail is invalid. Received: " + tag);
            case  49:
                if ("layout/activity_recurit_0".equals(tag)) {
                    return new ActivityRecuritBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_recurit is invalid. Received: " + tag);
            // Highest id handled here. Ids of 51 and above skip every case and return null.
            case  50:
                if ("layout/activity_salary_screen_0".equals(tag)) {
                    return new ActivitySalaryScreenBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_salary_screen is invalid. Received: " + tag);
        }
        // Reached only for an internalId with no case, such as 0, a negative value or anything
        // above 50. Every listed id either returns or throws inside its own case, so no case falls
        // through to this line.
        return null;
    }

}
