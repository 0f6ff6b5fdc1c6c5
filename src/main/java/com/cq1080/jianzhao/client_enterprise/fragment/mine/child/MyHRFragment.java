/*
 * Shows the enterprise's HR accounts in a paged pull-to-refresh list where a row's remove link
 * unbinds that HR, a button opens an add-HR screen, and the title bar button shows the company
 * code in a dialog. main() gets two activity-scoped view models, then initView builds the list
 * through RefreshViewUtil and its callback. That callback wires each row and defines two refresh
 * paths and one load-more path. All three call getCompanyHrList with type "1" and the page number,
 * then feed the result to the adapter and to HrVM. Unbinding an HR and returning from the add
 * screen with RESULT_OK both trigger a list refresh.
 */
package com.cq1080.jianzhao.client_enterprise.fragment.mine.child;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseFragment;
import com.cq1080.jianzhao.bean.CompanyHrList;
import com.cq1080.jianzhao.client_all.util.RefreshViewUtil;
import com.cq1080.jianzhao.client_enterprise.activity.EnterpriseMainActivity;
import com.cq1080.jianzhao.client_enterprise.vm.HrVM;
import com.cq1080.jianzhao.client_enterprise.vm.PersonalCenterVM;
import com.cq1080.jianzhao.client_user.activity.BaoMingActivity;
import com.cq1080.jianzhao.databinding.FragmentMyHrBinding;
import com.cq1080.jianzhao.databinding.ItemHrBinding;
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

/**
 * 企业 - 我的 - - 我的HR
 */
public class MyHRFragment extends BaseFragment<FragmentMyHrBinding> {

    /**
     * Assigned in initView and then used by onActivityResult and by the row and network callbacks,
     * so those depend on initView having already run.
     */
    RefreshView<CompanyHrList.ListBean> refreshView;
    /**
     * Read only to build the company-code dialog title. getEnterpriseInfo() is dereferenced with
     * no null check, so it must return a value by the time that button is tapped.
     */
    private PersonalCenterVM personalCenterVM;
    /**
     * Receives each non-empty page that arrives, as a refresh or as a load-more.
     */
    HrVM hrVM;

    @Override
    protected int layout() {
        return R.layout.fragment_my_hr;
    }

    @Override
    protected void main() {
        // Both view models are scoped to the host activity, so other fragments of that activity
        // share them. This must run before initView, because the callbacks and startNoAnim use
        // hrVM.
        hrVM = new ViewModelProvider(mActivity).get(HrVM.class);
        personalCenterVM = new ViewModelProvider(mActivity).get(PersonalCenterVM.class);
        initView();
    }

    @Override
    protected void handleClick() {
        // In this class newBt is only ever made visible, by the list callbacks when is_audit is 1.
        binding.newBt.setOnClickListener(v -> nav(R.id.action_myHRFragment_to_urOperatingFragment));
        // The dialog title is the label text with the company code appended. The positive-button
        // listener is empty.
        tvBaseFunction.setOnClickListener(v -> new CentreDialog(mActivity).builder()
                .setTitle("企业码"+personalCenterVM.getEnterpriseInfo().getCompany_code())
                .setCancelable(true)
                .setCancelOutside(true)
                .setSingleShow(false)
                .setDialogWidth(0.75f)
                .setPositiveButton(v1 -> {
                }).show());
        // Request code 1 and the extra "type" = 1 go to BaoMingActivity. onActivityResult only
        // reacts to that same request code.
        binding.addHr.setOnClickListener(v -> startActivityForResult(new Intent(mActivity, BaoMingActivity.class).putExtra("type",1),1));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result or any other request code leaves the list as it is.
        if (requestCode==1&&resultCode==Activity.RESULT_OK){
            refreshView.noAnimAutoRefresh();
        }
    }

