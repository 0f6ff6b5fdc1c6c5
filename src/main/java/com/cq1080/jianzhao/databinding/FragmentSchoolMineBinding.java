/*
 * Declares the view handles and the bindable SchoolBean for the school "mine" layout. Static
 * inflate and bind helpers route to ViewDataBinding with R.layout.fragment_school_mine. A subclass
 * supplies setSchool, and getSchool returns the stored value. The overloads without a component
 * fall back to DataBindingUtil's default component, and the overloads that take one are
 * deprecated.
 */
package com.cq1080.jianzhao.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.bean.SchoolBean;

public abstract class FragmentSchoolMineBinding extends ViewDataBinding {

    /**
     * Assigned once in the constructor; because they are final and public, callers can read the
     * views but cannot replace them.
     */
    public final TextView apply;
    public final androidx.cardview.widget.CardView cardView;
    public final androidx.constraintlayout.widget.ConstraintLayout clPersonal;
    public final de.hdodenhof.circleimageview.CircleImageView imageView;
    public final android.widget.LinearLayout llCityPartner;
    public final android.widget.LinearLayout llThirdService;
    public final android.widget.ImageView setting;
    public final TextView textView3;
    public final TextView tvContactUs;
    public final TextView tvCorporateInformation;
    public final TextView tvFavoriteMe;
    public final android.widget.TextView tvRechargeRecruitment;
    public final TextView tvShareApp;
    public final TextView tvSwitchIdentities;
    public final TextView tvSystemSettings;

    /**
     * Bindable bean written by the subclass's setSchool; getSchool returns it as is, and it is
     * null until one is set.
     */
    @Bindable
    protected SchoolBean mSchool;

    /**
     * The parameters arrive in the caller's cast order, and each is stored unchanged into the
     * field of the same name, so the order must line up with the field list.
     */
    protected FragmentSchoolMineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView apply
        , androidx.cardview.widget.CardView cardView
        , androidx.constraintlayout.widget.ConstraintLayout clPersonal
        , de.hdodenhof.circleimageview.CircleImageView imageView
        , android.widget.LinearLayout llCityPartner
        , android.widget.LinearLayout llThirdService
        , android.widget.ImageView setting
        , TextView textView3
        , TextView tvContactUs
        , TextView tvCorporateInformation
        , TextView tvFavoriteMe
        , android.widget.TextView tvRechargeRecruitment
        , TextView tvShareApp
        , TextView tvSwitchIdentities
        , TextView tvSystemSettings
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.apply = apply;
        this.cardView = cardView;
        this.clPersonal = clPersonal;
        this.imageView = imageView;
        this.llCityPartner = llCityPartner;
        this.llThirdService = llThirdService;
        this.setting = setting;
        this.textView3 = textView3;
        this.tvContactUs = tvContactUs;
        this.tvCorporateInformation = tvCorporateInformation;
        this.tvFavoriteMe = tvFavoriteMe;
        this.tvRechargeRecruitment = tvRechargeRecruitment;
        this.tvShareApp = tvShareApp;
        this.tvSwitchIdentities = tvSwitchIdentities;
        this.tvSystemSettings = tvSystemSettings;
    }

    /**
     * Abstract, so the concrete binding decides how a new bean reaches the views; writing mSchool
     * directly bypasses that step.
     */
    public abstract void setSchool(SchoolBean School);
    public SchoolBean getSchool() {
        return mSchool;
    }

    /**
     * With attachToRoot true, the view is added to root; otherwise root only supplies layout
     * parameters.
     */
    public static FragmentSchoolMineBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSchoolMineBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentSchoolMineBinding>inflateInternal(inflater, R.layout.fragment_school_mine, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so the root view gets no layout parameters from a container.
     */
    public static FragmentSchoolMineBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSchoolMineBinding inflate(android.view.LayoutInflater inflater, Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentSchoolMineBinding>inflateInternal(inflater, R.layout.fragment_school_mine, null, false, component);
    }
    /**
     * Wraps a view already inflated from R.layout.fragment_school_mine rather than inflating a new
     * one.
     */
    public static FragmentSchoolMineBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSchoolMineBinding bind(android.view.View view, Object component) {
        return (FragmentSchoolMineBinding)bind(component, view, R.layout.fragment_school_mine);
    }
}
