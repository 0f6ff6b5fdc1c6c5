package com.cq1080.jianzhao.client_enterprise.fragment.msg.child;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseFragment;
import com.cq1080.jianzhao.bean.Notice;
import com.cq1080.jianzhao.client_all.util.RefreshViewUtil;
import com.cq1080.jianzhao.client_enterprise.eventbus.ClearNoticeRed;
import com.cq1080.jianzhao.client_enterprise.vm.NoticeVM;
import com.cq1080.jianzhao.databinding.FragmentNotifacationMsgBinding;
import com.cq1080.jianzhao.databinding.NoticeItemBinding;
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

/**
 * Notification page showing a paged notice list with a per-item unread dot, loaded from the
 * server.
 */
public class NotifacationMsgFragment extends BaseFragment<FragmentNotifacationMsgBinding> {

    private RefreshView<Notice> refreshView;
    private NoticeVM noticeVM;

    @Override
    protected int layout() {
        return R.layout.fragment_notifacation_msg;
    }

    @Override
    public boolean setUseBaseTitle() {
        return false;
    }

    @Override
    protected void main() {
        noticeVM = new ViewModelProvider(mActivity).get(NoticeVM.class);
        initView();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    protected void handleClick() {
    }

    /**
     * Once the notices are marked read (MsgFragment posts ClearNoticeRed), reloads the first page
     * without the pull animation, so the dots reflect the read state the server now returns.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void clearRed(ClearNoticeRed clearNoticeRed) {
        refreshView.noAnimAutoRefresh();
    }

    private void initView() {
        RefreshViewUtil<Notice> refreshViewUtil = new RefreshViewUtil<>(mActivity, binding.container);
        refreshView = refreshViewUtil.getRefreshView();
        // Binds notice_item rows and supplies the row binding and the three loaders. Refresh
        // handling is enabled before the callback is set.
        refreshViewUtil.createAdapter(R.layout.notice_item, BR.notice).handleRefresh().setCallBack(new RefreshViewUtil.AllCallBack2<Notice>() {
            @Override
            public void setPresentor(SuperBindingViewHolder holder, final Notice item, final int position, RVBindingAdapter<Notice> adapter) {
                NoticeItemBinding binding = (NoticeItemBinding) holder.getBinding();
                // is_select 0 shows the unread dot; any other value hides it.
                if (item.getIs_select() == 0) {
                    binding.redPoint.setVisibility(View.VISIBLE);
                } else {
                    binding.redPoint.setVisibility(View.GONE);
                }
            }

            @Override
            public void requestRefresh(int page, int pageSize, RefreshLayout refreshLayout, RVBindingAdapter<Notice> adapter) {
                Map<Object, Object> param = new HashMap<>();
                param.put("page", page);
                APIService.call(APIService.api().getNoticeList(APIUtil.requestMap(param)), new OnCallBack<List<Notice>>() {
                    @Override
                    public void onSuccess(List<Notice> list) {
                        // A null or empty result only shows the no-data view; the adapter is left
                        // untouched.
                        if (list != null && list.size() > 0) {
                            refreshView.removeNoDataView();
                            adapter.refresh(list);
                            // The view model receives the same page the adapter shows.
                            noticeVM.onRefresh(list);
                        } else {
                            refreshView.showNoDataView();
                        }
                        refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onError(String msg) {
                        // On error the rows are cleared before the no-data view is shown.
                        adapter.clear();
                        refreshLayout.finishRefresh();
                        refreshView.showNoDataView();
                    }
                });
            }

            @Override
            public void requestLoadMore(int page, int pageSize, RefreshLayout refreshLayout, RVBindingAdapter<Notice> adapter) {
                Map<Object, Object> param = new HashMap<>();
                param.put("page", page);
                APIService.call(APIService.api().getNoticeList(APIUtil.requestMap(param)), new OnCallBack<List<Notice>>() {

                    @Override
                    public void onSuccess(List<Notice> list) {
                        if (list != null && list.size() > 0) {
                            adapter.loadMore(list);
                            refreshLayout.finishLoadMore();
                            noticeVM.onLoadMore(list);
                        } else {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        refreshLayout.finishLoadMore();
                    }
                });
            }

            @Override
            public void requestRefresh(int page, int pageSize, RVBindingAdapter<Notice> adapter) {
                Map<Object, Object> param = new HashMap<>();
                param.put("page", page);
                APIService.call(APIService.api().getNoticeList(APIUtil.requestMap(param)), new OnCallBack<List<Notice>>() {
                    @Override
                    public void onSuccess(List<Notice> list) {
                        if (list != null && list.size() > 0) {
                            refreshView.removeNoDataView();
                            adapter.refresh(list);
                            noticeVM.onRefresh(list);
                        } else {
                            refreshView.showNoDataView();
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        adapter.clear();
                        refreshView.showNoDataView();
                    }
                });
            }
        });
        // Initial load as soon as the list is built.
        refreshView.noAnimAutoRefresh();

    }
}
