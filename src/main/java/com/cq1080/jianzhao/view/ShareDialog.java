/*
 * Builds a share bottom sheet in code: a row with a friend button and a moments button, and a
 * cancel row that is hidden at first. builder() must run first, since every setter and show() uses
 * the dialog or text views it creates. Callers connect the buttons with setShare, and each button
 * runs its listener and then closes the sheet. When it is registered as a lifecycle observer, its
 * page's ON_DESTROY closes it.
 */
package com.cq1080.jianzhao.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/** Bottom sheet to share to a WeChat friend or the WeChat moments; closes with its page when observing it. */
public class ShareDialog implements LifecycleEventObserver {
    private final Context context;
    /**
     * Null until builder(); dismiss() checks for this, and the other methods do not.
     */
    private Dialog dialog;
    private TextView tvFriend, tvMoments, tvCancel;

    public ShareDialog(Context context) {
        this.context = context;
    }

    public ShareDialog builder() {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout row = new LinearLayout(context);
        tvFriend = button("微信好友");
        tvMoments = button("朋友圈");
        // Weight 1 and width 0 split the row into equal halves, each 72 dp tall.
        row.addView(tvFriend, new LinearLayout.LayoutParams(0, dp(72), 1));
        row.addView(tvMoments, new LinearLayout.LayoutParams(0, dp(72), 1));
        root.addView(row);
        tvCancel = button("取消");
        // GONE takes up no space until setCancel shows it.
        tvCancel.setVisibility(View.GONE);
        tvCancel.setOnClickListener(v -> dismiss());
        root.addView(tvCancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        // Gravity BOTTOM and full width make the dialog a white sheet at the bottom edge of the
        // screen.
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return this;
    }

    private TextView button(String text) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(Color.parseColor("#333333"));
        tv.setTextSize(15);
        tv.setGravity(Gravity.CENTER);
        return tv;
    }

    private int dp(int dp) {
        // The pixel value is cut off, not rounded: 72 dp at density 2.75 is 198 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density);
    }

    public ShareDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public ShareDialog setCancelOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /** Shows the 取消 row. */
    public ShareDialog setCancel() {
        tvCancel.setVisibility(View.VISIBLE);
        return this;
    }

    /** friend shares to a chat, moments to the moments; the sheet closes after either. */
    public ShareDialog setShare(View.OnClickListener friend, View.OnClickListener moments) {
        // The listener is called directly, so both listeners must be non-null; it runs before the
        // sheet closes.
        tvFriend.setOnClickListener(v -> {
            friend.onClick(v);
            dismiss();
        });
        tvMoments.setOnClickListener(v -> {
            moments.onClick(v);
            dismiss();
        });
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        // Does nothing before builder() or when the sheet is already hidden, so the buttons, the
        // cancel row and ON_DESTROY can all call it.
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) dismiss();
    }
}
