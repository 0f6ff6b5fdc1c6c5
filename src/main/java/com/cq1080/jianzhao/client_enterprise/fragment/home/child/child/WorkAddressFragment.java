/*
 * Shows the company's work addresses in a paged, pull-to-refresh list and lets the user add, edit
 * or delete one, or pick exactly one and send it back to the screen that opened this list. Data
 * moves through view models scoped to the activity. AddressVM holds the loaded rows and the
 * address handed to the add/edit screen. PostPositionVM and an InterviewInvitationVM, looked up
 * under the "key" argument, receive the chosen address when 保存 is tapped, and then the fragment
 * pops back. The selection is kept as list positions in isCheck, which can be seeded from the
 * "addressId" argument when the matching row is first bound.
 */
package com.cq1080.jianzhao.client_enterprise.fragment.home.child.child;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import androidx.lifecycle.ViewModelProvider;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseFragment;
import com.cq1080.jianzhao.bean.CompanyAddress;
import com.cq1080.jianzhao.client_all.util.RefreshViewUtil;
import com.cq1080.jianzhao.client_enterprise.fragment.home.child.child.child.EditType;
import com.cq1080.jianzhao.client_enterprise.vm.AddressVM;
import com.cq1080.jianzhao.client_enterprise.vm.InterviewInvitationVM;
import com.cq1080.jianzhao.client_enterprise.vm.PostPositionVM;
import com.cq1080.jianzhao.databinding.FragmentWorkAddressBinding;
import com.cq1080.jianzhao.databinding.ItemWorkAddressLayoutBinding;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 工作地址列表
 */
public class WorkAddressFragment extends BaseFragment<FragmentWorkAddressBinding> {
    //发送邀请的时候 选择地址用 选择地址后跳回到上一页面
    private PostPositionVM mPostPositionVM;
    /**
     * Obtained under the "key" argument, so each caller that passes its own key gets its own
     * invitation view model within the activity.
     */
    private InterviewInvitationVM interviewInvitationVM;
    /**
     * Created on first use by showProgressDialog and reused for every later delete; dismissed in
     * both delete callbacks.
     */
    private ProgressDialog progDialog = null;
    private AlertDialog alertDialog;
    /**
     * 选择模式工作地址用
     */
    private final ArrayList<Integer> isCheck = new ArrayList<>();
    /**
     * Holds the id of the address to preselect, as a string. setPresentor clears it once a row
     * matches, so later rebinds of that row don't add its position again.
     */
    private String addressId = "";
    private AddressVM addressVM;
    private List<CompanyAddress> mCompanyAddresses;

    @Override
    protected int layout() {
        return R.layout.fragment_work_address;
    }

    @Override
    protected void main() {
        // Without arguments, key stays "" and addressId stays "". getString may also return null
        // for a missing entry, which initView treats as "no preselection".
        Bundle arguments = getArguments();
        String key = "";
        addressId = "";
        if (arguments != null) {
            key = arguments.getString("key");
            addressId = arguments.getString("addressId");
        }
        // Keyed get returns the same instance for the same key while the activity lives, so the
        // screen that set the key reads what Save writes here.
        interviewInvitationVM = new ViewModelProvider(mActivity).get(key, InterviewInvitationVM.class);
        addressVM = new ViewModelProvider(mActivity).get(AddressVM.class);
        mPostPositionVM = new ViewModelProvider(mActivity).get(PostPositionVM.class);
        initView();
    }

