/*
 * Withdraws the user's balance to WeChat. main registers for EventBus and the WeChat API, reads
 * the "balance" extra as the upper limit, and loads the user's resume info. If an openid is
 * already bound, submitting commits to it; otherwise tapping the name starts WeChat authorization,
 * and the resulting WxMsg arrives in wxMsg, which rebinds submit to the new openid. commit sends a
 * whole-number amount and, on success, posts a Wallect event and closes.
 */
package com.cq1080.jianzhao.client_user.activity;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseActivity;
import com.cq1080.jianzhao.bean.UserResumeDetails;
import com.cq1080.jianzhao.databinding.ActivityWithdrawWxBinding;
import com.cq1080.jianzhao.imp.InputFilterMinMax;
import com.cq1080.jianzhao.net.APIService;
import com.cq1080.jianzhao.net.APIUtil;
import com.cq1080.jianzhao.net.OnCallBack;
import com.cq1080.jianzhao.utils.StringUtils;
import com.cq1080.jianzhao.wxapi.WxMsg;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WithdrawWxActivity extends BaseActivity<ActivityWithdrawWxBinding> {

    private static final String WX_APP_ID = "YOUR_WX_APP_ID";

    /**
     * The "balance" extra truncated to an int, e.g. "12.8" becomes 12. It stays 0 when the extra
     * is missing.
     */
    private int mBalance;

    @Override
    protected int layout() {
        return R.layout.activity_withdraw_wx;
    }

    /**
     * Set by regToWx in main before the resume request, so the bind-WeChat click handler can use
     * it.
     */
    private IWXAPI api;

    private void regToWx() {
        //APP_ID 替换为你的应用从官方网站申请到的合法appID
        api = WXAPIFactory.createWXAPI(this, WX_APP_ID, false);

        // 将该app注册到微信
        api.registerApp(WX_APP_ID);
    }

    /**
     * Runs on the main thread because it updates views; it only receives events between the
     * register call in main and the unregister in onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxMsg(WxMsg msg) {
        if (msg != null) {
            if (msg.getOpenId() == null || msg.getOpenId().isEmpty()) {
                toast("请授权微信");
            }else{
                binding.title.setVisibility(View.GONE);
                binding.name.setText("提现到微信号(昵称:"+msg.getName()+")");
                binding.tvCommit.setOnClickListener(v-> commit(msg.getOpenId()));
            }
        } else {
            toast("请授权微信");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in main so events stop reaching this activity after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void main() {
        EventBus.getDefault().register(this);
        regToWx();

        String balance = getIntent().getStringExtra("balance");
        if (balance != null) {
            mBalance = (int) Float.parseFloat(balance);
            binding.etContent.setHint("当前可提现金额" + balance);
        }

        loading();
        APIService.call(APIService.api().getUserResumeInfo(APIUtil.requestMap(null)), new OnCallBack<UserResumeDetails>() {
            @Override
            public void onSuccess(UserResumeDetails userResumeDetails) {
                loaded();
                // A non-empty openid means WeChat is already bound, so submit can use it directly.
                if (!userResumeDetails.getWx_app_openid().isEmpty()) {
                    binding.title.setVisibility(View.GONE);
                    binding.name.setText("提现到已绑定微信");
                    binding.tvCommit.setOnClickListener(v -> commit(userResumeDetails.getWx_app_openid()));
                } else {
                    binding.name.setText("点击绑定微信");
                    binding.name.setOnClickListener(v -> {
                        if (!api.isWXAppInstalled()) {
                            toast("您的设备未安装微信客户端");
                        } else {
                            SendAuth.Req req = new SendAuth.Req();
                            req.scope = "snsapi_userinfo";
                            req.state = "wechat_sdk_demo_test";
                            // The authorization result is not returned here; it comes back later
                            // as a WxMsg event handled by wxMsg.
                            api.sendReq(req);
                        }
                    });

                }
            }

            @Override
            public void onError(String msg) {
                loaded();
            }
        });
    }

    /**
     * Sends the entered amount with the given openid as a withdrawal application. Parsing and
     * re-stringifying normalizes the amount, e.g. "050" is sent as "50", while "12.5" fails
     * parsing. On error the server message is toasted and the screen stays open.
     */
    private void commit(String wxId) {
        Map<Object, Object> map = new HashMap<>();
        String money;
        try {
            money = "" + Integer.parseInt(binding.etContent.getText().toString());
        } catch (NumberFormatException e) {
            // 金额为空或无效时不提交
            return;
        }
        map.put("money", money);
        map.put("type", 2);
        map.put("openid", wxId);
        APIService.call(APIService.api().applyWithdrawal(APIUtil.requestMap(map)), new OnCallBack<Object>() {
            @Override
            public void onSuccess(Object object) {
                toast("已提交审核，请等待");
                EventBus.getDefault().post(new Wallect());
                finish();
            }

            @Override
            public void onError(String msg) {
                toast(msg);
            }
        });
    }

    @Override
    protected void handleClick() {
        binding.ivBack.setOnClickListener(v -> finish());

        // Limits typed input to the range 0 to mBalance, using mBalance's value at the time this
        // runs.
        binding.etContent.setFilters(new InputFilter[]{new InputFilterMinMax("0", mBalance + "")});

        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String text = binding.etContent.getText().toString().trim();
                // Enables submit only for an amount above zero and no more than mBalance. For
                // example, with mBalance 12, "12" enables it while "0" or "13" dims it and shows
                // the title warning.
                if (!text.isEmpty() && StringUtils.keepNumbers(text) > 0 && StringUtils.keepNumbers(text) <= mBalance) {
                    binding.title.setVisibility(View.GONE);
                    binding.tvCommit.setAlpha(1f);
                    binding.tvCommit.setClickable(true);

                } else {
                    binding.title.setVisibility(View.VISIBLE);
                    binding.tvCommit.setAlpha(.5f);
                    binding.tvCommit.setClickable(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
}
