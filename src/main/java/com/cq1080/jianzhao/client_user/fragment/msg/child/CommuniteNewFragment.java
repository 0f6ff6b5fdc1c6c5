/*
 * Shows the user's IM conversation list, leaving out every conversation whose ID appears in the
 * list the server returns from selectCommunicating. main registers for events, makes sure the IM
 * session is logged in, and then loads that ID list into Infolist before initView wires up the
 * list. Two paths write the shared conversationInfos list: the adapter's backNum callback rebuilds
 * it, and the activity-scoped MsgFragmentVM live data merges changed conversations into it. Both
 * paths filter on Infolist, so Infolist must be set before initView runs. A ClearRed event clears
 * unread counts, and a refresh that leaves any unread conversation posts IsNewMsg(true).
 */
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommuniteNewFragment extends BaseFragment<FragmentCommuniteInBinding> {

    /**
     * Taken from the conversation layout in initView, so it stays null until the server ID list
     * has loaded; every handler that writes to it runs only after that point.
     */
    private ConversationListAdapter mAdapter;
    /**
     * Running unread total for onRefreshConversation; each refresh reseeds it from
     * ConversationManagerKit and then adjusts it per conversation.
     */
    private int mUnreadTotal;
    private TitleBarLayout mTitleBar;
    /**
     * Rows shown by the adapter; backNum, onRefreshConversation, the delete handler and
     * removeRedPoint all change this one list in place, and it is passed to setDataSource as is.
     */
    private List<ConversationInfo> conversationInfos = new ArrayList<>();
    /**
     * Obtained through the host activity's ViewModelProvider, so its scope is the activity rather
     * than this fragment.
     */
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
    public void onStop() {
        // Pairs with the register call in main; once the fragment stops, ClearRed events no longer
        // reach removeRedPoint.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * Runs on the main thread, so the list and adapter are only touched from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void removeRedPoint(ClearRed redPoint) {
        if (redPoint.isRed()&&redPoint.isRed()) {
            if (conversationInfos != null) {
                // Counts are zeroed locally before any server call, but the adapter only receives
                // them when a mark-as-read call succeeds.
                for (int i = 0; i < conversationInfos.size(); i++) {
                    conversationInfos.get(i).setUnRead(0);
                }
                for (ConversationInfo conversationInfo : conversationInfos) {
                    // One call per conversation, each treated as a one-to-one chat; every success
                    // re-sets the whole list, so three conversations can refresh the adapter three
                    // times, and errors are ignored.
                    V2TIMManager.getMessageManager()
                            .markC2CMessageAsRead(conversationInfo.getId(), new V2TIMCallback() {
                                @Override
                                public void onError(int code, String desc) {
                                }

                                @Override
                                public void onSuccess() {
                                    mAdapter.setDataSource(conversationInfos);
                                }
                            });
                }
            }
        }
    }

    @Override
    protected void main() {
        // Registered before loading starts, so ClearRed events arriving during the load are still
        // handled.
        EventBus.getDefault().register(this);
        msgFragmentVM = new ViewModelProvider(mActivity).get(MsgFragmentVM.class);
        StatusBarUtils.setStatusBarDarkTheme(mActivity, false);
        StatusBarUtils.setTranslucentStatus(mActivity);
        // An existing login skips loginIM and goes straight to the server request.
        if (V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED) {
            requsetData();
        } else {
            loginIM();
        }

    }

    /**
     * Without a stored token, or when the request fails, only the empty view is shown and initView
     * never runs.
     */
    private void requsetData() {
        if (!SPUtil.getString("token").isEmpty()) {
            APIService.call(APIService.api().selectCommunicating(APIUtil.requestMap(null)), new OnCallBack<List<String>>() {
                @Override
                public void onSuccess(List<String> data) {
                    // Assigned before initView because backNum and onRefreshConversation both
                    // filter rows against it.
                    Infolist = data;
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
     * Conversation IDs to exclude from display; null until the first successful
     * selectCommunicating call.
     */
    private List<String> Infolist;

    private void initView(List<String> list) {
        // The layout is initialised before its title bar and adapter are read from it.
        binding.conversationLayout.initDefault();
        mTitleBar = binding.conversationLayout.getTitleBar();
        mTitleBar.setVisibility(View.GONE);
        mAdapter = binding.conversationLayout.getConversationList().getAdapter();
        // Callbacks are installed before the observer is attached, because observe can deliver the
        // live data's current value immediately, and that path writes to mAdapter.
        getData();
        initLayout();
        // Tied to the view lifecycle, so updates stop once the fragment's view is destroyed.
        msgFragmentVM.getConversationLiveData().observe(getViewLifecycleOwner(), new Observer<List<V2TIMConversation>>() {
            @Override
            public void onChanged(List<V2TIMConversation> v2TIMConversations) {
                onRefreshConversation(v2TIMConversations);

            }
        });
    }

    /**
     * Merges a batch of changed conversations into conversationInfos and keeps the unread total in
     * step. Example: the kit total is 10, conversation A goes from 2 to 5 unread, and new
     * conversation B has 1, so 10 - 2 + 5 = 13, then 13 + 1 = 14 is written back.
     */
    public void onRefreshConversation(List<V2TIMConversation> conversations) {
        TUIKitLog.v(TAG, "onRefreshConversation conversations:" + conversations);
        if (conversations == null || conversations.size() == 0) {
            return;
        }
        List<ConversationInfo> conversationList = new ArrayList<>();
        for (int i = 0; i < conversations.size(); i++) {
            V2TIMConversation v2TIMConversation = conversations.get(i);
            TUIKitLog.v(TAG, "refreshConversation v2TIMConversation " + v2TIMConversation.toString());
            // Conversions that return null are skipped along with the filtered group type.
            ConversationInfo info = ConversationManagerKit.getInstance().TIMConversation2ConversationInfo(v2TIMConversation);
            //AvChatRoom 移除
            if (info != null && !"AVChatRoom".equals(v2TIMConversation.getGroupType())) {
                conversationList.add(info);
            }
        }

        // A batch made up only of skipped conversations leaves the list and the total untouched.
        if (conversationList.size() == 0) {
            return;
        }


        List<ConversationInfo> newConversations = new ArrayList<>();
        mUnreadTotal = ConversationManagerKit.getInstance().getUnreadTotal();

        for (int i = 0; i < conversationList.size(); i++) {
            ConversationInfo newConversation = conversationList.get(i);
            boolean exist = false;
            for (int j = 0; j < conversationInfos.size(); j++) {
                ConversationInfo oldConversation = conversationInfos.get(j);
                // Matches on both ID and group flag, so a one-to-one chat and a group that share
                // an ID stay separate; the match is replaced at the same index, so its position is
                // kept.
                if (oldConversation.getId().equals(newConversation.getId()) && oldConversation.isGroup() == newConversation.isGroup()) {
                    exist = true;
                    conversationInfos.remove(j);
                    conversationInfos.add(j, newConversation);
                    newConversations.add(newConversation);
                    mUnreadTotal = mUnreadTotal - oldConversation.getUnRead() + newConversation.getUnRead();
                    TUIKitLog.v(TAG, "onRefreshConversation after mUnreadTotal = " + mUnreadTotal);
                    break;
                }
            }
            if (!exist) {
                mUnreadTotal += newConversation.getUnRead();
                TUIKitLog.i(TAG, "onRefreshConversation exist = " + exist + ", mUnreadTotal = " + mUnreadTotal);
            }
        }
        // The adjusted total is pushed back to the kit so other readers of its unread count see
        // the change.
        ConversationManagerKit.getInstance().updateUnreadTotal(mUnreadTotal);
        // Removing the replaced entries leaves only conversations not seen before, and these are
        // appended to the end.
        conversationList.removeAll(newConversations);

        if (conversationList.size() > 0) {
            conversationInfos.addAll(conversationList);
        }

        // Excluded IDs are collected first and removed afterwards, so the list is not shrunk while
        // it is being walked by index.
        List<ConversationInfo> conversationInfos1 = new ArrayList<>();
        for (int i = 0; i < conversationInfos.size(); i++) {
            if (Infolist.contains(conversationInfos.get(i).getId())) {
                conversationInfos1.add(conversationInfos.get(i));
            }
        }
        for (ConversationInfo conversationInfo : conversationInfos1) {
            conversationInfos.remove(conversationInfo);
        }
        // Posts at most once per refresh, and only when some remaining row has unread messages;
        // false is never posted here.
        for (int i = 0; i < conversationInfos.size(); i++) {
            if (conversationInfos.get(i).getUnRead() != 0) {
                EventBus.getDefault().post(new IsNewMsg(true));
                break;
            }
        }
        mAdapter.setDataSource(ConversationManagerKit.getInstance().sortConversations(conversationInfos));
    }

    /**
     * Registers the adapter's backNum callback rather than fetching anything; each call rebuilds
     * conversationInfos from the adapter's list, minus the IDs in Infolist.
     */
    public void getData() {
        mAdapter.setImUserCallBack(new ConversationListAdapter.ImUserCallBack() {
            @Override
            public void backNum(List<ConversationInfo> infoList) {
                // Cleared first so each callback replaces the list instead of adding to it.
                conversationInfos.clear();
                for (ConversationInfo conversationInfo : infoList) {
                    logE("Im"+conversationInfo.getId());
                }
                for (ConversationInfo conversationInfo : infoList) {
                    if (!Infolist.contains(conversationInfo.getId())) {
                        conversationInfos.add(conversationInfo);
                    }
                }
                // When nothing is left, the empty view is shown and the adapter is not updated, so
                // its previous rows stay behind the hidden layout.
                if (conversationInfos == null || conversationInfos.size() == 0) {
                    binding.nullBg.setVisibility(View.VISIBLE);
                    binding.conversationLayout.setVisibility(View.GONE);
                } else {
                    binding.nullBg.setVisibility(View.GONE);
                    binding.conversationLayout.setVisibility(View.VISIBLE);
                }
                if (conversationInfos.size() == 0) {
                    binding.nullBg.setVisibility(View.VISIBLE);
                } else {
                    mAdapter.setDataSource(conversationInfos);
                }
            }
        });
    }

    private void initLayout() {

        mAdapter.setOnClickListener(new ConversationListAdapter.OnItemLinster() {
            @Override
            public void del(int position, ConversationInfo info) {
                // The layout removes the conversation, then the local copy is dropped and re-set
                // so the row disappears at once.
                binding.conversationLayout.deleteConversation(position, info);
                conversationInfos.remove(info);
                mAdapter.setDataSource(conversationInfos);
            }
        });
        binding.conversationLayout.getConversationList().setOnItemClickListener(new ConversationListLayout.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, ConversationInfo messageInfo) {
                // Records the contact under user_im with the peer's ID; the chat opens only after
                // this request succeeds, and a failure leaves the user on the list.
                Map<Object, Object> res = new HashMap<>();
                res.put("user_im", messageInfo.getId());
                APIService.call(APIService.api().recordCommunication(APIUtil.requestMap(res)), new OnCallBack<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        ChatInfo chatInfo = new ChatInfo();
                        // Always opened as a one-to-one chat, titled with the conversation's
                        // title.
                        chatInfo.setType(V2TIMConversation.V2TIM_C2C);
                        chatInfo.setId(messageInfo.getId());
                        chatInfo.setChatName(messageInfo.getTitle());
                        Intent intent = new Intent(mActivity, UserChatActivity.class);
                        intent.putExtra("chatInfo", chatInfo);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }

                    @Override
                    public void onError(String msg) {

                    }
                });
            }
        });

    }

    private void loginIM() {
        // Logs in with the stored IM credentials and loads the list once the login ends, whether it
        // succeeds or fails.
        TUIKit.login(SPUtil.getString("imUser"), SPUtil.getString("imPassword"), new IUIKitCallBack() {
            @Override
            public void onError(String module, int errCode, String errMsg) {
                requsetData();
            }

            @Override
            public void onSuccess(Object data) {
                requsetData();
            }

        });
    }

    @Override
    protected void handleClick() {

    }
}
