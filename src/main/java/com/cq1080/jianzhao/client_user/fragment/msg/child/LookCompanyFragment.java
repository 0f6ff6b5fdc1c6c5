/*
 * Shows a paged list of companies that viewed the user's resume, each row with an apply button.
 * With a stored token, initView builds a RefreshViewUtil list whose callback loads pages from
 * getCompanySelectUser: a refresh replaces the rows, and load-more appends them. Tapping a row
 * opens the position detail screen. Applying calls deliver, which posts the resume and then
 * reloads the whole list so the button shows its new state. Without a token, only the empty
 * background is shown.
 */
package com.cq1080.jianzhao.client_user.fragment.msg.child;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseFragment;
import com.cq1080.jianzhao.bean.LookCompany;
import com.cq1080.jianzhao.client_all.util.RefreshViewUtil;
import com.cq1080.jianzhao.client_user.activity.PositionDetailActivity;
import com.cq1080.jianzhao.databinding.FragmentLookCompanyBinding;
import com.cq1080.jianzhao.databinding.ItemRvLookCompanyBinding;
import com.cq1080.jianzhao.net.APIService;
import com.cq1080.jianzhao.net.APIUtil;
import com.cq1080.jianzhao.net.OnCallBack;
import com.cq1080.jianzhao.utils.SPUtil;
import com.cq1080.jianzhao.utils.statusbar.StatusBarUtils;
import com.brirotia.refreshview.BR;
import com.brirotia.refreshview.RVBindingAdapter;
import com.brirotia.refreshview.RefreshView;
import com.brirotia.refreshview.SuperBindingViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LookCompanyFragment extends BaseFragment<FragmentLookCompanyBinding> {

    /**
     * Comes from RefreshViewUtil and drives auto-refresh and the no-data view; it stays null when
     * there is no token.
     */
    private RefreshView<LookCompany> refreshView;

    @Override
    protected int layout() {
        return R.layout.fragment_look_company;
    }

    @Override
    public boolean setUseBaseTitle() {
        mSta_bar.setVisibility(View.GONE);
        return false;
    }

    @Override
    protected void main() {
        // With no token, no list is built and only the empty background appears.
        if (!SPUtil.getString("token").isEmpty()) {
            initView();
        } else {
            binding.nullBg.setVisibility(View.VISIBLE);
        }

    }

    private void initView() {
        StatusBarUtils.setStatusBarDarkTheme(mActivity, false);
        StatusBarUtils.setTranslucentStatus(mActivity);
        RefreshViewUtil<LookCompany> refreshViewUtil = new RefreshViewUtil<>(mActivity, binding.container);
        refreshView = refreshViewUtil.getRefreshView();

        // Rows are bound through the BR.job variable; one callback supplies both the paging
        // requests and the per-row binding.
        refreshViewUtil.createAdapter(R.layout.item_rv_look_company, BR.job).handleRefresh().setCallBack(new RefreshViewUtil.AllCallBack2<LookCompany>() {
            @Override
            public void requestRefresh(int page, int pageSize, RVBindingAdapter<LookCompany> adapter) {
                Map<Object, Object> res = new HashMap<>();
                // Only the page number is sent; pageSize is not passed to the server.
                res.put("page", page);
                APIService.call(APIService.api().getCompanySelectUser(APIUtil.requestMap(res)), new OnCallBack<List<LookCompany>>() {
                    @Override
                    public void onSuccess(List<LookCompany> data) {
                        if (data == null || data.size() <= 0) {
                            refreshView.showNoDataView();
                        } else {
                            refreshView.removeNoDataView();
                            adapter.refresh(data);
                        }
                    }

                    @Override
                    public void onError(String msg) {

                    }
                });
            }

            @Override
            public void requestLoadMore(int page, int pageSize, RefreshLayout refreshLayout, RVBindingAdapter<LookCompany> adapter) {
                Map<Object, Object> res = new HashMap<>();
                res.put("page", page);
                APIService.call(APIService.api().getCompanySelectUser(APIUtil.requestMap(res)), new OnCallBack<List<LookCompany>>() {
                    @Override
                    public void onSuccess(List<LookCompany> data) {
                        // An empty page marks the end of the data so no more loads are attempted,
                        // while an error finishes the load as failed so it can be retried.
                        if (data == null || data.size() <= 0) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            adapter.loadMore(data);
                            refreshLayout.finishLoadMore(true);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        refreshLayout.finishLoadMore(false);
                    }
                });

            }

            @Override
            public void requestRefresh(int page, int pageSize, RefreshLayout refreshLayout, RVBindingAdapter<LookCompany> adapter) {
                Map<Object, Object> res = new HashMap<>();
                res.put("page", page);
                APIService.call(APIService.api().getCompanySelectUser(APIUtil.requestMap(res)), new OnCallBack<List<LookCompany>>() {
                    @Override
                    public void onSuccess(List<LookCompany> data) {
                        if (data == null || data.size() <= 0) {
                            refreshView.showNoDataView();
                        } else {
                            refreshView.removeNoDataView();
                            adapter.refresh(data);
                        }
                        refreshLayout.finishRefresh(true);
                    }

                    @Override
                    public void onError(String msg) {
                        refreshLayout.finishRefresh(false);
                    }
                });
            }

            @Override
            public void setPresentor(SuperBindingViewHolder holder, LookCompany data, int position, RVBindingAdapter<LookCompany> adapter) {
                ItemRvLookCompanyBinding lookCompanyBinding = (ItemRvLookCompanyBinding) holder.getBinding();

                // A new welfare-tag adapter is made on every bind; its setPresentor is empty, so
                // each tag is bound only through BR.data.
                RVBindingAdapter<String> welAdapter = new RVBindingAdapter<String>(mActivity, BR.data) {
                    @Override
                    public int getLayoutId() {
                        return R.layout.item_rv_welfare;
                    }

                    @Override
                    public void setPresentor(SuperBindingViewHolder holder, int position) {

                    }
                };

                holder.itemView.setOnClickListener((v -> {
                    // Opens the detail screen with company_position_id, not the row's own id.
                    startActivity(new Intent(mActivity, PositionDetailActivity.class).putExtra("id", data.getCompany_position_id()));
                }));

                welAdapter.refresh(data.getWelfare());
                lookCompanyBinding.llWal.setAdapter(welAdapter);


                // Rows are recycled, so both branches set the background, colour, text and
                // listener; the null listener stops an applied row from keeping a deliver handler
                // left over from an earlier row.
                if (data.getIs_delivery() == 1) {
                    lookCompanyBinding.tvBtn.setBackgroundResource(R.drawable.bg_f0f4f7_r14);
                    lookCompanyBinding.tvBtn.setTextColor(Color.parseColor("#B3B7BA"));
                    lookCompanyBinding.tvBtn.setText("已投递");
                    lookCompanyBinding.tvBtn.setOnClickListener(null);
                } else {
                    lookCompanyBinding.tvBtn.setBackgroundResource(R.drawable.fc_tag);
                    lookCompanyBinding.tvBtn.setTextColor(Color.parseColor("#4DA2DF"));
                    lookCompanyBinding.tvBtn.setText("投简历");
                    lookCompanyBinding.tvBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Sends the row's id, not its company_position_id.
                            deliver(data.getId());
                        }
                    });
                }


            }
        });
        // Loads the first page as soon as the list is set up.
        refreshView.noAnimAutoRefresh();
    }

    /**
     * Posts the resume for the given id; on success the list is reloaded from page one so the row
     * shows as applied, and errors are ignored.
     */
    private void deliver(int postResumeID) {
        HashMap<Object, Object> res = new HashMap<>();
        res.put("id", postResumeID);
        APIService.call(APIService.api().userPostResume(APIUtil.requestMap(res)), new OnCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                refreshView.noAnimAutoRefresh();
            }

            @Override
            public void onError(String msg) {

            }
        });

    }


    @Override
    protected void handleClick() {
    }
}
