/*
 * Shows the user's coin detail records as a paged, pull-to-refresh list. RefreshViewUtil owns the
 * list view and adapter, and it calls back into requestRefresh and requestLoadMore with a page
 * number. Each callback fetches that page from getMyCoinDetails and then either replaces or
 * appends the adapter's rows. Every non-empty page is also handed to a JianbiInfoVM scoped to the
 * host activity, so other screens in that activity can read the same list, and setPresentor fills
 * each row from one JianbiInfo record.
 */
package com.cq1080.jianzhao.client_all.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseFragment;
import com.cq1080.jianzhao.bean.JianbiInfo;
import com.cq1080.jianzhao.client_all.util.RefreshViewUtil;
import com.cq1080.jianzhao.client_all.vm.JianbiInfoVM;
import com.cq1080.jianzhao.databinding.FragmentJianbiInfoBinding;
import com.cq1080.jianzhao.databinding.ItemJianbiInfoBinding;
import com.cq1080.jianzhao.net.APIService;
import com.cq1080.jianzhao.net.APIUtil;
import com.cq1080.jianzhao.net.OnCallBack;
import com.cq1080.jianzhao.utils.DateUtil;
import com.brirotia.refreshview.BR;
import com.brirotia.refreshview.RVBindingAdapter;
import com.brirotia.refreshview.RefreshView;
import com.brirotia.refreshview.SuperBindingViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JianbiInfoFragment extends BaseFragment<FragmentJianbiInfoBinding> {

    /**
     * Obtained in main from the activity's ViewModelProvider, so it lives as long as the host
     * activity rather than this fragment.
     */
    private JianbiInfoVM jianbiInfoVM;

    @Override
    protected int layout() {
        return R.layout.fragment_jianbi_info;
    }

    @Override
    protected void handleClick() {

    }

    @Override
    protected void main() {
        jianbiInfoVM = new ViewModelProvider(mActivity).get(JianbiInfoVM.class);

        initView();
    }

    private void initView() {
        tvBaseTitle.setText("简币明细");

        final RefreshViewUtil<JianbiInfo> util = new RefreshViewUtil<>(mActivity, binding.container);
        final RefreshView refreshView = util.getRefreshView();

        refreshView.autoRefresh();

        // Binds rows from item_jianbi_info through the jianbiInfo binding variable, then registers
        // the callbacks that do the fetching and the row filling.
        util.createAdapter(R.layout.item_jianbi_info, BR.jianbiInfo)
                .handleRefresh()
                .setCallBack(new RefreshViewUtil.AllCallBack<JianbiInfo>() {
                    @Override
                    public void requestLoadMore(int page, int pageSize, final RefreshLayout refreshLayout, final RVBindingAdapter<JianbiInfo> adapter) {
                        // Only the page number goes into the request; pageSize is not sent.
                        Map<Object, Object> map = new HashMap<>();
                        map.put("page", page);
                        APIService.call(APIService.api().getMyCoinDetails(APIUtil.requestMap(map)), new OnCallBack<List<JianbiInfo>>() {
                            @Override
                            public void onSuccess(final List<JianbiInfo> jianbiInfoList) {
                                // A null or empty page means the end of the data: the footer
                                // closes with no-more-data and nothing is appended.
                                if (jianbiInfoList != null && jianbiInfoList.size() > 0) {
                                    adapter.loadMore(jianbiInfoList);
                                    refreshLayout.finishLoadMore(true);
                                    // The view model receives only the new page, matching the
                                    // append done on the adapter.
                                    jianbiInfoVM.onLoadMore(jianbiInfoList);
                                } else {
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                }
                            }

                            @Override
                            public void onError(String errMsg) {
                                // Passing false reports the load as failed while the current rows
                                // stay as they are.
                                refreshLayout.finishLoadMore(false);
                            }

                        });
                    }

                    @Override
                    public void requestRefresh(int page, int pageSize, final RefreshLayout refreshLayout, final RVBindingAdapter<JianbiInfo> adapter) {
                        Map<Object, Object> map = new HashMap<>();
                        map.put("page", page);
                        APIService.call(APIService.api().getMyCoinDetails(APIUtil.requestMap(map)), new OnCallBack<List<JianbiInfo>>() {
                            @Override
                            public void onSuccess(final List<JianbiInfo> jianbiInfoList) {
                                // A non-empty page replaces all rows and the view model's list. An
                                // empty or null page clears the adapter and shows the no-data
                                // view, so records from an earlier refresh do not remain.
                                if (jianbiInfoList != null && jianbiInfoList.size() > 0) {
                                    refreshView.removeNoDataView();
                                    adapter.refresh(jianbiInfoList);
                                    jianbiInfoVM.setDataList(jianbiInfoList);
                                } else {
                                    adapter.clear();
                                    refreshView.showNoDataView();
                                }
                                // The refresh indicator closes as successful in both branches,
                                // since an empty result is still a valid answer.
                                refreshLayout.finishRefresh(true);
                            }

                            @Override
                            public void onError(String errMsg) {
                                refreshLayout.finishRefresh(false);
                            }

                        });
                    }

                    @Override
                    public void setPresentor(SuperBindingViewHolder holder, JianbiInfo jianbiInfo, int position, RVBindingAdapter<JianbiInfo> adapter) {
                        ItemJianbiInfoBinding itemBinding = (ItemJianbiInfoBinding) holder.getBinding();
                        itemBinding.application.setText(jianbiInfo.getTitle());
                        // Type 1 is shown as a credit with a plus sign and type 2 as a debit with
                        // a minus sign; for example type 2 with money 50 shows "-50". Other type
                        // values set no amount text here.
                        if (jianbiInfo.getType() == 1) {
                            itemBinding.tvMoney.setText("+" + jianbiInfo.getMoney());

                        } else if (jianbiInfo.getType() == 2) {
                            itemBinding.tvMoney.setText("-" + jianbiInfo.getMoney());
                        }
                        // The creation time is formatted by DateUtil.timeYMDFigure, and the
                        // record's balance is shown after the label text.
                        itemBinding.tvTime.setText(DateUtil.timeYMDFigure(jianbiInfo.getCreate_time()));
                        itemBinding.overMoney.setText("余额:" + jianbiInfo.getBalance());
                    }
                });
    }
}
