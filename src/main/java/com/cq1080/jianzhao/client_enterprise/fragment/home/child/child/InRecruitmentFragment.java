/*
 * Shows a paged, pull-to-refresh list of positions requested with status 1, and lets each row be
 * edited, closed or pinned. RefreshViewUtil drives the loading. Its three request callbacks all
 * call getPositionList with the same page, pageSize and status parameters, and differ only in how
 * they end the loading UI. Closing or pinning a row ends by posting a value to RecruitmentVM's
 * live data. The fragment observes that live data and reloads the list. The ViewModels are scoped
 * to the activity, so the edit flags set here and the refresh signal are shared with other
 * fragments in the same activity.
 */
package com.cq1080.jianzhao.client_enterprise.fragment.home.child.child;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseFragment;
import com.cq1080.jianzhao.bean.EnterprisePosition;
import com.cq1080.jianzhao.client_all.util.RefreshViewUtil;
import com.cq1080.jianzhao.client_enterprise.vm.BasicConfigVM;
import com.cq1080.jianzhao.client_enterprise.vm.PostPositionVM;
import com.cq1080.jianzhao.client_enterprise.vm.RecruitmentVM;
import com.cq1080.jianzhao.databinding.FragmentInRecruitmentBinding;
import com.cq1080.jianzhao.databinding.ItemRvInRecruitmentBinding;
import com.cq1080.jianzhao.net.APIService;
import com.cq1080.jianzhao.net.APIUtil;
import com.cq1080.jianzhao.net.OnCallBack;
import com.brirotia.refreshview.BR;
import com.brirotia.refreshview.RVBindingAdapter;
import com.brirotia.refreshview.RefreshView;
import com.brirotia.refreshview.SuperBindingViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.skyscape.skyscape_view.dialog.CentreDialog;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description: 招募中
 */
public class InRecruitmentFragment extends BaseFragment<FragmentInRecruitmentBinding> {

  /**
   * Shared with the position form: the edit handler sets its edit and add flags just before
   * navigating, so the target screen reads them as they are set here.
   */
  private PostPositionVM postPositionVM;
  /**
   * Taken from RefreshViewUtil. The callbacks use it to show or hide the no-data view, and the
   * observer uses it to trigger reloads.
   */
  private RefreshView<EnterprisePosition> mRefreshView;
  /**
   * Its live data is used only as a reload signal. The posted string is ignored by the observer;
   * any emission causes a refresh.
   */
  private RecruitmentVM inRecruitmentVM;
  /**
   * Supplies the coin cost shown in the pin confirmation. The value is read each time the dialog
   * is built, not once here.
   */
  private BasicConfigVM mBasicConfigVM;

  @Override
  public boolean setUseBaseTitle() {
    return false;
  }

  @Override
  protected void main() {
    // Activity scope makes these the same instances other fragments of this activity get. They
    // must exist before initView, because its callbacks and observer use them.
    mBasicConfigVM = new ViewModelProvider(mActivity).get(BasicConfigVM.class);
    postPositionVM = new ViewModelProvider(mActivity).get(PostPositionVM.class);
    inRecruitmentVM = new ViewModelProvider(mActivity).get(RecruitmentVM.class);
    initView();
  }

