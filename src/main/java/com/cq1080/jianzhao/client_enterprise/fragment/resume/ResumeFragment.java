/*
 * Lists the resumes an enterprise has received, in a paged pull-to-refresh list that can be
 * filtered by job position and by resume status. On start it asks the server for the positions
 * that have deliveries and builds the position picker from the reply, while the list itself is
 * built at once by initScreen. The two bottom dialogs write the chosen filter into positionIndex
 * or statusIndex. initScreen then rebuilds the whole list, so every later page and refresh request
 * reads the new filters. Rows and position names are also handed to the activity-scoped ResumeVM,
 * which other screens of the same activity can reach.
 */
package com.cq1080.jianzhao.client_enterprise.fragment.resume;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseFragment;
import com.cq1080.jianzhao.bean.JobBean;
import com.cq1080.jianzhao.bean.Resume;
import com.cq1080.jianzhao.client_all.util.RefreshViewUtil;
import com.cq1080.jianzhao.client_enterprise.activity.EnterpriseMainActivity;
import com.cq1080.jianzhao.client_enterprise.vm.ResumeVM;
import com.cq1080.jianzhao.databinding.FragmentResumeBinding;
import com.cq1080.jianzhao.databinding.ItemRvResumeBinding;
import com.cq1080.jianzhao.net.APIService;
import com.cq1080.jianzhao.net.APIUtil;
import com.cq1080.jianzhao.net.OnCallBack;
import com.brirotia.refreshview.BR;
import com.brirotia.refreshview.RVBindingAdapter;
import com.brirotia.refreshview.RefreshView;
import com.brirotia.refreshview.SuperBindingViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.skyscape.skyscape_view.dialog.BottomChooseDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ResumeFragment extends BaseFragment<FragmentResumeBinding> {
    /**
     * Obtained from the activity's ViewModelProvider, so this instance is shared with other
     * fragments of the same activity.
     */
    private ResumeVM mResumeVM;
    /**
     * Stays null until the position request succeeds. Index 0 is then a synthetic "all positions"
     * entry with id -1, followed by the server's positions in reply order.
     */
    private List<JobBean> mJobBeanList;

    /**
     * Index into mJobBeanList, or -1 for no position filter. While it is -1, requests leave out
     * position_id and mJobBeanList is never read.
     */
    private int positionIndex = -1;
    /**
     * Index into statusList that is sent unchanged as the "status" parameter. 0 selects the first
     * entry, "all states"; indices 1 to 3 match the row labels for status codes 1 to 3.
     */
    private int statusIndex = 0;
    private List<String> statusList = Arrays.asList("全部状态", "待处理", "已面试邀请", "不合适");


    @Override
    protected int layout() {
        return R.layout.fragment_resume;
    }

    @Override
    protected void main() {
        // The ViewModel is keyed to mActivity, not to this fragment, so its lists outlive a
        // rebuild of this fragment.
        mResumeVM = new ViewModelProvider(mActivity).get(ResumeVM.class);
        initView();
    }

    @Override
    protected void handleClick() {

        binding.llStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showChooseDialog(2, "简历状态", statusList);
            }
        });
        // Both shortcuts go to other screens through navigation actions, with no arguments.
        binding.tvRecycleBin.setOnClickListener(v -> nav(R.id.action_resumeFragment_to_recycleBinFragment));
        binding.tvTalentPool.setOnClickListener(v -> nav(R.id.action_resumeFragment_to_talentPoolFragment));
    }

    private void initView() {
        ((EnterpriseMainActivity) mActivity).getNavView().setVisibility(View.VISIBLE);
        Map<Object, Object> map = new HashMap<>();
        map.put("type", 1);
        // The position request is asynchronous, and initScreen below runs without waiting for it.
        // The first list load therefore runs unfiltered, which is fine because positionIndex
        // starts at -1.
        APIService.call(APIService.api().getDeliveryPosition(APIUtil.requestMap(map)), new OnCallBack<List<JobBean>>() {
            @Override
            public void onSuccess(List<JobBean> list) {
                mJobBeanList = new ArrayList<>();
                // The shared id list is cleared before refilling, so a repeat success does not
                // append duplicate ids.
                mResumeVM.getId_positions().clear();
                mJobBeanList.add(new JobBean(-1, "全部职位"));
                mJobBeanList.addAll(list);
                List<String> list1 = new ArrayList<>();
                for (JobBean b : mJobBeanList) {
                    list1.add(b.getName());
                    // Ids are stored as strings in the same order as list1, so index i in both
                    // lists names the same position, with "-1" at index 0.
                    mResumeVM.getId_positions().add("" + b.getId());
                }
                mResumeVM.setPositions(list1);
                // The position picker is wired only after the positions arrive. Until then a tap
                // does nothing, which keeps mJobBeanList from being read while still null.
                binding.llPosition.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showChooseDialog(1, "简历职位", list1);
                    }
                });
            }

            @Override
            public void onError(String desc) {

            }
        });
        initScreen();
    }

    private void initScreen() {
        // The old list view is removed first, so rebuilding after a filter change does not stack a
        // second list in the container.
        binding.container.removeAllViews();
        RefreshViewUtil<Resume> refreshViewUtil = new RefreshViewUtil<>(mActivity, binding.container);
        RefreshView refreshView = refreshViewUtil.getRefreshView();
        // Binds each row with the item_rv_resume layout through the data-binding variable
        // BR.resume, and routes refresh and paging through the callbacks below.
        refreshViewUtil.createAdapter(R.layout.item_rv_resume, BR.resume).handleRefresh().handleNet()
                .setCallBack(new RefreshViewUtil.AllCallBack2<Resume>() {
            @Override
            public void setPresentor(SuperBindingViewHolder holder, Resume data, int position, RVBindingAdapter<Resume> adapter) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // The detail screen receives the user id twice, under "id" and under
                        // "user_id", along with the resume id, the position id and type "1".
                        bundle.putString("resume_id",  data.getId() + "");
                        bundle.putString("id", data.getUser_id() + "");
                        bundle.putString("user_id",  data.getUser_id() + "");
                        bundle.putInt("position_id", data.getCompany_position_id());
                        bundle.putString("type", "1");
                        nav(R.id.action_resumeFragment_to_resumeInfoFragment, bundle);
                    }
                });
                ItemRvResumeBinding binding = (ItemRvResumeBinding) holder.getBinding();
                // Maps the server status code to a label. Only code 1 gets the teal colour, and
                // codes 2 to 5 share orange. Any other code leaves the label as the layout bound
                // it.
                switch (data.getStatus()) {
                    case 1:
                        binding.textView19.setText("待处理");
                        binding.textView19.setTextColor(ContextCompat.getColor(mActivity, R.color.c_30BFB9));
                        break;
                    case 2:
                        binding.textView19.setText("已邀请");
                        binding.textView19.setTextColor(ContextCompat.getColor(mActivity, R.color.c_FE8103));
                        break;
                    case 3:
                        binding.textView19.setText("不合适");
                        binding.textView19.setTextColor(ContextCompat.getColor(mActivity, R.color.c_FE8103));
                        break;
                    case 4:
                        binding.textView19.setText("人才库");
                        binding.textView19.setTextColor(ContextCompat.getColor(mActivity, R.color.c_FE8103));
                        break;
                    case 5:
                        binding.textView19.setText("回收站");
                        binding.textView19.setTextColor(ContextCompat.getColor(mActivity, R.color.c_FE8103));
                        break;
                }
            }

            @Override
            public void requestLoadMore(int page, int pageSize, RefreshLayout refreshLayout, RVBindingAdapter<Resume> adapter) {
                Map<Object, Object> arg = new HashMap<>();
                arg.put("type", 1);
                // Example: with status index 2 and position index 3, the request carries status=2
                // and the id of mJobBeanList[3], plus type, page and pageSize.
                arg.put("status", statusIndex);
                if (positionIndex != -1) {
                    arg.put("position_id", mJobBeanList.get(positionIndex).getId());
                }
                arg.put("page", page);
                arg.put("pageSize", pageSize);
                APIService.call(APIService.api().getResumeList(APIUtil.requestMap(arg)), new OnCallBack<List<Resume>>() {
                    @Override
                    public void onSuccess(List<Resume> list) {
                        // An empty or null page ends paging with no more data instead of appending
                        // nothing. Only non-empty pages reach the ViewModel.
                        if (list != null && list.size() > 0) {
                            adapter.loadMore(list);
                            refreshLayout.finishLoadMore(true);
                            mResumeVM.onLoadMore(list);
                        } else {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }

                    @Override
                    public void onError(String desc) {
                        // A failed page call finishes the load-more animation as unsuccessful, and
                        // the adapter is left unchanged.
                        refreshLayout.finishLoadMore(false);
                    }
                });
            }

            @Override
            public void requestRefresh(int page, int pageSize, RefreshLayout refreshLayout, RVBindingAdapter<Resume> adapter) {
                Map<Object, Object> arg = new HashMap<>();
                arg.put("type", 1);
                arg.put("status", statusIndex);
                if (positionIndex != -1) {
                    arg.put("position_id", mJobBeanList.get(positionIndex).getId());
                }
                arg.put("page", page);
                arg.put("pageSize", pageSize);
                logE("参数" + arg.toString());
                APIService.call(APIService.api().getResumeList(APIUtil.requestMap(arg)), new OnCallBack<List<Resume>>() {
                    @Override
                    public void onSuccess(List<Resume> list) {


                        if (list != null && list.size() > 0) {
                            refreshView.removeNoDataView();
                            // The ViewModel is refreshed only with non-empty results. After an
                            // empty reply it keeps whatever it held before.
                            mResumeVM.onRefresh(list);
                        } else {
                            refreshView.showNoDataView();
                        }
                        adapter.refresh(list);
                        refreshLayout.finishRefresh(true);

                    }

                    @Override
                    public void onError(String desc) {
                        refreshLayout.finishRefresh(false);
                    }
                });
            }

            @Override
            public void requestRefresh(int page, int pageSize, RVBindingAdapter<Resume> adapter) {
                Map<Object, Object> arg = new HashMap<>();
                arg.put("type", 1);
                arg.put("status", statusIndex);
                if (positionIndex != -1) {
                    arg.put("position_id", mJobBeanList.get(positionIndex).getId());
                }
                arg.put("page", page);
                arg.put("pageSize", pageSize);
                logE("参数" + arg.toString());
                APIService.call(APIService.api().getResumeList(APIUtil.requestMap(arg)), new OnCallBack<List<Resume>>() {
                    @Override
                    public void onSuccess(List<Resume> list) {
                        loaded();

                        if (list != null && list.size() > 0) {
                            refreshView.removeNoDataView();
                            mResumeVM.onRefresh(list);
                        } else {
                            refreshView.showNoDataView();
                        }
                        adapter.refresh(list);
                    }

                    @Override
                    public void onError(String desc) {
                        loaded();
                    }
                });
            }
        });
        // The list is started through the ViewModel with the new RefreshView, after all callbacks
        // are in place.
        mResumeVM.startNoAnim(refreshView);
    }

    @Override
    public boolean setUseBaseTitle() {
        return false;
    }


    /**
     * mode 1 edits the position filter, and any other mode edits the status filter. Either way the
     * choice rebuilds the list.
     */
    private void showChooseDialog(int mode, String title, List<String> list) {
        new BottomChooseDialog(mActivity).builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle(title)
                .setData(list)
                .setPositiveButton(new BottomChooseDialog.OnClickListener() {
                    @Override
                    public void onClick(int position, String str) {
                        if (mode == 1) {
                            // Position 0 ("all positions") clears the filter. The tvPosition label
                            // then shows that entry's name.
                            if (position != 0) {
                                positionIndex = position;
                                binding.tvPosition.setText(mJobBeanList.get(positionIndex).getName());
                            } else {
                                positionIndex = -1;
                                binding.tvPosition.setText(str);
                            }
                        } else {
                            // The dialog row index is stored as is, so status rows must stay in
                            // the same order as the server's status codes.
                            statusIndex = position;
                            binding.tvStatus.setText(statusList.get(statusIndex));
                        }
                        // The ViewModel's screen state is reset before initScreen builds a new
                        // list that reads the updated indices.
                        mResumeVM.initSrceen();
                        initScreen();
                    }
                })
                .setNegativeButton(view -> {
                })
                .show();
    }
}
