package com.cq1080.jianzhao.client_user.fragment.msg;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProvider;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseFragment2;
import com.cq1080.jianzhao.client_enterprise.eventbus.ClearRed;
import com.cq1080.jianzhao.client_enterprise.vm.MsgFragmentVM;
import com.cq1080.jianzhao.client_user.activity.NoticeActivity;
import com.cq1080.jianzhao.client_user.activity.WorkplaceClusterActivity;
import com.cq1080.jianzhao.client_user.fragment.msg.child.CommuniteInFragment;
import com.cq1080.jianzhao.client_user.fragment.msg.child.CommuniteNewFragment;
import com.cq1080.jianzhao.client_user.fragment.msg.child.LookMeFragment;
import com.cq1080.jianzhao.databinding.FragmentUserMessageBinding;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class UserMessage extends BaseFragment2<FragmentUserMessageBinding> {
    private MsgFragmentVM msgFragmentVM;

    @Override
    protected int layout() {
        return R.layout.fragment_user_message;
    }

    @Override
    protected void main() {
        // Scoped to the activity, so child pages that ask the same provider with mActivity share
        // this instance and its conversation LiveData.
        msgFragmentVM=new ViewModelProvider(mActivity).get(MsgFragmentVM.class);


        List<Fragment> list = new ArrayList<>();
        list.add(new CommuniteInFragment());
        list.add(new CommuniteNewFragment());
        list.add(new LookMeFragment());
        // Titles are matched to pages by index, so this order must follow the order of the page
        // list above.
        List<String> titles = Arrays.asList("沟通中", "新招呼", "看过我");

        // Only the visible page is moved to resumed; the other pages stay started.
        FragmentStatePagerAdapter adapter = new FragmentStatePagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return list.get(position);
            }

            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        };

        // A limit equal to the page count keeps all three pages attached, so none is torn down and
        // rebuilt when another tab is shown.
        binding.viewPager.setOffscreenPageLimit(list.size());
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    @Override
    protected void handleClick() {
        // 监听会话刷新
        V2TIMManager.getConversationManager().setConversationListener(new V2TIMConversationListener() {
            @Override
            public void onNewConversation(List<V2TIMConversation> conversationList) {
                // LiveData.setValue must run on the main thread. Observers get only the new or
                // changed conversations here, not the full list.
                msgFragmentVM.getConversationLiveData().setValue(conversationList);

            }

            @Override
            public void onConversationChanged(List<V2TIMConversation> conversationList) {

                msgFragmentVM.getConversationLiveData().setValue(conversationList);
            }

        });


        // Subscribers of ClearRed react to this; CommuniteInFragment acts only when the flag is
        // true.
        binding.tvFunc.setOnClickListener(v -> {
            //清除红点方法
            EventBus.getDefault().post(new ClearRed(true));
        });
        binding.tvWorkplace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mActivity, WorkplaceClusterActivity.class));
            }
        });
        binding.tvNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mActivity, NoticeActivity.class));
            }
        });
    }
    @Override
    public void onDestroyView() {
        V2TIMManager.getConversationManager().setConversationListener(null);
        super.onDestroyView();
    }

    @Override
    public boolean setUseBaseTitle() {
        return false;
    }
}
