/*
 * Shows a paged, pull-to-refresh list of the company's HR entries, requested with type "2", and
 * lets the user pass or reject each entry through a confirmation dialog. main gets an
 * activity-scoped view model and then calls initView. initView builds the list with
 * RefreshViewUtil, whose callbacks fetch pages from getCompanyHrList and bind a pass and a reject
 * button on each row. Either button posts operationCompanyHr with the row's id. On success it
 * calls noAnimAutoRefresh on the same RefreshView that loads the list, so the list reloads from
 * the server.
 */
package com.cq1080.jianzhao.client_enterprise.fragment.mine.child.child;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseFragment;
import com.cq1080.jianzhao.bean.CompanyHrList;
import com.cq1080.jianzhao.client_all.util.RefreshViewUtil;
import com.cq1080.jianzhao.client_enterprise.vm.HrVM;
import com.cq1080.jianzhao.databinding.FragmentOperatingHrBinding;
import com.cq1080.jianzhao.databinding.ItemOperatingHrBinding;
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
import java.util.Map;

public class UrOperatingFragment extends BaseFragment<FragmentOperatingHrBinding> {

    /**
     * Activity-scoped under the key "operating", so any fragment of the same activity that asks
     * for HrVM with that key gets this same instance.
     */
    private HrVM hrVM;

    @Override
    protected int layout() {
        return R.layout.fragment_operating_hr;
    }

    @Override
    protected void main() {
        // Uses mActivity rather than the fragment as the ViewModel owner, so the instance outlives
        // this fragment and is shared across the activity.
        hrVM = new ViewModelProvider(mActivity).get("operating", HrVM.class);
        initView();
    }

    @Override
    protected void handleClick() {

    }

