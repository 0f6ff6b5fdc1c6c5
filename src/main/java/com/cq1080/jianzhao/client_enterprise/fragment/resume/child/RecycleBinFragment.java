/*
 * Shows the enterprise recycle bin: a paged list of resumes, optionally filtered by one position,
 * in which the user can enter a manage mode, tick resumes and send them back with status
 * TALENT_POOL or with status DELETE. main wires shared state and then calls initData for the
 * position filter and initView, which builds the paged list and starts the first load. Page
 * responses fill allList, while row taps and the select-all box edit selectedList. The remove and
 * delete buttons read selectedList. After either succeeds, the selection is cleared and both the
 * list and the position filter are reloaded.
 */
package com.cq1080.jianzhao.client_enterprise.fragment.resume.child;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseFragment;
import com.cq1080.jianzhao.bean.JobBean;
import com.cq1080.jianzhao.bean.Resume;
import com.cq1080.jianzhao.client_all.util.RefreshViewUtil;
import com.cq1080.jianzhao.client_enterprise.activity.EnterpriseMainActivity;
import com.cq1080.jianzhao.client_enterprise.fragment.home.child.child.child.ResumeInfoFragment;
import com.cq1080.jianzhao.client_enterprise.vm.ResumeVM;
import com.cq1080.jianzhao.databinding.FragmentRecyclebinBinding;
import com.cq1080.jianzhao.databinding.ItemRvResumeBinding;
import com.cq1080.jianzhao.net.APIService;
import com.cq1080.jianzhao.net.APIUtil;
import com.cq1080.jianzhao.net.OnCallBack;
import com.brirotia.refreshview.BR;
import com.brirotia.refreshview.RVBindingAdapter;
import com.brirotia.refreshview.RefreshVM;
import com.brirotia.refreshview.RefreshView;
import com.brirotia.refreshview.SuperBindingViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.skyscape.skyscape_view.dialog.BottomChooseDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The host activity must be an EnterpriseMainActivity, because main casts mActivity to it to hide
 * the bottom navigation.
 */
public class RecycleBinFragment extends BaseFragment<FragmentRecyclebinBinding> {
    RefreshView<Resume> refreshView;
    private RefreshVM<Resume> resumeRefreshVM;
    /**
     * True while manage mode is on; each row binding reads it to choose between checkbox-selection
     * and opening the resume detail.
     */
    private boolean isDelete = false;
    private RVBindingAdapter<Resume> mAdapter;
    private List<JobBean> mJobBeanList;
    /**
     * Ids of the ticked resumes, kept by value so ticks survive row rebinding; the checkbox state
     * of every row is derived from it.
     */
    private List<Integer> selectedList;
    /**
     * Every resume loaded so far across all pages; a refresh replaces it and a load-more appends
     * to it, so select-all covers only loaded rows.
     */
    private List<Resume> allList;
    /**
     * Position filter sent as position_id; an empty string means "all positions" and the parameter
     * is left out of the query.
     */
    private String id = "";

    private ResumeVM mResumeVM;

    @Override
    protected void main() {
        // Keyed by "RECYCLE_BIN" and scoped to the activity, so any other screen asking for the
        // same key gets the same instance of the list state.
        resumeRefreshVM = new ViewModelProvider(mActivity).get("RECYCLE_BIN", RefreshVM.class);
        mResumeVM = new ViewModelProvider(mActivity).get(ResumeVM.class);
        ((EnterpriseMainActivity) mActivity).getNavView().setVisibility(View.GONE);
        // Both lists must exist before initView runs, because the row binder and the first refresh
        // callback write to them.
        selectedList = new ArrayList<>();
        allList = new ArrayList<>();
        tvBaseFunction.setText("管理");
        tvBaseTitle.setText("回收站");
        initData();
        initView();
    }

