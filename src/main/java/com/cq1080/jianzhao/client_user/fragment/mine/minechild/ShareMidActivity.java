/*
 * Shows the user's share poster and lets it be saved, with a link to the user's own referrals.
 * main() fetches resume info; its sign is put into a poster image address that is both displayed
 * and used by the save button.
 */
package com.cq1080.jianzhao.client_user.fragment.mine.minechild;

import android.content.Intent;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseActivity;
import com.cq1080.jianzhao.bean.UserResumeDetails;
import com.cq1080.jianzhao.client_user.activity.MyTuiJianActivity;
import com.cq1080.jianzhao.databinding.ActivityShareMidBinding;
import com.cq1080.jianzhao.net.APIService;
import com.cq1080.jianzhao.net.APIUtil;
import com.cq1080.jianzhao.net.OnCallBack;
import com.cq1080.jianzhao.utils.CommonUtil;
import com.cq1080.jianzhao.utils.DonwloadImgUtil;

public class ShareMidActivity extends BaseActivity<ActivityShareMidBinding> {

    @Override
    protected int layout() {
        return R.layout.activity_share_mid;
    }

    @Override
    protected void handleClick() {
        binding.tvMyShare.setOnClickListener(v -> startActivity(new Intent(ShareMidActivity.this, MyTuiJianActivity.class)));
        binding.ivBack.setOnClickListener(v -> finish());
    }

    @Override
    protected void main() {
        getUserInfo();
    }

    /**
     * The loading indicator is cleared on both success and error. The save button gets its
     * listener only inside onSuccess, so until the fetch succeeds tapping it does nothing.
     */
    private void getUserInfo() {
        loading();
        APIService.call(APIService.api().getUserResumeInfo(APIUtil.requestMap(null)), new OnCallBack<UserResumeDetails>() {
            @Override
            public void onSuccess(UserResumeDetails data) {
                loaded();
                String url = "https://poster.example/api/card/userPoster?sign="+data.getSign();
                CommonUtil.loadNoErrorPic(url, binding.ivPic);
                // Downloads the same address that was just displayed, so the saved file matches
                // the poster on screen.
                binding.tvSave.setOnClickListener(v -> {
                    DonwloadImgUtil.stratDownloadImg(ShareMidActivity.this,url);
                });
            }

            @Override
            public void onError(String msg) {
                loaded();
                toast(msg);
            }
        });
    }
}
