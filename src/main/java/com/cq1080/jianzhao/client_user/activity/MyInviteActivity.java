/*
 * Lists interview entries page by page with pull-to-refresh and load-more, filtered by a
 * record-age choice and a status choice. RefreshViewUtil owns the list view and calls back into
 * requestRefresh and requestLoadMore, which both turn the day and status fields into the request
 * map for getUserInterview. setPresentor fills each row and wires its open and delete actions. A
 * filter change, a successful delete, or an OK result from the detail screen each call
 * autoRefresh, so the list is reloaded with the current filters.
 */
package com.cq1080.jianzhao.client_user.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.Nullable;

import com.cq1080.jianzhao.Constants;
import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseActivity;
import com.cq1080.jianzhao.bean.Invite;
import com.cq1080.jianzhao.client_all.util.RefreshViewUtil;
import com.cq1080.jianzhao.databinding.ActivityMyInviteBinding;
import com.cq1080.jianzhao.databinding.ItemRvIinviteBinding;
import com.cq1080.jianzhao.net.APIService;
import com.cq1080.jianzhao.net.APIUtil;
import com.cq1080.jianzhao.net.OnCallBack;
import com.cq1080.jianzhao.utils.CommonUtil;
import com.cq1080.jianzhao.utils.DateUtil;
import com.brirotia.refreshview.RVBindingAdapter;
import com.brirotia.refreshview.RefreshView;
import com.brirotia.refreshview.SuperBindingViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.skyscape.skyscape_view.dialog.BottomChooseDialog;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyInviteActivity extends BaseActivity<ActivityMyInviteBinding> {

    /**
     * One dialog serves both filter pickers; each click resets its title, options, negative button
     * and positive listener before showing it, so one picker's setup does not carry over to the
     * other.
     */
    private BottomChooseDialog chooseDialog;
    /**
     * Record-age filter, always one of the values in the list built in handleClick; 0 keeps the
     * key out of requests.
     */
    private int day = 0;
    /**
     * Status filter, stored as the chosen dialog position; 0 keeps the key out of requests.
     */
    private int status = 0;
    private RefreshView<Invite> mRefreshView;

    @Override
    protected void main() {
        chooseDialog = new BottomChooseDialog(this).builder();
        RefreshViewUtil<Invite> util = new RefreshViewUtil<>(this, binding.container);
        mRefreshView = util.getRefreshView();
        util.createAdapter(R.layout.item_rv_iinvite, 0)
                .handleRefresh().setCallBack(new RefreshViewUtil.AllCallBack<Invite>() {
            @Override
            public void requestLoadMore(int page, int pageSize, RefreshLayout refreshLayout, RVBindingAdapter<Invite> adapter) {
                Map<String, Object> map = new HashMap<>();
                map.put("page", page);
                // Filters are sent as strings and only when non-zero, so a cleared filter sends no
                // key at all rather than "0".
                if (status != 0) {
                    map.put("status", status + "");
                }
                if (day != 0) {
                    map.put("day", day + "");
                }
                APIService.call(APIService.api().getUserInterview(APIUtil.requestMap(map)), new OnCallBack<List<Invite>>() {
                    @Override
                    public void onSuccess(List<Invite> result) {
                        // A null or empty page ends paging with the no-more-data state; only a
                        // non-empty page is appended to the adapter.
                        if (null != result && result.size() > 0) {
                            adapter.loadMore(result);
                            refreshLayout.finishLoadMore(true);
                        } else {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }

                    @Override
                    public void onError(String s) {
                        refreshLayout.finishLoadMore(false);
                    }
                });
            }

            @Override
            public void requestRefresh(int page, int pageSize, RefreshLayout refreshLayout, RVBindingAdapter<Invite> adapter) {
                // Builds the same filter map as requestLoadMore; both must stay in step so refresh
                // and paging query the same set.
                Map<String, Object> map = new HashMap<>();
                map.put("page", page);
                if (status != 0) {
                    map.put("status", status + "");
                }
                if (day != 0) {
                    map.put("day", day + "");
                }
                APIService.call(APIService.api().getUserInterview(APIUtil.requestMap(map)), new OnCallBack<List<Invite>>() {
                    @Override
                    public void onSuccess(List<Invite> result) {
                        // Clearing before the check means an empty or null result leaves no stale
                        // rows behind the no-data view.
                        adapter.clear();
                        if (null != result && result.size() > 0) {
                            mRefreshView.removeNoDataView();
                            adapter.refresh(result);
                        } else {
                            mRefreshView.showNoDataView();
                        }
                        refreshLayout.finishRefresh(true);
                    }

                    @Override
                    public void onError(String s) {
                        refreshLayout.finishRefresh(false);
                    }
                });
            }

            @Override
            public void setPresentor(SuperBindingViewHolder holder, Invite data, int position, RVBindingAdapter<Invite> adapter) {
                // The holder's binding is cast to the item layout's binding; since this runs for
                // every bound row, both click listeners are replaced on each bind.
                ItemRvIinviteBinding binding = (ItemRvIinviteBinding) holder.getBinding();
                CommonUtil.loadPic(data.getCompany_avatar(), binding.ivHead);
                binding.tvName.setText(data.getCompany_name());
                binding.tvPosition.setText("面试 " + data.getPosition_name() + " · " + data.getMySalary());
                binding.tvStu.setText(data.getStu());
                // Interview time is shown in the form year.month.day hour:minute.
                binding.tvTime.setText(DateUtil.timeYMDFigure(data.getInterview_time(), "yyyy.MM.dd HH:mm"));
                // Text colour depends on status codes 1, 2 and 3; any other value gets the last
                // colour.
                if (data.getStatus() == 1) {
                    binding.tvStu.setTextColor(Color.parseColor("#30BFB9"));
                } else if (data.getStatus() == 2) {
                    binding.tvStu.setTextColor(Color.parseColor("#222222"));
                } else if (data.getStatus() == 3) {
                    binding.tvStu.setTextColor(Color.parseColor("#FF2435"));
                } else {
                    binding.tvStu.setTextColor(Color.parseColor("#999999"));
                }
                binding.clItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Request code 1 is matched in onActivityResult, which reloads the list
                        // when the detail screen returns RESULT_OK.
                        startActivityForResult(new Intent(MyInviteActivity.this, InterviewDetailsActivity.class)
                                .putExtra("id", data.getId()), 1);
                    }
                });
                binding.tvDel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Deletes by id and, on success, reloads the whole list instead of
                        // removing the row locally.
                        Map<Object, Object> map = new HashMap<>();
                        map.put("id", data.getId());
                        APIService.call(APIService.api().delUserInterview(APIUtil.requestMap(map)), new OnCallBack<Object>() {
                            @Override
                            public void onSuccess(Object result) {
                                mRefreshView.autoRefresh();
                            }

                            @Override
                            public void onError(String s) {
                            }
                        });
                    }
                });
            }
        });

        // Starts the first load once the adapter and callbacks are in place.
        mRefreshView.autoRefresh();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            mRefreshView.autoRefresh();
        }
    }

    @Override
    protected void handleClick() {
        binding.ivBack.setOnClickListener(v -> finish());
        binding.tvRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Maps dialog positions to day values: indexOf(day) preselects the current choice,
                // and picking position 3 sets day to 7.
                List<Integer> list = Arrays.asList(0, 1, 3, 7, 15);
                chooseDialog.setTitle("面试记录")
                        .setData(Constants.RECORDS_INTERVIEW, list.indexOf(day))
                        .setNegativeButton(null)
                        .setPositiveButton(new BottomChooseDialog.OnClickListener() {
                            @Override
                            public void onClick(int position, String data) {
                                // Position 0 maps to 0, which leaves the record-age filter off.
                                if (position == 0) {
                                    day = 0;
                                } else {
                                    day = list.get(position);
                                }
                                binding.tvRecord.setText(data);
                                mRefreshView.autoRefresh();
                            }
                        })
                        .show();
            }
        });
        binding.tvStu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chooseDialog.setTitle("面试状态")
                        .setData(Constants.INTERVIEW_S, status)
                        .setNegativeButton(null)
                        .setPositiveButton(new BottomChooseDialog.OnClickListener() {
                            @Override
                            public void onClick(int position, String data) {
                                // The dialog position is stored directly as the status code, so
                                // position 0 clears the filter and position 2 sends status "2".
                                status = position;
                                binding.tvStu.setText(data);
                                mRefreshView.autoRefresh();
                            }
                        })
                        .show();
            }
        });
    }

    @Override
    protected int layout() {
        return R.layout.activity_my_invite;
    }

}
