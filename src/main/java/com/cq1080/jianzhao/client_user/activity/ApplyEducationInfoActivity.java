/*
 * Edits the user's study wishes: a major category and a study budget range. main registers for
 * EventBus and loads the current resume, so the labels, mId, salaryMin and salaryMax start from
 * server values. The category can then change through a posted PositionCategoryBean or a
 * request-code-3 result. The budget changes through a two-column picker that refreshSalaryView
 * parses. tvFunc sends all three values through modifyStudyInfo once isOk passes.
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
import com.cq1080.jianzhao.databinding.ActivityApplyEducationInfoBinding;
import com.cq1080.jianzhao.net.APIService;
import com.cq1080.jianzhao.net.APIUtil;
import com.cq1080.jianzhao.net.OnCallBack;
import com.cq1080.jianzhao.utils.StringUtils;
import com.skyscape.skyscape_view.dialog.BottomDoubleChoiceDialog;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ApplyEducationInfoActivity extends BaseActivity<ActivityApplyEducationInfoBinding> {
    private String mId;
    /**
     * Picker indexes of the last confirmed left and right budget; they are passed back into the
     * dialog so it reopens at the prior choice, and both start at 0.
     */
    private int l = 0;
    private int r = 0;
    private BottomDoubleChoiceDialog mChoiceDialog;
    /**
     * Budget bounds sent to the server; they stay null until the resume load or a valid pick sets
     * them, and isOk blocks saving while either is null.
     */
    private String salaryMin;
    private String salaryMax;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with the register call in main; without it the default bus would keep delivering
        // events to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread for any PositionCategoryBean posted while registered, replacing both
     * the category id and its label.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getData(PositionCategoryBean data) {
        String name = data.getName();
        mId = data.getId() + "";
        binding.tvApplyEducationInfo.setText(name);
    }

    @Override
    protected void main() {
        EventBus.getDefault().register(this);
        requestData();
    }

    private void requestData() {
        APIService.call(APIService.api().getUserResumeInfo(APIUtil.requestMap(null)), new OnCallBack<UserResumeDetails>() {
            @Override
            public void onSuccess(UserResumeDetails data) {
                binding.tvApplyEducationInfo.setText(data.getSchool_professional_name());
                loge("求学预算" + data.getBudget());
                // The label shows the server's combined budget text, while the bounds come from
                // the separate min and max fields.
                binding.tvBudget.setText(data.getBudget());
                salaryMin = data.getLearn_budget_min();
                salaryMax = data.getLearn_budget_max();
                mId = String.valueOf(data.getLearn_professional_category_id());
            }

            @Override
            public void onError(String err) {

            }
        });
    }

    @Override
    protected void handleClick() {
        binding.tvApplyEducationInfo.setOnClickListener(view -> {
            startActivity(new Intent(this, SelectionActivity.class).putExtra("type", 2));
        });
        binding.tvBudget.setOnClickListener(view -> {
            mChoiceDialog = new BottomDoubleChoiceDialog(this).builder()
                    .setTitle("期望薪资")
                    .setData(Constants.SALARY_DATA, Constants.SALARY_DATA, l, r)
                    .setPositiveButton((s, s1, i, i1) -> {
                        // Indexes are stored before validation, so a rejected pair still becomes
                        // the dialog's starting position next time.
                        l = i;
                        r = i1;
                        refreshSalaryView(s, s1);
                    })
                    .setNegativeButton(null).build();
            mChoiceDialog.show();
        });
        binding.tvFunc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                modifyStudyInfo();
            }
        });
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void modifyStudyInfo() {
        if (!isOk()) {
            return;
        }
        HashMap<Object, Object> map = new HashMap<>();
        //求学专业分类id
        map.put("professional_category_id", mId);
        //求学预算
        map.put("learn_budget_min", salaryMin);
        map.put("learn_budget_max", salaryMax);

        APIService.call(APIService.api().modifyStudyInfo(APIUtil.requestMap(map)), new OnCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                // RESULT_OK tells the opening screen that the study info changed before this one
                // closes.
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
        if (mId == null || salaryMax == null || salaryMin == null) {
            toast("请完善求学信息");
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
        // Either side set to 面谈 (negotiable) makes both bounds 面谈; this check runs first, so a 面谈
        // and 50k以上 pair stores 面谈.
        if ("面谈".equals(lValue)
                || "面谈".equals(rValue)) {
            salaryMin = "面谈";
            salaryMax = "面谈";
            binding.tvBudget.setText("面谈");
        } else if (lValue.equals("50k以上")
                || rValue.equals("50k以上")) {
            salaryMin = "50k以上";
            salaryMax = "50k以上";
            binding.tvBudget.setText("50k以上");
        } else {
            // If keepNumbers gives 0 for either side, the method ends with no label or field
            // change.
            if (StringUtils.keepNumbers(lValue) == 0
                    || StringUtils.keepNumbers(rValue) == 0) {
                return;
            }
            int lReal = StringUtils.keepNumbers(lValue);
            int rReal = StringUtils.keepNumbers(rValue);
            // Equal or reversed bounds are rejected with a toast and nothing is stored.
            if (lReal >= rReal) {
                toast("请重新选择");
                return;
            }
            String salary = lValue + "-" + rValue;
            // Example: picks 5k and 10k give the label 5k-10k, and splitting on k stores 5 and 10.
            // A side without k leaves its field unchanged while the label still changes.
            if (lValue.contains("k")) {
                String[] s = lValue.split("k");
                salaryMin = s[0];
            }
            if (rValue.contains("k")) {
                String[] s = rValue.split("k");
                salaryMax = s[0];
            }
            binding.tvBudget.setText(salary);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with request code 3 is handled; its name and id extras replace the
        // category label and mId.
        if (resultCode == RESULT_OK) {
            if (requestCode == 3) {
                String name = data.getStringExtra("name");
                mId = data.getStringExtra("id");
                binding.tvApplyEducationInfo.setText(name);
            }
        }
    }

    @Override
    protected int layout() {
        return R.layout.activity_apply_education_info;
    }
}
