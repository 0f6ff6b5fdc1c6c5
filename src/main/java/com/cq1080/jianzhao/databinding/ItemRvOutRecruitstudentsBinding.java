/*
 * Base type for the out-recruit-students row binding. It exposes ten child views: four guidelines,
 * the content layout, two texts, two action texts and a plain View. Static helpers inflate or bind
 * item_rv_out_recruitstudents. No data variable is declared, so no content is set on these views
 * here; callers write to them directly.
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

public abstract class ItemRvOutRecruitstudentsBinding extends ViewDataBinding {
    /**
     * Guidelines are ConstraintLayout positioning aids. They are exposed only as references, and
     * nothing here reads them.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline62;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline63;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline64;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline65;
    /**
     * Content container of the row. The root is a separate view held by the subclass.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout itemText;
    @NonNull
    public final android.widget.TextView money;
    @NonNull
    public final android.widget.TextView textView26;
    /**
     * Both action texts are exposed so callers can reach them. This class sets no text or listener
     * on them.
     */
    @NonNull
    public final android.widget.TextView tvDeletePosition;
    @NonNull
    public final android.widget.TextView tvOpenPosition;
    @NonNull
    public final android.view.View view3;

    /**
     * The subclass passes each view from its mapped slot, so the parameter order here must match
     * the cast order there.
     */
    protected ItemRvOutRecruitstudentsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Guideline guideline62
        , androidx.constraintlayout.widget.Guideline guideline63
        , androidx.constraintlayout.widget.Guideline guideline64
        , androidx.constraintlayout.widget.Guideline guideline65
        , androidx.constraintlayout.widget.ConstraintLayout itemText
        , android.widget.TextView money
        , android.widget.TextView textView26
        , android.widget.TextView tvDeletePosition
        , android.widget.TextView tvOpenPosition
        , android.view.View view3
        ) {
        // The subclass passes a local field count of 0, since nothing observable is bound.
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline62 = guideline62;
        this.guideline63 = guideline63;
        this.guideline64 = guideline64;
        this.guideline65 = guideline65;
        this.itemText = itemText;
        this.money = money;
        this.textView26 = textView26;
        this.tvDeletePosition = tvDeletePosition;
        this.tvOpenPosition = tvOpenPosition;
        this.view3 = view3;
    }


    @NonNull
    public static ItemRvOutRecruitstudentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. attachToRoot decides whether the row is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRvOutRecruitstudentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The library resolves the concrete binding class from the layout id, and the cast narrows
        // it to this type.
        return (ItemRvOutRecruitstudentsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_out_recruitstudents, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemRvOutRecruitstudentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRvOutRecruitstudentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached, with no parent layout params.
        return (ItemRvOutRecruitstudentsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_out_recruitstudents, null, false, bindingComponent);
    }
    public static ItemRvOutRecruitstudentsBinding bind(@NonNull View view) {
        // Wraps a row of this layout that is already inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRvOutRecruitstudentsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemRvOutRecruitstudentsBinding)bind(bindingComponent, view, R.layout.item_rv_out_recruitstudents);
    }
}
