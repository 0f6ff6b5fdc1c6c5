/*
 * Shows one tab page of the home hot lists: a pull-to-refresh, paged list of either hot jobs or
 * hot majors for a single category. The list type comes from the hotType the parent sets, together
 * with id and title, before the page is attached. main builds the matching list, then subscribes
 * to the HomeVM city and isRefresh LiveData so that either change reloads it. Each request sends
 * the category id, the current HomeVM city and a page number. Every loaded page is also stored
 * under the title in the activity-scoped HotJobVM or HotSpecVM, which lets a rebuilt page show its
 * rows without refetching. Job rows can send a résumé, which turns that row's button to delivered
 * in place.
 */
package com.cq1080.jianzhao.client_user.fragment.home.homechild.btmchild;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseFragment2;
import com.cq1080.jianzhao.bean.HotJobBean;
import com.cq1080.jianzhao.bean.HotSpecBean;
import com.cq1080.jianzhao.client_all.util.RefreshViewUtil;
import com.cq1080.jianzhao.client_user.HotType;
import com.cq1080.jianzhao.client_user.activity.MajorDetailActivity;
import com.cq1080.jianzhao.client_user.activity.PositionDetailActivity;
import com.cq1080.jianzhao.client_user.vm.HomeVM;
import com.cq1080.jianzhao.client_user.vm.HotJobVM;
import com.cq1080.jianzhao.client_user.vm.HotSpecVM;
import com.cq1080.jianzhao.databinding.FragmentRefreshBinding;
import com.cq1080.jianzhao.databinding.ItemRvUserHomeHotJobBinding;
import com.cq1080.jianzhao.net.APIService;
import com.cq1080.jianzhao.net.APIUtil;
import com.cq1080.jianzhao.net.OnCallBack;
import com.brirotia.refreshview.BR;
import com.brirotia.refreshview.DensityUtil;
import com.brirotia.refreshview.RVBindingAdapter;
import com.brirotia.refreshview.RefreshView;
import com.brirotia.refreshview.SuperBindingViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.cq1080.jianzhao.net.API;

import io.reactivex.Observable;

public class GeneralFragment extends BaseFragment2<FragmentRefreshBinding> {
    /**
     * Built only in Specialty mode and left null in JOB mode; the null checks in main rely on
     * this.
     */
    private RefreshView<HotSpecBean> mRefreshView;
    /**
     * Built only in JOB mode and left null in Specialty mode.
     */
    private RefreshView<HotJobBean> mRefreshView1;
    LinearLayout.LayoutParams params;
    private HomeVM homeVM;
    private HotJobVM jobVM;
    private HotSpecVM specVM;
    /**
     * id, title and hotType are set by the parent before main runs. id goes into every list
     * request, title keys this page's cache in HotJobVM or HotSpecVM, and hotType picks which list
     * is built.
     */
    private int id;
    private String title;
    private HotType hotType;

