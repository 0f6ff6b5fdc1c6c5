/*
 * Shows wallet detail entries page by page, filtered by a type string from the fragment arguments
 * and by a year-month time value. main() sets that time to the current year and month and
 * preselects the last entry of Constants.YEAR_DATA and MONTH_DATA for the picker. The picker
 * opened from tvDate stores the chosen indices, rebuilds the time and reloads. refresh() and
 * loadMore() both send page, type and time to getWalletDetails. Rows get their content only from
 * the item layout's data binding, since setPresentor is empty.
 */
package com.cq1080.jianzhao.client_user.fragment.mine.minechild;

import android.os.Bundle;
import android.view.View;

import com.cq1080.jianzhao.Constants;
import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseFragment;
import com.cq1080.jianzhao.bean.WallectMx;
import com.cq1080.jianzhao.client_all.util.RefreshViewUtil;
import com.cq1080.jianzhao.databinding.FragmentMyWallectBinding;
import com.cq1080.jianzhao.net.APIService;
import com.cq1080.jianzhao.net.APIUtil;
import com.cq1080.jianzhao.net.OnCallBack;
import com.brirotia.refreshview.BR;
import com.brirotia.refreshview.DensityUtil;
import com.brirotia.refreshview.RVBindingAdapter;
import com.brirotia.refreshview.RefreshView;
import com.brirotia.refreshview.SuperBindingViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.skyscape.skyscape_view.dialog.BottomDoubleChoiceDialog;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyWallectFragment extends BaseFragment<FragmentMyWallectBinding> {
    private RefreshView<WallectMx.ListBean> mRefreshView;
    private String mType;
    private BottomDoubleChoiceDialog mChooseDialog;
    /**
     * Indices into Constants.YEAR_DATA and MONTH_DATA that the picker preselects; they are kept
     * between openings so the dialog reopens on the last choice.
     */
    private int lTime;
    private int rTime;
    /**
     * Sent as the "time" parameter. It has the form year-month with no leading zero on the month.
     */
    private String time;

    public static MyWallectFragment newInstance(String type) {
        MyWallectFragment myWallectFragment = new MyWallectFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        myWallectFragment.setArguments(bundle);
        return myWallectFragment;
    }

    @Override
    public boolean setUseBaseTitle() {
        mSta_bar.setVisibility(View.GONE);

        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            mType = getArguments().getString("type");
        }
    }

    @Override
    protected void main() {

        Calendar instance = Calendar.getInstance();
        int year = instance.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so for March it returns 2 and the month here becomes 3.
        int month = instance.get(Calendar.MONTH) + 1;

        time = year + "-" + month;

        lTime = Constants.YEAR_DATA.size() - 1;
        rTime = Constants.MONTH_DATA.size() - 1;

        binding.tvDate.setText(year + "年" + "-" + month + "月");

        mChooseDialog = new BottomDoubleChoiceDialog(mActivity);

        RefreshViewUtil<WallectMx.ListBean> allRefresh = new RefreshViewUtil<>(mActivity,
                binding.container);

        mRefreshView = allRefresh.getRefreshView();

        // The 5dp spacing is converted to pixels before it is passed on.
        mRefreshView.setItemDecoration(1, DensityUtil.dp2px(5.0F), false);

        allRefresh.createAdapter(R.layout.item_rv_wallect, BR.data)
                .handleRefresh()
                .setCallBack(new RefreshViewUtil.AllCallBack<WallectMx.ListBean>() {
                    @Override
                    public void requestLoadMore(int curPage, int refreshParam, RefreshLayout refreshLayout, RVBindingAdapter<WallectMx.ListBean> adapter) {
                        loadMore(curPage, refreshLayout, adapter);
                    }

                    @Override
                    public void requestRefresh(int curPage, int refreshParam, RefreshLayout refreshLayout, RVBindingAdapter<WallectMx.ListBean> adapter) {
                        refresh(curPage, refreshLayout, adapter);
                    }

                    @Override
                    public void setPresentor(SuperBindingViewHolder holder, WallectMx.ListBean bean, int position, RVBindingAdapter<WallectMx.ListBean> adapter) {

                    }
                });

        mRefreshView.autoRefresh();
    }

    @Override
    protected void handleClick() {
        binding.tvDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mChooseDialog.builder()
                        .setTitle("选择时间")
                        .setData(Constants.YEAR_DATA, Constants.MONTH_DATA, lTime, rTime)
                        .setNegativeButton(null)
                        .setPositiveButton((leftText, rightText, leftIndex, rightIndex) -> {
                            lTime = leftIndex;
                            rTime = rightIndex;

                            // Takes the text before "年" in the left entry and before "月" in the
                            // right entry, so entries of the form N年 and M月 give N-M, the same
                            // shape main() builds. If an entry lacks that character, split returns
                            // the whole text.
                            String timeLeft = leftText.split("年")[0];
                            String timeright = rightText.split("月")[0];
                            time = timeLeft + "-" + timeright;

                            // The label becomes the two picker texts joined together, which
                            // differs from the label format main() uses, and autoRefresh then
                            // reloads from the first page with the new time.
                            binding.tvDate.setText(leftText + rightText);
                            mRefreshView.autoRefresh();
                        })
                        .show();
            }
        });
    }

    /**
     * The adapter is cleared before the result is checked, so a null or empty list leaves only the
     * no-data view. The refresh indicator is stopped on success and on error alike.
     */
    private void refresh(int curPage, RefreshLayout refreshLayout, RVBindingAdapter<WallectMx.ListBean> adapter) {
        Map<Object, Object> map = new HashMap<>();

        map.put("page", curPage);
        map.put("type", mType);
        map.put("time", time);

        APIService.call(APIService.api()
                .getWalletDetails(APIUtil.requestMap(map)), new OnCallBack<WallectMx>() {
            @Override
            public void onSuccess(WallectMx wallectMx) {
                adapter.clear();
                List<WallectMx.ListBean> list = wallectMx.getList();
                if (list != null
                        && list.size() > 0) {

                    mRefreshView.removeNoDataView();

                    adapter.refresh(list);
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
     * A non-empty page is appended and finishes loading. A null or empty list marks that there is
     * no more data. An error ends loading with a failure result.
     */
    private void loadMore(int curPage, RefreshLayout refreshLayout, RVBindingAdapter<WallectMx.ListBean> adapter) {
        Map<Object, Object> map = new HashMap<>();

        map.put("page", curPage);
        map.put("type", mType);
        map.put("time", time);

        APIService.call(APIService.api()
                .getWalletDetails(APIUtil.requestMap(map)), new OnCallBack<WallectMx>() {
            @Override
            public void onSuccess(WallectMx wallectMx) {
                List<WallectMx.ListBean> list = wallectMx.getList();
                if (list != null
                        && list.size() > 0) {
                    adapter.loadMore(list);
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
        return R.layout.fragment_my_wallect;
    }
}
