/*
 * Fills personal-info text fields from pickers. Sex and education open bottom lists, and birth
 * date and work start open bottom date pickers. Each dialog is built on the first tap, kept in a
 * field and reused, so its styling and confirm listener are applied once. On confirm, the chosen
 * value is written straight into the text view that was tapped. Nothing is read back or sent from
 * here.
 */
package com.cq1080.jianzhao.client_user.fragment.mine.minechild;

import android.graphics.Color;
import android.view.View;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseFragment2;
import com.cq1080.jianzhao.databinding.FragmentEditPersonInfoBinding;
import com.brirotia.dialog.base.DialogType;
import com.brirotia.dialog.expand.BottomChooseDialog;
import com.brirotia.dialog.expand.choosedate.ChooseDateDialog;
import com.brirotia.dialog.expand.choosedate.DateType;

import java.util.Arrays;
import java.util.List;

public class EditPersonInfo extends BaseFragment2<FragmentEditPersonInfoBinding> {

    /**
     * Each stays null until its first tap and is created by the matching show method.
     */
    private BottomChooseDialog<String> chooseSex,chooseEdu;
    private ChooseDateDialog chooseBornTime,chooseWorkTime;

    @Override
    protected void handleClick() {
        binding.tvSex.setOnClickListener(v -> showChooseSexDialog());
        binding.tvEducation.setOnClickListener(v -> showChooseEduDialog());
        binding.tvBornTime.setOnClickListener(v -> showChooseBornTimeDialog());
        binding.tvWorkTime.setOnClickListener(v -> showChooseWorkTimeDialog());
    }

    private void showChooseSexDialog() {
        // Later taps reuse the existing dialog instead of building a new one each time.
        if (chooseSex == null) {
            chooseSex = new BottomChooseDialog<String>(mActivity) {
                @Override
                public List<String> getDataList() {
                    // Two fixed options; the confirmed string is copied verbatim into tvSex.
                    return Arrays.asList("男","女");
                }

                @Override
                protected void onConfirmClicked(String con) {
                    binding.tvSex.setText(con);
                }

                @Override
                protected String getTitle() {
                    return "性别";
                }
            };
        }

        chooseSex.show();
    }

    private void showChooseEduDialog() {
        if (chooseEdu == null) {
            chooseEdu = new BottomChooseDialog<String>(mActivity) {
                @Override
                public List<String> getDataList() {
                    // Five fixed options in this order; the confirmed one is copied verbatim into
                    // tvEducation.
                    return Arrays.asList("初中及以下","中专/中技","高中","大专","本科");
                }

                @Override
                protected void onConfirmClicked(String con) {
                    binding.tvEducation.setText(con);
                }

                @Override
                protected String getTitle() {
                    return "学历";
                }
            };
        }

        chooseEdu.show();
    }

    private void showChooseBornTimeDialog() {
        if (chooseBornTime == null) {
            // Picks year, month and day; on confirm the three values are joined with dashes, with
            // no zero padding added in this code.
            chooseBornTime = new ChooseDateDialog(mActivity, DialogType.bottom, DateType.year_month_day);
            chooseBornTime.setTitleStyle("出生年月", Color.parseColor("#333333"), 14);
            chooseBornTime.setConfirmStyle("确认", Color.parseColor("#3DBCE4"),14);
            chooseBornTime.setOnChooseDateConfirmListener((year, month, day) -> binding.tvBornTime.setText(year+"-"+month+"-"+day));
        }

        chooseBornTime.show();
    }

    private void showChooseWorkTimeDialog() {
        if (chooseWorkTime == null) {
            // Picks year and month only. The listener still receives day, but only year and month
            // are written, joined by a single dash.
            chooseWorkTime = new ChooseDateDialog(mActivity, DialogType.bottom, DateType.year_month);
            chooseWorkTime.setTitleStyle("参加工作时间", Color.parseColor("#333333"), 14);
            chooseWorkTime.setConfirmStyle("确认", Color.parseColor("#3DBCE4"),14);
            chooseWorkTime.setOnChooseDateConfirmListener((year, month, day) -> binding.tvWorkTime.setText(year+"-"+month));
        }

        chooseWorkTime.show();
    }

    @Override
    protected int layout() {
        return R.layout.fragment_edit_person_info;
    }

    @Override
    protected void main() {

    }

    @Override
    public void setTvBaseTitle() {
        tvBaseTitle.setText("个人信息");
    }

    @Override
    public void fitSysWindow(View view) {
        view.setFitsSystemWindows(true);
    }

    @Override
    public void setTvBaseFunction() {
        // Only sets the label text.
        tvBaseFunction.setText("保存");
    }
}
