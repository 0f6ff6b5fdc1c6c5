/*
 * Shared frame for the bottom picker dialogs. The type parameter D is the concrete subclass, so
 * each setter can return it and chains keep subclass methods. builder() must run before show() or
 * dissmiss(), because it creates the Dialog and looks up the title and content views. The title,
 * cancel and outside-touch setters only store values, and show() applies them. show() clears the
 * content row and calls fill() every time, so a dialog shown again gets fresh views. Subclasses
 * add views through add(), addText() or addWheel(), and decide in onConfirm() whether to close.
 */
package com.skyscape.skyscape_view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;
import com.skyscape.skyscape_view.R;

import java.util.List;

/**
 * Builder-style dialog at the bottom of the screen with 取消, a title and 确定 above its choosing views:
 * builder() makes the dialog, the setters keep their values and show() puts them in.
 */
public abstract class BaseBottomDialog<D extends BaseBottomDialog<D>> {
    protected final Context context;
    private Dialog dialog;
    private TextView tvTitle;
    private LinearLayout content;
    private String title = "";
    private boolean cancelable = true, cancelOutside = true;
    private View.OnClickListener negative;

    protected BaseBottomDialog(Context context) {
        this.context = context;
    }

    @SuppressWarnings("unchecked")
    protected D self() {
        // The cast holds as long as each subclass names itself as D.
        return (D) this;
    }

    public D builder() {
        // With a null parent the root's own XML layout params are dropped; the window size set
        // below decides the width instead.
        View root = LayoutInflater.from(context).inflate(R.layout.skyscape_dialog_bottom, null);
        dialog = new Dialog(context);
        // Android requires window features to be requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        window.setGravity(Gravity.BOTTOM);
        // Full screen width, height of the content, anchored to the bottom by the gravity above.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tvTitle = root.findViewById(R.id.tv_title);
        content = root.findViewById(R.id.ll_content);
        // The listener runs first, then the dialog closes whether or not one was set.
        root.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            if (negative != null) negative.onClick(v);
            dialog.dismiss();
        });
        // 确定 does not close the dialog here; each subclass's onConfirm decides that.
        root.findViewById(R.id.tv_confirm).setOnClickListener(v -> onConfirm());
        return self();
    }

    public D setTitle(String title) {
        this.title = title;
        return self();
    }

    public D setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return self();
    }

    public D setCancelOutside(boolean cancelOutside) {
        this.cancelOutside = cancelOutside;
        return self();
    }

    /** Called on 取消 (may be null); the dialog closes either way. */
    public D setNegativeButton(View.OnClickListener listener) {
        negative = listener;
        return self();
    }

    public void show() {
        tvTitle.setText(title);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelOutside);
        // Without this, a second show() would append a second set of choosing views.
        content.removeAllViews();
        fill();
        dialog.show();
    }

    public void dissmiss() {
        dialog.dismiss();
    }

    /** Adds the choosing views to the content row. */
    protected abstract void fill();

    /** Called on 确定. */
    protected abstract void onConfirm();

    /** Adds a view taking an equal share of the width. */
    protected <V extends View> V add(V view) {
        // Zero width with weight 1 splits the free width evenly: two wheels with a colon between
        // them each take half of what the colon leaves.
        content.addView(view, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return view;
    }

    protected void addText(String text) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        // The text keeps its own width and has no weight, so it does not take a share from the
        // weighted views.
        content.addView(tv, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
    }

    protected WheelView addWheel(List<String> items, int current) {
        WheelView wheel = add(new WheelView(context));
        wheel.setAdapter(adapter(items));
        wheel.setCurrentItem(current);
        return wheel;
    }

    protected static WheelAdapter<String> adapter(List<String> items) {
        return new WheelAdapter<String>() {
            @Override
            public int getItemsCount() {
                // The adapter reads the list on each call, so later changes to the same list show
                // once the wheel redraws.
                return items.size();
            }

            @Override
            public String getItem(int index) {
                return items.get(index);
            }

            @Override
            public int indexOf(String o) {
                return items.indexOf(o);
            }
        };
    }

    /** The current item of a wheel over items, or null when items is empty. */
    protected static String current(List<String> items, WheelView wheel) {
        // The wheel's current index is assumed to lie within items when the list is not empty.
        return items.isEmpty() ? null : items.get(wheel.getCurrentItem());
    }
}
