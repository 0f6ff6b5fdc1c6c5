package com.cq1080.jianzhao;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.cq1080.jianzhao.databinding.ItemRvImgBindingImpl;
import com.cq1080.jianzhao.databinding.ItemRvInRecruitmentBindingImpl;
import com.cq1080.jianzhao.databinding.ItemRvInRecruitstudentsBindingImpl;
import com.cq1080.jianzhao.databinding.ItemRvInterviewBindingImpl;
import com.cq1080.jianzhao.databinding.ItemRvIseenBindingImpl;
import com.cq1080.jianzhao.databinding.ItemRvLookCompanyBindingImpl;
import com.cq1080.jianzhao.databinding.ItemRvLookSchoolBindingImpl;
import com.cq1080.jianzhao.databinding.ItemRvMajorBindingImpl;
import com.cq1080.jianzhao.databinding.ItemRvMapAroundBindingImpl;
import com.cq1080.jianzhao.databinding.ItemRvMyCollectMajorBindingImpl;
import com.cq1080.jianzhao.databinding.ItemRvMyCourseBindingImpl;
import com.cq1080.jianzhao.databinding.ItemRvMyUploadBindingImpl;
import com.cq1080.jianzhao.databinding.ItemRvNoticeBindingImpl;
import com.cq1080.jianzhao.databinding.ItemRvOutRecruitstudentsBindingImpl;
import com.cq1080.jianzhao.databinding.ItemRvPhotoBindingImpl;
import com.cq1080.jianzhao.databinding.ItemRvPositionBindingImpl;
import com.cq1080.jianzhao.databinding.ItemRvRecomondBindingImpl;
import com.cq1080.jianzhao.databinding.ItemRvRecruitmentBindingImpl;
import com.cq1080.jianzhao.databinding.ItemRvResumeBindingImpl;
import com.cq1080.jianzhao.databinding.ItemRvSeenmeBindingImpl;
import com.cq1080.jianzhao.databinding.ItemRvUserHomeHotJobBindingImpl;
import com.cq1080.jianzhao.databinding.ItemRvUserHomeHotSpecBindingImpl;
import com.cq1080.jianzhao.databinding.ItemRvUserQiuzhiJobBindingImpl;
import com.cq1080.jianzhao.databinding.ItemRvUserschoollistBindingImpl;
import com.cq1080.jianzhao.databinding.ItemRvUserworklistBindingImpl;
import com.cq1080.jianzhao.databinding.ItemRvWallectBindingImpl;
import com.cq1080.jianzhao.databinding.ItemRvWelfareBindingImpl;
import com.cq1080.jianzhao.databinding.ItemRvWorkExperienceBindingImpl;
import com.cq1080.jianzhao.databinding.ItemRvWorkplaceClusterBindingImpl;
import com.cq1080.jianzhao.databinding.ItemRvXiaodingBindingImpl;
import com.cq1080.jianzhao.databinding.ItemSchoolWorkAddressLayoutBindingImpl;
import com.cq1080.jianzhao.databinding.ItemSearchhistoryBindingImpl;
import com.cq1080.jianzhao.databinding.ItemTabMsgBindingImpl;
import com.cq1080.jianzhao.databinding.ItemWorkAddressLayoutBindingImpl;
import com.cq1080.jianzhao.databinding.MapActivityBindingImpl;
import com.cq1080.jianzhao.databinding.NoticeItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves a layout id, plus the tag stored on an inflated view, to the binding class for that
 * layout. Layouts owned by other packages are left to the mappers listed in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
/**
 * Local layout ids run without gaps from 201 to 236. The value decides which helper handles a
 * layout through (id - 1) / 50, so renumbering one moves it to a different switch. A new layout
 * must take the next free number.
 */
private static final int LAYOUT_ITEMRVIMG = 201;

private static final int LAYOUT_ITEMRVINRECRUITMENT = 202;

private static final int LAYOUT_ITEMRVINRECRUITSTUDENTS = 203;

private static final int LAYOUT_ITEMRVINTERVIEW = 204;

private static final int LAYOUT_ITEMRVISEEN = 205;

private static final int LAYOUT_ITEMRVLOOKCOMPANY = 206;

private static final int LAYOUT_ITEMRVLOOKSCHOOL = 207;

private static final int LAYOUT_ITEMRVMAJOR = 208;

private static final int LAYOUT_ITEMRVMAPAROUND = 209;

private static final int LAYOUT_ITEMRVMYCOLLECTMAJOR = 210;

private static final int LAYOUT_ITEMRVMYCOURSE = 211;

private static final int LAYOUT_ITEMRVMYUPLOAD = 212;

