/*
 * Shows the enterprise's interview list as a paged, pull-to-refresh list that can be filtered by
 * position, interview record and status. main() sets up the shared InterviewManagementVM, seeds
 * the position list with an "all" entry and builds the screen, which loads positions and installs
 * the list. Every list request reads the three filter ids from fields at the moment it runs.
 * Picking a filter in the bottom dialog updates the matching field and view-model label, then
 * tears down and rebuilds the whole list so the next load uses the new filter.
 */
package com.cq1080.jianzhao.client_enterprise.fragment.home.child;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.cq1080.jianzhao.Constants;
import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseFragment;
import com.cq1080.jianzhao.bean.InterviewUsers;
import com.cq1080.jianzhao.bean.Select;
import com.cq1080.jianzhao.client_all.util.RefreshViewUtil;
import com.cq1080.jianzhao.client_enterprise.activity.EnterpriseMainActivity;
import com.cq1080.jianzhao.client_enterprise.vm.InterviewManagementVM;
import com.cq1080.jianzhao.databinding.FragmentInterviewManagementBinding;
import com.cq1080.jianzhao.databinding.ItemRvInterviewBinding;
import com.cq1080.jianzhao.net.APIService;
import com.cq1080.jianzhao.net.APIUtil;
import com.cq1080.jianzhao.net.OnCallBack;
import com.cq1080.jianzhao.utils.StringUtils;
import com.brirotia.refreshview.BR;
import com.brirotia.refreshview.RVBindingAdapter;
import com.brirotia.refreshview.RefreshView;
import com.brirotia.refreshview.SuperBindingViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.skyscape.skyscape_view.dialog.BottomChooseDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InterviewManagementFragment extends BaseFragment<FragmentInterviewManagementBinding> {
    /**
     * Scoped to the hosting activity, so the filter labels and loaded items it holds outlive this
     * fragment.
     */
    InterviewManagementVM invitationVM;
    /**
     * Replaced each time initScreen runs, so callbacks reach the current list through this field.
     */
    RefreshView<InterviewUsers> mRefreshView;
    /**
     * Index 0 is always the "all positions" entry with id 0; server positions follow in the order
     * they were returned.
     */
    private List<Select> positionList = new ArrayList<>();
    /**
     * Filter ids sent with every list request; 0 is the starting value for each, so the first load
     * is sent unfiltered.
     */
    int position_id = 0,interview_records = 0,status= 0;

    @Override
    protected void main() {
        invitationVM = new ViewModelProvider(mActivity).get(InterviewManagementVM.class);

        // Clearing first keeps the "all" entry from being added twice when main() runs again with
        // the same instance.
        positionList.clear();
        positionList.add(new Select(0, "全部职位"));
        initView();
    }

    @Override
    protected void handleClick() {
        // Dialog type 2 sets the interview-record filter from Constants.RECORDLIST, with the label
        // now shown preselected.
        binding.tvRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showChooseDialog(2,"面试记录", Constants.RECORDLIST, binding.tvRecord.getText().toString());
            }
        });

        // Dialog type 3 sets the status filter from Constants.STATUSLIST.
        binding.tvStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showChooseDialog(3,"面试状态", Constants.STATUSLIST, binding.tvStatus.getText().toString());
            }
        });

    }

    @Override
    protected int layout() {
        return R.layout.fragment_interview_management;
    }

    private void initView() {
        ((EnterpriseMainActivity) mActivity).getNavView().setVisibility(View.GONE);
        tvBaseTitle.setText("面试管理");

        viewLine.setVisibility(View.GONE);
        initScreen();
        // Positions load in parallel with the first list request; the list itself does not wait
        // for them.
        APIService.call(APIService.api().getAllPosition(APIUtil.requestMap(null)), new OnCallBack<List<Select>>() {
            @Override
            public void onSuccess(List<Select> data) {
                positionList.addAll(data);
                // The position filter becomes tappable only after this load succeeds; if it fails,
                // tapping the label does nothing.
                binding.tvPosition.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The index the dialog returns is looked up in positionList, so the names
                        // passed here must keep the same order as positionList.
                        showChooseDialog(1,"职位选择", StringUtils.getName(positionList), binding.tvPosition.getText().toString());
                    }
                });
            }

            @Override
            public void onError(String msg) {

            }
        });

    }

    private void initScreen() {
        // Shows the loading state; the refresh callbacks clear it on success and on error.
        loading();

        // Builds a new list view inside binding.container; showChooseDialog empties the container
        // before calling this again.
        RefreshViewUtil<InterviewUsers> util = new RefreshViewUtil<>(mActivity, binding.container);
        mRefreshView = util.getRefreshView();

        util.createAdapter(R.layout.item_rv_interview, BR.data)
                .handleRefresh()
                .setCallBack(new RefreshViewUtil.AllCallBack2<InterviewUsers>() {
                    // Refresh variant without a RefreshLayout, used when a load is started from
                    // code rather than by a pull gesture.
                    @Override
                    public void requestRefresh(int page, int pageSize, RVBindingAdapter<InterviewUsers> adapter) {
                        // The request map is built fresh on each call, so a filter changed since
                        // the last call is picked up here.
                        Map<Object, Object> requestMap = new HashMap<>();
                        requestMap.put("page", page);
                        requestMap.put("pageSize", pageSize);
                        requestMap.put("position_id", position_id);
                        requestMap.put("interview_records", interview_records);
                        requestMap.put("status", status);
                        APIService.call(APIService.api().getInterviewList(APIUtil.requestMap(requestMap)), new OnCallBack<List<InterviewUsers>>() {
                            @Override
                            public void onSuccess(List<InterviewUsers> items) {
                                loaded();
                                // An empty or null page replaces the list with the no-data view; a
                                // page with items removes that view and stores the items in the
                                // view model. Both paths then hand the items to the adapter.
                                if (items != null && items.size() > 0) {
                                    mRefreshView.removeNoDataView();
                                    invitationVM.onRefresh(items);
                                } else {
                                    mRefreshView.removeNoDataView();
                                    mRefreshView.showNoDataView();
                                }
                                adapter.refresh(items);
                            }

                            @Override
                            public void onError(String msg) {
                                loaded();
                            }
                        });

                    }

                    // Appends the next page. A non-empty page is added to the adapter and view
                    // model; an empty or null page tells the layout there is nothing more to load.
                    @Override
                    public void requestLoadMore(int page, int pageSize, RefreshLayout refreshLayout, RVBindingAdapter<InterviewUsers> adapter) {

                        Map<Object, Object> requestMap = new HashMap<>();
                        requestMap.put("page", page);
                        requestMap.put("pageSize", pageSize);
                        requestMap.put("position_id", position_id);
                        requestMap.put("interview_records", interview_records);
                        requestMap.put("status", status);
                        APIService.call(APIService.api().getInterviewList(APIUtil.requestMap(requestMap)), new OnCallBack<List<InterviewUsers>>() {
                            @Override
                            public void onSuccess(List<InterviewUsers> items) {
                                if (items != null && items.size() > 0) {
                                    adapter.loadMore(items);
                                    refreshLayout.finishLoadMore(true);
                                    invitationVM.onLoadMore(items);
                                } else {
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                }
                                refreshLayout.finishLoadMore();
                            }

                            @Override
                            public void onError(String msg) {
                                // A failed page ends the load-more state as unsuccessful and
                                // leaves the items already shown in place.
                                refreshLayout.finishLoadMore(false);
                            }
                        });
                    }

                    // Pull-to-refresh variant; it behaves like the one above and also ends the
                    // layout's refresh with the success flag.
                    @Override
                    public void requestRefresh(int page, int pageSize, RefreshLayout refreshLayout, RVBindingAdapter<InterviewUsers> adapter) {

                        Map<Object, Object> requestMap = new HashMap<>();
                        requestMap.put("page", page);
                        requestMap.put("pageSize", pageSize);
                        requestMap.put("position_id", position_id);
                        requestMap.put("interview_records", interview_records);
                        requestMap.put("status", status);
                        APIService.call(APIService.api().getInterviewList(APIUtil.requestMap(requestMap)), new OnCallBack<List<InterviewUsers>>() {
                            @Override
                            public void onSuccess(List<InterviewUsers> items) {
                                loaded();
                                if (items != null && items.size() > 0) {
                                    mRefreshView.removeNoDataView();
                                    invitationVM.onRefresh(items);
                                } else {
                                    mRefreshView.removeNoDataView();
                                    mRefreshView.showNoDataView();
                                }
                                adapter.refresh(items);
                                refreshLayout.finishRefresh(true);
                            }

                            @Override
                            public void onError(String msg) {
                                loaded();
                                refreshLayout.finishRefresh(false);
                            }
                        });

                    }


                    // Binds one interview row. It colours the status text by status code, opens
                    // the details screen on tap and deletes the interview on the delete button.
                    @Override
                    public void setPresentor(SuperBindingViewHolder holder, InterviewUsers item, int position, RVBindingAdapter<InterviewUsers> adapter) {
                        ItemRvInterviewBinding binding = (ItemRvInterviewBinding) holder.getBinding();

                        // Codes 1, 2 and 3 each get their own colour; any other code leaves the
                        // text colour unchanged from its previous bind.
                        switch (item.getStatus()){
                            case 1:
                                binding.textView30.setTextColor(ContextCompat.getColor(mActivity, R.color.c_30BFB9));
                                break;
                            case 2:
                                binding.textView30.setTextColor(ContextCompat.getColor(mActivity, R.color.c_333333));
                                break;
                            case 3:
                                binding.textView30.setTextColor(ContextCompat.getColor(mActivity, R.color.c_BF3030));
                                break;
                        }
                        binding.interview.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                logE("点击");
                                Bundle bundle = new Bundle();
                                // The whole InterviewUsers item is passed as a Serializable under
                                // "data" for the details screen.
                                bundle.putSerializable("data", item);
                                nav(R.id.action_interviewManagementFragment_to_interviewDetailsFragment, bundle);
                            }
                        });

                        // Built once per bind and captured by the delete listener, so the id sent
                        // is the one for the row that was bound.
                        Map map = new HashMap();
                        map.put("id", item.getId());
                        binding.delete.setOnClickListener(view -> {
                            APIService.call(APIService.api().delInterview(APIUtil.requestMap(map)), new OnCallBack<Object>() {
                                @Override
                                public void onSuccess(Object data) {
                                    // After a successful delete the list reloads without the
                                    // refresh animation; a failed delete changes nothing.
                                    mRefreshView.noAnimAutoRefresh();
                                }

                                @Override
                                public void onError(String msg) {

                                }
                            });
                        });


                    }

                });

        // Starts the first load through the view model without the refresh animation.
        invitationVM.startNoAnim(mRefreshView);

    }

    /**
     * number picks the filter: 1 for position, 2 for interview record, anything else for status.
     * The choice index i is mapped back to an id and name through positionList, Constants.RECORDS
     * or Constants.STATUS, so datas must list names in the same order as that source.
     */
    private void showChooseDialog(int number, String title, List<String> datas, String text){

        // If the label is not among the choices, for example before any pick has been made,
        // indexOf gives -1 and that value goes to setData unchanged.
        int index = datas.indexOf(text);
        new BottomChooseDialog(mActivity)
                .builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle(title)
                .setData(datas,index)
                .setPositiveButton(new BottomChooseDialog.OnClickListener() {
                    @Override
                    public void onClick(int i, String s) {
                        if (number == 1) {
                            position_id = positionList.get(i).getId();
                            invitationVM.setPosition(positionList.get(i).getName());
                            binding.tvPosition.setText(invitationVM.getPosition());
                        }else if(number == 2){
                            interview_records = Constants.RECORDS[i].getId();
                            invitationVM.setInterview_records(Constants.RECORDS[i].getName());
                            binding.tvRecord.setText(invitationVM.getInterview_records());
                        }else {
                            status =  Constants.STATUS[i].getId();
                            invitationVM.setStatus(Constants.STATUS[i].getName());
                            binding.tvStatus.setText(invitationVM.getStatus());
                        }
                        // The old list view is removed and the view model's cached items are
                        // cleared before initScreen builds a new list with the updated filter.
                        binding.container.removeAllViews();
                        invitationVM.setDataList(null);
                        initScreen();
                    }
                })
                .setNegativeButton(view -> {

                })
                .show();
    }

}
