/*
 * Converts an entered amount through the WalletExchangeJane endpoint and closes the screen on
 * success. The input hint and the maximum-amount line are built from the ratio and balance string
 * extras of the launching intent. A text watcher dims the commit button while the trimmed input is
 * blank. The click handler skips blank input with the same test, so the two checks must stay in
 * step.
 */
package com.cq1080.jianzhao.client_user.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseActivity;
import com.cq1080.jianzhao.databinding.ActivityConvertJianbiBinding;
import com.cq1080.jianzhao.net.APIService;
import com.cq1080.jianzhao.net.APIUtil;
import com.cq1080.jianzhao.net.OnCallBack;

import java.util.HashMap;
import java.util.Map;

public class ConvertJianbiActivity extends BaseActivity<ActivityConvertJianbiBinding> {

    @Override
    protected int layout() {
        return R.layout.activity_convert_jianbi;
    }

    @Override
    protected void main() {

        Intent intent = getIntent();
        // Both extras arrive as strings and either may be missing. The hint lines are set only for
        // the values they use being present.
        String one_money_course_proportion = intent.getStringExtra("one_money_course_proportion");//简币比例
        String balance = intent.getStringExtra("balance");//简币余额
        if(one_money_course_proportion!=null){
            binding.etContent.setHint("1￥="+one_money_course_proportion+"简币");
        }
        if(balance!=null && one_money_course_proportion!=null){
            // Both strings are parsed as doubles, so a non-numeric extra throws
            // NumberFormatException here. Example: balance "500" and ratio "10" give 500 / 10 =
            // 50.0, shown as the money value. A ratio of "0" gives Infinity, or NaN when the
            // balance is also 0.
            binding.tvHint.setText(" 最大转换数量"+balance+"简币（可转换为￥"+Double.valueOf(balance)/Double.valueOf(one_money_course_proportion)+"）");
        }
    }

    @Override
    protected void handleClick() {
        binding.ivBack.setOnClickListener(v->{
            finish();
        });
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Runs on every edit; half alpha marks the button as inactive while the trimmed
                // text is empty.
                if (TextUtils.isEmpty(binding.etContent.getText().toString().trim())) {
                    binding.tvCommit.setAlpha(0.5f);
                } else {
                    binding.tvCommit.setAlpha(1f);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignore taps while no amount has been entered
                if (TextUtils.isEmpty(binding.etContent.getText().toString().trim())) {
                    return;
                }
                Map<Object, Object> maps = new HashMap<>();
                // The amount goes out as the trimmed text, with no numeric parsing or check
                // against the balance on this side.
                maps.put("money", binding.etContent.getText().toString().trim());
                APIService.call(APIService.api().WalletExchangeJane(APIUtil.requestMap(maps)), new OnCallBack<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        // On success the screen shows a toast and finishes; onError leaves it open
                        // with the input unchanged.
                        toast("转换成功");
                        finish();
                    }

                    @Override
                    public void onError(String msg) {

                    }
                });
            }
        });
    }
}
