/*
 * Main screen of the enterprise side: it hosts bottom-navigation fragments and, on start, runs a
 * one-time update check, loads the shared basic configuration into BasicConfigVM, and returns to
 * login when no token is held. The version check asks the server for the latest version and, if
 * the installed one is lower, offers an update dialog that downloads the new package through
 * Updater. It also holds an OnTvBaseFunctionClick listener that other code can set and read; this
 * class itself only stores and returns it.
 */
package com.cq1080.jianzhao.client_enterprise.activity;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

import com.chiclam.android.updater.Updater;
import com.chiclam.android.updater.UpdaterConfig;
import com.cq1080.jianzhao.App;
import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseActivity;
import com.cq1080.jianzhao.bean.BasicConfiguration;
import com.cq1080.jianzhao.bean.Version;
import com.cq1080.jianzhao.client_all.activity.LoginAct;
import com.cq1080.jianzhao.client_all.activity.map.ActivityCollector;
import com.cq1080.jianzhao.client_enterprise.vm.BasicConfigVM;
import com.cq1080.jianzhao.databinding.ActivityEnterpriseMainBinding;
import com.cq1080.jianzhao.dialog.UpdateDialog;
import com.cq1080.jianzhao.net.APIService;
import com.cq1080.jianzhao.net.APIUtil;
import com.cq1080.jianzhao.net.OnCallBack;
import com.cq1080.jianzhao.utils.ComUtil;
import com.cq1080.jianzhao.utils.SPUtil;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.List;

public class EnterpriseMainActivity extends BaseActivity<ActivityEnterpriseMainBinding> {
    /**
     * Only held here through the getter and setter; nothing in this class invokes it.
     */
    private OnTvBaseFunctionClick mOnTvBaseFunctionClick;

    public OnTvBaseFunctionClick getmOnTvBaseFunctionClick() {
        return this.mOnTvBaseFunctionClick;
    }

    public void setmOnTvBaseFunctionClick(OnTvBaseFunctionClick mOnTvBaseFunctionClick) {
        this.mOnTvBaseFunctionClick = mOnTvBaseFunctionClick;
    }

    public EnterpriseMainActivity() {
    }

    protected int layout() {
        return R.layout.activity_enterprise_main;
    }

    protected void main() {
        // App.first is cleared right after the check, so the update prompt appears only the first
        // time this screen starts in the process, not on later recreations.
        this.setUMTag();
        if (App.first) {
            this.initVersion();
        }

        App.first = false;
        // Records "2" under "startActivity" in SPUtil.
        SPUtil.setString("startActivity", "2");
        // With an empty token, all tracked activities are closed, the stored and in-memory tokens
        // are cleared, and the login screen is opened; setup below still runs afterwards because
        // there is no return.
        if (APIService.token.length() == 0) {
            ActivityCollector.finishAll();
            SPUtil.setString("token", "");
            APIService.setToken("");
            this.startActivity(new Intent(this, LoginAct.class));
        }

        this.initBottomNavigation();
        this.initData();
    }

    protected void setUMTag() {
        super.setUMTag();
    }

    protected void handleClick() {
    }

    protected void initBottomNavigation() {
        // Links the bottom navigation view to the NavController of the nav_enterprise_fragment
        // host, so tapping a menu item switches to the fragment with the matching id.
        NavController navController = Navigation.findNavController(this, R.id.nav_enterprise_fragment);
        NavigationUI.setupWithNavController(this.binding.navView, navController);
    }

    private void initData() {
        // The ViewModel is scoped to this activity, so fragments that request BasicConfigVM from
        // the activity share the configuration stored on success; errors leave it unset.
        BasicConfigVM basicConfigVM = new ViewModelProvider(this).get(BasicConfigVM.class);
        APIService.call(APIService.api().getBaseConfig(APIUtil.requestMap(null)), new OnCallBack<BasicConfiguration>() {
            public void onSuccess(BasicConfiguration data) {
                basicConfigVM.setBasicConfiguration(data);
            }

            public void onError(String message) {
            }
        });
    }

    public BottomNavigationView getNavView() {
        return this.binding.navView;
    }

    private void initVersion() {
        // Compares the installed version number against the server's. For example, a local 5 and a
        // server 6 show the dialog with the server's description lines, while equal or higher
        // local values show nothing.
        int version = ComUtil.getLocalVersion(this);
        APIService.call(APIService.api().getAppVersion(APIUtil.requestMap(null)), new OnCallBack<Version>() {
            public void onSuccess(Version data) {
                if (version < data.getVersion()) {
                    List<String> description = data.getDescription();
                    UpdateDialog updateDialog = new UpdateDialog(EnterpriseMainActivity.this, description);
                    updateDialog.show();
                    // The listener is attached after show(), so a choice made before this line
                    // runs would not reach it; update starts the download, and cancel does
                    // nothing.
                    updateDialog.setLinster(new UpdateDialog.Linster() {
                        public void update() {
                            EnterpriseMainActivity.this.download(data.getUrl());
                        }

                        public void cancel() {
                        }
                    });
                }

            }

            public void onError(String message) {
            }
        });
    }

    public void download(String url) {
        // Builds a download request for the given URL, titled with the app name and allowing media
        // scanning, then passes it to the Updater with logging enabled.
        UpdaterConfig config = (new UpdaterConfig.Builder(this)).setTitle(this.getResources().getString(R.string.app_name)).setDescription(this.getString(R.string.system_download_description)).setFileUrl(url).setCanMediaScanner(true).setAllowedNetworkTypes(3).build();
        Updater.get().showLog(true).download(config);
    }

    /**
     * Callback that passes an integer index to whoever registered through
     * setmOnTvBaseFunctionClick.
     */
    public interface OnTvBaseFunctionClick {
        void onTvBaseFunctionClick(int index);
    }
}
