/*
 * A bottom wheel dialog that lists the sub-categories of one category from XiaoDingClassify.
 * setData fills two lists in the same order, names for the wheel and subs for the result, so the
 * wheel's index picks both; on confirm the dialog closes and then reports the index, name and
 * sub-category.
 */
package com.cq1080.jianzhao.view;

import android.content.Context;

import com.contrarywind.view.WheelView;
import com.cq1080.jianzhao.bean.XiaoDingClassify;
import com.skyscape.skyscape_view.dialog.BaseBottomDialog;

import java.util.ArrayList;
import java.util.List;

/** Picks a sub-category of one course category (position 1 is the first category); 确定 hands it over. */
public class BottomChooseLinkage extends BaseBottomDialog<BottomChooseLinkage> {
    private final List<String> names = new ArrayList<>();
    private List<XiaoDingClassify.CategoryBean.SubBean> subs = new ArrayList<>();
    private OnClickListener positive;
    private WheelView wheel;

    public BottomChooseLinkage(Context context) {
        super(context);
    }

    public BottomChooseLinkage setData(XiaoDingClassify data, int position) {
        // position counts from 1, so 1 reads index 0; 0 or a value past the list end throws
        // IndexOutOfBoundsException.
        subs = data.getCategory().get(position - 1).getSub();
        names.clear();
        // names[i] is the name of subs[i], which is what lets onConfirm read both with one index.
        for (XiaoDingClassify.CategoryBean.SubBean sub : subs) names.add(sub.getName());
        return this;
    }

    public BottomChooseLinkage setPositiveButton(OnClickListener listener) {
        positive = listener;
        return this;
    }

    @Override
    protected void fill() {
        // The wheel gets the names list and starts on its first item.
        wheel = addWheel(names, 0);
    }

    @Override
    protected void onConfirm() {
        // The dialog closes before the listener runs, so the listener may open other UI.
        dissmiss();
        // With no sub-categories nothing is reported, which also keeps names.get away from an
        // empty list.
        if (positive != null && !subs.isEmpty()) {
            int i = wheel.getCurrentItem();
            positive.onClick(i, names.get(i), subs.get(i));
        }
    }

    public interface OnClickListener {
        void onClick(int position, String name, XiaoDingClassify.CategoryBean.SubBean select);
    }
}
