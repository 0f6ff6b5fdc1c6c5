package com.cq1080.jianzhao;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.cq1080.jianzhao.databinding.FragmentSchoolCenterBindingImpl;
import com.cq1080.jianzhao.databinding.FragmentSchoolMineBindingImpl;
import com.cq1080.jianzhao.databinding.FragmentSchoolPostEnrollmentBindingImpl;
import com.cq1080.jianzhao.databinding.FragmentSchoolResumeInfoBindingImpl;
import com.cq1080.jianzhao.databinding.FragmentSearchBindingImpl;
import com.cq1080.jianzhao.databinding.FragmentSeenMeBindingImpl;
import com.cq1080.jianzhao.databinding.FragmentSelectAreaBindingImpl;
import com.cq1080.jianzhao.databinding.FragmentSettingBindingImpl;
import com.cq1080.jianzhao.databinding.FragmentSwitchIdentityBindingImpl;
import com.cq1080.jianzhao.databinding.FragmentSwitchIdentityEnterpriseBindingImpl;
import com.cq1080.jianzhao.databinding.FragmentTalentpoolBindingImpl;
import com.cq1080.jianzhao.databinding.FragmentTopResumeBindingImpl;
import com.cq1080.jianzhao.databinding.FragmentUserHomeBindingImpl;
import com.cq1080.jianzhao.databinding.FragmentUserHomeHotchildBindingImpl;
import com.cq1080.jianzhao.databinding.FragmentUserMessageBindingImpl;
import com.cq1080.jianzhao.databinding.FragmentUserMineBindingImpl;
import com.cq1080.jianzhao.databinding.FragmentUserQiuxueBindingImpl;
import com.cq1080.jianzhao.databinding.FragmentUserQiuzhiBindingImpl;
import com.cq1080.jianzhao.databinding.FragmentUserQiuzhiChildBindingImpl;
import com.cq1080.jianzhao.databinding.FragmentWhosSeenMeBindingImpl;
import com.cq1080.jianzhao.databinding.FragmentWorkAddressBindingImpl;
import com.cq1080.jianzhao.databinding.FragmentXDListBindingImpl;
import com.cq1080.jianzhao.databinding.FragmentXiaoDingStuBindingImpl;
import com.cq1080.jianzhao.databinding.FragmnetToChatWithBindingImpl;
import com.cq1080.jianzhao.databinding.ItemAddressBindingImpl;
import com.cq1080.jianzhao.databinding.ItemApplyBindingImpl;
import com.cq1080.jianzhao.databinding.ItemCategoriesBindingImpl;
import com.cq1080.jianzhao.databinding.ItemCategoriesLeftBindingImpl;
import com.cq1080.jianzhao.databinding.ItemConsultLayoutBindingImpl;
import com.cq1080.jianzhao.databinding.ItemGvHistoryBindingImpl;
import com.cq1080.jianzhao.databinding.ItemHrBindingImpl;
import com.cq1080.jianzhao.databinding.ItemInvoicingBindingImpl;
import com.cq1080.jianzhao.databinding.ItemJianbiInfoBindingImpl;
import com.cq1080.jianzhao.databinding.ItemMapPoiitemBindingImpl;
import com.cq1080.jianzhao.databinding.ItemOperatingHrBindingImpl;
import com.cq1080.jianzhao.databinding.ItemPhotoBindingImpl;
import com.cq1080.jianzhao.databinding.ItemPhotoR10BindingImpl;
import com.cq1080.jianzhao.databinding.ItemPhotosCandeletedBindingImpl;
import com.cq1080.jianzhao.databinding.ItemRvAreaBindingImpl;
import com.cq1080.jianzhao.databinding.ItemRvCoinBindingImpl;
import com.cq1080.jianzhao.databinding.ItemRvCommuniteMajorBindingImpl;
import com.cq1080.jianzhao.databinding.ItemRvDeliverBindingImpl;
import com.cq1080.jianzhao.databinding.ItemRvDeliverMajorBindingImpl;
import com.cq1080.jianzhao.databinding.ItemRvEducationExperienceBindingImpl;
import com.cq1080.jianzhao.databinding.ItemRvEndRecruitmentBindingImpl;
import com.cq1080.jianzhao.databinding.ItemRvFavoriteMeBindingImpl;
import com.cq1080.jianzhao.databinding.ItemRvForjobsBindingImpl;
import com.cq1080.jianzhao.databinding.ItemRvForschoolsBindingImpl;
import com.cq1080.jianzhao.databinding.ItemRvGeniuslistBindingImpl;
import com.cq1080.jianzhao.databinding.ItemRvIinviteBindingImpl;

