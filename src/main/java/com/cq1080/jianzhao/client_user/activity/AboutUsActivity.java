/*
 * Shows the about screen. main fills the filing-number label and the app version label.
 * handleClick wires three labels to open agreement pages in WebActivity, each with its own title,
 * and wires a back button that finishes the activity.
 */
package com.cq1080.jianzhao.client_user.activity;

import android.view.View;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseActivity;
import com.cq1080.jianzhao.client_all.activity.WebActivity;
import com.cq1080.jianzhao.databinding.ActivityAboutUsBinding;
import com.cq1080.jianzhao.utils.ComUtil;

public class AboutUsActivity extends BaseActivity<ActivityAboutUsBinding> {

    @Override
    protected void main() {
        binding.beian.setText("渝ICP备00000000");
        // The version name comes from ComUtil and is shown after the 版本号 (version) prefix.
        String verName = ComUtil.getVerName(this);
        binding.tvVersion.setText("版本号：" + verName);
    }

    @Override
    protected void handleClick() {
        // The three web links differ only in their ids query value: 2 opens the user agreement, 3
        // the privacy policy and 7 the announcements.
        binding.tvUserProtral.setOnClickListener(view -> WebActivity.startWeb(this, "https://agreement.example//user/agreement.html?ids=2", "用户协议"));
        binding.tvPrivateProtral.setOnClickListener(view -> WebActivity.startWeb(this, "https://agreement.example//user/agreement.html?ids=3", "隐私协议"));
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.tvGonggao.setOnClickListener(view -> WebActivity.startWeb(this, "https://agreement.example//user/agreement.html?ids=7", "近期公告"));
    }

    @Override
    protected int layout() {

        return R.layout.activity_about_us;
    }
}
