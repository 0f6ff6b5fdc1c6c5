/*
 * Sets job-search status from a bottom list and expected salary from a salary-range dialog,
 * writing each into its text view on confirm. Both dialogs are created on the first tap, held in
 * fields and reused, so their setup and listeners run only once. The title bar gets a save label;
 * nothing is loaded or sent here.
 */
package com.cq1080.jianzhao.client_user.fragment.mine.minechild;

import android.graphics.Color;
import android.view.View;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseFragment2;
import com.cq1080.jianzhao.databinding.FragmentEditWantJobBinding;
import com.brirotia.dialog.base.DialogType;
import com.brirotia.dialog.expand.BottomChooseDialog;
import com.brirotia.dialog.expand.ChooseSalaryRangeDialog;

import java.util.Arrays;
import java.util.List;

public class EditWantJobInfo extends BaseFragment2<FragmentEditWantJobBinding> {

    private BottomChooseDialog<String> chooseStatus;
    private ChooseSalaryRangeDialog chooseMoney;

    @Override
    protected void handleClick() {
        binding.tvStatus.setOnClickListener(v -> showChooseJobStatusDialog());
        binding.tvWantMoney.setOnClickListener(v -> showChooseMoneyDialog());
    }

    private void showChooseMoneyDialog() {
        // Built once; later taps show the same instance with its previous settings.
        if (chooseMoney == null) {
            chooseMoney = new ChooseSalaryRangeDialog(mActivity, DialogType.bottom);
            chooseMoney.isCenterLabel(false);
            chooseMoney.setTitleStyle("期望薪资", Color.parseColor("#333333"), 14);
            chooseMoney.setOnConfirmListener(new ChooseSalaryRangeDialog.OnConfirmListener() {
                @Override
                public void onConfirm(String minSalary, String maxSalary) {
                    // The dialog returns min and max as strings, which are joined by one dash; for
                    // example "5" and "10" become "5-10".
                    binding.tvWantMoney.setText(minSalary+"-"+maxSalary);
                }
            });
        }

        chooseMoney.show();
    }

    private void showChooseJobStatusDialog() {
        // Lazily created so repeated taps reuse one dialog.
        if (chooseStatus == null) {
            chooseStatus = new BottomChooseDialog<String>(mActivity) {
                @Override
                public List<String> getDataList() {
                    // Five fixed options; the confirmed one is copied verbatim into tvStatus.
                    return Arrays.asList("离职-随时到岗","在职-月内到岗","在职-考虑机会","在职-暂不考虑","找兼职");
                }

                @Override
                protected void onConfirmClicked(String con) {
                    binding.tvStatus.setText(con);
                }

                @Override
                protected String getTitle() {
                    return "求职状态";
                }
            };
        }

        chooseStatus.show();
    }

    @Override
    protected int layout() {
        return R.layout.fragment_edit_want_job;
    }

    @Override
    protected void main() {

    }

    @Override
    public void setTvBaseTitle() {
        tvBaseTitle.setText("求职信息");
    }

    @Override
    public void setTvBaseFunction() {
        tvBaseFunction.setText("保存");
    }

    @Override
    public void fitSysWindow(View view) {
        view.setFitsSystemWindows(true);
    }
}
