/*
 * An activity with two tabs, MyUploadFragment and MyLookFragment, plus a floating button that
 * opens VideoInformation. main first requests the OSS config, whose answer later decides whether
 * the button is shown. It builds the pager without waiting for that answer, so the tabs can appear
 * before the button state is known.
 */
package com.cq1080.jianzhao.client_user.fragment.mine.minechild;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseActivity;
import com.cq1080.jianzhao.bean.OssConfig;
import com.cq1080.jianzhao.databinding.FragmentMyCoursesBinding;
import com.cq1080.jianzhao.net.APIService;
import com.cq1080.jianzhao.net.APIUtil;
import com.cq1080.jianzhao.net.OnCallBack;
import com.cq1080.jianzhao.utils.ComUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyCoursesTheacher  extends BaseActivity<FragmentMyCoursesBinding> {
    public void fitSysWindow(View mView) {
        mView.setFitsSystemWindows(true);
    }

    @Override
    protected int layout() {
        return R.layout.fragment_my_courses;
    }

    @Override
    protected void handleClick() {
        // The upload screen starts only when ComUtil reports a network connection; otherwise a
        // toast asks the user to check the network.
        binding.floatingActionButton.setOnClickListener(v -> {
            if (ComUtil.isNetworkConnected(this)) startActivity(new Intent(this,VideoInformation.class) );
            else toast("请检查网络");
        });
        binding.ivBack.setOnClickListener(v ->  {
             finish();
        });
    }

    @Override
    protected void main() {
        APIService.call(APIService.api().getOssConfig(APIUtil.requestMap(null)), new OnCallBack<OssConfig>() {
            @Override
            public void onSuccess(OssConfig data) {
                // getXiaoding_allow_upload is parsed as an int, and only the value 1 shows the
                // button; any other number hides it. parseInt throws NumberFormatException on text
                // that is not a decimal integer.
                if (Integer.parseInt(data.getXiaoding_allow_upload())==1){
                    binding.floatingActionButton.setVisibility(View.VISIBLE);
                }else binding.floatingActionButton.setVisibility(View.GONE);
            }

            // On failure nothing changes, so the button keeps whatever visibility the layout gave
            // it.
            @Override
            public void onError(String msg) {

            }
        });
        List<Fragment> list = new ArrayList<>();
        list.add(new MyUploadFragment());
        list.add(new MyLookFragment());

        List<String> listTitles = Arrays.asList("我的上传", "我的观看");
        // As an activity it passes getSupportFragmentManager, and titles are read by the same
        // position as the fragments.
        FragmentStatePagerAdapter adapter = new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return list.get(position);
            }

            @Override
            public int getCount() {
                return list.size();
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return listTitles.get(position);
            }
        };
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);

    }
}
