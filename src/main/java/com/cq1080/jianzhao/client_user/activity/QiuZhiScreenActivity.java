/*
 * Lets the user choose one of seven range labels and a position category, then sends the range
 * bounds and category back to the caller as an activity result. The category arrives either as a
 * PositionCategoryBean event, delivered on the main thread, or through onActivityResult with
 * "name" and "id" extras. The EventBus registration spans onCreate to onDestroy. On save, the
 * index of the selected label is mapped to min and max strings. These are returned as extras
 * together with mId and mName.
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

public class QiuZhiScreenActivity extends BaseActivity<ActivitySalaryScreenBinding> {


    private String mName;
    private String mId;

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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getData(PositionCategoryBean positionCategoryBean) {
        mName = positionCategoryBean.getName();
        // Concatenating with "" makes the id a String, so it is returned in the same form as
        // mName.
        mId = positionCategoryBean.getId() + "";
        binding.tvPosition.setText(mName);

    }

    private List<TextView> mViewList;

    @Override
    protected void main() {
        // The order of this list sets the index for each label: tv1 is 0 and tv7 is 6, which is
        // what the bounds logic in getMin and getMax depends on.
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
    protected void handleClick() {
        binding.tvPosition.setOnClickListener(v -> {
            // Opens the picker with type 1. The title texts are not set here, so those from the
            // layout are shown.
            startActivity(new Intent(this, SelectionActivity.class).putExtra("type", 1));
        });
        binding.ivBack.setOnClickListener(v -> finish());
        for (TextView tv : mViewList) {
            tv.setOnClickListener(v -> {
                // Every label is cleared before the toggle, so the tapped label reads unselected
                // and is always turned on, even when it was already on.
                resetTv();
                tv.setSelected(!tv.isSelected());
            });
        }

        binding.tvRest.setOnClickListener(v -> {
            resetTv();
            // Reset falls back to tv1, index 0, for which both bounds are null.
            binding.tv1.setSelected(true);
        });
        binding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The return values are not used. Each call stores its bound in a field that the
                // extras below read.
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
     * Scans in list order and returns the first selected index. With nothing selected it returns
     * 0, so no choice and the first label both mean no bounds.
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
     * The first two labels give no lower bound, the last gives "50", and labels 2 to 5 are parsed
     * from their text. For example, "3-5k" gives "3", taken from before the dash and before "k".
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
            // Index 1 has an upper bound of "30" and no lower bound. Index 6 has the reverse: a
            // lower bound and no upper bound.
            max = "30";
        } else if (p == 6) {
            // 最后一个要单独计算
            max = null;
        } else {
            // Needs a "-" in the label text for indexes 2 to 5, otherwise [1] throws. For "3-5k",
            // "5k" is cut at "k", which gives "5".
            max = mViewList.get(p).getText().toString().trim().split("-")[1]
                    .split("k")[0];
        }
        return max;
    }


    @Override
    protected int layout() {
        return R.layout.activity_salary_screen;
    }
}
