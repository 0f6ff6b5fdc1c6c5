/*
 * Declares the HTTP endpoint table for the app's backend as a Retrofit service interface, in which
 * each method maps one POST route to an RxJava Observable that emits the server reply wrapped in
 * API, typed with the payload class the method names. Every method except the two multipart
 * uploads takes a Map that the Retrofit converter writes as the request body, so which keys a
 * route needs is decided entirely by the caller. Every route path except emptyStudy is built by
 * concatenating BASE_URL with a path under prefixes such as company, school, user, home, handle
 * and common. The methods share no state beyond the two URL constants, and this interface places
 * no order on the calls.
 */
package com.cq1080.jianzhao.net;

import com.cq1080.jianzhao.bean.ApplyProfessional;
import com.cq1080.jianzhao.bean.Area;
import com.cq1080.jianzhao.bean.BackJianbi;
import com.cq1080.jianzhao.bean.BasicConfiguration;
import com.cq1080.jianzhao.bean.CheckPhone;
import com.cq1080.jianzhao.bean.CityList;
import com.cq1080.jianzhao.bean.CoinDetails;
import com.cq1080.jianzhao.bean.CollectPosition;
import com.cq1080.jianzhao.bean.CollectSchool;
import com.cq1080.jianzhao.bean.ComminuteMajor;
import com.cq1080.jianzhao.bean.CompanyAddress;
import com.cq1080.jianzhao.bean.CompanyHrList;
import com.cq1080.jianzhao.bean.CompanyInfo;
import com.cq1080.jianzhao.bean.CompanyRecruitmentInfo;
import com.cq1080.jianzhao.bean.CompanyWelfare;
import com.cq1080.jianzhao.bean.Consult;
import com.cq1080.jianzhao.bean.ContactCompany;
import com.cq1080.jianzhao.bean.Course;
import com.cq1080.jianzhao.bean.DeliveryMajor;
import com.cq1080.jianzhao.bean.DeliveryPosition;
import com.cq1080.jianzhao.bean.Enterprise;
import com.cq1080.jianzhao.bean.EnterpriseInfo;
import com.cq1080.jianzhao.bean.EnterprisePosition;
import com.cq1080.jianzhao.bean.FavoriteMe;
import com.cq1080.jianzhao.bean.GeniusBean;
import com.cq1080.jianzhao.bean.HotJobBean;
import com.cq1080.jianzhao.bean.HotSpecBean;
import com.cq1080.jianzhao.bean.HrInfo;
import com.cq1080.jianzhao.bean.ImUserResume;
import com.cq1080.jianzhao.bean.InterviewDetail;
import com.cq1080.jianzhao.bean.InterviewId;
import com.cq1080.jianzhao.bean.InterviewUsers;
import com.cq1080.jianzhao.bean.Invite;
import com.cq1080.jianzhao.bean.IsGetRedPacket;
import com.cq1080.jianzhao.bean.JianbiInfo;
import com.cq1080.jianzhao.bean.JobBean;
import com.cq1080.jianzhao.bean.LookCompany;
import com.cq1080.jianzhao.bean.Major;
import com.cq1080.jianzhao.bean.MajorDetails;
import com.cq1080.jianzhao.bean.MakeInvoice;
import com.cq1080.jianzhao.bean.Notice;
import com.cq1080.jianzhao.bean.NoticeDetail;
import com.cq1080.jianzhao.bean.OssConfig;
import com.cq1080.jianzhao.bean.PersonalInfo;
import com.cq1080.jianzhao.bean.Position;
import com.cq1080.jianzhao.bean.PositionAll;
import com.cq1080.jianzhao.bean.PositionCategory;
import com.cq1080.jianzhao.bean.PositionCategoryBean;
import com.cq1080.jianzhao.bean.PositionDetail;
import com.cq1080.jianzhao.bean.PositionInfo;
import com.cq1080.jianzhao.bean.Professional;
import com.cq1080.jianzhao.bean.ProfessionalRecommendUser;
import com.cq1080.jianzhao.bean.RechargeBili;
import com.cq1080.jianzhao.bean.Recommond;
import com.cq1080.jianzhao.bean.RedPacket;
import com.cq1080.jianzhao.bean.Resume;
import com.cq1080.jianzhao.bean.ResumeDetails;
import com.cq1080.jianzhao.bean.SchoolAddress;
import com.cq1080.jianzhao.bean.SchoolBean;
import com.cq1080.jianzhao.bean.SchoolInfo;
import com.cq1080.jianzhao.bean.SchoolLookMe;
import com.cq1080.jianzhao.bean.SchoolProfessionInfo;
import com.cq1080.jianzhao.bean.SchoolProfessional;
import com.cq1080.jianzhao.bean.SchoolRecruitmentInfo;
import com.cq1080.jianzhao.bean.Select;
import com.cq1080.jianzhao.bean.ShareRedKet;
import com.cq1080.jianzhao.bean.Sign;
import com.cq1080.jianzhao.bean.SignDetail;
import com.cq1080.jianzhao.bean.StartAdvert;
import com.cq1080.jianzhao.bean.SwitchCompanyIdentity;
import com.cq1080.jianzhao.bean.SwitchIdentity;
import com.cq1080.jianzhao.bean.ThirdService;
import com.cq1080.jianzhao.bean.UploadVideo;
import com.cq1080.jianzhao.bean.UserHomeInfo;
import com.cq1080.jianzhao.bean.UserPosition;
import com.cq1080.jianzhao.bean.UserRegisterBean;
import com.cq1080.jianzhao.bean.UserResumeDetails;
import com.cq1080.jianzhao.bean.UserSearchResult;
import com.cq1080.jianzhao.bean.Version;
import com.cq1080.jianzhao.bean.WallectDetail;
import com.cq1080.jianzhao.bean.WallectMx;
import com.cq1080.jianzhao.bean.WxPay;
import com.cq1080.jianzhao.bean.XiaoDing;
import com.cq1080.jianzhao.bean.XiaoDingClassify;
import com.cq1080.jianzhao.bean.XiaoDingDetails;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

