/*
 * Inflates a shared bottom layout with cancel, title and confirm texts and a content container,
 * which subclasses fill through add and addWheel. Cancel only dismisses. Confirm runs the
 * subclass's onConfirm and then dismisses, so the subclass reads its views before the dialog
 * closes. setTitleStyle and setConfirmStyle restyle the two texts. adapter wraps a string list for
 * a WheelView without copying it, so a wheel shows changes to that list once it is given a new
 * adapter.
 */
package com.brirotia.dialog.expand;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.brirotia.dialog.R;
import com.brirotia.dialog.base.BaseBottomRoundDialog;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.List;

/** A bottom dialog with 取消, a title and 确认 above its choosing views; 确认 calls onConfirm and closes. */
public abstract class BaseChooseDialog extends BaseBottomRoundDialog<ViewDataBinding> {
    protected final TextView tvTitle, tvConfirm;
    private final LinearLayout content;

    protected BaseChooseDialog(Context context) {
        super(context);
        View root = LayoutInflater.from(context).inflate(R.layout.brirotia_dialog_bottom, null);
        setContentView(root);
        tvTitle = root.findViewById(R.id.tv_title);
        tvConfirm = root.findViewById(R.id.tv_confirm);
        content = root.findViewById(R.id.ll_content);
        root.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        // If onConfirm throws, dismiss is not reached and the dialog stays open.
        tvConfirm.setOnClickListener(v -> {
            onConfirm();
            dismiss();
        });
    }

    protected abstract void onConfirm();

    public void setTitleStyle(String title, int color, int sizeSp) {
        style(tvTitle, title, color, sizeSp);
    }

    public void setConfirmStyle(String text, int color, int sizeSp) {
        style(tvConfirm, text, color, sizeSp);
    }

    private static void style(TextView tv, String text, int color, int sizeSp) {
        tv.setText(text);
        tv.setTextColor(color);
        // The size is in sp, so it scales with the user's font size setting.
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
    }

    /** Adds a view taking an equal share of the width. */
    protected <V extends View> V add(V view) {
        // Width 0 with weight 1 gives each added view the same share, e.g. three wheels take a
        // third each.
        content.addView(view, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return view;
    }

    protected WheelView addWheel(List<String> items, String label) {
        WheelView wheel = add(new WheelView(getContext()));
        wheel.setAdapter(adapter(items));
        wheel.setLabel(label);
        return wheel;
    }

    /**
     * Count and items are read from items on each call, with no copy. ChooseDateDialog relies on
     * this when it refills its day list and sets a new adapter.
     */
    protected static WheelAdapter<String> adapter(List<String> items) {
        return new WheelAdapter<String>() {
            @Override
            public int getItemsCount() {
                return items.size();
            }

            @Override
            public String getItem(int index) {
                return items.get(index);
            }

            @Override
            public int indexOf(String o) {
                // A missing item gives -1, as List.indexOf does.
                return items.indexOf(o);
            }
        };
    }
}
