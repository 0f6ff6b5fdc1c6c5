package com.cq1080.jianzhao;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

public class DataBinderMapperImpl extends DataBinderMapper {
  // Lookup table that maps layout keys to layout resource ids.
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 236 equals the number of put calls in the static block. HashMap
     * rounds it up to a 256-slot table, and with the default load factor of 0.75 the resize
     * threshold is 192. Filling all 236 entries therefore grows the table once, to 512 slots. If
     * entries are added or removed, this number stops matching the count; lookups still work and
     * only the sizing changes. Because the map lives in a nested static class, the JVM builds it
     * the first time sKeys is touched rather than when the outer class loads. Class initialization
     * runs once, and other threads see the finished map. Nothing in the shown code writes to sKeys
     * after the static block. sKeys.get returns null for a key that is absent. Unboxing that
     * result straight into an int throws NullPointerException, so a caller has to check for null
     * before using it as a layout id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(236);

    static {
      // Every key is built the same way: the prefix "layout/", then the layout file name, then
      // "_0". For example, activity_about_us becomes "layout/activity_about_us_0". Only the "_0"
      // form is stored, so a lookup with any other suffix or prefix finds nothing. Each value is
      // an R.layout int boxed into an Integer. Insertion order has no effect on a HashMap, and the
      // entries are kept sorted by file name only so they are easier to scan. A second put with
      // the same key would silently replace the earlier id. Every key in this block is distinct,
      // and each file name appears exactly once.
      sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
      sKeys.put("layout/activity_ad_0", R.layout.activity_ad);
      sKeys.put("layout/activity_apply_education_info_0", R.layout.activity_apply_education_info);
      sKeys.put("layout/activity_applyt_work_info_0", R.layout.activity_applyt_work_info);
      sKeys.put("layout/activity_base_0", R.layout.activity_base);
      sKeys.put("layout/activity_categories_0", R.layout.activity_categories);
      sKeys.put("layout/activity_chatlayout_0", R.layout.activity_chatlayout);
      sKeys.put("layout/activity_choose_city_0", R.layout.activity_choose_city);
      sKeys.put("layout/activity_city_partner_0", R.layout.activity_city_partner);
      sKeys.put("layout/activity_client_user_main_0", R.layout.activity_client_user_main);
      sKeys.put("layout/activity_contact_us_0", R.layout.activity_contact_us);
      sKeys.put("layout/activity_context_0", R.layout.activity_context);
      sKeys.put("layout/activity_context_school_0", R.layout.activity_context_school);
      sKeys.put("layout/activity_convert_jianbi_0", R.layout.activity_convert_jianbi);
      sKeys.put("layout/activity_course_detail_0", R.layout.activity_course_detail);
      sKeys.put("layout/activity_edit_resume_0", R.layout.activity_edit_resume);
      sKeys.put("layout/activity_education_experience_0", R.layout.activity_education_experience);
      sKeys.put("layout/activity_enterprise_chat_0", R.layout.activity_enterprise_chat);
      sKeys.put("layout/activity_enterprise_main_0", R.layout.activity_enterprise_main);
      sKeys.put("layout/activity_general_0", R.layout.activity_general);
      sKeys.put("layout/activity_immediately_communicate_0", R.layout.activity_immediately_communicate);
      sKeys.put("layout/activity_infoice_0", R.layout.activity_infoice);
      sKeys.put("layout/activity_interview_details_0", R.layout.activity_interview_details);
      sKeys.put("layout/activity_invite_code_0", R.layout.activity_invite_code);
      sKeys.put("layout/activity_jian_bi_0", R.layout.activity_jian_bi);
      sKeys.put("layout/activity_jian_bi_task_0", R.layout.activity_jian_bi_task);
      sKeys.put("layout/activity_job_selection_0", R.layout.activity_job_selection);
      sKeys.put("layout/activity_location_address_0", R.layout.activity_location_address);
      sKeys.put("layout/activity_location_recommand_0", R.layout.activity_location_recommand);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_look_map_0", R.layout.activity_look_map);
      sKeys.put("layout/activity_major_detail_0", R.layout.activity_major_detail);
      sKeys.put("layout/activity_major_selection_0", R.layout.activity_major_selection);
      sKeys.put("layout/activity_modify_phone_0", R.layout.activity_modify_phone);
      sKeys.put("layout/activity_my_collect_0", R.layout.activity_my_collect);
      sKeys.put("layout/activity_my_comminute_0", R.layout.activity_my_comminute);
      sKeys.put("layout/activity_my_delivery_0", R.layout.activity_my_delivery);
      sKeys.put("layout/activity_my_invite_0", R.layout.activity_my_invite);
      sKeys.put("layout/activity_my_jian_b_0", R.layout.activity_my_jian_b);
      sKeys.put("layout/activity_my_tui_jian_0", R.layout.activity_my_tui_jian);
      sKeys.put("layout/activity_my_wallect_0", R.layout.activity_my_wallect);
      sKeys.put("layout/activity_notice_0", R.layout.activity_notice);
      sKeys.put("layout/activity_personal_info_0", R.layout.activity_personal_info);
      sKeys.put("layout/activity_position_detail_0", R.layout.activity_position_detail);
      sKeys.put("layout/activity_position_screen_0", R.layout.activity_position_screen);
      sKeys.put("layout/activity_pre_view_0", R.layout.activity_pre_view);
      sKeys.put("layout/activity_qiu_xue_chat_0", R.layout.activity_qiu_xue_chat);
      sKeys.put("layout/activity_recruitment_detail_0", R.layout.activity_recruitment_detail);
      sKeys.put("layout/activity_recurit_0", R.layout.activity_recurit);
      sKeys.put("layout/activity_salary_screen_0", R.layout.activity_salary_screen);
      sKeys.put("layout/activity_school_0", R.layout.activity_school);
      sKeys.put("layout/activity_screen_0", R.layout.activity_screen);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_search_result_0", R.layout.activity_search_result);
      sKeys.put("layout/activity_select_area_0", R.layout.activity_select_area);
      sKeys.put("layout/activity_self_assessment_0", R.layout.activity_self_assessment);
      sKeys.put("layout/activity_set_top_0", R.layout.activity_set_top);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_share_mid_0", R.layout.activity_share_mid);
      sKeys.put("layout/activity_start_ad_0", R.layout.activity_start_ad);
      sKeys.put("layout/activity_switch_identity_0", R.layout.activity_switch_identity);
      sKeys.put("layout/activity_third_service_0", R.layout.activity_third_service);
      sKeys.put("layout/activity_user_chat_0", R.layout.activity_user_chat);
      sKeys.put("layout/activity_video_0", R.layout.activity_video);
      sKeys.put("layout/activity_video_information_0", R.layout.activity_video_information);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/activity_withdraw_wx_0", R.layout.activity_withdraw_wx);
      sKeys.put("layout/activity_work_experience_0", R.layout.activity_work_experience);
      sKeys.put("layout/activity_workplace_cluster_0", R.layout.activity_workplace_cluster);
      sKeys.put("layout/activity_xiao_ding_studay_0", R.layout.activity_xiao_ding_studay);
      // The list is sorted on the whole file name, not grouped by the kind of screen. That is why
      // apply_error_activity, apply_hr_fragment and applying_activity come after all the activity_
      // names: "ap" sorts after "ac". A new entry belongs at its alphabetical position by full
      // name.
      sKeys.put("layout/apply_error_activity_0", R.layout.apply_error_activity);
      sKeys.put("layout/apply_hr_fragment_0", R.layout.apply_hr_fragment);
      sKeys.put("layout/applying_activity_0", R.layout.applying_activity);
      sKeys.put("layout/dialog_baoming_0", R.layout.dialog_baoming);
      sKeys.put("layout/dialog_bottom_dc_0", R.layout.dialog_bottom_dc);
      sKeys.put("layout/dialog_jianbitip_0", R.layout.dialog_jianbitip);
      sKeys.put("layout/dialog_tip_0", R.layout.dialog_tip);
      sKeys.put("layout/fragment_addaddress_0", R.layout.fragment_addaddress);
      sKeys.put("layout/fragment_address_map_0", R.layout.fragment_address_map);
      sKeys.put("layout/fragment_advisory_details_0", R.layout.fragment_advisory_details);
      sKeys.put("layout/fragment_apply_manage_0", R.layout.fragment_apply_manage);
      sKeys.put("layout/fragment_bind_phone_0", R.layout.fragment_bind_phone);
      sKeys.put("layout/fragment_categories_0", R.layout.fragment_categories);
      sKeys.put("layout/fragment_chat_msg_0", R.layout.fragment_chat_msg);
      sKeys.put("layout/fragment_communite_in_0", R.layout.fragment_communite_in);
      sKeys.put("layout/fragment_communite_new_0", R.layout.fragment_communite_new);
      sKeys.put("layout/fragment_companies_promote_0", R.layout.fragment_companies_promote);
      sKeys.put("layout/fragment_company_introduction_0", R.layout.fragment_company_introduction);
      sKeys.put("layout/fragment_company_welfare_0", R.layout.fragment_company_welfare);
      sKeys.put("layout/fragment_consult_0", R.layout.fragment_consult);
      sKeys.put("layout/fragment_contact_us_0", R.layout.fragment_contact_us);
      sKeys.put("layout/fragment_edit_edu_exp_0", R.layout.fragment_edit_edu_exp);
      sKeys.put("layout/fragment_edit_person_info_0", R.layout.fragment_edit_person_info);
      sKeys.put("layout/fragment_edit_resume_0", R.layout.fragment_edit_resume);
      sKeys.put("layout/fragment_edit_want_job_0", R.layout.fragment_edit_want_job);
      sKeys.put("layout/fragment_edit_want_school_0", R.layout.fragment_edit_want_school);
      sKeys.put("layout/fragment_edit_work_exp_0", R.layout.fragment_edit_work_exp);
      sKeys.put("layout/fragment_end_recruitment_0", R.layout.fragment_end_recruitment);
      sKeys.put("layout/fragment_favorite_my_0", R.layout.fragment_favorite_my);
      sKeys.put("layout/fragment_forgot_passwd_0", R.layout.fragment_forgot_passwd);
      sKeys.put("layout/fragment_full_time_0", R.layout.fragment_full_time);
      sKeys.put("layout/fragment_hire_topup_0", R.layout.fragment_hire_topup);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_hr_company_0", R.layout.fragment_hr_company);
      sKeys.put("layout/fragment_hr_info_0", R.layout.fragment_hr_info);
      sKeys.put("layout/fragment_hr_mine_0", R.layout.fragment_hr_mine);
      sKeys.put("layout/fragment_hr_modify_name_0", R.layout.fragment_hr_modify_name);
      sKeys.put("layout/fragment_hr_switch_0", R.layout.fragment_hr_switch);
      sKeys.put("layout/fragment_i_seen_0", R.layout.fragment_i_seen);
      sKeys.put("layout/fragment_in_recruitment_0", R.layout.fragment_in_recruitment);
      sKeys.put("layout/fragment_interview_details_0", R.layout.fragment_interview_details);
      sKeys.put("layout/fragment_interview_invitation_0", R.layout.fragment_interview_invitation);
      sKeys.put("layout/fragment_interview_management_0", R.layout.fragment_interview_management);
      sKeys.put("layout/fragment_introduce_0", R.layout.fragment_introduce);
      sKeys.put("layout/fragment_jianbi_info_0", R.layout.fragment_jianbi_info);
      sKeys.put("layout/fragment_job_description_0", R.layout.fragment_job_description);
      sKeys.put("layout/fragment_job_management_0", R.layout.fragment_job_management);
      sKeys.put("layout/fragment_job_selection_0", R.layout.fragment_job_selection);
      sKeys.put("layout/fragment_look_company_0", R.layout.fragment_look_company);
      sKeys.put("layout/fragment_lookme_0", R.layout.fragment_lookme);
      sKeys.put("layout/fragment_major_0", R.layout.fragment_major);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_modify_phone_0", R.layout.fragment_modify_phone);
      sKeys.put("layout/fragment_msg_0", R.layout.fragment_msg);
      sKeys.put("layout/fragment_my_courses_0", R.layout.fragment_my_courses);
      sKeys.put("layout/fragment_my_hr_0", R.layout.fragment_my_hr);
      sKeys.put("layout/fragment_my_look_0", R.layout.fragment_my_look);
      sKeys.put("layout/fragment_my_reconmond_0", R.layout.fragment_my_reconmond);
      sKeys.put("layout/fragment_my_upload_0", R.layout.fragment_my_upload);
      sKeys.put("layout/fragment_my_wallect_0", R.layout.fragment_my_wallect);
      sKeys.put("layout/fragment_myjianb_0", R.layout.fragment_myjianb);
      sKeys.put("layout/fragment_near_position_0", R.layout.fragment_near_position);
      sKeys.put("layout/fragment_near_professional_0", R.layout.fragment_near_professional);
      sKeys.put("layout/fragment_notifacation_msg_0", R.layout.fragment_notifacation_msg);
      sKeys.put("layout/fragment_operating_hr_0", R.layout.fragment_operating_hr);
      sKeys.put("layout/fragment_page_a_d_application_0", R.layout.fragment_page_a_d_application);
      sKeys.put("layout/fragment_part_time_0", R.layout.fragment_part_time);
      sKeys.put("layout/fragment_personal_center_0", R.layout.fragment_personal_center);
      sKeys.put("layout/fragment_position_0", R.layout.fragment_position);
      sKeys.put("layout/fragment_post_position_0", R.layout.fragment_post_position);
      sKeys.put("layout/fragment_qiu_xue_list_0", R.layout.fragment_qiu_xue_list);
      sKeys.put("layout/fragment_qiu_zhi_0", R.layout.fragment_qiu_zhi);
      sKeys.put("layout/fragment_qiu_zhi_list_0", R.layout.fragment_qiu_zhi_list);
      sKeys.put("layout/fragment_recharge_recruitment_0", R.layout.fragment_recharge_recruitment);
      sKeys.put("layout/fragment_recruiting_0", R.layout.fragment_recruiting);
      sKeys.put("layout/fragment_recyclebin_0", R.layout.fragment_recyclebin);
      sKeys.put("layout/fragment_refresh_0", R.layout.fragment_refresh);
      sKeys.put("layout/fragment_register_or_login_0", R.layout.fragment_register_or_login);
      sKeys.put("layout/fragment_resume_0", R.layout.fragment_resume);
      sKeys.put("layout/fragment_resume_info_0", R.layout.fragment_resume_info);
      sKeys.put("layout/fragment_school_center_0", R.layout.fragment_school_center);
      sKeys.put("layout/fragment_school_mine_0", R.layout.fragment_school_mine);
      sKeys.put("layout/fragment_school_post_enrollment_0", R.layout.fragment_school_post_enrollment);
      sKeys.put("layout/fragment_school_resume_info_0", R.layout.fragment_school_resume_info);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/fragment_seen_me_0", R.layout.fragment_seen_me);
      sKeys.put("layout/fragment_select_area_0", R.layout.fragment_select_area);
      sKeys.put("layout/fragment_setting_0", R.layout.fragment_setting);
      sKeys.put("layout/fragment_switch_identity_0", R.layout.fragment_switch_identity);
      sKeys.put("layout/fragment_switch_identity_enterprise_0", R.layout.fragment_switch_identity_enterprise);
      sKeys.put("layout/fragment_talentpool_0", R.layout.fragment_talentpool);
      sKeys.put("layout/fragment_top_resume_0", R.layout.fragment_top_resume);
      sKeys.put("layout/fragment_user_home_0", R.layout.fragment_user_home);
      sKeys.put("layout/fragment_user_home_hotchild_0", R.layout.fragment_user_home_hotchild);
      sKeys.put("layout/fragment_user_message_0", R.layout.fragment_user_message);
      sKeys.put("layout/fragment_user_mine_0", R.layout.fragment_user_mine);
      sKeys.put("layout/fragment_user_qiuxue_0", R.layout.fragment_user_qiuxue);
      sKeys.put("layout/fragment_user_qiuzhi_0", R.layout.fragment_user_qiuzhi);
      sKeys.put("layout/fragment_user_qiuzhi_child_0", R.layout.fragment_user_qiuzhi_child);
      sKeys.put("layout/fragment_whos_seen_me_0", R.layout.fragment_whos_seen_me);
      sKeys.put("layout/fragment_work_address_0", R.layout.fragment_work_address);
      sKeys.put("layout/fragment_x_d_list_0", R.layout.fragment_x_d_list);
      sKeys.put("layout/fragment_xiao_ding_stu_0", R.layout.fragment_xiao_ding_stu);
      // A key must spell the layout file name exactly as the resource is named, character for
      // character, because the string is compared as-is. This entry follows the resource name as
      // it stands. Renaming only the layout file or only this key makes the lookup miss and return
      // null.
      sKeys.put("layout/fragmnet_to_chat_with_0", R.layout.fragmnet_to_chat_with);
      sKeys.put("layout/item_address_0", R.layout.item_address);
      sKeys.put("layout/item_apply_0", R.layout.item_apply);
      sKeys.put("layout/item_categories_0", R.layout.item_categories);
      sKeys.put("layout/item_categories_left_0", R.layout.item_categories_left);
      sKeys.put("layout/item_consult_layout_0", R.layout.item_consult_layout);
      sKeys.put("layout/item_gv_history_0", R.layout.item_gv_history);
      sKeys.put("layout/item_hr_0", R.layout.item_hr);
      sKeys.put("layout/item_invoicing_0", R.layout.item_invoicing);
      sKeys.put("layout/item_jianbi_info_0", R.layout.item_jianbi_info);
      sKeys.put("layout/item_map_poiitem_0", R.layout.item_map_poiitem);
      sKeys.put("layout/item_operating_hr_0", R.layout.item_operating_hr);
      sKeys.put("layout/item_photo_0", R.layout.item_photo);
      sKeys.put("layout/item_photo_r10_0", R.layout.item_photo_r10);
      sKeys.put("layout/item_photos_candeleted_0", R.layout.item_photos_candeleted);
      sKeys.put("layout/item_rv_area_0", R.layout.item_rv_area);
      sKeys.put("layout/item_rv_coin_0", R.layout.item_rv_coin);
      sKeys.put("layout/item_rv_communite_major_0", R.layout.item_rv_communite_major);
      sKeys.put("layout/item_rv_deliver_0", R.layout.item_rv_deliver);
      sKeys.put("layout/item_rv_deliver_major_0", R.layout.item_rv_deliver_major);
      sKeys.put("layout/item_rv_education_experience_0", R.layout.item_rv_education_experience);
      sKeys.put("layout/item_rv_end_recruitment_0", R.layout.item_rv_end_recruitment);
      sKeys.put("layout/item_rv_favorite_me_0", R.layout.item_rv_favorite_me);
      sKeys.put("layout/item_rv_forjobs_0", R.layout.item_rv_forjobs);
      sKeys.put("layout/item_rv_forschools_0", R.layout.item_rv_forschools);
      sKeys.put("layout/item_rv_geniuslist_0", R.layout.item_rv_geniuslist);
      sKeys.put("layout/item_rv_iinvite_0", R.layout.item_rv_iinvite);
      sKeys.put("layout/item_rv_img_0", R.layout.item_rv_img);
      sKeys.put("layout/item_rv_in_recruitment_0", R.layout.item_rv_in_recruitment);
      sKeys.put("layout/item_rv_in_recruitstudents_0", R.layout.item_rv_in_recruitstudents);
      sKeys.put("layout/item_rv_interview_0", R.layout.item_rv_interview);
      sKeys.put("layout/item_rv_iseen_0", R.layout.item_rv_iseen);
      sKeys.put("layout/item_rv_look_company_0", R.layout.item_rv_look_company);
      sKeys.put("layout/item_rv_look_school_0", R.layout.item_rv_look_school);
      sKeys.put("layout/item_rv_major_0", R.layout.item_rv_major);
      sKeys.put("layout/item_rv_map_around_0", R.layout.item_rv_map_around);
      sKeys.put("layout/item_rv_my_collect_major_0", R.layout.item_rv_my_collect_major);
      sKeys.put("layout/item_rv_my_course_0", R.layout.item_rv_my_course);
      sKeys.put("layout/item_rv_my_upload_0", R.layout.item_rv_my_upload);
      sKeys.put("layout/item_rv_notice_0", R.layout.item_rv_notice);
      sKeys.put("layout/item_rv_out_recruitstudents_0", R.layout.item_rv_out_recruitstudents);
      sKeys.put("layout/item_rv_photo_0", R.layout.item_rv_photo);
      sKeys.put("layout/item_rv_position_0", R.layout.item_rv_position);
      sKeys.put("layout/item_rv_recomond_0", R.layout.item_rv_recomond);
      sKeys.put("layout/item_rv_recruitment_0", R.layout.item_rv_recruitment);
      sKeys.put("layout/item_rv_resume_0", R.layout.item_rv_resume);
      sKeys.put("layout/item_rv_seenme_0", R.layout.item_rv_seenme);
      sKeys.put("layout/item_rv_user_home_hot_job_0", R.layout.item_rv_user_home_hot_job);
      sKeys.put("layout/item_rv_user_home_hot_spec_0", R.layout.item_rv_user_home_hot_spec);
      sKeys.put("layout/item_rv_user_qiuzhi_job_0", R.layout.item_rv_user_qiuzhi_job);
      sKeys.put("layout/item_rv_userschoollist_0", R.layout.item_rv_userschoollist);
      sKeys.put("layout/item_rv_userworklist_0", R.layout.item_rv_userworklist);
      sKeys.put("layout/item_rv_wallect_0", R.layout.item_rv_wallect);
      sKeys.put("layout/item_rv_welfare_0", R.layout.item_rv_welfare);
      sKeys.put("layout/item_rv_work_experience_0", R.layout.item_rv_work_experience);
      sKeys.put("layout/item_rv_workplace_cluster_0", R.layout.item_rv_workplace_cluster);
      sKeys.put("layout/item_rv_xiaoding_0", R.layout.item_rv_xiaoding);
      sKeys.put("layout/item_school_work_address_layout_0", R.layout.item_school_work_address_layout);
      sKeys.put("layout/item_searchhistory_0", R.layout.item_searchhistory);
      sKeys.put("layout/item_tab_msg_0", R.layout.item_tab_msg);
      sKeys.put("layout/item_work_address_layout_0", R.layout.item_work_address_layout);
      // map_activity and notice_item come last because m and n sort after i. The suffix style,
      // such as _activity at the end instead of activity_ at the start, does not affect ordering
      // or lookup. Only the exact key string matters.
      sKeys.put("layout/map_activity_0", R.layout.map_activity);
      sKeys.put("layout/notice_item_0", R.layout.notice_item);
    }
  }
}
