/*
 * Hosts the user-side main screen: a bottom navigation bar, a login prompt strip, a first-launch
 * version check and a press-back-twice exit. The NavController's graph is built in code with five
 * fragment destinations. handleClick registers a FixFragmentNavigator on the nav host's provider,
 * then builds the graph from destinations that navigator creates, so that order must hold. main
 * checks for updates only while App.first is true and then clears it. An update check can end in a
 * download of the server-supplied URL through the updater library. hideBtmNav and showBtmNav are
 * public, so other classes can toggle the bar; showBtmNav shows the login strip only when no token
 * is held.
 */
package com.cq1080.jianzhao.client_user.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.Navigation;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.fragment.FragmentNavigator;

import com.chiclam.android.updater.Updater;
import com.chiclam.android.updater.UpdaterConfig;
import com.cq1080.jianzhao.App;
import com.cq1080.jianzhao.FixFragmentNavigator;
import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseActivity;
import com.cq1080.jianzhao.bean.Version;
import com.cq1080.jianzhao.client_all.activity.LoginAct;
import com.cq1080.jianzhao.client_user.fragment.home.UserHome;
import com.cq1080.jianzhao.client_user.fragment.mine.UserMine;
import com.cq1080.jianzhao.client_user.fragment.msg.UserMessage;
import com.cq1080.jianzhao.client_user.fragment.qiuxue.UserQiuXue;
import com.cq1080.jianzhao.client_user.fragment.qiuzhi.UserQiuZhi;
import com.cq1080.jianzhao.databinding.ActivityClientUserMainBinding;
import com.cq1080.jianzhao.dialog.UpdateDialog;
import com.cq1080.jianzhao.net.APIService;
import com.cq1080.jianzhao.net.APIUtil;
import com.cq1080.jianzhao.net.OnCallBack;
import com.cq1080.jianzhao.utils.ComUtil;
import com.cq1080.jianzhao.utils.SPUtil;
import com.cq1080.jianzhao.utils.statusbar.StatusBarUtils;

import java.util.List;

public class ClientUserMainActivity extends BaseActivity<ActivityClientUserMainBinding> {


    /**
     * Set in handleClick; null before that runs.
     */
    private NavController navController;
    private UpdateDialog mUpdateDialog;

    @Override
    public boolean setStatusBar() {
        StatusBarUtils.setTranslucentStatus(this);
        StatusBarUtils.setStatusBarDarkTheme(this, true);
        return true;
    }
    public void hideBtmNav() {
        binding.bottomNav.setVisibility(View.GONE);
        binding.llTologin.setVisibility(View.GONE);
    }

