/*
 * Drives a RefreshView inside a Robolectric activity. bind gives it an adapter that writes each
 * string into a city-name row, and a refresh listener that counts requests. On each refresh the
 * listener hands the fixed first page to the adapter, or shows the no-data view when that page is
 * empty, then finishes the refresh. The tests check three things: auto refresh and running it
 * again, rows restored from a RefreshVM without any request, and showing and removing the no-data
 * view.
 */
package com.brirotia.refreshview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.skyscape.skyscape_view.databinding.ItemRvCityNameBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RefreshViewTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final RefreshView<String> view = new RefreshView<>(activity);
    private int requests;

    /**
     * firstPage is what every refresh in the test fetches.
     */
    private void bind(List<String> firstPage) {
        view.setAdapter(new RVBindingAdapter<String>(activity, 0) {
            @Override
            public int getLayoutId() {
                return com.skyscape.skyscape_view.R.layout.item_rv_city_name;
            }

            @Override
            public void setPresentor(SuperBindingViewHolder holder, int position) {
                ((ItemRvCityNameBinding) holder.getBinding()).tvName.setText(getDataList().get(position));
            }
        });
        view.getSmartRefreshLayout().setOnRefreshListener(layout -> {
            requests++;
            if (firstPage.isEmpty()) view.showNoDataView();
            else view.getAdapter().refresh(firstPage);
            // Ending the refresh lets a later auto refresh start again; without it the second
            // request in the first test would not be counted.
            layout.finishRefresh(true);
        });
        activity.setContentView(view);
    }

    private String row(int i) {
        // Idling the main looper first lets the posted layout and binding run, so the RecyclerView
        // has its children before one is read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rv = view.getRecyclerView();
        return ((TextView) rv.getChildAt(i)).getText().toString();
    }

    @Test
    public void autoRefreshShowsTheFirstPageAndCanRunAgain() {
        bind(Arrays.asList("北京", "上海"));
        view.autoRefresh();
        assertEquals("上海", row(1));
        view.noAnimAutoRefresh();
        shadowOf(Looper.getMainLooper()).idle();
        // Two requests: the first auto refresh and the no-animation one, which ran the listener
        // again after the first finished.
        assertEquals(2, requests);
    }

    @Test
    public void keptRowsAreShownWithoutARequest() {
        bind(Arrays.asList("北京"));
        RefreshVM<String> vm = new RefreshVM<>();
        vm.onRefresh(Arrays.asList("重庆"));
        vm.onLoadMore(Arrays.asList("成都"));
        // A VM that already holds rows puts them straight into the view, so no refresh runs and
        // requests stays 0; the rows are 重庆 then 成都.
        vm.start(view);
        assertEquals(0, requests);
        assertEquals("成都", row(1));
        // A fresh VM holds no rows, so startNoAnim refreshes, and the listener supplies 北京.
        new RefreshVM<String>().startNoAnim(view);
        assertEquals("北京", row(0));
    }

    @Test
    public void emptyPageShowsTheNoDataView() {
        bind(Collections.emptyList());
        view.autoRefresh();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.INVISIBLE, view.getRecyclerView().getVisibility());
        // The no-data view is the RefreshView's second child, and its second child is the TextView
        // with the message.
        TextView text = (TextView) ((ViewGroup) view.getChildAt(1)).getChildAt(1);
        assertEquals(activity.getString(R.string.refresh_view_no_data), text.getText().toString());
        view.removeNoDataView();
        // Removing the no-data view leaves only the first child and makes the list visible again.
        assertEquals(1, view.getChildCount());
        assertEquals(View.VISIBLE, view.getRecyclerView().getVisibility());
    }
}
