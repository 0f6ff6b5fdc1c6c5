/*
 * Shows one fixed text in every state, while the library's header changes its text and arrow as
 * the refresh goes on.
 */
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

/** Stand-in for SmartRefreshLayout v1's ClassicsHeader (not served by Maven Central): a text line in a coloured band. */
public class ClassicsHeader extends LinearLayout implements RefreshHeader {
    private final TextView text;

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        text = new TextView(context);
        text.setText("正在刷新...");
        addView(text);
    }

    public ClassicsHeader setPrimaryColor(int color) {
        setBackgroundColor(color);
        return this;
    }

    public ClassicsHeader setAccentColor(int color) {
        text.setTextColor(color);
        return this;
    }

    @Override
    public View getView() {
        return this;
    }
}
