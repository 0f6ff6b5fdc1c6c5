/*
 * Lets the user buy a resume top placement for 1, 5 or 10 days, paid in 简币. main fetches the base
 * configuration, whose top_position value is multiplied by the day count to give the price; only
 * then does init attach the day-option listeners, so if that request fails the options never
 * respond. Each option sets the day count and the price label, and the pay button sends only the
 * day count after checking that a choice was made and the agreement is ticked.
 */
package com.cq1080.jianzhao.client_user.activity;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseActivity;
import com.cq1080.jianzhao.bean.BasicConfiguration;
import com.cq1080.jianzhao.client_all.activity.WebActivity;
import com.cq1080.jianzhao.databinding.ActivitySetTopBinding;
import com.cq1080.jianzhao.net.APIService;
import com.cq1080.jianzhao.net.APIUtil;
import com.cq1080.jianzhao.net.OnCallBack;

import java.util.HashMap;
import java.util.Map;

/**
 * 置顶
 */
public class SetTopActivity extends BaseActivity<ActivitySetTopBinding> {

    /**
     * day is the chosen number of days, with 0 meaning none chosen yet; jianbi is the price shown
     * on the pay button.
     */
    private int day = 0, jianbi = 0;

    private String mTop_position;

    @Override
    protected int layout() {
        return R.layout.activity_set_top;
    }

    @Override
    protected void main() {

        reset();

        APIService.call(APIService.api().getBaseConfig(APIUtil.requestMap(null)), new OnCallBack<BasicConfiguration>() {
            @Override
            public void onSuccess(BasicConfiguration home_page) {

                mTop_position = home_page.getTop_position();
                init();
            }

            @Override
            public void onError(String error) {

            }
        });
    }

    private void init() {

        binding.tvDay1.setOnClickListener(v -> {

            reset();

            binding.tvDay1.setSelected(true);

            // The price is the configured value times the days; with top_position "3" this option
            // shows 3, and the other two options show 15 and 30.
            jianbi = Integer.valueOf(mTop_position) * 1;
            binding.tvPay.setText("立即支付" + jianbi + "简币");
            day = 1;
        });

        binding.tvDay10.setOnClickListener(v -> {

            reset();

            binding.tvDay10.setSelected(true);

            jianbi = Integer.valueOf(mTop_position) * 5;
            binding.tvPay.setText("立即支付" + jianbi + "简币");
            day = 5;
        });

        binding.tvDay50.setOnClickListener(v -> {

            reset();

            binding.tvDay50.setSelected(true);

            jianbi = Integer.valueOf(mTop_position) * 10;
            binding.tvPay.setText("立即支付" + jianbi + "简币");
            day = 10;
        });

        binding.ivBack.setOnClickListener(v -> {

            finish();
        });
    }

    @Override
    protected void handleClick() {

        binding.tvPay.setOnClickListener(v -> {

            // Blocks payment until an option has been picked, since day starts at 0 and only the
            // option listeners change it.
            if (day == 0) {

                toast("请选择置顶天数");
                return;
            }

            if (!binding.cbAgree.isChecked()) {

                toast("请选阅读并同意置顶服务协议");
                return;
            }

            Map<Object, Object> map = new HashMap<>();
            // Only the day count goes to the server; jianbi is used just for the button label.
            map.put("day", day);
            APIService.call(APIService.api().resumeTop(APIUtil.requestMap(map)), new OnCallBack<Object>() {
                @Override
                public void onSuccess(Object obj) {

                    toast("置顶成功");
                    finish();
                }

                @Override
                public void onError(String error) {

                }
            });
        });

        binding.tvTop.setOnClickListener(v -> {

            WebActivity.startWeb(this, "https://agreement.example//user/agreement.html?ids=4", "置顶协议");
        });
    }

    /**
     * Clears the highlight on all three options so that exactly one is selected after each tap.
     */
    private void reset() {

        binding.tvDay1.setSelected(false);
        binding.tvDay10.setSelected(false);
        binding.tvDay50.setSelected(false);
    }
}
