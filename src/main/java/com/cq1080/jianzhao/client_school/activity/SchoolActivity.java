/*
 * Hosts the school client's main screen, with bottom navigation over a navigation graph. main()
 * first records "3" under "startActivity" and checks the API token. When the token is empty it
 * finishes every collected activity, clears the stored and in-memory token and starts LoginAct. It
 * then runs the version check, but only on the first start in the process. Finally it links the
 * bottom bar to the NavController and loads the base configuration into an activity-scoped
 * BasicConfigVM that child fragments can read.
 */
package com.cq1080.jianzhao.client_school.activity;

import android.app.DownloadManager;
import android.content.Intent;
import android.util.Log;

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
import com.cq1080.jianzhao.databinding.ActivitySchoolBinding;
import com.cq1080.jianzhao.dialog.UpdateDialog;
import com.cq1080.jianzhao.net.APIService;
import com.cq1080.jianzhao.net.APIUtil;
import com.cq1080.jianzhao.net.OnCallBack;
import com.cq1080.jianzhao.utils.ComUtil;
import com.cq1080.jianzhao.utils.SPUtil;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.List;

public class SchoolActivity extends BaseActivity<ActivitySchoolBinding> {

    @Override
    protected int layout() {
        return R.layout.activity_school;
    }

    @Override
    protected void main() {
        SPUtil.setString("startActivity", "3");
        // The token itself is a secret and must not reach the log
        Log.e(TAG, "main: token " + (APIService.token.length() == 0 ? "empty" : "present"));
        // An empty token means no session, so both the preference copy and APIService's copy are
        // cleared before login is opened, keeping the two in step.
        if (APIService.token.length() == 0) {
            ActivityCollector.finishAll();
            SPUtil.setString("token", "");
            APIService.setToken("");
            startActivity(new Intent(this, LoginAct.class));
        }

        // App.first is cleared right after the check, so recreating this activity later in the
        // same process never repeats the update prompt.
        if (App.first) {
            initVersion();
        }
        App.first = false;
        initBottomNavigation();
        initData();

        setUMTag();
    }

    @Override
    protected void setUMTag() {
        super.setUMTag();
    }

    @Override
    protected void handleClick() {

    }

    private void initBottomNavigation() {
        NavController navController = Navigation.findNavController(this, R.id.nav_school_fragment);
        // The bottom bar's item selection drives the NavController found in the
        // nav_school_fragment host, and its checked item follows destination changes.
        NavigationUI.setupWithNavController(binding.navViewSchool, navController);
    }

    private void initData() {
        // Obtained with this activity as owner, so fragments that ask their activity for
        // BasicConfigVM receive the configuration stored here; on error the ViewModel keeps
        // whatever it held.
        BasicConfigVM basicConfigVM = new ViewModelProvider(this).get(BasicConfigVM.class);

        APIService.call(
                APIService.api().getBaseConfig(APIUtil.requestMap(null)),
                new OnCallBack<BasicConfiguration>() {
                    @Override
                    public void onSuccess(BasicConfiguration basicConfiguration) {
                        basicConfigVM.setBasicConfiguration(basicConfiguration);
                    }

                    @Override
                    public void onError(String msg) {
                    }
                }
        );
    }

    /**
     * Exposed so child fragments can hide or show the bottom bar, as
     * RecruitStudentsManagementFragment does on entry.
     */
    public BottomNavigationView getNavView() {
        return binding.navViewSchool;
    }

    private void initVersion() {
        // The installed version is read once before the request and compared with the server's
        // number: local 5 against server 6 shows the dialog, while equal or higher shows nothing.
        final int localVersion = ComUtil.getLocalVersion(this);
        APIService.call(
                APIService.api().getAppVersion(APIUtil.requestMap(null)),
                new OnCallBack<Version>() {
                    @Override
                    public void onSuccess(final Version version) {
                        if (localVersion < version.getVersion()) {
                            List<String> data = version.getDescription();

                            UpdateDialog updateDialog = new UpdateDialog(SchoolActivity.this, data);
                            updateDialog.show();
                            // Only the update choice acts, passing the server's URL to download();
                            // cancel adds no behaviour of its own.
                            updateDialog.setLinster(new UpdateDialog.Linster() {
                                @Override
                                public void update() {
                                    download(version.getUrl());
                                }

                                @Override
                                public void cancel() {
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(String msg) {

                    }
                }
        );
    }

    /**
     * Builds an Updater download that takes the app name as its title and permits both mobile and
     * Wi-Fi networks, using DownloadManager's network flags combined with a bitwise OR.
     */
    public void download(String url) {
        UpdaterConfig updaterConfig = new UpdaterConfig.Builder(this)
                .setTitle(getResources().getString(R.string.app_name))
                .setDescription(getString(R.string.system_download_description))
                .setFileUrl(url)
                .setCanMediaScanner(true)
                .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI)
                .build();

        Updater.get().showLog(true).download(updaterConfig);

    }
}
