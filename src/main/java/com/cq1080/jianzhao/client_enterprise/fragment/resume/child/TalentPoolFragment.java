/*
 * Shows an enterprise's talent pool as a paged list of resumes, with a position filter and a
 * manage mode that sends chosen resumes to the recycle-bin status. main() gets the activity-scoped
 * view models, then calls initData to load the position choices and initView to build the list and
 * start the first refresh. Every refresh and load-more request carries the current position filter
 * held in id. The mutable state is shared: isDelete and selectedList drive how each row is drawn,
 * allList feeds select-all, and the remove button sends selectedList as one comma-joined string.
 * Changing the filter or removing resumes clears the selection and reloads the list.
 */
package com.cq1080.jianzhao.client_enterprise.fragment.resume.child;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseFragment;
import com.cq1080.jianzhao.bean.JobBean;
import com.cq1080.jianzhao.bean.Resume;
import com.cq1080.jianzhao.bean.ResumeDetails;
import com.cq1080.jianzhao.client_all.util.RefreshViewUtil;
import com.cq1080.jianzhao.client_enterprise.activity.EnterpriseMainActivity;
import com.cq1080.jianzhao.client_enterprise.fragment.home.child.child.child.ResumeInfoFragment;
import com.cq1080.jianzhao.client_enterprise.vm.ResumeInfoVM;
import com.cq1080.jianzhao.client_enterprise.vm.ResumeVM;
import com.cq1080.jianzhao.databinding.FragmentTalentpoolBinding;
import com.cq1080.jianzhao.databinding.ItemRvResumeBinding;
import com.cq1080.jianzhao.net.APIService;
import com.cq1080.jianzhao.net.APIUtil;
import com.cq1080.jianzhao.net.OnCallBack;
import com.cq1080.jianzhao.utils.ComUtil;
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

public class TalentPoolFragment extends BaseFragment<FragmentTalentpoolBinding> {

    /**
     * Scoped to the activity under the key "TALENT_POOL", so it is a different instance from any
     * unkeyed RefreshVM in the same activity; it receives each refreshed page and each appended
     * page.
     */
    RefreshVM<Resume> resumeRefreshVM;
    /**
     * Shared through the activity scope with the screens this fragment navigates to; the interview
     * button stores resume details here before navigating.
     */
    ResumeInfoVM resumeInfoVM;
    private ResumeVM mResumeVM;
    /**
     * True while manage mode is on; setPresentor reads it on every bind to show the checkboxes and
     * to choose what a row tap does.
     */
    boolean isDelete = false;
    RVBindingAdapter<Resume> mAdapter;
    /**
     * Ids of the rows ticked in manage mode, in tap order; the remove button sends them in that
     * order.
     */
    List<Integer> selectedList;
    /**
     * Every resume loaded so far across pages: cleared on each refresh and appended on each
     * load-more, so select-all only covers rows already fetched.
     */
    List<Resume> allList;
    RefreshView<Resume> refreshView;
    //职位列表
    private List<JobBean> mJobBeanList;
    //职位id
    String id = "";
    @Override
    protected void main() {

        // All three come from the activity's ViewModelProvider, so their state outlives this
        // fragment and is visible to other fragments of the same activity.
        resumeRefreshVM = new ViewModelProvider(mActivity).get("TALENT_POOL", RefreshVM.class);
        resumeInfoVM = new ViewModelProvider(mActivity).get(ResumeInfoVM.class);
        mResumeVM = new ViewModelProvider(mActivity).get(ResumeVM.class);

        selectedList = new ArrayList<>();
        allList = new ArrayList<>();

        ((EnterpriseMainActivity) mActivity).getNavView().setVisibility(View.GONE);
        tvBaseFunction.setText("管理");
        tvBaseTitle.setText("人才库");

        // Both calls start network requests whose replies can arrive in either order, so the
        // position listener may be installed before or after the first page shows.
        initData();
        initView();

    }