/**
 * Retrofit builds the implementation at runtime from these annotations. Returning Observable
 * requires an RxJava2 call adapter on the Retrofit instance, and both the Map bodies and the
 * API<T> replies require a converter registered there. With that adapter, nothing is sent until
 * subscription, and each new subscription sends the request again. A non-2xx status or a network
 * failure arrives through onError rather than as a value. Fields declared in an interface are
 * implicitly public static final.
 */
public interface APIInterface {

    /**
     * Being a compile-time constant, this can be concatenated inside annotation values. Each
     * resulting value starts with a scheme, so Retrofit treats it as an absolute URL, and it
     * replaces whatever base URL the Retrofit builder was given. Pointing these routes at another
     * host therefore means changing this constant and rebuilding, not just changing the builder;
     * only emptyStudy follows the builder's base URL.
     */
    String BASE_URL = "https://jobs-portal.example/";
    /**
     * Holds the same value as BASE_URL but is a separate constant, so editing one does not move
     * the other. No method in this interface refers to it.
     */
    String SHARE_URL = "https://jobs-portal.example/";

    /**
     * Company and school routes come in pairs from here on: the same action name appears under
     * /api/company and /api/school as separate methods, so the caller picks the prefix by picking
     * the method. Replies typed Object leave the data part of the envelope untyped.
     */
    @POST(BASE_URL + "/api/company/perfectInfo")
    Observable<API<Object>> perfectInfo(@Body Map<Object, Object> params);

    @POST(BASE_URL + "/api/school/perfectInfo")
    Observable<API<Object>> perfectSchoolInfo(@Body Map<Object, Object> params);

    /**
     * Three routes named getAddressList exist, under company, handle and school. Each is parsed
     * into a different list element type: CompanyAddress here, Area for the handle route, and
     * SchoolAddress for the school route.
     */
    @POST(BASE_URL + "/api/company/getAddressList")
    Observable<API<List<CompanyAddress>>> getAddressList(@Body Map<Object, Object> params);

    /**
     * The method name differs from its path's last segment, and the handle prefix is shared with
     * registration, login and lookup routes rather than with either account kind.
     */
    @POST(BASE_URL + "/api/handle/getAddressList")
    Observable<API<List<Area>>> getAddress(@Body Map<Object, Object> params);


    @POST(BASE_URL + "/api/school/getAddressList")
    Observable<API<List<SchoolAddress>>> getSchoolAddressList(@Body Map<Object, Object> params);

    /**
     * Save and delete routes for addresses return an untyped payload, so any data the server sends
     * back is not mapped to a bean.
     */
    @POST(BASE_URL + "/api/company/saveAddress")
    Observable<API<Object>> saveAddress(@Body Map<Object, Object> params);

    @POST(BASE_URL + "/api/school/saveAddress")
    Observable<API<Object>> saveSchoolAddress(@Body Map<Object, Object> params);

    @POST(BASE_URL + "/api/company/deleteAddress")
    Observable<API<Object>> deleteAddress(@Body Map<Object, Object> params);

    @POST(BASE_URL + "/api/school/deleteAddress")
    Observable<API<Object>> deleteSchoolAddress(@Body Map<Object, Object> params);

    /**
     * The same path is declared again as getNewPositionList, which parses the list into Position
     * instead of EnterprisePosition. The body is read into whichever type the called method
     * declares.
     */
    @POST(BASE_URL + "/api/company/getPositionList")
    Observable<API<List<EnterprisePosition>>> getPositionList(@Body Map<Object, Object> params);

    /**
     * Despite the similar wording, getPositionAll and getAllPosition hit different paths and are
     * parsed as PositionAll and Select lists respectively.
     */
    @POST(BASE_URL + "/api/company/getPositionAll")
    Observable<API<List<PositionAll>>> getPositionAll(@Body Map<Object, Object> params);

    @POST(BASE_URL + "/api/company/getAllPosition")
    Observable<API<List<Select>>> getAllPosition(@Body Map<Object, Object> params);

    /**
     * The map is sent as-is to the savePosition route, and the reply data is left untyped.
     */
    @POST(BASE_URL + "/api/company/savePosition")
    Observable<API<Object>> savaPosition(@Body Map<Object, Object> params);

    /**
     * GeniusBean is also the element type for both positionRecommendUser methods, so one
     * adapter-side model serves all three lists.
     */
    @POST(BASE_URL + "/api/company/getGeniusList")
    Observable<API<List<GeniusBean>>> getGeniusList(@Body Map<Object, Object> params);

    /**
     * This path is declared three times, as getSchoolCategory, getSchoolProfessional and
     * getSchoolProfessionalBean. The element type differs for each (SchoolProfessional, JobBean,
     * PositionCategoryBean), and callers get whichever shape the chosen method declares.
     */
    @POST(BASE_URL + "/api/handle/getSchoolProfessional")
    Observable<API<List<SchoolProfessional>>> getSchoolCategory(@Body Map<Object, Object> params);

    @POST(BASE_URL + "/api/company/addHr")
    Observable<API<Object>> addHr(@Body Map<Object, Object> params);

    @POST(BASE_URL + "/api/handle/getAppVersion")
    Observable<API<Version>> getAppVersion(@Body Map<Object, Object> params);

    /**
     * Unlike most list-style routes here, the reply is a single CompanyHrList object rather than a
     * List.
     */
    @POST(BASE_URL + "/api/company/getCompanyHrList")
    Observable<API<CompanyHrList>> getCompanyHrList(@Body Map<Object, Object> params);

    @POST(BASE_URL + "/api/company/operationCompanyHr")
    Observable<API<Object>> operationCompanyHr(@Body Map<Object, Object> params);

