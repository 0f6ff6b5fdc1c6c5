/*
 * Edits the user's job wishes: job status, desired position category and salary range. main
 * registers for EventBus, loads the current resume to seed the labels and fields, and builds one
 * BottomChooseDialog that every status pick reuses. Category changes arrive through a posted
 * PositionCategoryBean or a request-code-3 result. Salary changes come through a two-column picker
 * that refreshSalaryView parses. tvFunc posts the four values through modifyPositionInfo once isOk
 * passes.
 */
package com.cq1080.jianzhao.client_user.activity;

import android.content.Intent;
import android.view.View;

import com.cq1080.jianzhao.Constants;
import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseActivity;
import com.cq1080.jianzhao.bean.PositionCategoryBean;
import com.cq1080.jianzhao.bean.UserResumeDetails;
import com.cq1080.jianzhao.client_enterprise.fragment.home.child.child.child.SelectionActivity;
import com.cq1080.jianzhao.databinding.ActivityApplytWorkInfoBinding;
import com.cq1080.jianzhao.net.APIService;
import com.cq1080.jianzhao.net.APIUtil;
import com.cq1080.jianzhao.net.OnCallBack;
import com.cq1080.jianzhao.utils.StringUtils;
import com.skyscape.skyscape_view.dialog.BottomChooseDialog;
import com.skyscape.skyscape_view.dialog.BottomDoubleChoiceDialog;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ApplytWorkInfoActivity extends BaseActivity<ActivityApplytWorkInfoBinding> {
    private BottomChooseDialog mDialog;
    private String mId;
    /**
     * Job status code sent as job_status; 0 means none has been chosen and makes isOk refuse to
     * save.
     */
    private int position;
    private String salaryMin;
    private String salaryMax;
    /**
     * Picker indexes of the last confirmed salary pair, fed back into the dialog so it reopens
     * where the user left it.
     */
    private int l = 0;
    private int r = 0;
    private BottomDoubleChoiceDialog mChoiceDialog;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register call in main so the bus stops delivering to this activity once it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getData(PositionCategoryBean data) {
        String name = data.getName();
        // The category id is kept as a string, matching the form used by the resume load and the
        // activity result.
        mId = data.getId() + "";
        binding.tvHopeWork.setText(name);
    }

    @Override
    protected void main() {
        EventBus.getDefault().register(this);
        requestData();
        // Built once here; each status click resets its data, title and buttons before showing it.
        mDialog = new BottomChooseDialog(this).builder();
    }

    private void requestData() {
        APIService.call(APIService.api().getUserResumeInfo(APIUtil.requestMap(null)), new OnCallBack<UserResumeDetails>() {
            @Override
            public void onSuccess(UserResumeDetails data) {
                binding.tvApplyJobStatus.setText(data.getMyJobStatus());
                binding.tvHopeSalary.setText(data.getExpectedSalary());
                binding.tvHopeWork.setText(data.getJob_position_category_name());
                // The server's job_status text is parsed as a decimal integer, seeding the same
                // code that the status dialog sets.
                position = Integer.parseInt(data.getJob_status());
                salaryMin = data.getJob_salary_min();
                salaryMax = data.getJob_salary_max();
                mId = String.valueOf(data.getJob_position_category_id());

            }

            @Override
            public void onError(String err) {

            }
        });
    }

    @Override
    protected void handleClick() {
        binding.ivBack.setOnClickListener(view -> {
            finish();
        });
        binding.tvApplyJobStatus.setOnClickListener(view -> {
            mDialog.setData(Constants.APPLAY_WORK_STATUS_DATA)
                    .setTitle("求职状态")
                    .setNegativeButton(null)
                    .setPositiveButton((i, data) -> {
                                // The dialog index is 0-based while stored codes start at 1:
                                // picking the first status stores 1 and the third stores 3.
                                position = ++i;
                                binding.tvApplyJobStatus.setText(data);
                            }
                    ).show();
        });
        binding.ivBack.setOnClickListener(view -> {
            finish();
        });
        binding.tvHopeSalary.setOnClickListener(view -> {
            mChoiceDialog = new BottomDoubleChoiceDialog(this).builder().setTitle("期望薪资")
                    .setData(Constants.SALARY_DATA, Constants.SALARY_DATA, l, r)
                    .setPositiveButton((lValue, rValue, i, i1) -> {
                        // Indexes are saved before validation, so even a rejected pair becomes the
                        // next starting position.
                        l = i;
                        r = i1;
                        refreshSalaryView(lValue, rValue);
                    })
                    .setNegativeButton(null).build();
            mChoiceDialog.show();
        });
        binding.tvHopeWork.setOnClickListener(view -> {
            startActivity(new Intent(this, SelectionActivity.class).putExtra("type", 1));
        });
        binding.tvFunc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                modifyPositionInfo();
            }
        });
    }

    //修改求职信息
    private void modifyPositionInfo() {
        if (!isOk()) {
            return;
        }

        HashMap<Object, Object> map = new HashMap<>();
        //工作状态
        map.put("job_status", position);
        //期望职位id
        map.put("job_position_category_id", mId);
        //期望薪资最小
        map.put("job_salary_min", salaryMin);
        //期望薪资最大
        map.put("job_salary_max", salaryMax);

        APIService.call(APIService.api().modifyPositionInfo(APIUtil.requestMap(map)), new OnCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                // RESULT_OK lets the caller know the job info changed before this screen closes.
                setResult(RESULT_OK);
                toast("保存成功");
                finish();
            }

            @Override
            public void onError(String err) {

            }
        });
    }

    private boolean isOk() {
        // All four values are required: the status must be non-zero, and the id and both salary
        // bounds must be non-null.
        if (position == 0 || mId == null || salaryMax == null || salaryMin == null) {
            toast("请完善求职信息");
            return false;
        }
        return true;
    }


    private void refreshSalaryView(String lValue, String rValue) {
        if (lValue == null) {
            return;
        }
        if (rValue == null) {
            return;
        }
        // 面谈 (negotiable) on either side wins over everything, so a 面谈 and 50k以上 pair stores 面谈 in
        // both bounds.
        if ("面谈".equals(lValue)
                || "面谈".equals(rValue)) {
            salaryMin = "面谈";
            salaryMax = "面谈";
            binding.tvHopeSalary.setText("面谈");
        } else if (lValue.equals("50k以上")
                || rValue.equals("50k以上")) {
            salaryMin = "50k以上";
            salaryMax = "50k以上";
            binding.tvHopeSalary.setText("50k以上");
        } else {
            // If keepNumbers gives 0 for either side, the method returns silently and keeps the
            // previous values.
            if (StringUtils.keepNumbers(lValue) == 0
                    || StringUtils.keepNumbers(rValue) == 0) {
                return;
            }
            int lReal = StringUtils.keepNumbers(lValue);
            int rReal = StringUtils.keepNumbers(rValue);
            // A pair whose left number is not below its right number is rejected with a toast.
            if (lReal >= rReal) {
                toast("请重新选择");
                return;
            }
            String salary = lValue + "-" + rValue;
            // Example: 8k and 15k give the label 8k-15k, and splitting on k stores 8 and 15. A
            // side without k keeps its old bound while the label still updates.
            if (lValue.contains("k")) {
                String[] s = lValue.split("k");
                salaryMin = s[0];
            }
            if (rValue.contains("k")) {
                String[] s = rValue.split("k");
                salaryMax = s[0];
            }
            binding.tvHopeSalary.setText(salary);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with request code 3 is used; its name and id extras replace the
        // position label and mId.
        if (resultCode == RESULT_OK) {
            if (requestCode == 3) {
                String name = data.getStringExtra("name");
                mId = data.getStringExtra("id");
                binding.tvHopeWork.setText(name);
            }
        }
    }

    @Override
    protected int layout() {
        return R.layout.activity_applyt_work_info;
    }
}
