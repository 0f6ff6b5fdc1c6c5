// Stand-in for the customised TUIKit (not served): title bar of the chat and conversation layouts, built in code.
package com.tencent.qcloud.tim.uikit.component;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TitleBarLayout extends LinearLayout {
    private final TextView middleTitle;

    public TitleBarLayout(Context context) {
        this(context, null);
    }

    public TitleBarLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Only a middle title is built and attrs are ignored; TUIKit's bar also has left and right
     * groups.
     */
    public TitleBarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        setMinimumHeight((int) (48 * getResources().getDisplayMetrics().density));
        middleTitle = new TextView(context);
        middleTitle.setTextSize(17);
        middleTitle.setTextColor(Color.parseColor("#333333"));
        addView(middleTitle);
    }

    public TextView getMiddleTitle() {
        return middleTitle;
    }
}