    /**
     * The login strip is visible exactly when APIService.token is empty.
     */
    public void showBtmNav() {
        binding.bottomNav.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(APIService.token)) {
            binding.llTologin.setVisibility(View.GONE);
        } else {
            binding.llTologin.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void setUMTag() {
        super.setUMTag();
    }

    protected void main() {
        // App.first is static, so after this runs once, later instances of this activity in the
        // same process skip the version check.
        if (App.first) {//判断一下如果是当前为true，则执行版本更新
            initVersion();
        }
        App.first = false;
        // Records "1" under the "startActivity" preference key on every launch of this screen.
        SPUtil.setString("startActivity","1");

        setUMTag();//统计
    }

    /**
     * Time of the last back press that showed the exit prompt. Starting at 0 makes the first press
     * always prompt.
     */
    private long exitTime = 0;

    @Override
    protected void handleClick() {

        binding.tvCancel.setOnClickListener(v -> {
            binding.llTologin.setVisibility(View.GONE);
        });
        binding.btnLogin.setOnClickListener(v -> {
            startActivity(new Intent(this, LoginAct.class));
        });


        // The nav host's child fragment manager and container id are what the custom navigator
        // uses to swap fragments.
        Fragment navHostFragment = getSupportFragmentManager().findFragmentById(R.id.client_user_host);
        navController = Navigation.findNavController(this, R.id.client_user_host);
        NavigatorProvider navigatorProvider = navController.getNavigatorProvider();
        FixFragmentNavigator fragmentNavigator = new FixFragmentNavigator(this, navHostFragment.getChildFragmentManager(), navHostFragment.getId());
        // Registered before the graph is built, because initNavGraph creates each destination from
        // this navigator.
        navigatorProvider.addNavigator(fragmentNavigator);
        NavGraph navGraph = initNavGraph(navigatorProvider, fragmentNavigator);
        navController.setGraph(navGraph);//设置初始路由图
        // Navigates to the destination whose id equals the menu item id, so the menu ids must
        // match the ids set in initNavGraph. Navigation still happens while offline; the toast is
        // only a warning.
        binding.bottomNav.setOnNavigationItemSelectedListener(menuItem -> {
            navController.navigate(menuItem.getItemId());
            if (!ComUtil.isNetworkConnected(this)){
                toast("请检查网络");
            }
            // Returning true lets the bar mark the tapped item as selected.
            return true;
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Example: exitTime 0 and a press at 10000 ms gives a difference over 2000, so the prompt
        // shows and exitTime becomes 10000. A press at 11500 ms gives 1500, which finishes the
        // activity and exits the process. A press at 12500 ms would prompt again instead.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (System.currentTimeMillis() - exitTime > 2000) {
                Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                finish();
                System.exit(0);//退出程序
            }
            // Consumes the back key, so the default back handling never runs here.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected int layout() {
        return R.layout.activity_client_user_main;
    }

    /**
     * Each destination pairs a navigation id with a fragment class name. userHome is the start
     * destination, shown when the graph is set.
     */
    private NavGraph initNavGraph(NavigatorProvider provider, FixFragmentNavigator fragmentNavigator) {
        NavGraph graph = new NavGraph(new NavGraphNavigator(provider));
        FragmentNavigator.Destination userHome = fragmentNavigator.createDestination();
        userHome.setId(R.id.userHome);
        userHome.setClassName(UserHome.class.getCanonicalName());
        graph.addDestination(userHome);

        FragmentNavigator.Destination userQiuZhi = fragmentNavigator.createDestination();
        userQiuZhi.setId(R.id.userQiuZhi);
        userQiuZhi.setClassName(UserQiuZhi.class.getCanonicalName());
        graph.addDestination(userQiuZhi);

        FragmentNavigator.Destination userQiuXue = fragmentNavigator.createDestination();
        userQiuXue.setId(R.id.userQiuXue);
        userQiuXue.setClassName(UserQiuXue.class.getCanonicalName());
        graph.addDestination(userQiuXue);

        FragmentNavigator.Destination userMessage = fragmentNavigator.createDestination();
        userMessage.setId(R.id.userMessage);
        userMessage.setClassName(UserMessage.class.getCanonicalName());
        graph.addDestination(userMessage);

        FragmentNavigator.Destination userMine = fragmentNavigator.createDestination();
        userMine.setId(R.id.userMine);
        userMine.setClassName(UserMine.class.getCanonicalName());
        graph.addDestination(userMine);

        graph.setStartDestination(userHome.getId());//设置初始fragment
        return graph;
    }

    /**
     * Compares the installed integer version with the server's; the dialog appears only when the
     * server's number is strictly greater, so equal versions do nothing.
     */
    private void initVersion() {
        int localVersion = ComUtil.getLocalVersion(this);
        APIService.call(APIService.api().getAppVersion(APIUtil.requestMap(null)), new OnCallBack<Version>() {
            @Override
            public void onSuccess(Version response) {
                if (localVersion < response.getVersion()) {
                    List<String> data = response.getDescription();
                    UpdateDialog dialog = new UpdateDialog(ClientUserMainActivity.this, data);
                    dialog.show();
                    // The listener is attached after show; choosing update downloads from the URL
                    // in the same response.
                    dialog.setLinster(new UpdateDialog.Linster() {
                            @Override
                            public void update() {
                                download(response.getUrl());
                            }

                            @Override
                            public void cancel() {

                            }
                    });
                }
            }

            @Override
            public void onError(String msg) {
                toast("");
            }
        });

    }

    /**
     * 下载apk
     */

    public void download(String path) {

        // The app name becomes the download title, and the description comes from a string
        // resource.
        String title = getResources().getString(R.string.app_name);
        String description = getString(R.string.system_download_description);
        UpdaterConfig config = new UpdaterConfig.Builder(ClientUserMainActivity.this)
                .setTitle(title)
                .setDescription(description)
                .setFileUrl(path)//下载地址
                .setCanMediaScanner(true)
                .setAllowedNetworkTypes(3)//设置wifi,移动网络同时可用
                .build();
        // The updater library performs the download with this config, with its logging on.
        Updater.get()
                .showLog(true)
                .download(config);
    }



}
