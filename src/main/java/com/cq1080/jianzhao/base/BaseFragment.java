/*
 * Builds each page from two layouts: onCreateView inflates the shared base layout, binds the
 * subclass layout into its content area and keeps references to the title-bar views. onViewCreated
 * then looks up the nav controller, applies the title hooks, makes both back controls press back
 * on the activity, and calls start() unless lazy() is true. mActivity, binding and baseBinding
 * stay null until onAttach and onCreateView run, so helpers such as setBg and toast need an
 * attached page with a created view.
 */
package com.cq1080.jianzhao.base;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.cq1080.jianzhao.databinding.ActivityBaseBinding;

/**
 * Base of the app's pages: layout() is bound inside activity_base (status bar space, title bar, divider,
 * content), then the title hooks run, then main() and handleClick().
 */
public abstract class BaseFragment<T extends ViewDataBinding> extends Fragment {
    protected static final int BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT = FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT;
    /**
     * Uses the runtime subclass's simple name, so each page logs under its own tag; an anonymous
     * subclass gets an empty name.
     */
    protected String TAG = getClass().getSimpleName();
    protected T binding;
    protected AppCompatActivity mActivity;
    /** The nav controller of the page's host, null when it has none. */
    public NavController controller;
    /** The container the page's view was created in. */
    protected ViewGroup viewGroup;
    protected View mSta_bar, viewLine, rlBg;
    protected ViewGroup baseTitle;
    protected ImageView ivBack, ivBaseFunction;
    protected TextView tvBaseTitle, tvBaseFunction, tvBaseLeftFunction;
    private ActivityBaseBinding baseBinding;

    /**
     * Must be a data-binding layout, because the result becomes binding and is used in
     * onViewCreated.
     */
    protected abstract int layout();

    /**
     * Runs from start(): either straight from onViewCreated, or later when lazy() is true.
     */
    protected abstract void main();

    protected abstract void handleClick();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A host that is not an AppCompatActivity makes this cast throw ClassCastException.
        mActivity = (AppCompatActivity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewGroup = container;
        // Not attached here, because the fragment manager adds the returned root to the container
        // itself.
        baseBinding = ActivityBaseBinding.inflate(inflater, container, false);
        // Attached to rlBg so the page content sits below the status-bar space and the title bar.
        binding = DataBindingUtil.inflate(inflater, layout(), baseBinding.rlBg, true);
        mSta_bar = baseBinding.staBar;
        baseTitle = baseBinding.baseTitle;
        viewLine = baseBinding.viewLine;
        rlBg = baseBinding.rlBg;
        ivBack = baseBinding.ivBack;
        ivBaseFunction = baseBinding.ivBaseFunction;
        tvBaseTitle = baseBinding.tvBaseTitle;
        tvBaseFunction = baseBinding.tvBaseFunction;
        tvBaseLeftFunction = baseBinding.tvBaseLeftFunction;
        // the space takes the status bar height only where the window draws under the status bar
        ViewCompat.setOnApplyWindowInsetsListener(mSta_bar, (v, insets) -> {
            v.getLayoutParams().height = insets.getSystemWindowInsetTop();
            v.requestLayout();
            // The insets are returned unconsumed, so other views still receive them.
            return insets;
        });
        // Mutated so that the alpha set in onViewCreated changes only this page's drawable and not
        // one shared with other views that use the same resource.
        baseTitle.getBackground().mutate();
        viewLine.getBackground().mutate();
        return baseBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // LiveData bound in the layout then follows the view's lifecycle rather than the
        // fragment's.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        try {
            controller = NavHostFragment.findNavController(this);
        } catch (IllegalStateException e) {
            controller = null;
        }
        if (!setUseBaseTitle()) {
            baseTitle.setVisibility(View.GONE);
            viewLine.setVisibility(View.GONE);
        }
        if (setBaseTitleAlpha()) {
            // Only the backgrounds become transparent; the title text and icons stay visible.
            baseTitle.getBackground().setAlpha(0);
            viewLine.getBackground().setAlpha(0);
        }
        View.OnClickListener back = v -> mActivity.onBackPressed();
        ivBack.setOnClickListener(back);
        tvBaseLeftFunction.setOnClickListener(back);
        // The text hooks run after visibility is settled and before start(), so main() sees the
        // title already set.
        setTvBaseTitle();
        setTvBaseFunction();
        fitSysWindow(view);
        if (!lazy()) start();
    }

    boolean lazy() {
        return false;
    }

    void start() {
        main();
        handleClick();
    }

    /** Whether the page shows the base title bar. */
    public boolean setUseBaseTitle() {
        return true;
    }

    /** Whether the title bar and its divider are transparent. */
    public boolean setBaseTitleAlpha() {
        return false;
    }

    public void setTvBaseTitle() {
    }

    public void setTvBaseFunction() {
    }

    /** Called with the page's root view. */
    public void fitSysWindow(View view) {
    }

    /** A background image behind the whole page, title bar included. */
    public void setBg(int resId) {
        // Needs onCreateView to have run first, because baseBinding is null before then.
        baseBinding.getRoot().setBackgroundResource(resId);
    }

    public void nav(int actionId) {
        NavHostFragment.findNavController(this).navigate(actionId);
    }

    public void nav(int actionId, Bundle args) {
        NavHostFragment.findNavController(this).navigate(actionId, args);
    }

    public void toast(String msg) {
        Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show();
    }

    public void logE(String msg) {
        // String.valueOf turns a null message into the text "null".
        Log.e(TAG, String.valueOf(msg));
    }

    public void logD(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    /** The host's progress dialog. */
    public void loading() {
        // Does nothing when the host is not a BaseActivity.
        if (mActivity instanceof BaseActivity) ((BaseActivity<?>) mActivity).loading();
    }

    public void loaded() {
        if (mActivity instanceof BaseActivity) ((BaseActivity<?>) mActivity).loaded();
    }
}
