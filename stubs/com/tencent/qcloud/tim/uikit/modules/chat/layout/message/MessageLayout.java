// Stand-in for the customised TUIKit (not served): the message list of a chat, rows built in code (avatar and
// bubble, own messages on the right), with the look and the listeners the app sets.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.IOnCustomMessageDrawListener;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.List;

public class MessageLayout extends RecyclerView {
    private List<MessageInfo> data = new ArrayList<>();
    private int avatarRadius = 4;
    private Drawable leftBubble, rightBubble;
    private int leftFontColor = Color.parseColor("#333333"), rightFontColor = Color.WHITE;
    private int fontSize = 15;
    private IOnCustomMessageDrawListener customDrawListener;
    private OnItemClickListener onItemClickListener;

    /** Positions given to the listener count a header row before the first message. */
    public interface OnItemClickListener {
        void onMessageLongClick(View view, int position, MessageInfo messageInfo);

        void onUserIconClick(View view, int position, MessageInfo messageInfo);
    }

    public MessageLayout(Context context) {
        this(context, null);
    }

    public MessageLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MessageLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setStackFromEnd(true);
        setLayoutManager(manager);
        setAdapter(new Adapter<ViewHolder>() {
            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                LinearLayout row = new LinearLayout(parent.getContext());
                row.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                int p = dp(8);
                row.setPadding(p, p, p, p);
                return new ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
                bindRow((LinearLayout) holder.itemView, position, data.get(position));
            }

            @Override
            public int getItemCount() {
                return data.size();
            }
        });
    }

    /** Shows the list (kept by reference) and scrolls to its end. */
    public void setDataSource(List<MessageInfo> list) {
        data = list;
        refresh();
        if (!list.isEmpty()) scrollToPosition(list.size() - 1);
    }

    public void setAvatarRadius(int radius) {
        avatarRadius = radius;
        refresh();
    }

    public void setLeftBubble(Drawable bubble) {
        leftBubble = bubble;
        refresh();
    }

    public void setRightBubble(Drawable bubble) {
        rightBubble = bubble;
        refresh();
    }

    public void setLeftChatContentFontColor(int color) {
        leftFontColor = color;
        refresh();
    }

    public void setRightChatContentFontColor(int color) {
        rightFontColor = color;
        refresh();
    }

    public void setChatContextFontSize(int size) {
        fontSize = size;
        refresh();
    }

    public void setOnCustomMessageDrawListener(IOnCustomMessageDrawListener listener) {
        customDrawListener = listener;
        refresh();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    /** The long-press menu of a message: copies a text message's text. */
    public void showItemPopMenu(int index, MessageInfo messageInfo, View view) {
        // This stub's menu only copies, and only for text messages; TUIKit's message menu also
        // offers deleting and, for the user's own messages, recalling.
        if (messageInfo == null || messageInfo.getMsgType() != MessageInfo.MSG_TYPE_TEXT) return;
        PopupMenu menu = new PopupMenu(getContext(), view);
        menu.getMenu().add("复制");
        menu.setOnMenuItemClickListener(item -> {
            ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            cm.setPrimaryClip(ClipData.newPlainText("message", String.valueOf(messageInfo.getExtra())));
            return true;
        });
        menu.show();
    }

    private void refresh() {
        if (getAdapter() != null) getAdapter().notifyDataSetChanged();
    }

    private int dp(float v) {
        return (int) (v * getResources().getDisplayMetrics().density);
    }

    private void bindRow(LinearLayout row, int position, MessageInfo info) {
        row.removeAllViews();
        boolean self = info.isSelf();
        row.setGravity(self ? Gravity.END : Gravity.START);
        ImageView avatar = new ImageView(getContext());
        GradientDrawable face = new GradientDrawable();
        face.setColor(Color.parseColor("#B0C4DE"));
        face.setCornerRadius(dp(avatarRadius));
        avatar.setBackground(face);
        avatar.setLayoutParams(new LinearLayout.LayoutParams(dp(40), dp(40)));
        LinearLayout bubble = new LinearLayout(getContext());
        bubble.setOrientation(LinearLayout.VERTICAL);
        int p = dp(10);
        bubble.setPadding(p, p, p, p);
        Drawable bg = self ? rightBubble : leftBubble;
        if (bg != null && bg.getConstantState() != null) {
            bubble.setBackground(bg.getConstantState().newDrawable().mutate());
        } else {
            GradientDrawable plain = new GradientDrawable();
            plain.setColor(Color.parseColor(self ? "#3DBCE4" : "#FFFFFF"));
            plain.setCornerRadius(dp(6));
            bubble.setBackground(plain);
        }
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(dp(8), 0, dp(8), 0);
        bubble.setLayoutParams(lp);
        if (self) {
            row.addView(bubble);
            row.addView(avatar);
        } else {
            row.addView(avatar);
            row.addView(bubble);
        }
        if (info.getMsgType() == MessageInfo.MSG_TYPE_CUSTOM && customDrawListener != null) {
            customDrawListener.onDraw(new ICustomMessageViewGroup() {
                @Override
                public void addMessageItemView(View view) {
                    row.removeAllViews();
                    row.addView(view);
                }

                @Override
                public void addMessageContentView(View view) {
                    bubble.addView(view);
                }
            }, info);
        } else {
            TextView text = new TextView(getContext());
            text.setText(info.getMsgType() == MessageInfo.MSG_TYPE_TEXT ? String.valueOf(info.getExtra()) : "[自定义消息]");
            text.setTextColor(self ? rightFontColor : leftFontColor);
            text.setTextSize(fontSize);
            bubble.addView(text);
        }
        avatar.setOnClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.onUserIconClick(v, position + 1, info);
        });
        bubble.setOnLongClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.onMessageLongClick(v, position + 1, info);
            return true;
        });
    }
}
