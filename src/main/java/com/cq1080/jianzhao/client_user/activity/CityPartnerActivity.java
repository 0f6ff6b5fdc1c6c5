/*
 * Collects a city-partner application and submits it to the partner endpoint. The application has
 * an identity picked from a bottom dialog plus name, phone, WeChat and city fields. main builds
 * the dialog once, and handleClick wires the identity row, the commit button and the back button.
 * On commit, isOk reads and trims every input into the activity's fields; commit then reads those
 * fields back, so isOk must run first.
 */
package com.cq1080.jianzhao.client_user.activity;

import android.text.TextUtils;
import android.view.View;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseActivity;
import com.cq1080.jianzhao.databinding.ActivityCityPartnerBinding;
import com.cq1080.jianzhao.net.APIService;
import com.cq1080.jianzhao.net.APIUtil;
import com.cq1080.jianzhao.net.OnCallBack;
import com.skyscape.skyscape_view.dialog.BottomChooseDialog;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CityPartnerActivity extends BaseActivity<ActivityCityPartnerBinding> {


    /**
     * Two identity options; an option's list index plus one becomes the submitted type.
     */
    private List<String> mList = Arrays.asList("个人", "企业");
    private BottomChooseDialog mChooseDialog;
    /**
     * Zero until an option is picked in the dialog.
     */
    private int mType;
    private String name;

    @Override
    protected int layout() {
        return R.layout.activity_city_partner;
    }

    @Override
    protected void main() {
        mChooseDialog = new BottomChooseDialog(this).builder();
    }

    @Override
    protected void handleClick() {
        binding.clIdentity.setOnClickListener(
                v -> mChooseDialog.setTitle("身份选择").setData(mList).setNegativeButton(null).setPositiveButton((position, content) -> {
                    // Position is zero-based, so the first option sends type 1 and the second
                    // sends type 2.
                    mType = (position + 1);
                    binding.tvIdentity.setText(content);
                }).show()
        );
        binding.tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isOk also refreshes name, phone, wx and city, which commit reads next.
                if (isOk()) {
                    commit();
                } else {
                    ToastUtil.toastShortMessage("请完善信息");
                }
            }
        });


        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void commit() {
        // Every value except type is the trimmed text that isOk stored just before this call.
        Map<Object, Object> maps = new HashMap<>();
        maps.put("name", name);
        maps.put("phone", phone);
        maps.put("wechat", wx);
        maps.put("address", city);
        maps.put("type", mType);
        APIService.call(APIService.api().partner(APIUtil.requestMap(maps)), new OnCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                toast("提交成功");
                finish();
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    private String mIdentity;
    private String phone;
    private String wx;
    private String city;


    /**
     * Fills the fields from the current inputs as a side effect. It returns false if any value is
     * empty after trimming, so a field holding only spaces counts as unfilled.
     */
    private boolean isOk() {
        mIdentity = binding.tvIdentity.getText().toString().trim();
        name = binding.etName.getText().toString().trim();
        phone = binding.etPhone.getText().toString().trim();
        wx = binding.etWx.getText().toString().trim();
        city = binding.etCity.getText().toString().trim();
        return !TextUtils.isEmpty(mIdentity) &&
                !TextUtils.isEmpty(name) &&
                !TextUtils.isEmpty(phone) &&
                !TextUtils.isEmpty(wx) &&
                !TextUtils.isEmpty(city);
    }
}
