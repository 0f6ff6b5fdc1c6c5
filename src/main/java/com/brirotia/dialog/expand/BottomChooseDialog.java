/*
 * Lists getDataList() in a single-choice ListView inside the choose frame. Each show fetches the
 * list and title again and keeps the checked row if it still fits the new list. Rows can only be
 * picked after show, since data is set only there.
 */
package com.brirotia.dialog.expand;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.List;

/** Picks one of getDataList(): tapping a row, or 确认 on the checked row, hands it to onConfirmClicked. */
public abstract class BottomChooseDialog<T> extends BaseChooseDialog {
    private final ListView listView;
    private List<T> data;

    public BottomChooseDialog(Context context) {
        super(context);
        listView = add(new ListView(context));
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            onConfirmClicked(data.get(position));
            dismiss();
        });
    }

    public abstract List<T> getDataList();

    protected abstract void onConfirmClicked(T data);

    protected abstract String getTitle();

    @Override
    public void show() {
        // Read before setAdapter, which clears the list's checks.
        int checked = listView.getCheckedItemPosition();
        data = getDataList();
        tvTitle.setText(getTitle());
        listView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_single_choice, data));
        // No check (-1) or one past the end falls back to row 0, e.g. check 5 on a 3-row list
        // becomes row 0. An empty list gets no check.
        if (!data.isEmpty()) listView.setItemChecked(checked >= 0 && checked < data.size() ? checked : 0, true);
        super.show();
    }

    @Override
    protected void onConfirm() {
        int checked = listView.getCheckedItemPosition();
        // The check is bounds-tested again, so an empty list confirms nothing.
        if (checked >= 0 && checked < data.size()) onConfirmClicked(data.get(checked));
    }
}
