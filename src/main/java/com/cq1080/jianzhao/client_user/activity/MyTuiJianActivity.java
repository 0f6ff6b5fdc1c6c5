/*
 * Runs the referral screen. It loads the user's invite code, shows it, and enables a share dialog
 * only after that data arrives and only while the agreement box is ticked. Three tabs host
 * MyReconmondFragment pages of types 1, 2 and 3 in a ViewPager2. Edit, select-all and delete flags
 * sit in a RecomondVM created with this activity as owner. The activity writes those flags, and it
 * observes the edit flag to swap its own bottom bar between the delete row and the recommend
 * button.
 */
package com.cq1080.jianzhao.client_user.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseActivity;
import com.cq1080.jianzhao.bean.UserResumeDetails;
import com.cq1080.jianzhao.client_all.activity.WebActivity;
import com.cq1080.jianzhao.client_user.fragment.mine.minechild.MyReconmondFragment;
import com.cq1080.jianzhao.client_user.vm.RecomondVM;
import com.cq1080.jianzhao.databinding.ActivityMyTuiJianBinding;
import com.cq1080.jianzhao.net.APIService;
import com.cq1080.jianzhao.net.APIUtil;
import com.cq1080.jianzhao.net.OnCallBack;
import com.cq1080.jianzhao.utils.CommonUtil;
import com.cq1080.jianzhao.utils.ShareUtil;
import com.cq1080.jianzhao.utils.statusbar.StatusBarUtils;
import com.cq1080.jianzhao.view.ShareDialog;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyTuiJianActivity extends BaseActivity<ActivityMyTuiJianBinding> {

    /**
     * Created in main() with this activity as the ViewModelProvider owner.
     */
    private RecomondVM mRecomondVM;

    @Override
    public boolean setStatusBar() {
        // Sets a non-dark status bar theme and makes the status bar translucent.
        StatusBarUtils.setStatusBarDarkTheme(this, false);
        StatusBarUtils.setTranslucentStatus(this);//透明状态栏
        return true;
    }

    @Override
    protected int layout() {
        return R.layout.activity_my_tui_jian;
    }

    @Override
    protected void main() {
        requestData();
        mRecomondVM = new ViewModelProvider(this).get(RecomondVM.class);
        // These seeds must exist before the click handlers run, because the tvFunc and ivSelected
        // handlers unbox getValue() to flip the flags.
        mRecomondVM.setIsEdit(false);
        mRecomondVM.setIsSelectAll(false);
        // Mirrors the edit flag into the binding, then shows the delete row and hides the
        // recommend button while editing, and reverses that otherwise.
        mRecomondVM.getIsEdit().observe(this, isEdit -> {
            binding.setIsEdit(isEdit);
            if (isEdit) {
                binding.llDel.setVisibility(View.VISIBLE);
                binding.tvRecomond.setVisibility(View.GONE);
            } else {
                binding.llDel.setVisibility(View.GONE);
                binding.tvRecomond.setVisibility(View.VISIBLE);
            }
        });
        // Supplies the page count of three through getItemCount.
        List<Fragment> list = new ArrayList<>();
        list.add(MyReconmondFragment.newInstance(1));
        list.add(MyReconmondFragment.newInstance(2));
        list.add(MyReconmondFragment.newInstance(3));
        // Titles are indexed by tab position, so their order has to match the types 1, 2 and 3
        // created for positions 0 to 2.
        List<String> titles = Arrays.asList("用户", "企业", "学校");
        // Creates a fresh instance of the matching type. The position must stay within list.size().
        FragmentStateAdapter adapter = new FragmentStateAdapter(this) {
            @Override
            public int getItemCount() {
                return list.size();
            }

            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Position is shifted by one; for example, the "企业" tab at position 1 gets type 2.
                return MyReconmondFragment.newInstance(position + 1);
            }
        };
        binding.viewpager.setAdapter(adapter);
        // Attached after the adapter is set; each tab takes its label from titles at the same
        // position.
        new TabLayoutMediator(binding.tabLayout, binding.viewpager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(titles.get(position));
            }
        }).attach();
    }

    /**
     * Fetches the resume details. Only a successful response gives tvRecomond its click listener,
     * so before that, or after an error, tapping it does nothing.
     */
    private void requestData(){
        APIService.call(APIService.api().getUserResumeInfo(APIUtil.requestMap(null)), new OnCallBack<UserResumeDetails>() {
            @Override
            public void onSuccess(UserResumeDetails data) {
                binding.tvContact.setText("我的推荐码:"+ data.getInvite_code());
                binding.tvRecomond.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Sharing is gated on the agreement checkbox; when it is unticked, a toast
                        // asks the user to tick it.
                        if(binding.cbIscheked.isChecked()){
                            new ShareDialog(MyTuiJianActivity.this).builder()
                                    .setCancel()
                                    .setShare(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // The dialog's two share buttons pass the same
                                            // content, picture, URL and title to ShareUtil.share
                                            // and differ only in the first argument, 2 here and 1
                                            // in the other button.
                                            ShareUtil.share(
                                                    2,
                                                    ShareUtil.content,
                                                    CommonUtil.getSharePic(MyTuiJianActivity.this),
                                                    ShareUtil.SHARE_URL,
                                                    ShareUtil.SHARE_TITLE_REGISTER);
                                        }
                                    }, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            ShareUtil.share(
                                                    1,
                                                    ShareUtil.content,
                                                    CommonUtil.getSharePic(MyTuiJianActivity.this),
                                                    ShareUtil.SHARE_URL,
                                                    ShareUtil.SHARE_TITLE_REGISTER);
                                        }
                                    })
                                    .show();
                        }else {
                            toast("请勾选返现协议");
                        }
                    }
                });
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    @Override
    protected void handleClick() {
        binding.tvXieyi.setOnClickListener(v -> {
            WebActivity.startWeb(this, "https://recruit.example//user/agreement.html?ids=6","推荐返利协议");
        });


        binding.tvFunc.setOnClickListener(v -> {
            // setIsEdit is called with the negated current value, and the observer in main() then
            // swaps the bottom bar.
            mRecomondVM.setIsEdit(!mRecomondVM.getIsEdit().getValue());
        });

        binding.ivBack.setOnClickListener(v -> finish());

        binding.ivSelected.setOnClickListener(v -> {
            // Posts the inverse of the current select-all value; the new value reaches observers
            // on the main thread after posting.
            mRecomondVM.getIsSelectAll().postValue(!mRecomondVM.getIsSelectAll().getValue());
        });

        binding.tvDel.setOnClickListener(v -> {
            // Each tap posts true to isDel again, even if it is already true.
            mRecomondVM.getIsDel().postValue(true);
        });

    }
}
