/*
 * Builds a dialog with no title, a white window background rounded only at the top, and bottom
 * gravity, then makes the window full width and as tall as its content each time it starts.
 * bindView inflates a data binding layout, sets its root as the content and hands back the typed
 * binding.
 */
package com.brirotia.dialog.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** A full-width dialog at the bottom of the screen with round top corners. */
public class BaseBottomRoundDialog<B extends ViewDataBinding> extends Dialog {

    public BaseBottomRoundDialog(Context context) {
        super(context);
        // The no-title feature has to be requested before any content is set, so it comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 12 dp in px, e.g. density 3 gives a 36 px radius.
        float r = 12 * context.getResources().getDisplayMetrics().density;
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        // Radii go in x,y pairs per corner, clockwise from top-left: the four r values round
        // top-left and top-right, and the zeros keep the bottom corners square.
        bg.setCornerRadii(new float[]{r, r, r, r, 0, 0, 0, 0});
        getWindow().setBackgroundDrawable(bg);
        getWindow().setGravity(Gravity.BOTTOM);
    }

    /** Inflates a data binding layout as the content and returns its binding. */
    public B bindView(int layoutId) {
        B binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), layoutId, null, false);
        setContentView(binding.getRoot());
        return binding;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Width and height are set again on every start: the width spans the screen and the height
        // follows the content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
