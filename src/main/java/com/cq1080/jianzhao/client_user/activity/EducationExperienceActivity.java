/*
 * Form for adding or editing one education entry. When started with a school-list bean in the
 * "data" extra, it fills the form from that bean, keeps its id and its start and end times with
 * '.' turned into '-', and shows a bar with delete and save in place of the single save button.
 * Start and end months come from a two-wheel picker that rejects a start later than the end; the
 * end may also be "至今", which skips that check. Saving reads every field back from the views,
 * refuses if any is empty, posts the entry with saveUserSchool and closes on success; delete posts
 * the id to deleteUserSchool and closes the same way.
 */
package com.cq1080.jianzhao.client_user.activity;

import android.text.TextUtils;
import android.view.View;

import com.cq1080.jianzhao.Constants;
import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseActivity;
import com.cq1080.jianzhao.bean.UserResumeDetails;
import com.cq1080.jianzhao.databinding.ActivityEducationExperienceBinding;
import com.cq1080.jianzhao.net.APIService;
import com.cq1080.jianzhao.net.APIUtil;
import com.cq1080.jianzhao.net.OnCallBack;
import com.cq1080.jianzhao.utils.DateUtil;
import com.skyscape.skyscape_view.dialog.BottomChooseDialog;
import com.skyscape.skyscape_view.dialog.BottomDoubleChoiceDialog;

import java.util.HashMap;

public class EducationExperienceActivity extends BaseActivity<ActivityEducationExperienceBinding> {

    /**
     * One two-wheel dialog serves both the start and end pickers; each opening calls builder() and
     * sets its own data and callback.
     */
    private BottomDoubleChoiceDialog mChooseDialog;
    private BottomChooseDialog singleDialog;
    /**
     * Start and end month as "year-month" text. They come from the "data" bean or the pickers, and
     * isOk overwrites them with the shown text.
     */
    private String mInTime = "";
    private String mOutTime = "";
    /**
     * Id of the entry being edited, sent with both save and delete.
     */
    private String id = "";

    @Override
    protected int layout() {
        return R.layout.activity_education_experience;
    }

    @Override
    protected void main() {
        mChooseDialog = new BottomDoubleChoiceDialog(this);
        singleDialog = new BottomChooseDialog(this);
        UserResumeDetails.UserSchoolListBean data = (UserResumeDetails.UserSchoolListBean) getIntent().getSerializableExtra("data");
        if (data != null) {
            binding.setData(data);
            // For example, a stored start of "2018.09" becomes "2018-09", the same shape the
            // pickers build and compare.
            mInTime = data.getStart_time().replace(".","-");
            mOutTime = data.getEnd_time().replace(".","-");
            id = String.valueOf(data.getId()) ;
            // Edit mode: delete can be reached only through this bar, which is made visible only
            // here.
            binding.llBtm.setVisibility(View.VISIBLE);
            binding.tvFunc.setVisibility(View.GONE);
        }
    }

