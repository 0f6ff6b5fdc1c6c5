/*
 * Base type for the photo row binding. It exposes the delete icon and the rounded photo view.
 * Static helpers inflate or bind item_rv_photo and cast to this type. No data variable is
 * declared, so nothing here sets the content of either view.
 */
package com.cq1080.jianzhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cq1080.jianzhao.R;

public abstract class ItemRvPhotoBinding extends ViewDataBinding {
    /**
     * Filled once by the subclass constructor; both fields are final and non-null after it.
     */
    @NonNull
    public final android.widget.ImageView delete;
    @NonNull
    public final com.cq1080.jianzhao.view.RoundAngleImageView photoCandeleted;

    protected ItemRvPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView delete
        , com.cq1080.jianzhao.view.RoundAngleImageView photoCandeleted
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.delete = delete;
        this.photoCandeleted = photoCandeleted;
    }


    @NonNull
    public static ItemRvPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. attachToRoot decides whether the row is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRvPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The library resolves the concrete binding for this layout id.
        return (ItemRvPhotoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_photo, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemRvPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRvPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the row stays detached.
        return (ItemRvPhotoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_photo, null, false, bindingComponent);
    }
    public static ItemRvPhotoBinding bind(@NonNull View view) {
        // Wraps a view of this layout that already exists.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRvPhotoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemRvPhotoBinding)bind(bindingComponent, view, R.layout.item_rv_photo);
    }
}
