package com.cq1080.jianzhao.client_enterprise.fragment.msg.child.child;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseFragment;
import com.cq1080.jianzhao.client_enterprise.activity.EnterpriseMainActivity;
import com.cq1080.jianzhao.client_enterprise.eventbus.ClearRed;
import com.cq1080.jianzhao.client_enterprise.eventbus.IsNewMsg;
import com.cq1080.jianzhao.client_enterprise.vm.MsgFragmentVM;
import com.cq1080.jianzhao.client_school.activity.SchoolActivity;
import com.cq1080.jianzhao.databinding.FragmentCommuniteInBinding;
import com.cq1080.jianzhao.net.APIService;
import com.cq1080.jianzhao.net.APIUtil;
import com.cq1080.jianzhao.net.OnCallBack;
import com.cq1080.jianzhao.utils.SPUtil;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListAdapter;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shows the enterprise's chat conversations, leaving out any conversation whose ID is in the list
 * returned by selectCommunicating. It posts IsNewMsg when there are unread messages and clears
 * unread counts when a ClearRed event arrives.
 */
public class ECommuniteNewFragment extends BaseFragment<FragmentCommuniteInBinding> {
    private MsgFragmentVM msgFragmentVM;
    private ConversationListLayout conversationLayout;
    private ConversationListAdapter mAdapter;
    private TitleBarLayout mTitleBar;
    private int mUnreadTotal;
    private List<ConversationInfo> conversationInfos = new ArrayList<>();
    private List<V2TIMConversation> V2conversationList;
    private List<ConversationInfo> eConmmuniteIn = new ArrayList<>();
    private List<String> Infolist;

    @Override
    protected void handleClick() {

    }

    @Override
    protected void main() {
        loading();
        EventBus.getDefault().register(this);
        msgFragmentVM = new ViewModelProvider(mActivity).get(MsgFragmentVM.class);

        // The list can only be built once IM is logged in and the server ID list has loaded, so
        // both branches end in requsetData().
        if (V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED) {//Im已经登录的状态下
            //请求接口，获取Im账号和用户信息
            requsetData();


        } else {//Im没有登录的状态下
            //Im登录，登录成功后再请求接口
            loginIM();


        }


    }


    private void requsetData() {
        APIService.call(APIService.api().selectCommunicating(APIUtil.requestMap(null)), new OnCallBack<List<String>>() {
            @Override
            public void onSuccess(List<String> strings) {
                // Infolist must be set before initView(), because getData() and
                // onRefreshConversation() both filter against it.
                Infolist = strings;
                logE("IM数据" + strings);
                initView(strings);
            }

            @Override
            public void onError(String errorMsg) {
                binding.nullBg.setVisibility(View.VISIBLE);
                binding.conversationLayout.setVisibility(View.GONE);
                loaded();
            }
        });
    }

    private void initView(List<String> ImKey) {
        for (String Im : ImKey) {
            logE("Im账号" + Im);
        }
        binding.conversationLayout.initDefault();
        mTitleBar = binding.conversationLayout.getTitleBar();
        mTitleBar.setVisibility(View.GONE);
        conversationLayout = binding.conversationLayout.getConversationList();
        mAdapter = conversationLayout.getAdapter();
        getData();
        initLayout();


        // The observer is bound to this fragment's view lifecycle.
        msgFragmentVM.getConversationLiveData().observe(getViewLifecycleOwner(), new Observer<List<V2TIMConversation>>() {
            @Override
            public void onChanged(List<V2TIMConversation> v2TIMConversations) {
                onRefreshConversation(v2TIMConversations);
            }
        });
    }