    private void initView() {
        tvBaseTitle.setText("我的HR");
        // Builds the refresh view inside binding.container for rows of CompanyHrList.ListBean.
        // refreshView is captured by every callback below, so they all drive the same list.
        RefreshViewUtil<CompanyHrList.ListBean> refreshViewUtil = new RefreshViewUtil<>(mActivity, binding.container);
        RefreshView refreshView = refreshViewUtil.getRefreshView();
        // Rows are inflated from item_operating_hr with the bean bound to the opHrInfo variable.
        // setCallBack supplies the row presenter and the page loaders that RefreshViewUtil calls.
        refreshViewUtil.createAdapter(R.layout.item_operating_hr, BR.opHrInfo).handleRefresh().setCallBack(new RefreshViewUtil.AllCallBack2<CompanyHrList.ListBean>() {
            @Override
            public void setPresentor(SuperBindingViewHolder holder, CompanyHrList.ListBean bean, int position, RVBindingAdapter<CompanyHrList.ListBean> adapter) {
                // The cast holds because createAdapter used item_operating_hr for every row.
                ItemOperatingHrBinding binding = (ItemOperatingHrBinding) holder.getBinding();
                // Pass flow: a 75%-width cancelable dialog whose positive button sends the
                // request. The negative handler is empty.
                binding.tvPass.setOnClickListener(v -> {
                    new CentreDialog(mActivity)
                            .builder()
                            .setTitle("是否通过HR请求")
                            .setCancelable(true)
                            .setCancelOutside(true)
                            .setDialogWidth(0.75f)
                            .setPositiveButton(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Values are strings; the id is turned into text by
                                    // concatenating it with "".
                                    Map map = new HashMap<>();
                                    map.put("id", bean.getId() + "");
                                    // Type "1" marks this as a pass. The reject button sends "2"
                                    // to the same endpoint.
                                    map.put("type", "1");
                                    APIService.call(APIService.api().operationCompanyHr(APIUtil.requestMap(map)), new OnCallBack<Object>() {
                                        @Override
                                        public void onSuccess(Object o) {
                                            toast("已通过");
                                            // Reloads the list so the row shows the server's state
                                            // after the change.
                                            refreshView.noAnimAutoRefresh();
                                        }

                                        @Override
                                        public void onError(String msg) {
                                            // The server message is appended to the failure toast
                                            // here, while the reject path shows a fixed text.
                                            toast("未通过" + msg);
                                        }
                                    });
                                }
                            })
                            .setNegativeButton(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                }
                            }).show();
                });
                // Reject flow: same dialog and request as pass, differing only in title, type and
                // toasts.
                binding.tvReject.setOnClickListener(v -> {
                    new CentreDialog(mActivity)
                            .builder()
                            .setTitle("是否驳回HR请求")
                            .setCancelable(true)
                            .setCancelOutside(true)
                            .setDialogWidth(0.75f)
                            .setPositiveButton(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Map map = new HashMap<>();
                                    map.put("id", bean.getId() + "");
                                    map.put("type", "2");
                                    APIService.call(APIService.api().operationCompanyHr(APIUtil.requestMap(map)), new OnCallBack<Object>() {
                                        @Override
                                        public void onSuccess(Object o) {
                                            toast("已驳回");
                                            refreshView.noAnimAutoRefresh();
                                        }

                                        @Override
                                        public void onError(String msg) {
                                            toast("驳回失败");
                                        }
                                    });
                                }
                            })
                            .setNegativeButton(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                }
                            }).show();
                });
            }

            // Refresh variant with no RefreshLayout, so there is no refresh animation to finish.
            // An error is ignored and the current rows stay.
            @Override
            public void requestRefresh(int startIndex, int pageCount, RVBindingAdapter<CompanyHrList.ListBean> adapter) {
                Map<Object, Object> requestMap = new HashMap<>();
                requestMap.put("type", "2");
                // The page number is the startIndex passed in by RefreshViewUtil. pageCount is not
                // sent, so the server picks the page size.
                requestMap.put("page", startIndex);
                APIService.call(APIService.api().getCompanyHrList(APIUtil.requestMap(requestMap)), new OnCallBack<CompanyHrList>() {
                    @Override
                    public void onSuccess(CompanyHrList companyHrList) {
                        // An empty page shows the no-data view. The adapter is still refreshed
                        // with the empty list, which clears any older rows.
                        if (companyHrList.getList().size() > 0) {
                            refreshView.removeNoDataView();
                        } else {
                            refreshView.showNoDataView();
                        }
                        adapter.refresh(companyHrList.getList());
                    }

                    @Override
                    public void onError(String msg) {
                    }
                });
            }

            // Appends the next page when the list is scrolled to its end.
            @Override
            public void requestLoadMore(int startIndex, int pageCount, RefreshLayout refreshLayout, RVBindingAdapter<CompanyHrList.ListBean> adapter) {
                Map<Object, Object> requestMap = new HashMap<>();
                requestMap.put("type", "2");
                requestMap.put("page", startIndex);
                APIService.call(APIService.api().getCompanyHrList(APIUtil.requestMap(requestMap)), new OnCallBack<CompanyHrList>() {
                    @Override
                    public void onSuccess(CompanyHrList companyHrList) {
                        // A null response or an empty page calls finishLoadMoreWithNoMoreData,
                        // which stops further load-more requests. For example, if page 3 returns
                        // zero items, loading stops at page 2's rows.
                        if (companyHrList != null && companyHrList.getList().size() > 0) {
                            adapter.loadMore(companyHrList.getList());
                            refreshLayout.finishLoadMore(true);
                        } else {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        // A failed request finishes load-more as unsuccessful and keeps the rows
                        // already shown.
                        refreshLayout.finishLoadMore(false);
                    }
                });
            }

            // Pull-gesture variant: it makes the same request as the refresh above and also ends
            // the layout's refresh animation with a success flag.
            @Override
            public void requestRefresh(int startIndex, int pageCount, RefreshLayout refreshLayout, RVBindingAdapter<CompanyHrList.ListBean> adapter) {
                Map<Object, Object> requestMap = new HashMap<>();
                requestMap.put("type", "2");
                requestMap.put("page", startIndex);
                APIService.call(APIService.api().getCompanyHrList(APIUtil.requestMap(requestMap)), new OnCallBack<CompanyHrList>() {
                    @Override
                    public void onSuccess(CompanyHrList companyHrList) {
                        if (companyHrList.getList().size() > 0) {
                            refreshView.removeNoDataView();
                        } else {
                            refreshView.showNoDataView();
                        }
                        adapter.refresh(companyHrList.getList());
                        // Finishing after adapter.refresh means the spinner stops only once the
                        // new rows are in place.
                        refreshLayout.finishRefresh(true);
                    }

                    @Override
                    public void onError(String msg) {
                        // Without this call the refresh header would keep spinning after a failed
                        // request.
                        refreshLayout.finishRefresh(false);
                    }
                });
            }
        });
        // Starts the first load without the pull animation. It runs after setCallBack so that the
        // refresh callbacks are already set.
        refreshView.noAnimAutoRefresh();
    }
}
