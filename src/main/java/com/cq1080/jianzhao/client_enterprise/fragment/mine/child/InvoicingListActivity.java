/*
 * Lists the user's invoice requests page by page in a pull-to-refresh list, and opens the invoice
 * form from the title bar. main() builds the adapter for item_invoicing rows through
 * RefreshViewUtil and triggers a first refresh. The RefreshViewUtil callbacks send the page number
 * to the invoice-list endpoint and then fill, extend or clear the adapter. onResume() triggers a
 * refresh again, so a request just submitted in InvoiceActivity shows on return. Each row colors
 * its number by status, and a rejected row (status 2) opens its audit failure message.
 */
package com.cq1080.jianzhao.client_enterprise.fragment.mine.child;

import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseActivity;
import com.cq1080.jianzhao.bean.MakeInvoice;
import com.cq1080.jianzhao.client_all.activity.ApplyErrorActivity;
import com.cq1080.jianzhao.client_all.util.RefreshViewUtil;
import com.cq1080.jianzhao.databinding.ActivityGeneralBinding;
import com.cq1080.jianzhao.databinding.ItemInvoicingBinding;
import com.cq1080.jianzhao.net.APIService;
import com.cq1080.jianzhao.net.APIUtil;
import com.cq1080.jianzhao.net.OnCallBack;
import com.brirotia.refreshview.BR;
import com.brirotia.refreshview.RVBindingAdapter;
import com.brirotia.refreshview.RefreshView;
import com.brirotia.refreshview.SuperBindingViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InvoicingListActivity extends BaseActivity<ActivityGeneralBinding> {
    /**
     * Set in main() and used by the callbacks and onResume() to start refreshes and toggle the
     * no-data view.
     */
    private RefreshView<MakeInvoice> refreshView;
    @Override
    protected void main() {
        RefreshViewUtil<MakeInvoice> refreshViewUtil=new RefreshViewUtil<>(this,binding.container);
        refreshView = refreshViewUtil.getRefreshView();
        refreshViewUtil.createAdapter(R.layout.item_invoicing,BR.makeInvoice).handleRefresh().handleNet().setCallBack(new RefreshViewUtil.AllCallBack2<MakeInvoice>() {
            @Override
            public void requestRefresh(int page, int pageSize, RVBindingAdapter<MakeInvoice> adapter) {
                Map<Object,Object> map=new HashMap<>();
                map.put("page",page);
                loading();
                APIService.call(APIService.api().getMakeInvoiceList(APIUtil.requestMap(map)), new OnCallBack<List<MakeInvoice>>() {
                    @Override
                    public void onSuccess(List<MakeInvoice> list) {
                        loaded();
                        // A non-empty page replaces the adapter's content; an empty or null one
                        // clears it and shows the no-data view, so a user with no invoices sees
                        // that view instead of an empty list.
                        if (list!=null&&list.size()>0){
                            refreshView.removeNoDataView();
                            adapter.refresh(list);
                        }else {
                            adapter.clear();
                            refreshView.showNoDataView();
                        }
                    }

                    @Override
                    public void onError(String error) {
                        loaded();
                    }
                });
            }

            @Override
            public void requestLoadMore(int page, int pageSize, RefreshLayout refreshLayout, RVBindingAdapter<MakeInvoice> adapter) {
                Map<Object,Object> map=new HashMap<>();
                map.put("page",page);
                APIService.call(APIService.api().getMakeInvoiceList(APIUtil.requestMap(map)), new OnCallBack<List<MakeInvoice>>() {
                    @Override
                    public void onSuccess(List<MakeInvoice> list) {
                        // An empty page means the list is exhausted: no items are added and the
                        // footer is marked as having no more data.
                        if (list!=null&&list.size()>0){
                            adapter.loadMore(list);
                        }else {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onError(String error) {
                        // A failed page also marks no more data, so the list stops asking for
                        // further pages instead of retrying on each scroll.
                        refreshLayout.finishLoadMore();
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                });
            }

            @Override
            public void requestRefresh(int page, int pageSize, RefreshLayout refreshLayout, RVBindingAdapter<MakeInvoice> adapter) {
                Map<Object,Object> map=new HashMap<>();
                map.put("page",page);
                APIService.call(APIService.api().getMakeInvoiceList(APIUtil.requestMap(map)), new OnCallBack<List<MakeInvoice>>() {
                    @Override
                    public void onSuccess(List<MakeInvoice> list) {
                        if (list!=null&&list.size()>0){
                            refreshView.removeNoDataView();
                            adapter.refresh(list);
                        }else {
                            adapter.clear();
                            refreshView.showNoDataView();
                        }
                        // The pull gesture ends on every successful result, after the adapter has
                        // been updated.
                        refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onError(String error) {
                        refreshLayout.finishRefresh();
                        refreshView.showNoDataView();
                    }
                });
            }

            @Override
            public void setPresentor(SuperBindingViewHolder holder, MakeInvoice bean, int position, RVBindingAdapter<MakeInvoice> adapter) {
                ItemInvoicingBinding itemInvoicingBinding= (ItemInvoicingBinding) holder.getBinding();
                // Only statuses 1 and 2 change the number color; any other value restores the
                // layout's original color.
                switch (bean.getStatus()){
                    case 1:
                        itemInvoicingBinding.number.setTextColor(ContextCompat.getColor(InvoicingListActivity.this,R.color.c_3DBCE4));
                        break;
                    case 2:
                        itemInvoicingBinding.number.setTextColor(ContextCompat.getColor(InvoicingListActivity.this,R.color.c_BF3030));
                        break;
                    // Any status other than 1 or 2 sets c_FE8103 explicitly; because holders are
                    // reused, every branch assigns a color, so a row never keeps the color of an
                    // earlier bean.
                    default:
                        itemInvoicingBinding.number.setTextColor(ContextCompat.getColor(InvoicingListActivity.this,R.color.c_FE8103));
                        break;
                }
                holder.itemView.setOnClickListener(v -> {
                    // The status is read at tap time; for status 2 the bean's audit_failure_msg is
                    // passed under the "error" extra to ApplyErrorActivity, and taps on other rows
                    // do nothing.
                    if (bean.getStatus()==2){
                        startActivity(new Intent(InvoicingListActivity.this, ApplyErrorActivity.class).putExtra("error",bean.getAudit_failure_msg()));
                    }
                });
            }
        });
        refreshView.noAnimAutoRefresh();
    }

    @Override
    protected void handleClick() {
        binding.tvRight.setOnClickListener(v-> startActivity(new Intent(this,InvoiceActivity.class)));
        binding.ivBack.setOnClickListener(v->{finish();});
    }

    @Override
    protected void onResume() {
        // Reloads the list each time the screen returns to the foreground, for example after
        // InvoiceActivity finishes following a successful submission.
        refreshView.noAnimAutoRefresh();
        super.onResume();
    }

    @Override
    protected int layout() {
        return R.layout.activity_general;
    }
}