    @POST(BASE_URL + "/api/company/getHrInfo")
    Observable<API<HrInfo>> getHrInfo(@Body Map<Object, Object> params);

    @POST(BASE_URL + "/api/company/modifyHrInfo")
    Observable<API<Object>> modifyHrInfo(@Body Map<Object, Object> params);

    @POST(BASE_URL + "/api/company/hrUnbind")
    Observable<API<Object>> hrUnbind(@Body Map<Object, Object> params);

    /**
     * JobBean is shared with the handle category and professional routes, so changes to that bean
     * affect all of them.
     */
    @POST(BASE_URL + "/api/company/getDeliveryPosition")
    Observable<API<List<JobBean>>> getDeliveryPosition(@Body Map<Object, Object> params);

    /**
     * Resume is the element type for companySelectUser, getResumeList and userSelectCompany alike.
     */
    @POST(BASE_URL + "/api/company/companySelectUser")
    Observable<API<List<Resume>>> companySelectUser(@Body Map<Object, Object> params);

    /**
     * From here the user-side routes use the /api/user prefix; this one is parsed into LookCompany
     * elements.
     */
    @POST(BASE_URL + "/api/user/getCompanySelectUser")
    Observable<API<List<LookCompany>>> getCompanySelectUser(@Body Map<Object, Object> resultMap);

    @POST(BASE_URL + "/api/user/getPersonalInfo")
    Observable<API<PersonalInfo>> getPersonalInfo(@Body Map<Object, Object> resultMap);

    @POST(BASE_URL + "/api/user/modifyBasicInfo")
    Observable<API<Object>> modifyBasicInfo(@Body Map<Object, Object> resultMap);

    @POST(BASE_URL + "/api/user/modifyPhoto")
    Observable<API<Object>> modifyPhoto(@Body Map<Object, Object> resultMap);

    @POST(BASE_URL + "/api/user/modifyIntention")
    Observable<API<Object>> modifyIntention(@Body Map<Object, Object> resultMap);

    @POST(BASE_URL + "/api/user/saveUserSchool")
    Observable<API<Object>> saveUserSchool(@Body Map<Object, Object> resultMap);

    @POST(BASE_URL + "/api/user/saveUserWork")
    Observable<API<Object>> saveUserWork(@Body Map<Object, Object> resultMap);

    @POST(BASE_URL + "/api/user/deleteUserSchool")
    Observable<API<Object>> deleteUserSchool(@Body Map<Object, Object> resultMap);

    @POST(BASE_URL + "/api/user/deleteUserWork")
    Observable<API<Object>> deleteUserWork(@Body Map<Object, Object> resultMap);

    /**
     * The user-side resume route returns UserResumeDetails, while the company route of the same
     * last segment returns ResumeDetails. The two are separate types, so the choice of method
     * fixes the parsed shape.
     */
    @POST(BASE_URL + "/api/user/getResumeInfo")
    Observable<API<UserResumeDetails>> getUserResumeInfo(@Body Map<Object, Object> resultMap);

    @POST(BASE_URL + "/api/user/getUserApply")
    Observable<API<List<DeliveryMajor>>> getUserApply(@Body Map<Object, Object> resultMap);

    /**
     * Parsed into ComminuteMajor elements; the related recommendation route below uses Recommond.
     */
    @POST(BASE_URL + "/api/user/getUserContactSchool")
    Observable<API<List<ComminuteMajor>>> getUserContactSchool(@Body Map<Object, Object> resultMap);

    @POST(BASE_URL + "/api/user/getUserRecommend")
    Observable<API<List<Recommond>>> getUserRecommend(@Body Map<Object, Object> resultMap);

    @POST(BASE_URL + "/api/user/modifyStudyInfo")
    Observable<API<Object>> modifyStudyInfo(@Body Map<Object, Object> resultMap);

    @POST(BASE_URL + "/api/user/deleteUserDelivery")
    Observable<API<Object>> deleteUserDelivery(@Body Map<Object, Object> resultMap);

    @POST(BASE_URL + "/api/user/deleteUserRecommend")
    Observable<API<Object>> deleteUserRecommend(@Body Map<Object, Object> resultMap);

    /**
     * The list route for this user's items is parsed into Course, while the home-side list route
     * uses XiaoDing, so the two lists have different element types.
     */
    @POST(BASE_URL + "/api/user/getMyXiaodingList")
    Observable<API<List<Course>>> getMyXiaodingList(@Body Map<Object, Object> resultMap);

    @POST(BASE_URL + "/api/user/userSaveXiaoding")
    Observable<API<Object>> userSaveXiaoding(@Body Map<Object, Object> resultMap);

    @POST(BASE_URL + "/api/user/userBuyXiaoding")
    Observable<API<Object>> userBuyXiaoding(@Body Map<Object, Object> resultMap);

    @POST(BASE_URL + "/api/user/isAccept")
    Observable<API<Object>> isAccept(@Body Map<Object, Object> resultMap);

    @POST(BASE_URL + "/api/user/getUserInterview")
    Observable<API<List<Invite>>> getUserInterview(@Body Map<Object, Object> resultMap);

    @POST(BASE_URL + "/api/user/likeXiaoDing")
    Observable<API<Object>> likeXiaoDing(@Body Map<Object, Object> resultMap);

    /**
     * This lives under the handle prefix, not user, even though it sits among user routes.
     */
    @POST(BASE_URL + "/api/handle/replaceUserPhone")
    Observable<API<Object>> replaceUserPhone(@Body Map<Object, Object> resultMap);


    /**
     * The reply is parsed into InterviewId rather than left untyped as in most company write
     * routes.
     */
    @POST(BASE_URL + "/api/company/interviewInvitation")
    Observable<API<InterviewId>> interviewInvitation(@Body Map<Object, Object> resultMap);

