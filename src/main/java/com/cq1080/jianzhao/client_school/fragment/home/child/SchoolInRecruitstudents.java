/*
 * Shows professionals fetched with status 1 in a paged, pull-to-refresh list, whose rows offer
 * edit, pin-to-top and close actions. initView builds the list with RefreshViewUtil. Its callbacks
 * send page, pageSize and status to getProfessional, update the adapter and pass each non-empty
 * page to the activity-scoped SchoolInRecruitmentVM. startNoAnim receives the RefreshView once
 * everything is wired. The edit button sets flags on SchoolPostEnrollmentVM and navigates. The
 * close and pin buttons confirm in a CentreDialog, post operationProfessional or topProfessional,
 * and reload the list on success.
 */
package com.cq1080.jianzhao.client_school.fragment.home.child;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseFragment;
import com.cq1080.jianzhao.bean.Professional;
import com.cq1080.jianzhao.client_all.util.RefreshViewUtil;
import com.cq1080.jianzhao.client_enterprise.vm.BasicConfigVM;
import com.cq1080.jianzhao.client_school.vm.SchoolInRecruitmentVM;
import com.cq1080.jianzhao.client_school.vm.SchoolPostEnrollmentVM;
import com.cq1080.jianzhao.databinding.FragmentInRecruitmentBinding;
import com.cq1080.jianzhao.databinding.ItemRvInRecruitstudentsBinding;
import com.cq1080.jianzhao.net.APIService;
import com.cq1080.jianzhao.net.APIUtil;
import com.cq1080.jianzhao.net.OnCallBack;
import com.brirotia.refreshview.BR;
import com.brirotia.refreshview.RVBindingAdapter;
import com.brirotia.refreshview.RefreshView;
import com.brirotia.refreshview.SuperBindingViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.skyscape.skyscape_view.dialog.CentreDialog;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SchoolInRecruitstudents extends BaseFragment<FragmentInRecruitmentBinding> {
    /**
     * Assigned in initView; the network callbacks and the close and pin actions use it to toggle
     * the empty-state view and to reload.
     */
    private RefreshView<Professional> mRefreshView;
    /**
     * Supplies the pin cost shown in the confirmation dialog; getBasicConfiguration must be
     * non-null by the time that dialog opens.
     */
    private BasicConfigVM mBasicConfigVM;
    private SchoolInRecruitmentVM schoolInRecruitmentVM;
    /**
     * Written before navigating to the edit screen; because it is activity-scoped, the same
     * instance is reachable from other fragments of the activity.
     */
    private SchoolPostEnrollmentVM schoolPostEnrollmentVM;

    @Override
    public boolean setUseBaseTitle() {
        return false;
    }

    @Override
    protected void main() {
        mBasicConfigVM = new ViewModelProvider(mActivity).get(BasicConfigVM.class);
        schoolPostEnrollmentVM = new ViewModelProvider(mActivity).get(SchoolPostEnrollmentVM.class);
        // All three ViewModels are fetched before initView, since the callbacks and item listeners
        // it installs use them.
        schoolInRecruitmentVM = new ViewModelProvider(mActivity).get(SchoolInRecruitmentVM.class);
        initView();
    }

    private void initView() {
        mSta_bar.setVisibility(View.GONE);
        RefreshViewUtil util =
                new RefreshViewUtil<>(mActivity, binding.container);
        mRefreshView = util.getRefreshView();
        util.createAdapter(R.layout.item_rv_in_recruitstudents, BR.data)
                .handleRefresh()
                .setCallBack(new RefreshViewUtil.AllCallBack2<Professional>() {
                    @Override
                    public void requestRefresh(int page, int pageSize, RVBindingAdapter<Professional> adapter) {
                        Map<Object, Object> map = new HashMap<>();
                        map.put("page", page);
                        map.put("pageSize", pageSize);
                        // Request body for one page, e.g. page 1 with pageSize 10 sends {page=1,
                        // pageSize=10, status=1}; every list request in this fragment sends status
                        // 1.
                        map.put("status", 1);
                        // This overload has no RefreshLayout, so the loading overlay marks the
                        // request and is cleared on both success and error.
                        loading();
                        APIService.call(APIService.api().getProfessional(APIUtil.requestMap(map)), new OnCallBack<List<Professional>>() {
                            @Override
                            public void onSuccess(List<Professional> professionals) {
                                loaded();
                                // A null or empty page clears the adapter and shows the
                                // empty-state view; only a non-empty page is passed to onRefresh.
                                if (professionals != null && professionals.size() > 0) {
                                    mRefreshView.removeNoDataView();
                                    schoolInRecruitmentVM.onRefresh(professionals);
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
                        map.put("status", 1);
                        APIService.call(APIService.api().getProfessional(APIUtil.requestMap(map)), new OnCallBack<List<Professional>>() {
                            @Override
                            public void onSuccess(List<Professional> professionals) {
                                // A non-empty page is appended and the footer is finished as
                                // successful. An empty or null page calls
                                // finishLoadMoreWithNoMoreData, which in SmartRefreshLayout ends
                                // loading and stops further load-more.
                                if (professionals != null && professionals.size() > 0) {
                                    adapter.loadMore(professionals);
                                    refreshLayout.finishLoadMore(true);
                                    schoolInRecruitmentVM.onLoadMore(professionals);
                                } else {
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                }
                            }

                            @Override
                            public void onError(String msg) {
                                // Passing false reports the load-more as failed, and the rows
                                // already shown are kept.
                                refreshLayout.finishLoadMore(false);
                            }
                        });
                    }

                    @Override
                    public void requestRefresh(int page, int pageSize, RefreshLayout refreshLayout, RVBindingAdapter<Professional> adapter) {
                        Map<Object, Object> map = new HashMap<>();
                        map.put("page", page);
                        map.put("pageSize", pageSize);
                        map.put("status", 1);
                        // Same request as the overload above, but the pull gesture is ended with
                        // finishRefresh(true) on success instead of using the loading overlay.
                        APIService.call(APIService.api().getProfessional(APIUtil.requestMap(map)), new OnCallBack<List<Professional>>() {
                            @Override
                            public void onSuccess(List<Professional> professionals) {
                                if (professionals != null && professionals.size() > 0) {
                                    mRefreshView.removeNoDataView();
                                    schoolInRecruitmentVM.onRefresh(professionals);
                                } else {
                                    adapter.clear();
                                    mRefreshView.showNoDataView();
                                }
                                adapter.refresh(professionals);
                                refreshLayout.finishRefresh(true);
                            }

                            @Override
                            public void onError(String msg) {
                                // An error here only ends the gesture as failed; the rows and the
                                // empty-state view are left as they were.
                                refreshLayout.finishRefresh(false);
                            }
                        });
                    }

                    @Override
                    public void setPresentor(SuperBindingViewHolder holder, Professional data, int position, RVBindingAdapter<Professional> adapter) {
                        // The cast holds because the adapter was created with
                        // item_rv_in_recruitstudents.
                        ItemRvInRecruitstudentsBinding binding = (ItemRvInRecruitstudentsBinding) holder.getBinding();
                        binding.textView26.setText(data.getName());
                        itemEvent(binding, data, adapter);
                    }
                });
        schoolInRecruitmentVM.startNoAnim(mRefreshView);
    }

    private void itemEvent(ItemRvInRecruitstudentsBinding binding, Professional data, RVBindingAdapter<Professional> adapter) {
        // The captions of the three buttons are set in code on every bind, along with their
        // listeners, so a recycled row always acts on its current data.
        binding.tvEditPosition.setText("编辑专业");
        binding.tvStickPosition.setText("申请置顶");
        binding.tvClosePosition.setText("关闭招生");
        binding.tvEditPosition.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            // The id is passed as a string, e.g. id 42 becomes "42".
            bundle.putString("id", data.getId() + "");
            // Edit is set to true and add to false before navigating, so the shared ViewModel is
            // in edit mode when the next screen starts.
            schoolPostEnrollmentVM.setEdit(true);
            schoolPostEnrollmentVM.setAdd(false);
            nav(R.id.action_recruitStudentsManagementFragment2_to_schoolPostEnrollment3, bundle);
        });
        binding.tvClosePosition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new CentreDialog(mActivity)
                        .builder()
                        .setCancelable(true)
                        .setCancelOutside(true)
                        .setTitle("确定要关闭吗")
                        .setDialogWidth(0.75f)
                        .setPositiveButton(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Map<Object, Object> map = new HashMap<>();
                                map.put("id", data.getId());
                                // Closing uses operationProfessional with type 2, the same
                                // endpoint the status 2 list calls with types 1 and 3.
                                map.put("type", 2);
                                APIService.call(APIService.api().operationProfessional(APIUtil.requestMap(map)), new OnCallBack<Object>() {
                                    @Override
                                    public void onSuccess(Object o) {
                                        // The list is reloaded without animation only after a
                                        // successful close; the error callback is empty.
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
        });

        binding.tvStickPosition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A row whose is_top equals 1 only gets a toast; any other value opens the paid
                // confirmation.
                if (data.getIs_top() == 1) {
                    ToastUtil.toastLongMessage("已经置顶了，不能重复置顶");
                } else {
                    new CentreDialog(mActivity)
                            .builder()
                            .setCancelable(true)
                            .setCancelOutside(true)
                            .setTitle("确定消耗" + mBasicConfigVM.getBasicConfiguration().getTop_nrollment() + "简币置顶该职位吗？")
                            .setDialogWidth(0.75f)
                            .setPositiveButton(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Map<Object, Object> map = new HashMap<>();
                                    // Only the id is sent; the cost shown in the title is not part
                                    // of the request.
                                    map.put("id", data.getId());
                                    APIService.call(APIService.api().topProfessional(APIUtil.requestMap(map)), new OnCallBack<Object>() {
                                        @Override
                                        public void onSuccess(Object o) {
                                            // Reloads with autoRefresh rather than the
                                            // noAnimAutoRefresh call used after closing a row.
                                            mRefreshView.autoRefresh();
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
            }
        });
    }

    @Override
    protected void handleClick() {

    }

    @Override
    protected int layout() {
        // Shares fragment_in_recruitment with the status 2 list; the RefreshView is built inside
        // its container.
        return R.layout.fragment_in_recruitment;
    }
}
