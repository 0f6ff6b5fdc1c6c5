/*
 * Shows seven option labels, of which one is selected at a time, and a category field, then
 * returns the selected range and category to the caller. The category name and id arrive in one of
 * two ways: a PositionCategoryBean posted on EventBus, or a result whose extras are "name" and
 * "id". The activity registers with EventBus in onCreate and unregisters in onDestroy. On save,
 * getP turns the selected label into an index. getMin and getMax turn that index into the min and
 * max strings, which go into the result intent with the category id and name.
 */
package com.cq1080.jianzhao.client_user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseActivity;
import com.cq1080.jianzhao.bean.PositionCategoryBean;
import com.cq1080.jianzhao.client_enterprise.fragment.home.child.child.child.SelectionActivity;
import com.cq1080.jianzhao.databinding.ActivitySalaryScreenBinding;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QiuXueScreenActivity extends BaseActivity<ActivitySalaryScreenBinding> {


    /**
     * Holds tv1 to tv7 in order. A label's position in this list is the index that getP, getMin
     * and getMax act on.
     */
    private List<TextView> mViewList;

    @Override
    protected int layout() {
        return R.layout.activity_salary_screen;
    }

    @Override
    protected void main() {

        // Both titles are set here in code because the screen uses the shared
        // activity_salary_screen layout.
        binding.tvTitle1.setText("费用选择");
        binding.tvTitle2.setText("专业分类");

        mViewList = Arrays.asList(
                binding.tv1,
                binding.tv2,
                binding.tv3,
                binding.tv4,
                binding.tv5,
                binding.tv6,
                binding.tv7);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    private String mName;
    private String mId;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getData(PositionCategoryBean positionCategoryBean) {
        mName = positionCategoryBean.getName();
        // Appending "" turns the id into text, so it travels as a String extra next to mName.
        mId = positionCategoryBean.getId() + "";
        binding.tvPosition.setText(mName);

    }

    @Override
    protected void handleClick() {
        binding.tvPosition.setOnClickListener(v -> {
            startActivity(new Intent(this, SelectionActivity.class).putExtra("type", 2));
        });
        binding.ivBack.setOnClickListener(v -> finish());
        for (TextView tv : mViewList) {
            // resetTv clears every label first, so isSelected() then reads false and the tapped
            // label always ends up selected, even when it is tapped twice.
            tv.setOnClickListener(v -> {
                resetTv();
                tv.setSelected(!tv.isSelected());
            });
        }


        binding.tvRest.setOnClickListener(v -> {
            // Reset selects tv1, which is index 0, so saving afterwards sends null for both min
            // and max.
            resetTv();
            binding.tv1.setSelected(true);
        });
        binding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // These calls are made for their side effect: they fill the min and max fields
                // that the intent below reads.
                getMin();
                getMax();
                Intent intent = new Intent();
                intent.putExtra("min", min);
                intent.putExtra("max", max);
                intent.putExtra("mId", mId);
                intent.putExtra("mName", mName);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    private void resetTv() {
        for (TextView tv : mViewList) {
            tv.setSelected(false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            mName = data.getStringExtra("name");
            mId = data.getStringExtra("id");
            binding.tvPosition.setText(mName);
        }
    }

    /**
     * Returns the index of the first selected label, or 0 when none is selected, so having no
     * selection gives the same result as choosing tv1.
     */
    private int getP() {
        int p = 0;
        for (int i = 0; i < mViewList.size(); i++) {
            if (mViewList.get(i).isSelected()) {
                p = i;
                break;
            }
        }
        return p;
    }

    private String min;
    private String max;

    /**
     * Index 0 gives null, index 1 gives null (its max is "30"), and index 6 gives "50". Any other
     * index takes the text before the first "-" and then before the first "k". For example, a
     * label "5-10k" gives "5".
     */
    private String getMin() {
        int p = getP();
        if (p == 0) {
            min = null;
        } else if (p == 1) {
            min = null;
        } else if (p == 6) {
            // 最后一个要单独计算
            min = "50";
        } else {
            min = mViewList.get(p).getText().toString().trim().split("-")[0]
                    .split("k")[0];
        }
        return min;
    }

    private String getMax() {
        int p = getP();
        if (p == 0) {
            max = null;
        } else if (p == 1) {
            max = "30";
        } else if (p == 6) {
            // 最后一个要单独计算
            max = null;
        } else {
            // For indexes 2 to 5 the label must contain a "-", or index [1] is out of bounds. For
            // "5-10k" the part after the dash is "10k", and cutting at "k" leaves "10".
            max = mViewList.get(p).getText().toString().trim().split("-")[1]
                    .split("k")[0];
        }
        return max;
    }


}