    @POST(BASE_URL + "/api/user/getUserDelivery")
    Observable<API<List<DeliveryPosition>>> getUserDelivery(@Body Map<Object, Object> resultMap);

    /**
     * The reply is a single InterviewDetail, whereas the neighbouring getUserDelivery returns a
     * list of DeliveryPosition.
     */
    @POST(BASE_URL + "/api/user/getUserDeliveryPosition")
    Observable<API<InterviewDetail>> getUserDeliveryPosition(@Body Map<Object, Object> resultMap);

    @POST(BASE_URL + "/api/company/getResumeList")
    Observable<API<List<Resume>>> getResumeList(@Body Map<Object, Object> resultMap);

    /**
     * This is the company-side counterpart of getUserResumeInfo, with a different path prefix and
     * payload type.
     */
    @POST(BASE_URL + "/api/company/getResumeInfo")
    Observable<API<ResumeDetails>> getResumeInfo(@Body Map<Object, Object> resultMap);

    /**
     * This company route returns PositionInfo. The /api/position route with the same last segment,
     * getUserPositionInfo, returns PositionDetail instead.
     */
    @POST(BASE_URL + "/api/company/getPositionInfo")
    Observable<API<PositionInfo>> getPositionInfo(@Body Map<Object, Object> resultMap);

    @POST(BASE_URL + "/api/company/operationPosition")
    Observable<API<Object>> operationPosition(@Body Map<Object, Object> resultMap);

    /**
     * Parsed into InterviewUsers elements. Its delete counterpart delInterview returns untyped
     * data, as does the user-side delUserInterview.
     */
    @POST(BASE_URL + "/api/company/getInterviewList")
    Observable<API<List<InterviewUsers>>> getInterviewList(@Body Map<Object, Object> resultMap);

    @POST(BASE_URL + "/api/company/delInterview")
    Observable<API<Object>> delInterview(@Body Map<Object, Object> resultMap);

    /**
     * This repeats the path of getPositionList with Position as the element type. Both methods
     * send an identical request, and only the parsing differs.
     */
    @POST(BASE_URL + "/api/company/getPositionList")
    Observable<API<List<Position>>> getNewPositionList(@Body Map<Object, Object> resultMap);

    @POST(BASE_URL + "/api/user/delUserInterview")
    Observable<API<Object>> delUserInterview(@Body Map<Object, Object> resultMap);

    /**
     * Both this route and getHotJobs parse into HotJobBean, so the two lists can share one display
     * model.
     */
    @POST(BASE_URL + "/api/home/getCompanyPosition")
    Observable<API<List<HotJobBean>>> getCompanyPosition(@Body Map<Object, Object> resultMap);

    @POST(BASE_URL + "/api/home/getHotPosition")
    Observable<API<List<HotJobBean>>> getHotJobs(@Body Map<Object, Object> resultMap);

    /**
     * HotSpecBean is reused by getSchoolPosition below even though that path names positions.
     */
    @POST(BASE_URL + "/api/home/getHotProfessional")
    Observable<API<List<HotSpecBean>>> getHotSpec(@Body Map<Object, Object> resultMap);

    /**
     * The reply is a single UserHomeInfo. Its nested SlideBean type is also the element type of
     * getSlideList.
     */
    @POST(BASE_URL + "/api/home/getHomeInfo")
    Observable<API<UserHomeInfo>> getHomeInfo(@Body Map<Object, Object> resultMap);

    @POST(BASE_URL + "/api/home/getSchoolPosition")
    Observable<API<List<HotSpecBean>>> getSchoolPosition(@Body Map<Object, Object> resultMap);

    @POST(BASE_URL + "/api/home/getNearPosition")
    Observable<API<List<Position>>> getNearPosition(@Body Map<Object, Object> resultMap);

    /**
     * Enterprise is the element type for both the famous-enterprise and famous-school routes.
     */
    @POST(BASE_URL + "/api/home/getFamousEnterprises")
    Observable<API<List<Enterprise>>> getFamousEnterprises(@Body Map<Object, Object> resultMap);

    @POST(BASE_URL + "/api/home/getFamousSchool")
    Observable<API<List<Enterprise>>> getFamousSchool(@Body Map<Object, Object> resultMap);

    /**
     * This /api/home route returns CompanyInfo, while the /api/company route of the same last
     * segment is declared as getEnterpriseInfo and returns EnterpriseInfo.
     */
    @POST(BASE_URL + "/api/home/getCompanyInfo")
    Observable<API<CompanyInfo>> getCompanyInfo(@Body Map<Object, Object> resultMap);

    @POST(BASE_URL + "/api/home/userRegistration")
    Observable<API<Object>> userRegistration(@Body Map<Object, Object> resultMap);

    /**
     * Major is shared with getProfessionalList under the /api/professional prefix.
     */
    @POST(BASE_URL + "/api/home/getNearProfessional")
    Observable<API<List<Major>>> getNearProfessional(@Body Map<Object, Object> resultMap);

    @POST(BASE_URL + "/api/home/getXiaoDingList")
    Observable<API<List<XiaoDing>>> getXiaoDingList(@Body Map<Object, Object> resultMap);

    @POST(BASE_URL + "/api/home/getXiaoDingInfo")
    Observable<API<XiaoDingDetails>> getXiaoDingInfo(@Body Map<Object, Object> resultMap);

    /**
     * The reply is one XiaoDingClassify object, not a list.
     */
    @POST(BASE_URL + "/api/home/getXiaoDingCategory")
    Observable<API<XiaoDingClassify>> getXiaoDingCategory(@Body Map<Object, Object> resultMap);

    @POST(BASE_URL + "/api/handle/getSchoolProfessional")
    Observable<API<List<JobBean>>> getSchoolProfessional(@Body Map<Object, Object> resultMap);

