/*
 * Builds an update prompt entirely in code. It shows a centred 发现新版本 title and one grey line per
 * description entry. Below them is a row of two equal-width buttons. The whole layout is a
 * vertical LinearLayout, set as the content at four fifths of the screen width. The text helper
 * gives every label its size, colour and padding.
 */
package com.cq1080.jianzhao.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/** Tells of a new app version with its change notes; 立即更新 and 以后再说 go to the listener and close it. */
public class UpdateDialog extends Dialog {
    private Linster linster;

    public UpdateDialog(Context context, List<String> description) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back presses and outside taps cannot close the dialog, so only the two buttons end it.
        setCancelable(false);
        // This is 16dp converted to pixels. For example, density 3.0 gives 48, which also makes
        // each button pad * 3 = 144 px tall.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, 0);
        root.setBackgroundColor(Color.WHITE);
        TextView title = text("发现新版本", 17, "#333333");
        title.setGravity(Gravity.CENTER);
        root.addView(title);
        // With a null list, only the title and buttons appear. An empty list gives the same
        // result.
        if (description != null) {
            for (String line : description) root.addView(text(line, 14, "#666666"));
        }
        LinearLayout buttons = new LinearLayout(context);
        TextView later = text("以后再说", 15, "#999999"), update = text("立即更新", 15, "#3DBCE4");
        later.setGravity(Gravity.CENTER);
        update.setGravity(Gravity.CENTER);
        later.setOnClickListener(v -> {
            // dismiss runs before the listener, so the dialog is already closing when cancel runs.
            // With no listener set, the tap only closes the dialog.
            dismiss();
            if (linster != null) linster.cancel();
        });
        update.setOnClickListener(v -> {
            dismiss();
            if (linster != null) linster.update();
        });
        // A width of 0 with weight 1 for each button splits the row into two equal halves.
        buttons.addView(later, new LinearLayout.LayoutParams(0, pad * 3, 1));
        buttons.addView(update, new LinearLayout.LayoutParams(0, pad * 3, 1));
        root.addView(buttons);
        // Sets the width to four fifths of the screen in pixels, using integer division. For
        // example, 1080 wide gives 864. The height wraps the content.
        setContentView(root, new ViewGroup.LayoutParams(context.getResources().getDisplayMetrics().widthPixels * 4 / 5,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private TextView text(String text, int sp, String color) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setTextSize(sp);
        tv.setTextColor(Color.parseColor(color));
        tv.setGravity(Gravity.CENTER_VERTICAL);
        // This padding is 6 raw pixels, not dp, unlike the dp-based pad above.
        tv.setPadding(0, 6, 0, 6);
        return tv;
    }

    /**
     * May be called after construction, because the click handlers read the field at tap time.
     * Passing null leaves the buttons only closing the dialog.
     */
    public void setLinster(Linster linster) {
        this.linster = linster;
    }

    public interface Linster {
        void update();

        void cancel();
    }
}