    /**
     * The adapter hands back its full conversation list. Only conversations whose ID is not in
     * Infolist are kept in conversationInfos. An empty result shows nullBg instead of the list.
     */
    public void getData() {

        mAdapter.setImUserCallBack(new ConversationListAdapter.ImUserCallBack() {
            @Override
            public void backNum(List<ConversationInfo> Im) {
                // The list is rebuilt from scratch on every callback, so IDs from earlier calls
                // are not carried over.
                conversationInfos.clear();
                for (ConversationInfo i : Im) {
                    logE("Im" + i.getId());
                }
                for (ConversationInfo str : Im) {
                    if (!Infolist.contains(str.getId())) {
                        conversationInfos.add(str);
                    }
                }

                if (conversationInfos == null || conversationInfos.size() == 0) {
                    binding.nullBg.setVisibility(View.VISIBLE);
                    binding.conversationLayout.setVisibility(View.GONE);
                } else {
                    binding.nullBg.setVisibility(View.GONE);
                    binding.conversationLayout.setVisibility(View.VISIBLE);
                }


                // This checks the unfiltered list, so an unread message in a left-out conversation
                // still posts IsNewMsg.
                for (ConversationInfo c : Im) {
                    if (c.getUnRead() != 0) {//有未读消息
                        EventBus.getDefault().post(new IsNewMsg(true));
                        break;
                    }
                }

                // When nothing is left after filtering, the adapter's data source stays as it was.
                if (conversationInfos.size() == 0) {
                    binding.nullBg.setVisibility(View.VISIBLE);
                } else {
                    mAdapter.setDataSource(conversationInfos);
                }
                // This callback is the only place that ends the loading() started in main().
                loaded();

            }
        });
    }


    //消息刷新
    public void onRefreshConversation(List<V2TIMConversation> conversations) {
        TUIKitLog.v(TAG, "onRefreshConversation conversations:" + conversations);
        // A null or empty update is ignored, and the current list stays on screen.
        if (conversations == null || conversations.size() == 0) {
            return;
        }
        List<ConversationInfo> infos = new ArrayList<>();
        for (int i = 0; i < conversations.size(); i++) {

            V2TIMConversation v2TIMConversation = conversations.get(i);
            TUIKitLog.v(TAG, "refreshConversation v2TIMConversation " + v2TIMConversation.toString());
            ConversationInfo conversationInfo = ConversationManagerKit.getInstance().TIMConversation2ConversationInfo(v2TIMConversation);
            // Conversations that cannot be converted, and AVChatRoom groups, are never shown.
            if (conversationInfo == null || "AVChatRoom".equals(v2TIMConversation.getGroupType())) {
                continue;
            }
            infos.add(conversationInfo);
        }

        if (infos.size() == 0) {
            return;
        }
        List<ConversationInfo> showList = new ArrayList<>();
        mUnreadTotal = ConversationManagerKit.getInstance().getUnreadTotal();

        // Existing entries are matched on both ID and group flag. They are replaced at the same
        // index, and new ones are appended further down.
        for (int i = 0; i < infos.size(); i++) {
            ConversationInfo newItem = infos.get(i);
            boolean exist = false;
            for (int j = 0; j < conversationInfos.size(); j++) {
                ConversationInfo existItem = conversationInfos.get(j);
                if (existItem.getId().equals(newItem.getId()) && existItem.isGroup() == newItem.isGroup()) {//已经存在会话列表中
                    conversationInfos.remove(j);
                    conversationInfos.add(j, newItem);
                    showList.add(newItem);
                    // The running total swaps the old unread for the new one. For example, a total
                    // of 5, old 2 and new 3 gives 6.
                    mUnreadTotal = mUnreadTotal - existItem.getUnRead() + newItem.getUnRead();

                    exist = true;
                    TUIKitLog.v(TAG, "onRefreshConversation after mUnreadTotal = " + mUnreadTotal);
                    break;
                }
            }
            if (!exist) {//新会话插入

                // A new conversation adds its unread count to the running total.
                mUnreadTotal += newItem.getUnRead();

                TUIKitLog.i(TAG, "onRefreshConversation exist = " + exist + ", mUnreadTotal = " + mUnreadTotal);
            }
        }
        ConversationManagerKit.getInstance().updateUnreadTotal(mUnreadTotal);
        // What remains in infos after this are the conversations not yet in the list.
        infos.removeAll(showList);

        if (infos.size() > 0) {
            conversationInfos.addAll(infos);
        }


        // A refresh can bring back excluded IDs, so filtering runs again after the merge. Matches
        // are collected first and removed afterwards, so the index loop never skips entries.
        List<ConversationInfo> delete = new ArrayList<>();
        for (int a = 0; a < conversationInfos.size(); a++) {
            if (Infolist.contains(conversationInfos.get(a).getId())) {
                delete.add(conversationInfos.get(a));
            }
        }
        for (ConversationInfo dele : delete) {
            conversationInfos.remove(dele);
        }
        for (int s = 0; s < conversationInfos.size(); s++) {
            if (conversationInfos.get(s).getUnRead() != 0) {
                EventBus.getDefault().post(new IsNewMsg(true));
                break;
            }
        }

        // The kit's sort order decides the final display order.
        List<ConversationInfo> setdata = ConversationManagerKit.getInstance().sortConversations(conversationInfos);
        mAdapter.setDataSource(setdata);


    }


    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onStop() {
        // main() registers with EventBus, so ClearRed events are not received while the fragment
        // is stopped.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * Delivered on the main thread because it changes the list the adapter shows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void clearPoint(ClearRed clearRed) {
        if (clearRed.isRed()) {// 清除消息小红点
            if (!clearRed.isRed()) {
                return;
            }

            if (conversationInfos != null) {
                for (int i = 0; i < conversationInfos.size(); i++) {
                    conversationInfos.get(i).setUnRead(0);
                }
                for (ConversationInfo userId : conversationInfos) {
                    // Every entry is marked read as a C2C conversation, matching the C2C chats
                    // opened from this list.
                    V2TIMManager.getMessageManager().markC2CMessageAsRead(
                            userId.getId(), new V2TIMCallback() {
                                @Override
                                public void onSuccess() {
                                    mAdapter.setDataSource(conversationInfos);
                                }

                                @Override
                                public void onError(int i, String s) {

                                }
                            }
                    );
                }
            }
        }
    }