    @Override
    protected void handleClick() {
        //新增
        binding.addAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addressVM.setEditType(EditType.Add);
                addressVM.setCompanyAddress(new CompanyAddress());
                nav(R.id.action_workAddressFragment_to_addAddressFragment);
            }
        });


    }

    /**
     * Seeds the default selection, sets the title bar, wires the list adapter and its network
     * callbacks, and then starts the first load.
     */
    private void initView() {
        loading();
        //设置默认选中id
        if (addressId == null || (addressId.isEmpty() && isCheck.size() == 0)) {
            isCheck.add(0);
        }
        tvBaseTitle.setText("工作地址");
        tvBaseFunction.setText("保存");
        // Rows use item_work_address_layout, with each CompanyAddress bound to the
        // BR.CompanyAddress variable of the item binding.
        RefreshViewUtil<CompanyAddress> util = new RefreshViewUtil<>(mActivity, binding.container);
        RefreshView refreshView = util.getRefreshView();
        util.createAdapter(R.layout.item_work_address_layout, BR.CompanyAddress)
                .handleRefresh()
                .handleNet()
                .setCallBack(new RefreshViewUtil.AllCallBack2<CompanyAddress>() {
                    // Refresh variant without a RefreshLayout. It fetches one page and swaps the
                    // adapter contents, so only the loading indicator and the no-data view need
                    // handling.
                    @Override
                    public void requestRefresh(int page, int pageSize, RVBindingAdapter<CompanyAddress> adapter) {
                        Map<Object, Object> objectObjectMap = new HashMap<>();
                        objectObjectMap.put("page", page);
                        objectObjectMap.put("pageSize", pageSize);
                        //获取地址
                        APIService.call(APIService.api().getAddressList(APIUtil.requestMap(objectObjectMap)), new OnCallBack<List<CompanyAddress>>() {
                            @Override
                            public void onSuccess(List<CompanyAddress> bean) {
                                loaded();

                                // An empty or null page counts as "no addresses". The adapter is
                                // cleared and the placeholder shown, so the list and addressVM
                                // both end up empty.
                                if (bean != null && bean.size() > 0) {
                                    refreshView.removeNoDataView();
                                    // A non-empty first page replaces the list in addressVM.
                                    // An empty result replaces it with an empty list.
                                    addressVM.setDataList(bean);
                                } else {
                                    addressVM.setDataList(new ArrayList<>());
                                    adapter.clear();
                                    refreshView.showNoDataView();
                                }
                                adapter.refresh(bean);
                            }

                            @Override
                            public void onError(String msg) {
                                loaded();
                            }
                        });

                    }

                    @Override
                    public void requestLoadMore(int page, int pageSize, RefreshLayout refreshLayout, RVBindingAdapter<CompanyAddress> adapter) {
                        Map<Object, Object> objectObjectMap = new HashMap<>();
                        objectObjectMap.put("page", page);
                        objectObjectMap.put("pageSize", pageSize);
                        //获取地址
                        APIService.call(APIService.api().getAddressList(APIUtil.requestMap(objectObjectMap)), new OnCallBack<List<CompanyAddress>>() {
                            @Override
                            public void onSuccess(List<CompanyAddress> bean) {
                                if (bean != null && bean.size() > 0) {
                                    adapter.loadMore(bean);
                                    refreshLayout.finishLoadMore(true);
                                    addressVM.onLoadMore(bean);
                                } else {
                                    // An empty page marks the end of paging, so the footer stops
                                    // asking for more.
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                }
                                //更新完成
                                refreshLayout.finishRefresh(true);
                            }

                            @Override
                            public void onError(String msg) {
                                // A failed page ends the load-more gesture as unsuccessful and
                                // leaves the rows already shown unchanged.
                                refreshLayout.finishLoadMore(false);
                            }
                        });

                    }

                    @Override
                    public void requestRefresh(int page, int pageSize, RefreshLayout refreshLayout, RVBindingAdapter<CompanyAddress> adapter) {
                        Map<Object, Object> objectObjectMap = new HashMap<>();
                        objectObjectMap.put("page", page);
                        objectObjectMap.put("pageSize", pageSize);
                        //获取地址
                        APIService.call(APIService.api().getAddressList(APIUtil.requestMap(objectObjectMap)), new OnCallBack<List<CompanyAddress>>() {
                            @Override
                            public void onSuccess(List<CompanyAddress> bean) {
                                loaded();

                                if (bean != null && bean.size() > 0) {
                                    refreshView.removeNoDataView();
                                    refreshLayout.finishRefresh();
                                    addressVM.setDataList(bean);
                                } else {
                                    addressVM.setDataList(new ArrayList<>());
                                    adapter.clear();
                                    refreshView.showNoDataView();
                                }
                                adapter.refresh(bean);
                                //更新完成
                                refreshLayout.finishRefresh(true);
                            }

                            @Override
                            public void onError(String msg) {
                                loaded();
                            }
                        });

                    }

                    @Override
                    public void setPresentor(SuperBindingViewHolder holder, CompanyAddress companyAddress, int position, RVBindingAdapter<CompanyAddress> adapter) {
                        CheckBox checkBox = holder.itemView.findViewById(R.id.checkBox);
                        View view = holder.itemView.findViewById(R.id.select_address);
                        ItemWorkAddressLayoutBinding binding = (ItemWorkAddressLayoutBinding) holder.getBinding();
                        //选择模式才有该参数
                        if (addressId != null && !addressId.isEmpty()) {
                            if (companyAddress.getId() == Integer.parseInt(addressId)) {
                                isCheck.add(position);
                                //清空 防止已选，点击重新选取的情况出现
                                addressId = "";
                            }
                        }
                        // Rows are recycled, so the checkbox is set from isCheck on every bind
                        // rather than left in whatever state the reused view had.
                        checkBox.setChecked(isCheck.contains(position));
                        // When is_company is 1, textView7 (the delete trigger below) is hidden but
                        // keeps its space, and textView5 is shown. Otherwise delete is visible and
                        // textView5 is removed from the layout.
                        if (companyAddress.getIs_company() == 1) {
                            binding.textView7.setVisibility(View.INVISIBLE);
                            binding.textView5.setVisibility(View.VISIBLE);
                        } else {
                            binding.textView7.setVisibility(View.VISIBLE);
                            binding.textView5.setVisibility(View.GONE);
                        }

                        // The edit action shares the add/edit screen with "新增". The EditType and
                        // the address set here tell that screen to prefill and update this row.
                        holder.itemView.findViewById(R.id.textView6).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //处理页面order操作 Add代表添加 edit 代表编辑
                                addressVM.setEditType(EditType.Edit);
                                addressVM.setCompanyAddress(companyAddress);
                                nav(R.id.action_workAddressFragment_to_addAddressFragment);
                            }
                        });
                        holder.itemView.findViewById(R.id.textView7)
                                .setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The delete is confirmed first; tapping outside or cancel
                                        // closes the dialog without a request.
                                        new CentreDialog(mActivity)
                                                .builder()
                                                .setCancelable(true)
                                                .setCancelOutside(true)
                                                .setTitle("确定要删除吗")
                                                .setDialogWidth(0.75f)
                                                .setPositiveButton(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        //删除模式
                                                        Map<Object, Object> objectObjectMap = new HashMap<>();
                                                        // The server deletes by the row's id alone; the
                                                        // local list changes only through the reload that
                                                        // follows.
                                                        objectObjectMap.put("id", companyAddress.getId());
                                                        showProgressDialog();
                                                        APIService.call(APIService.api().deleteAddress(APIUtil.requestMap(objectObjectMap)), new OnCallBack<Object>() {
                                                            @Override
                                                            public void onSuccess(Object bean) {
                                                                // The reload has no animation. isCheck is not
                                                                // touched, so the same index stays checked against
                                                                // the reloaded rows.
                                                                progDialog.dismiss();
                                                                //删除完成后刷新
                                                                refreshView.noAnimAutoRefresh();
                                                                ToastUtil.toastLongMessage("删除成功");
                                                                alertDialog = null;
                                                            }

                                                            @Override
                                                            public void onError(String msg) {
                                                                progDialog.dismiss();
                                                                ToastUtil.toastLongMessage("删除失败");
                                                                alertDialog = null;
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

                        // The whole select_address area acts as the row's selector, keeping the
                        // choice to a single row.
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                if (isCheck.contains(position)) {
                                    // 单选，当前已选中则不再响应点击
                                    view.setClickable(false);
                                } else {
                                    //单选
                                    isCheck.clear();
                                    isCheck.add(position);
                                    checkBox.setChecked(true);

                                }
                                adapter.notifyDataSetChanged();
                            }
                        });

                        // Rebound for every row. The last bound row's listener wins, but each one
                        // only reads the shared isCheck and addressVM, so all behave the same.
                        tvBaseFunction.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Save goes ahead only when a position is chosen and lies inside
                                // the loaded list. Example: isCheck holds 0 but no addresses
                                // loaded, so size 0 fails the check and the toast appears.
                                if (isCheck != null && addressVM.getStateDataList() != null && isCheck.size() > 0 && addressVM.getStateDataList().size() > 0 && isCheck.get(0) < addressVM.getStateDataList().size()) {
                                    //获取选中的地址
                                    int s = isCheck.get(0);
                                    // Indexes addressVM's list by adapter position; this matches
                                    // because refresh replaces both lists and load-more appends to
                                    // both.
                                    CompanyAddress companyAddress = addressVM.getStateDataList().get(s);
                                    //处理发布职位页面和发送面试邀请页面数据传递
                                    //公司工作地址
                                    mPostPositionVM.setAddress(companyAddress.getAddress());
                                    //公司工作地址对应的id
                                    mPostPositionVM.setCompany_work_id(companyAddress.getId() + "");
                                    // The edit flag is also reset here, so the position screen
                                    // treats the new address as a fresh pick.
                                    mPostPositionVM.setEdit(false);
                                    //发送邀请页面
                                    interviewInvitationVM.setAddress(companyAddress.getAddress());
                                    //公司工作地址对应的id
                                    interviewInvitationVM.setWork_id(companyAddress.getId() + "");
                                    //返回
                                    controller.popBackStack();
                                } else {
                                    ToastUtil.toastShortMessage("请选择地址");
                                }
                            }
                        });
                    }
                });
        // Starts the first load once the callbacks are attached; the list stays empty until then.
        addressVM.startNoAnim(refreshView);
    }


    /**
     * Reuses one dialog instance and resets its style and message before each show; it cannot be
     * cancelled, so it stays up until a delete callback dismisses it.
     */
    private void showProgressDialog() {
        if (progDialog == null)
            progDialog = new ProgressDialog(mActivity);
        progDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progDialog.setIndeterminate(false);
        progDialog.setCancelable(false);
        progDialog.setMessage("正在保存");
        progDialog.show();
    }

    /**
     * The edit flag is reset when the fragment is destroyed as well as when it stops, so leaving
     * by any route clears it.
     */
    @Override
    public void onDestroy() {
        if (mPostPositionVM != null) {
            mPostPositionVM.setEdit(false);
        }
        super.onDestroy();
    }

    @Override
    public void onStop() {
        if (mPostPositionVM != null) {
            mPostPositionVM.setEdit(false);
        }
        super.onStop();
    }
}
