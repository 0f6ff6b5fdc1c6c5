/*
 * Shows a paged list of nearby majors, loaded from the getNearProfessional endpoint. main()
 * subscribes to the professional filter LiveData of the activity-scoped LocationRecommandVM and
 * then builds the list in initView, which starts the first refresh. Each filter emission
 * overwrites tuition, distance and both coordinates, then refreshes again. All three request
 * builders read those fields on each call and leave out filters that are null or empty. Each row
 * shows name, tuition, location and school, and opens MajorDetailActivity with the item id when
 * tapped.
 */
package com.cq1080.jianzhao.client_user.fragment.home.homechild.location_recommand;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseFragment;
import com.cq1080.jianzhao.bean.Major;
import com.cq1080.jianzhao.bean.MventLocation;
import com.cq1080.jianzhao.client_all.util.RefreshViewUtil;
import com.cq1080.jianzhao.client_user.activity.LocationRecommandActivity;
import com.cq1080.jianzhao.client_user.activity.MajorDetailActivity;
import com.cq1080.jianzhao.client_user.vm.LocationRecommandVM;
import com.cq1080.jianzhao.databinding.FragmentNearProfessionalBinding;
import com.cq1080.jianzhao.databinding.ItemRvMajorBinding;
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
 * Both coordinates are static, so every instance shares one center. newInstance and each filter
 * emission overwrite it.
 */
public class NearProfessionalFragment extends BaseFragment<FragmentNearProfessionalBinding> {

    /**
     * Set in initView. The observer registered in main() refreshes through it, so initView must
     * run before the first emission arrives.
     */
    private RefreshView<Major> mRefreshView;
    private static double mLatitude = 0;
    private static double mLongitude = 0;
    private LocationRecommandVM mVm;
    /**
     * Taken from the filter's salary value and sent under the key tuition. It stays null until the
     * observer first emits.
     */
    private String tuition;
    private String distance;

    @Override
    protected int layout() {
        return R.layout.fragment_near_professional;
    }

    @Override
    protected void handleClick() {

    }

    @Override
    protected void main() {
        mVm = new ViewModelProvider(mActivity).get(LocationRecommandVM.class);
        // This is a separate LiveData from the one the position list observes, so the two lists
        // keep independent filters.
        mVm.getMventProfessionalLocationLiveData().observe(this, (Observer<MventLocation>) mventLocation -> {
            if (mventLocation != null) {
                tuition = mventLocation.getSalary();
                distance = mventLocation.getDistance();
                mLongitude = mventLocation.getLng();
                mLatitude = mventLocation.getLat();
                mRefreshView.noAnimAutoRefresh();
            }
        });
        initView();
    }

    private void initView() {
        baseTitle.setVisibility(View.GONE);
        RefreshViewUtil<Major> refreshViewUtil = new RefreshViewUtil<>(mActivity, binding.container);
        mRefreshView = refreshViewUtil.getRefreshView();
        mRefreshView.setItemDecoration(1, 10, false);

        // Rows use item_rv_major bound through BR.data. Only the requestRefresh overload without a
        // RefreshLayout calls loaded() on the host activity when it succeeds.
        refreshViewUtil.createAdapter(R.layout.item_rv_major, BR.data).handleRefresh().setCallBack(new RefreshViewUtil.AllCallBack2<Major>() {
            @Override
            public void requestRefresh(int page, int pageSize, RVBindingAdapter<Major> adapter) {
                Map<Object, Object> params = new HashMap<>();
                params.put("page", page);
                params.put("lng", mLongitude);
                params.put("lat", mLatitude);
                if (tuition != null && !tuition.isEmpty()) {
                    params.put("tuition", tuition);
                }
                if (distance != null && !distance.isEmpty()) {
                    params.put("distance", distance);
                }
                APIService.call(APIService.api().getNearProfessional(APIUtil.requestMap(params)), new OnCallBack<List<Major>>() {
                    @Override
                    public void onSuccess(List<Major> data) {
                        ((LocationRecommandActivity) mActivity).loaded();
                        // The no-data view is removed in both branches and shown again only for a
                        // null or empty result.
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
            public void requestLoadMore(int page, int pageSize, RefreshLayout layout, RVBindingAdapter<Major> adapter) {
                Map<Object, Object> params = new HashMap<>();
                params.put("page", page);
                params.put("lng", mLongitude);
                params.put("lat", mLatitude);
                if (tuition != null && !tuition.isEmpty()) {
                    params.put("tuition", tuition);
                }
                if (distance != null && !distance.isEmpty()) {
                    params.put("distance", distance);
                }
                APIService.call(APIService.api().getNearProfessional(APIUtil.requestMap(params)), new OnCallBack<List<Major>>() {
                    @Override
                    public void onSuccess(List<Major> data) {
                        // A non-empty page is appended and ends the load as a success. A null or
                        // empty page switches the layout to its no-more-data state.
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

            @Override
            public void requestRefresh(int page, int pageSize, RefreshLayout layout, RVBindingAdapter<Major> adapter) {
                Map<Object, Object> params = new HashMap<>();
                params.put("page", page);
                params.put("lng", mLongitude);
                params.put("lat", mLatitude);
                if (tuition != null && !tuition.isEmpty()) {
                    params.put("tuition", tuition);
                }
                if (distance != null && !distance.isEmpty()) {
                    params.put("distance", distance);
                }
                APIService.call(APIService.api().getNearProfessional(APIUtil.requestMap(params)), new OnCallBack<List<Major>>() {
                    @Override
                    public void onSuccess(List<Major> data) {
                        if (data != null && data.size() > 0) {
                            mRefreshView.removeNoDataView();
                        } else {
                            mRefreshView.removeNoDataView();
                            mRefreshView.showNoDataView();
                        }
                        adapter.refresh(data);
                        // The pull gesture ends with success in this path and also in the error
                        // path below.
                        layout.finishRefresh(true);
                    }

                    @Override
                    public void onError(String msg) {
                        ((LocationRecommandActivity) mActivity).loaded();
                        layout.finishRefresh(true);
                    }
                });
            }

            @Override
            public void setPresentor(SuperBindingViewHolder holder, Major data, int position, RVBindingAdapter<Major> adapter) {
                ItemRvMajorBinding binding = (ItemRvMajorBinding) holder.getBinding();
                binding.tvName.setText(data.getProfessional_name());
                // The suffix reads as yuan per term, so a tuition of 3000 is shown as "3000元/期".
                binding.tvPrice.setText(data.getTuition() + "元/期");
                CommonUtil.loadPic(data.getAvatar(),binding.ivPic);
                // When province and city are equal, the name is shown once ("A", "A" gives "A").
                // Otherwise both are joined with a space ("A", "B" gives "A B").
                binding.tvAddress.setText(data.getProvince().equals(data.getCity()) ? data.getProvince() : data.getProvince()+" "+ data.getCity());
                binding.tvSchool.setText(data.getName());

                holder.itemView.setOnClickListener(v -> {
                    startActivity(new Intent(mActivity, MajorDetailActivity.class).putExtra("id", data.getId()));
                });
            }
        });

        // The first load runs once the callback is registered, without waiting for a filter
        // emission.
        mRefreshView.noAnimAutoRefresh();
    }

    /**
     * Setting the static coordinates here changes the center for every instance of this class, not
     * only the one returned.
     */
    public static NearProfessionalFragment newInstance(double mLatitude, double mLongitude) {
        NearProfessionalFragment.mLatitude = mLatitude;
        NearProfessionalFragment.mLongitude = mLongitude;
        NearProfessionalFragment fragment = new NearProfessionalFragment();
        return fragment;
    }

}
