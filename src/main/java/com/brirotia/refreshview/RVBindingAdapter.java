/*
 * Keeps its own copy of the rows. refresh and setDataList replace it, loadMore appends to it and
 * clear empties it, and each then notifies RecyclerView of the change. getDataList returns that
 * list itself, not a copy, so a caller who edits it must notify the adapter. A row's item and
 * position are ready before the subclass's setPresentor is called.
 */
package com.brirotia.refreshview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows inflated from getLayoutId() through data binding; each row gets its item as variable brVariableId, then
 * setPresentor does the rest.
 */
public abstract class RVBindingAdapter<T> extends RecyclerView.Adapter<SuperBindingViewHolder> {
    private final Context context;
    private final int brVariableId;
    /**
     * refresh and loadMore copy the caller's elements in, so later changes to the caller's list
     * don't show here.
     */
    private final List<T> dataList = new ArrayList<>();

    public RVBindingAdapter(Context context, int brVariableId) {
        this.context = context;
        this.brVariableId = brVariableId;
    }

    public abstract int getLayoutId();

    public abstract void setPresentor(SuperBindingViewHolder holder, int position);

    @NonNull
    @Override
    public SuperBindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against parent without attaching, so the row gets the parent's layout params
        // and RecyclerView attaches it itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), parent, false);
        return new SuperBindingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull SuperBindingViewHolder holder, int position) {
        holder.getBinding().setVariable(brVariableId, dataList.get(position));
        // Applies the item now instead of on the next frame, so the row is measured with its data
        // and setPresentor finds the views already bound.
        holder.getBinding().executePendingBindings();
        setPresentor(holder, position);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public List<T> getDataList() {
        return dataList;
    }

    public void setDataList(List<T> list) {
        refresh(list);
    }

    /** Replaces all rows. */
    public void refresh(List<T> list) {
        dataList.clear();
        // A null list just empties the rows.
        if (list != null) dataList.addAll(list);
        notifyDataSetChanged();
    }

    /** Appends rows. */
    public void loadMore(List<T> list) {
        if (list == null || list.isEmpty()) return;
        int start = dataList.size();
        dataList.addAll(list);
        // E.g. 20 rows plus 10 more notifies an insert at 20 of 10 items, so only positions 20 to
        // 29 are added.
        notifyItemRangeInserted(start, list.size());
    }

    public void clear() {
        dataList.clear();
        notifyDataSetChanged();
    }
}
