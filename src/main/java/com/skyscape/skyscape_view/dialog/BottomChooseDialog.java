package com.skyscape.skyscape_view.dialog;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks one string of a list: tapping a row, or 确定 on the checked row, calls the positive listener and closes.
 * 确定 with no row checked (a given index of -1) hands over -1 and null.
 */
public class BottomChooseDialog extends BaseBottomDialog<BottomChooseDialog> {
    private List<String> data = new ArrayList<>();
    private int index;
    private OnClickListener positive;
    private ListView listView;

    public BottomChooseDialog(Context context) {
        super(context);
    }

    public BottomChooseDialog setData(List<String> data) {
        return setData(data, 0);
    }

    /** index is the row checked when the dialog opens. */
    public BottomChooseDialog setData(List<String> data, int index) {
        this.data = data;
        this.index = index;
        return this;
    }

    public BottomChooseDialog setPositiveButton(OnClickListener listener) {
        positive = listener;
        return this;
    }

    @Override
    protected void fill() {
        listView = add(new ListView(context));
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_single_choice, data));
        if (index >= 0 && index < data.size()) listView.setItemChecked(index, true);
        listView.setOnItemClickListener((parent, view, position, id) -> choose(position));
    }

    @Override
    protected void onConfirm() {
        choose(listView.getCheckedItemPosition());
    }

    private void choose(int position) {
        boolean ok = position >= 0 && position < data.size();
        if (positive != null) positive.onClick(ok ? position : -1, ok ? data.get(position) : null);
        dissmiss();
    }

    public interface OnClickListener {
        void onClick(int position, String data);
    }
}
