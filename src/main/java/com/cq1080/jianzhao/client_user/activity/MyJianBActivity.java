/*
 * Runs a recharge screen. It fetches a conversion ratio, lets the user pick one of five preset
 * quantities or type a custom one, and multiplies that by the ratio to get the payable amount
 * shown on the pay button. It then sends the amount and the chosen method to a WeChat or Alipay
 * parameter endpoint and passes the result to the matching pay utility. State lives in fields:
 * bili is set by the ratio callback, money is rewritten by each tile tap and text edit, and
 * payType is set by the two method boxes. Each resume re-reads the balance for the intent's scene,
 * and both back paths return that balance to the caller.
 */
package com.cq1080.jianzhao.client_user.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseActivity;
import com.cq1080.jianzhao.bean.EnterpriseInfo;
import com.cq1080.jianzhao.bean.PersonalInfo;
import com.cq1080.jianzhao.bean.RechargeBili;
import com.cq1080.jianzhao.bean.SchoolBean;
import com.cq1080.jianzhao.bean.WxPay;
import com.cq1080.jianzhao.client_all.activity.WebActivity;
import com.cq1080.jianzhao.databinding.ActivityMyJianBBinding;
import com.cq1080.jianzhao.net.APIService;
import com.cq1080.jianzhao.net.APIUtil;
import com.cq1080.jianzhao.net.OnCallBack;
import com.cq1080.jianzhao.utils.WeChatUtil;
import com.cq1080.jianzhao.utils.ZfbUtil;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class MyJianBActivity extends BaseActivity<ActivityMyJianBBinding> {

    /**
     * Payment method code: 1 sends the Alipay request and 2 sends the WeChat request in pay(). It
     * starts at 1 until a method box is tapped.
     */
    private int payType = 1;
    /**
     * The five preset tiles, rl1 to rl5. resetMoney loops over this list to clear every highlight
     * before one tile is re-highlighted.
     */
    private List<RelativeLayout> mList;
    /**
     * Balance text filled by refreshView. It stays null until a balance request succeeds, and it
     * is what both back paths return under the "money" extra.
     */
    private String totalMoney;
    /**
     * Amount shown on the pay button and sent to the server, always quantity times bili; for
     * example, tile rl2 with bili 2 gives 30 × 2 = 60.
     */
    private int money;
    /**
     * Ratio parsed from the server. It stays 0 until getMoneyInfo succeeds.
     */
    private int bili;
    /**
     * Selects which profile endpoint refreshView queries; "1", "2" and "3" are handled.
     */
    private String scene = "";

    @Override
    protected void main() {
        // getStringExtra returns null when the extra is absent, which replaces the "" default;
        // refreshView returns early on null.
        scene = getIntent().getStringExtra("scene");
        mList = Arrays.asList(binding.rl1, binding.rl2, binding.rl3, binding.rl4, binding.rl5);

        // Default price and tile listeners are set up only inside this success callback. If the
        // request fails, no tile responds and money stays 0, so pay() stops at its amount check.
        APIService.call(APIService.api().getMoneyInfo(APIUtil.requestMap(null)), new OnCallBack<RechargeBili>() {
            @Override
            public void onSuccess(RechargeBili data) {
                // The ratio arrives as a string and is parsed before initMoney uses it for any
                // price.
                bili = Integer.valueOf(data.getJanecurrency_money());
                initMoney();
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key returns the same RESULT_OK and "money" extra as the back icon, then still
        // passes the event to super after finish().
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent data = new Intent();
            data.putExtra("money", totalMoney);
            setResult(RESULT_OK, data);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected int layout() {
        return R.layout.activity_my_jian_b;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the balance on every resume, so returning from a payment or another screen
        // refreshes tvJianbi and totalMoney.
        refreshView();
    }

    @Override
    protected void handleClick() {
        binding.tvRight.setOnClickListener(v -> startActivity(new Intent(this,JianBiActivity.class)));

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent data = new Intent();
                data.putExtra("money", totalMoney);
                setResult(RESULT_OK, data);
                finish();
            }
        });
        // rest() clears both boxes before this one is checked, so the two methods stay mutually
        // exclusive.
        binding.cbWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rest();
                payType = 2;
                binding.cbWx.setChecked(true);
            }
        });

        binding.cbZfb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rest();
                payType = 1;
                binding.cbZfb.setChecked(true);
            }
        });

        binding.tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pay();
            }
        });
    }

    /**
     * Preselects the first tile at 1 × bili, then gives each tile its own quantity of 1, 30, 100,
     * 500 or 1000. For example, with bili 5, tapping rl4 sets money to 500 × 5 = 2500 and the
     * button to that figure.
     */
    private void initMoney() {
        // Clears all tile backgrounds so that only rl1 ends up highlighted.
        resetMoney();
        binding.rl1.setBackground(getResources().getDrawable(R.mipmap.ic_top_day));
        money = 1 * bili;
        binding.tvPay.setText("立即支付" + money + "元");
        binding.rl1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetMoney();
                binding.rl1.setBackground(getResources().getDrawable(R.mipmap.ic_top_day));
                money = 1 * bili;
                binding.tvPay.setText("立即支付" + money + "元");
            }
        });
        binding.rl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetMoney();
                binding.rl2.setBackground(getResources().getDrawable(R.mipmap.ic_top_day));
                money = 30 * bili;
                binding.tvPay.setText("立即支付" + money + "元");
            }
        });
        binding.rl3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetMoney();
                binding.rl3.setBackground(getResources().getDrawable(R.mipmap.ic_top_day));
                money = 100 * bili;
                binding.tvPay.setText("立即支付" + money + "元");
            }
        });
        binding.rl4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetMoney();
                binding.rl4.setBackground(getResources().getDrawable(R.mipmap.ic_top_day));
                money = 500 * bili;
                binding.tvPay.setText("立即支付" + money + "元");
            }
        });
        binding.rl5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetMoney();
                binding.rl5.setBackground(getResources().getDrawable(R.mipmap.ic_top_day));
                money = 1000 * bili;
                binding.tvPay.setText("立即支付" + money + "元");
            }
        });

        // A typed amount overrides the tiles: each edit clears the highlights and resets money to
        // 0, and a non-empty entry becomes its number times bili. For example, "12" with bili 3
        // gives 36. Both callbacks repeat the same computation for every edit.
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                resetMoney();
                // Zeroing first means an emptied field leaves money at 0, so pay() then asks for
                // an amount.
                money = 0;
                if (!TextUtils.isEmpty(s)) {
                    money = Integer.valueOf(s.toString()) * bili;
                    binding.tvPay.setText("立即支付" + money + "元");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                resetMoney();
                money = 0;
                if (!TextUtils.isEmpty(s.toString())) {
                    money = Integer.valueOf(s.toString()) * bili;
                    binding.tvPay.setText("立即支付" + money + "元");
                }
            }
        });

        binding.tvRechargeProtral.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebActivity.startWeb(MyJianBActivity.this, "https://recruit.example//user/agreement.html?ids=1", "充值服务协议");
            }
        });
    }

    /**
     * Un-highlights every tile and redraws the button from the current money. Callers then set a
     * new money and rewrite the text themselves.
     */
    private void resetMoney() {
        for (RelativeLayout rl : mList) {
            rl.setBackground(getResources().getDrawable(R.mipmap.ic_top_day_unselect));
        }
        binding.tvPay.setText("立即支付" + money + "元");
    }

    /**
     * Checks run in order: the agreement box first, then a nonzero amount. If both fail, only the
     * agreement toast appears. The request carries money and the payType code.
     */
    private void pay() {
        if (!binding.cbAgreeProtocol.isChecked()) {
            toast("请阅读并同意充值服务协议");
            return;
        }
        if (money == 0) {
            toast("请选择充值金额");
            return;
        }
        HashMap<Object, Object> map = new HashMap<>();
        map.put("money", money);
        map.put("type", payType);
        // payType 2 fetches WeChat parameters for WeChatUtil, and 1 fetches an Alipay order string
        // for ZfbUtil. No other value sends a request.
        if (payType == 2) {
            APIService.call(APIService.api().getRechargeParamWx(APIUtil.requestMap(map)), new OnCallBack<WxPay>() {
                @Override
                public void onSuccess(WxPay data) {
                    WeChatUtil.WxPay(data);
                }

                @Override
                public void onError(String msg) {

                }
            });
        } else if (payType == 1) {//支付宝
            loge("支付宝");
            APIService.call(APIService.api().getRechargeParamZfb(APIUtil.requestMap(map)), new OnCallBack<String>() {
                @Override
                public void onSuccess(String data) {
                    // The callback is registered before zfbPay is called. Its body is empty, so a
                    // successful payment triggers nothing here, and the balance is refreshed only
                    // by the next onResume.
                    ZfbUtil.setCallBack(new ZfbUtil.PayCallBack() {
                        @Override
                        public void onSuccess() {

                        }
                    });
                    ZfbUtil.zfbPay(MyJianBActivity.this, data);
                }

                @Override
                public void onError(String msg) {

                }
            });
        }
    }

    /**
     * Unchecks both method boxes. The click handlers then check the chosen one.
     */
    private void rest() {
        binding.cbZfb.setChecked(false);
        binding.cbWx.setChecked(false);
    }

    /**
     * A null scene returns at once, and a value other than "1", "2" or "3" matches no case, so no
     * request is made. Each case fetches a different profile and copies its money into totalMoney
     * and tvJianbi.
     */
    private void refreshView() {
        if (scene == null) {
            return;
        }

        switch (scene) {
            case "1":
                APIService.call(APIService.api().getPersonalInfo(APIUtil.requestMap(null)), new OnCallBack<PersonalInfo>() {
                    @Override
                    public void onSuccess(PersonalInfo data) {
                        // Concatenating with "" turns the personal balance into the string kept in
                        // totalMoney.
                        totalMoney = "" + data.getMoney();
                        binding.tvJianbi.setText(String.valueOf(data.getMoney()));
                    }
                    @Override
                    public void onError(String msg) {

                    }
                });
                break;
            case "2":
                APIService.call(APIService.api().getEnterpriseInfo(APIUtil.requestMap(null)), new OnCallBack<EnterpriseInfo>() {
                    @Override
                    public void onSuccess(EnterpriseInfo data) {
                        // The enterprise and school cases skip a null response and leave the
                        // previous balance in place.
                        if (data != null) {
                            totalMoney = data.getMoney();
                            binding.tvJianbi.setText(String.valueOf(data.getMoney()));
                        }
                    }

                    @Override
                    public void onError(String msg) {

                    }

                });
                break;
            case "3":
                APIService.call(APIService.api().getSchoolBean(APIUtil.requestMap(null)), new OnCallBack<SchoolBean>() {
                    @Override
                    public void onSuccess(SchoolBean data) {
                        if (data != null) {
                            totalMoney = data.getMoney();
                            binding.tvJianbi.setText(String.valueOf(data.getMoney()));
                        }
                    }

                    @Override
                    public void onError(String msg) {

                    }

                });
                break;
        }
    }

}
