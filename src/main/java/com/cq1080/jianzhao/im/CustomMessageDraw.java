/*
 * Draws each custom chat message by parsing it with CustomInviteMessage.of and adding a card view
 * to the message group. A parsed invitation gets a 面试邀请 card, and tapping it opens
 * InterviewDetailsActivity with the numeric id. Anything that does not parse gets a title-only
 * [自定义消息] card. Every card is built by card from the application context that TUIKit provides.
 */
package com.cq1080.jianzhao.im;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cq1080.jianzhao.client_user.activity.InterviewDetailsActivity;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.IOnCustomMessageDrawListener;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

/**
 * Draws custom messages in the job seeker's chats: an interview invitation, which opens its details when tapped.
 */
public class CustomMessageDraw implements IOnCustomMessageDrawListener {

    @Override
    public void onDraw(ICustomMessageViewGroup parent, MessageInfo info) {
        // of returns null when there is no data, when the data is not valid JSON, or when it has
        // no id. Each of those cases falls through to the generic card.
        CustomInviteMessage message = CustomInviteMessage.of(info);
        if (message == null) {
            parent.addMessageContentView(card("[自定义消息]", null));
            return;
        }
        // A missing company name becomes an empty string, so the line reads just 邀请您参加面试 instead
        // of starting with "null".
        String company = message.getCompanyName() == null ? "" : message.getCompanyName();
        View card = card("面试邀请", company + "邀请您参加面试");
        card.setOnClickListener(v -> {
            // Only an all-digit id goes on to open the details. For example, "123" opens interview
            // 123, while "abc" or "" makes the tap do nothing.
            if (!message.getId().matches("\\d+")) return;
            Intent intent = new Intent(v.getContext(), InterviewDetailsActivity.class)
                    .putExtra("id", Integer.parseInt(message.getId()))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            v.getContext().startActivity(intent);
        });
        parent.addMessageContentView(card);
    }

    /** A message card: a bold title and, when given, a line of text over a "查看详情" link. */
    static View card(String title, String text) {
        // The views are built from the application context rather than a chat screen, so they take
        // that context's theme.
        Context context = TUIKit.getAppContext();
        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        TextView tvTitle = new TextView(context);
        tvTitle.setText(title);
        tvTitle.setTextColor(Color.parseColor("#333333"));
        tvTitle.setTextSize(15);
        tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
        card.addView(tvTitle);
        // With null text, only the bold title is added. The generic [自定义消息] card relies on this.
        if (text != null) {
            TextView tvText = new TextView(context);
            tvText.setText(text);
            tvText.setTextColor(Color.parseColor("#666666"));
            tvText.setTextSize(14);
            card.addView(tvText);
            TextView tvMore = new TextView(context);
            tvMore.setText("查看详情");
            tvMore.setTextColor(Color.parseColor("#3DBCE4"));
            tvMore.setTextSize(13);
            card.addView(tvMore);
        }
        return card;
    }
}
