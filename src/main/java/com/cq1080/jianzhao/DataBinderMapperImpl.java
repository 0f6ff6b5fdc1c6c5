package com.cq1080.jianzhao;
import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/**
 * Holds a fixed numbering of layouts and an int-to-int table sized to match. All fields are
 * static, so every instance shares them. The table reference is final and never changes, but its
 * contents can.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Each layout gets its own number, running from 1 to 236 with no gaps and no zero. Two constants
   * must never share a value, or anything keyed by them could not tell them apart. Used as switch
   * labels, a duplicate value would not compile. The constants are private, so renumbering them
   * only affects this class.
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

  private static final int LAYOUT_ACTIVITYSALARYSCREEN = 50;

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

  /**
   * The numbering continues across name groups without restarting. Numbers 71 to 73 follow the
   * last ACTIVITY constant at 70, and the DIALOG, FRAGMENT and ITEM groups continue the same
   * count.
   */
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

  private static final int LAYOUT_FRAGMENTFORGOTPASSWD = 100;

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

  private static final int LAYOUT_FRAGMENTRESUMEINFO = 150;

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

  private static final int LAYOUT_ITEMRVIINVITE = 200;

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
   * This is the highest value and equals the count of constants. When adding or removing a
   * constant, keep the capacity passed to INTERNAL_LAYOUT_ID_LOOKUP in step, so it still holds one
   * entry per layout without growing.
   */
  private static final int LAYOUT_NOTICEITEM = 236;

  /**
   * The initial capacity of 236 matches the number of LAYOUT_ constants, so one entry per constant
   * fits without regrowing the backing arrays. A SparseIntArray get on an absent key returns 0.
   * Every constant here is at least 1, so a 0 result can only mean no entry, never a real layout.
   * Keys are stored sorted and found by binary search. With 236 keys that takes at most 8
   * comparisons (2^8 = 256 ≥ 236), with no boxing of keys or values as a HashMap<Integer, Integer>
   * would need.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(236);
}
