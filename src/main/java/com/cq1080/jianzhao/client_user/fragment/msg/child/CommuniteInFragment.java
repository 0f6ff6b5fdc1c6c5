package com.cq1080.jianzhao.client_user.fragment.msg.child;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseFragment;
import com.cq1080.jianzhao.client_enterprise.eventbus.ClearRed;
import com.cq1080.jianzhao.client_enterprise.eventbus.IsNewMsg;
import com.cq1080.jianzhao.client_enterprise.vm.MsgFragmentVM;
import com.cq1080.jianzhao.client_user.activity.UserChatActivity;
import com.cq1080.jianzhao.databinding.FragmentCommuniteInBinding;
import com.cq1080.jianzhao.net.APIService;
import com.cq1080.jianzhao.net.APIUtil;
import com.cq1080.jianzhao.net.OnCallBack;
import com.cq1080.jianzhao.utils.SPUtil;
import com.cq1080.jianzhao.utils.statusbar.StatusBarUtils;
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
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommuniteInFragment extends BaseFragment<FragmentCommuniteInBinding> {
    private List<ConversationInfo> conversationInfos = new ArrayList<>();
    private ConversationListAdapter mAdapter;
    private ConversationListLayout conversationLayout;
    private TitleBarLayout mTitleBar;
    private int mUnreadTotal;
    private List<String> Infolist;
    private MsgFragmentVM msgFragmentVM;

    @Override
    protected int layout() {
        return R.layout.fragment_communite_in;
    }

    @Override
    public boolean setUseBaseTitle() {
        mSta_bar.setVisibility(View.GONE);
        return false;
    }

    @Override
    protected void handleClick() {
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void removeRedPoint(ClearRed clearRed) {
        // Unread counts are zeroed locally first, then each id is marked read on the server as a
        // C2C chat. A failed call is ignored and leaves that server count unchanged.
        if (clearRed.isRed() && conversationInfos != null) {

            for (int i = 0; i < conversationInfos.size(); i++) {
                conversationInfos.get(i).setUnRead(0);
            }
            for (ConversationInfo info : conversationInfos) {
                V2TIMManager.getMessageManager().markC2CMessageAsRead(info.getId(), new V2TIMCallback() {
                    @Override
                    public void onSuccess() {
                        mAdapter.setDataSource(conversationInfos);
                    }

                    @Override
                    public void onError(int code, String desc) {

                    }
                });
            }
        }
    }


    @Override
    protected void main() {
        // Registered here and removed in onDestroy, so ClearRed events reach this fragment for its
        // whole life.
        EventBus.getDefault().register(this);

        StatusBarUtils.setStatusBarDarkTheme(mActivity, false);
        StatusBarUtils.setTranslucentStatus(mActivity);

        msgFragmentVM = new ViewModelProvider(mActivity).get(MsgFragmentVM.class);

        // 1 is the SDK's logged-in status. Otherwise the data is loaded once the automatic login
        // ends.
        if (V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED) {
            requsetData();
        } else {
            loginIM();
        }

    }


    private void requsetData() {
        // Without a saved token nothing is requested and the empty background replaces the
        // conversation list.
        if (!SPUtil.getString("token").isEmpty()) {
            APIService.call(APIService.api().selectCommunicating(APIUtil.requestMap(null)), new OnCallBack<List<String>>() {
                @Override
                public void onSuccess(List<String> data) {
                    // Infolist holds the ids the server returns for this list. Both filters below
                    // read it, so it must be set before either of them runs.
                    Infolist = data;
                    logE("IM数据" + data);

                    initView(data);
                }

                @Override
                public void onError(String msg) {
                    binding.nullBg.setVisibility(View.VISIBLE);
                    binding.conversationLayout.setVisibility(View.GONE);
                }
            });
        } else {
            binding.nullBg.setVisibility(View.VISIBLE);
            binding.conversationLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Runs after each successful fetch; the cache is cleared and the layout rewired before the
     * observer is attached.
     */
    private void initView(List<String> data) {
        conversationInfos.clear();
        binding.conversationLayout.initDefault();
        mTitleBar = binding.conversationLayout.getTitleBar();

        mTitleBar.setVisibility(View.GONE);

        conversationLayout = binding.conversationLayout.getConversationList();
        mAdapter = conversationLayout.getAdapter();
        getData();

        //会话界面设置
        initLayout();

        // The observer's owner is this fragment's view, so it is removed with the view.
        msgFragmentVM.getConversationLiveData().observe(getViewLifecycleOwner(), new Observer<List<V2TIMConversation>>() {
            @Override
            public void onChanged(List<V2TIMConversation> v2TIMConversations) {
                onRefreshConversation(v2TIMConversations);
            }
        });
    }

    /**
     * Merges SDK updates into the cache, keeps only ids in Infolist and hands the sorted result to
     * the adapter.
     */
    public void onRefreshConversation(List<V2TIMConversation> conversations) {
        TUIKitLog.v(TAG, "onRefreshConversation conversations:" + conversations);
        // Empty input leaves both the cached list and the unread total untouched.
        if (conversations == null || conversations.size() == 0) {
            return;
        }
        List<ConversationInfo> dataSource = new ArrayList<>();
        for (int i = 0; i < conversations.size(); ++i) {
            V2TIMConversation v2TIMConversation = conversations.get(i);
            TUIKitLog.v(TAG, "refreshConversation v2TIMConversation " + v2TIMConversation.toString());
            ConversationInfo conversationInfo = ConversationManagerKit.getInstance().TIMConversation2ConversationInfo(v2TIMConversation);
            if (conversationInfo == null) {
                continue;
            } else {
                // Live broadcast rooms are never shown.
                if ("AVChatRoom".equals(v2TIMConversation.getGroupType())) {
                    continue;
                }
                dataSource.add(conversationInfo);
            }
        }
        if (dataSource.size() == 0) {
            return;
        }
        List<ConversationInfo> conversationUIInfos = new ArrayList<>();
        mUnreadTotal = ConversationManagerKit.getInstance().getUnreadTotal();
        for (int i = 0; i < dataSource.size(); ++i) {
            ConversationInfo v2Info = dataSource.get(i);
            boolean exist = false;
            for (int j = 0; j < conversationInfos.size(); ++j) {
                ConversationInfo uiInfo = conversationInfos.get(j);

                if (!uiInfo.getId().equals(v2Info.getId())) {
                    continue;
                }
                // A match needs the same id and the same group flag. The cached entry is replaced
                // at its old index, so its position holds until sorting.
                if (uiInfo.isGroup() == v2Info.isGroup()) {
                    exist = true;
                    //删除旧数据
                    conversationInfos.remove(j);
                    //添加到当前位置
                    conversationInfos.add(j, v2Info);
                    conversationUIInfos.add(v2Info);
                    // The running total is corrected by this entry's change, e.g. total 5, old
                    // unread 2, new unread 3 gives 6. Each later match adds its own change to it.
                    mUnreadTotal = mUnreadTotal - uiInfo.getUnRead() + v2Info.getUnRead();
                    TUIKitLog.v(TAG, "onRefreshConversation after mUnreadTotal = " + mUnreadTotal);
                    break;
                }
            }
            if (!exist) {
                // A new conversation adds its unread count on top of the running total.
                mUnreadTotal = mUnreadTotal + v2Info.getUnRead();
                TUIKitLog.i(TAG, "onRefreshConversation exist = " + exist + ", mUnreadTotal = " + mUnreadTotal);

            }
        }

        ConversationManagerKit.getInstance().updateUnreadTotal(mUnreadTotal);

        // Entries already replaced in place are dropped, so only new conversations are appended.
        dataSource.removeAll(conversationUIInfos);
        if (dataSource.size() > 0) {
            conversationInfos.addAll(dataSource);
        }


        List<ConversationInfo> list = new ArrayList<>();

        for (int i = 0; i < conversationInfos.size(); i++) {
            // Entries outside the server list are collected first and removed afterwards, because
            // removing inside this index loop would skip elements.
            if (!Infolist.contains(conversationInfos.get(i).getId()))

                list.add(conversationInfos.get(i));

        }

        for (ConversationInfo conversation : list) {
            conversationInfos.remove(conversation);
        }


        // One unread conversation is enough to post IsNewMsg once.
        for (int i = 0; i < conversationInfos.size(); i++) {
            if (conversationInfos.get(i).getUnRead() != 0) {
                //有消息到来发送消息通知
                EventBus.getDefault().post(new IsNewMsg(true));
                break;
            }
        }

        mAdapter.setDataSource(ConversationManagerKit.getInstance().sortConversations(conversationInfos));
    }

    private void initLayout() {
        mAdapter.setOnClickListener(new ConversationListAdapter.OnItemLinster() {

            @Override
            public void del(int position, ConversationInfo info) {
                binding.conversationLayout.deleteConversation(position, info);
                conversationInfos.remove(info);
                mAdapter.setDataSource(conversationInfos);
            }
        });
        binding.conversationLayout.getConversationList().setOnItemClickListener(new ConversationListLayout.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, ConversationInfo conversationInfo) {

                //普通用户身份进入
                ChatInfo chatInfo = new ChatInfo();
                chatInfo.setType(V2TIMConversation.V2TIM_C2C);
                chatInfo.setId(conversationInfo.getId());
                chatInfo.setChatName(conversationInfo.getTitle());
                Intent intent = new Intent(mActivity, UserChatActivity.class);
                intent.putExtra("chatInfo", chatInfo);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
    }


    /**
     * The adapter reports its full list through this callback; only ids in Infolist are kept.
     */
    public void getData() {
        //回调
        mAdapter.setImUserCallBack(new ConversationListAdapter.ImUserCallBack() {
            @Override
            public void backNum(List<ConversationInfo> conv) {
                conversationInfos.clear();
                for (ConversationInfo info : conv) {
                    logE("Im" + info.getId());
                }
                for (ConversationInfo conversationInfo2 : conv) {
                    if (Infolist.contains(conversationInfo2.getId()))
                        conversationInfos.add(conversationInfo2);
                }

                if (conversationInfos == null || conversationInfos.size() == 0) {
                    binding.nullBg.setVisibility(View.VISIBLE);
                    binding.conversationLayout.setVisibility(View.GONE);
                } else {
                    binding.nullBg.setVisibility(View.GONE);
                    binding.conversationLayout.setVisibility(View.VISIBLE);
                }

                // This checks the unfiltered list, so an unread message in a conversation hidden
                // by the filter still sets isNullRed to false. Nothing here sets it back to true.
                for (ConversationInfo conversationInfo : conv) {
                    if (conversationInfo.getUnRead() != 0) {
                        msgFragmentVM.getIsNullRed().setValue(false);
                        break;
                    }
                }
                //若大小为0 为空布局
                if (conversationInfos.size() == 0) {
                    binding.nullBg.setVisibility(View.VISIBLE);
                } else {
                    mAdapter.setDataSource(conversationInfos);
                }

            }
        });

    }


    // 自动登录
    private void loginIM() {
        // The list is loaded once the login ends, whether it succeeds or fails.
        String account = SPUtil.getString("imUser");
        String key = SPUtil.getString("imPassword");
        logE("账号" + account);

        TUIKit.login(account, key, new IUIKitCallBack() {
            @Override
            public void onError(String module, int code, String desc) {
                logE("IM登失败");
                requsetData();
            }

            @Override
            public void onSuccess(Object data) {
                logE("IM登录成功");
                requsetData();
            }
        });
    }

}
