/*
 * Checks data binding layouts on their own: each test inflates a layout against a bare Robolectric
 * activity, sets a variable, applies it with executePendingBindings and reads the views back.
 * texts() walks the view tree depth-first in child order, so expected lists follow the layout's
 * order of TextViews.
 */
package com.cq1080.jianzhao.databinding;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirotia.refreshview.BR;
import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.bean.Notice;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BindingTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private <T extends ViewDataBinding> T inflate(int layout) {
        // A null parent with attachToParent false gives a root view that is not attached anywhere.
        return DataBindingUtil.inflate(LayoutInflater.from(activity), layout, null, false);
    }

    private static List<String> texts(View view, List<String> into) {
        // Any TextView subclass counts; a view that is a TextView is not searched further because
        // it is not a ViewGroup.
        if (view instanceof TextView) into.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), into);
        }
        return into;
    }

    @Test
    public void aBindingInTheSourcesShowsItsVariable() {
        ItemRvWelfareBinding binding = inflate(R.layout.item_rv_welfare);
        // setVariable's boolean result is ignored, so only the text assertion shows that this
        // layout took BR.data.
        binding.setVariable(BR.data, "五险一金");
        // Without this call the binding would only be applied on a later frame, and the text would
        // still be empty.
        binding.executePendingBindings();
        assertEquals("五险一金", binding.tvLable.getText().toString());
    }

    @Test
    public void aGeneratedBindingShowsTheBeanAndEvaluatesItsExpressions() {
        NoticeItemBinding binding = inflate(R.layout.notice_item);
        binding.setNotice(new Gson().fromJson("{\"title\":\"面试通知\",\"content\":\"明天十点\",\"is_select\":1}", Notice.class));
        binding.executePendingBindings();
        assertEquals(List.of("面试通知", "明天十点"), texts(binding.getRoot(), new ArrayList<>()));
        // is_select 1 hides the red point.
        assertEquals(View.GONE, binding.redPoint.getVisibility());

        binding.setNotice(new Gson().fromJson("{\"title\":\"新消息\",\"is_select\":0}", Notice.class));
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, binding.redPoint.getVisibility());
        // With is_select 0 the point shows, and missing content is shown as an empty text rather
        // than being dropped from the list.
        assertEquals(List.of("新消息", ""), texts(binding.getRoot(), new ArrayList<>()));
    }
}
