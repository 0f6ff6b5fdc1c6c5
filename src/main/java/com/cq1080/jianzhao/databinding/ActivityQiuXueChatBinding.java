/*
 * Holds the four views of the activity_qiu_xue_chat layout: the title bar, the back icon, the
 * title text and a chat UI kit ChatLayout. It also provides inflate and bind factories for that
 * layout. The layout declares no variables, so there is no setter or getter, and callers use the
 * binding only to reach these views after inflation. Each factory resolves to a ViewDataBinding
 * base method called with R.layout.activity_qiu_xue_chat. The shorter overloads fill in the
 * default binding component.
 */
package com.cq1080.jianzhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cq1080.jianzhao.R;

public abstract class ActivityQiuXueChatBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout baseTitle;
    /**
     * Typed as the kit's ChatLayout, so callers can use its API on this field without casting.
     */
    @NonNull
    public final com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout chatLayout;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView tvTitle;

    /**
     * Each view is assigned once. A subclass must pass them in this parameter order, or the
     * handles point at the wrong views.
     */
    protected ActivityQiuXueChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout baseTitle, com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout chatLayout,
            ImageView ivBack, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseTitle = baseTitle;
        this.chatLayout = chatLayout;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
    }

    /**
     * attachToRoot false leaves adding the returned root to the parent up to the caller.
     */
    @NonNull
    public static ActivityQiuXueChatBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityQiuXueChatBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityQiuXueChatBinding>inflateInternal(inflater, R.layout.activity_qiu_xue_chat, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root's layout parameters are not resolved against any
     * container.
     */
    @NonNull
    public static ActivityQiuXueChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityQiuXueChatBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
        return ViewDataBinding.<ActivityQiuXueChatBinding>inflateInternal(inflater, R.layout.activity_qiu_xue_chat, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_qiu_xue_chat instead of creating a new tree.
     */
    public static ActivityQiuXueChatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityQiuXueChatBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityQiuXueChatBinding)bind(component, view, R.layout.activity_qiu_xue_chat);
    }
}