    @Override
    protected void handleClick() {

        tvBaseFunction.setOnClickListener(v -> {
            // Row click listeners are chosen at bind time from isDelete, so rows must be rebound
            // after each toggle for taps to switch between ticking and opening a resume.
            isDelete = !isDelete;
            if (isDelete) {
                binding.bottomNav.setVisibility(View.VISIBLE);
                tvBaseFunction.setText("完成");
            } else {
                binding.bottomNav.setVisibility(View.GONE);
                tvBaseFunction.setText("管理");
            }
            // mAdapter is assigned only after a successful refresh through the three-argument
            // requestRefresh, so it may still be null here.
            if (mAdapter != null) mAdapter.notifyDataSetChanged();
        });

        // Filter dialog built from ResumeVM's position lists; a successful initData reply later
        // replaces this listener with one driven by mJobBeanList.
        binding.tvPosition.setOnClickListener(v ->
                new BottomChooseDialog(mActivity)
                        .builder()
                        .setCancelable(true)
                        .setCancelOutside(true)
                        .setTitle("简历职位")
                        .setData(mResumeVM.getPositions())
                        .setPositiveButton((index, name) -> {
                            binding.tvPosition.setText(mResumeVM.getPositions().get(index));
                            mResumeVM.setPosition_id(mResumeVM.getId_positions().get(index));
                            // Index 0 counts as the no-filter entry, so id becomes empty and
                            // position_id is dropped from requests; any other index takes the
                            // matching entry of getId_positions.
                            id = index != 0 ? mResumeVM.getId_positions().get(index) : "";
                            // Rows from the old filter disappear on refresh, so ticked ids are
                            // dropped rather than carried into a list where they may not appear.
                            selectedList.clear();
                            binding.selectAll.setChecked(false);
                            refreshView.noAnimAutoRefresh();
                        })
                        .setNegativeButton(v1 -> {
                        }).show());

        binding.selectAll.setOnClickListener(v -> {

            // Rebuilt on every tap: when checked it copies every loaded id, when unchecked the
            // selection stays empty.
            selectedList.clear();

            if (binding.selectAll.isChecked()) {
                for (Resume resume : allList) {
                    selectedList.add(resume.getId());
                }
            }

            if (mAdapter != null) mAdapter.notifyDataSetChanged();

        });

        binding.remove.setOnClickListener(v -> {
            loading();
            Map<Object, Object> requestMap = new HashMap<>();
            // Joins the ids with commas and no trailing separator, e.g. a selection of 3, 7 and 9
            // gives "3,7,9"; an empty selection gives an empty string.
            StringBuilder ids = new StringBuilder();
            for (int i = 0; i < selectedList.size(); i++) {
                if (i == selectedList.size() - 1) {
                    ids.append(selectedList.get(i));
                } else {
                    ids.append(selectedList.get(i));
                    ids.append(",");
                }
            }
            requestMap.put("id", ids);
            // The request sets the chosen resumes to the recycle-bin status constant defined in
            // ResumeInfoFragment.
            requestMap.put("status", ResumeInfoFragment.RECYCLE_BIN);
            APIService.call(APIService.api().operationCompanyResume(APIUtil.requestMap(requestMap)), new OnCallBack<Object>() {
                @Override
                public void onSuccess(Object o) {
                    toast("操作成功");
                    selectedList.clear();
                    binding.selectAll.setChecked(false);
                    // On success the list reloads and initData fetches the positions again and
                    // reinstalls the tvPosition listener; on error only the loading state ends and
                    // no message is shown.
                    refreshView.noAnimAutoRefresh();
                    initData();
                    loaded();
                }

                @Override
                public void onError(String msg) {
                    loaded();
                }
            });
        });

    }


    /**
     * Fetches positions with type 2 and prepends a placeholder with id -1, so dialog index 0 means
     * all positions and every other index lines up with mJobBeanList, which showChooseDialog
     * relies on. On error nothing changes and the earlier tvPosition listener stays.
     */
    final void initData() {
        Map<Object, Object> requestMap = new HashMap<>();
        requestMap.put("type", 2);
        APIService.call(APIService.api().getDeliveryPosition(APIUtil.requestMap(requestMap)), new OnCallBack<List<JobBean>>() {
            @Override
            public void onSuccess(List<JobBean> jobBeans) {
                mJobBeanList = new ArrayList<>();
                mJobBeanList.add(new JobBean(-1, "全部职位"));
                mJobBeanList.addAll(jobBeans);
                List<String> list = new ArrayList<>();
                for (JobBean bean : mJobBeanList) {
                    list.add(bean.getName());
                }
                // setOnClickListener replaces the listener set in handleClick if that already ran,
                // so from here on the dialog uses mJobBeanList instead of ResumeVM's lists.
                binding.tvPosition.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                       showChooseDialog("简历职位", list);
                    }
                });
            }

