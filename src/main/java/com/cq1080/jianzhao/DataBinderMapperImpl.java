/*
 * Turns a view inflated from one of this module's layouts, plus that layout's resource id, into a
 * new generated binding object for the layout. It also answers two reverse lookups: a layout tag
 * string to its resource id, and a numeric binding property key to its name. getDataBinder
 * converts the resource id to a dense code from 1 to 236 through a static table, picks one of five
 * helper methods by blocks of 50 codes, and the helper checks the view's tag against one exact
 * string before constructing the binding. Every lookup table is static and filled once in a static
 * initializer, and nothing in this class writes to them afterwards. collectDependencies hands back
 * four more mappers, built fresh on each call.
 */
package com.cq1080.jianzhao;
import android.util.SparseArray;
import android.util.SparseIntArray;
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
 * Holds a fixed numbering of layouts and an int-to-int table sized to match. All fields are
 * static, so every instance shares them. The table reference is final and never changes, but its
 * contents can.
 * <p>
 * Holds a fixed table from layout resource IDs to dense integer codes 1 to 236, one code per
 * layout listed in the static block. The table is filled once when the class is initialized and is
 * never written again in this class.
 * <p>
 * Maps layout ids and view tags to the concrete activity binding classes imported above. The class
 * holds no fields, so its result depends only on the arguments of each call.
 * <p>
 * Resolves a layout id and a view's tag to a binding instance. The helper shown covers only ids 51
 * to 100, and any other id gets null from it.
 * <p>
 * Maps layout ids to their generated bindings; fragment layouts are
 * resolved here, checking the layout tag before creating each binding.
 * <p>
 * Resolves a layout id and the view's layout tag into the binding class for that layout. The tag
 * check in every case means an id paired with the wrong view throws instead of building a binding
 * over a view tree it does not describe.
 * <p>
 * Resolves a layout id, plus the tag stored on an inflated view, to the binding class for that
 * layout. Layouts owned by other packages are left to the mappers listed in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Codes run from 1 upward, in the same order as the puts in the static block and the cases in
   * the helper methods, with no gaps. A code's value therefore also fixes which helper handles it:
   * 1 through 50 go to internalGetViewDataBinding0, 51 through 100 to the next helper, and so on.
   * Zero is never assigned, which keeps it free to mean a missed lookup, because SparseIntArray
   * returns 0 for an absent key. Only the fifth helper names these constants in its case labels.
   * The other helpers and the static block repeat the numbers as literals, so a changed value here
   * must be changed there too.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYAD = 2;

  private static final int LAYOUT_ACTIVITYAPPLYEDUCATIONINFO = 3;

  private static final int LAYOUT_ACTIVITYAPPLYTWORKINFO = 4;

  private static final int LAYOUT_ACTIVITYBASE = 5;

  private static final int LAYOUT_ACTIVITYCATEGORIES = 6;

  private static final int LAYOUT_ACTIVITYCHATLAYOUT = 7;

  private static final int LAYOUT_ACTIVITYCHOOSECITY = 8;

  private static final int LAYOUT_ACTIVITYCITYPARTNER = 9;

  private static final int LAYOUT_ACTIVITYCLIENTUSERMAIN = 10;

  private static final int LAYOUT_ACTIVITYCONTACTUS = 11;

  private static final int LAYOUT_ACTIVITYCONTEXT = 12;

  private static final int LAYOUT_ACTIVITYCONTEXTSCHOOL = 13;

  private static final int LAYOUT_ACTIVITYCONVERTJIANBI = 14;

  private static final int LAYOUT_ACTIVITYCOURSEDETAIL = 15;

  private static final int LAYOUT_ACTIVITYEDITRESUME = 16;

  private static final int LAYOUT_ACTIVITYEDUCATIONEXPERIENCE = 17;

  private static final int LAYOUT_ACTIVITYENTERPRISECHAT = 18;

  private static final int LAYOUT_ACTIVITYENTERPRISEMAIN = 19;

  private static final int LAYOUT_ACTIVITYGENERAL = 20;

  private static final int LAYOUT_ACTIVITYIMMEDIATELYCOMMUNICATE = 21;

  private static final int LAYOUT_ACTIVITYINFOICE = 22;

  private static final int LAYOUT_ACTIVITYINTERVIEWDETAILS = 23;

  private static final int LAYOUT_ACTIVITYINVITECODE = 24;

  private static final int LAYOUT_ACTIVITYJIANBI = 25;

  private static final int LAYOUT_ACTIVITYJIANBITASK = 26;

  private static final int LAYOUT_ACTIVITYJOBSELECTION = 27;

  private static final int LAYOUT_ACTIVITYLOCATIONADDRESS = 28;

  private static final int LAYOUT_ACTIVITYLOCATIONRECOMMAND = 29;

  private static final int LAYOUT_ACTIVITYLOGIN = 30;

  private static final int LAYOUT_ACTIVITYLOOKMAP = 31;

  private static final int LAYOUT_ACTIVITYMAJORDETAIL = 32;

  private static final int LAYOUT_ACTIVITYMAJORSELECTION = 33;

  private static final int LAYOUT_ACTIVITYMODIFYPHONE = 34;

  private static final int LAYOUT_ACTIVITYMYCOLLECT = 35;

  private static final int LAYOUT_ACTIVITYMYCOMMINUTE = 36;

  private static final int LAYOUT_ACTIVITYMYDELIVERY = 37;

  private static final int LAYOUT_ACTIVITYMYINVITE = 38;

  private static final int LAYOUT_ACTIVITYMYJIANB = 39;

  private static final int LAYOUT_ACTIVITYMYTUIJIAN = 40;

  private static final int LAYOUT_ACTIVITYMYWALLECT = 41;

  private static final int LAYOUT_ACTIVITYNOTICE = 42;

  private static final int LAYOUT_ACTIVITYPERSONALINFO = 43;

  private static final int LAYOUT_ACTIVITYPOSITIONDETAIL = 44;

  private static final int LAYOUT_ACTIVITYPOSITIONSCREEN = 45;

  private static final int LAYOUT_ACTIVITYPREVIEW = 46;

  private static final int LAYOUT_ACTIVITYQIUXUECHAT = 47;

  private static final int LAYOUT_ACTIVITYRECRUITMENTDETAIL = 48;

  private static final int LAYOUT_ACTIVITYRECURIT = 49;

  /**
   * This is the last code of the first block. getDataBinder computes (50 - 1) / 50 = 0, so this
   * code still goes to internalGetViewDataBinding0, whose final case is 50.
   */
  private static final int LAYOUT_ACTIVITYSALARYSCREEN = 50;

  /**
   * This is the first code of the second block: (51 - 1) / 50 = 1 sends it to
   * internalGetViewDataBinding1. If a layout's code moves across a multiple of 50, its case must
   * move to the other helper as well, or the new helper finds no case and returns null.
   */
  private static final int LAYOUT_ACTIVITYSCHOOL = 51;

  private static final int LAYOUT_ACTIVITYSCREEN = 52;

  private static final int LAYOUT_ACTIVITYSEARCH = 53;

  private static final int LAYOUT_ACTIVITYSEARCHRESULT = 54;

  private static final int LAYOUT_ACTIVITYSELECTAREA = 55;

  private static final int LAYOUT_ACTIVITYSELFASSESSMENT = 56;

  private static final int LAYOUT_ACTIVITYSETTOP = 57;

  private static final int LAYOUT_ACTIVITYSETTING = 58;

  private static final int LAYOUT_ACTIVITYSHAREMID = 59;

  private static final int LAYOUT_ACTIVITYSTARTAD = 60;

  private static final int LAYOUT_ACTIVITYSWITCHIDENTITY = 61;

  private static final int LAYOUT_ACTIVITYTHIRDSERVICE = 62;

  private static final int LAYOUT_ACTIVITYUSERCHAT = 63;

  private static final int LAYOUT_ACTIVITYVIDEO = 64;

  private static final int LAYOUT_ACTIVITYVIDEOINFORMATION = 65;

  private static final int LAYOUT_ACTIVITYWEB = 66;

  private static final int LAYOUT_ACTIVITYWITHDRAWWX = 67;

  private static final int LAYOUT_ACTIVITYWORKEXPERIENCE = 68;

  private static final int LAYOUT_ACTIVITYWORKPLACECLUSTER = 69;

  private static final int LAYOUT_ACTIVITYXIAODINGSTUDAY = 70;

  private static final int LAYOUT_APPLYERRORACTIVITY = 71;

  private static final int LAYOUT_APPLYHRFRAGMENT = 72;

  private static final int LAYOUT_APPLYINGACTIVITY = 73;

  private static final int LAYOUT_DIALOGBAOMING = 74;

  private static final int LAYOUT_DIALOGBOTTOMDC = 75;

  private static final int LAYOUT_DIALOGJIANBITIP = 76;

  private static final int LAYOUT_DIALOGTIP = 77;

  private static final int LAYOUT_FRAGMENTADDADDRESS = 78;

  private static final int LAYOUT_FRAGMENTADDRESSMAP = 79;

  private static final int LAYOUT_FRAGMENTADVISORYDETAILS = 80;

  private static final int LAYOUT_FRAGMENTAPPLYMANAGE = 81;

  private static final int LAYOUT_FRAGMENTBINDPHONE = 82;

  private static final int LAYOUT_FRAGMENTCATEGORIES = 83;

  private static final int LAYOUT_FRAGMENTCHATMSG = 84;

  private static final int LAYOUT_FRAGMENTCOMMUNITEIN = 85;

  private static final int LAYOUT_FRAGMENTCOMMUNITENEW = 86;

  private static final int LAYOUT_FRAGMENTCOMPANIESPROMOTE = 87;

  private static final int LAYOUT_FRAGMENTCOMPANYINTRODUCTION = 88;

  private static final int LAYOUT_FRAGMENTCOMPANYWELFARE = 89;

  private static final int LAYOUT_FRAGMENTCONSULT = 90;

  private static final int LAYOUT_FRAGMENTCONTACTUS = 91;

  private static final int LAYOUT_FRAGMENTEDITEDUEXP = 92;

  private static final int LAYOUT_FRAGMENTEDITPERSONINFO = 93;

  private static final int LAYOUT_FRAGMENTEDITRESUME = 94;

  private static final int LAYOUT_FRAGMENTEDITWANTJOB = 95;

  private static final int LAYOUT_FRAGMENTEDITWANTSCHOOL = 96;

  private static final int LAYOUT_FRAGMENTEDITWORKEXP = 97;

  private static final int LAYOUT_FRAGMENTENDRECRUITMENT = 98;

  private static final int LAYOUT_FRAGMENTFAVORITEMY = 99;

  /**
   * (100 - 1) / 50 = 1 with integer division, so code 100 is still the last case of
   * internalGetViewDataBinding1 and not the first of the next block.
   */
  private static final int LAYOUT_FRAGMENTFORGOTPASSWD = 100;

  /**
   * (101 - 1) / 50 = 2, so this code opens the block handled by internalGetViewDataBinding2.
   */
  private static final int LAYOUT_FRAGMENTFULLTIME = 101;

  private static final int LAYOUT_FRAGMENTHIRETOPUP = 102;

  private static final int LAYOUT_FRAGMENTHOME = 103;

  private static final int LAYOUT_FRAGMENTHRCOMPANY = 104;

  private static final int LAYOUT_FRAGMENTHRINFO = 105;

  private static final int LAYOUT_FRAGMENTHRMINE = 106;

  private static final int LAYOUT_FRAGMENTHRMODIFYNAME = 107;

  private static final int LAYOUT_FRAGMENTHRSWITCH = 108;

  private static final int LAYOUT_FRAGMENTISEEN = 109;

  private static final int LAYOUT_FRAGMENTINRECRUITMENT = 110;

  private static final int LAYOUT_FRAGMENTINTERVIEWDETAILS = 111;

  private static final int LAYOUT_FRAGMENTINTERVIEWINVITATION = 112;

  private static final int LAYOUT_FRAGMENTINTERVIEWMANAGEMENT = 113;

  private static final int LAYOUT_FRAGMENTINTRODUCE = 114;

  private static final int LAYOUT_FRAGMENTJIANBIINFO = 115;

  private static final int LAYOUT_FRAGMENTJOBDESCRIPTION = 116;

  private static final int LAYOUT_FRAGMENTJOBMANAGEMENT = 117;

  private static final int LAYOUT_FRAGMENTJOBSELECTION = 118;

  private static final int LAYOUT_FRAGMENTLOOKCOMPANY = 119;

  private static final int LAYOUT_FRAGMENTLOOKME = 120;

  private static final int LAYOUT_FRAGMENTMAJOR = 121;

  private static final int LAYOUT_FRAGMENTMINE = 122;

  private static final int LAYOUT_FRAGMENTMODIFYPHONE = 123;

  private static final int LAYOUT_FRAGMENTMSG = 124;

  private static final int LAYOUT_FRAGMENTMYCOURSES = 125;

  private static final int LAYOUT_FRAGMENTMYHR = 126;

  private static final int LAYOUT_FRAGMENTMYLOOK = 127;

  private static final int LAYOUT_FRAGMENTMYRECONMOND = 128;

  private static final int LAYOUT_FRAGMENTMYUPLOAD = 129;

  private static final int LAYOUT_FRAGMENTMYWALLECT = 130;

  private static final int LAYOUT_FRAGMENTMYJIANB = 131;

  private static final int LAYOUT_FRAGMENTNEARPOSITION = 132;

  private static final int LAYOUT_FRAGMENTNEARPROFESSIONAL = 133;

  private static final int LAYOUT_FRAGMENTNOTIFACATIONMSG = 134;

  private static final int LAYOUT_FRAGMENTOPERATINGHR = 135;

  private static final int LAYOUT_FRAGMENTPAGEADAPPLICATION = 136;

  private static final int LAYOUT_FRAGMENTPARTTIME = 137;

  private static final int LAYOUT_FRAGMENTPERSONALCENTER = 138;

  private static final int LAYOUT_FRAGMENTPOSITION = 139;

  private static final int LAYOUT_FRAGMENTPOSTPOSITION = 140;

  private static final int LAYOUT_FRAGMENTQIUXUELIST = 141;

  private static final int LAYOUT_FRAGMENTQIUZHI = 142;

  private static final int LAYOUT_FRAGMENTQIUZHILIST = 143;

  private static final int LAYOUT_FRAGMENTRECHARGERECRUITMENT = 144;

  private static final int LAYOUT_FRAGMENTRECRUITING = 145;

  private static final int LAYOUT_FRAGMENTRECYCLEBIN = 146;

  private static final int LAYOUT_FRAGMENTREFRESH = 147;

  private static final int LAYOUT_FRAGMENTREGISTERORLOGIN = 148;

  private static final int LAYOUT_FRAGMENTRESUME = 149;

  /**
   * (150 - 1) / 50 = 2, so this is the last code handled by internalGetViewDataBinding2.
   */
  private static final int LAYOUT_FRAGMENTRESUMEINFO = 150;

  /**
   * (151 - 1) / 50 = 3, so this code opens the block handled by internalGetViewDataBinding3.
   */
  private static final int LAYOUT_FRAGMENTSCHOOLCENTER = 151;

  private static final int LAYOUT_FRAGMENTSCHOOLMINE = 152;

  private static final int LAYOUT_FRAGMENTSCHOOLPOSTENROLLMENT = 153;

  private static final int LAYOUT_FRAGMENTSCHOOLRESUMEINFO = 154;

  private static final int LAYOUT_FRAGMENTSEARCH = 155;

  private static final int LAYOUT_FRAGMENTSEENME = 156;

  private static final int LAYOUT_FRAGMENTSELECTAREA = 157;

  private static final int LAYOUT_FRAGMENTSETTING = 158;

  private static final int LAYOUT_FRAGMENTSWITCHIDENTITY = 159;

  private static final int LAYOUT_FRAGMENTSWITCHIDENTITYENTERPRISE = 160;

  private static final int LAYOUT_FRAGMENTTALENTPOOL = 161;

  private static final int LAYOUT_FRAGMENTTOPRESUME = 162;

  private static final int LAYOUT_FRAGMENTUSERHOME = 163;

  private static final int LAYOUT_FRAGMENTUSERHOMEHOTCHILD = 164;

  private static final int LAYOUT_FRAGMENTUSERMESSAGE = 165;

  private static final int LAYOUT_FRAGMENTUSERMINE = 166;

  private static final int LAYOUT_FRAGMENTUSERQIUXUE = 167;

  private static final int LAYOUT_FRAGMENTUSERQIUZHI = 168;

  private static final int LAYOUT_FRAGMENTUSERQIUZHICHILD = 169;

  private static final int LAYOUT_FRAGMENTWHOSSEENME = 170;

  private static final int LAYOUT_FRAGMENTWORKADDRESS = 171;

  private static final int LAYOUT_FRAGMENTXDLIST = 172;

  private static final int LAYOUT_FRAGMENTXIAODINGSTU = 173;

  private static final int LAYOUT_FRAGMNETTOCHATWITH = 174;

  private static final int LAYOUT_ITEMADDRESS = 175;

  private static final int LAYOUT_ITEMAPPLY = 176;

  private static final int LAYOUT_ITEMCATEGORIES = 177;

  private static final int LAYOUT_ITEMCATEGORIESLEFT = 178;

  private static final int LAYOUT_ITEMCONSULTLAYOUT = 179;

  private static final int LAYOUT_ITEMGVHISTORY = 180;

  private static final int LAYOUT_ITEMHR = 181;

  private static final int LAYOUT_ITEMINVOICING = 182;

  private static final int LAYOUT_ITEMJIANBIINFO = 183;

  private static final int LAYOUT_ITEMMAPPOIITEM = 184;

  private static final int LAYOUT_ITEMOPERATINGHR = 185;

  private static final int LAYOUT_ITEMPHOTO = 186;

  private static final int LAYOUT_ITEMPHOTOR10 = 187;

  private static final int LAYOUT_ITEMPHOTOSCANDELETED = 188;

  private static final int LAYOUT_ITEMRVAREA = 189;

  private static final int LAYOUT_ITEMRVCOIN = 190;

  private static final int LAYOUT_ITEMRVCOMMUNITEMAJOR = 191;

  private static final int LAYOUT_ITEMRVDELIVER = 192;

  private static final int LAYOUT_ITEMRVDELIVERMAJOR = 193;

  private static final int LAYOUT_ITEMRVEDUCATIONEXPERIENCE = 194;

  private static final int LAYOUT_ITEMRVENDRECRUITMENT = 195;

  private static final int LAYOUT_ITEMRVFAVORITEME = 196;

  private static final int LAYOUT_ITEMRVFORJOBS = 197;

  private static final int LAYOUT_ITEMRVFORSCHOOLS = 198;

  private static final int LAYOUT_ITEMRVGENIUSLIST = 199;

  /**
   * (200 - 1) / 50 = 3, so this is the last case of internalGetViewDataBinding3.
   */
  private static final int LAYOUT_ITEMRVIINVITE = 200;

  /**
   * (201 - 1) / 50 = 4 routes this code to internalGetViewDataBinding4. That helper is the one
   * that uses these named constants directly as case labels, starting with this one.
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

  /**
   * This is the highest code, and it equals the capacity of 236 given to INTERNAL_LAYOUT_ID_LOOKUP
   * and to InnerLayoutIdLookup. (236 - 1) / 50 = 4, the last block index getDataBinder has a case
   * for. New codes up to 250 would still land in block 4. A code of 251 gives 250 / 50 = 5, which
   * has no case in getDataBinder's switch, so that call would return null instead of a binding.
   */
  private static final int LAYOUT_NOTICEITEM = 236;

  /**
   * The initial capacity of 236 matches the number of LAYOUT_ constants, so one entry per constant
   * fits without regrowing the backing arrays. A SparseIntArray get on an absent key returns 0.
   * Every constant here is at least 1, so a 0 result can only mean no entry, never a real layout.
   * Keys are stored sorted and found by binary search. With 236 keys that takes at most 8
   * comparisons (2^8 = 256 ≥ 236), with no boxing of keys or values as a HashMap<Integer, Integer>
   * would need.
   * <p>
   * The capacity of 236 equals the number of put calls below, so the backing arrays are sized once
   * and never regrown while the class initializes. If a layout is added, raise this number with
   * it. A smaller value still works, but the arrays are then copied as they grow. SparseIntArray
   * is not synchronized. Reads after class initialization need no locking only because nothing
   * here writes to it again, and any later put would need outside locking.
   * <p>
   * Maps public layout resource ids to the local ids below. The capacity of 236 matches the
   * highest local id. A lookup that misses yields 0, which every caller reads as "unknown layout".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(236);

  // Maps each layout resource ID to an internal integer code.
  static {
    // Keys are the generated layout resource ids from R.layout and values are the dense codes
    // declared above. SparseIntArray keeps its keys sorted no matter the order of puts, so this
    // order only keeps the numbers easy to check against the constants. The block runs once, when
    // the class is initialized, so the table is full before any instance method can read it.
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
    // Each value put here must equal the constant with the same layout name and the case number
    // that builds that layout's binding. Here 51 pairs with LAYOUT_ACTIVITYSCHOOL and with case 51
    // in internalGetViewDataBinding1, which expects the tag layout/activity_school_0.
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
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.apply_error_activity, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.apply_hr_fragment, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.applying_activity, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.dialog_baoming, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.dialog_bottom_dc, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.dialog_jianbitip, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.dialog_tip, 77);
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
    // The value 101 pairs with LAYOUT_FRAGMENTFULLTIME and with case 101 in
    // internalGetViewDataBinding2. If the two disagreed, the lookup would succeed but a different
    // layout's case would then reject the view's tag.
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
    // The value 151 must match LAYOUT_FRAGMENTSCHOOLCENTER and case 151 in
    // internalGetViewDataBinding3, which is reached through (151 - 1) / 50 = 3.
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
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.fragmnet_to_chat_with, 174);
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
    // The value 201 pairs with LAYOUT_ITEMRVIMG, which internalGetViewDataBinding4 uses by name as
    // its first case label. A change to the constant alone would therefore not reach this literal.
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
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.map_activity, 235);
    // This is the last of 236 puts, one per code. A put on a key that is already present replaces
    // its value, so every key has to be a different layout id for all 236 codes to stay reachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cq1080.jianzhao.R.layout.notice_item, 236);
  }

    /**
     * Builds the binding for codes 1 through 50. Each case compares the tag with one fixed string
     * of the form layout/<layout name>_0, then either constructs that layout's binding over the
     * given view or throws. No case falls through into the next. getDataBinder only passes codes
     * whose block index is 0.
     */
    private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
        // The switch is on the dense code, not on the resource id. Its labels are therefore small
        // consecutive numbers, not the large generated values in R.layout.
        switch(internalId) {
            case  1:
                // equals is called on the literal, not on tag, so a null tag would just fail the
                // test instead of throwing NullPointerException. getDataBinder already rejects
                // null tags before calling here. The comparison is exact and case-sensitive, so a
                // tag with another suffix, such as layout/activity_about_us_1, or a tag from
                // another layout fails it.
                if ("layout/activity_about_us_0".equals(tag)) {
                    // Passes the caller's component and the root view to the binding's
                    // constructor. Each call creates a new instance, and nothing is cached in this
                    // class.
                    return new ActivityAboutUsBindingImpl(component, view);
                }
                // Reached when the code names activity_about_us but the view's tag names something
                // else. For example, a view inflated from activity_ad carries
                // layout/activity_ad_0, fails the equals above and lands here. The message appends
                // the received tag through string concatenation, which uses its toString.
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
                // The expected string is layout/activity_applyt_work_info_0, taken letter for
                // letter from the layout name used in the static block's put for code 4. A view
                // carrying code 3's tag, layout/activity_apply_education_info_0, is rejected here.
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
            // For example, a layout id that the table maps to 10 gives (10 - 1) / 50 = 0 in
            // getDataBinder. It arrives in this helper, and the view must carry
            // layout/activity_client_user_main_0 to get an ActivityClientUserMainBindingImpl.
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
                // The tags for codes 12 and 13 share the stem activity_context. equals compares
                // whole strings, so layout/activity_context_0 does not pass here and
                // layout/activity_context_school_0 does not pass case 12.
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
                // The same whole-string rule separates codes 25 and 26. The tag activity_jian_bi_0
                // is not a prefix match for activity_jian_bi_task_0, so each case accepts only its
                // own layout.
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
            // This is the last case of this helper. Code 51 belongs to internalGetViewDataBinding1
            // and would reach the return null below if it were ever passed here.
            case  50:
                if ("layout/activity_salary_screen_0".equals(tag)) {
                    return new ActivitySalaryScreenBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_salary_screen is invalid. Received: " + tag);
        }
        // Every case above either returns or throws, so this line runs only for a code that has no
        // case here, such as 0 or 51.
        return null;
    }

  /**
   * Maps layout ids 51 to 100 to their generated binding implementations,
   * checking that the view's tag matches the expected layout tag.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
          View view, int internalId, Object tag) {
    // Reached from getDataBinder only when (code - 1) / 50 is 1, which means codes 51 through 100.
    // For example, code 73 gives 72 / 50 = 1.
    switch(internalId) {
      // The layout name inside this string must match the R.layout field put for code 51 in the
      // static block. If the layout were renamed, the put, this string, the exception text and the
      // InnerLayoutIdLookup key would all have to change together.
      case 51:
        if ("layout/activity_school_0".equals(tag)) {
          return new ActivitySchoolBindingImpl(component, view);
        }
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
      case 70:
        if ("layout/activity_xiao_ding_studay_0".equals(tag)) {
          return new ActivityXiaoDingStudayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_xiao_ding_studay is invalid. Received: " + tag);
      case 71:
        // This layout's name does not start with activity_, yet the tag still follows the
        // layout/<name>_0 pattern. The check depends only on the layout's file name, not on any
        // prefix.
        if ("layout/apply_error_activity_0".equals(tag)) {
          return new ApplyErrorActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for apply_error_activity is invalid. Received: " + tag);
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
      // This is the last case of this helper. 100 gives 99 / 50 = 1, while 101 gives 2 and moves
      // to internalGetViewDataBinding2.
      case 100:
        if ("layout/fragment_forgot_passwd_0".equals(tag)) {
          return new FragmentForgotPasswdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forgot_passwd is invalid. Received: " + tag);
    }
    // Null comes back only for a code with no case here. getDataBinder routes codes by block, so
    // it never sends a code from outside 51 to 100 to this helper.
    return null;
  }

  /**
   * Handles codes 101 through 150. The code parameter has a different name here than in the other
   * helpers, but it carries the same dense code read from INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Each case body here is wrapped in braces. That only opens a scope and changes nothing at run
    // time, because every branch returns or throws before the next label.
    switch(localizedLayoutId) {
      // Code 101 gives (101 - 1) / 50 = 2 and is the first code routed here. The view must carry
      // the tag layout/fragment_full_time_0.
      case  101: {
        if ("layout/fragment_full_time_0".equals(tag)) {
          return new FragmentFullTimeBindingImpl(component, view);
        }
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
        // Layouts with the same stem but a different prefix have different tags:
        // activity_interview_details is code 23 and fragment_interview_details is code 111. A view
        // inflated from one cannot be bound as the other.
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
        // The binding class name joins the single letters of the layout name into PageAD, while
        // the tag keeps the file name with its underscores. Only the tag string is compared, never
        // the class name.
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
      // This is the last case of this block. 150 gives 149 / 50 = 2, while 151 gives 3 and is
      // handled by internalGetViewDataBinding3.
      case  150: {
        if ("layout/fragment_resume_info_0".equals(tag)) {
          return new FragmentResumeInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_resume_info is invalid. Received: " + tag);
      }
    }
    // Reached only for a code from outside 101 to 150, which getDataBinder never sends to this
    // helper.
    return null;
  }

  // Maps internal layout ids 151..200 to their generated bindings, checking the view's layout tag.
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Reached when (code - 1) / 50 is 3. For example, code 175 gives 174 / 50 = 3, and its case
    // expects layout/item_address_0.
    switch(internalId) {
      // Code 151 is the first in this helper. Like every case, it returns a new binding for the
      // one matching tag and throws IllegalArgumentException for any other non-null tag.
      case  151: {
        if ("layout/fragment_school_center_0".equals(tag)) {
          return new FragmentSchoolCenterBindingImpl(component, view);
        }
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
        // Codes 159 and 160 share the stem fragment_switch_identity, but their tags differ in
        // full. A view tagged for 159 throws here instead of being bound with the enterprise
        // binding class.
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
        // The tag compared here is built from the same layout name as the R.layout field put for
        // code 174 and the key in InnerLayoutIdLookup. All three must keep using the identical
        // spelling.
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
      // This is the last case of this helper. 200 gives 199 / 50 = 3, while 201 moves to
      // internalGetViewDataBinding4.
      case  200: {
        if ("layout/item_rv_iinvite_0".equals(tag)) {
          return new ItemRvIinviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_iinvite is invalid. Received: " + tag);
      }
    }
    // Reached only for codes with no case in this switch, which getDataBinder's routing does not
    // produce.
    return null;
  }

  /**
   * Handles codes 201 through 236, the last and shortest block at 36 cases. It labels cases with
   * the LAYOUT_ constants instead of literals. Those are compile-time constants, since they are
   * static final ints set from literals, so Java accepts them as case labels.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // LAYOUT_ITEMRVIMG is 201, the first code with block index (201 - 1) / 50 = 4.
      case  LAYOUT_ITEMRVIMG: {
        if ("layout/item_rv_img_0".equals(tag)) {
          return new ItemRvImgBindingImpl(component, view);
        }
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
        // Codes 221 and 222 differ only in the last word of the layout name. Whole-string equality
        // keeps a hot_spec view from passing this case for hot_job.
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
      // LAYOUT_MAPACTIVITY is 235, so this case is reached through 234 / 50 = 4. The expected tag
      // is layout/map_activity_0.
      case  LAYOUT_MAPACTIVITY: {
        if ("layout/map_activity_0".equals(tag)) {
          return new MapActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for map_activity is invalid. Received: " + tag);
      }
      // LAYOUT_NOTICEITEM is 236, the highest code held by INTERNAL_LAYOUT_ID_LOOKUP, so this is
      // the last case any lookup can reach.
      case  LAYOUT_NOTICEITEM: {
        if ("layout/notice_item_0".equals(tag)) {
          return new NoticeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notice_item is invalid. Received: " + tag);
      }
    }
    // Reached only for a code outside 201 to 236. getDataBinder's routing sends none here, because
    // 236 is the largest stored code.
    return null;
  }

  /**
   * Entry point for one root view. It turns layoutId into its dense code, requires a non-null tag
   * on the view, and hands both to the helper that owns the code's block of 50. It returns null
   * when layoutId is not among the 236 ids in the table. For a known layout it either returns a
   * new binding or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id missing from the table yields 0. That happens, for example, for an id that only
    // one of the mappers from collectDependencies knows.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every stored code is at least 1, so this single test separates known layouts from misses
    // without a separate contains check. No negative code is ever put, so a negative result cannot
    // occur.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so an unknown layout id returns null
      // without touching the view.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag means the view carries no layout marker at all. This throws a plain
        // RuntimeException, unlike the IllegalArgumentException the helpers throw when a tag is
        // present but wrong.
        throw new RuntimeException("view must have a tag");
      }
      // binders are split into helper methods of 50 layouts each
      int methodIndex = (localizedLayoutId - 1) / 50;
      // The block index is (code - 1) / 50 with integer division: 1 and 50 give 0, 51 gives 1, 150
      // gives 2, 151 gives 3 and 236 gives 4. Subtracting 1 first keeps each multiple of 50 in the
      // block below it. Without it, 50 would give 1 and reach a helper with no case for it, which
      // returns null.
      switch(methodIndex) {
        case 0: {
          // Codes 1 to 50. For example, code 30 gives 29 / 50 = 0 and needs the tag
          // layout/activity_login_0.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Codes 51 to 100. For example, code 66 gives 65 / 50 = 1 and needs the tag
          // layout/activity_web_0.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          // Codes 101 to 150. For example, code 103 gives 102 / 50 = 2 and needs the tag
          // layout/fragment_home_0.
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          // Codes 151 to 200. For example, code 181 gives 180 / 50 = 3 and needs the tag
          // layout/item_hr_0.
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          // Codes 201 to 236. Index 4 is the highest that any stored code produces, since 235 / 50
          // = 4.
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the code is 0 because the layout is not in the table. It is also reached when
    // the block index has no case, which would need a code of 251 or more, and the table holds no
    // such code.
    return null;
  }

  /**
   * Takes an array of root views instead of a single view. For every input it either returns null
   * or throws. It returns null for a null or empty array. It throws a RuntimeException when the
   * layout is in the table and the first view has no tag. In every other case it returns null
   * without constructing a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before anything else, so the views[0] read below cannot hit a null reference or an
    // empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // An unknown layout id gives 0 and skips the tag check entirely, falling through to the final
    // return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      // Same null-tag rule and same exception as the single-view overload, applied to the first
      // view only.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for unknown layouts and for known layouts whose first view has a tag alike; no
    // helper method is called from this overload.
    return null;
  }

  /**
   * Works in the opposite direction to the tag checks in the helpers. Given a tag such as
   * layout/activity_about_us_0, it returns R.layout.activity_about_us, which getDataBinder then
   * maps to code 1. It returns 0 for a null tag and for any tag not in the map.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early leaves InnerLayoutIdLookup untouched, so a null tag does not trigger that
    // class's initialization. HashMap.get would otherwise accept the null key and simply miss.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys initializes that nested class and runs its
    // static block, filling all 236 entries; later calls only read. Lookup uses String equality,
    // so it is exact and case-sensitive, just like the checks in the helpers.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing, because unboxing a null Integer would throw
    // NullPointerException. Android reserves 0 as the null resource id, so a not-found result of 0
    // cannot be mistaken for a real layout.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding property key into its name using InnerBrLookup. Keys 0 through 37 have
   * names; any other key, including a negative one, gives null instead of an exception.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first use initializes InnerBrLookup and fills its 38 entries. SparseArray.get finds the
    // key by binary search and returns null when it is absent.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list holding four new mapper instances on every call. Nothing is cached, so each
   * caller gets its own list and its own objects, in the order they are added below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 equals the number of add calls, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The first entry is the mapper from the data binding library's base adapters package. It is
    // constructed through its no-argument constructor like the three that follow.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // This and the next two entries are mappers generated for other packages this module depends
    // on. getDataBinder here returns null for their layout ids, because those ids are not in
    // INTERNAL_LAYOUT_ID_LOOKUP.
    result.add(new com.brirotia.dialog.DataBinderMapperImpl());
    result.add(new com.brirotia.refreshview.DataBinderMapperImpl());
    result.add(new com.skyscape.skyscape_view.DataBinderMapperImpl());
    // The caller receives the list itself, and this class keeps no reference to it.
    return result;
  }

  // Lookup table that maps layout keys to layout resource ids.
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the capacity of 236 up to 256 buckets. With the default load factor of 0.75,
     * its resize threshold is 192, so filling 236 entries doubles the table to 512 once during the
     * static block. Lookup results are the same either way.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(236);

    static {
      // Keys are the same tag strings the helper methods compare against. Values are the same
      // R.layout ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP, here reached through the
      // unqualified R of this class's own package. Traced through: layout/activity_about_us_0
      // gives R.layout.activity_about_us, which gives code 1 and then the case in
      // internalGetViewDataBinding0 that accepts this very tag.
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
      sKeys.put("layout/map_activity_0", R.layout.map_activity);
      // This is the last of 236 puts, one per code. A HashMap put with a repeated key would
      // replace the earlier value, so every tag here has to be unique for getLayoutId to reach all
      // layouts.
      sKeys.put("layout/notice_item_0", R.layout.notice_item);
    }
  }

  // Maps numeric binding keys to their property names.
  private static class InnerBrLookup {
    /**
     * Capacity 38 equals the number of puts below, which cover keys 0 through 37 without gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(38);

    static {
      // Key 1 is put before key 0. SparseArray inserts each key at its sorted position, so the
      // order of puts has no effect on lookup.
      sKeys.put(1, "CompanyAddress");
      // In data binding, key 0 is the _all entry, which stands for every bound property at once.
      // convertBrIdToString therefore returns _all for 0.
      sKeys.put(0, "_all");
      sKeys.put(2, "applyProfessional");
      sKeys.put(3, "basicconfig");
      sKeys.put(4, "categories");
      sKeys.put(5, "company");
      sKeys.put(6, "consult");
      sKeys.put(7, "data");
      sKeys.put(8, "enterprise");
      sKeys.put(9, "geniusBean");
      sKeys.put(10, "homeInfo");
      sKeys.put(11, "hrInfo");
      // The names hrInfo at 11 and hrinfo at 12 differ only in case. Each has its own key, and the
      // lookup hands back the name exactly as written.
      sKeys.put(12, "hrinfo");
      sKeys.put(13, "isEdit");
      sKeys.put(14, "isRegist");
      sKeys.put(15, "jb");
      sKeys.put(16, "jianbiInfo");
      sKeys.put(17, "job");
      sKeys.put(18, "makeInvoice");
      sKeys.put(19, "notice");
      sKeys.put(20, "opHrInfo");
      sKeys.put(21, "personalInfo");
      sKeys.put(22, "poi");
      sKeys.put(23, "poiitem");
      sKeys.put(24, "professionalRecommendUser");
      sKeys.put(25, "qiuzhijob");
      sKeys.put(26, "resume");
      sKeys.put(27, "resumeDetailsVM");
      sKeys.put(28, "school");
      sKeys.put(29, "schoolAddress");
      sKeys.put(30, "schoolBean");
      sKeys.put(31, "scl");
      sKeys.put(32, "spec");
      sKeys.put(33, "type");
      sKeys.put(34, "url");
      sKeys.put(35, "userResumeDetails");
      sKeys.put(36, "userSchool");
      // Key 37 is the highest. convertBrIdToString(38) or any larger key returns null.
      sKeys.put(37, "userWork");
    }
  }
}
