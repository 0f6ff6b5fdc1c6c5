/*
 * Sets up each screen in a fixed order: it registers the activity with ActivityCollector, binds
 * layout() with the activity as lifecycle owner, sets the status bar, and only then runs main and
 * handleClick. It builds one progress dialog on demand, which loading shows and loaded dismisses.
 * On destroy it dismisses that dialog and unregisters the activity.
 */
package com.cq1080.jianzhao.base;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cq1080.jianzhao.client_all.activity.map.ActivityCollector;
import com.cq1080.jianzhao.utils.statusbar.StatusBarUtils;

/**
 * Base of the app's screens: binds layout() through data binding, then runs main() and handleClick().
 */
public abstract class BaseActivity<T extends ViewDataBinding> extends AppCompatActivity {
    protected final String TAG = getClass().getSimpleName();
    protected T binding;
    private Dialog loadingDialog;

    protected abstract int layout();

    protected abstract void main();

    protected abstract void handleClick();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCollector.addActivity(this);
        binding = DataBindingUtil.setContentView(this, layout());
        // Without a lifecycle owner, LiveData used in the layout's expressions would not update
        // the views.
        binding.setLifecycleOwner(this);
        // A subclass that styles the bar itself overrides setStatusBar to return true. Otherwise
        // the bar is white with dark icons.
        if (!setStatusBar()) {
            StatusBarUtils.setStatusBarColor(this, Color.WHITE);
            StatusBarUtils.setStatusBarDarkTheme(this, true);
        }
        // binding is set by now, so main and handleClick can use it.
        main();
        handleClick();
    }

    /** Sets the status bar itself and returns true, or returns false for the default one. */
    public boolean setStatusBar() {
        return false;
    }

    /** Page statistics tag (analytics are not part of this build). */
    protected void setUMTag() {
    }

    public void toast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void loge(String msg) {
        // String.valueOf logs a null message as the text null.
        Log.e(TAG, String.valueOf(msg));
    }

    /** Shows a progress dialog until loaded(). */
    public void loading() {
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this);
            loadingDialog.setContentView(new ProgressBar(this));
            // Back presses don't close it, so it stays until loaded() or onDestroy.
            loadingDialog.setCancelable(false);
            loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        // Not shown for a finishing activity, and not shown a second time while already showing.
        if (!isFinishing() && !loadingDialog.isShowing()) loadingDialog.show();
    }

    public void loaded() {
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        // Dismissed before the activity goes, as a dialog left showing would leak its window.
        loaded();
        ActivityCollector.removeActivity(this);
        super.onDestroy();
    }
}