    @Override
    protected void handleClick() {
        // Toggles manage mode and rebinds every row so setPresentor re-applies checkbox visibility
        // and swaps the row click behaviour; mAdapter stays null until the first refresh succeeds.
        tvBaseFunction.setOnClickListener(view -> {
            isDelete = !isDelete;
            if (isDelete) {
                binding.bottomNav.setVisibility(View.VISIBLE);
                tvBaseFunction.setText("完成");
            } else {
                binding.bottomNav.setVisibility(View.GONE);
                tvBaseFunction.setText("管理");
            }
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        });

        binding.selectAll.setOnClickListener(view -> {
            // Rebuilds the selection from scratch: checked means every loaded id, unchecked means
            // none, so stale ids from earlier pages never linger.
            selectedList.clear();
            if (binding.selectAll.isChecked()) {
                for (Resume resume : allList) {
                    selectedList.add(resume.getId());
                }
            }

            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        });

        binding.remove.setOnClickListener(view -> {
            loading();
            Map<Object, Object> map = new HashMap<>();
            StringBuilder builder = new StringBuilder();
            // Joins ids with commas and no trailing comma; for example, selectedList [5, 9, 12]
            // gives "5,9,12", and an empty selection gives an empty string.
            for (int i = 0; i < selectedList.size(); i++) {
                if (i == selectedList.size() - 1) {
                    builder.append(selectedList.get(i));
                } else {
                    builder.append(selectedList.get(i)).append(",");
                }
            }
            map.put("id", builder);
            map.put("status", ResumeInfoFragment.TALENT_POOL);
            APIService.call(APIService.api().operationCompanyResume(APIUtil.requestMap(map)), new OnCallBack<Object>() {
                @Override
                public void onSuccess(Object o) {
                    toast("操作成功");
                    selectedList.clear();
                    refreshView.noAnimAutoRefresh();
                    initData();
                    loaded();
                }

                @Override
                public void onError(String message) {
                    loaded();
                }
            });
        });

        // Same request as the remove button, but with status DELETE instead of TALENT_POOL.
        binding.delete.setOnClickListener(view -> {
            loading();
            Map<Object, Object> map = new HashMap<>();
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < selectedList.size(); i++) {
                if (i == selectedList.size() - 1) {
                    builder.append(selectedList.get(i));
                } else {
                    builder.append(selectedList.get(i)).append(",");
                }
            }
            map.put("id", builder);
            map.put("status", ResumeInfoFragment.DELETE);
            APIService.call(APIService.api().operationCompanyResume(APIUtil.requestMap(map)), new OnCallBack<Object>() {
                @Override
                public void onSuccess(Object o) {
                    toast("操作成功");
                    selectedList.clear();
                    refreshView.noAnimAutoRefresh();
                    initData();
                    loaded();
                }

                @Override
                public void onError(String message) {
                    loaded();
                }
            });
        });
    }

    /**
     * RefreshViewUtil drives paging and calls back into setPresentor, requestRefresh and
     * requestLoadMore.
     */
    public void initView() {
        RefreshViewUtil util = new RefreshViewUtil<>(mActivity, binding.rvLatyout);
        refreshView = util.getRefreshView();
        // 26 is the data binding variable id used by the item layout
        util.createAdapter(R.layout.item_rv_resume, BR.resume)
                .handleRefresh().handleNet()
                .setCallBack(new RefreshViewUtil.AllCallBack2<Resume>() {

                    @Override
                    public void setPresentor(SuperBindingViewHolder helper, Resume item, int pos, RVBindingAdapter<Resume> adapter) {
                        ItemRvResumeBinding binding = (ItemRvResumeBinding) helper.getBinding();
                        binding.check.setVisibility(isDelete ? View.VISIBLE : View.GONE);
                        // Tick state comes from selectedList by id, not from the recycled view, so
                        // a reused row never shows a stale tick.
                        binding.check.setChecked(selectedList.contains(item.getId()));

                        if (isDelete) {
                            helper.itemView.setOnClickListener(v -> {
                                if (binding.check.isChecked()) {
                                    // The boxing cast makes List.remove(Object) run, so the id is
                                    // removed by value instead of being taken as a list index.
                                    selectedList.remove((Integer) item.getId());
                                    RecycleBinFragment.this.binding.selectAll.setChecked(false);
                                } else {
                                    selectedList.add(item.getId());
                                    List<Integer> list = new ArrayList<>();
                                    for (Resume resume : allList) {
                                        list.add(resume.getId());
                                    }
                                    // Select-all turns on only when every loaded id is selected;
                                    // for example, with allList ids 1, 2 and 3 and {1, 2}
                                    // selected, tapping 3 makes the selection {1, 2, 3} and checks
                                    // the box.
                                    RecycleBinFragment.this.binding.selectAll.setChecked(selectedList.containsAll(list));
                                }
                                adapter.notifyDataSetChanged();
                            });
                        } else {
                            helper.itemView.setOnClickListener(v -> {
                                Bundle bundle = new Bundle();
                                // Outside manage mode a tap opens the resume page; both "id" and
                                // "user_id" carry the item's user id, and "type" is passed as "2".
                                bundle.putString("resume_id", item.getId() + "");
                                bundle.putString("id", item.getUser_id() + "");
                                bundle.putString("user_id", item.getUser_id() + "");
                                bundle.putInt("position_id", item.getCompany_position_id());
                                bundle.putString("type", "2");
                                nav(R.id.action_recycleBinFragment_to_resumeInfoFragment, bundle);
                            });
                        }
                    }

                    // Refresh path without a refresh layout; it is also the only callback that
                    // stores the adapter in mAdapter, which the manage and select-all handlers
                    // need.
                    @Override
                    public void requestRefresh(int refreshPageSize, int
                            pageSize, RVBindingAdapter<Resume> adapter) {
                        Map<Object, Object> map = new HashMap<>();
                        map.put("type", "3");
                        if (!id.isEmpty()) {
                            map.put("position_id", id);
                        }
                        map.put("page", refreshPageSize);
                        APIService.call(APIService.api().getResumeList(APIUtil.requestMap(map)), new OnCallBack<List<Resume>>() {
                            @Override
                            public void onSuccess(List<Resume> data) {
                                // allList is cleared before the emptiness check, so an empty or
                                // null page leaves it empty and shows the no-data view.
                                allList.clear();
                                if (data != null && data.size() > 0) {
                                    refreshView.removeNoDataView();
                                    resumeRefreshVM.onRefresh(data);
                                    allList.addAll(data);
                                } else {
                                    refreshView.showNoDataView();
                                }
                                adapter.refresh(data);
                                mAdapter = adapter;
                            }

                            @Override
                            public void onError(String e) {

                            }
                        });
                    }

                    @Override
                    public void requestLoadMore(int refreshPageSize, int pageSize, RefreshLayout refreshLayout, RVBindingAdapter<Resume> adapter) {
                        Map<Object, Object> map = new HashMap<>();
                        map.put("type", "3");
                        if (!id.isEmpty()) {
                            map.put("position_id", id);
                        }
                        map.put("page", refreshPageSize);

                        APIService.call(APIService.api().getResumeList(APIUtil.requestMap(map)), new OnCallBack<List<Resume>>() {
                            @Override
                            public void onSuccess(List<Resume> data) {
                                // An empty page ends paging with the no-more-data state; a
                                // non-empty one is appended to allList, the adapter and the shared
                                // view model together.
                                if (data != null && data.size() > 0) {
                                    allList.addAll(data);
                                    adapter.loadMore(data);
                                    refreshLayout.finishLoadMore(true);
                                    resumeRefreshVM.onLoadMore(data);
                                } else {
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                }
                            }

                            @Override
                            public void onError(String e) {
                                refreshLayout.finishLoadMore(false);
                            }
                        });

                    }

                    // Pull-to-refresh variant; it mirrors the refresh above but also finishes the
                    // refresh layout's animation, with false on error.
                    @Override
                    public void requestRefresh(int refreshPageSize, int pageSize, RefreshLayout refreshLayout, RVBindingAdapter<Resume> adapter) {
                        Map<Object, Object> map = new HashMap<>();
                        map.put("type", "3");
                        if (!id.isEmpty()) {
                            map.put("position_id", id);
                        }
                        map.put("page", refreshPageSize);
                        APIService.call(APIService.api().getResumeList(APIUtil.requestMap(map)), new OnCallBack<List<Resume>>() {
                            @Override
                            public void onSuccess(List<Resume> data) {
                                allList.clear();
                                if (data != null && data.size() > 0) {
                                    refreshView.removeNoDataView();
                                    resumeRefreshVM.onRefresh(data);
                                    allList.addAll(data);
                                } else {
                                    refreshView.showNoDataView();
                                }
                                adapter.refresh(data);
                                refreshLayout.finishRefresh(true);
                            }

                            @Override
                            public void onError(String e) {
                                refreshLayout.finishRefresh(false);
                            }
                        });
                    }
                });
        // Starts the first page load, which fills allList and sets mAdapter.
        refreshView.noAnimAutoRefresh();
    }

    /**
     * Loads the positions that feed the filter dialog; tapping the position label does nothing
     * until this succeeds.
     */
    final void initData() {
        Map<Object, Object> map = new HashMap<>();
        map.put("type", 3);
        APIService.call(APIService.api().getDeliveryPosition(APIUtil.requestMap(map)), new OnCallBack<List<JobBean>>() {
            @Override
            public void onSuccess(List<JobBean> data) {
                mJobBeanList = new ArrayList<>();
                // Entry -1 sits at index 0 so that dialog indices map straight onto mJobBeanList,
                // and index 0 can stand for "all positions".
                mJobBeanList.add(new JobBean(-1, "全部职位"));
                mJobBeanList.addAll(data);
                List<String> list = new ArrayList<>();
                for (JobBean e : mJobBeanList) {
                    list.add(e.getName());
                }
                // A fresh listener is installed on every reload, so the dialog always shows the
                // latest position names.
                binding.tvPosition.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showChooseDialog("简历职位", list);
                    }
                });
            }

            @Override
            public void onError(String e) {
            }
        });
    }

    private void showChooseDialog(String title, List<String> data) {
        new BottomChooseDialog(mActivity).builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle(title)
                .setData(data)
                .setPositiveButton(new BottomChooseDialog.OnClickListener() {
                    @Override
                    public void onClick(int index, String content) {
                        // A real position stores its id as text (for example, id 42 becomes "42");
                        // index 0 clears the filter, and the label shows the chosen name in both
                        // cases.
                        if (index != 0) {
                            binding.tvPosition.setText(mJobBeanList.get(index).getName());
                            id = mJobBeanList.get(index).getId() + "";
                        } else {
                            binding.tvPosition.setText(mJobBeanList.get(index).getName());
                            id = "";
                        }

                        // The selection is cleared because ids picked under the old filter may not
                        // appear in the new list, then the list reloads under the new filter.
                        selectedList.clear();
                        refreshView.noAnimAutoRefresh();
                    }
                })
                .setNegativeButton(v -> {
                })
                .show();
    }

    @Override
    protected int layout() {
        return R.layout.fragment_recyclebin;
    }
}
