/*
 * Hosts the HR side of the app on top of the enterprise main screen and swaps in the HR bottom
 * menu. On start it writes a marker to shared preferences and checks once per process for a newer
 * app version. It then sends the user to login when no token is held. A newer version opens an
 * update dialog, and its confirm button hands the download URL to the Updater library.
 */
package com.cq1080.jianzhao.client_hr.activity;

import android.content.Intent;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

import com.chiclam.android.updater.Updater;
import com.chiclam.android.updater.UpdaterConfig;
import com.cq1080.jianzhao.App;
import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.bean.Version;
import com.cq1080.jianzhao.client_all.activity.LoginAct;
import com.cq1080.jianzhao.client_all.activity.map.ActivityCollector;
import com.cq1080.jianzhao.client_enterprise.activity.EnterpriseMainActivity;
import com.cq1080.jianzhao.dialog.UpdateDialog;
import com.cq1080.jianzhao.net.APIService;
import com.cq1080.jianzhao.net.APIUtil;
import com.cq1080.jianzhao.net.OnCallBack;
import com.cq1080.jianzhao.utils.ComUtil;
import com.cq1080.jianzhao.utils.SPUtil;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.List;

public class HrActivity extends EnterpriseMainActivity {

    @Override
    protected void main() {
        super.main();
        SPUtil.setString("startActivity", "4");
        // App.first gates the version request and is cleared on the next line, so later calls of
        // main in the same process skip the check while the flag stays false.
        if (App.first) {
            initVersion();
        }
        App.first = false;
        // An empty token means there is no session. Every tracked activity is finished, the stored
        // and in-memory tokens are blanked, and the login screen is opened. The version check
        // above has already been started by then.
        if (APIService.token.length() == 0) {
            ActivityCollector.finishAll();
            SPUtil.setString("token", "");
            APIService.setToken("");
            startActivity(new Intent(this, LoginAct.class));
        }

    }

    @Override
    protected void initBottomNavigation() {
        NavController navController = Navigation.findNavController(this, R.id.nav_enterprise_fragment);
        BottomNavigationView view = binding.navView;
        // Existing menu items are removed before hr_menu is inflated, so the HR items replace what
        // the view held instead of being added after them.
        view.getMenu().clear();
        view.inflateMenu(R.menu.hr_menu);
        NavigationUI.setupWithNavController(view, navController);
    }

    /**
     * 获取版本号
     */
    private void initVersion() {
        int local = ComUtil.getLocalVersion(this);
        APIService.call(
                APIService.api().getAppVersion(APIUtil.requestMap(null)),
                new OnCallBack<Version>() {
                    @Override
                    public void onSuccess(Version data) {
                        // Only a strictly higher server version prompts: local 5 against server 6
                        // shows the dialog, while 6 against 6 does nothing. A failed request is
                        // ignored below, so no dialog appears.
                        if (local < data.getVersion()) {
                            List<String> content = data.getDescription();
                            UpdateDialog dialog = new UpdateDialog(HrActivity.this, content);
                            dialog.show();
                            dialog.setLinster(new UpdateDialog.Linster() {
                                @Override
                                public void update() {
                                    download(data.getUrl());
                                }

                                @Override
                                public void cancel() {

                                }
                            });
                        }
                    }

                    @Override
                    public void onError(String error) {

                    }
                }
        );
    }

    @Override
    public void download(String url) {
        // The download is titled with the app name and has media scanning enabled, so the finished
        // file can be indexed by the system.
        UpdaterConfig config = new UpdaterConfig.Builder(HrActivity.this)
                .setTitle(getResources().getString(R.string.app_name))
                .setDescription(getString(R.string.system_download_description))
                .setFileUrl(url)
                .setCanMediaScanner(true)
                .setAllowedNetworkTypes(3)
                .build();
        Updater.get().showLog(true).download(config);
    }
}