    @Override
    protected void handleClick() {
        binding.tvDel.setOnClickListener(view -> del());
        binding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loge("保存");

                save();
            }
        });

        binding.tvInTime.setOnClickListener(view ->
                mChooseDialog.builder()
                .setTitle("选择时间")
                .setData(Constants.YEAR_DATA, Constants.MONTH_DATA, lTime, rTime)
                .setNegativeButton(null)
                .setPositiveButton((s, s1, j, j1) -> {
                    // Builds "year-month" from the wheel labels by cutting at 年 and 月; for
                    // example, "2018年" and "09月" give "2018-09".
                    String inTime = s.split("年")[0] + "-" + s1.split("月")[0];
                    // The start is compared with the end only when an end is set and it isn't
                    // "至今". A start later than the end is rejected with a toast and nothing is
                    // stored; any accepted pick records its wheel positions through the
                    // assignments below.
                    if (!mOutTime.isEmpty()) {
                        if (!mOutTime.equals("至今")) {
                            if (DateUtil.getTimeforShijianchuo(inTime, "yy-MM") > DateUtil.getTimeforShijianchuo(mOutTime, "yy-MM")) {
                                toast("请重新选择");
                                return;
                            } else {
                                lTime = j;
                                rTime = j1;
                            }
                        } else {
                            lTime = j;
                            rTime = j1;
                        }
                    }
                    mInTime = inTime;
                    lTime = j;
                    rTime = j1;
                    binding.tvInTime.setText(mInTime);
                }).show());
        binding.tvOutTime.setOnClickListener(view ->
                mChooseDialog.builder()
                        .setTitle("选择时间")
                        .setData(Constants.YEAR_DATA1, Constants.MONTH_DATA1, lOutTime, rOutTime)
                        .setNegativeButton(null)
                        .setPositiveButton((s, s1, j, j1) -> {
                            // If either wheel is on "至今", the end becomes "至今" with no date check,
                            // and its wheel positions are not recorded.
                            if (s.equals("至今") || s1.equals("至今")) {
                                mOutTime = "至今";
                            } else {
                                String outTime = s.split("年")[0] + "-" + s1.split("月")[0];

                                // With no start chosen yet, any end is accepted. Otherwise an end
                                // earlier than the start is rejected and mOutTime keeps its old
                                // value; wheel positions are stored only when this check passes.
                                if (!mInTime.isEmpty()) {
                                    if (DateUtil.getTimeforShijianchuo(mInTime, "yy-MM") > DateUtil.getTimeforShijianchuo(outTime, "yy-MM")) {
                                        toast("请重新选择");
                                        return;
                                    } else {
                                        lOutTime = j;
                                        rOutTime = j1;
                                    }
                                }
                                mOutTime = outTime;
                            }

                            binding.tvOutTime.setText(mOutTime);
                        }).show());

        binding.tvFunc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The chosen education label is only written to the view; isOk reads it back from there.
        binding.tvEducation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                singleDialog.builder().setTitle("学历").setData(Constants.EDUCATION_DATA_1)
                        .setNegativeButton(null)
                        .setPositiveButton((integer, s) -> binding.tvEducation.setText(s)).show();
            }
        });

    }

    /**
     * Sends the stored id. On success the screen closes, and EditResumeActivity reloads in its
     * onResume.
     */
    private void del() {
        HashMap<Object, Object> map = new HashMap<>();
        map.put("id", id);
        APIService.call(APIService.api().deleteUserSchool(APIUtil.requestMap(map)), new OnCallBack<Object>() {
            @Override
            public void onSuccess(Object o) {
                toast("删除成功");
                finish();
            }

            @Override
            public void onError(String errorMsg) {

            }
        });
    }

    /**
     * Filled by isOk and read by save, so isOk must run first.
     */
    private String mName, mMajor, mEducation;

    /**
     * The posted values are the ones isOk has just read from the views, not earlier picker state.
     * Both tvSave and tvFunc lead here.
     */
    private void save() {
        if (!isOk()) {
            loge("关闭");

            toast("请完善信息");
            return;
        }

        HashMap<Object, Object> map = new HashMap<>();
        if(id != null){
            map.put("id",id);
        }
        map.put("name", mName);
        map.put("profession_name", mMajor);
        map.put("start_time", mInTime);
        map.put("end_time", mOutTime);
        map.put("education", mEducation);


        APIService.call(APIService.api().saveUserSchool(APIUtil.requestMap(map)), new OnCallBack<Object>() {
            @Override
            public void onSuccess(Object o) {
                toast("保存成功");
                finish();
            }

            @Override
            public void onError(String errorMsg) {

            }
        });

    }


    /**
     * Refreshes all five fields from the views, trimmed, and reports whether none is empty; an end
     * shown as "至今" counts as filled.
     */
    private boolean isOk() {
        mName = binding.etName.getText().toString().trim();
        mMajor = binding.etMajor.getText().toString().trim();
        mEducation = binding.tvEducation.getText().toString().trim();
        mInTime = binding.tvInTime.getText().toString().trim();
        mOutTime = binding.tvOutTime.getText().toString().trim();
        return !TextUtils.isEmpty(mName) && !TextUtils.isEmpty(mMajor) && !TextUtils.isEmpty(mEducation) && !TextUtils.isEmpty(mInTime) && !TextUtils.isEmpty(mOutTime);
    }

    /**
     * Wheel positions of the last accepted start and end picks, all starting at 0, handed back to
     * setData the next time each picker opens.
     */
    private int lTime = 0, rTime = 0, lOutTime = 0, rOutTime = 0;
}