/**
 * Resolves a layout id and the view's layout tag into the binding class for that layout. The tag
 * check in every case means an id paired with the wrong view throws instead of building a binding
 * over a view tree it does not describe.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps internal layout ids 151..200 to their generated bindings, checking the view's layout tag.
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Only ids 151 to 200 are handled here. Each id pairs with exactly one layout name, and the
    // pairs must stay in step: if an id were moved to a different layout, every lookup for it
    // would fail the tag check.
    switch(internalId) {
      case  151: {
        // The literal is the receiver of equals, so a null tag does not throw
        // NullPointerException. It fails the comparison and reaches the IllegalArgumentException
        // below with "Received: null". The match is exact, so the "_0" suffix must be present; any
        // other suffix or spelling is rejected.
        if ("layout/fragment_school_center_0".equals(tag)) {
          // A new binding object is built on every call, and nothing in this method caches or
          // reuses it. Calling twice for the same view yields two separate instances over the same
          // views.
          return new FragmentSchoolCenterBindingImpl(component, view);
        }
        // This is reached only when the tag does not match, because the matching branch returns.
        // Including the received tag in the message shows which layout the view actually came
        // from.
        throw new IllegalArgumentException("The tag for fragment_school_center is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/fragment_school_mine_0".equals(tag)) {
          return new FragmentSchoolMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_school_mine is invalid. Received: " + tag);
      }
      case  153: {
        if ("layout/fragment_school_post_enrollment_0".equals(tag)) {
          return new FragmentSchoolPostEnrollmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_school_post_enrollment is invalid. Received: " + tag);
      }
      case  154: {
        if ("layout/fragment_school_resume_info_0".equals(tag)) {
          return new FragmentSchoolResumeInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_school_resume_info is invalid. Received: " + tag);
      }
      case  155: {
        if ("layout/fragment_search_0".equals(tag)) {
          return new FragmentSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      case  156: {
        if ("layout/fragment_seen_me_0".equals(tag)) {
          return new FragmentSeenMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_seen_me is invalid. Received: " + tag);
      }
      case  157: {
        if ("layout/fragment_select_area_0".equals(tag)) {
          return new FragmentSelectAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_area is invalid. Received: " + tag);
      }
      case  158: {
        if ("layout/fragment_setting_0".equals(tag)) {
          return new FragmentSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
      }
      case  159: {
        if ("layout/fragment_switch_identity_0".equals(tag)) {
          return new FragmentSwitchIdentityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_switch_identity is invalid. Received: " + tag);
      }
      case  160: {
        if ("layout/fragment_switch_identity_enterprise_0".equals(tag)) {
          return new FragmentSwitchIdentityEnterpriseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_switch_identity_enterprise is invalid. Received: " + tag);
      }
      case  161: {
        if ("layout/fragment_talentpool_0".equals(tag)) {
          return new FragmentTalentpoolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_talentpool is invalid. Received: " + tag);
      }
      case  162: {
        if ("layout/fragment_top_resume_0".equals(tag)) {
          return new FragmentTopResumeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_top_resume is invalid. Received: " + tag);
      }
      case  163: {
        if ("layout/fragment_user_home_0".equals(tag)) {
          return new FragmentUserHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_home is invalid. Received: " + tag);
      }
      case  164: {
        if ("layout/fragment_user_home_hotchild_0".equals(tag)) {
          return new FragmentUserHomeHotchildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_home_hotchild is invalid. Received: " + tag);
      }
      case  165: {
        if ("layout/fragment_user_message_0".equals(tag)) {
          return new FragmentUserMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_message is invalid. Received: " + tag);
      }
      // This is the first case that uses the layout's last two words: user_mine. The layout name
      // and the class name must describe the same layout, or the tag check fails even though the
      // id is right.
      case  166: {
        if ("layout/fragment_user_mine_0".equals(tag)) {
          return new FragmentUserMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_mine is invalid. Received: " + tag);
      }
      case  167: {
        if ("layout/fragment_user_qiuxue_0".equals(tag)) {
          return new FragmentUserQiuxueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_qiuxue is invalid. Received: " + tag);
      }
      case  168: {
        if ("layout/fragment_user_qiuzhi_0".equals(tag)) {
          return new FragmentUserQiuzhiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_qiuzhi is invalid. Received: " + tag);
      }
      // Each underscore-separated part of the layout name becomes a capitalised word in the class
      // name. For example, "fragment_x_d_list" becomes Fragment, X, D, List, giving
      // FragmentXDListBindingImpl. Single letters therefore become separate capitals rather than
      // being merged.
      case  169: {
        if ("layout/fragment_user_qiuzhi_child_0".equals(tag)) {
          return new FragmentUserQiuzhiChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_qiuzhi_child is invalid. Received: " + tag);
      }
      case  170: {
        if ("layout/fragment_whos_seen_me_0".equals(tag)) {
          return new FragmentWhosSeenMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_whos_seen_me is invalid. Received: " + tag);
      }
      case  171: {
        if ("layout/fragment_work_address_0".equals(tag)) {
          return new FragmentWorkAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_work_address is invalid. Received: " + tag);
      }
      case  172: {
        if ("layout/fragment_x_d_list_0".equals(tag)) {
          return new FragmentXDListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_x_d_list is invalid. Received: " + tag);
      }
      case  173: {
        if ("layout/fragment_xiao_ding_stu_0".equals(tag)) {
          return new FragmentXiaoDingStuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_xiao_ding_stu is invalid. Received: " + tag);
      }
      case  174: {
        // The tag string must match the layout name exactly as it is spelled. Renaming either the
        // layout or this literal on its own makes every lookup for id 174 throw.
        if ("layout/fragmnet_to_chat_with_0".equals(tag)) {
          return new FragmnetToChatWithBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragmnet_to_chat_with is invalid. Received: " + tag);
      }
      case  175: {
        if ("layout/item_address_0".equals(tag)) {
          return new ItemAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_address is invalid. Received: " + tag);
      }
      case  176: {
        if ("layout/item_apply_0".equals(tag)) {
          return new ItemApplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_apply is invalid. Received: " + tag);
      }
      case  177: {
        if ("layout/item_categories_0".equals(tag)) {
          return new ItemCategoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_categories is invalid. Received: " + tag);
      }
      case  178: {
        if ("layout/item_categories_left_0".equals(tag)) {
          return new ItemCategoriesLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_categories_left is invalid. Received: " + tag);
      }
      case  179: {
        if ("layout/item_consult_layout_0".equals(tag)) {
          return new ItemConsultLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_consult_layout is invalid. Received: " + tag);
      }
      case  180: {
        if ("layout/item_gv_history_0".equals(tag)) {
          return new ItemGvHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gv_history is invalid. Received: " + tag);
      }
      case  181: {
        if ("layout/item_hr_0".equals(tag)) {
          return new ItemHrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hr is invalid. Received: " + tag);
      }
      case  182: {
        if ("layout/item_invoicing_0".equals(tag)) {
          return new ItemInvoicingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_invoicing is invalid. Received: " + tag);
      }
      case  183: {
        if ("layout/item_jianbi_info_0".equals(tag)) {
          return new ItemJianbiInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_jianbi_info is invalid. Received: " + tag);
      }
      case  184: {
        if ("layout/item_map_poiitem_0".equals(tag)) {
          return new ItemMapPoiitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_map_poiitem is invalid. Received: " + tag);
      }
      case  185: {
        if ("layout/item_operating_hr_0".equals(tag)) {
          return new ItemOperatingHrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_operating_hr is invalid. Received: " + tag);
      }
      case  186: {
        if ("layout/item_photo_0".equals(tag)) {
          return new ItemPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_photo is invalid. Received: " + tag);
      }
      case  187: {
        if ("layout/item_photo_r10_0".equals(tag)) {
          return new ItemPhotoR10BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_photo_r10 is invalid. Received: " + tag);
      }
      case  188: {
        if ("layout/item_photos_candeleted_0".equals(tag)) {
          return new ItemPhotosCandeletedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_photos_candeleted is invalid. Received: " + tag);
      }
      case  189: {
        if ("layout/item_rv_area_0".equals(tag)) {
          return new ItemRvAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_area is invalid. Received: " + tag);
      }
      case  190: {
        if ("layout/item_rv_coin_0".equals(tag)) {
          return new ItemRvCoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_coin is invalid. Received: " + tag);
      }
      case  191: {
        if ("layout/item_rv_communite_major_0".equals(tag)) {
          return new ItemRvCommuniteMajorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_communite_major is invalid. Received: " + tag);
      }
      case  192: {
        if ("layout/item_rv_deliver_0".equals(tag)) {
          return new ItemRvDeliverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_deliver is invalid. Received: " + tag);
      }
      case  193: {
        if ("layout/item_rv_deliver_major_0".equals(tag)) {
          return new ItemRvDeliverMajorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_deliver_major is invalid. Received: " + tag);
      }
      case  194: {
        if ("layout/item_rv_education_experience_0".equals(tag)) {
          return new ItemRvEducationExperienceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_education_experience is invalid. Received: " + tag);
      }
      case  195: {
        if ("layout/item_rv_end_recruitment_0".equals(tag)) {
          return new ItemRvEndRecruitmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_end_recruitment is invalid. Received: " + tag);
      }
      case  196: {
        if ("layout/item_rv_favorite_me_0".equals(tag)) {
          return new ItemRvFavoriteMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_favorite_me is invalid. Received: " + tag);
      }
      case  197: {
        if ("layout/item_rv_forjobs_0".equals(tag)) {
          return new ItemRvForjobsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_forjobs is invalid. Received: " + tag);
      }
      case  198: {
        if ("layout/item_rv_forschools_0".equals(tag)) {
          return new ItemRvForschoolsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_forschools is invalid. Received: " + tag);
      }
      case  199: {
        if ("layout/item_rv_geniuslist_0".equals(tag)) {
          return new ItemRvGeniuslistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_geniuslist is invalid. Received: " + tag);
      }
      // This is the upper bound of this method's range. A layout id above 200, or below 151,
      // matches no case and falls through to the null return below, not to an exception.
      case  200: {
        if ("layout/item_rv_iinvite_0".equals(tag)) {
          return new ItemRvIinviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_iinvite is invalid. Received: " + tag);
      }
    }
    // Ids with no case here return null rather than throwing. This is unlike a known id with a
    // mismatched tag, which always throws. Callers must treat null as "not a layout handled here"
    // and not as a failed bind.
    return null;
  }
}
