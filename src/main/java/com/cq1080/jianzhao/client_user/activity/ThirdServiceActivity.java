/*
 * Lists third-party services as a paged grid of images and names, with the kind chosen by the
 * "type" extra: certificate courses or the rural sale market. main sets the title, builds a
 * RefreshViewUtil around the container and registers callbacks that load pages from the
 * thirdPartyServices endpoint, then starts the first refresh. Tapping an item opens its URL in
 * another app.
 */
package com.cq1080.jianzhao.client_user.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseActivity;
import com.cq1080.jianzhao.bean.ThirdService;
import com.cq1080.jianzhao.client_all.util.RefreshViewUtil;
import com.cq1080.jianzhao.databinding.ActivityThirdServiceBinding;
import com.cq1080.jianzhao.databinding.ItemRvRecruitmentBinding;
import com.cq1080.jianzhao.net.APIService;
import com.cq1080.jianzhao.net.APIUtil;
import com.cq1080.jianzhao.net.OnCallBack;
import com.cq1080.jianzhao.utils.CommonUtil;
import com.brirotia.refreshview.RVBindingAdapter;
import com.brirotia.refreshview.RefreshView;
import com.brirotia.refreshview.SuperBindingViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 第三方
 */
public class ThirdServiceActivity extends BaseActivity<ActivityThirdServiceBinding> {

    /**
     * Values of the type extra; they are also sent to the server unchanged as the type parameter.
     */
    public static final int ZHENG_SHU = 1;
    public static final int SHOPPING = 2;

    private int mType;
    @Override
    protected int layout() {
        return R.layout.activity_third_service;
    }

    @Override
    protected void main() {

        // A missing extra falls back to ZHENG_SHU. The request callbacks read mType, so it must be
        // set before autoRefresh runs at the end of main.
        mType = getIntent().getIntExtra("type", ZHENG_SHU);

        switch (mType) {

            case ZHENG_SHU:
                binding.tvTitle.setText("我要考证书");
                break;

            case SHOPPING:
                binding.tvTitle.setText("乡村特卖场");
                break;

            default:
                // Any unknown type gets the certificate title, but mType keeps the unknown value
                // and it is still sent with every request.
                binding.tvTitle.setText("我要考证书");
                break;
        }

        RefreshViewUtil<ThirdService> util = new RefreshViewUtil<>(this, binding.container);

        util.setMargin(15, 0, 15, 10);
        RefreshView refreshView = util.getRefreshView();

        refreshView.setGridLayoutManager(3, 10, 10);

        // Each holder's binding is inflated from the layout passed here, which is why setPresentor
        // can cast it to ItemRvRecruitmentBinding.
        util.createAdapter(R.layout.item_rv_recruitment, 0).handleRefresh().setCallBack(new RefreshViewUtil.AllCallBack<ThirdService>() {
            @Override
            public void requestLoadMore(int page, int pageSize, RefreshLayout refreshLayout, RVBindingAdapter<ThirdService> adapter) {

                Map<Object, Object> map = new HashMap<>();

                map.put("page", page);
                map.put("type", mType);
                APIService.call(APIService.api().thirdPartyServices(APIUtil.requestMap(map)), new OnCallBack<List<ThirdService>>() {
                    @Override
                    public void onSuccess(List<ThirdService> data) {
                        // A non-empty page is appended to the list; an empty or null one ends
                        // paging with finishLoadMoreWithNoMoreData, so the layout stops asking for
                        // further pages.
                        if (data != null && data.size() > 0) {
                            adapter.loadMore(data);
                            refreshLayout.finishLoadMore(true);
                        } else {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }

                    }

                    @Override
                    public void onError(String error) {
                        // A failed page is reported as a failed load-more and the list is left as
                        // it was.
                        refreshLayout.finishLoadMore(false);
                    }
                });

            }

            @Override
            public void requestRefresh(int page, int pageSize, RefreshLayout refreshLayout, RVBindingAdapter<ThirdService> adapter) {

                Map<Object, Object> map = new HashMap<>();

                map.put("page", page);
                map.put("type", mType);
                APIService.call(APIService.api().thirdPartyServices(APIUtil.requestMap(map)), new OnCallBack<List<ThirdService>>() {
                    @Override
                    public void onSuccess(List<ThirdService> data) {
                        // A non-empty first page replaces the whole list and hides the empty-state
                        // view; an empty or null one shows the empty-state view and leaves the
                        // previous items in the adapter. Either way the refresh is closed as
                        // successful; only onError closes it as failed.
                        if (data != null && data.size() > 0) {

                            refreshView.removeNoDataView();

                            adapter.refresh(data);
                        } else {
                            refreshView.showNoDataView();
                        }
                        refreshLayout.finishRefresh(true);
                    }

                    @Override
                    public void onError(String error) {
                        refreshLayout.finishRefresh(false);
                    }
                });
            }

            @Override
            public void setPresentor(SuperBindingViewHolder holder, ThirdService data, int position, RVBindingAdapter<ThirdService> adapter) {

                holder.itemView.setOnClickListener(v -> {

                    // Opens the item's URL in whichever app handles ACTION_VIEW. If the URL is
                    // missing or no app can handle it, nothing is opened.
                    if (data.getUrl() == null) {
                        return;
                    }
                    Uri uri = Uri.parse(data.getUrl());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                });

                ItemRvRecruitmentBinding itemRvMy = (ItemRvRecruitmentBinding) holder.getBinding();

                CommonUtil.loadPic(data.getImg(), itemRvMy.ivPic);

                itemRvMy.tvName.setText(data.getName());
            }
        });

        // Runs the first refresh after the callbacks are set, which is what loads the initial
        // page.
        refreshView.autoRefresh();
    }

    @Override
    protected void handleClick() {

        binding.ivBack.setOnClickListener(v -> {

            finish();
        });
    }
}
