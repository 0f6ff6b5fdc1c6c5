/*
 * Builds the city chooser in code, with no XML. A NestedScrollView holds a column with the current
 * location, a three-column hot-city grid and the city list, and a 30 dp SideBar lies over the
 * right edge. The view holds no data or listeners; callers fill the lists and connect the side bar
 * through the getters. Both RecyclerViews wrap their content and do not scroll on their own, so
 * the outer scroll view moves everything as one page.
 */
package com.skyscape.skyscape_view.choose_city;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.skyscape.skyscape_view.R;
import com.skyscape.skyscape_view.sidebar.SideBar;

/**
 * 选择城市视图：当前定位、热门城市(3列)、按字母分组的全部城市，右侧为字母索引条
 */
public class ChooseCityView extends FrameLayout {
    private final NestedScrollView ntsv;
    private final TextView tvLocation;
    private final RecyclerView rvHotCity;
    private final RecyclerView rvLetterCity;
    private final SideBar sideBar;

    public ChooseCityView(Context context) {
        this(context, null);
    }

    public ChooseCityView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other two constructors pass null attributes and style 0 to this one, so every path
     * builds the same tree.
     */
    public ChooseCityView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        // The right padding of 40 dp is wider than the 30 dp SideBar, so the side bar does not
        // cover the content.
        content.setPadding(dp(15), 0, dp(40), dp(15));

        content.addView(label(R.string.skyscape_current_location));
        tvLocation = new TextView(context);
        // Shows the "locating" text until a caller sets the found city through getTvLocation.
        tvLocation.setText(R.string.skyscape_locating);
        tvLocation.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvLocation.setTextColor(ContextCompat.getColor(context, R.color.skyscape_text));
        tvLocation.setGravity(Gravity.CENTER);
        tvLocation.setBackgroundResource(R.drawable.skyscape_bg_city_name);
        tvLocation.setPadding(dp(20), 0, dp(20), 0);
        // Its height is fixed at 34 dp, and its width follows the text.
        content.addView(tvLocation, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(34)));

        content.addView(label(R.string.skyscape_hot_city));
        // Three equal columns; the caller's adapter supplies the hot cities.
        rvHotCity = list(new GridLayoutManager(context, 3));
        content.addView(rvHotCity);

        rvLetterCity = list(new LinearLayoutManager(context));
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The full list has no label of its own, only a 25 dp gap below the grid.
        lp.topMargin = dp(25);
        content.addView(rvLetterCity, lp);

        ntsv = new NestedScrollView(context);
        ntsv.addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // The scroll view is added before the SideBar, so the side bar is drawn above it.
        addView(ntsv, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        sideBar = new SideBar(context);
        // Gravity END pins the side bar to the right edge at full height.
        addView(sideBar, new LayoutParams(dp(30), LayoutParams.MATCH_PARENT, Gravity.END));
    }

    private TextView label(int text) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        tv.setTextColor(ContextCompat.getColor(getContext(), R.color.skyscape_text_grey));
        tv.setPadding(0, dp(15), 0, dp(10));
        return tv;
    }

    private RecyclerView list(RecyclerView.LayoutManager layoutManager) {
        RecyclerView rv = new RecyclerView(getContext());
        rv.setLayoutManager(layoutManager);
        // With nested scrolling off, a fling on a list scrolls the outer NestedScrollView.
        rv.setNestedScrollingEnabled(false);
        rv.setOverScrollMode(OVER_SCROLL_NEVER);
        rv.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return rv;
    }

    private int dp(float dp) {
        // Rounds down: 15 dp at density 2.75 is 41 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * Callers can use this to scroll the page, for example to a letter group picked on the side
     * bar.
     */
    public NestedScrollView getNtsv() {
        return ntsv;
    }

    public TextView getTvLocation() {
        return tvLocation;
    }

    public RecyclerView getRvHotCity() {
        return rvHotCity;
    }

    public RecyclerView getRvLetterCity() {
        return rvLetterCity;
    }

    public SideBar getSideBar() {
        return sideBar;
    }
}