    /**
     * Each category path is declared twice, with PositionCategoryBean and JobBean as the
     * alternative element types. This method and getSchoolProfessionalBean take the bean form.
     */
    @POST(BASE_URL + "/api/handle/getPositionCategory")
    Observable<API<List<PositionCategoryBean>>> getPositionCategoryBean(@Body Map<Object, Object> resultMap);

    @POST(BASE_URL + "/api/handle/getSchoolProfessional")
    Observable<API<List<PositionCategoryBean>>> getSchoolProfessionalBean(@Body Map<Object, Object> resultMap);

    @POST(BASE_URL + "/api/handle/getPositionCategory")
    Observable<API<List<JobBean>>> getPositionCategory(@Body Map<Object, Object> resultMap);

    /**
     * Both wallet routes return single objects: WallectDetail here and WallectMx for the details
     * route.
     */
    @POST(BASE_URL + "/api/user/getWalletInfo")
    Observable<API<WallectDetail>> getWalletInfo(@Body Map<Object, Object> resultMap);

    @POST(BASE_URL + "/api/user/getWalletDetails")
    Observable<API<WallectMx>> getWalletDetails(@Body Map<Object, Object> resultMap);

    @POST(BASE_URL + "/api/professional/getProfessionalList")
    Observable<API<List<Major>>> getProfessionalList(@Body Map<Object, Object> resultMap);

    /**
     * This school route returns Professional elements. The route under the /api/professional
     * prefix returns Major elements instead.
     */
    @POST(BASE_URL + "/api/school/getProfessional")
    Observable<API<List<Professional>>> getProfessional(@Body Map<Object, Object> resultMap);

    @POST(BASE_URL + "/api/professional/getProfessionalInfo")
    Observable<API<MajorDetails>> getProfessionalInfo(@Body Map<Object, Object> resultMap);

    /**
     * The reply is parsed into RedPacket. The check route selectReceiveCoin further down uses
     * IsGetRedPacket.
     */
    @POST(BASE_URL + "/api/user/receiveCoin")
    Observable<API<RedPacket>> receiveCoin(@Body Map<Object, Object> resultMap);

    /**
     * Signing returns Sign, while reading sign data returns SignDetail, so the write and read
     * replies have different shapes.
     */
    @POST(BASE_URL + "/api/user/userSign")
    Observable<API<Sign>> userSign(@Body Map<Object, Object> resultMap);

    @POST(BASE_URL + "/api/user/getUserSign")
    Observable<API<SignDetail>> getUserSign(@Body Map<Object, Object> resultMap);

    @POST(BASE_URL + "/api/user/getUserUploadVideo")
    Observable<API<List<UploadVideo>>> getUserUploadVideo(@Body Map<Object, Object> resultMap);

    /**
     * This lives under /api/home rather than /api/user, and its reply is untyped.
     */
    @POST(BASE_URL + "/api/home/userPostResume")
    Observable<API<Object>> userPostResume(@Body Map<Object, Object> resultMap);

    @POST(BASE_URL + "/api/user/modifyEvaluation")
    Observable<API<Object>> modifyEvaluation(@Body Map<Object, Object> resultMap);

    @POST(BASE_URL + "/api/handle/getCompanyWelfare")
    Observable<API<List<CompanyWelfare>>> getCompanyWelfare(@Body Map<Object, Object> resultMap);

    @POST(BASE_URL + "/api/company/getCompanyUserCollect")
    Observable<API<List<FavoriteMe>>> getCompanyUserCollect(@Body Map<Object, Object> resultMap);

    /**
     * UserRegisterBean is also the reply type of forgetPassword, bingPhone and passwordLogin, so
     * all four can be handled by the same success path.
     */
    @POST(BASE_URL + "/api/handle/userRegister")
    Observable<API<UserRegisterBean>> userRegister(@Body Map<Object, Object> resultMap);

    /**
     * PositionCategory serves both the company position categories and the school professional
     * categories.
     */
    @POST(BASE_URL + "/api/company/getCompanyPositionCategory")
    Observable<API<List<PositionCategory>>> getCompanyPositionCategory(@Body Map<Object, Object> resultMap);

    @POST(BASE_URL + "/api/school/getSchoolProfessionalCategory")
    Observable<API<List<PositionCategory>>> getSchoolProfessionalCategory(@Body Map<Object, Object> resultMap);

    /**
     * This and the next route use the /api/position prefix. They return PositionDetail and a
     * Position list, distinct from the company-side PositionInfo.
     */
    @POST(BASE_URL + "/api/position/getPositionInfo")
    Observable<API<PositionDetail>> getUserPositionInfo(@Body Map<Object, Object> resultMap);

    @POST(BASE_URL + "/api/position/getPositionList")
    Observable<API<List<Position>>> getUserPositionList(@Body Map<Object, Object> resultMap);

    /**
     * ProfessionalRecommendUser is the element type here and for getSchoolNewList, searchUser,
     * schoolSelectUser, userSelectSchool and professionalRecommendUser.
     */
    @POST(BASE_URL + "/api/school/getSchoolUserCollect")
    Observable<API<List<ProfessionalRecommendUser>>> getSchoolUserCollect(@Body Map<Object, Object> resultMap);

    @POST(BASE_URL + "/api/school/operationProfessional")
    Observable<API<Object>> operationProfessional(@Body Map<Object, Object> resultMap);

    @POST(BASE_URL + "/api/school/saveEnrollment")
    Observable<API<Object>> saveEnrollment(@Body Map<Object, Object> resultMap);

    /**
     * The path differs from getUserProfessionCollection only by Professional versus Profession.
     * The payloads are CollectSchool here and CollectPosition there, so swapping the two methods
     * parses the wrong shape.
     */
    @POST(BASE_URL + "/api/user/getUserProfessionalCollection")
    Observable<API<List<CollectSchool>>> getUserProfessionalCollection(@Body Map<Object, Object> resultMap);

