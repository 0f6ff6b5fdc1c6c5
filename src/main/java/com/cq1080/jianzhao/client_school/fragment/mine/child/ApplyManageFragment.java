/*
 * Lists the sign-ups as a paged, pull-to-refresh list and lets the user delete several of them at
 * once. The title-bar button toggles isDelete. The first press shows a checkbox on every row, and
 * the second press asks for confirmation and sends the checked ids, joined by commas, to
 * delApplyProfessional before reloading. idList holds the selected ids and is filled by the
 * checkbox listeners set up in setPresentor. mAdapter keeps the adapter returned by the latest
 * successful load, so the toggle can redraw the rows. Both idList and refreshView are created in
 * initView, and the click handler depends on them.
 */
package com.cq1080.jianzhao.client_school.fragment.mine.child;

import android.view.View;
import android.widget.CompoundButton;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseFragment;
import com.cq1080.jianzhao.bean.ApplyProfessional;
import com.cq1080.jianzhao.client_all.util.RefreshViewUtil;
import com.cq1080.jianzhao.client_school.activity.SchoolActivity;
import com.cq1080.jianzhao.databinding.FragmentApplyManageBinding;
import com.cq1080.jianzhao.databinding.ItemApplyBinding;
import com.cq1080.jianzhao.net.APIService;
import com.cq1080.jianzhao.net.APIUtil;
import com.cq1080.jianzhao.net.OnCallBack;
import com.cq1080.jianzhao.utils.ComUtil;
import com.brirotia.refreshview.BR;
import com.brirotia.refreshview.RVBindingAdapter;
import com.brirotia.refreshview.RefreshView;
import com.brirotia.refreshview.SuperBindingViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.skyscape.skyscape_view.dialog.CentreDialog;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ApplyManageFragment extends BaseFragment<FragmentApplyManageBinding> {

    private RefreshViewUtil<ApplyProfessional> util;
    RefreshView<ApplyProfessional> refreshView;
    private RVBindingAdapter<ApplyProfessional> mAdapter;
    /**
     * True while the rows show their delete checkboxes.
     */
    boolean isDelete = false;
    /**
     * Ids of the rows ticked for deletion; the list is cleared only after a successful delete.
     */
    List<String> idList;

    @Override
    protected void main() {
        initView();
    }

    @Override
    protected void handleClick() {
        tvBaseFunction.setOnClickListener(v -> {
            // Flips the mode before branching, so by the time the confirm dialog appears isDelete
            // is already false. If the user cancels, the label and idList are left as they are.
            isDelete = !isDelete;
            if (isDelete) {
                tvBaseFunction.setText("删除");
                if (mAdapter != null) {
                    // Redraws the rows so setPresentor shows the checkboxes. mAdapter is null
                    // until the first load succeeds, and in that case nothing is redrawn.
                    mAdapter.notifyDataSetChanged();
                }
            } else {
                new CentreDialog(mActivity).builder().setCancelable(true).setCancelOutside(true)
                        .setTitle("确定要删除吗").setDialogWidth(0.75f).setPositiveButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        StringBuilder builder = new StringBuilder();
                        // Joins the ids with commas and no trailing comma; for example ["4","9"]
                        // gives "4,9". An empty selection produces an empty string and the request
                        // is still sent.
                        for (int i = 0; i < idList.size(); i++) {
                            if (i == idList.size() - 1) {
                                builder.append(idList.get(i));
                            } else {
                                builder.append(idList.get(i));
                                builder.append(",");
                            }
                        }
                        Map<Object, Object> map = new HashMap<>();
                        // The StringBuilder itself is stored as the map value, not a String.
                        map.put("id", builder);
                        loading();
                        APIService.call(APIService.api().delApplyProfessional(APIUtil.requestMap(map)), new OnCallBack<Object>() {
                            @Override
                            public void onSuccess(Object object) {
                                loaded();
                                ToastUtil.toastShortMessage("删除成功");
                                idList.clear();
                                tvBaseFunction.setText("管理");
                                // Reloads the list from the server without the refresh animation.
                                // isDelete is already false, so the rebuilt rows hide their
                                // checkboxes.
                                refreshView.noAnimAutoRefresh();
                            }

                            @Override
                            public void onError(String err) {
                                loaded();
                            }
                        });
                    }
                }).setNegativeButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).show();


            }
        });
    }

    private void initView() {
        idList = new ArrayList<>();
        tvBaseFunction.setText("管理");
        tvBaseTitle.setText("报名管理");
        ((SchoolActivity) mActivity).getNavView().setVisibility(View.GONE);
        // The helper is created each time the view is built, so it always uses the current
        // RecyclerView.
        util = new RefreshViewUtil<>(mActivity,binding.rvApplyManage);
        refreshView = util.getRefreshView();
        // Binds each row of item_apply through the applyProfessional binding variable, and routes
        // refresh, load-more and row binding to the callbacks below.
        util.createAdapter(R.layout.item_apply,BR.applyProfessional).handleRefresh().setCallBack(new RefreshViewUtil.AllCallBack2<ApplyProfessional>(){

            @Override
            public void requestRefresh(int page, int limit, RVBindingAdapter<ApplyProfessional> adapter) {
                Map<Object, Object> map = new HashMap<>();
                // Only the page number is sent; the limit argument is not used.
                map.put("page", page);
                APIService.call(APIService.api().getApplyProfessional(APIUtil.requestMap(map)), new OnCallBack<List<ApplyProfessional>>() {
                    @Override
                    public void onSuccess(List<ApplyProfessional> applyProfessionals) {
                        if (applyProfessionals != null && applyProfessionals.size() > 0) {
                            refreshView.removeNoDataView();
                        }else {
                            refreshView.showNoDataView();
                        }
                        // Replaces every row with this page, so an empty or null result clears the
                        // list.
                        adapter.refresh(applyProfessionals);
                        // Kept so the delete toggle can redraw rows later.
                        mAdapter = adapter;
                    }

                    @Override
                    public void onError(String err) {
                        refreshView.showNoDataView();
                    }
                });
            }

            @Override
            public void requestLoadMore(int page, int limit, RefreshLayout refreshLayout, RVBindingAdapter<ApplyProfessional> adapter) {
                Map<Object, Object> map = new HashMap<>();
                map.put("page", page);
                APIService.call(APIService.api().getApplyProfessional(APIUtil.requestMap(map)), new OnCallBack<List<ApplyProfessional>>() {
                    @Override
                    public void onSuccess(List<ApplyProfessional> applyProfessionals) {
                        if (applyProfessionals != null && applyProfessionals.size() > 0) {
                            refreshView.removeNoDataView();
                            // Appends the new page after the rows already shown. An empty page
                            // adds nothing and only ends the load-more state.
                            adapter.loadMore(applyProfessionals);
                        }else {
                            refreshLayout.finishLoadMore();
                        }
                        refreshLayout.finishLoadMore();
                        mAdapter = adapter;
                    }

                    @Override
                    public void onError(String err) {
                        // Shows the error text and stops the load-more spinner, leaving the
                        // existing rows in place.
                        ToastUtil.toastLongMessage(err);
                        refreshLayout.finishLoadMore();
                    }
                });
            }

            @Override
            public void requestRefresh(int page, int limit, RefreshLayout refreshLayout, RVBindingAdapter<ApplyProfessional> adapter) {
               Map<Object, Object> map = new HashMap<>();
                map.put("page", page);
                APIService.call(APIService.api().getApplyProfessional(APIUtil.requestMap(map)), new OnCallBack<List<ApplyProfessional>>() {
                    @Override
                    public void onSuccess(List<ApplyProfessional> applyProfessionals) {
                        if (applyProfessionals != null && applyProfessionals.size() > 0) {
                            refreshView.removeNoDataView();
                        }else {
                            refreshView.showNoDataView();
                        }
                        adapter.refresh(applyProfessionals);
                        refreshLayout.finishRefresh();
                        mAdapter = adapter;
                    }

                    @Override
                    public void onError(String err) {
                        refreshView.showNoDataView();
                        refreshLayout.finishRefresh();
                    }
                });
            }

            @Override
            public void setPresentor(SuperBindingViewHolder holder, ApplyProfessional applyProfessional, int position, RVBindingAdapter<ApplyProfessional> adapter1) {
                ItemApplyBinding itemBinding = (ItemApplyBinding) holder.getBinding();
                itemBinding.name.setText(applyProfessional.getName());
                itemBinding.phoneNum.setText(applyProfessional.getPhone());
                itemBinding.call.setOnClickListener(v -> {
                    ComUtil.callPhoneNum(mActivity, applyProfessional.getPhone());
                });
                if (isDelete) {
                    itemBinding.delete.setVisibility(View.VISIBLE);
                }else {
                    itemBinding.delete.setVisibility(View.GONE);
                }
                // Recycled holders keep their old listener. It is cleared before setChecked so
                // that restoring the state cannot add or remove the previously bound item's id.
                itemBinding.delete.setOnCheckedChangeListener(null);
                // The checked state is read from idList, so a ticked row stays ticked after
                // scrolling away and back.
                itemBinding.delete.setChecked(idList.contains(applyProfessional.getId()));
                itemBinding.delete.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked){
                            // Each real check adds the id once, because the programmatic
                            // setChecked above runs with no listener attached.
                            idList.add(applyProfessional.getId());
                        } else {
                            // remove(Object) drops the first matching id.
                            idList.remove(applyProfessional.getId());
                        }

                    }
                });


            }
        });
        // Starts the first page load as soon as the list is set up.
        refreshView.noAnimAutoRefresh();
    }

    @Override
    protected int layout() {
        // Supplies the layout that the base class inflates into the data binding.
        return R.layout.fragment_apply_manage;
    }

}
