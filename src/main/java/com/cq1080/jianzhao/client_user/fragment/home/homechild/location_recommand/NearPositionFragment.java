/*
 * Shows a paged list of job positions near a coordinate, loaded from the getNearPosition endpoint.
 * main() first subscribes to the filter LiveData of the activity-scoped LocationRecommandVM, then
 * builds the list in initView and starts the first refresh. Each filter emission replaces salary,
 * distance and both coordinates, then triggers another refresh. The refresh and load-more
 * callbacks rebuild the request map from the current fields on every call, so each request carries
 * the latest filter. Row binding fills in the job details and a welfare tag list, and the deliver
 * button posts a resume and then reloads the list so the new delivered state is drawn.
 */
package com.cq1080.jianzhao.client_user.fragment.home.homechild.location_recommand;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.amap.api.location.AMapLocation;
import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseFragment;
import com.cq1080.jianzhao.bean.MventLocation;
import com.cq1080.jianzhao.bean.Position;
import com.cq1080.jianzhao.client_all.util.RefreshViewUtil;
import com.cq1080.jianzhao.client_user.activity.LocationRecommandActivity;
import com.cq1080.jianzhao.client_user.activity.PositionDetailActivity;
import com.cq1080.jianzhao.client_user.vm.LocationRecommandVM;
import com.cq1080.jianzhao.databinding.FragmentNearPositionBinding;
import com.cq1080.jianzhao.databinding.ItemRvPositionBinding;
import com.cq1080.jianzhao.databinding.ItemRvWelfareBinding;
import com.cq1080.jianzhao.net.APIService;
import com.cq1080.jianzhao.net.APIUtil;
import com.cq1080.jianzhao.net.OnCallBack;
import com.cq1080.jianzhao.utils.CommonUtil;
import com.brirotia.refreshview.BR;
import com.brirotia.refreshview.RVBindingAdapter;
import com.brirotia.refreshview.RefreshView;
import com.brirotia.refreshview.SuperBindingViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @describtion 临近岗位Fragment
 */
public class NearPositionFragment extends BaseFragment<FragmentNearPositionBinding> {

    /**
     * Assigned in initView. The filter observer calls noAnimAutoRefresh on it, so it must be set
     * before that observer first fires.
     */
    private RefreshView<Position> mRefreshView;
    /**
     * Both coordinates are static, so every instance of this class shares them. They start at 0
     * and are overwritten by newInstance and by each filter emission.
     */
    private static double mLatitude = 0;
    private static double mLongitude = 0;
    /**
     * Obtained through ViewModelProvider(mActivity), so this instance is shared with the host
     * activity and its other fragments.
     */
    private LocationRecommandVM mVm;
    /**
     * Both filters are set only by the filter observer and stay null until it first emits. The
     * requests send tuition as "min_salary".
     */
    private String tuition;
    private String distance;

    @Override
    protected int layout() {
        return R.layout.fragment_near_position;
    }

    @Override
    protected void handleClick() {

    }

    @Override
    protected void main() {
        // Scoping to the activity rather than the fragment is what lets filter values published
        // elsewhere in the activity reach this list.
        mVm = new ViewModelProvider(mActivity).get(LocationRecommandVM.class);
        // Passing this as the lifecycle owner limits delivery to while the fragment is active.
        // Null emissions are ignored, so they leave the previous filter in place.
        mVm.getMventLocationLiveData().observe(this, (Observer<MventLocation>) mventLocation -> {
            if (mventLocation != null) {
                tuition = mventLocation.getSalary();
                distance = mventLocation.getDistance();
                mLongitude = mventLocation.getLng();
                mLatitude = mventLocation.getLat();
                // The refresh starts only after all four fields are updated, because the request
                // callbacks read them when they build their parameters.
                mRefreshView.noAnimAutoRefresh();
            }
        });
        initView();
    }

