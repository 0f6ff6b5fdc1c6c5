/*
 * Shows a one-to-one chat screen: main() hides the host activity's navigation view, sets up the
 * bound chat layout without its title bar, and opens the conversation passed in the fragment
 * arguments under the key "info".
 */
package com.cq1080.jianzhao.client_enterprise.fragment.msg.child.child;

import android.view.View;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseFragment;
import com.cq1080.jianzhao.client_enterprise.activity.EnterpriseMainActivity;
import com.cq1080.jianzhao.databinding.FragmnetToChatWithBinding;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactListView;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

public class ToChatWithFragment extends BaseFragment<FragmnetToChatWithBinding> {
    private ContactListView mContactListView;
    public void  startConversation(){

    }

    @Override
    protected void handleClick() {

    }

    @Override
    protected int layout() {
        return R.layout.fragmnet_to_chat_with;
    }

    @Override
    protected void main() {
        initView();
    }

    private void initView() {
        ((EnterpriseMainActivity) mActivity).getNavView().setVisibility(View.GONE);
        ChatLayout layout = binding.chatLayout;
        layout.initDefault();
        layout.getTitleBar().setVisibility(View.GONE);
        layout.getMessageLayout().setAvatarRadius(25);
        ConversationInfo conversationInfo = new ConversationInfo();
        if (getArguments() != null) {
            // The fresh ConversationInfo above is kept only when no arguments were set.
            conversationInfo = (ConversationInfo) getArguments().getSerializable("info");
        }


        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setId(conversationInfo.getId());
        chatInfo.setChatName(conversationInfo.getTitle());
        // The chat is always opened as one-to-one, whatever the conversation's own type.
        chatInfo.setType(V2TIMConversation.V2TIM_C2C);
        // Called last, once the id, name and type are filled in.
        layout.setChatInfo(chatInfo);
    }
}
