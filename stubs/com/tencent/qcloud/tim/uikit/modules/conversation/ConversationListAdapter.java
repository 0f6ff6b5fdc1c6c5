// Stand-in for the customised TUIKit (not served): rows of the conversation list, built in code (title, last
// message, unread badge, delete button); reports the loaded list through ImUserCallBack.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.List;

public class ConversationListAdapter extends RecyclerView.Adapter<ConversationListAdapter.Holder> {
    private final List<ConversationInfo> data = new ArrayList<>();
    private ImUserCallBack imUserCallBack;
    private OnItemLinster onItemLinster;
    ConversationListLayout.OnItemClickListener onItemClickListener;

    /** Gets every conversation once they are loaded. */
    public interface ImUserCallBack {
        void backNum(List<ConversationInfo> infoList);
    }

    public interface OnItemLinster {
        void del(int position, ConversationInfo info);
    }

    public void setImUserCallBack(ImUserCallBack callBack) {
        imUserCallBack = callBack;
    }

    public void setOnClickListener(OnItemLinster listener) {
        onItemLinster = listener;
    }

    public void setDataSource(List<ConversationInfo> list) {
        data.clear();
        if (list != null) data.addAll(list);
        notifyDataSetChanged();
    }

    public ConversationInfo getItem(int position) {
        return data.get(position);
    }

    void loaded(List<ConversationInfo> list) {
        setDataSource(list);
        if (imUserCallBack != null) imUserCallBack.backNum(new ArrayList<>(list));
    }

    void remove(ConversationInfo info) {
        int i = data.indexOf(info);
        if (i < 0) return;
        data.remove(i);
        notifyItemRemoved(i);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context c = parent.getContext();
        float d = c.getResources().getDisplayMetrics().density;
        LinearLayout row = new LinearLayout(c);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding((int) (16 * d), (int) (12 * d), (int) (16 * d), (int) (12 * d));
        LinearLayout texts = new LinearLayout(c);
        texts.setOrientation(LinearLayout.VERTICAL);
        row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Holder h = new Holder(row, text(c, 16, "#333333"), text(c, 13, "#999999"), text(c, 11, "#FFFFFF"), text(c, 14, "#E84B3C"));
        h.message.setSingleLine(true);
        texts.addView(h.title);
        texts.addView(h.message);
        GradientDrawable badge = new GradientDrawable();
        badge.setColor(Color.parseColor("#E84B3C"));
        badge.setCornerRadius(9 * d);
        h.unread.setBackground(badge);
        h.unread.setGravity(Gravity.CENTER);
        h.unread.setMinWidth((int) (18 * d));
        h.unread.setPadding((int) (5 * d), 0, (int) (5 * d), 0);
        row.addView(h.unread);
        h.delete.setText("删除");
        h.delete.setPadding((int) (16 * d), 0, 0, 0);
        row.addView(h.delete);
        return h;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder h, int position) {
        ConversationInfo info = data.get(position);
        MessageInfo last = info.getLastMessage();
        h.title.setText(info.getTitle());
        h.message.setText(last == null ? "" : last.getMsgType() == MessageInfo.MSG_TYPE_TEXT ? String.valueOf(last.getExtra()) : "[自定义消息]");
        h.unread.setText(String.valueOf(info.getUnRead()));
        h.unread.setVisibility(info.getUnRead() > 0 ? View.VISIBLE : View.GONE);
        h.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.onItemClick(v, h.getBindingAdapterPosition(), info);
        });
        h.delete.setOnClickListener(v -> {
            if (onItemLinster != null) onItemLinster.del(h.getBindingAdapterPosition(), info);
        });
    }

    private static TextView text(Context c, float sp, String color) {
        TextView t = new TextView(c);
        t.setTextSize(sp);
        t.setTextColor(Color.parseColor(color));
        return t;
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView title, message, unread, delete;

        Holder(View row, TextView title, TextView message, TextView unread, TextView delete) {
            super(row);
            this.title = title;
            this.message = message;
            this.unread = unread;
            this.delete = delete;
        }
    }
}