private static final int LAYOUT_ITEMRVNOTICE = 213;

private static final int LAYOUT_ITEMRVOUTRECRUITSTUDENTS = 214;

private static final int LAYOUT_ITEMRVPHOTO = 215;

private static final int LAYOUT_ITEMRVPOSITION = 216;

private static final int LAYOUT_ITEMRVRECOMOND = 217;

private static final int LAYOUT_ITEMRVRECRUITMENT = 218;

private static final int LAYOUT_ITEMRVRESUME = 219;

private static final int LAYOUT_ITEMRVSEENME = 220;

private static final int LAYOUT_ITEMRVUSERHOMEHOTJOB = 221;

private static final int LAYOUT_ITEMRVUSERHOMEHOTSPEC = 222;

private static final int LAYOUT_ITEMRVUSERQIUZHIJOB = 223;

private static final int LAYOUT_ITEMRVUSERSCHOOLLIST = 224;

private static final int LAYOUT_ITEMRVUSERWORKLIST = 225;

private static final int LAYOUT_ITEMRVWALLECT = 226;

private static final int LAYOUT_ITEMRVWELFARE = 227;

private static final int LAYOUT_ITEMRVWORKEXPERIENCE = 228;

private static final int LAYOUT_ITEMRVWORKPLACECLUSTER = 229;

private static final int LAYOUT_ITEMRVXIAODING = 230;

private static final int LAYOUT_ITEMSCHOOLWORKADDRESSLAYOUT = 231;

private static final int LAYOUT_ITEMSEARCHHISTORY = 232;

private static final int LAYOUT_ITEMTABMSG = 233;

private static final int LAYOUT_ITEMWORKADDRESSLAYOUT = 234;

private static final int LAYOUT_MAPACTIVITY = 235;

