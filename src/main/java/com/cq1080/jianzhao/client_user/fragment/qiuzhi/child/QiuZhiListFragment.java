/*
 * Shows a paged list of job positions from the server, filtered by city, coordinates, sort order,
 * mode, category and salary range. A host creates it through newInstance, and onCreate reads those
 * arguments into the mode and category id. main copies coordinates from HomeVM and subscribes to
 * filter LiveData in a QiuZhiVM shared at activity scope. Each filter change stores the value in a
 * field and calls autoRefresh on the list. The refresh and load-more callbacks registered with
 * RefreshViewUtil call refresh and loadMore, which send the same request map built from those
 * fields.
 */
package com.cq1080.jianzhao.client_user.fragment.qiuzhi.child;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseFragment;
import com.cq1080.jianzhao.bean.Position;
import com.cq1080.jianzhao.client_all.util.RefreshViewUtil;
import com.cq1080.jianzhao.client_user.activity.PositionDetailActivity;
import com.cq1080.jianzhao.client_user.vm.HomeVM;
import com.cq1080.jianzhao.client_user.vm.QiuZhiVM;
import com.cq1080.jianzhao.databinding.FragmentQiuZhiListBinding;
import com.cq1080.jianzhao.databinding.ItemRvPositionBinding;
import com.cq1080.jianzhao.net.APIService;
import com.cq1080.jianzhao.net.APIUtil;
import com.cq1080.jianzhao.net.OnCallBack;
import com.brirotia.refreshview.BR;
import com.brirotia.refreshview.DensityUtil;
import com.cq1080.jianzhao.utils.LocationUtil;
import com.cq1080.jianzhao.utils.SPUtil;
import com.cq1080.jianzhao.utils.statusbar.StatusBarUtils;
import com.brirotia.refreshview.RVBindingAdapter;
import com.brirotia.refreshview.RefreshView;
import com.brirotia.refreshview.SuperBindingViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 类描述：列表界面
 */

public class QiuZhiListFragment extends BaseFragment<FragmentQiuZhiListBinding> {

    private QiuZhiVM mQiuZhiVM;
    /**
     * Only order gets an initial value here; min and max stay null until the salary observers
     * deliver a value, so until then the request map carries null for both bounds.
     */
    private String min,max,order = "0";//排序方式 默认0
    /**
     * Evaluated once when the fragment is constructed: the city saved under "city" is used, or a
     * fixed default city when that string is empty; the city observer may replace it later.
     */
    private String city = SPUtil.getString("city").isEmpty() ? "重庆市" : SPUtil.getString("city");
    /**
     * Category id as a string from the "id" argument, so the recommend tab built with id 0 sends
     * "0".
     */
    private String positionId;
    private LocationUtil mLocationUtil;  //定位服务
    /**
     * Copied once in main from HomeVM, so coordinates that HomeVM changes afterwards are not
     * picked up by this list.
     */
    private Double lng,lat; // 经纬度
    /**
     * From the "mode" argument; sent to the server under the key "type".
     */
    private int mode;  //模式
    private RefreshView<Position> mRefreshView;
    private HomeVM homeVm;

    @Override
    protected void handleClick() {


    }

    @Override
    protected int layout() {
        return R.layout.fragment_qiu_zhi_list;
    }



