/*
 * Home screen shared by the enterprise and school hosts: it picks a branch by the host activity's
 * type, fetches that side's profile, then fetches a category list and builds one page per category
 * behind a "最新" page. Pages live in geniusBeans and are shown in a ViewPager2 whose tabs take
 * their titles from an activity-scoped ViewModel, so the title list and the page list must stay
 * index-aligned. The profile request must succeed before the category request, because every page
 * is constructed with the profile's residual contact count. Batch-communication mode is shared
 * through HomeVm's LiveData: the button, the page-change callbacks and its observer all read or
 * write it.
 */
package com.cq1080.jianzhao.client_enterprise.fragment.home;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseFragment;
import com.cq1080.jianzhao.bean.EnterpriseInfo;
import com.cq1080.jianzhao.bean.GeniusBean;
import com.cq1080.jianzhao.bean.PositionAll;
import com.cq1080.jianzhao.bean.PositionCategory;
import com.cq1080.jianzhao.bean.SchoolBean;
import com.cq1080.jianzhao.client_enterprise.activity.EnterpriseMainActivity;
import com.cq1080.jianzhao.client_enterprise.fragment.home.child.child.child.GeneralFragment;
import com.cq1080.jianzhao.client_enterprise.vm.HomeVm;
import com.cq1080.jianzhao.client_enterprise.vm.PositionCategoryVM;
import com.cq1080.jianzhao.client_enterprise.vm.PostPositionVM;
import com.cq1080.jianzhao.client_enterprise.vm.ProfessionalRecommendUserVM;
import com.cq1080.jianzhao.client_enterprise.vm.ResumeInfoVM;
import com.cq1080.jianzhao.client_school.activity.SchoolActivity;
import com.cq1080.jianzhao.databinding.FragmentHomeBinding;
import com.cq1080.jianzhao.net.APIService;
import com.cq1080.jianzhao.net.APIUtil;
import com.cq1080.jianzhao.net.OnCallBack;
import com.cq1080.jianzhao.utils.statusbar.StatusBarUtils;
import com.brirotia.refreshview.RefreshView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The base class supplies binding, mActivity, the title-bar widgets (ivBack, tvBaseTitle,
 * ivBaseFunction, tvBaseFunction) and loading()/loaded(). main() does the data work and
 * handleClick() wires the buttons.
 */
public class HomeFragment extends BaseFragment<FragmentHomeBinding> {


    /**
     * Obtained with the activity as owner, so its LiveData is the one channel through which batch
     * mode is read and written here.
     */
    private HomeVm homeVm;
    private View view;
    /**
     * 下拉刷新View
     */
    private RefreshView<GeniusBean> refreshView;

    /**
     * Page list: index 0 is the "最新" page and index i+1 is category i. When it is non-empty, the
     * init methods reuse it instead of fetching again, and both adapter methods read it directly.
     */
    private List<Fragment> geniusBeans;
    private PositionCategoryVM positionCategoryVM;
    private ResumeInfoVM resumeInfoVM;
    private PostPositionVM postPositionVM;
    private ProfessionalRecommendUserVM professionalRecommendUserVM;
    private Map<String, Fragment> fragmentMap;
    /**
     * Viewpag
     */
    private ViewPager2 viewPager;
    //批量沟通选中状态
    private boolean is_batch = false;
    /**
     * Set only by a successful getEnterpriseInfo call. initDataList reads it inside its category
     * callback, so initDataList is only called after this assignment.
     */
    private EnterpriseInfo mEnterpriseInfo;
    /**
     * School counterpart of mEnterpriseInfo, set just before initSchoolDataList runs and read when
     * pages are built.
     */
    private SchoolBean mSchoolInfo;

    @Override
    protected int layout() {
        return R.layout.fragment_home;
    }

