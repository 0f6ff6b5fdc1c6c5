/*
 * Shows support contact details from the base config and lets the user send feedback or save the
 * support code image. main requests the config. Its success callback loads the image, fills the
 * phone and working-hours lines, and keeps the image URL in mCodeUrl. The save button asks for
 * storage permissions and, only if all are granted, passes that URL to the image download utility.
 * Feedback is sent as a single content field, and the screen closes once it succeeds.
 */
package com.cq1080.jianzhao.client_user.activity;

import android.Manifest;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseActivity;
import com.cq1080.jianzhao.bean.BasicConfiguration;
import com.cq1080.jianzhao.databinding.ActivityContactUsBinding;
import com.cq1080.jianzhao.net.APIService;
import com.cq1080.jianzhao.net.APIUtil;
import com.cq1080.jianzhao.net.OnCallBack;
import com.cq1080.jianzhao.utils.DonwloadImgUtil;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContactUsActivity extends BaseActivity<ActivityContactUsBinding> {

    /**
     * Null until the config request succeeds; a save tapped before then passes null to the
     * download utility.
     */
    private String mCodeUrl;

    @Override
    protected void main() {
        requestData();
    }
    private void requestData() {
        APIService.call(APIService.api().getBaseConfig(APIUtil.requestMap(APIUtil.requestMap(null))), new OnCallBack<BasicConfiguration>() {
            @Override
            public void onSuccess(BasicConfiguration data) {
                mCodeUrl = data.getServer_code_url();
                // The same drawable shows while loading and when the image fails to load.
                Glide.with(binding.ivPic).load(data.getServer_code_url()).error(R.drawable.xx).placeholder(R.drawable.xx).into(binding.ivPic);

                binding.textView15.setText("服务客服:"+data.getServer_phone());
                binding.textView16.setText("工作时间:"+data.getServer_time());
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    @Override
    protected void handleClick() {
        binding.ivBack.setOnClickListener(v -> {
            finish();
        });
        binding.tvCommit.setOnClickListener(v->{
            commit();
        });
        binding.tvSave.setOnClickListener(v->{
            goToLocation();
        });
    }

    private void commit() {
        String content = binding.etContent.getText().toString().trim();
        // trim never returns null, so the length check decides. Input made only of whitespace
        // trims to empty and gets the prompt instead of a request.
        if (content!=null&&content.length()>0){
            Map<Object, Object> maps = new HashMap<>();
            maps.put("content", content);
            APIService.call(APIService.api().feedback(APIUtil.requestMap(maps)), new OnCallBack<Object>() {
                @Override
                public void onSuccess(Object data) {
                    ToastUtil.toastLongMessage("提交成功");
                    finish();
                }

                @Override
                public void onError(String msg) {

                }
            });
        }else{
            toast("请输入反馈意见");
        }

    }


    /**
     * Requests both storage permissions together. If either is denied, allGranted is false and
     * nothing is downloaded or shown.
     */
    private void goToLocation() {
        PermissionX.init(this)
                .permissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                        if (allGranted) {
                            DonwloadImgUtil.stratDownloadImg(ContactUsActivity.this,mCodeUrl);
                        }

                    }
                });

    }

    @Override
    protected int layout() {
        return R.layout.activity_contact_us;
    }
}