    /**
     * listview 页面 通用配置
     */
    private void initLayout() {


        // The entry is also removed from conversationInfos, so the next setDataSource call does
        // not bring it back.
        mAdapter.setOnClickListener(new ConversationListAdapter.OnItemLinster() {
            @Override
            public void del(int postion, ConversationInfo conversationInfo) {
                binding.conversationLayout.deleteConversation(postion, conversationInfo);
                conversationInfos.remove(conversationInfo);
                mAdapter.setDataSource(conversationInfos);
            }
        });
        // 设置单击事件，进入单聊页面
        binding.conversationLayout.getConversationList().setOnItemClickListener(new ConversationListLayout.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, ConversationInfo messageInfo) {


                //记录沟通记录
                Map<Object, Object> map = new HashMap<>();
                map.put("user_im", messageInfo.getId());

                // The chat screen opens only after the communication record is saved. If the call
                // fails, the tap does nothing.
                APIService.call(APIService.api().recordCommunication(APIUtil.requestMap(map)), new OnCallBack<Object>() {
                    @Override
                    public void onSuccess(Object o) {

                        ChatInfo chatInfo = new ChatInfo();
                        chatInfo.setType(V2TIMConversation.V2TIM_C2C);
                        chatInfo.setId(messageInfo.getId());
                        chatInfo.setChatName(messageInfo.getTitle());
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("chatInfo", chatInfo);
                        // The navigation action depends on the host activity. Any other host does
                        // not navigate.
                        if (mActivity instanceof EnterpriseMainActivity) {
                            nav(R.id.action_msgFragment_to_chatFragment, bundle);
                        } else if (mActivity instanceof SchoolActivity) {
                            nav(R.id.action_msgFragment2_to_chatFragment2, bundle);
                        }
                    }

                    @Override
                    public void onError(String errorMsg) {

                    }
                });


            }
        });


    }

    @Override
    public boolean setUseBaseTitle() {
        mSta_bar.setVisibility(View.GONE);
        return false;
    }

    @Override
    protected int layout() {
        return R.layout.fragment_communite_in;
    }


    /**
     * The credentials come from the imUser and imPassword preferences. If login fails,
     * requsetData() is never called and the list is not loaded.
     */
    private void loginIM() {
        String u = SPUtil.getString("imUser");
        String p = SPUtil.getString("imPassword");
        logE("账号" + u);

        TUIKit.login(u, p, new IUIKitCallBack() {
            @Override
            public void onError(String module, int errCode, String errMsg) {
                logE("IM登失败");
            }

            @Override
            public void onSuccess(Object data) {
                logE("IM登录成功");

                requsetData();
            }
        });

    }

}