    @Override
    protected void main() {

        // Any host that is not EnterpriseMainActivity is cast to SchoolActivity in the else
        // branch, so the fragment must be hosted by one of these two activities.
        if (mActivity instanceof EnterpriseMainActivity) {
            EnterpriseMainActivity activity = (EnterpriseMainActivity) mActivity;
            // The host's bottom navigation is made visible 300 ms after main runs, not at once.
            // The Handler is created on the calling thread, so run() executes on that thread's
            // looper.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    activity.getNavView().setVisibility(View.VISIBLE);
                }
            }, 300);
            // 企业端获取数据
            positionCategoryVM = new ViewModelProvider(mActivity).get(PositionCategoryVM.class);
            // On success the profile is stored and the enterprise pages are built. On failure the
            // error layout replaces the pager, and retry reruns all of main, including this
            // request and initView.
            APIService.call(APIService.api().getEnterpriseInfo(APIUtil.requestMap(null)), new OnCallBack<EnterpriseInfo>() {
                @Override
                public void onSuccess(EnterpriseInfo data) {
                    mEnterpriseInfo = data;
                    initDataList();
                }

                @Override
                public void onError(String message) {
                    binding.errorLayout.setVisibility(View.VISIBLE);
                    binding.geniusList.setVisibility(View.GONE);
                    binding.retry.setOnClickListener(v -> main());
                }
            });

        } else {
            // In the school branch the same layout is reused and the three entry buttons are
            // relabelled below to school functions.
            SchoolActivity activity = (SchoolActivity) mActivity;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    activity.getNavView().setVisibility(View.VISIBLE);
                }
            }, 300);
            binding.tvPostPosition.setText("发布招生");
            binding.tvJobManagement.setText("专业管理");
            binding.tvInterviewManagement.setText("收藏我的");
            // 学校端获取数据
            professionalRecommendUserVM = new ViewModelProvider(mActivity).get(ProfessionalRecommendUserVM.class);
            APIService.call(APIService.api().getSchoolBean(APIUtil.requestMap(null)), new OnCallBack<SchoolBean>() {
                @Override
                public void onSuccess(SchoolBean data) {
                    mSchoolInfo = data;
                    initSchoolDataList();
                }

                @Override
                public void onError(String message) {
                    binding.errorLayout.setVisibility(View.VISIBLE);
                    binding.geniusList.setVisibility(View.GONE);
                    binding.retry.setOnClickListener(v -> main());
                }
            });
        }
        // These three are fetched on every main() run. Retries reach the same activity-scoped
        // instances, since the owner is unchanged.
        homeVm = new ViewModelProvider(mActivity).get(HomeVm.class);
        resumeInfoVM = new ViewModelProvider(mActivity).get(ResumeInfoVM.class);
        postPositionVM = new ViewModelProvider(mActivity).get(PostPositionVM.class);
        initView();
    }

    @Override
    public boolean setBaseTitleAlpha() {
        return true;
    }

    @Override
    protected void handleClick() {

        // The two hosts use distinct navigation action ids, so every listener is set per branch
        // with its own id.
        if (mActivity instanceof EnterpriseMainActivity) {
            binding.tvPostPosition.setOnClickListener(view -> {
                // The shared post form is cleared and put in add mode before navigating. The
                // school branch below only sets add mode, without clearing.
                postPositionVM.clear();
                postPositionVM.setAdd(true);
                nav(R.id.action_homeFragment_to_postPositionFragment);
            });

            //岗位管理
            binding.tvJobManagement.setOnClickListener(view -> {
                nav(R.id.action_homeFragment_to_jobManagementFragment);
            });

            //面试管理
            binding.tvInterviewManagement.setOnClickListener((v -> {
                nav(R.id.action_homeFragment_to_interviewManagementFragment);
            }));

            //谁看过我
            binding.tvWhosSeenMe.setOnClickListener(view -> {
                nav(R.id.action_homeFragment_to_whosSeenMeFragment);
            });

            tvBaseFunction.setOnClickListener(view -> {
                nav(R.id.action_homeFragment_to_searchFragment);
            });
        } else {
            //搜索
            tvBaseFunction.setOnClickListener(view -> {
                nav(R.id.action_homeFragment2_to_searchFragment2);
            });

            //谁看过我
            binding.tvWhosSeenMe.setOnClickListener(view -> {
                nav(R.id.action_homeFragment2_to_whosSeenMeFragment2);
            });

            //收藏我的
            binding.tvInterviewManagement.setOnClickListener((v -> {
                nav(R.id.action_homeFragment2_to_favoriteMyFragment3);
            }));
            //专业管理
            binding.tvJobManagement.setOnClickListener((v -> {
                nav(R.id.action_homeFragment2_to_recruitStudentsManagementFragment2);
            }));

            //发布招生
            binding.tvPostPosition.setOnClickListener((v -> {
                postPositionVM.setAdd(true);
                nav(R.id.action_homeFragment2_to_schoolPostEnrollment);
            }));


        }

        //批量沟通
        binding.allCommunication.setOnClickListener(v -> {
            // Flips the local flag and posts it. The observer below then receives the same value,
            // writes it back to is_batch and sets the label again, so the label changes twice with
            // the same text.
            is_batch = !is_batch;
            homeVm.getLiveData().postValue(is_batch);
            if (is_batch) {
                binding.allCommunication.setText("取消批量沟通");
            } else {
                binding.allCommunication.setText("批量沟通");
            }
        });
        //页面共享数据 状态切换
        homeVm.getLiveData().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                is_batch = aBoolean;
                if (aBoolean) {
                    binding.allCommunication.setText("取消批量沟通");
                } else {
                    binding.allCommunication.setText("批量沟通");
                }
            }
        });

    }

    @Override
    public void setBg(int i) {
        // Only delegates to the base class; initView passes the home header drawable here.
        super.setBg(i);
    }

    private void initView() {

        // Turns off fitsSystemWindows on the root and makes the status bar translucent, so the
        // header background set below draws behind the status bar.
        StatusBarUtils.setRootViewFitsSystemWindows(mActivity, false);
        StatusBarUtils.setTranslucentStatus(mActivity);

        // The home screen is a root destination, so the back arrow is hidden and the function icon
        // becomes a search button, which handleClick wires to search.
        ivBack.setVisibility(View.GONE);
        tvBaseTitle.setText("简云招");
        tvBaseTitle.setTextColor(Color.parseColor("#FFFFFF"));

        ivBaseFunction.setImageResource(R.drawable.ic_search);

        setBg(R.drawable.bg_home_head);


    }

    /**
     * School page setup. With no network it shows the error layout. With cached pages it only
     * rebinds them; otherwise it fetches professional categories and builds the pages. loading()
     * is paired with loaded() on every path, including inside the callbacks.
     */
    private void initSchoolDataList() {
        loading();
        viewPager = binding.geniusList;
        binding.errorLayout.setVisibility(View.GONE);
        binding.geniusList.setVisibility(View.VISIBLE);
        //判断网络情况
        if (isNetworkConnected(mActivity)) {
            //网络正常
            if (geniusBeans == null || geniusBeans.size() == 0) {

                professionalRecommendUserVM.getTitles().clear();
                geniusBeans = new ArrayList<>();
                APIService.call(APIService.api().getSchoolProfessionalCategory(APIUtil.requestMap(null)),
                        new OnCallBack<List<PositionCategory>>() {
                            @Override
                            public void onSuccess(List<PositionCategory> list) {

                                loaded();

                                binding.errorLayout.setVisibility(View.GONE);
                                binding.geniusList.setVisibility(View.VISIBLE);
                                //最新

                                professionalRecommendUserVM.getTitles().add("最新");
                                // The "最新" page gets index "0" and no category id, only the
                                // remaining contact count from the school profile.
                                geniusBeans.add(new GeneralFragment("0", "最新", mSchoolInfo.getResidual_contact_num()));

                                for (int i = 0; i < list.size(); i++) {
                                    String name = list.get(i).getName();
                                    //标题
                                    professionalRecommendUserVM.getTitles().add(name);
                                    // Overwritten on each loop pass, so after the loop it holds
                                    // the last category's id; for ids 5 then 8 it ends as "8".
                                    professionalRecommendUserVM.setSchool_category_id(list.get(i).getId() + "");

                                    //职位集合
                                    //列表数据
                                    GeneralFragment fragment = new GeneralFragment(i + 1 + "", name, (list.get(i).getId()) + "", mSchoolInfo.getResidual_contact_num());
                                    geniusBeans.add(fragment);
                                }
                                professionalRecommendUserVM.setProfessionalFragments(geniusBeans);
                                //viewpag适配器
                                viewPager.setAdapter(new FragmentStateAdapter(mActivity.getSupportFragmentManager(), mActivity.getLifecycle()) {
                                    @NonNull
                                    @Override
                                    public Fragment createFragment(int position) {
                                        // 返回Fragment
                                        return geniusBeans.get(position);
                                    }

                                    @Override
                                    public int getItemCount() {
                                        // 页面总数
                                        return geniusBeans.size();
                                    }

                                });
                                //职位标题
                                new TabLayoutMediator(binding.positionType, viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
                                    @Override
                                    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                                        tab.setText(professionalRecommendUserVM.getTitles().get(position));
                                    }
                                }).attach();

                                // Saves the selected index so a later rebuild can restore it, and
                                // posts false to leave batch mode whenever the page changes.
                                viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                                    @Override
                                    public void onPageSelected(int position) {
                                        super.onPageSelected(position);
                                        professionalRecommendUserVM.setCurrentItem(position);
                                        homeVm.getLiveData().postValue(false);
                                        binding.allCommunication.setText("批量沟通(30)");
                                    }
                                });
                                // Keeps up to five pages on each side of the current one alive
                                // instead of recreating them on swipe.
                                viewPager.setOffscreenPageLimit(5);
                                // Restores the tab saved by the page-change callback in the VM, so
                                // returning to home reopens the last viewed category.
                                viewPager.setCurrentItem(professionalRecommendUserVM.getCurrentItem());
                            }

                            @Override
                            public void onError(String message) {
                                //显示错误页面
                                loaded();
                                Log.e(TAG, "onError: " + message);
                                binding.errorLayout.setVisibility(View.VISIBLE);
                                binding.geniusList.setVisibility(View.GONE);

                                //点击重试加载
                                binding.retry.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Clearing makes the empty check in initSchoolDataList
                                        // true again, which forces a new fetch instead of a
                                        // rebind.
                                        geniusBeans.clear();
                                        initSchoolDataList();
                                    }
                                });

                            }
                        });
                // Stops here so the rebind path below runs only when pages were already built; the
                // callbacks take care of loaded() and the view swap.
                return;
            }
            loaded();
            //geniusBeans 不为空
            viewPager.setAdapter(new FragmentStateAdapter(mActivity.getSupportFragmentManager(), mActivity.getLifecycle()) {
                @NonNull
                @Override
                public Fragment createFragment(int position) {
                    // 返回Fragment
                    return geniusBeans.get(position);
                }

                @Override
                public int getItemCount() {
                    // 页面总数
                    return geniusBeans.size();
                }

            });
            //创建联系
            new TabLayoutMediator(binding.positionType, viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
                @Override
                public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                    tab.setText(professionalRecommendUserVM.getTitles().get(position));
                }
            }).attach();
            // On this cached school path the callback only stores the index; it does not reset
            // batch mode or the button label.
            viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    professionalRecommendUserVM.setCurrentItem(position);
                }
            });
            viewPager.setCurrentItem(professionalRecommendUserVM.getCurrentItem());
        } else {
            //无网络，显示自定义的无网络页面
            loaded();
            binding.errorLayout.setVisibility(View.VISIBLE);
            binding.geniusList.setVisibility(View.GONE);
            binding.retry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The null check is needed because the list is never assigned if the first
                    // attempt ran while offline.
                    if (geniusBeans != null) {
                        geniusBeans.clear();
                    }
                    initSchoolDataList();
                }
            });
        }
    }

    /**
     * 企业端获取职位分类并初始化页面
     */
    private void initDataList() {
        // Same flow as initSchoolDataList, for position categories. It also keeps each PositionAll
        // in the VM's category list, so category list entry i matches title i+1 and page i+1.
        loading();
        viewPager = binding.geniusList;
        binding.errorLayout.setVisibility(View.GONE);
        binding.geniusList.setVisibility(View.VISIBLE);
        //判断网络情况
        if (isNetworkConnected(mActivity)) {
            //网络正常
            if (geniusBeans == null || geniusBeans.size() == 0) {
                // Titles and category list are both cleared before a refetch so neither carries
                // entries from an earlier load.
                positionCategoryVM.getTitles().clear();
                positionCategoryVM.getCategryList().clear();
                geniusBeans = new ArrayList<>();
                APIService.call(APIService.api().getPositionAll(APIUtil.requestMap(null)),
                        new OnCallBack<List<PositionAll>>() {
                            @Override
                            public void onSuccess(List<PositionAll> list) {

                                if (list == null) return;
                                loaded();

                                binding.errorLayout.setVisibility(View.GONE);
                                binding.geniusList.setVisibility(View.VISIBLE);
                                //最新
                                positionCategoryVM.getTitles().add("最新");
                                // The "最新" page is built with the enterprise's remaining contact
                                // count, which is why mEnterpriseInfo must already be set.
                                geniusBeans.add(new GeneralFragment("0", "最新", mEnterpriseInfo.getResidual_contact_num()));

                                for (int i = 0; i < list.size(); i++) {
                                    //职业详情保存
                                    positionCategoryVM.getCategryList().add(list.get(i));
                                    String name = list.get(i).getName();
                                    //标题
                                    positionCategoryVM.getTitles().add(name);
                                    // Left holding the last category's id after the loop, as in
                                    // the school version.
                                    positionCategoryVM.setPosition_category_id(list.get(i).getPosition_category_id() + "");

                                    //职位集合
                                    //列表数据
                                    GeneralFragment fragment = new GeneralFragment(i + 1 + "", name, (list.get(i).getPosition_category_id()) + "", mEnterpriseInfo.getResidual_contact_num());
                                    geniusBeans.add(fragment);
                                }
                                // Publishes the page list to the shared VM so other holders of
                                // positionCategoryVM see the same fragments.
                                positionCategoryVM.setGeniusBeans(geniusBeans);
                                //viewpag适配器
                                viewPager.setAdapter(new FragmentStateAdapter(mActivity.getSupportFragmentManager(), mActivity.getLifecycle()) {
                                    @NonNull
                                    @Override
                                    public Fragment createFragment(int position) {
                                        // 返回Fragment
                                        return geniusBeans.get(position);
                                    }

                                    @Override
                                    public int getItemCount() {
                                        // 页面总数
                                        return geniusBeans.size();
                                    }

                                });
                                //职位标题
                                new TabLayoutMediator(binding.positionType, viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
                                    @Override
                                    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                                        tab.setText(positionCategoryVM.getTitles().get(position));
                                    }
                                }).attach();

                                // Stores the current tab in the VM, ends batch mode by posting
                                // false and resets the button text.
                                viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                                    @Override
                                    public void onPageSelected(int position) {
                                        super.onPageSelected(position);
                                        positionCategoryVM.setCurrentItem(position);
                                        homeVm.getLiveData().postValue(false);
                                        binding.allCommunication.setText("批量沟通");
                                    }
                                });
                                viewPager.setOffscreenPageLimit(5);
                                viewPager.setCurrentItem(positionCategoryVM.getCurrentItem());
                            }

                            @Override
                            public void onError(String message) {
                                //显示错误页面
                                loaded();
                                Log.e(TAG, "onError: " + message);
                                binding.errorLayout.setVisibility(View.VISIBLE);
                                binding.geniusList.setVisibility(View.GONE);

                                //点击重试加载
                                binding.retry.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The list is emptied so the retried call takes the fetch
                                        // branch.
                                        geniusBeans.clear();
                                        initDataList();
                                    }
                                });

                            }
                        });
                return;
            }
            loaded();
            //geniusBeans 不为空
            viewPager.setAdapter(new FragmentStateAdapter(mActivity.getSupportFragmentManager(), mActivity.getLifecycle()) {
                @NonNull
                @Override
                public Fragment createFragment(int position) {
                    // 返回Fragment
                    return geniusBeans.get(position);
                }

                @Override
                public int getItemCount() {
                    // 页面总数
                    return geniusBeans.size();
                }

            });
            //创建联系
            new TabLayoutMediator(binding.positionType, viewPager, (tab, position) -> tab.setText(positionCategoryVM.getTitles().get(position))).attach();
            viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    // Unlike the school rebind path, the enterprise rebind path also leaves batch
                    // mode on page change.
                    positionCategoryVM.setCurrentItem(position);
                    homeVm.getLiveData().postValue(false);
                    binding.allCommunication.setText("批量沟通");
                }
            });
            viewPager.setCurrentItem(positionCategoryVM.getCurrentItem());
        } else {
            //无网络，显示自定义的无网络页面
            loaded();
            binding.errorLayout.setVisibility(View.VISIBLE);
            binding.geniusList.setVisibility(View.GONE);
            binding.retry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // geniusBeans is still null if the first load was offline, hence the check
                    // before clearing.
                    if (geniusBeans != null) {
                        geniusBeans.clear();
                    }
                    initDataList();
                }
            });
        }
    }


    /**
     * 判断网络
     */
    private boolean isNetworkConnected(Context context) {
        // With a null context there is no connectivity service to query, so it reports offline.
        if (context == null) return false;
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mNetworkInfo = null;
        if (connectivityManager != null) {
            mNetworkInfo = connectivityManager.getActiveNetworkInfo();
        }
        if (mNetworkInfo != null) {
            // True only when the active network is mobile or Wi-Fi, the per-type state of that
            // transport is CONNECTED and the network reports available. Any other transport type,
            // or no active network, gives false.
            if (mNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE && connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.CONNECTED) {
                return mNetworkInfo.isAvailable();
            } else if (ConnectivityManager.TYPE_WIFI == mNetworkInfo.getType() && connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED) {
                return mNetworkInfo.isAvailable();
            }
        }
        return false;
    }

}