            @Override
            public void onError(String msg) {
            }
        });
    }

    /**
     * Wires RefreshViewUtil's adapter, refresh and network handling to the callbacks below, then
     * ends with an automatic refresh that loads page one.
     */
    public void initView() {
        RefreshViewUtil<Resume> util = new RefreshViewUtil<>(mActivity, binding.rvLatyout);
        refreshView = util.getRefreshView();
        // 26: data-binding variable id used by the item layout
        util.createAdapter(R.layout.item_rv_resume, BR.resume)
                .handleRefresh().handleNet()
                .setCallBack(new RefreshViewUtil.AllCallBack2<Resume>() {
                    // Refresh variant without a RefreshLayout to finish; it runs the same query as
                    // the pull-to-refresh variant and, unlike it, keeps the adapter for the click
                    // handlers.
                    @Override
                    public void requestRefresh(int page, int where, RVBindingAdapter<Resume> adapter) {
                        Map<Object, Object> resumeListMap = new HashMap<>();
                        resumeListMap.put("type", "2");
                        // The filter is read at request time, so a refresh started after a dialog
                        // choice already uses the new id.
                        if (!id.isEmpty()) resumeListMap.put("position_id", id);
                        resumeListMap.put("page", page);
                        //获取简历列表
                        APIService.call(APIService.api().getResumeList(APIUtil.requestMap(resumeListMap)), new OnCallBack<List<Resume>>() {
                            @Override
                            public void onSuccess(List<Resume> resumes) {
                                // Cleared before the result is checked, so an empty or null page
                                // leaves no stale rows for select-all.
                                allList.clear();
                                if (resumes != null && resumes.size() > 0) {
                                    refreshView.removeNoDataView();
                                    resumeRefreshVM.onRefresh(resumes);
                                    allList.addAll(resumes);
                                } else {
                                    refreshView.showNoDataView();
                                }
                                // Called even for an empty or null result so the adapter drops the
                                // rows of the previous filter.
                                adapter.refresh(resumes);
                                mAdapter = adapter;
                            }

                            @Override
                            public void onError(String msg) {
                            }
                        });

                    }

                    // Appends the next page: a non-empty page goes into allList, the adapter and
                    // the view model; an empty or null page marks the list as having no more data,
                    // and an error finishes the load as failed.
                    @Override
                    public void requestLoadMore(int page, int where, RefreshLayout refreshLayout, RVBindingAdapter<Resume> adapter) {
                        Map<Object, Object> resumeListMap = new HashMap<>();
                        resumeListMap.put("type", "2");
                        if (!id.isEmpty()) resumeListMap.put("position_id", id);
                        resumeListMap.put("page", page);
                        //获取简历列表
                        APIService.call(APIService.api().getResumeList(APIUtil.requestMap(resumeListMap)), new OnCallBack<List<Resume>>() {
                            @Override
                            public void onSuccess(List<Resume> list) {
                                if (list != null && list.size() > 0) {
                                    allList.addAll(list);
                                    adapter.loadMore(list);
                                    refreshLayout.finishLoadMore(true);
                                    resumeRefreshVM.onLoadMore(list);
                                } else {
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                }
                            }

                            @Override
                            public void onError(String msg) {
                                refreshLayout.finishLoadMore(false);
                            }

                        });
                    }

                    // Pull-to-refresh variant with the same request and list handling as the
                    // three-argument one; it also finishes the layout's refresh as succeeded or
                    // failed but does not store the adapter.
                    @Override
                    public void requestRefresh(int page, int where, RefreshLayout refreshLayout, RVBindingAdapter<Resume> adapter) {
                        Map<Object, Object> resumeListMap = new HashMap<>();
                        resumeListMap.put("type", "2");
                        if (!id.isEmpty()) resumeListMap.put("position_id", id);
                        resumeListMap.put("page", page);
                        //获取简历列表
                        APIService.call(APIService.api().getResumeList(APIUtil.requestMap(resumeListMap)), new OnCallBack<List<Resume>>() {
                            @Override
                            public void onSuccess(List<Resume> list) {
                                allList.clear();
                                if (list != null && list.size() > 0) {
                                    refreshView.removeNoDataView();
                                    resumeRefreshVM.onRefresh(list);
                                    allList.addAll(list);
                                } else {
                                    refreshView.showNoDataView();
                                }
                                adapter.refresh(list);
                                refreshLayout.finishRefresh(true);
                            }

                            @Override
                            public void onError(String msg) {
                                refreshLayout.finishRefresh(false);
                            }

                        });
                    }

                    @Override
                    public void setPresentor(SuperBindingViewHolder holder, Resume resume, int position, RVBindingAdapter<Resume> adapter) {
                        // The cast holds because the adapter was created with the item_rv_resume
                        // layout, whose binding class is ItemRvResumeBinding.
                        ItemRvResumeBinding iBinding = (ItemRvResumeBinding) holder.getBinding();
                        iBinding.check.setVisibility(isDelete ? View.VISIBLE : View.GONE);
                        // The check state is rebuilt from selectedList on each bind, since
                        // recycled row views would otherwise keep another row's tick.
                        iBinding.check.setChecked(selectedList.contains(resume.getId()));
                        iBinding.resumePhone.setVisibility(View.VISIBLE);
                        // The list item has no phone number, so each tap fetches the full details
                        // by user id and dials the number from the reply through ComUtil.
                        iBinding.resumePhone.setOnClickListener(v -> {
                            Map<Object, Object> requestMap = new HashMap<>();
                            requestMap.put("id", resume.getUser_id());
                            //获取简历信息
                            APIService.call(APIService.api().getResumeInfo(APIUtil.requestMap(requestMap)), new OnCallBack<ResumeDetails>() {
                                @Override
                                public void onSuccess(ResumeDetails resumeDetails) {
                                    ComUtil.callPhone(mActivity,resumeDetails.getPhone());
                                }

                                @Override
                                public void onError(String msg) {
                                }
                            });

                        });
                        iBinding.tvInterviewInvitation.setVisibility(View.VISIBLE);
                        iBinding.tvInterviewInvitation.setOnClickListener(v -> {
                            Map<Object, Object> requestMap = new HashMap<>();
                            requestMap.put("id", resume.getUser_id());
                            //获取简历信息
                            APIService.call(APIService.api().getResumeInfo(APIUtil.requestMap(requestMap)), new OnCallBack<ResumeDetails>() {
                                @Override
                                public void onSuccess(ResumeDetails resumeDetails) {
                                    // The details are put in the activity-scoped ResumeInfoVM so
                                    // the invitation screen reached by nav can read them, along
                                    // with the user id as text.
                                    resumeInfoVM.setResumeDetails(resumeDetails);
                                    nav(R.id.action_talentPoolFragment_to_interviewInvitationFragment);
                                    resumeInfoVM.setResumeDetailsId(resume.getUser_id()+"");
                                }

                                @Override
                                public void onError(String msg) {
                                }
                            });

                        });
                        // The tap handler is fixed at bind time; toggling manage mode relies on
                        // notifyDataSetChanged to rebind and swap it.
                        if (isDelete) {
                            holder.itemView.setOnClickListener(v -> {
                                if (iBinding.check.isChecked()) {
                                    // The Integer cast selects List.remove(Object), so the id is
                                    // removed by value; a plain int would be taken as a list
                                    // index.
                                    selectedList.remove((Integer) resume.getId());
                                    // Unticking any row means not every loaded row is selected, so
                                    // select-all is cleared.
                                    binding.selectAll.setChecked(false);
                                } else {
                                    selectedList.add(resume.getId());
                                    // Select-all is ticked only when every loaded id is selected,
                                    // e.g. loaded ids 1, 2 and 3 with 1 and 2 already ticked:
                                    // tapping row 3 makes selectedList contain all three and
                                    // select-all turns on.
                                    List<Integer> list = new ArrayList<>();
                                    for (Resume resume1 : allList) {
                                        list.add(resume1.getId());
                                    }
                                    binding.selectAll.setChecked(selectedList.containsAll(list));
                                }
                                adapter.notifyDataSetChanged();
                            });
                        } else {
                            // Opens the resume details; both "id" and "user_id" carry the user id,
                            // "resume_id" carries the resume's own id, and type "2" matches the
                            // type sent by the list requests.
                            holder.itemView.setOnClickListener(v -> {
                                Bundle bundle = new Bundle();
                                bundle.putString("resume_id",resume.getId()+"");
                                bundle.putString("id",resume.getUser_id()+"");
                                bundle.putString("user_id",resume.getUser_id()+"");
                                bundle.putInt("position_id",resume.getCompany_position_id());
                                bundle.putString("type","2");
                                nav(R.id.action_talentPoolFragment_to_resumeInfoFragment,bundle);
                            });
                        }
                    }
                });

        // Starts the first load without animation; id is still empty here, so page one of the
        // unfiltered list is requested.
        refreshView.noAnimAutoRefresh();
    }

    // 选择内容
    private void showChooseDialog(String title, List<String> list) {
        // The index the user picks is used against mJobBeanList, which holds the same entries in
        // the same order as list, with index 0 being the "全部职位" placeholder.
        new BottomChooseDialog(mActivity)
                .builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle(title)
                .setData(list)
                .setPositiveButton(new BottomChooseDialog.OnClickListener() {
                    @Override
                    public void onClick(int index, String name) {
                        // Both branches show the chosen name; only a real position sets id, while
                        // the placeholder clears it so requests drop position_id.
                        if (index != 0) {
                            binding.tvPosition.setText(mJobBeanList.get(index).getName());
                            id = mJobBeanList.get(index).getId() + "";
                        } else {
                            binding.tvPosition.setText(mJobBeanList.get(index).getName());
                            id = "";
                        }
                        // As in the other filter dialog, the selection is cleared and the list
                        // reloaded so ticked ids never refer to rows outside the new filter.
                        selectedList.clear();
                        binding.selectAll.setChecked(false);
                        refreshView.noAnimAutoRefresh();
                    }
                })
                .setNegativeButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .show();
    }

    @Override
    protected int layout() {
        // Layout resource that BaseFragment inflates into FragmentTalentpoolBinding for this
        // screen.
        return R.layout.fragment_talentpool;
    }

}