    private void initView() {
        baseTitle.setVisibility(View.GONE);
        RefreshViewUtil<Position> refreshViewUtil = new RefreshViewUtil<>(mActivity, binding.container);
        mRefreshView = refreshViewUtil.getRefreshView();
        mRefreshView.setItemDecoration(1, 10, false);

        // Rows use item_rv_position bound through BR.data. The callback supplies two
        // requestRefresh overloads: the one with a RefreshLayout ends the pull gesture, and the
        // one without reports to the host activity through loaded().
        refreshViewUtil.createAdapter(R.layout.item_rv_position, BR.data).handleRefresh().setCallBack(new RefreshViewUtil.AllCallBack2<Position>() {
            @Override
            public void requestRefresh(int page, int pageSize, RVBindingAdapter<Position> adapter) {
                // Only page is sent for paging. pageSize is received but never put into the
                // request.
                Map<Object, Object> params = new HashMap<>();
                params.put("page", page);
                params.put("lng", mLongitude);
                params.put("lat", mLatitude);
                // Here null and empty filters are both left out. The load-more and layout-refresh
                // builders below check only for null, so an empty string is sent there as an empty
                // value.
                if (tuition != null && !tuition.isEmpty()) {
                    params.put("min_salary", tuition);
                }
                if (distance != null && !distance.isEmpty()) {
                    params.put("distance", distance);
                }
                APIService.call(APIService.api().getNearPosition(APIUtil.requestMap(params)), new OnCallBack<List<Position>>() {
                    @Override
                    public void onSuccess(List<Position> data) {
                        ((LocationRecommandActivity) mActivity).loaded();
                        // The adapter is cleared before refresh, so a refresh replaces the rows
                        // instead of adding to them.
                        adapter.clear();
                        // The no-data view is removed in both branches and shown again only when
                        // the result is null or empty.
                        if (data != null && data.size() > 0) {
                            mRefreshView.removeNoDataView();
                        } else {
                            mRefreshView.removeNoDataView();
                            mRefreshView.showNoDataView();
                        }

                        adapter.refresh(data);
                    }

                    @Override
                    public void onError(String msg) {
                        ((LocationRecommandActivity) mActivity).loaded();
                    }
                });
            }

            @Override
            public void requestLoadMore(int page, int pageSize, RefreshLayout layout, RVBindingAdapter<Position> adapter) {
                // Paging reuses the shared coordinates, so every page has the same center.
                Map<Object, Object> params = new HashMap<>();
                // Page numbering is supplied by the caller. This method only forwards it with the
                // current filter.
                params.put("page", page);
                params.put("lng", mLongitude);
                params.put("lat", mLatitude);
                if (tuition != null) {
                    params.put("min_salary", tuition);
                }
                if (distance != null) {
                    params.put("distance", distance);
                }

                APIService.call(APIService.api().getNearPosition(APIUtil.requestMap(params)), new OnCallBack<List<Position>>() {
                    @Override
                    public void onSuccess(List<Position> data) {
                        // A non-empty page is appended and ends the load as a success. A null or
                        // empty page puts the layout into its no-more-data state.
                        if (data != null && data.size() > 0) {
                            adapter.loadMore(data);
                            layout.finishLoadMore(true);
                        } else {
                            layout.finishLoadMoreWithNoMoreData();
                        }
                        layout.finishLoadMore();
                    }

                    @Override
                    public void onError(String msg) {
                        // A failed page is reported to the layout and leaves the rows already
                        // loaded unchanged.
                        layout.finishLoadMore(false);
                    }
                });
            }

            // This overload ends the pull-to-refresh gesture with finishRefresh(true) in both the
            // success and the error path.
            @Override
            public void requestRefresh(int page, int pageSize, RefreshLayout layout, RVBindingAdapter<Position> adapter) {
                AMapLocation aMapLocation = mVm.getaMapLocation().getValue();
                aMapLocation.getLatitude();
                aMapLocation.getLongitude();

                Map<Object, Object> params = new HashMap<>();
                params.put("page", page);
                params.put("lng", mLongitude);
                params.put("lat", mLatitude);
                if (tuition != null) {
                    params.put("min_salary", tuition);
                }
                if (distance != null) {
                    params.put("distance", distance);
                }

                APIService.call(APIService.api().getNearPosition(APIUtil.requestMap(params)), new OnCallBack<List<Position>>() {
                    @Override
                    public void onSuccess(List<Position> data) {
                        // The same replace-then-toggle sequence as the other refresh overload,
                        // followed by ending the gesture.
                        adapter.clear();
                        if (data != null && data.size() > 0) {
                            mRefreshView.removeNoDataView();
                        } else {
                            mRefreshView.removeNoDataView();
                            mRefreshView.showNoDataView();
                        }
                        adapter.refresh(data);
                        layout.finishRefresh(true);
                    }

                    @Override
                    public void onError(String msg) {
                        ((LocationRecommandActivity) mActivity).loaded();
                        // On error the old rows stay on screen, and only the gesture and the
                        // activity's loading state are ended.
                        layout.finishRefresh(true);
                    }
                });
            }

            @Override
            public void setPresentor(SuperBindingViewHolder holder, Position data, int position, RVBindingAdapter<Position> adapter) {
                // The cast holds because every row is inflated from item_rv_position, the layout
                // passed to createAdapter.
                ItemRvPositionBinding binding = (ItemRvPositionBinding) holder.getBinding();
                binding.tvPosition.setText(data.getPosition_name());
                binding.tvSalary.setText(data.getMySalary());
                CommonUtil.loadPic(data.getAvatar(), binding.ivHead);
                holder.itemView.setOnClickListener(v -> {
                    startActivity(new Intent(mActivity, PositionDetailActivity.class).putExtra("id", data.getId()));
                });
                binding.tvCompany.setText(data.getCompany_work_address());
                // A new nested adapter is built on every bind, so the welfare tags always match
                // the row's current item. Tag rows use item_rv_welfare and read their text from
                // getDataList by index.
                RVBindingAdapter<String> rvBindingAdapter = new RVBindingAdapter<String>(mActivity, 0) {
                    @Override
                    public void setPresentor(SuperBindingViewHolder holder, int i) {
                        ItemRvWelfareBinding binding = (ItemRvWelfareBinding) holder.getBinding();
                        binding.tvLable.setText(getDataList().get(i));

                    }

                    @Override
                    public int getLayoutId() {
                        return R.layout.item_rv_welfare;
                    }
                };
                rvBindingAdapter.refresh(data.getWelfare());
                binding.rvLable.setAdapter(rvBindingAdapter);

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(mActivity, PositionDetailActivity.class).putExtra("id", data.getId()));
                    }
                });

