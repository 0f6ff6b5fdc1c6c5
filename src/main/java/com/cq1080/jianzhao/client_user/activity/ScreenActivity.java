/*
 * Filter screen for a result list: main pre-fills a minimum-amount field and a distance label from
 * the caller's extras, and a bottom dialog lets the user change the distance. Confirming returns
 * the distance and amount to the caller as a RESULT_OK result. mDistance is shared by three steps:
 * main's pre-fill, the dialog callback and the confirm handler. It always holds only the numeric
 * part of a distance, or an empty string when no distance is set.
 */
package com.cq1080.jianzhao.client_user.activity;

import android.content.Intent;
import android.view.View;

import com.cq1080.jianzhao.Constants;
import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseActivity;
import com.cq1080.jianzhao.databinding.ActivityScreenBinding;
import com.cq1080.jianzhao.utils.StringUtils;
import com.skyscape.skyscape_view.dialog.BottomChooseDialog;

public class ScreenActivity extends BaseActivity<ActivityScreenBinding> {
    /**
     * Read from the "mode" extra, defaulting to 1. Any value other than 1 takes the school branch
     * and is returned as mode 2.
     */
    private int mode;

    @Override
    protected int layout() {
        return R.layout.activity_screen;
    }

    @Override
    protected void main() {

        Intent intent = getIntent();
        //1是兼职，2是学校
        mode = intent.getIntExtra("mode", 1);
        if (mode == 1) {
            binding.money.setText("最低薪资");
            // Both extras must be present, even if empty, because isEmpty is called on them
            // directly. An empty value leaves that field blank.
            String salary = intent.getStringExtra("salary");
            if (!salary.isEmpty()) {
                binding.etSalary.setText(salary);
            }
            String distance = intent.getStringExtra("distance");
            if (!distance.isEmpty()) {
                binding.tvDistance.setText(distance + "公里内");
                if (!distance.isEmpty()) {
                    // Rebuilds the numeric distance from the matching DISTANCE_DATA entry, so
                    // mDistance has the same digits-only form the dialog callback stores. The loop
                    // does not break, so the last entry containing the text wins.
                    for (String s : Constants.DISTANCE_DATA) {
                        if (s.contains(distance)) {
                            mDistance = "" + StringUtils.keepNumbers(s);
                        }
                    }

                }
            }
        } else {
            //学校
            binding.money.setText("最低学费");
            // The school branch reads the tuition and professionalDistance extras but fills the
            // same two views as the job branch.
            String salary = intent.getStringExtra("tuition");
            if (!salary.isEmpty()) {
                binding.etSalary.setText(salary);
            }
            String distance = intent.getStringExtra("professionalDistance");
            if (!distance.isEmpty()) {
                binding.tvDistance.setText(distance + "公里内");
                if (!distance.isEmpty()) {
                    for (String s : Constants.DISTANCE_DATA) {
                        if (s.contains(distance)) {
                            mDistance = "" + StringUtils.keepNumbers(s);
                        }
                    }

                }
            }
        }


    }


    /**
     * Position last confirmed in the distance dialog, passed back as its initial selection. It
     * starts at 0 even when main pre-filled a distance.
     */
    int index = 0;
    private String mDistance = "";

    @Override
    protected void handleClick() {
        binding.llDistance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new BottomChooseDialog(ScreenActivity.this)
                        .builder()
                        .setData(Constants.DISTANCE_DATA,index)
                        .setNegativeButton(null)
                        .setPositiveButton((index, des) -> {
                            ScreenActivity.this.index =index;
                            // Position 0 clears the distance. Any other entry keeps the text
                            // before "公里内", so a label "10公里内" stores "10" and shows the full
                            // label.
                            if (index == 0) {
                                binding.tvDistance.setText("");
                                mDistance = "";
                            } else {
                                String[] value = des.split("公里内");
                                mDistance = value[0];
                                binding.tvDistance.setText(des);
                            }

                        }).show();
            }
        });

        binding.ivBack.setOnClickListener(s -> finish());

        binding.tvFunc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both modes return the trimmed amount under the "salary" key. The caller tells
                // job and school apart only by the mode extra.
                String salary = binding.etSalary.getText().toString().trim();
                if (mode == 1) {
                    // The intent is used only as result data for the caller's onActivityResult, so
                    // nothing else reads its target class here.
                    setResult(RESULT_OK,new Intent(ScreenActivity.this, LocationRecommandActivity.class)
                            .putExtra("distance", mDistance)
                            .putExtra("salary", salary)
                            .putExtra("mode", 1));
                } else {
                    setResult(RESULT_OK,new Intent(ScreenActivity.this, LocationRecommandActivity.class).putExtra("distance", mDistance)
                            .putExtra("salary", salary)
                            .putExtra("mode", 2));
                }
                finish();
            }
        });
    }
}