    /**
     * Builds the list and its row binding, loads the first page, and keeps the list tied to the
     * shared filter state.
     */
    @Override
    protected void main() {
        //获取定位
        homeVm = new ViewModelProvider(mActivity).get(HomeVM.class);
        // HomeVM is taken at activity scope, so these are the coordinates held by the hosting
        // activity, not by this fragment.
        lat = homeVm.getLat();
        lng = homeVm.getLng();

        StatusBarUtils.setStatusBarDarkTheme(mActivity,false); //沉浸式状态栏
        StatusBarUtils.setTranslucentStatus(mActivity);

        // Activity scope means every list tab in the same activity gets this same instance, so one
        // filter change reloads all of those tabs.
        mQiuZhiVM = new ViewModelProvider(mActivity).get(QiuZhiVM.class); //共享vm
        refreshView();
        RefreshViewUtil<Position> refreshViewUtil = new RefreshViewUtil<>(mActivity, binding.container);
        mRefreshView = refreshViewUtil.getRefreshView();
        // A zero header height hides the pull-down header while refresh still works.
        mRefreshView.getSmartRefreshLayout().setHeaderHeight(0); //定义头部高度为0
        // Adds 5dp spacing between rows, converted to pixels for the current screen density.
        mRefreshView.setItemDecoration(1, DensityUtil.dp2px(5), false);    //分隔线
        // Rows inflate item_rv_position and bind the Position to the layout's data variable; the
        // callbacks below hand the page requests to refresh and loadMore.
        refreshViewUtil.createAdapter(R.layout.item_rv_position, BR.data) //创建适配器
                .handleRefresh()
                .setCallBack(new RefreshViewUtil.AllCallBack<Position>() {
                    @Override
                    public void requestLoadMore(int page, int pageSize, RefreshLayout refreshLayout, RVBindingAdapter<Position> adapter) {
                        loadMore(page,refreshLayout,adapter);
                    } @Override
                    public void requestRefresh(int page, int pageSize, RefreshLayout refreshLayout, RVBindingAdapter<Position> adapter) {
                        refresh(page,refreshLayout,adapter);
                    } @Override
                    public void setPresentor(SuperBindingViewHolder holder, Position position, int position1, RVBindingAdapter<Position> adapter) {
                        ItemRvPositionBinding bind = (ItemRvPositionBinding) holder.getBinding();

                        bind.tvPosition.setText(position.getPosition_name());
                        bind.tvCompany.setText(position.getName());
                        bind.tvSalary.setText(position.getMySalary());

                        // The same placeholder drawable is shown while loading and when the avatar
                        // fails to load.
                        Glide.with(bind.ivHead).load(position.getAvatar()).placeholder(R.drawable.xx).error(R.drawable.xx).into(bind.ivHead);
                        //标签
                        com.brirotia.refreshview.RVBindingAdapter<String> lableAdapter = new com.brirotia.refreshview.RVBindingAdapter<String>(mActivity,BR.data){
                            @Override
                            public int getLayoutId() {
                                return R.layout.item_rv_welfare;
                            } @Override
                            public void setPresentor(com.brirotia.refreshview.SuperBindingViewHolder holder, int position) {

                            }
                        };

                        // A new tag adapter is built for each bind; its setPresentor is empty, so
                        // each welfare string is shown only through the data binding of
                        // item_rv_welfare.
                        lableAdapter.setDataList(position.getWelfare());
                        bind.rvLable.setAdapter(lableAdapter);

                        // An is_delivery of 1 shows the grey delivered state with no listener; any
                        // other value shows the deliver button. Both branches reset text,
                        // background, colour and listener so a recycled row never keeps the
                        // previous row's state, and setting a click listener makes the view
                        // clickable again.
                        if (position.getIs_delivery() == 1){
                            bind.tvBtn.setText("已投递");
                            bind.tvBtn.setBackgroundResource(R.drawable.bg_f0f4f7_r14);
                            bind.tvBtn.setTextColor(Color.parseColor("#B3B7BA"));
                            bind.tvBtn.setOnClickListener(null);
                            bind.tvBtn.setClickable(false);
                        }else {
                            bind.tvBtn.setText("投简历");
                            bind.tvBtn.setBackgroundResource(R.drawable.l3_bg_btn_stroke);
                            bind.tvBtn.setTextColor(Color.parseColor("#4DA2DF"));
                            bind.tvBtn.setOnClickListener(view -> {
                                deliver(position.getId(),bind);
                            });

                        }
                        //item跳转到详情

                        holder.itemView.setOnClickListener(view -> {
                            // The detail screen receives the position id under the "id" extra.
                            startActivity(new Intent(mActivity,PositionDetailActivity.class).putExtra("id",position.getId()));
                        });

                    }
                });

        // Loads the first page as soon as the list is set up.
        mRefreshView.autoRefresh();
        // Any value posted to isRefresh, true or false, triggers a reload; the value itself is
        // ignored.
        mQiuZhiVM.getIsRefresh().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                mRefreshView.autoRefresh();
            }
        });
    }

    @Override
    public boolean setUseBaseTitle() {
        // Hides the base status bar view; returning false tells the base class not to use its
        // title bar.
        mSta_bar.setVisibility(View.GONE);
        return false;
    }

    //下拉刷新
    private void refresh(int NextPage, RefreshLayout refreshLayout, RVBindingAdapter<Position> adapter){

        // Keys match those in loadMore; null fields such as unset salary bounds are put into the
        // map as they are.
        Map<Object,Object> map = new HashMap<>();
        map.put("city",city);
        map.put("page",NextPage);
        map.put("lng",lng);
        map.put("lat",lat);
        map.put("order",order);
        map.put("type",mode);
        map.put("position_category_id",positionId);
        map.put("min_salary",min);
        map.put("max_salary",max);
        logE("参数" + map.toString());
        //请求网络
        APIService.call(APIService.api().getUserPositionList(APIUtil.requestMap(map)), new OnCallBack<List<Position>>() {
            @Override
            public void onSuccess(List<Position> list) {
                // The adapter is cleared before the result is checked, so an empty or null page
                // leaves an empty list with the no-data view shown.
                adapter.clear();
                if (list != null && list.size() > 0){
                    mRefreshView.removeNoDataView();
                   adapter.refresh(list);
                }else {
                    mRefreshView.showNoDataView();
                }
                // The refresh is finished as successful in both callbacks; on error the old rows
                // stay because the adapter is only cleared on success.
                refreshLayout.finishRefresh(true);
            }

            @Override
            public void onError(String cause) {
                refreshLayout.finishRefresh(true);
            }
        });
    }

    //上拉加载
    private void loadMore(int Page, RefreshLayout refreshLayout, RVBindingAdapter<Position> adapter){
        // Same filter keys as refresh, with the page number supplied by the load-more callback.
        Map<Object,Object> map = new HashMap<>();
        map.put("city",city);
        map.put("page",Page);
        map.put("lng",lng);
        map.put("lat",lat);
        map.put("order",order);
        map.put("type",mode);
        map.put("position_category_id",positionId);
        map.put("min_salary",min);
        map.put("max_salary",max);
        //请求网络
        APIService.call(APIService.api().getUserPositionList(APIUtil.requestMap(map)), new OnCallBack<List<Position>>() {
            @Override
            public void onSuccess(List<Position> list) {
                // A null or empty page marks the end of the data, so further load-more requests
                // stop until the next refresh.
                if (list != null && list.size() > 0){
                    adapter.loadMore(list);
                    refreshLayout.finishLoadMore(true);
                }else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onError(String cause) {
                // An error finishes the load without the no-more-data state, so scrolling down can
                // request the same page again.
                refreshLayout.finishLoadMore(true);
            }
        });


    }

    /**
     * Posts the position id to the resume delivery endpoint and updates the given row binding when
     * the call succeeds.
     */
    private void deliver(int id,ItemRvPositionBinding bind){
        HashMap<Object, Object> map = new HashMap<>();
        map.put("id",id);
        //投递简历
        APIService.call(APIService.api().userPostResume(APIUtil.requestMap(map)), new OnCallBack<Object>() {
            // On success the button is shown as delivered and stops responding. On failure the
            // button keeps its current look.
            @Override
            public void onSuccess(Object o) {
                toast("投递成功");
                bind.tvBtn.setText("已投递");
                bind.tvBtn.setBackgroundResource(R.drawable.bg_f0f4f7_r14);
                bind.tvBtn.setTextColor(Color.parseColor("#B3B7BA"));
                bind.tvBtn.setOnClickListener(null);
            }

            @Override
            public void onError(String cause) {

            }
        });
    }

    //监听筛选条件处理界面
    private void refreshView(){
        // Each observer stores its value in the field used by the request map, then reloads. A new
        // observer also receives the latest value once it becomes active, so filters set before
        // this tab existed are applied too. positionId is not observed here; it comes only from
        // the arguments.
        mQiuZhiVM.getMin_salary().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String min_salary) {
                min = min_salary;
                mRefreshView.autoRefresh();
            }
        });

        mQiuZhiVM.getMax_salary().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String max_salary) {
                max = max_salary;
                mRefreshView.autoRefresh();
            }
        });

        mQiuZhiVM.getOrder().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String orders) {
                order = orders;
                mRefreshView.autoRefresh();
            }
        });

        mQiuZhiVM.getCity().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String position_city_name) {
                city = position_city_name;
                mRefreshView.autoRefresh();
            }
        });
    }


    /**
     * For example, newInstance(1, 0) gives a mode-1 tab that sends category "0", which is how the
     * host builds its recommend tab.
     */
    public static QiuZhiListFragment newInstance(int mode,int id) {
        QiuZhiListFragment fragment = new QiuZhiListFragment();
        Bundle args = new Bundle();
        args.putInt("mode",mode);
        args.putInt("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reads the arguments before main runs. With no arguments, positionId stays null and mode
     * stays 0.
     */
    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            int id = getArguments().getInt("id");
            positionId = String.valueOf(id);
            mode = getArguments().getInt("mode");
        }
    }
}