    public void setId(int id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setHotType(HotType hotType) {
        this.hotType = hotType;
    }

    @Override
    protected void main() {
        // All three view models come from the activity, so every page shares them. That is why the
        // job and spec caches are keyed by title: pages titled A and B keep separate lists.
        homeVM = new ViewModelProvider(mActivity).get(HomeVM.class);
        jobVM = new ViewModelProvider(mActivity).get(HotJobVM.class);
        specVM = new ViewModelProvider(mActivity).get(HotSpecVM.class);
        // The list is built before the observers below are attached, so its refresh view already
        // exists when the first LiveData value arrives. If hotType was never set, neither branch
        // runs and both refresh views stay null.
        if (hotType == HotType.JOB) {
            initForHotJobs();
        } else if (hotType == HotType.Specialty) {
            initForHotSpec();
        }
        // Every city change reloads the list. LiveData also delivers an already-set city once the
        // observer becomes active. Observed on this fragment's view lifecycle.
        homeVM.getCity().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Only one of the two refresh views exists for a page, so each is checked before
                // refreshing.
                if (mRefreshView != null) mRefreshView.autoRefresh();
                if (mRefreshView1 != null) mRefreshView1.autoRefresh();
            }
        });
        params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.rightMargin = DensityUtil.dp2px(6);
        // Any value posted to isRefresh reloads the list; true and false are treated alike.
        homeVM.getIsRefresh().observe(getViewLifecycleOwner(), aBoolean -> {
            if (mRefreshView != null) mRefreshView.autoRefresh();
            if (mRefreshView1 != null) mRefreshView1.autoRefresh();
        });
    }

    private void initForHotSpec() {
        // Creates the refresh view inside binding.container; a header height of 0 hides the
        // pull-down header.
        RefreshViewUtil<HotSpecBean> util = new RefreshViewUtil<>(mActivity, binding.container);
        mRefreshView = util.getRefreshView();
        mRefreshView.getSmartRefreshLayout().setHeaderHeight(0);
        // Each row of item_rv_user_home_hot_spec is bound through the spec variable. The callbacks
        // below supply paging and row clicks.
        util.createAdapter(R.layout.item_rv_user_home_hot_spec, BR.spec)
                .handleRefresh()
                .handleNet()
                .setCallBack(new RefreshViewUtil.AllCallBack<HotSpecBean>() {

                    @Override
                    public void requestLoadMore(int page, int pageS, RefreshLayout refreshLayout, RVBindingAdapter<HotSpecBean> adapter) {
                        // Query for one page: the category id as school_professional_id, the city
                        // currently held by HomeVM and the page number handed in by the refresh
                        // utility.
                        Map<String, Object> map = new HashMap<>();
                        map.put("school_professional_id", id);
                        map.put("city", homeVM.getCity().getValue());
                        map.put("page", page);
                        Observable<API<List<HotSpecBean>>> call = APIService.api().getHotSpec(APIUtil.requestMap(map));
                        APIService.call(call, new OnCallBack<List<HotSpecBean>>() {
                            @Override
                            public void onSuccess(List<HotSpecBean> result) {
                                // A non-empty page is appended to both the adapter and the cache.
                                // A null or empty page marks the end of the data and stops further
                                // load-more.
                                if (result != null && result.size() > 0) {
                                    adapter.loadMore(result);
                                    refreshLayout.finishLoadMore(true);
                                    specVM.loadMoreSpec(title, result);
                                } else {
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                }
                            }

                            @Override
                            public void onError(String msg) {
                                // A failed load-more on the spec list still ends as a success, so
                                // load-more stays available for a retry.
                                refreshLayout.finishLoadMore(true);
                            }
                        });

                    }

                    @Override
                    public void requestRefresh(int page, int pageS, RefreshLayout refreshLayout, RVBindingAdapter<HotSpecBean> adapter) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("school_professional_id", id);
                        map.put("city", homeVM.getCity().getValue());
                        map.put("page", page);
                        Observable<API<List<HotSpecBean>>> call = APIService.api().getHotSpec(APIUtil.requestMap(map));
                        APIService.call(call, new OnCallBack<List<HotSpecBean>>() {
                            @Override
                            public void onSuccess(List<HotSpecBean> result) {
                                // Old rows are cleared only once a response arrives, so on error
                                // the previous list stays on screen.
                                adapter.clear();
                                adapter.notifyDataSetChanged();
                                if (result != null && result.size() > 0) {
                                    mRefreshView.removeNoDataView();
                                    // Replaces this title's cache with the first page, so later
                                    // load-more appends build on it.
                                    specVM.refreshSpec(title, result);
                                    adapter.refresh(result);
                                } else {
                                    // An empty first page leaves the adapter empty and shows the
                                    // no-data view instead.
                                    mRefreshView.showNoDataView();
                                }
                                refreshLayout.finishRefresh(true);
                            }

                            @Override
                            public void onError(String msg) {
                                refreshLayout.finishRefresh();
                            }
                        });

                    }

                    @Override
                    public void setPresentor(SuperBindingViewHolder holder, HotSpecBean data, int position, RVBindingAdapter<HotSpecBean> adapter) {
                        holder.itemView.setOnClickListener(view -> {
                            // Opens MajorDetailActivity with the tapped major's id.
                            startActivity(new Intent(mActivity, MajorDetailActivity.class).putExtra("id", data.getId()));
                        });
                    }
                });
        // A cached list for this title, e.g. after the page view is recreated, is shown at once
        // without a request. Null means the title was never loaded, so a refresh starts. A city
        // already held by HomeVM still reloads the list through the observer in main.
        List<HotSpecBean> datas = specVM.getSpecs(title);
        if (datas == null) {
            mRefreshView.autoRefresh();
        }
        else
            mRefreshView.setData(datas);
    }


    private void initForHotJobs() {
        RefreshViewUtil<HotJobBean> util = new RefreshViewUtil<>(mActivity, binding.container);
        // Same refresh-view setup as the spec list, hidden header included, but typed for jobs.
        mRefreshView1 = util.getRefreshView();
        mRefreshView1.getSmartRefreshLayout().setHeaderHeight(0);
        util.createAdapter(R.layout.item_rv_user_home_hot_job, BR.job)
                .handleRefresh()
                .handleNet()
                .setCallBack(new RefreshViewUtil.AllCallBack<HotJobBean>() {

                    @Override
                    public void requestLoadMore(int page, int pageS, RefreshLayout refreshLayout, RVBindingAdapter<HotJobBean> adapter) {
                        Map<String, Object> map = new HashMap<>();
                        // Jobs are queried by position_category_id, with the same city and page
                        // fields as the spec list.
                        map.put("position_category_id", id);
                        map.put("city", homeVM.getCity().getValue());
                        map.put("page", page);
                        Observable<API<List<HotJobBean>>> call = APIService.api().getHotJobs(APIUtil.requestMap(map));
                        APIService.call(call, new OnCallBack<List<HotJobBean>>() {
                            @Override
                            public void onSuccess(List<HotJobBean> result) {
                                if (result != null && result.size() > 0) {
                                    adapter.loadMore(result);
                                    refreshLayout.finishLoadMore(true);
                                    // Appends the page to the title's job cache, keeping it in
                                    // step with the adapter.
                                    jobVM.loadMoreJob(title, result);
                                } else {
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                }
                            }

                            @Override
                            public void onError(String msg) {
                                // A failed load-more on the job list is reported as failed to the
                                // layout.
                                refreshLayout.finishLoadMore(false);
                            }
                        });

                    }

                    @Override
                    public void requestRefresh(int page, int pageS, RefreshLayout refreshLayout, RVBindingAdapter<HotJobBean> adapter) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("position_category_id", id);
                        map.put("city", homeVM.getCity().getValue());
                        map.put("page", page);
                        Observable<API<List<HotJobBean>>> call = APIService.api().getHotJobs(APIUtil.requestMap(map));
                        APIService.call(call, new OnCallBack<List<HotJobBean>>() {
                            @Override
                            public void onSuccess(List<HotJobBean> result) {
                                // The adapter is emptied only on a response; a failed refresh
                                // keeps the old rows and ends as failed.
                                adapter.clear();
                                adapter.notifyDataSetChanged();
                                if (result != null && result.size() > 0) {
                                    mRefreshView1.removeNoDataView();
                                    // Replaces the title's job cache with this first page before
                                    // the adapter shows it.
                                    jobVM.refreshJob(title, result);
                                    adapter.refresh(result);
                                } else {
                                    mRefreshView1.showNoDataView();
                                }
                                refreshLayout.finishRefresh(true);
                            }

                            @Override
                            public void onError(String msg) {
                                refreshLayout.finishRefresh(false);
                            }
                        });

                    }

                    @Override
                    public void setPresentor(SuperBindingViewHolder holder, HotJobBean data, int position, RVBindingAdapter<HotJobBean> adapter) {
                        // The cast holds because this adapter inflates item_rv_user_home_hot_job.
                        ItemRvUserHomeHotJobBinding _binding = (ItemRvUserHomeHotJobBinding) holder.getBinding();
                        // A new welfare adapter is made on every bind. It lists the job's welfare
                        // strings in llWal through item_rv_welfare and the data variable.
                        RVBindingAdapter<String> welfareAdapter = new RVBindingAdapter<String>(mActivity, BR.data) {
                            @Override
                            public int getLayoutId() {
                                return R.layout.item_rv_welfare;
                            }

                            @Override
                            public void setPresentor(SuperBindingViewHolder holder, int position) {

                            }
                        };
                        holder.itemView.setOnClickListener(view -> {
                            startActivity(new Intent(mActivity, PositionDetailActivity.class).putExtra("id", data.getId()));
                        });
                        welfareAdapter.refresh(data.getWelfare());
                        _binding.llWal.setAdapter(welfareAdapter);
                        // Both branches set background, colour, text and listener because row
                        // views are recycled; without the null listener, a delivered row could
                        // keep another job's deliver click. An is_delivery of 1 shows the grey
                        // "已投递" ("delivered") button. Any other value shows the blue "投简历" ("send
                        // résumé") button.
                        if (data.getIs_delivery() == 1) {
                            _binding.tvBtn.setBackgroundResource(R.drawable.bg_f0f4f7_r14);
                            _binding.tvBtn.setTextColor(Color.parseColor("#B3B7BA"));
                            _binding.tvBtn.setText("已投递");
                            _binding.tvBtn.setOnClickListener(null);
                        } else {
                            _binding.tvBtn.setBackgroundResource(R.drawable.l3_bg_btn_stroke);
                            _binding.tvBtn.setTextColor(Color.parseColor("#4DA2DF"));
                            _binding.tvBtn.setText("投简历");
                            _binding.tvBtn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Passes the job id; the position is carried along, but
                                    // deliver finds the row by id.
                                    deliver(data.getId(), position, adapter);
                                }
                            });
                        }

                    }
                });
        // Same cache-or-refresh choice as the spec list, keyed by this page's title in HotJobVM.
        List<HotJobBean> datas = jobVM.getJobs(title);
        if (datas == null) {
            mRefreshView1.autoRefresh();
        }
        else
            mRefreshView1.setData(datas);
    }

    /**
     * Sends the résumé for the given job id. On success it marks the row for that job id as delivered
     * in place and rebinds only that row, so the button turns grey without refetching the list. A
     * failure leaves the row unchanged.
     */
    private void deliver(int id, int position, RVBindingAdapter<HotJobBean> adapter) {
        Map<Object, Object> map = new HashMap<>();
        // Only the job id is sent with the request.
        map.put("id", id);
        Observable<API<Object>> call = APIService.api().userPostResume(APIUtil.requestMap(map));
        APIService.call(call, new OnCallBack<Object>() {
            @Override
            public void onSuccess(Object result) {
                // "投递成功" tells the user the résumé was sent.
                toast("投递成功");
                // The row is matched by job id rather than by bound position, so the right row
                // changes even if a refresh altered the list before the response. If the job is no
                // longer listed, no row changes. Only the first matching row is updated.
                for (int i = 0; i < adapter.getDataList().size(); i++) {
                    if (adapter.getDataList().get(i).getId() == id) {
                        adapter.getDataList().get(i).setIs_delivery(1);
                        // Rebinds just that row, so setPresentor takes the delivered branch and
                        // the button turns grey.
                        adapter.notifyItemChanged(i);
                        break;
                    }
                }
            }

            @Override
            public void onError(String msg) {

            }
        });


    }

    @Override
    protected int layout() {
        return R.layout.fragment_refresh;
    }

    @Override
    protected void handleClick() {

    }

    @Override
    public boolean setUseBaseTitle() {
        return false;
    }
}