                // An is_delivery value of 1 marks a position that already has a resume. Its button
                // is greyed, and its listener is cleared so a recycled row cannot keep the deliver
                // action of the item it showed before.
                if (data.getIs_delivery() == 1) {
                    binding.tvBtn.setBackgroundResource(R.drawable.bg_f0f4f7_r14);
                    binding.tvBtn.setTextColor(Color.parseColor("#B3B7BA"));
                    binding.tvBtn.setOnClickListener(null);
                } else {
                    binding.tvBtn.setBackgroundResource(R.drawable.l3_bg_btn_stroke);
                    binding.tvBtn.setTextColor(Color.parseColor("#4DA2DF"));
                    binding.tvBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            deliver(data.getId());
                        }
                    });
                }
            }
        });
        ((LocationRecommandActivity) mActivity).loaded();

        mRefreshView.noAnimAutoRefresh();
    }

    /**
     * Posts a resume for the given position id. On success the whole list reloads so the row's
     * is_delivery state is redrawn. Errors produce no feedback.
     */
    private void deliver(int id) {
        HashMap<Object, Object> params = new HashMap();
        params.put("id", id);
        APIService.call(APIService.api().userPostResume(APIUtil.requestMap(params)), new OnCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                mRefreshView.noAnimAutoRefresh();
            }

            @Override
            public void onError(String msg) {

            }
        });

    }

    @Override
    public boolean setUseBaseTitle() {
        return super.setUseBaseTitle();
    }

    /**
     * The coordinates are written before construction. Because they are static, this also moves
     * the center used by any instance that already exists.
     */
    public static NearPositionFragment newInstance(double mLatitude, double mLongitude) {
        NearPositionFragment.mLatitude = mLatitude;
        NearPositionFragment.mLongitude = mLongitude;
        NearPositionFragment fragment = new NearPositionFragment();
        return fragment;
    }

}
