/*
 * Shows professionals fetched with status 2 in a paged, pull-to-refresh list, and lets the user
 * act on each row. initView builds the list through RefreshViewUtil. Its callbacks send page,
 * pageSize and status to getProfessional, fill the adapter and pass each non-empty page to an
 * activity-scoped SchoolEndRecruitmentVM. Each row binds name and tuition and wires two buttons to
 * operationPosition. That method confirms in a CentreDialog, posts operationProfessional with the
 * row id and a type, and reloads the list with noAnimAutoRefresh on success. mRefreshView is
 * shared by all the callbacks, so initView assigns it before any request is set up.
 */
package com.cq1080.jianzhao.client_school.fragment.home.child;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseFragment;
import com.cq1080.jianzhao.bean.Professional;
import com.cq1080.jianzhao.client_all.util.RefreshViewUtil;
import com.cq1080.jianzhao.client_school.vm.SchoolEndRecruitmentVM;
import com.cq1080.jianzhao.databinding.FragmentInRecruitmentBinding;
import com.cq1080.jianzhao.databinding.ItemRvOutRecruitstudentsBinding;
import com.cq1080.jianzhao.net.APIService;
import com.cq1080.jianzhao.net.APIUtil;
import com.cq1080.jianzhao.net.OnCallBack;
import com.brirotia.refreshview.BR;
import com.brirotia.refreshview.RVBindingAdapter;
import com.brirotia.refreshview.RefreshView;
import com.brirotia.refreshview.SuperBindingViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.skyscape.skyscape_view.dialog.CentreDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SchoolEndRecruitstudents extends BaseFragment<FragmentInRecruitmentBinding> {
    /**
     * Assigned in initView from RefreshViewUtil; the network callbacks use it to toggle the
     * empty-state view and to reload after a row operation succeeds.
     */
    private RefreshView<Professional> mRefreshView;
    /**
     * Obtained with the activity as owner, so one instance is shared by the fragments of that
     * activity and outlives this fragment; it receives every refreshed and appended page.
     */
    private SchoolEndRecruitmentVM schoolEndRecruitmentVM;

    @Override
    public boolean setUseBaseTitle() {
        return false;
    }

    @Override
    protected void main() {
        // Fetched before initView, because startNoAnim at the end of initView and every success
        // callback call into it.
        schoolEndRecruitmentVM = new ViewModelProvider(mActivity).get(SchoolEndRecruitmentVM.class);
        initView();
    }

    private void initView() {
        mSta_bar.setVisibility(View.GONE);
        RefreshViewUtil util =
                new RefreshViewUtil<>(mActivity, binding.container);
        mRefreshView = util.getRefreshView();
        util.createAdapter(R.layout.item_rv_out_recruitstudents, BR.data)
                .handleRefresh()
                .setCallBack(new RefreshViewUtil.AllCallBack2<Professional>() {
                    @Override
                    public void requestRefresh(int page, int pageSize, RVBindingAdapter<Professional> adapter) {
                        // Request body for one page, e.g. page 2 with pageSize 10 sends {page=2,
                        // pageSize=10, status=2}; all three list callbacks here send status 2.
                        Map<Object, Object> map = new HashMap<>();
                        map.put("page", page);
                        map.put("pageSize", pageSize);
                        map.put("status", 2);
                        // This overload has no RefreshLayout to finish, so it shows the loading
                        // overlay instead and clears it on both success and error.
                        loading();
                        APIService.call(APIService.api().getProfessional(APIUtil.requestMap(map)), new OnCallBack<List<Professional>>() {
                            @Override
                            public void onSuccess(List<Professional> professionals) {
                                loaded();
                                // A null or empty page clears the adapter and shows the
                                // empty-state view; only a non-empty page reaches the ViewModel.
                                if (professionals != null && professionals.size() > 0) {
                                    mRefreshView.removeNoDataView();
                                    schoolEndRecruitmentVM.onRefresh(professionals);
                                } else {
                                    adapter.clear();
                                    mRefreshView.showNoDataView();
                                }
                                adapter.refresh(professionals);
                            }

                            @Override
                            public void onError(String msg) {
                                loaded();
                            }
                        });
                    }

                    @Override
                    public void requestLoadMore(int page, int pageSize, RefreshLayout refreshLayout, RVBindingAdapter<Professional> adapter) {
                        Map<Object, Object> map = new HashMap<>();
                        map.put("page", page);
                        map.put("pageSize", pageSize);
                        map.put("status", 2);
                        APIService.call(APIService.api().getProfessional(APIUtil.requestMap(map)), new OnCallBack<List<Professional>>() {
                            @Override
                            public void onSuccess(List<Professional> professionals) {
                                // A non-empty page is appended after the existing rows and passed
                                // to onLoadMore; an empty or null page marks the footer as having
                                // no more data, and finishLoadMore then runs in either case.
                                if (professionals != null && professionals.size() > 0) {
                                    mRefreshView.removeNoDataView();
                                    adapter.loadMore(professionals);
                                    schoolEndRecruitmentVM.onLoadMore(professionals);
                                } else {
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                }
                                refreshLayout.finishLoadMore();
                            }

                            @Override
                            public void onError(String msg) {
                                refreshLayout.finishLoadMore();
                            }
                        });
                    }

                    @Override
                    public void requestRefresh(int page, int pageSize, RefreshLayout refreshLayout, RVBindingAdapter<Professional> adapter) {
                        // Same request as the overload without a RefreshLayout, but it ends the
                        // pull gesture with finishRefresh instead of using the loading overlay.
                        Map<Object, Object> map = new HashMap<>();
                        map.put("page", page);
                        map.put("pageSize", pageSize);
                        map.put("status", 2);
                        APIService.call(APIService.api().getProfessional(APIUtil.requestMap(map)), new OnCallBack<List<Professional>>() {
                            @Override
                            public void onSuccess(List<Professional> professionals) {
                                if (professionals != null && professionals.size() > 0) {
                                    mRefreshView.removeNoDataView();
                                    schoolEndRecruitmentVM.onRefresh(professionals);
                                } else {
                                    adapter.clear();
                                    mRefreshView.showNoDataView();
                                }
                                adapter.refresh(professionals);
                                refreshLayout.finishRefresh();
                            }

                            @Override
                            public void onError(String msg) {
                                // On a failed pull-refresh the gesture is ended and the
                                // empty-state view is shown over whatever rows are still there.
                                refreshLayout.finishRefresh();
                                mRefreshView.showNoDataView();
                            }
                        });
                    }

                    @Override
                    public void setPresentor(SuperBindingViewHolder holder, Professional data, int position, RVBindingAdapter<Professional> adapter) {
                        // The cast holds because the adapter was created with
                        // item_rv_out_recruitstudents.
                        ItemRvOutRecruitstudentsBinding binding = (ItemRvOutRecruitstudentsBinding) holder.getBinding();
                        binding.textView26.setText(data.getName());
                        // Tuition is concatenated with a fixed suffix, e.g. a tuition of 3000
                        // shows as 3000元/期.
                        binding.money.setText((data.getTuition()) + "元/期");
                        // Listeners are reset on every bind, so a recycled row acts on the data it
                        // currently shows.
                        itemEvent(data, binding, position);
                    }
                });
        // Called last, once the adapter and callbacks exist, handing the ViewModel the
        // RefreshView.
        schoolEndRecruitmentVM.startNoAnim(mRefreshView);
    }

    /**
     * Wires the open and delete buttons; both pass the row's Professional to operationPosition,
     * with type 1 and type 3.
     */
    private void itemEvent(Professional data, ItemRvOutRecruitstudentsBinding binding, int position) {
        binding.tvOpenPosition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                operationPosition(data, 1);
            }
        });

        binding.tvDeletePosition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                operationPosition(data, 3);
            }
        });
    }

    /**
     * type picks the dialog title and is also sent unchanged as the operation type; only 1 and 3
     * have a title, and any other value would show an empty one.
     */
    private void operationPosition(Professional data, int type) {
        String title = "";
        switch (type) {
            case 1:
                title = "确定开启专业吗";
                break;
            case 3:
                title = "确定要删除吗";
                break;
        }
        new CentreDialog(mActivity)
                .builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle(title)
                .setDialogWidth(0.75f)
                .setPositiveButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The request carries the row id and the type, e.g. deleting a row with id
                        // 15 sends {id=15, type=3}.
                        Map<Object, Object> map = new HashMap<>();
                        map.put("id", data.getId());
                        map.put("type", type);
                        APIService.call(APIService.api().operationProfessional(APIUtil.requestMap(map)), new OnCallBack<Object>() {
                            @Override
                            public void onSuccess(Object o) {
                                // The list is reloaded only after the server accepts the change;
                                // this callback does nothing on error, so the screen stays as it
                                // was.
                                mRefreshView.noAnimAutoRefresh();
                            }

                            @Override
                            public void onError(String msg) {

                            }
                        });
                    }
                }).setNegativeButton(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        }).show();
    }

    @Override
    protected void handleClick() {

    }

    @Override
    protected int layout() {
        // Uses the same fragment_in_recruitment layout as the status 1 list, including its
        // container for the RefreshView.
        return R.layout.fragment_in_recruitment;
    }
}
