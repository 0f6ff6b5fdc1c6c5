/*
 * Base type for the notice row binding. It exposes no view fields, only the @Bindable notice item.
 * Static helpers inflate or bind item_rv_notice and cast to this type. The subclass owns every
 * view and does the binding.
 */
package com.cq1080.jianzhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cq1080.jianzhao.R;

public abstract class ItemRvNoticeBinding extends ViewDataBinding {

    /**
     * No views are passed up, because the subclass keeps its bound views private.
     */
    protected ItemRvNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The subclass stores the notice, marks it dirty and schedules a rebind.
     */
    public abstract void setData(@Nullable com.cq1080.jianzhao.bean.Notice data);

    @Nullable
    public com.cq1080.jianzhao.bean.Notice getData() {
        // Returns null until setData has been called.
        return mData;
    }

    @Bindable
    @Nullable
    protected com.cq1080.jianzhao.bean.Notice mData;


    @NonNull
    public static ItemRvNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. attachToRoot decides whether the row is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRvNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemRvNoticeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_notice, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemRvNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRvNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the row is left detached.
        return (ItemRvNoticeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_notice, null, false, bindingComponent);
    }
    public static ItemRvNoticeBinding bind(@NonNull View view) {
        // Wraps a view of this layout that already exists in its binding.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRvNoticeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemRvNoticeBinding)bind(bindingComponent, view, R.layout.item_rv_notice);
    }
}