    /**
     * Collect actions go to /api/position and /api/professional, while the collected lists are
     * read from /api/user routes.
     */
    @POST(BASE_URL + "/api/position/collectPosition")
    Observable<API<Object>> collectPosition(@Body Map<Object, Object> resultMap);

    @POST(BASE_URL + "/api/company/deleteUserCollect")
    Observable<API<Object>> deleteUserCollect(@Body Map<Object, Object> resultMap);

    @POST(BASE_URL + "/api/user/getUserProfessionCollection")
    Observable<API<List<CollectPosition>>> getUserProfessionCollection(@Body Map<Object, Object> resultMap);

    @POST(BASE_URL + "/api/professional/collectProfessional")
    Observable<API<Object>> collectProfessional(@Body Map<Object, Object> resultMap);

    @POST(BASE_URL + "/api/user/hiddenResume")
    Observable<API<Object>> hiddenResume(@Body Map<Object, Object> resultMap);

    @POST(BASE_URL + "/api/user/modifyPositionInfo")
    Observable<API<Object>> modifyPositionInfo(@Body Map<Object, Object> resultMap);

    /**
     * The company and school recruitment-info routes return CompanyRecruitmentInfo and
     * SchoolRecruitmentInfo respectively.
     */
    @POST(BASE_URL + "/api/company/getRecruitmentInfo")
    Observable<API<CompanyRecruitmentInfo>> getRecruitmentInfo(@Body Map<Object, Object> resultMap);

    @POST(BASE_URL + "/api/school/getProfessionalInfo")
    Observable<API<SchoolProfessionInfo>> getSchoolProfessionalInfo(@Body Map<Object, Object> resultMap);

    @POST(BASE_URL + "/api/school/getRecruitmentInfo")
    Observable<API<SchoolRecruitmentInfo>> getSchoolRecruitmentInfo(@Body Map<Object, Object> resultMap);

    /**
     * The three top routes (user resume, company position, school professional) each return
     * untyped data.
     */
    @POST(BASE_URL + "/api/user/resumeTop")
    Observable<API<Object>> resumeTop(@Body Map<Object, Object> resultMap);

    @POST(BASE_URL + "/api/company/topPosition")
    Observable<API<Object>> topPosition(@Body Map<Object, Object> resultMap);

    @POST(BASE_URL + "/api/school/topProfessional")
    Observable<API<Object>> topProfessional(@Body Map<Object, Object> resultMap);

    /**
     * Same last segment as getCompanyInfo but under /api/company, parsed into EnterpriseInfo.
     */
    @POST(BASE_URL + "/api/company/getCompanyInfo")
    Observable<API<EnterpriseInfo>> getEnterpriseInfo(@Body Map<Object, Object> resultMap);

    /**
     * Parsed into SchoolBean. The /api/home route getSchoolInfo returns SchoolInfo instead.
     */
    @POST(BASE_URL + "/api/School/getSchoolInfo")
    Observable<API<SchoolBean>> getSchoolBean(@Body Map<Object, Object> resultMap);

    @POST(BASE_URL + "/api/school/getApplyProfessional")
    Observable<API<List<ApplyProfessional>>> getApplyProfessional(@Body Map<Object, Object> resultMap);

    /**
     * The reply is a single BackJianbi. The exchange and withdrawal routes that follow return
     * untyped data.
     */
    @POST(BASE_URL + "/api/user/getUserCourseMoney")
    Observable<API<BackJianbi>> getUserCourseMoney(@Body Map<Object, Object> resultMap);

    @POST(BASE_URL + "/api/user/courseExchangeMoney")
    Observable<API<Object>> courseExchangeMoney(@Body Map<Object, Object> resultMap);

    @POST(BASE_URL + "/api/user/applyWithdrawal")
    Observable<API<Object>> applyWithdrawal(@Body Map<Object, Object> resultMap);

    // Relative path, resolved against the Retrofit base URL
    @POST("/api/user/emptyStudy")
    Observable<API<Object>> emptyStudy(@Body Map<Object, Object> resultMap);

    /**
     * The same path is declared again as getMyCoinDetails with JianbiInfo elements. Both send the
     * same request and differ only in how the reply is parsed.
     */
    @POST(BASE_URL + "/api/common/getCoinDetails")
    Observable<API<List<CoinDetails>>> getCoinDetails(@Body Map<Object, Object> resultMap);

    @POST(BASE_URL + "/api/common/getCoinDetails")
    Observable<API<List<JianbiInfo>>> getMyCoinDetails(@Body Map<Object, Object> resultMap);

    /**
     * The reply is one BasicConfiguration object.
     */
    @POST(BASE_URL + "/api/common/getBaseConfig")
    Observable<API<BasicConfiguration>> getBaseConfig(@Body Map<Object, Object> resultMap);

    @POST(BASE_URL + "/api/home/getSchoolInfo")
    Observable<API<SchoolInfo>> getSchoolInfo(@Body Map<Object, Object> resultMap);

    @POST(BASE_URL + "/api/common/recordCommunication")
    Observable<API<Object>> recordCommunication(@Body Map<Object, Object> resultMap);

    /**
     * The reply is a single OssConfig object.
     */
    @POST(BASE_URL + "/api/common/getOssConfig")
    Observable<API<OssConfig>> getOssConfig(@Body Map<Object, Object> resultMap);

    /**
     * The notice list, detail and operation routes return a Notice list, a NoticeDetail and
     * untyped data respectively.
     */
    @POST(BASE_URL + "/api/common/getNoticeList")
    Observable<API<List<Notice>>> getNoticeList(@Body Map<Object, Object> resultMap);

    @POST(BASE_URL + "/api/common/getNoticeInfo")
    Observable<API<NoticeDetail>> getNoticeInfo(@Body Map<Object, Object> resultMap);

