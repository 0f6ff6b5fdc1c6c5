/*
 * Declares the typed view handles and the bindable SchoolBean for the school center layout, and
 * leaves setSchoolBean to a subclass that also triggers the rebind. The static inflate and bind
 * helpers all route to ViewDataBinding with R.layout.fragment_school_center. The variants without
 * a component argument use DataBindingUtil's default component, and those that take one are
 * deprecated. Callers get an instance through these helpers and then supply a SchoolBean;
 * getSchoolBean returns the last one stored.
 */
package com.cq1080.jianzhao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.bean.SchoolBean;

public abstract class FragmentSchoolCenterBinding extends ViewDataBinding {

    /**
     * Handles for views in the layout, assigned once in the constructor; both data-bound views and
     * views found only by id appear here.
     */
    public final de.hdodenhof.circleimageview.CircleImageView avatar;
    public final android.widget.ImageView businessLicense;
    public final android.widget.GridView businessPhotos;
    public final android.widget.EditText contactName;
    public final android.widget.EditText contactPhone;
    public final android.widget.TextView introduction;
    public final ImageView right;
    public final ImageView right1;
    public final RelativeLayout rlAddress;
    public final RelativeLayout rlIntroduction;
    public final android.widget.TextView schoolAddress;
    public final android.widget.EditText schoolName;
    public final TextView title;
    public final TextView title1;

    @Bindable
    protected SchoolBean mSchoolBean;

    /**
     * _localFieldCount is the number of observable fields tracked by the base class; each view
     * argument is stored unchanged into the field of the same name.
     */
    protected FragmentSchoolCenterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , de.hdodenhof.circleimageview.CircleImageView avatar
        , android.widget.ImageView businessLicense
        , android.widget.GridView businessPhotos
        , android.widget.EditText contactName
        , android.widget.EditText contactPhone
        , android.widget.TextView introduction
        , ImageView right
        , ImageView right1
        , RelativeLayout rlAddress
        , RelativeLayout rlIntroduction
        , android.widget.TextView schoolAddress
        , android.widget.EditText schoolName
        , TextView title
        , TextView title1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.businessLicense = businessLicense;
        this.businessPhotos = businessPhotos;
        this.contactName = contactName;
        this.contactPhone = contactPhone;
        this.introduction = introduction;
        this.right = right;
        this.right1 = right1;
        this.rlAddress = rlAddress;
        this.rlIntroduction = rlIntroduction;
        this.schoolAddress = schoolAddress;
        this.schoolName = schoolName;
        this.title = title;
        this.title1 = title1;
    }

    /**
     * The implementation stores the bean, sets its dirty bit and requests a rebind; writing
     * mSchoolBean directly would skip that refresh.
     */
    public abstract void setSchoolBean(SchoolBean SchoolBean);
    public SchoolBean getSchoolBean() {
        return mSchoolBean;
    }

    /**
     * With attachToRoot true, the inflated view is added to root; otherwise root only supplies
     * layout parameters.
     */
    public static FragmentSchoolCenterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSchoolCenterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentSchoolCenterBinding>inflateInternal(inflater, R.layout.fragment_school_center, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so the root view gets no layout parameters from a container.
     */
    public static FragmentSchoolCenterBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSchoolCenterBinding inflate(android.view.LayoutInflater inflater, Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentSchoolCenterBinding>inflateInternal(inflater, R.layout.fragment_school_center, null, false, component);
    }
    /**
     * Wraps a view already inflated from R.layout.fragment_school_center instead of inflating a
     * new one.
     */
    public static FragmentSchoolCenterBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSchoolCenterBinding bind(android.view.View view, Object component) {
        return (FragmentSchoolCenterBinding)bind(component, view, R.layout.fragment_school_center);
    }
}