    private void initView() {
        ((EnterpriseMainActivity)mActivity).getNavView().setVisibility(View.GONE);
        tvBaseTitle.setText("我的HR");
        tvBaseFunction.setText("我的企业码");
        tvBaseFunction.setTextColor(ContextCompat.getColor(mActivity,R.color.c_666666));
        // binding.container hosts the RefreshView that refreshViewUtil creates, and refreshView
        // keeps a reference to it.
        RefreshViewUtil<CompanyHrList.ListBean> refreshViewUtil = new RefreshViewUtil<>(mActivity,binding.container);
        refreshView = refreshViewUtil.getRefreshView();
        // Each row inflates item_hr and binds its bean to the layout variable hrInfo. The callback
        // set here supplies every request and row-wiring step below.
        refreshViewUtil.createAdapter(R.layout.item_hr,BR.hrInfo).handleRefresh().handleNet().setCallBack(new RefreshViewUtil.AllCallBack2<CompanyHrList.ListBean>() {
            @Override
            public void setPresentor(SuperBindingViewHolder holder, CompanyHrList.ListBean bean, int position, RVBindingAdapter<CompanyHrList.ListBean> adapter) {
                ((ItemHrBinding) holder.getBinding()).tvRemove.setOnClickListener(v->{
                    new CentreDialog(mActivity).builder()
                            .setTitle("是否与该HR解除绑定关系")
                            .setCancelable(true)
                            .setCancelOutside(true)
                            .setDialogWidth(0.75f)
                            .setPositiveButton(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                Map<Object,Object> map = new HashMap<>();
                                // Here bean is still the row item. Inside onSuccess below, the
                                // parameter named bean shadows it and refers to the response.
                                map.put("id",bean.getId());
                                // The row id and type "3" go to operationCompanyHr, which is a
                                // different endpoint from the list requests.
                                map.put("type","3");
                                APIService.call(APIService.api().operationCompanyHr(APIUtil.requestMap(map)), new OnCallBack<Object>() {
                                    @Override
                                    public void onSuccess(Object bean) {
                                        toast("解除绑定成功");
                                        // The list is refreshed so that it reflects the unbinding.
                                        // On error only a toast is shown and the rows stay
                                        // unchanged.
                                        refreshView.autoRefresh();
                                    }
                                    @Override
                                    public void onError(String msg) {
                                        toast("解除绑定失败");
                                    }
                                });
                                }
                            }).setNegativeButton("点错了", new View.OnClickListener() {
                        // The negative button only carries the label and does nothing on click.
                        @Override
                        public void onClick(View v) {

                        }
                    }).show();
                });
            }

            @Override
            public void requestRefresh(int pageNumber, int pageSize, RVBindingAdapter<CompanyHrList.ListBean> adapter) {
                Map<Object,Object> map = new HashMap<>();
                map.put("type","1");
                map.put("page",pageNumber);
                loading();
                APIService.call(APIService.api().getCompanyHrList(APIUtil.requestMap(map)), new OnCallBack<CompanyHrList>() {
                    @Override
                    public void onSuccess(CompanyHrList bean) {
                        loaded();
                        // Once newBt is shown, nothing here hides it again, even if a later page
                        // reports another value.
                        if (bean.getIs_audit()==1){
                            binding.newBt.setVisibility(View.VISIBLE);
                        }
                        // A null or empty list shows the no-data view and is not passed to hrVM.
                        // adapter.refresh still receives that list.
                        if (null == bean.getList() || bean.getList().size() <= 0) {
                            refreshView.showNoDataView();
                        } else {
                            refreshView.removeNoDataView();
                            hrVM.onRefresh(bean.getList());
                        }
                        adapter.refresh(bean.getList());
                    }
                    @Override
                    public void onError(String msg) {
                        loaded();
                    }
                });
            }

            @Override
            public void requestRefresh(int pageNumber, int pageSize, RefreshLayout refreshLayout, RVBindingAdapter<CompanyHrList.ListBean> adapter) {
                Map<Object,Object> map = new HashMap<>();
                map.put("type","1");
                map.put("page",pageNumber);
                APIService.call(APIService.api().getCompanyHrList(APIUtil.requestMap(map)), new OnCallBack<CompanyHrList>() {
                    @Override
                    public void onSuccess(CompanyHrList bean) {
                        if (bean.getIs_audit()==1){
                            binding.newBt.setVisibility(View.VISIBLE);
                        }
                        if (null == bean.getList() || bean.getList().size() <= 0) {
                            refreshView.showNoDataView();
                        } else {
                            refreshView.removeNoDataView();
                            hrVM.onRefresh(bean.getList());
                        }
                        adapter.refresh(bean.getList());
                        // This runs after the adapter update, and onError calls
                        // finishRefresh(false), so the refresh indicator is closed on both
                        // outcomes.
                        refreshLayout.finishRefresh(true);
                    }
                    @Override
                    public void onError(String msg) {
                        refreshLayout.finishRefresh(false);
                    }
                });
            }

            @Override
            public void requestLoadMore(int pageNumber, int pageSize, RefreshLayout refreshLayout, RVBindingAdapter<CompanyHrList.ListBean> adapter) {
                Map<Object,Object> map = new HashMap<>();
                map.put("type","1");
                map.put("page",pageNumber);
                APIService.call(APIService.api().getCompanyHrList(APIUtil.requestMap(map)), new OnCallBack<CompanyHrList>() {
                    @Override
                    public void onSuccess(CompanyHrList bean) {
                        if (bean.getIs_audit()==1){
                            binding.newBt.setVisibility(View.VISIBLE);
                        }
                        if (null == bean.getList() || bean.getList().size() <= 0) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            adapter.loadMore(bean.getList());
                            refreshLayout.finishLoadMore(true);
                            // hrVM receives only the newly loaded page, not the combined list.
                            hrVM.onLoadMore(bean.getList());
                        }
                    }
                    @Override
                    public void onError(String msg) {
                        refreshLayout.finishLoadMore(false);
                    }
                });
            }
        });
        // This runs last, so the adapter, refresh handling and callbacks are all set up before
        // hrVM is handed refreshView.
        hrVM.startNoAnim(refreshView);
    }
}
