/*
 * Runs the daily check-in screen. main() sets up the share dialog and two seven-slot TextView
 * lists, and then the getUserSign response fills in the streak count, the reward text and one slot
 * per entry in sign_list. Tapping tvSign calls userSign; on status 1 or 2 it reruns main() to
 * reload and disables the button. The reward amount from the last load is kept in money for the
 * success toast, and tvShare opens a share dialog with two options.
 */
package com.cq1080.jianzhao.client_user.activity;

import android.view.View;
import android.widget.TextView;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseActivity;
import com.cq1080.jianzhao.bean.Sign;
import com.cq1080.jianzhao.bean.SignDetail;
import com.cq1080.jianzhao.databinding.ActivityJianBiTaskBinding;
import com.cq1080.jianzhao.net.APIService;
import com.cq1080.jianzhao.net.APIUtil;
import com.cq1080.jianzhao.net.OnCallBack;
import com.cq1080.jianzhao.utils.ShareUtil;
import com.cq1080.jianzhao.view.ShareDialog;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class JianBiTaskActivity extends BaseActivity<ActivityJianBiTaskBinding> {

    /**
     * Seven day-number slots filled by index from sign_list. mViewList holds the matching signed
     * or unsigned labels.
     */
    private List<TextView> mTextViewList;
    private List<TextView> mViewList;


    @Override
    protected int layout() {
        return R.layout.activity_jian_bi_task;
    }

    @Override
    protected void main() {
        mShareDialog = new ShareDialog(this);
        getLifecycle().addObserver(mShareDialog);
        mTextViewList = Arrays.asList(binding.tv1, binding.tv2, binding.tv3, binding.tv4, binding.tv5, binding.tv6, binding.tv7);
        mTextViewList = Arrays.asList(binding.tv1, binding.tv2, binding.tv3, binding.tv4, binding.tv5, binding.tv6, binding.tv7);
        mViewList = Arrays.asList(binding.tvs1, binding.tvs2, binding.tvs3, binding.tvs4, binding.tvs5, binding.tvs6, binding.tvs7);
        requsetData();
    }

    private void requsetData() {
        APIService.call(APIService.api().getUserSign(APIUtil.requestMap(null)), new OnCallBack<SignDetail>() {
            @Override
            public void onSuccess(SignDetail data) {
                Calendar calendar = Calendar.getInstance();
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                int sign_number = data.getSign_number();
                // The count is shown as two digits: 37 gives "3" and "7". A value of 100 or more
                // puts every leading digit in tvN1, so 125 gives "12" and "5".
                binding.tvN1.setText(sign_number / 10 + "");
                binding.tvN2.setText(sign_number % 10 + "");
                binding.tvSignNum.setText("+" + data.getSign_get_money());
                money = data.getSign_get_money();
                binding.tvSignDay.setText("连续签到" + data.getSign_day_get_money() + "天获取简币");
                List<SignDetail.SignListBean> sign_list = data.getSign_list();
                // Entry i goes to slot i, so sign_list must have at most seven entries, one for
                // each TextView pair.
                for (int i = 0; i < sign_list.size(); i++) {
                    SignDetail.SignListBean signListBean = sign_list.get(i);
                    String day1 = signListBean.getDay();
                    int is_sign = signListBean.getIs_sign();
                    mTextViewList.get(i).setText(day1);
                    if (is_sign == 0) {
                        mTextViewList.get(i).setBackground(getResources().getDrawable(R.drawable.bg_unsign));
                        mViewList.get(i).setText("未签");
                    } else {
                        // 今天已签到则禁用签到按钮
                        if (Integer.valueOf(day1) == day) {
                            binding.tvSign.setAlpha(0.5f);
                            binding.tvSign.setEnabled(false);
                        }
                        mTextViewList.get(i).setBackground(getResources().getDrawable(R.drawable.bg_sign));
                        mViewList.get(i).setText("已签");
                    }

                }

            }

            @Override
            public void onError(String msg) {
            }
        });
    }

    /**
     * Reward amount from the most recent getUserSign response. It stays empty until that response
     * arrives, so a status-2 toast shown before then has no number in it.
     */
    String money = "";

    @Override
    protected void handleClick() {
        binding.tvSign.setOnClickListener(view -> {
            APIService.call(APIService.api().userSign(APIUtil.requestMap(null)), new OnCallBack<Sign>() {
                @Override
                public void onSuccess(Sign data) {
                    // Statuses 1 and 2 both reload through main() and disable the button at once
                    // instead of waiting for the reload, and only status 2 names the reward. Any
                    // other status does nothing.
                    if (data.getStatus() == 1) {
                        main();
                        binding.tvSign.setAlpha(0.5f);
                        binding.tvSign.setEnabled(false);
                        ToastUtil.toastShortMessage("签到成功");
                    }
                    if (data.getStatus() == 2) {
                        main();
                        binding.tvSign.setAlpha(0.5f);
                        binding.tvSign.setEnabled(false);
                        ToastUtil.toastShortMessage("签到成功，获得简币"+ money);

                    }
                }

                @Override
                public void onError(String msg) {

                }
            });
        });

        binding.ivBack.setOnClickListener(view -> {
            finish();
        });
        binding.tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share();
            }
        });
    }

    private ShareDialog mShareDialog;

    /**
     * Builds a new dialog on each tap. The two share handlers differ only in the first argument to
     * ShareUtil.share, 2 for the first and 1 for the second, and use the same content, link and
     * title.
     */
    private void share() {
        new ShareDialog(this).builder()
                .setCancel()
                .setShare(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ShareUtil.share(2, ShareUtil.content, null, ShareUtil.SHARE_URL, ShareUtil.SHARE_TITLE);
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ShareUtil.share(1, ShareUtil.content, null, ShareUtil.SHARE_URL, ShareUtil.SHARE_TITLE);
                    }
                }).show();
    }
}