private static final int LAYOUT_NOTICEITEM = 236;

  /**
   * Maps public layout resource ids to the local ids below. The capacity of 236 matches the
   * highest local id. A lookup that misses yields 0, which every caller reads as "unknown layout".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(236);


  /**
   * Handles local layout ids 201 to 236, the fifth block of 50. Each case accepts the view only if
   * its tag names the matching layout. Any other tag throws rather than binding the wrong class to
   * the view.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ITEMRVIMG: {
        // Calling equals on the literal, not on tag, means a tag that is not a String simply fails
        // the match instead of throwing a ClassCastException or NullPointerException here.
        if ("layout/item_rv_img_0".equals(tag)) {
          return new ItemRvImgBindingImpl(component, view);
        }
        // The received tag is put in the message so a layout/id mismatch can be traced to the view
        // that carried it.
        throw new IllegalArgumentException("The tag for item_rv_img is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVINRECRUITMENT: {
        if ("layout/item_rv_in_recruitment_0".equals(tag)) {
          return new ItemRvInRecruitmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_in_recruitment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVINRECRUITSTUDENTS: {
        if ("layout/item_rv_in_recruitstudents_0".equals(tag)) {
          return new ItemRvInRecruitstudentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_in_recruitstudents is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVINTERVIEW: {
        if ("layout/item_rv_interview_0".equals(tag)) {
          return new ItemRvInterviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_interview is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVISEEN: {
        if ("layout/item_rv_iseen_0".equals(tag)) {
          return new ItemRvIseenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_iseen is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVLOOKCOMPANY: {
        if ("layout/item_rv_look_company_0".equals(tag)) {
          return new ItemRvLookCompanyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_look_company is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVLOOKSCHOOL: {
        if ("layout/item_rv_look_school_0".equals(tag)) {
          return new ItemRvLookSchoolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_look_school is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVMAJOR: {
        if ("layout/item_rv_major_0".equals(tag)) {
          return new ItemRvMajorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_major is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVMAPAROUND: {
        if ("layout/item_rv_map_around_0".equals(tag)) {
          return new ItemRvMapAroundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_map_around is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVMYCOLLECTMAJOR: {
        if ("layout/item_rv_my_collect_major_0".equals(tag)) {
          return new ItemRvMyCollectMajorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_my_collect_major is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVMYCOURSE: {
        if ("layout/item_rv_my_course_0".equals(tag)) {
          return new ItemRvMyCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_my_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVMYUPLOAD: {
        if ("layout/item_rv_my_upload_0".equals(tag)) {
          return new ItemRvMyUploadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_my_upload is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVNOTICE: {
        if ("layout/item_rv_notice_0".equals(tag)) {
          return new ItemRvNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVOUTRECRUITSTUDENTS: {
        if ("layout/item_rv_out_recruitstudents_0".equals(tag)) {
          return new ItemRvOutRecruitstudentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_out_recruitstudents is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVPHOTO: {
        if ("layout/item_rv_photo_0".equals(tag)) {
          return new ItemRvPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVPOSITION: {
        if ("layout/item_rv_position_0".equals(tag)) {
          return new ItemRvPositionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_position is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVRECOMOND: {
        if ("layout/item_rv_recomond_0".equals(tag)) {
          return new ItemRvRecomondBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_recomond is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVRECRUITMENT: {
        if ("layout/item_rv_recruitment_0".equals(tag)) {
          return new ItemRvRecruitmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_recruitment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVRESUME: {
        if ("layout/item_rv_resume_0".equals(tag)) {
          return new ItemRvResumeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_resume is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVSEENME: {
        if ("layout/item_rv_seenme_0".equals(tag)) {
          return new ItemRvSeenmeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_seenme is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVUSERHOMEHOTJOB: {
        if ("layout/item_rv_user_home_hot_job_0".equals(tag)) {
          return new ItemRvUserHomeHotJobBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_user_home_hot_job is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVUSERHOMEHOTSPEC: {
        if ("layout/item_rv_user_home_hot_spec_0".equals(tag)) {
          return new ItemRvUserHomeHotSpecBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_user_home_hot_spec is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVUSERQIUZHIJOB: {
        if ("layout/item_rv_user_qiuzhi_job_0".equals(tag)) {
          return new ItemRvUserQiuzhiJobBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_user_qiuzhi_job is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVUSERSCHOOLLIST: {
        if ("layout/item_rv_userschoollist_0".equals(tag)) {
          return new ItemRvUserschoollistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_userschoollist is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVUSERWORKLIST: {
        if ("layout/item_rv_userworklist_0".equals(tag)) {
          return new ItemRvUserworklistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_userworklist is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVWALLECT: {
        if ("layout/item_rv_wallect_0".equals(tag)) {
          return new ItemRvWallectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_wallect is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVWELFARE: {
        if ("layout/item_rv_welfare_0".equals(tag)) {
          return new ItemRvWelfareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_welfare is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVWORKEXPERIENCE: {
        if ("layout/item_rv_work_experience_0".equals(tag)) {
          return new ItemRvWorkExperienceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_work_experience is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVWORKPLACECLUSTER: {
        if ("layout/item_rv_workplace_cluster_0".equals(tag)) {
          return new ItemRvWorkplaceClusterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_workplace_cluster is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVXIAODING: {
        if ("layout/item_rv_xiaoding_0".equals(tag)) {
          return new ItemRvXiaodingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_xiaoding is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCHOOLWORKADDRESSLAYOUT: {
        if ("layout/item_school_work_address_layout_0".equals(tag)) {
          return new ItemSchoolWorkAddressLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_school_work_address_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHHISTORY: {
        if ("layout/item_searchhistory_0".equals(tag)) {
          return new ItemSearchhistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_searchhistory is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTABMSG: {
        if ("layout/item_tab_msg_0".equals(tag)) {
          return new ItemTabMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tab_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWORKADDRESSLAYOUT: {
        if ("layout/item_work_address_layout_0".equals(tag)) {
          return new ItemWorkAddressLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_work_address_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_MAPACTIVITY: {
        if ("layout/map_activity_0".equals(tag)) {
          return new MapActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for map_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTICEITEM: {
        if ("layout/notice_item_0".equals(tag)) {
          return new NoticeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notice_item is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is outside 201 to 236. Returning null lets the caller treat the
    // id as not handled here.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get returns 0 for a key it does not hold, so 0 means "not a layout of this
    // mapper". Such ids fall through to return null instead of reaching a helper.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is the only way the helpers can confirm which layout the view came from. A view
      // without one is rejected outright rather than mapped to null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // binders are split into helper methods of 50 layouts each
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Only indexes 0 to 4 have a helper. Any other index falls out of the switch and returns
      // null.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] is never read on a null or empty array. Either case yields no
    // binding.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the remaining views are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value used for an unknown tag. Callers cannot tell the two
    // apart.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check, so an unknown tag returns 0 instead of
    // throwing a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No fallback is substituted here, unlike getLayoutId. An id with no entry is passed on to the
    // caller as whatever the lookup returns for a miss.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added below. Each one resolves bindings for
    // layouts that belong to its own library package rather than to this one.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.brirotia.dialog.DataBinderMapperImpl());
    result.add(new com.brirotia.refreshview.DataBinderMapperImpl());
    result.add(new com.skyscape.skyscape_view.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested holder so the map is built only when getLayoutId first touches sKeys, because
   * Java initializes a nested static class on first use. It maps tag strings to layout ids, with
   * room for 236 entries.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(236);
  }
}
