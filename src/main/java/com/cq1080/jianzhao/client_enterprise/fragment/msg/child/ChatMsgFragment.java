package com.cq1080.jianzhao.client_enterprise.fragment.msg.child;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseFragment;
import com.cq1080.jianzhao.client_enterprise.fragment.msg.child.child.ECommuniteInFragment;
import com.cq1080.jianzhao.client_enterprise.fragment.msg.child.child.ECommuniteNewFragment;
import com.cq1080.jianzhao.databinding.FragmentChatMsgBinding;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Chat page with two nested pages: ongoing conversations and new greetings.
 */
public class ChatMsgFragment extends BaseFragment<FragmentChatMsgBinding> {

    private ContactListView mContactListView;
    private List<Fragment> list;

    @Override
    protected int layout() {
        return R.layout.fragment_chat_msg;
    }

    @Override
    protected void main() {
        mSta_bar.setVisibility(View.GONE);
        // The list only counts the pages; createFragment makes a new instance each time it is asked.
        if (list == null) {
            list = new ArrayList<>();
            list.add(new ECommuniteInFragment());
            list.add(new ECommuniteNewFragment());
        }

        // Must have as many entries as list, in the same order, because position indexes both.
        List<String> titles = Arrays.asList("沟通中","新招呼");
        FragmentStateAdapter fragmentStateAdapter = new FragmentStateAdapter(this) {
            @Override
            public int getItemCount() {
                return list.size();
            }

            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return position == 0 ? new ECommuniteInFragment() : new ECommuniteNewFragment();
            }
        };
        binding.viewPager.setAdapter(fragmentStateAdapter);
        // A limit of 2 keeps both child pages built while the other is visible.
        binding.viewPager.setOffscreenPageLimit(2);
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(titles.get(position));
            }
        }).attach();
    }


    @Override
    protected void handleClick() {

    }

    @Override
    public boolean setUseBaseTitle() {
        return false;
    }
}
