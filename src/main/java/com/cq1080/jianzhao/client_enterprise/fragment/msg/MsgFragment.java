package com.cq1080.jianzhao.client_enterprise.fragment.msg;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseFragment;
import com.cq1080.jianzhao.client_enterprise.activity.EnterpriseMainActivity;
import com.cq1080.jianzhao.client_enterprise.eventbus.ClearNoticeRed;
import com.cq1080.jianzhao.client_enterprise.eventbus.ClearRed;
import com.cq1080.jianzhao.client_enterprise.eventbus.IsNewMsg;
import com.cq1080.jianzhao.client_enterprise.fragment.msg.child.ChatMsgFragment;
import com.cq1080.jianzhao.client_enterprise.fragment.msg.child.NotifacationMsgFragment;
import com.cq1080.jianzhao.client_enterprise.vm.BasicConfigVM;
import com.cq1080.jianzhao.client_enterprise.vm.MsgFragmentVM;
import com.cq1080.jianzhao.client_school.activity.SchoolActivity;
import com.cq1080.jianzhao.databinding.FragmentMsgBinding;
import com.cq1080.jianzhao.databinding.ItemTabMsgBinding;
import com.cq1080.jianzhao.net.APIService;
import com.cq1080.jianzhao.net.APIUtil;
import com.cq1080.jianzhao.net.OnCallBack;
import com.cq1080.jianzhao.utils.statusbar.StatusBarUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Message screen host with two pages, chat and notifications. Each tab carries its own red-dot
 * view, which event-bus messages and the clear call show or hide.
 */
public class MsgFragment extends BaseFragment<FragmentMsgBinding> {

    /**
     * Tab titles by page index. Index 0 is chat and 1 is notifications, matching the order the
     * pages are added to mFragmentList.
     */
    private String[] titles = {"聊天消息", "通知消息"};

    private List<Fragment> mFragmentList = new ArrayList<>();
    private View msgRed;
    private BasicConfigVM basicConfigVM;
    View noticeRed;
    private MsgFragmentVM msgFragmentVM;


    @Override
    protected int layout() {
        return R.layout.fragment_msg;
    }

    @Override
    public boolean setUseBaseTitle() {
        return false;
    }

    @Override
    protected void main() {
        // Registers for IsNewMsg events. The subscriber touches msgRed, which only exists once the
        // tab mediator in initView has configured tab 0.
        EventBus.getDefault().register(this);
        basicConfigVM = new ViewModelProvider(mActivity).get(BasicConfigVM.class);
        msgFragmentVM = new ViewModelProvider(mActivity).get(MsgFragmentVM.class);
        initView();
    }

    @Override
    protected void handleClick() {
        // The chat dot is hidden locally at once and ClearRed tells other listeners. The notice
        // dot clears only after the server reports success for clearNotification; on error it
        // stays as it was.
        binding.tvTalentPool.setOnClickListener(v -> {
                    msgRed.setVisibility(View.GONE);
                    EventBus.getDefault().post(new ClearRed(true));
                    APIService.call(APIService.api().clearNotification(APIUtil.requestMap(null)), new OnCallBack<Object>() {
                        @Override
                        public void onSuccess(Object o) {
                            noticeRed.setVisibility(View.GONE);
                            EventBus.getDefault().post(new ClearNoticeRed(true));
                        }

                        @Override
                        public void onError(String msg) {
                            logE("sadfg");
                        }
                    });
                }
        );
        // Both callbacks put the batch they receive into the activity-scoped view model unchanged,
        // so the LiveData holds that batch and not a merged list.
        V2TIMManager.getConversationManager().setConversationListener(new V2TIMConversationListener() {
            @Override
            public void onConversationChanged(List<V2TIMConversation> conversationList) {
                msgFragmentVM.getConversationLiveData().setValue(conversationList);

            }

            @Override
            public void onNewConversation(List<V2TIMConversation> conversationList) {
                msgFragmentVM.getConversationLiveData().setValue(conversationList);

            }

        });
    }

    private void initView() {
        // Makes the status bar translucent so the coloured mSta_bar view shows behind it.
        mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        StatusBarUtils.setTranslucentStatus(mActivity);
        mSta_bar.setBackgroundColor(getResources().getColor(R.color.c_3DBCE4));
        // The host must be either EnterpriseMainActivity or SchoolActivity; any other activity
        // fails the cast.
        if (mActivity instanceof EnterpriseMainActivity)
            ((EnterpriseMainActivity) mActivity).getNavView().setVisibility(View.VISIBLE);
        else
            ((SchoolActivity) mActivity).getNavView().setVisibility(View.VISIBLE);

        // Cleared first so running initView again does not append a second pair of pages.
        mFragmentList.clear();
        mFragmentList.add(new ChatMsgFragment());
        mFragmentList.add(new NotifacationMsgFragment());
        binding.viewpager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Returns the instances held in the list rather than creating new ones.
                return mFragmentList.get(position);
            }

            @Override
            public int getItemCount() {
                return mFragmentList.size();
            }
        });
        // Swiping is disabled, so pages change only through tab taps. A limit of 2 keeps both
        // pages alive.
        binding.viewpager.setUserInputEnabled(false);
        binding.viewpager.setOffscreenPageLimit(2);
        new TabLayoutMediator(binding.tablayout, binding.viewpager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                ItemTabMsgBinding itemTabBinding = DataBindingUtil.inflate(LayoutInflater.from(mActivity), R.layout.item_tab_msg, null, false);
                // Only positions inside titles get a title and a dot. Position 0 starts styled as
                // selected, since it is the first page shown.
                if (position < titles.length) {
                    if (position == 0) {
                        msgRed = itemTabBinding.redPoint;
                        TextView tab_text = itemTabBinding.msgTab;
                        tab_text.setTextColor(ContextCompat.getColor(mActivity, R.color.c_FFFFFF));
                        tab_text.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        tab_text.setAlpha(1f);
                        msgRed.setVisibility(View.GONE);
                    }
                    if (position == 1) {
                        noticeRed = itemTabBinding.redPoint;
                        // The initial notice dot comes from the basic configuration: 0 hides it
                        // and any other value shows it.
                        if (basicConfigVM.getBasicConfiguration().getNotice_red_dot() == 0) {
                            noticeRed.setVisibility(View.GONE);
                        } else {
                            noticeRed.setVisibility(View.VISIBLE);
                        }
                    }
                    itemTabBinding.msgTab.setText(titles[position]);
                }
                tab.setCustomView(itemTabBinding.getRoot());
            }
        }).attach();
        // Selected tabs are white, bold and fully opaque; unselected ones are normal weight at
        // half opacity. findViewById relies on every tab having the custom view set above.
        binding.tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView tab_text = tab.getCustomView().findViewById(R.id.msg_tab);
                tab_text.setTextColor(ContextCompat.getColor(mActivity, R.color.c_FFFFFF));
                tab_text.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tab_text.setAlpha(1f);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tab_text = tab.getCustomView().findViewById(R.id.msg_tab);
                tab_text.setTextColor(ContextCompat.getColor(mActivity, R.color.c_FFFFFF));
                tab_text.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tab_text.setAlpha(0.5f);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    /**
     * Runs on the main thread because it changes view visibility. true shows the chat dot and
     * false hides it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(IsNewMsg isNewMsg) {
        if (isNewMsg.isNewMsg()) {
            msgRed.setVisibility(View.VISIBLE);
        } else {
            msgRed.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        V2TIMManager.getConversationManager().setConversationListener(null);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
