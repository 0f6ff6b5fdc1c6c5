/*
 * Edits the user's basic profile: name, phone, sex, avatar, work start date, education, birthday
 * and home area. Unless the intent's "type" is "2", main loads the saved profile into the binding
 * and derives the picker start indexes, area and avatar fields from it. Picker dialogs, the area
 * screen (request code 2) and the image picker write into the views and fields. uploadInfo reads
 * the views back through isOk, validates them, updates the IM profile and posts the data. Both the
 * back icon and the back key go through a confirmation dialog.
 */
package com.cq1080.jianzhao.client_user.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.cq1080.jianzhao.Constants;
import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseActivity;
import com.cq1080.jianzhao.bean.UserResumeDetails;
import com.cq1080.jianzhao.databinding.ActivityPersonalInfoBinding;
import com.cq1080.jianzhao.imp.LimitInputWatcher;
import com.cq1080.jianzhao.net.APIService;
import com.cq1080.jianzhao.net.APIUtil;
import com.cq1080.jianzhao.net.OnCallBack;
import com.cq1080.jianzhao.utils.CommonUtil;
import com.cq1080.jianzhao.utils.DateUtil;
import com.cq1080.jianzhao.utils.GlideEngine;
import com.cq1080.jianzhao.utils.StringUtils;
import com.cq1080.jianzhao.utils.TIMUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.skyscape.skyscape_view.dialog.BottomChooseDialog;
import com.skyscape.skyscape_view.dialog.BottomDateChooseDialog;
import com.skyscape.skyscape_view.dialog.BottomDoubleChoiceDialog;
import com.skyscape.skyscape_view.dialog.BottomThreeChoiceDialog;
import com.skyscape.skyscape_view.dialog.CentreDialog;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

