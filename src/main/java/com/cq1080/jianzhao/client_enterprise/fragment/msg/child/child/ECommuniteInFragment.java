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
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Conversation list filtered to the IM ids the server reports as being in contact. It posts
 * IsNewMsg when a conversation has unread messages, and clears unread counts on ClearRed.
 */
public class ECommuniteInFragment extends BaseFragment<FragmentCommuniteInBinding> {

    private ConversationListLayout conversationLayout;
    /**
     * IM ids from selectCommunicating. Null until that call succeeds, and every filter below reads
     * it.
     */
    private List<String> Infolist;
    private ConversationListAdapter mAdapter;
    private List<ConversationInfo> conversationInfos = new ArrayList<>();
    private TitleBarLayout mTitleBar;
    /**
     * Running unread total, written back to ConversationManagerKit on each refresh.
     */
    private int mUnreadTotal;

    @Override
    public boolean setUseBaseTitle() {
        mSta_bar.setVisibility(View.GONE);
        return false;
    }

    @Override
    protected int layout() {
        return R.layout.fragment_communite_in;
    }

    private MsgFragmentVM msgFragmentVM;
    @Override
    protected void main() {
        loading();
        EventBus.getDefault().register(this);
        msgFragmentVM = new ViewModelProvider(mActivity).get(MsgFragmentVM.class);
        // Server data is requested only once IM is logged in. Otherwise login runs first and
        // requests on success.
        if (V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED) {
            requsetData();
        } else {
            loginIM();
        }
    }
     @Subscribe(threadMode = ThreadMode.MAIN)
    public void clearPoint(ClearRed clearRed){
        // Zeroes every local unread count, then marks each conversation read as C2C through the IM
        // SDK.
        if (clearRed.isRed()){
            if (conversationInfos!=null){
                for (int i = 0; i < conversationInfos.size(); i++) {
                    conversationInfos.get(i).setUnRead(0);
                }
                for (ConversationInfo conversationInfo:conversationInfos){
                    V2TIMManager.getMessageManager().markC2CMessageAsRead(conversationInfo.getId(), new V2TIMCallback() {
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
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    private void requsetData() {
        APIService.call(APIService.api().selectCommunicating(APIUtil.requestMap(null)), new OnCallBack<List<String>>() {
            @Override
            public void onSuccess(List<String> item) {
                // initView runs only after the id list arrives, since the adapter callback and the
                // live-data refresh both filter against it.
                Infolist = item;
                logE("IM数据"+item);
                initView();
            }

            @Override
            public void onError(String msg) {
                binding.nullBg.setVisibility(View.VISIBLE);
                binding.conversationLayout.setVisibility(View.GONE);
                loaded();
            }
        });
    }

    private void initView() {
        // Cleared so a repeated request does not keep earlier entries.
        conversationInfos.clear();
        binding.conversationLayout.initDefault();
        mTitleBar = binding.conversationLayout.getTitleBar();
        mTitleBar.setVisibility(View.GONE);
        conversationLayout = binding.conversationLayout.getConversationList();
        mAdapter = conversationLayout.getAdapter();
        getData();
        initLayout();
        // The fragment's view is the lifecycle owner, so this observer goes with the view.
        msgFragmentVM.getConversationLiveData().observe(getViewLifecycleOwner(), new Observer<List<V2TIMConversation>>() {
            @Override
            public void onChanged(List<V2TIMConversation> conversations) {
                onRefreshConversation(conversations);
            }
        });
    }

    /**
     * Merges a batch of changed conversations into conversationInfos, keeps only ids in Infolist,
     * and rebinds the adapter sorted. A null or empty batch changes nothing.
     */
    public void onRefreshConversation(List<V2TIMConversation> conversations) {
        TUIKitLog.v(TAG, "onRefreshConversation conversations:" + conversations);
        if (conversations != null && conversations.size() != 0) {
            List<ConversationInfo> addInfoList = new ArrayList<>();
            for (int i = 0; i < conversations.size(); i++) {
                V2TIMConversation v2TIMConversation = conversations.get(i);
                TUIKitLog.v(TAG, "refreshConversation v2TIMConversation " + v2TIMConversation.toString());
                // 1.1 转换会话数据
                ConversationInfo conversationInfo = ConversationManagerKit.getInstance().TIMConversation2ConversationInfo(v2TIMConversation);
                if (conversationInfo == null) {
                    continue;
                }

                // AVChatRoom groups are never listed.
                if ("AVChatRoom".equals(v2TIMConversation.getGroupType())) {
                    continue;
                }
                // 1.2 添加到会话列表
                addInfoList.add(conversationInfo);
            }
            if(addInfoList.size() == 0){
                return;
            }

            // 2. 查找是否需要更新的会话：addedInfoList
            List<ConversationInfo> addedInfoList = new ArrayList<>();
            mUnreadTotal = ConversationManagerKit.getInstance().getUnreadTotal();
            for (int i = 0; i < addInfoList.size(); i++) {
                ConversationInfo info = addInfoList.get(i);
                boolean exist = false;
                for (int j = 0; j < conversationInfos.size(); j++) {
                    ConversationInfo c = conversationInfos.get(j);
                    // 同一会话：ID 相同且是否群聊一致
                    if (c.getId().equals(info.getId()) && c.isGroup() == info.isGroup()) {
                        exist = true;
                        // 3. 更新会话
                        conversationInfos.remove(j);
                        conversationInfos.add(j, info);
                        // 将 info 添加到已经更新的会话集合中 addedInfoList
                        addedInfoList.add(info);

                        // Example: running total 10, the old entry had 3 unread, the new one has
                        // 5, giving 10 - 3 + 5 = 12.
                        mUnreadTotal = mUnreadTotal - c.getUnRead() + info.getUnRead();
                        TUIKitLog.v(TAG, "onRefreshConversation after mUnreadTotal = " + mUnreadTotal);
                        break;
                    }
                }

                // 若会话列表中没有，就是新增，则直接记录会话总未读数的变化量
                if (!exist) {
                    // A conversation not yet listed adds its whole unread count.
                    mUnreadTotal += info.getUnRead();
                    TUIKitLog.i(TAG, "onRefreshConversation exist = " + exist + ", mUnreadTotal = " + mUnreadTotal);
                }
            }

            // 4. 更新会话总数
            ConversationManagerKit.getInstance().updateUnreadTotal(mUnreadTotal);

            // 5. 某些会话更新了，那么剩下的就是新增的了
            addInfoList.removeAll(addedInfoList);

            // 6. 将新增的会话插入原会话集合
            if(addInfoList.size() > 0){
                conversationInfos.addAll(addInfoList);
            }
            // Ids not in Infolist are collected first and removed afterwards, so the list is not
            // changed while it is being indexed.
            List<ConversationInfo> info1 = new ArrayList<>();
            for (int i = 0; i < conversationInfos.size(); i++) {
                if (!Infolist.contains(conversationInfos.get(i).getId())){
                    info1.add(conversationInfos.get(i));
                }
            }
            for (ConversationInfo info1s:info1){
                conversationInfos.remove(info1s);
            }
            // Only a true signal is posted here. Nothing posts false when all counts are zero.
            for (int i = 0; i < conversationInfos.size(); i++) {
                if (conversationInfos.get(i).getUnRead()!=0){
                    EventBus.getDefault().post(new IsNewMsg(true));
                    break;
                }
            }
            //会话集合数量改变了刷新一下
            mAdapter.setDataSource(ConversationManagerKit.getInstance().sortConversations(conversationInfos));
        }
    }
    private void initLayout() {
        // Delete removes the entry from the layout and the local list, then rebinds the adapter.
        mAdapter.setOnClickListener(new ConversationListAdapter.OnItemLinster() {
            @Override
            public void del(int position, ConversationInfo messageInfo) {

                binding.conversationLayout.deleteConversation(position, messageInfo);
                conversationInfos.remove(messageInfo);
                mAdapter.setDataSource(conversationInfos);
            }
        });

        binding.conversationLayout.getConversationList().setOnItemClickListener(new ConversationListLayout.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, ConversationInfo messageInfo) {
                // Every item opens as a C2C chat keyed by the conversation id, with the title as
                // the chat name.
                ChatInfo chatInfo = new ChatInfo();
                chatInfo.setType(V2TIMConversation.V2TIM_C2C);
                chatInfo.setId(messageInfo.getId());
                chatInfo.setChatName(messageInfo.getTitle());
                Bundle bundle = new Bundle();
                bundle.putSerializable("chatInfo", chatInfo);
                // Enterprise and school hosts use different navigation actions. Any other host
                // does nothing on click.
                if (mActivity instanceof EnterpriseMainActivity) {
                    nav(R.id.action_msgFragment_to_chatFragment, bundle);
                }else if (mActivity instanceof SchoolActivity){
                    nav(R.id.action_msgFragment2_to_chatFragment2, bundle);
                }
            }

        });
    }

    @Override
    protected void handleClick() {

    }
    /**
     * The adapter reports its full loaded list. Only ids in Infolist are kept, and the empty view
     * shows when none remain.
     */
    public void getData(){
        mAdapter.setImUserCallBack(new ConversationListAdapter.ImUserCallBack() {
            @Override
            public void backNum(List<ConversationInfo> num) {
                conversationInfos.clear();
                for (ConversationInfo conversationInfo:num){
                    logE("Im"+conversationInfo.getId());
                }
                for (ConversationInfo conversationInfo:num){
                    if (Infolist.contains(conversationInfo.getId())){
                        conversationInfos.add(conversationInfo);
                    }
                }
                if (conversationInfos == null||conversationInfos.size() ==0){
                    binding.nullBg.setVisibility(View.VISIBLE);
                    binding.conversationLayout.setVisibility(View.GONE);
                } else {
                    binding.nullBg.setVisibility(View.GONE);
                    binding.conversationLayout.setVisibility(View.VISIBLE);
                }
                // This check reads the unfiltered list, so a conversation hidden by the filter can
                // still post IsNewMsg.
                for (ConversationInfo conversationInfo:num){
                    if (conversationInfo.getUnRead() != 0) {
                        EventBus.getDefault().post(new IsNewMsg(true));
                        break;
                    }
                }
                if (conversationInfos.size() ==0){
                    binding.nullBg.setVisibility(View.VISIBLE);
                }else {
                    mAdapter.setDataSource(conversationInfos);
                }
                // Ends the loading started in main. It is reached only through this callback.
                loaded();
            }
        });
    }

    private void loginIM() {
        // Credentials are read from the saved "imUser" and "imPassword" keys. Success continues
        // with requsetData, and failure is only logged.
        String imUser = SPUtil.getString("imUser");
        String imPassword = SPUtil.getString("imPassword");
        logE("账号"+imUser);

        TUIKit.login(imUser, imPassword, new IUIKitCallBack() {
            @Override
            public void onError(String module, int code, String desc) {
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