  private void initView() {
    mSta_bar.setVisibility(View.GONE);
    tvBaseTitle.setText("职位管理");
    tvBaseFunction.setText("发布职位");
    // 开启刷新
    RefreshViewUtil<EnterprisePosition> util = new RefreshViewUtil<>(mActivity, binding.container);
    mRefreshView = util.getRefreshView();
    // Each row inflates item_rv_in_recruitment and receives its EnterprisePosition through the
    // BR.data binding variable. setPresentor below relies on that layout for its cast.
    util.createAdapter(R.layout.item_rv_in_recruitment, BR.data)
        .handleRefresh()
        .handleNet()
        .setCallBack(
            new RefreshViewUtil.AllCallBack2<EnterprisePosition>() {
              // This variant receives no RefreshLayout to finish, so it brackets the request with
              // loading() and loaded() instead.
              @Override
              public void requestRefresh(
                  int page,
                  int pageSize,
                  RVBindingAdapter<EnterprisePosition> mAdapter) {
                // The same three keys are built in all three request callbacks. Changing the
                // filter means changing it in each one.
                Map<Object, Object> param = new HashMap<>();
                param.put("page", page);
                param.put("pageSize", pageSize);
                param.put("status", 1);
                loading();
                APIService.call(
                    APIService.api().getPositionList(APIUtil.requestMap(param)),
                    new OnCallBack<List<EnterprisePosition>>() {
                      @Override
                      public void onSuccess(List<EnterprisePosition> result) {
                        loaded();
                        // A null or empty result shows the no-data view. The adapter is still
                        // refreshed with that result, so the previous rows do not stay on screen.
                        if (result != null && result.size() > 0) {
                          mRefreshView.removeNoDataView();
                        } else {
                          mRefreshView.showNoDataView();
                        }
                        mAdapter.refresh(result);
                      }

                      @Override
                      public void onError(String msg) {
                        // On failure only the loading indicator is dismissed, and the current rows
                        // are kept.
                        loaded();
                      }
                    });
              }

              @Override
              public void requestLoadMore(
                  int page,
                  int pageSize,
                  RefreshLayout refreshLayout,
                  RVBindingAdapter<EnterprisePosition> mAdapter) {
                Map<Object, Object> param = new HashMap<>();
                param.put("page", page);
                param.put("pageSize", pageSize);
                param.put("status", 1);
                APIService.call(
                    APIService.api().getPositionList(APIUtil.requestMap(param)),
                    new OnCallBack<List<EnterprisePosition>>() {
                      @Override
                      public void onSuccess(List<EnterprisePosition> result) {
                        // Only an empty page ends paging. With pageSize 10, a page of 4 rows is
                        // appended and finishes normally, so the next pull requests another page;
                        // only when that one comes back empty is no-more-data set.
                        if (result != null && result.size() > 0) {
                          mAdapter.loadMore(result);
                          refreshLayout.finishLoadMore(true);
                        } else {
                          refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                      }

                      @Override
                      public void onError(String msg) {
                        // Marks the load-more as failed so the footer can be pulled again; nothing
                        // is appended.
                        refreshLayout.finishLoadMore(false);
                      }
                    });
              }

              // Pull-to-refresh variant: same request and no-data handling as the first one, but
              // it finishes the RefreshLayout instead of showing a loading dialog.
              @Override
              public void requestRefresh(
                  int page,
                  int pageSize,
                  RefreshLayout refreshLayout,
                  RVBindingAdapter<EnterprisePosition> mAdapter) {
                Map<Object, Object> param = new HashMap<>();
                param.put("page", page);
                param.put("pageSize", pageSize);
                param.put("status", 1);
                APIService.call(
                    APIService.api().getPositionList(APIUtil.requestMap(param)),
                    new OnCallBack<List<EnterprisePosition>>() {
                      @Override
                      public void onSuccess(List<EnterprisePosition> result) {
                        if (result != null && result.size() > 0) {
                          mRefreshView.removeNoDataView();
                        } else {
                          mRefreshView.showNoDataView();
                        }
                        mAdapter.refresh(result);
                        // Finished only after the adapter holds the new rows, so the header closes
                        // on updated content.
                        refreshLayout.finishRefresh(true);
                      }

                      @Override
                      public void onError(String msg) {
                        // Ends the refresh as failed and keeps the existing rows.
                        refreshLayout.finishRefresh(false);
                      }
                    });
              }

              @Override
              public void setPresentor(
                  SuperBindingViewHolder holder,
                  EnterprisePosition data,
                  int position,
                  RVBindingAdapter<EnterprisePosition> mAdapter) {
                // This cast holds because the adapter was created with item_rv_in_recruitment.
                ItemRvInRecruitmentBinding bind =
                    (ItemRvInRecruitmentBinding) holder.getBinding();
                itemEvent(bind, data, mAdapter);
              }
            });
    // Initial load as soon as the list is set up.
    mRefreshView.noAnimAutoRefresh();
    // 刷新列表
    inRecruitmentVM
        .getLiveData()
        .observe(
            getViewLifecycleOwner(),
            value -> {
              // LiveData hands its latest value to a new observer, so a value posted earlier also
              // causes an extra reload when the view is recreated.
              mRefreshView.noAnimAutoRefresh();
            });
  }

  /**
   * Called for each bound row. The listeners capture that row's data, so each button acts on its
   * own position.
   */
  private void itemEvent(
      ItemRvInRecruitmentBinding binding,
      EnterprisePosition data,
      RVBindingAdapter<EnterprisePosition> mAdapter) {
    binding.tvEditPosition.setOnClickListener(
        v -> {
          Bundle bundle = new Bundle();
          // The id travels as a string under the key "id". Edit is set to true and add to false
          // before navigating so the form opens in edit mode.
          bundle.putString("id", "" + data.getId());
          postPositionVM.setEdit(true);
          postPositionVM.setAdd(false);
          nav(R.id.action_jobManagementFragment_to_postPositionFragment, bundle);
        });
    binding.tvClosePosition.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            // Only the positive button sends the request; cancelling or tapping outside does
            // nothing.
            new CentreDialog(mActivity)
                .builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle("确定要关闭吗")
                .setDialogWidth(0.75f)
                .setPositiveButton(
                    new View.OnClickListener() {
                      @Override
                      public void onClick(View view) {
                        Map<Object, Object> param = new HashMap<>();
                        param.put("id", data.getId());
                        param.put("type", 2); // 2：关闭
                        APIService.call(
                            APIService.api().operationPosition(APIUtil.requestMap(param)),
                            new OnCallBack<Object>() {
                              @Override
                              public void onSuccess(Object result) {
                                // On success the list reloads through the observer. Errors are
                                // ignored, so a failed close leaves the row unchanged with no
                                // message.
                                inRecruitmentVM.setLiveData("onclick");
                              }

                              @Override
                              public void onError(String msg) {}
                            });
                      }
                    })
                .setNegativeButton(
                    new View.OnClickListener() {
                      @Override
                      public void onClick(View view) {}
                    })
                .show();
          }
        });
    binding.tvStickPosition.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            // A position already pinned (is_top 1) is rejected with a toast before any dialog or
            // request.
            if (data.getIs_top() == 1) {
              ToastUtil.toastLongMessage("已经置顶了，不能重复置顶");
              return;
            }
            // The title embeds the top_nrollment value from the basic configuration, which is the
            // cost the user confirms.
            new CentreDialog(mActivity)
                .builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle("确定消耗" + mBasicConfigVM.getBasicConfiguration().getTop_nrollment() + "简币置顶该职位吗？")
                .setDialogWidth(0.75f)
                .setPositiveButton(
                    new View.OnClickListener() {
                      @Override
                      public void onClick(View view) {
                        Map<Object, Object> param = new HashMap<>();
                        param.put("id", data.getId());
                        // Pinning sends only the position id, unlike closing, which also sends a
                        // type.
                        APIService.call(
                            APIService.api().topPosition(APIUtil.requestMap(param)),
                            new OnCallBack<Object>() {
                              @Override
                              public void onSuccess(Object result) {
                                // Same reload signal as closing.
                                inRecruitmentVM.setLiveData("onclick");
                              }

                              @Override
                              public void onError(String msg) {}
                            });
                      }
                    })
                .setNegativeButton(
                    new View.OnClickListener() {
                      @Override
                      public void onClick(View view) {}
                    })
                .show();
          }
        });
  }

  @Override
  protected int layout() {
    return R.layout.fragment_in_recruitment;
  }

  @Override
  protected void handleClick() {}
}