    @POST(BASE_URL + "/api/common/noticeOperation")
    Observable<API<Object>> noticeOperation(@Body Map<Object, Object> resultMap);

    /**
     * This is the only route under the /api/news prefix; its elements are Consult.
     */
    @POST(BASE_URL + "/api/news/getNewsList")
    Observable<API<List<Consult>>> getNewsList(@Body Map<Object, Object> resultMap);

    /**
     * Invoice list and creation share the /api/common prefix; creation returns untyped data.
     */
    @POST(BASE_URL + "/api/common/getMakeInvoiceList")
    Observable<API<List<MakeInvoice>>> getMakeInvoiceList(@Body Map<Object, Object> resultMap);

    @POST(BASE_URL + "/api/common/makeInvoice")
    Observable<API<Object>> makeInvoice(@Body Map<Object, Object> resultMap);

    /**
     * Parsed into ContactCompany elements. The similarly named userContact route is under
     * /api/common and returns untyped data.
     */
    @POST(BASE_URL + "/api/user/getUserContact")
    Observable<API<List<ContactCompany>>> getUserContact(@Body Map<Object, Object> resultMap);

    /**
     * The payload is a plain list of strings, so no bean is involved.
     */
    @POST(BASE_URL + "/api/common/selectCommunicating")
    Observable<API<List<String>>> selectCommunicating(@Body Map<Object, Object> resultMap);

    @POST(BASE_URL + "/api/common/feedback")
    Observable<API<Object>> feedback(@Body Map<Object, Object> resultMap);

    @Multipart
    @POST(BASE_URL + "/api/upload/uploadImg")
    Observable<API<List<String>>> uploadImg(@PartMap Map<String, RequestBody> requestBodyMap);

    /**
     * This and the other handle routes below cover code sending, password and phone operations.
     */
    @POST(BASE_URL + "/api/handle/sendCode")
    Observable<API<Object>> sendCode(@Body Map<Object, Object> resultMap);

    @POST(BASE_URL + "/api/handle/forgetPassword")
    Observable<API<UserRegisterBean>> forgetPassword(@Body Map<Object, Object> resultMap);

    /**
     * The reply is one CheckPhone object.
     */
    @POST(BASE_URL + "/api/handle/checkPhone")
    Observable<API<CheckPhone>> checkPhone(@Body Map<Object, Object> resultMap);

    @POST(BASE_URL + "/api/handle/bingPhone")
    Observable<API<UserRegisterBean>> bingPhone(@Body Map<Object, Object> resultMap);

    @POST(BASE_URL + "/api/handle/passwordLogin")
    Observable<API<UserRegisterBean>> passwordLogin(@Body Map<Object, Object> resultMap);

    /**
     * The reply type SwitchIdentity is shared with switchIdentity, so the login here and an
     * identity switch yield the same payload shape.
     */
    @POST(BASE_URL + "api/handle/otherLogin")
    Observable<API<SwitchIdentity>> otherLogin(@Body Map<Object, Object> resultMap);

    @POST(BASE_URL + "/api/handle/fillInvitation")
    Observable<API<Object>> fillInvitation(@Body Map<Object, Object> resultMap);

    /**
     * The reply is a list of ProfessionalRecommendUser, the same element type as the other school
     * user lists.
     */
    @POST(BASE_URL + "/api/school/getSchoolNewList")
    Observable<API<List<ProfessionalRecommendUser>>> getSchoolNewList(@Body Map<Object, Object> resultMap);


    @POST(BASE_URL + "/api/user/getSchoolSelectUser")
    Observable<API<List<SchoolLookMe>>> getSchoolSelectUser(@Body Map<Object, Object> resultMap);

    /**
     * This is the removal counterpart of getApplyProfessional and returns untyped data.
     */
    @POST(BASE_URL + "/api/school/delApplyProfessional")
    Observable<API<Object>> delApplyProfessional(@Body Map<Object, Object> resultMap);

    /**
     * This and getPositionRecommendUser declare the same path and the same GeniusBean list type,
     * so both names send identical requests and parse identically.
     */
    @POST(BASE_URL + "/api/company/positionRecommendUser")
    Observable<API<List<GeniusBean>>> positionRecommendUser(@Body Map<Object, Object> pamasMap);

    @POST(BASE_URL + "/api/company/positionRecommendUser")
    Observable<API<List<GeniusBean>>> getPositionRecommendUser(@Body Map<Object, Object> pamasMap);

    /**
     * The reply is a list of ProfessionalRecommendUser.
     */
    @POST(BASE_URL + "/api/school/searchUser")
    Observable<API<List<ProfessionalRecommendUser>>> searchUser(@Body Map<Object, Object> pamasMap);

    @POST(BASE_URL + "/api/school/schoolSelectUser")
    Observable<API<List<ProfessionalRecommendUser>>> schoolSelectUser(@Body Map<Object, Object> pamasMap);


    @POST(BASE_URL + "/api/school/userSelectSchool")
    Observable<API<List<ProfessionalRecommendUser>>> userSelectSchool(@Body Map<Object, Object> pamasMap);

    @POST(BASE_URL + "/api/company/operationCompanyResume")
    Observable<API<Object>> operationCompanyResume(@Body Map<Object, Object> pamasMap);

    /**
     * The element type is the SlideBean nested in UserHomeInfo, so standalone slides and the
     * home-info slides share one model.
     */
    @POST(BASE_URL + "/api/handle/getSlideList")
    Observable<API<List<UserHomeInfo.SlideBean>>> getSlideList(@Body Map<Object, Object> pamasMap);

    /**
     * Company and school each have their own communication route; both return untyped data.
     */
    @POST(BASE_URL + "/api/company/communication")
    Observable<API<Object>> communication(@Body Map<Object, Object> pamasMap);

    /**
     * The reply is one StartAdvert object.
     */
    @POST(BASE_URL + "/api/handle/getStartAdvert")
    Observable<API<StartAdvert>> getStartAdvert(@Body Map<Object, Object> pamasMap);

