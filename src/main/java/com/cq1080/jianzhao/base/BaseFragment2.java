package com.cq1080.jianzhao.base;

import androidx.databinding.ViewDataBinding;

/**
 * A BaseFragment that loads lazily: main() and handleClick() run when the page is first resumed (shown), once per
 * view.
 */
public abstract class BaseFragment2<T extends ViewDataBinding> extends BaseFragment<T> {
    private boolean started;

    @Override
    boolean lazy() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!started) {
            started = true;
            start();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        started = false;
    }
}
