/*
 * Uses a binding's root as the holder's item view and keeps the binding, so the adapter can set
 * variables on reused rows.
 */
package com.brirotia.refreshview;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** A row holder keeping the row's data binding. */
public class SuperBindingViewHolder extends RecyclerView.ViewHolder {
    private final ViewDataBinding binding;

    public SuperBindingViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public ViewDataBinding getBinding() {
        return binding;
    }
}
