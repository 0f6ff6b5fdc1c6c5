/*
 * Confirm dialog centred on the screen, built in steps. builder() inflates the layout, gives it a
 * white background with rounded corners, and puts a default close handler on both buttons. Every
 * other setter then acts directly on the dialog or its views, so builder() must run before them.
 * The width share is only stored and is applied in show(). dismiss() also serves as the lifecycle
 * callback for ON_DESTROY.
 */
package com.skyscape.skyscape_view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.skyscape.skyscape_view.R;

/**
 * Builder-style confirm dialog in the middle of the screen: a message with 取消 and 确定; either button calls its
 * listener (if any) and closes. As a lifecycle observer it closes when its owner is destroyed.
 */
public class CentreDialog implements LifecycleObserver {
    private final Context context;
    private Dialog dialog;
    private TextView tvTitle, tvPositive, tvNegative;
    /**
     * The share of the screen width used by show(): 0.8 gives 864 px on a 1080 px screen.
     */
    private float width = 0.8f;

    public CentreDialog(Context context) {
        this.context = context;
    }

    public CentreDialog builder() {
        View root = LayoutInflater.from(context).inflate(R.layout.skyscape_dialog_centre, null);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        // An 8 dp radius converted to pixels; at density 2 this is 16 px.
        bg.setCornerRadius(8 * context.getResources().getDisplayMetrics().density);
        dialog.getWindow().setBackgroundDrawable(bg);
        tvTitle = root.findViewById(R.id.tv_title);
        tvPositive = root.findViewById(R.id.tv_positive);
        tvNegative = root.findViewById(R.id.tv_negative);
        // Default handlers make both buttons close the dialog even if no listener is set later.
        setPositiveButton(null);
        return setNegativeButton(null);
    }

    public CentreDialog setTitle(String title) {
        tvTitle.setText(title);
        return this;
    }

    public CentreDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public CentreDialog setCancelOutside(boolean cancelOutside) {
        dialog.setCanceledOnTouchOutside(cancelOutside);
        return this;
    }

    /** The width as a share of the screen's. */
    public CentreDialog setDialogWidth(float width) {
        this.width = width;
        return this;
    }

    /** false leaves 确定 as the single button. */
    public CentreDialog setSingleShow(boolean showNegative) {
        tvNegative.setVisibility(showNegative ? View.VISIBLE : View.GONE);
        return this;
    }

    public CentreDialog setPositiveButton(View.OnClickListener listener) {
        return button(tvPositive, null, listener);
    }

    public CentreDialog setPositiveButton(String text, View.OnClickListener listener) {
        return button(tvPositive, text, listener);
    }

    public CentreDialog setNegativeButton(View.OnClickListener listener) {
        return button(tvNegative, null, listener);
    }

    public CentreDialog setNegativeButton(String text, View.OnClickListener listener) {
        return button(tvNegative, text, listener);
    }

    /**
     * A null text keeps the label from the layout. Each call replaces the button's earlier
     * listener, and the dialog always closes after the listener runs.
     */
    private CentreDialog button(TextView tv, String text, View.OnClickListener listener) {
        if (text != null) tv.setText(text);
        tv.setOnClickListener(v -> {
            if (listener != null) listener.onClick(v);
            dialog.dismiss();
        });
        return this;
    }

    public void show() {
        dialog.show();
        int screen = context.getResources().getDisplayMetrics().widthPixels;
        // Width is the screen width times the share, truncated to whole pixels; height wraps the
        // content.
        dialog.getWindow().setLayout((int) (screen * width), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * This runs on ON_DESTROY only after the instance has been added as an observer to a
     * Lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void dismiss() {
        // The null check makes a call before builder() do nothing.
        if (dialog != null) dialog.dismiss();
    }
}