import java.io.File;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PersonalInfoActivity extends BaseActivity<ActivityPersonalInfoBinding> {

    /**
     * The three picker dialogs are created once in main and rebuilt through builder() on each
     * click.
     */
    private BottomThreeChoiceDialog mBirthdayDailog;
    private BottomDoubleChoiceDialog mWorkDateDialog;
    private BottomChooseDialog singleDialog;

    /**
     * Zero-based start positions of the birthday picker's year, month and day columns, set from
     * the loaded profile or the last accepted choice.
     */
    private int yIndex = 0;
    private int mIndex = 0;
    private int dIndex = 0;
    /**
     * Zero-based start positions of the work-date picker's year and month columns.
     */
    private int lTime = 0;
    private int rTime = 0;
    /**
     * Server-side avatar path, taken from the profile's avatar_show or from the upload response,
     * and sent as "avatar".
     */
    private String headPic;
    /**
     * The text fields below are refilled by isOk from the views right before each upload; mAddress
     * is only used for the required-field check.
     */
    private String mName;
    private String mAddress;
    private String mPhone;
    private String mBirthday;
    private String mWorkDate;
    private String mEducation;
    /**
     * Province, city and district are sent from these fields, not parsed from tvAddress, so they
     * must be set by the loaded profile or the area screen.
     */
    private String mCity;
    private String mSex;
    private String mProvince;
    private String mDistrict;

    @Override
    protected void main() {
        String type = getIntent().getStringExtra("type");
        // "不限" is the placeholder that isOk treats as no sex chosen.
        binding.tvSex.setText("不限");
        // Any type other than "2", including a missing extra, loads the saved profile.
        if (type == null || !type.equals("2")) {
            requestUserInfo();
        }
        singleDialog = new BottomChooseDialog(this);
        mWorkDateDialog = new BottomDoubleChoiceDialog(this);
        mBirthdayDailog = new BottomThreeChoiceDialog(this);
    }

    /**
     * On success the profile is bound to the layout, and the stored dates are turned into picker
     * start indexes.
     */
    private void requestUserInfo() {
        APIService.call(APIService.api().getUserResumeInfo(APIUtil.requestMap(null)),
                new OnCallBack<UserResumeDetails>() {
                    @Override
                    public void onSuccess(UserResumeDetails data) {
                        binding.setUserResumeDetails(data);
                        // The birthday is split as year-month-day. For example, "1990-05-20" gives
                        // mIndex 4 and dIndex 19, with yIndex from Constants.getIndex("1990",
                        // NOW_YEAR). Only a year before the current one sets the indexes.
                        if (!data.getBirthday_time().isEmpty()) {
                            String[] s = data.getBirthday_time().split("-");
                            if (Integer.parseInt(s[0]) < Calendar.getInstance().get(Calendar.YEAR)) {
                                yIndex = Constants.getIndex(s[0], Constants.NOW_YEAR);
                                mIndex = Integer.parseInt(s[1]) - 1;
                                dIndex = Integer.parseInt(s[2]) - 1;
                            }
                        }
                        if (!data.getJoin_work_time().isEmpty()) {
                            // The work time is split as year-month. For example, "2015-07" gives
                            // rTime 6, and lTime comes from Constants.getIndex against the numeric
                            // value of the first WORK_DATE_YEAR1_DATA entry.
                            String[] s1 = data.getJoin_work_time().split("-");
                            lTime = Constants.getIndex(s1[0], StringUtils.keepNumbers(Constants.WORK_DATE_YEAR1_DATA.get(0)));
                            rTime = Integer.parseInt(s1[1]) - 1;
                        }

                        // Area and avatar are copied into fields because uploadInfo sends these
                        // fields rather than reading them from views.
                        mProvince = data.getProvince();
                        mCity = data.getCity();
                        mDistrict = data.getArea();
                        headPic = data.getAvatar_show();
                    }

                    @Override
                    public void onError(String e) {

                    }
                });
    }

    @Override
    protected int layout() {
        return R.layout.activity_personal_info;
    }

    @Override
    protected void handleClick() {
        // Caps the name input through LimitInputWatcher with a limit of 10.
        binding.etName.addTextChangedListener(new LimitInputWatcher(binding.etName, 10));
        binding.ivBack.setOnClickListener(v -> showTip());
        binding.tvFunc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                uploadInfo();
            }
        });
        binding.rlHead.setOnClickListener(v -> uploadImg());
        binding.rlSex.setOnClickListener(v -> {
            // The chosen label goes straight into tvSex; isOk reads it back and uploadInfo maps it
            // to 1 or 2.
            singleDialog.builder()
                    .setTitle("性别")
                    .setData(Constants.SEX_DATA)
                    .setNegativeButton(null)
                    .setPositiveButton((p, d) -> {
                        binding.tvSex.setText(d);
                    })
                    .show();
        });

        binding.rlWorkDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The picker opens at the last accepted work-date indexes, or the loaded ones.
                mWorkDateDialog.builder()
                        .setTitle("参加工作时间")
                        .setData(Constants.WORK_DATE_YEAR1_DATA, Constants.WORK_DATE_MONTH1_DATA, lTime, rTime)
                        .setNegativeButton(null)
                        .setPositiveButton(new BottomDoubleChoiceDialog.OnClickListener() {
                            @Override
                            public void onClick(String left, String rightValue, int leftIndex, int rightIndex) {
                                // The two labels are joined and parsed with pattern "yy年-MM月", for
                                // example "2015年" and "7月" giving "2015年-7月". A moment later than
                                // now is rejected, and the previous indexes stay unchanged.
                                if (DateUtil.getTimeforShijianchuo(left + "-" + rightValue, "yy年-MM月") > Calendar.getInstance().getTimeInMillis()) {
                                    toast("超过当前时间,请从新选择");
                                    return;
                                }
                                // Indexes are saved only after the date is accepted, so the next
                                // open starts at this choice.
                                lTime = leftIndex;
                                rTime = rightIndex;
                                String[] split = left.split("年");
                                String[] split1 = rightValue.split("月");
                                // Single-digit months are zero-padded so the text matches the
                                // loaded "yyyy-MM" form: "7月" becomes "2015-07", while "12月" gives
                                // "2015-12".
                                if (StringUtils.keepNumbers(split1[0]) < 10) {
                                    binding.tvWorkDate.setText(split[0] + "-0" + split1[0]);
                                } else {
                                    binding.tvWorkDate.setText(split[0] + "-" + split1[0]);
                                }
                            }
                        })
                        .show();
            }
        });

        binding.rlEducation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                singleDialog.builder()
                        .setTitle("学历")
                        .setData(Constants.EDUCATION_DATA)
                        .setNegativeButton(null)
                        .setPositiveButton((p, d) -> {
                            binding.tvEducation.setText(d);
                        })
                        .show();
            }
        });

        binding.rlAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PersonalInfoActivity.this, SelectAreaActivity.class);
                // Request code 2 is the one onActivityResult treats as an area selection.
                startActivityForResult(intent, 2);
            }
        });

        binding.rlBirthday.setOnClickListener(v -> {
            showDateChooseDialog(binding.tvBirthday, "出生年月");
        });

    }

    /**
     * Only the positive button finishes the activity; the negative button just closes the dialog.
     */
    private void showTip() {
        new CentreDialog(this).builder()
                .setTitle("你确定要放弃编辑")
                .setNegativeButton(null)
                .setPositiveButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                })
                .show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showTip();
        }
        // Key is consumed here; leaving happens only through the confirm dialog
        return false;
    }

    /**
     * isOk both validates and refreshes the m* fields from the views, so the map below always
     * carries the current screen text.
     */
    private void uploadInfo() {
        if (!isOk()) {
            return;
        }
        Map<Object, Object> map = new HashMap<>();
        map.put("avatar", headPic);
        map.put("name", mName);
        map.put("phone", mPhone);
        // Anything other than "男" is sent as 2.
        map.put("sex", "男".equals(mSex) ? 1 : 2);
        map.put("join_work_time", mWorkDate);
        map.put("birthday_time", mBirthday);
        map.put("education", mEducation);
        map.put("province", mProvince);
        map.put("city", mCity);
        map.put("area", mDistrict);

        // The IM login and profile update run alongside the server save and are not awaited; their
        // result never affects saving. The nickname and avatar sent are mName and headPic as they
        // are at this moment.
        TIMUtil.loginIM(new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                TIMUtil.updateInfo(mName, headPic, new V2TIMCallback() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onError(int code, String desc) {
                    }
                });
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {

            }
        });

        APIService.call(APIService.api().modifyBasicInfo(APIUtil.requestMap(map)),
                new OnCallBack<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        // A null or empty type returns RESULT_OK to the caller and closes. Any
                        // other value, "2" included, switches identity to "1" and goes to
                        // ClientUserMainActivity.
                        String type = getIntent().getStringExtra("type");
                        if (type == null || type.length() == 0) {
                            PersonalInfoActivity.this.setResult(RESULT_OK);
                            toast("保存成功");
                            PersonalInfoActivity.this.finish();
                        } else {
                            com.cq1080.jianzhao.client_all.activity.SwitchIdentityActivity.switchIdentity(PersonalInfoActivity.this, "1", ClientUserMainActivity.class);
                        }
                    }

                    @Override
                    public void onError(String e) {
                    }
                });
    }

    /**
     * Only name, sex and address are required. Phone, work date, education and birthday may go out
     * as empty strings.
     */
    private boolean isOk() {
        mPhone = binding.etPhone.getText().toString().trim();
        mName = binding.etName.getText().toString().trim();
        mSex = binding.tvSex.getText().toString().trim();
        mWorkDate = binding.tvWorkDate.getText().toString().trim();
        mEducation = binding.tvEducation.getText().toString().trim();
        mAddress = binding.tvAddress.getText().toString().trim();
        mBirthday = binding.tvBirthday.getText().toString().trim();

        if (TextUtils.isEmpty(mName)) {
            toast("请先填写姓名");
            return false;
        }

        if (TextUtils.isEmpty(mSex) || "不限".equals(mSex)) {
            toast("请先填写性别");
            return false;
        }

        if (TextUtils.isEmpty(mAddress)) {
            toast("请先填写现居地址");
            return false;
        }
        return true;
    }

    private void uploadImg() {
        // Single-image selection with compression on, so the compressed file path is the one
        // uploaded.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .isCompress(true)
                .imageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.SINGLE)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        loge("返回" + result.get(0).getCompressPath());
                        Uri uri = Uri.parse(result.get(0).getCompressPath());

                        // The compressed path string is used directly as the file path.
                        File file = new File(uri.toString());
                        Map map = new HashMap<>();
                        // If the file is missing, the map stays empty and the upload request is
                        // still sent.
                        if (file.exists()) {
                            RequestBody fileBody = toRequestBodyOfImage(file);
                            // The key carries the file name into the part's Content-Disposition.
                            // For example, "a.jpg" yields name "file0" with filename "a.jpg".
                            map.put("file" + 0 + "\"; filename=\"" + file.getName(), fileBody);
                        }
                        APIService.call(APIService.api().uploadImg(map),
                                new OnCallBack<List<String>>() {
                                    @Override
                                    public void onSuccess(List<String> data) {
                                        if (data != null && data.size() > 0) {
                                            loge("图片上传" + data.get(0));
                                            // Only the first returned path is used. It becomes the
                                            // avatar to save, and the image server prefix is added
                                            // to it just for display.
                                            headPic = data.get(0);
                                            CommonUtil.loadPic("https://img-server.example/" + data.get(0), binding.ivHead);
                                        }
                                    }

                                    @Override
                                    public void onError(String e) {
                                    }
                                });
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }


    public static RequestBody toRequestBodyOfImage(File file) {
        return RequestBody.create(MediaType.parse("image/*"), file);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only a successful result for request code 2. The address text puts a space after
        // the province but joins city and district directly.
        if (resultCode == RESULT_OK && requestCode == 2) {
            //地址选中
            mProvince = data.getStringExtra("province");
            mCity = data.getStringExtra("city");
            mDistrict = data.getStringExtra("district");
            binding.tvAddress.setText(mProvince + " " + mCity + mDistrict);
        }
    }

    private void showDateChooseDialog(TextView targetTv, String title) {
        new BottomDateChooseDialog(this)
                .builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle(title)
                .setData(Constants.NOW_YEAR, 1965, yIndex, mIndex, dIndex)
                .setPositiveButton(new BottomDateChooseDialog.OnClickListener() {
                    @Override
                    public void onClick(String year, String month, String date) {
                        // The labels are parsed with "yy年-MM月-dd日", and a date later than now is
                        // rejected without changing the indexes.
                        if (DateUtil.getTimeforShijianchuo(year + "-" + month + "-" + date, "yy年-MM月-dd日") > Calendar.getInstance().getTimeInMillis()) {
                            toast("超过当前时间,请从新选择");
                            return;
                        }
                        String[] split = year.split("年");
                        String monthStr = month.split("月")[0];
                        String dayStr = date.split("日")[0];
                        // yIndex becomes the chosen year's position in the 1965-to-current-year
                        // list from CommonUtil.dateList.
                        List<String> dateList = CommonUtil.dateList(1965, Calendar.getInstance().get(Calendar.YEAR));
                        yIndex = dateList.indexOf(split[0]);
                        // Month and day indexes come from the unpadded numbers, before
                        // zero-padding.
                        mIndex = Integer.parseInt(monthStr) - 1;
                        dIndex = Integer.parseInt(dayStr) - 1;
                        // Single digits are padded, so "5月" and "3日" in 1990 give "1990-05-03".
                        if (StringUtils.keepNumbers(monthStr) < 10) {
                            monthStr = "0" + monthStr;
                        }
                        if (StringUtils.keepNumbers(dayStr) < 10) {
                            dayStr = "0" + dayStr;
                        }
                        targetTv.setText(split[0] + "-" + monthStr + "-" + dayStr);
                    }
                })
                .setNegativeButton(view -> {
                })
                .show();
    }
}
