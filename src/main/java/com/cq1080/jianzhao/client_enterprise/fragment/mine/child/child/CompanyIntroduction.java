/*
 * Edits the introduction text of an enterprise or a school held in a shared view model. main picks
 * the view model by host activity and fills the field, title and save button. handleClick makes
 * save copy non-empty text back into that same view model and pop the navigation stack; an empty
 * field only shows a toast. The text is kept in the view model and is not sent anywhere from here.
 */
package com.cq1080.jianzhao.client_enterprise.fragment.mine.child.child;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseFragment;
import com.cq1080.jianzhao.client_all.activity.ImproveEnterpriseInfoActivity;
import com.cq1080.jianzhao.client_all.activity.ImproveSchoolInfoActivity;
import com.cq1080.jianzhao.client_enterprise.activity.EnterpriseMainActivity;
import com.cq1080.jianzhao.client_enterprise.vm.PersonalCenterVM;
import com.cq1080.jianzhao.client_school.activity.SchoolActivity;
import com.cq1080.jianzhao.client_school.vm.SchoolVm;
import com.cq1080.jianzhao.databinding.FragmentCompanyIntroductionBinding;
import com.cq1080.jianzhao.imp.LimitInputCountWatcher;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

public class CompanyIntroduction extends BaseFragment<FragmentCompanyIntroductionBinding> {
    /**
     * Set only for enterprise hosts and scoped to the activity, so the edited introduction is
     * visible to the screen that opened this one.
     */
    private PersonalCenterVM personalCenterVM;

    /**
     * Set only for school hosts; each host uses exactly one of the two view models.
     */
    private SchoolVm schoolVm ;
    @Override
    protected int layout() {
        return R.layout.fragment_company_introduction;
    }

    @Override
    protected void main() {
        // The main enterprise screen and the enterprise info form share this editor. Any other
        // host leaves both view models null and skips setup.
        if (mActivity instanceof EnterpriseMainActivity || mActivity instanceof ImproveEnterpriseInfoActivity) {
            personalCenterVM = new ViewModelProvider(mActivity).get(PersonalCenterVM.class);
            initView();
        } else if(mActivity instanceof SchoolActivity || mActivity instanceof ImproveSchoolInfoActivity){
            schoolVm = new ViewModelProvider(mActivity).get(SchoolVm.class);
            initSchoolView();
        }


    }

    private void initSchoolView() {
        binding.companyIntroduction.setText(schoolVm.getSchoolBean().getIntroduce());
        // Places the cursor after the loaded text so typing appends to it.
        binding.companyIntroduction.setSelection(binding.companyIntroduction.length());
        tvBaseTitle.setText("学校介绍");
        tvBaseFunction.setText("保存");
        // LimitInputCountWatcher receives the field, the counter view and a limit of 500.
        binding.companyIntroduction.addTextChangedListener(new LimitInputCountWatcher(binding.companyIntroduction, binding.tvNum, 500));
    }

    @Override
    protected void handleClick() {
        if (mActivity instanceof EnterpriseMainActivity || mActivity instanceof ImproveEnterpriseInfoActivity) {
            tvBaseFunction.setOnClickListener(view -> {
                // An empty field blocks saving with a toast. Whitespace-only text passes, because
                // the length is checked without trimming.
                if (binding.companyIntroduction.getText().toString().length() <= 0) {
                    ToastUtil.toastLongMessage("请输入企业介绍");
                } else {
                    personalCenterVM.getEnterpriseInfo().setIntroduce(binding.companyIntroduction.getText().toString());
                    // Leaving right after the write lets the previous screen read the new
                    // introduction from the view model.
                    controller.popBackStack();
                }
            });
        } else if (mActivity instanceof SchoolActivity || mActivity instanceof ImproveSchoolInfoActivity) {
            tvBaseFunction.setOnClickListener(view -> {
                if (binding.companyIntroduction.getText().toString().length() <= 0) {
                    // The school branch shows the same enterprise prompt and writes to the school
                    // bean instead.
                    ToastUtil.toastLongMessage("请输入企业介绍");
                } else {
                    schoolVm.getSchoolBean().setIntroduce(binding.companyIntroduction.getText().toString());
                    controller.popBackStack();
                }
            });
        }
    }

    public void initView() {
        binding.companyIntroduction.setText(personalCenterVM.getEnterpriseInfo().getIntroduce());
        binding.companyIntroduction.setSelection(binding.companyIntroduction.length());
        tvBaseTitle.setText("企业介绍");
        tvBaseFunction.setText("保存");
        binding.companyIntroduction.addTextChangedListener(new LimitInputCountWatcher(binding.companyIntroduction, binding.tvNum, 500));
        // The counter starts at the loaded length. This needs getIntroduce to return non-null, or
        // length() throws.
        binding.tvNum.setText(personalCenterVM.getEnterpriseInfo().getIntroduce().length() + "");
    }
}