    @POST(BASE_URL + "/api/company/userSelectCompany")
    Observable<API<List<Resume>>> userSelectCompany(@Body Map<Object, Object> pamasMap);

    @POST(BASE_URL + "/api/school/communication")
    Observable<API<Object>> schoolCommunication(@Body Map<Object, Object> pamasMap);

    /**
     * Search results are parsed into UserSearchResult elements rather than the Position type used
     * by the other position lists.
     */
    @POST(BASE_URL + "/api/home/userSearchPosition")
    Observable<API<List<UserSearchResult>>> userSearchPosition(@Body Map<Object, Object> pamasMap);

    @POST(BASE_URL + "/api/common/userContact")
    Observable<API<Object>> userContact(@Body Map<Object, Object> resultMap);

    @POST(BASE_URL + "/api/school/professionalRecommendUser")
    Observable<API<List<ProfessionalRecommendUser>>> professionalRecommendUser(@Body Map<Object, Object> pamasMap);

    /**
     * The reply is untyped.
     */
    @POST(BASE_URL + "/api/company/AdvertApply")
    Observable<API<Object>> AdvertApply(@Body Map<Object, Object> pamasMap);

    /**
     * The company purchase routes have school counterparts under /api/school, named
     * buySchoolRecruit and buySchoolPromote.
     */
    @POST(BASE_URL + "/api/company/buyRecruit")
    Observable<API<Object>> buyRecruit(@Body Map<Object, Object> resultMap);

    /**
     * This user route returns untyped data.
     */
    @POST(BASE_URL + "/api/user/WalletExchangeJane")
    Observable<API<Object>> WalletExchangeJane(@Body Map<Object, Object> pamasMap);

    @POST(BASE_URL + "/api/company/buyPromote")
    Observable<API<Object>> buyPromote(@Body Map<Object, Object> pamasMap);

    /**
     * Retrofit keeps the static query scene=release in the URL, so this differs from uploadImg
     * only by that parameter. The fully qualified okhttp3.RequestBody is the same class imported
     * above.
     */
    @Multipart
    @POST(BASE_URL + "/api/upload/uploadImg?scene=release")
    Observable<API<List<String>>> uploadImgs(@PartMap Map<String,okhttp3.RequestBody> requestBodyMap);

    /**
     * The reply is a single CityList object rather than a list.
     */
    @POST(BASE_URL + "/api/handle/getCityList")
    Observable<API<CityList>> getCityList(@Body Map<Object, Object> resultMap);

    @POST(BASE_URL + "/api/school/buyRecruit")
    Observable<API<Object>> buySchoolRecruit(@Body Map<Object, Object> pamasMap);

    @POST(BASE_URL + "/api/school/buyPromote")
    Observable<API<Object>> buySchoolPromote(@Body Map<Object, Object> pamasMap);

    /**
     * The reply is parsed into ThirdService elements.
     */
    @POST(BASE_URL + "/api/common/thirdPartyServices")
    Observable<API<List<ThirdService>>> thirdPartyServices(@Body Map<Object, Object> resultMap);

    /**
     * The same path is declared twice. This method parses the data as a structured WxPay object,
     * while getRechargeParamZfb reads it as a plain String, so the caller must choose the method
     * matching the reply it expects.
     */
    @POST(BASE_URL + "/api/common/getRechargeParam")
    Observable<API<WxPay>> getRechargeParamWx(@Body Map<Object, Object> resultMap);

    @POST(BASE_URL + "/api/common/getRechargeParam")
    Observable<API<String>> getRechargeParamZfb(@Body Map<Object, Object> resultMap);

    @POST(BASE_URL + "/api/common/switchIdentity")
    Observable<API<SwitchIdentity>> switchIdentity(@Body Map<Object, Object> resultMap);

    /**
     * Both /api/common IM lookups return single objects: ImUserResume here and UserPosition for
     * getImUserPosition.
     */
    @POST(BASE_URL + "/api/common/getImUserResume")
    Observable<API<ImUserResume>> getImUserResume(@Body Map<Object, Object> resultMap);

    /**
     * The reply is one RechargeBili object.
     */
    @POST(BASE_URL + "/api/user/getMoneyInfo")
    Observable<API<RechargeBili>> getMoneyInfo(@Body Map<Object, Object> resultMap);

    /**
     * The reply is one ShareRedKet object.
     */
    @POST(BASE_URL + "/api/user/shareLottery")
    Observable<API<ShareRedKet>> shareLottery(@Body Map<Object, Object> resultMap);

    @POST(BASE_URL + "/api/user/selectReceiveCoin")
    Observable<API<IsGetRedPacket>> selectReceiveCoin(@Body Map<Object, Object> resultMap);

    /**
     * Both this route and partner return untyped data.
     */
    @POST(BASE_URL + "/api/common/clearNotification")
    Observable<API<Object>> clearNotification(@Body Map<Object, Object> resultMap);

    @POST(BASE_URL + "/api/common/partner")
    Observable<API<Object>> partner(@Body Map<Object, Object> resultMap);

    @POST(BASE_URL + "/api/common/getImUserPosition")
    Observable<API<UserPosition>> getImUserPosition(@Body Map<Object, Object> resultMap);

    /**
     * The reply is one SwitchCompanyIdentity object, a separate type from the SwitchIdentity
     * returned by switchIdentity.
     */
    @POST(BASE_URL + "/api/common/getSwitchCompanyIdentity")
    Observable<API<SwitchCompanyIdentity>> getSwitchCompanyIdentity(@Body Map<Object, Object> resultMap);

    /**
     * The reply is untyped.
     */
    @POST(BASE_URL + "/api/common/applyHr")
    Observable<API<Object>> applyHr(@Body Map<Object, Object> resultMap);
}
