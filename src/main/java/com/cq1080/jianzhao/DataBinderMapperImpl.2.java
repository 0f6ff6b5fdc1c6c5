package com.cq1080.jianzhao;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/**
 * Holds a fixed table from layout resource IDs to dense integer codes 1 to 236, one code per
 * layout listed in the static block. The table is filled once when the class is initialized and is
 * never written again in this class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The capacity of 236 equals the number of put calls below, so the backing arrays are sized once
   * and never regrown while the class initializes. If a layout is added, raise this number with
   * it. A smaller value still works, but the arrays are then copied as they grow. SparseIntArray
   * is not synchronized. Reads after class initialization need no locking only because nothing
   * here writes to it again, and any later put would need outside locking.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(236);

  // Maps each layout resource ID to an internal integer code.
  static {
    // Codes start at 1 and run without gaps. SparseIntArray.get(key) returns 0 for a key that is
    // absent, so a result of 0 can only mean the layout is not listed here. Codes follow the
    // alphabetical order of the layout names. Inserting a new layout in its sorted place would
    // shift every later code by one, so anything that matches on these numbers has to change with
    // them. Each key is an R.layout constant, and put replaces the value for a key already
    // present. Listing the same layout twice would therefore keep only the last code and leave a
    // gap in the numbering. SparseIntArray keeps its keys sorted, so each put is a binary search
    // plus a possible shift of the arrays. A get is a binary search over all 236 keys.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.activity_about_us, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.activity_ad, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.activity_apply_education_info, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.activity_applyt_work_info, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.activity_base, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.activity_categories, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.activity_chatlayout, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.activity_choose_city, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.activity_city_partner, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.activity_client_user_main, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.activity_contact_us, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.activity_context, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.activity_context_school, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.activity_convert_jianbi, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.activity_course_detail, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.activity_edit_resume, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.activity_education_experience, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.activity_enterprise_chat, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.activity_enterprise_main, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.activity_general, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.activity_immediately_communicate, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.activity_infoice, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.activity_interview_details, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.activity_invite_code, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.activity_jian_bi, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.activity_jian_bi_task, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.activity_job_selection, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.activity_location_address, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.activity_location_recommand, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.activity_login, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.activity_look_map, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.activity_major_detail, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.activity_major_selection, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.activity_modify_phone, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.activity_my_collect, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.activity_my_comminute, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.activity_my_delivery, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.activity_my_invite, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.activity_my_jian_b, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.activity_my_tui_jian, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.activity_my_wallect, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.activity_notice, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.activity_personal_info, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.activity_position_detail, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.activity_position_screen, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.activity_pre_view, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.activity_qiu_xue_chat, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.activity_recruitment_detail, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.activity_recurit, 49);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.activity_salary_screen, 50);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.activity_school, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.activity_screen, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.activity_search, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.activity_search_result, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.activity_select_area, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.activity_self_assessment, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.activity_set_top, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.activity_setting, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.activity_share_mid, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.activity_start_ad, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.activity_switch_identity, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.activity_third_service, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.activity_user_chat, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.activity_video, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.activity_video_information, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.activity_web, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.activity_withdraw_wx, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.activity_work_experience, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.activity_workplace_cluster, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.activity_xiao_ding_studay, 70);
    // These three names do not share the activity_ prefix, but they still sort between activity_
    // and dialog_. That is why they carry codes 71 to 73.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.apply_error_activity, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.apply_hr_fragment, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.applying_activity, 73);
    // Layouts named dialog_ take codes 74 to 77. They come before the fragment_ block only by name
    // order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.dialog_baoming, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.dialog_bottom_dc, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.dialog_jianbitip, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.dialog_tip, 77);
    // Layouts named fragment_ run from code 78 to 173. The next entry is spelled differently and
    // is kept apart.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.fragment_addaddress, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.fragment_address_map, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.fragment_advisory_details, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.fragment_apply_manage, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.fragment_bind_phone, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.fragment_categories, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.fragment_chat_msg, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.fragment_communite_in, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.fragment_communite_new, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.fragment_companies_promote, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.fragment_company_introduction, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.fragment_company_welfare, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.fragment_consult, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.fragment_contact_us, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.fragment_edit_edu_exp, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.fragment_edit_person_info, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.fragment_edit_resume, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.fragment_edit_want_job, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.fragment_edit_want_school, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.fragment_edit_work_exp, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.fragment_end_recruitment, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.fragment_favorite_my, 99);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.fragment_forgot_passwd, 100);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.fragment_full_time, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.fragment_hire_topup, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.fragment_home, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.fragment_hr_company, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.fragment_hr_info, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.fragment_hr_mine, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.fragment_hr_modify_name, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.fragment_hr_switch, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.fragment_i_seen, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.fragment_in_recruitment, 110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.fragment_interview_details, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.fragment_interview_invitation, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.fragment_interview_management, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.fragment_introduce, 114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.fragment_jianbi_info, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.fragment_job_description, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.fragment_job_management, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.fragment_job_selection, 118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.fragment_look_company, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.fragment_lookme, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.fragment_major, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.fragment_mine, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.fragment_modify_phone, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.fragment_msg, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.fragment_my_courses, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.fragment_my_hr, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.fragment_my_look, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.fragment_my_reconmond, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.fragment_my_upload, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.fragment_my_wallect, 130);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.fragment_myjianb, 131);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.fragment_near_position, 132);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.fragment_near_professional, 133);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.fragment_notifacation_msg, 134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.fragment_operating_hr, 135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.fragment_page_a_d_application, 136);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.fragment_part_time, 137);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.fragment_personal_center, 138);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.fragment_position, 139);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.fragment_post_position, 140);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.fragment_qiu_xue_list, 141);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.fragment_qiu_zhi, 142);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.fragment_qiu_zhi_list, 143);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.fragment_recharge_recruitment, 144);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.fragment_recruiting, 145);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.fragment_recyclebin, 146);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.fragment_refresh, 147);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.fragment_register_or_login, 148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.fragment_resume, 149);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.fragment_resume_info, 150);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.fragment_school_center, 151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.fragment_school_mine, 152);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.fragment_school_post_enrollment, 153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.fragment_school_resume_info, 154);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.fragment_search, 155);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.fragment_seen_me, 156);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.fragment_select_area, 157);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.fragment_setting, 158);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.fragment_switch_identity, 159);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.fragment_switch_identity_enterprise, 160);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.fragment_talentpool, 161);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.fragment_top_resume, 162);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.fragment_user_home, 163);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.fragment_user_home_hotchild, 164);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.fragment_user_message, 165);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.fragment_user_mine, 166);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.fragment_user_qiuxue, 167);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.fragment_user_qiuzhi, 168);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.fragment_user_qiuzhi_child, 169);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.fragment_whos_seen_me, 170);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.fragment_work_address, 171);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.fragment_x_d_list, 172);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.fragment_xiao_ding_stu, 173);
    // fragmnet_to_chat_with sorts after every fragment_ name, because "fragmn" orders after
    // "fragme". For that reason it takes code 174 and not a place inside the fragment_ block.
    // Renaming that layout would move its key and, under the alphabetical rule, its code.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.fragmnet_to_chat_with, 174);
    // Layouts named item_ take codes 175 to 234. Within that block, item_rv_ names sort between
    // item_photos_candeleted and item_school_work_address_layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.item_address, 175);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.item_apply, 176);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.item_categories, 177);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.item_categories_left, 178);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.item_consult_layout, 179);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.item_gv_history, 180);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.item_hr, 181);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.item_invoicing, 182);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.item_jianbi_info, 183);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.item_map_poiitem, 184);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.item_operating_hr, 185);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.item_photo, 186);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.item_photo_r10, 187);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.item_photos_candeleted, 188);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.item_rv_area, 189);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.item_rv_coin, 190);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.item_rv_communite_major, 191);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.item_rv_deliver, 192);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.item_rv_deliver_major, 193);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.item_rv_education_experience, 194);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.item_rv_end_recruitment, 195);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.item_rv_favorite_me, 196);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.item_rv_forjobs, 197);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.item_rv_forschools, 198);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.item_rv_geniuslist, 199);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.item_rv_iinvite, 200);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.item_rv_img, 201);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.item_rv_in_recruitment, 202);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.item_rv_in_recruitstudents, 203);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.item_rv_interview, 204);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.item_rv_iseen, 205);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.item_rv_look_company, 206);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.item_rv_look_school, 207);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.item_rv_major, 208);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.item_rv_map_around, 209);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.item_rv_my_collect_major, 210);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.item_rv_my_course, 211);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.item_rv_my_upload, 212);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.item_rv_notice, 213);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.item_rv_out_recruitstudents, 214);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.item_rv_photo, 215);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.item_rv_position, 216);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.item_rv_recomond, 217);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.item_rv_recruitment, 218);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.item_rv_resume, 219);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.item_rv_seenme, 220);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.item_rv_user_home_hot_job, 221);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.item_rv_user_home_hot_spec, 222);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.item_rv_user_qiuzhi_job, 223);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.item_rv_userschoollist, 224);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.item_rv_userworklist, 225);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.item_rv_wallect, 226);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.item_rv_welfare, 227);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.item_rv_work_experience, 228);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.item_rv_workplace_cluster, 229);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.item_rv_xiaoding, 230);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.item_school_work_address_layout, 231);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.item_searchhistory, 232);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.item_tab_msg, 233);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.item_work_address_layout, 234);
    // map_activity and notice_item close the table. notice_item holds 236, the highest code, and
    // that matches the capacity given to the array above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.map_activity, 235);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.notice_item, 236);
  }
}
