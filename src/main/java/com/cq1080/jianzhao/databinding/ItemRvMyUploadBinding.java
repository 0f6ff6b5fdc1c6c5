/*
 * Base type for the upload row binding. It holds the three view references callers can reach and
 * the @Bindable upload item. Static helpers inflate or bind the item_rv_my_upload layout and cast
 * the result. The concrete subclass supplies setData and the actual view updates.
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

public abstract class ItemRvMyUploadBinding extends ViewDataBinding {
    /**
     * Views reachable by id. They are final and filled once by the subclass constructor from its
     * mapped bindings array.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clBg;
    @NonNull
    public final com.cq1080.jianzhao.view.RoundAngleImageView roundAngleImageView2;
    @NonNull
    public final android.widget.TextView tvStatus;

    protected ItemRvMyUploadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clBg
        , com.cq1080.jianzhao.view.RoundAngleImageView roundAngleImageView2
        , android.widget.TextView tvStatus
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clBg = clBg;
        this.roundAngleImageView2 = roundAngleImageView2;
        this.tvStatus = tvStatus;
    }

    /**
     * The subclass stores the item, flags it dirty and requests a rebind.
     */
    public abstract void setData(@Nullable com.cq1080.jianzhao.bean.UploadVideo data);

    @Nullable
    public com.cq1080.jianzhao.bean.UploadVideo getData() {
        // Returns whatever setData last stored, or null before any call.
        return mData;
    }

    @Bindable
    @Nullable
    protected com.cq1080.jianzhao.bean.UploadVideo mData;


    @NonNull
    public static ItemRvMyUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent. With attachToRoot true the row is added
        // to root; with false, root only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRvMyUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates through the data binding library, which resolves the concrete class for this
        // layout id.
        return (ItemRvMyUploadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_my_upload, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemRvMyUploadBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the row is not attached and gets no parent layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRvMyUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemRvMyUploadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_my_upload, null, false, bindingComponent);
    }
    public static ItemRvMyUploadBinding bind(@NonNull View view) {
        // Binds a view of this layout that is already inflated, instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRvMyUploadBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemRvMyUploadBinding)bind(bindingComponent, view, R.layout.item_rv_my_upload);
    }
}
