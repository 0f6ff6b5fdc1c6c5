/*
 * Lists the user's uploaded videos page by page, shows the course money returned for the user, and
 * reloads the list whenever an EventVideo is posted on the default EventBus. main() registers with
 * the bus and onDestroy() unregisters it. RefreshViewUtil sends refresh and load-more requests to
 * refresh() and loadMore(), which both call getUserUploadVideo with only the page number.
 * setPresentor picks each row's status label, color and click target from the video's status.
 */
package com.cq1080.jianzhao.client_user.fragment.mine.minechild;

import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseFragment;
import com.cq1080.jianzhao.bean.BackJianbi;
import com.cq1080.jianzhao.bean.UploadVideo;
import com.cq1080.jianzhao.client_all.activity.ApplyErrorActivity;
import com.cq1080.jianzhao.client_all.activity.ApplyingAcivity;
import com.cq1080.jianzhao.client_all.util.RefreshViewUtil;
import com.cq1080.jianzhao.client_user.activity.CourseDetailActivity;
import com.cq1080.jianzhao.client_user.activity.JianBiTipActivity;
import com.cq1080.jianzhao.client_user.fragment.mine.EventVideo;
import com.cq1080.jianzhao.databinding.FragmentMyUploadBinding;
import com.cq1080.jianzhao.databinding.ItemRvMyUploadBinding;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyUploadFragment extends BaseFragment<FragmentMyUploadBinding> {


    private RefreshView<UploadVideo> mRefreshView;

    @Override
    public boolean setUseBaseTitle() {
        mSta_bar.setVisibility(View.GONE);

        return false;
    }

    /**
     * Any EventVideo, whatever its content, triggers a full reload; MAIN thread mode keeps the UI
     * call on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventClick(EventVideo eventVideo) {
        mRefreshView.autoRefresh();
    }

    /**
     * Pairs with the register call in main(); without it the default bus would keep a reference to
     * this destroyed fragment and keep calling eventClick.
     */
    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void main() {

        EventBus.getDefault().register(this);

        // Sent with no parameters. The tip click listener is set only inside onSuccess, so tvTip
        // does nothing until this request succeeds, and on error neither view changes.
        APIService.call(APIService.api()
                .getUserCourseMoney(APIUtil.requestMap(null)), new OnCallBack<BackJianbi>() {
            @Override
            public void onSuccess(BackJianbi backJianbi) {
                binding.tvBack.setText("当前已返简币：" + backJianbi.getCourse_money());
                binding.tvTip.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(mActivity, JianBiTipActivity.class)
                                .putExtra("content", backJianbi.getRebates_describe_money()));
                    }
                });
            }

            @Override
            public void onError(String msg) {

            }
        });

        RefreshViewUtil<UploadVideo> allRefresh = new RefreshViewUtil<>(mActivity,
                binding.container);

        mRefreshView = allRefresh.getRefreshView();

        mRefreshView.setItemDecoration(1, 10, false);

        allRefresh.createAdapter(R.layout.item_rv_my_upload, BR.data)
                .handleRefresh()
                .setCallBack(new RefreshViewUtil.AllCallBack<UploadVideo>() {
                    @Override
                    public void requestLoadMore(int curPage, int refreshParam, RefreshLayout refreshLayout, RVBindingAdapter<UploadVideo> adapter) {
                        loadMore(curPage, refreshLayout, adapter);
                    }

                    @Override
                    public void requestRefresh(int curPage, int refreshParam, RefreshLayout refreshLayout, RVBindingAdapter<UploadVideo> adapter) {
                        refresh(curPage, refreshLayout, adapter);
                    }

                    @Override
                    public void setPresentor(SuperBindingViewHolder holder, UploadVideo data, int position, RVBindingAdapter<UploadVideo> adapter) {
                        // This local binding is the row's ItemRvMyUploadBinding and hides the
                        // fragment's own binding field inside this method.
                        ItemRvMyUploadBinding binding = (ItemRvMyUploadBinding) holder.getBinding();

                        int status = data.getStatus();

                        // Status 1 is under review and opens ApplyingAcivity. Status 2 is normal
                        // and opens CourseDetailActivity with the video id and status 1. Status 3
                        // is review failed and opens ApplyErrorActivity with the failure message.
                        // Each case has its own text color. Any other status matches no case, so
                        // this method sets none of the row's text, color or listener.
                        switch (status) {
                            case 1:
                                //审核中
                                binding.tvStatus.setText("审核中");
                                binding.tvStatus.setTextColor(ContextCompat.getColor(mActivity, R.color.c_3DBCE4));
                                holder.itemView.setOnClickListener(v -> {
                                    startActivity(new Intent(mActivity, ApplyingAcivity.class));
                                });
                                break;
                            case 2:
                                //正常
                                binding.tvStatus.setText("正常");
                                binding.tvStatus.setTextColor(ContextCompat.getColor(mActivity, R.color.c_333333));
                                holder.itemView.setOnClickListener(v -> {
                                    //审核通过-跳转到作品详情页
                                    startActivity(new Intent(mActivity, CourseDetailActivity.class)
                                            .putExtra("id", data.getId())
                                            .putExtra("status", 1));
                                });
                                break;
                            case 3:
                                binding.tvStatus.setText("审核失败");
                                binding.tvStatus.setTextColor(ContextCompat.getColor(mActivity, R.color.c_BF3030));

                                holder.itemView.setOnClickListener(v -> {
                                    startActivity(new Intent(mActivity, ApplyErrorActivity.class)
                                            .putExtra("error", data.getAudit_failure_msg()));
                                });
                                break;
                        }
                    }
                });

        mRefreshView.autoRefresh();
    }

    /**
     * Requests one page of uploads. A non-empty result clears the no-data view and is handed to
     * the adapter. A null or empty result shows the no-data view. The refresh indicator is stopped
     * on success and on error alike.
     */
    private void refresh(int curPage, RefreshLayout refreshLayout, RVBindingAdapter<UploadVideo> adapter) {
        Map<Object, Object> map = new HashMap<>();

        map.put("page", curPage);

        APIService.call(APIService.api()
                .getUserUploadVideo(APIUtil.requestMap(map)), new OnCallBack<List<UploadVideo>>() {
            @Override
            public void onSuccess(List<UploadVideo> uploadVideos) {
                if (uploadVideos != null
                        && uploadVideos.size() > 0) {
                    mRefreshView.removeNoDataView();

                    adapter.refresh(uploadVideos);
                } else {
                    mRefreshView.showNoDataView();
                }

                refreshLayout.finishRefresh(true);
            }

            @Override
            public void onError(String msg) {
                refreshLayout.finishRefresh(true);
            }
        });
    }

    /**
     * A non-empty page is appended through the adapter and finishes loading. A null or empty page
     * marks that there is no more data.
     */
    private void loadMore(int curPage, RefreshLayout refreshLayout, RVBindingAdapter<UploadVideo> adapter) {
        Map<Object, Object> map = new HashMap<>();

        map.put("page", curPage);

        APIService.call(APIService.api()
                .getUserUploadVideo(APIUtil.requestMap(map)), new OnCallBack<List<UploadVideo>>() {
            @Override
            public void onSuccess(List<UploadVideo> uploadVideos) {
                if (uploadVideos != null
                        && uploadVideos.size() > 0) {
                    adapter.loadMore(uploadVideos);

                    refreshLayout.finishLoadMore(true);
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onError(String msg) {
                refreshLayout.finishLoadMore(true);
            }
        });
    }

    @Override
    protected void handleClick() {

    }

    @Override
    protected int layout() {
        return R.layout.fragment_my_upload;
    }
}
