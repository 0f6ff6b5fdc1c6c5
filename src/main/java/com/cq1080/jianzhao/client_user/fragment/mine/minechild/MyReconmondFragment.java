/*
 * Shows a paged list of recommendation records of one type, and lets the user select rows in an
 * edit mode and delete the selected ones on the server. main() gets RecomondVM from the hosting
 * activity's ViewModelProvider, so its isDel, isEdit and isSelectAll LiveData are shared with the
 * activity. RefreshViewUtil reports refresh and load-more requests through callbacks, and those
 * callbacks store the adapter in mAdapter. setPresentor ties each bound row's selection to the
 * shared LiveData. del() reads the selection from mAdapter, so it needs a refresh or load-more
 * callback to have run first, and a successful delete reloads the list.
 */
package com.cq1080.jianzhao.client_user.fragment.mine.minechild;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseFragment;
import com.cq1080.jianzhao.bean.Recommond;
import com.cq1080.jianzhao.client_all.util.RefreshViewUtil;
import com.cq1080.jianzhao.client_user.vm.RecomondVM;
import com.cq1080.jianzhao.databinding.FragmentMyReconmondBinding;
import com.cq1080.jianzhao.databinding.ItemRvRecomondBinding;
import com.cq1080.jianzhao.net.APIService;
import com.cq1080.jianzhao.net.APIUtil;
import com.cq1080.jianzhao.net.OnCallBack;
import com.cq1080.jianzhao.utils.ComUtil;
import com.cq1080.jianzhao.utils.statusbar.StatusBarUtils;
import com.brirotia.refreshview.BR;
import com.brirotia.refreshview.RVBindingAdapter;
import com.brirotia.refreshview.RefreshView;
import com.brirotia.refreshview.SuperBindingViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.skyscape.skyscape_view.dialog.CentreDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyReconmondFragment extends BaseFragment<FragmentMyReconmondBinding> {

    /**
     * Read from the arguments in onCreate and sent as the "type" request parameter on every page
     * request; it stays null if the fragment was created without arguments.
     */
    private Integer type;
    private RefreshView<Recommond> mRefreshView;
    /**
     * Null until the first refresh or load-more callback runs; del() collects the selected ids
     * from this adapter's data list.
     */
    private RVBindingAdapter<Recommond> mAdapter;
    private RecomondVM mRecomondVM;
    /**
     * Holders are recycled and bound again, so each map keeps the one observer currently
     * registered for a holder and lets it be replaced instead of piling up.
     */
    private final Map<SuperBindingViewHolder, Observer<Boolean>> mEditObservers = new HashMap<>();
    private final Map<SuperBindingViewHolder, Observer<Boolean>> mSelectAllObservers = new HashMap<>();

    /**
     * Map.put returns the observer previously stored for this holder, which is detached so a
     * recycled holder never updates the data object of a row it no longer shows. Because the new
     * observer is tied to this fragment's lifecycle, LiveData drops it when the fragment is
     * destroyed.
     */
    private void observeForHolder(Map<SuperBindingViewHolder, Observer<Boolean>> observers,
                                  SuperBindingViewHolder holder, LiveData<Boolean> liveData,
                                  Observer<Boolean> observer) {
        Observer<Boolean> old = observers.put(holder, observer);
        if (old != null) {
            liveData.removeObserver(old);
        }
        liveData.observe(this, observer);
    }

    /**
     * The type goes into the arguments bundle instead of a field, so onCreate can read it back
     * when the system recreates the fragment.
     */
    public static MyReconmondFragment newInstance(int type) {
        MyReconmondFragment fragment = new MyReconmondFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public boolean setUseBaseTitle() {
        mSta_bar.setVisibility(View.GONE);

        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();

        if (arguments != null) {
            // newInstance stores an int, which Bundle.get returns boxed as an Integer; if the key
            // is absent, get returns null and type stays null.
            type = (Integer) arguments.get("type");
        }
    }

    @Override
    protected void main() {

        // Scoped to mActivity rather than to this fragment, so edit, select-all and delete flags
        // set elsewhere in the activity reach this list.
        mRecomondVM = new ViewModelProvider(mActivity).get(RecomondVM.class);

        mRecomondVM.getIsDel()
                .observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean isDel) {
                        // Only a true value acts, and each true emission opens a new confirmation
                        // dialog.
                        if (isDel) {
                            //删除
                            del();
                        }
                    }
                });

        StatusBarUtils.setStatusBarDarkTheme(mActivity, false);

        StatusBarUtils.setTranslucentStatus(mActivity);

        RefreshViewUtil<Recommond> allRefresh = new RefreshViewUtil<>(mActivity,
                binding.container);

        mRefreshView = allRefresh.getRefreshView();

        // Rows are inflated from item_rv_recomond, and each Recommond is bound to the layout's
        // data variable before setPresentor adds the selection wiring.
        allRefresh.createAdapter(R.layout.item_rv_recomond, BR.data)
                .handleRefresh()
                .setCallBack(new RefreshViewUtil.AllCallBack<Recommond>() {
                    @Override
                    public void requestLoadMore(int curPage, int refreshParam, RefreshLayout refreshLayout, RVBindingAdapter<Recommond> adapter) {
                        // Keeps the adapter so del() can read its current data list.
                        mAdapter = adapter;
                        loadMore(curPage, refreshLayout, adapter);
                    }

                    @Override
                    public void requestRefresh(int curPage, int refreshParam, RefreshLayout refreshLayout, RVBindingAdapter<Recommond> adapter) {
                        mAdapter = adapter;
                        refresh(curPage, refreshLayout, adapter);
                    }

                    @Override
                    public void setPresentor(SuperBindingViewHolder holder, Recommond data, int position, RVBindingAdapter<Recommond> adapter) {
                        ItemRvRecomondBinding bind = (ItemRvRecomondBinding) holder.getBinding();
                        // Entering edit mode marks every observing row as selected, both in its
                        // data flag and its icon, and shows the icon; leaving edit mode clears
                        // both flags and hides the icon. LiveData also delivers its current value
                        // to a newly bound row, so a row bound during edit mode starts selected.
                        observeForHolder(mEditObservers, holder, mRecomondVM.getIsEdit(), new Observer<Boolean>() {
                                    @Override
                                    public void onChanged(Boolean isEdit) {
                                        data.setSelected(isEdit);
                                        bind.ivSelected.setSelected(isEdit);
                                        if (isEdit) {
                                            bind.ivSelected.setVisibility(View.VISIBLE);
                                            //编辑
                                            holder.itemView.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    // Toggles the icon first and then copies its state
                                                    // into the data flag; del() looks only at the data
                                                    // flag.
                                                    bind.ivSelected.setSelected(!bind.ivSelected.isSelected());
                                                    data.setSelected(bind.ivSelected.isSelected());
                                                }
                                            });
                                        } else {
                                            bind.ivSelected.setVisibility(View.GONE);
                                        }
                                    }
                                });

                        // Select-all sets the icon and the data flag to the same value whether or
                        // not edit mode is on.
                        observeForHolder(mSelectAllObservers, holder, mRecomondVM.getIsSelectAll(), new Observer<Boolean>() {
                                    @Override
                                    public void onChanged(Boolean isSelect) {
                                        bind.ivSelected.setSelected(isSelect);
                                        data.setSelected(isSelect);
                                    }
                                });
                    }
                });

        // Starts the first load when the fragment's view is set up.
        mRefreshView.autoRefresh();
    }

    @Override
    protected void handleClick() {
    }

    /**
     * Confirmation dialog. On confirm, the ids of the rows whose data flag is set are joined with
     * ',' and sent as the single "id" parameter. If nothing is selected, the request is still sent
     * with an empty list of ids.
     */
    private void del() {
        new CentreDialog(mActivity).builder()
                .setTitle("是否删除，删除后将解除绑定关系，且无法恢复")
                .setNegativeButton(null)
                .setPositiveButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        List<Recommond> dataList = mAdapter.getDataList();

                        ArrayList<String> ids = new ArrayList<>();

                        for (Recommond data : dataList) {
                            if (data.isSelected()) {
                                ids.add(String.valueOf(data.getId()));
                            }
                        }

                        String id = ComUtil.splicingStr(ids, ',');

                        HashMap<Object, Object> hashMap = new HashMap<>();

                        hashMap.put("id", id);

                        APIService.call(APIService.api()
                                .deleteUserRecommend(APIUtil.requestMap(hashMap)), new OnCallBack<Object>() {
                            @Override
                            public void onSuccess(Object o) {
                                //刷新
                                mRefreshView.autoRefresh();
                            }

                            // On failure the list is left as it is and nothing is shown.
                            @Override
                            public void onError(String msg) {

                            }
                        });
                    }
                })
                .show();
    }

    /**
     * Requests the given page for this type. The adapter is cleared before either branch, so an
     * empty or null result leaves no stale rows behind the no-data view. The no-data view is
     * removed before it is shown again. finishRefresh(true) runs on both success and error, so the
     * refresh indicator always stops.
     */
    private void refresh(int curPage, RefreshLayout refreshLayout, RVBindingAdapter<Recommond> adapter) {
        Map<Object, Object> map = new HashMap<>();

        map.put("page", curPage);
        map.put("type", type);

        APIService.call(APIService.api()
                .getUserRecommend(APIUtil.requestMap(map)), new OnCallBack<List<Recommond>>() {
            @Override
            public void onSuccess(List<Recommond> recommonds) {
                adapter.clear();
                if (recommonds != null
                        && recommonds.size() > 0) {
                    mRefreshView.removeNoDataView();

                    adapter.refresh(recommonds);
                } else {
                    mRefreshView.removeNoDataView();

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
     * A non-empty page goes into the adapter and ends loading successfully. A null or empty page
     * marks the list as having no more data. An error ends loading with a failure result.
     */
    private void loadMore(int curPage, RefreshLayout refreshLayout, RVBindingAdapter<Recommond> adapter) {
        Map<Object, Object> map = new HashMap<>();

        map.put("page", curPage);
        map.put("type", type);

        APIService.call(APIService.api()
                .getUserRecommend(APIUtil.requestMap(map)), new OnCallBack<List<Recommond>>() {
            @Override
            public void onSuccess(List<Recommond> recommonds) {
                if (recommonds != null
                        && recommonds.size() > 0) {
                    adapter.loadMore(recommonds);

                    refreshLayout.finishLoadMore(true);
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }

                refreshLayout.finishLoadMore();
            }

            @Override
            public void onError(String msg) {
                refreshLayout.finishLoadMore(false);
            }
        });
    }

    @Override
    protected int layout() {
        return R.layout.fragment_my_reconmond;
    }
}
