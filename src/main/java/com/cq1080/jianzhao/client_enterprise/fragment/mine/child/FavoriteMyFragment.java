/*
 * Shows a paged list of users who have favorited the current account, in one of two forms chosen
 * by the host activity. Under EnterpriseMainActivity it loads company-side favorite records and
 * gives each row a delete action. Under any other host, which is cast to SchoolActivity, it loads
 * school-side records and gives each row a contact button. Each form builds a RefreshView through
 * RefreshViewUtil and registers callbacks that request pages with page and pageSize, push the
 * results into the adapter and mirror them into an activity-scoped RefreshVM. That view model is
 * started only after the callbacks are set, and only the view-model field for the active branch is
 * ever assigned.
 */
package com.cq1080.jianzhao.client_enterprise.fragment.mine.child;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseFragment;
import com.cq1080.jianzhao.bean.FavoriteMe;
import com.cq1080.jianzhao.bean.ProfessionalRecommendUser;
import com.cq1080.jianzhao.client_all.util.RefreshViewUtil;
import com.cq1080.jianzhao.client_enterprise.activity.EnterpriseMainActivity;
import com.cq1080.jianzhao.client_school.activity.SchoolActivity;
import com.cq1080.jianzhao.databinding.FragmentFavoriteMyBinding;
import com.cq1080.jianzhao.databinding.ItemRvFavoriteMeBinding;
import com.cq1080.jianzhao.databinding.ItemRvGeniuslistBinding;
import com.cq1080.jianzhao.net.APIService;
import com.cq1080.jianzhao.net.APIUtil;
import com.cq1080.jianzhao.net.OnCallBack;
import com.cq1080.jianzhao.utils.DateUtil;
import com.brirotia.refreshview.BR;
import com.brirotia.refreshview.RVBindingAdapter;
import com.brirotia.refreshview.RefreshVM;
import com.brirotia.refreshview.RefreshView;
import com.brirotia.refreshview.SuperBindingViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.skyscape.skyscape_view.dialog.CentreDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FavoriteMyFragment extends BaseFragment<FragmentFavoriteMyBinding> {
    /**
     * Assigned only under an enterprise host, otherwise null. It is fed every non-empty page from
     * refresh and load-more, and it is handed the refresh view at the end of initView.
     */
    RefreshVM<FavoriteMe> favoriteMeVm;
    /**
     * Assigned only under a school host, otherwise null. Unlike favoriteMeVm, it also receives
     * refresh results that are null or empty.
     */
    RefreshVM<ProfessionalRecommendUser> professionalRecommendUserRefreshVM;

    @Override
    protected int layout() {
        return R.layout.fragment_favorite_my;
    }

    /**
     * Hides the host's nav view and picks the view model and list setup by host type. It then sets
     * the title and background, which both branches share.
     */
    @Override
    protected void main() {
        if (mActivity instanceof EnterpriseMainActivity) {
            ((EnterpriseMainActivity) mActivity).getNavView().setVisibility(View.GONE);
            // Scoping to the activity under this class's simple name returns the same instance
            // whenever this fragment is recreated within that activity. Both branches use the same
            // key, and one activity instance only ever takes one branch.
            favoriteMeVm = new ViewModelProvider(mActivity).get(FavoriteMyFragment.class.getSimpleName(), RefreshVM.class);
            initView();
        } else {
            ((SchoolActivity) mActivity).getNavView().setVisibility(View.GONE);
            professionalRecommendUserRefreshVM = new ViewModelProvider(mActivity).get(FavoriteMyFragment.class.getSimpleName(), RefreshVM.class);
            initSchoolView();
        }

        tvBaseTitle.setText("收藏我的");
        rlBg.setBackgroundResource(R.color.c_F9F9F9);
    }

    private void initView() {
        // The list is built inside binding.container. The local refreshView is captured by every
        // callback below, both to toggle the no-data view and to trigger a reload after a delete.
        RefreshViewUtil<FavoriteMe> refreshViewUtil = new RefreshViewUtil<>(mActivity, binding.container);
        RefreshView refreshView = refreshViewUtil.getRefreshView();
        // 7: data binding variable id of the item layout
        refreshViewUtil.createAdapter(R.layout.item_rv_favorite_me, BR.data)
                .handleRefresh()
                .handleNet()
                .setCallBack(new RefreshViewUtil.AllCallBack2<FavoriteMe>() {

                    // This is the refresh overload without a RefreshLayout. It brackets the
                    // request with loading() and loaded() instead of finishing a pull gesture, and
                    // loaded() runs on both success and error, so the indicator is cleared either
                    // way.
                    @Override
                    public void requestRefresh(int curPage, int pageSize, RVBindingAdapter<FavoriteMe> adapter) {
                        Map<Object, Object> params = new HashMap<>();
                        params.put("page", curPage);
                        params.put("pageSize", pageSize);

                        loading();

                        APIService.call(APIService.api().getCompanyUserCollect(APIUtil.requestMap(params)), new OnCallBack<List<FavoriteMe>>() {
                            @Override
                            public void onSuccess(List<FavoriteMe> favoriteMes) {
                                loaded();

                                // A null or empty page shows the no-data view and leaves the view
                                // model untouched. The adapter is still refreshed with that same
                                // list below, so its contents follow the server result either way.
                                if (favoriteMes != null && favoriteMes.size() > 0) {
                                    // 去除 "没有更多数据" view
                                    refreshView.removeNoDataView();

                                    favoriteMeVm.onRefresh(favoriteMes);
                                } else {
                                    // 显示 "没有更多数据" view
                                    refreshView.showNoDataView();
                                }

                                adapter.refresh(favoriteMes);
                            }

                            @Override
                            public void onError(String errorMessage) {
                                loaded();
                            }
                        });
                    }

                    // Requests the next page and appends it. An empty or null page is taken as the
                    // end of the data, so finishLoadMoreWithNoMoreData is called and nothing is
                    // appended or cached. An error finishes the load-more as failed.
                    @Override
                    public void requestLoadMore(int curPage, int pageSize, RefreshLayout refreshLayout, RVBindingAdapter<FavoriteMe> adapter) {
                        Map<Object, Object> params = new HashMap<>();
                        params.put("page", curPage);
                        params.put("pageSize", pageSize);
                        APIService.call(APIService.api().getCompanyUserCollect(APIUtil.requestMap(params)), new OnCallBack<List<FavoriteMe>>() {
                            @Override
                            public void onSuccess(List<FavoriteMe> favoriteMes) {
                                if (favoriteMes != null && favoriteMes.size() > 0) {
                                    adapter.loadMore(favoriteMes);
                                    refreshLayout.finishLoadMore(true);
                                    // Only pages that actually arrived are recorded in the view
                                    // model, after the adapter has been extended with them.
                                    favoriteMeVm.onLoadMore(favoriteMes);
                                } else {// 当所有数据加载完成
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                }
                            }

                            @Override
                            public void onError(String errorMessage) {
                                refreshLayout.finishLoadMore(false);
                            }
                        });
                    }

                    // Handles the result the same way as the overload above, but closes the
                    // pull-to-refresh instead of showing the loading overlay: finishRefresh(true)
                    // on success and finishRefresh(false) on error.
                    @Override
                    public void requestRefresh(int curPage, int pageSize, RefreshLayout refreshLayout, RVBindingAdapter<FavoriteMe> adapter) {
                        Map<Object, Object> params = new HashMap<>();
                        params.put("page", curPage);
                        params.put("pageSize", pageSize);

                        APIService.call(APIService.api().getCompanyUserCollect(APIUtil.requestMap(params)), new OnCallBack<List<FavoriteMe>>() {
                            @Override
                            public void onSuccess(List<FavoriteMe> favoriteMes) {
                                if (favoriteMes != null && favoriteMes.size() > 0) {
                                    // 去除 "没有更多数据" view
                                    refreshView.removeNoDataView();

                                    favoriteMeVm.onRefresh(favoriteMes);
                                } else {
                                    // 显示 "没有更多数据" view
                                    refreshView.showNoDataView();
                                }

                                adapter.refresh(favoriteMes);
                                refreshLayout.finishRefresh(true);
                            }

                            @Override
                            public void onError(String errorMessage) {
                                refreshLayout.finishRefresh(false);
                            }
                        });
                    }

                    // Only row listeners are wired here. No text is set on the row, so its content
                    // comes from the binding variable passed to createAdapter.
                    @Override
                    public void setPresentor(SuperBindingViewHolder superHolder, FavoriteMe model, int position, RVBindingAdapter<FavoriteMe> adapter) {
                        ItemRvFavoriteMeBinding binding = (ItemRvFavoriteMeBinding) superHolder.getBinding();

                        // Delete first asks for confirmation. Only the positive button sends a
                        // request, and the negative button's handler does nothing.
                        binding.tvDelete.setOnClickListener(view -> new CentreDialog(mActivity)
                                .builder()
                                .setTitle("确定要删除吗")
                                .setCancelable(true)
                                .setCancelOutside(true)
                                .setDialogWidth(0.75f)
                                .setPositiveButton(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {// 删除收藏
                                        Map<Object, Object> params = new HashMap<>();
                                        // The request sends the favorite record's own id as
                                        // collect_id. This is not the user_id that the row click
                                        // passes on.
                                        params.put("collect_id", model.getId());
                                        APIService.call(APIService.api().deleteUserCollect(APIUtil.requestMap(params)), new OnCallBack<Object>() {
                                            @Override
                                            public void onSuccess(Object o) {
                                                toast("删除成功");
                                                // After a successful delete the whole list is
                                                // requested again through the refresh view, rather
                                                // than the row being removed from the adapter
                                                // locally.
                                                refreshView.noAnimAutoRefresh();
                                            }

                                            @Override
                                            public void onError(String errorMessage) {
                                                toast("删除失败");
                                            }
                                        });
                                    }
                                })
                                .setNegativeButton(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                    }
                                }).show());

                        superHolder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Bundle bundle = new Bundle();
                                // user_id is turned into a String by concatenation and stored
                                // under the key id, so a user_id of 42 is passed as "42".
                                bundle.putString("id", model.getUser_id() + "");
                                nav(R.id.action_favoriteMyFragment_to_resumeInfoFragment, bundle);
                            }
                        });
                    }
                });
        // Called last, after the adapter and callbacks are registered, so anything it starts finds
        // them in place.
        favoriteMeVm.startNoAnim(refreshView);
    }

    /**
     * Builds the school variant of the list. Unlike initView it does not call handleNet or show
     * the loading overlay, and it fills every row field by hand in setPresentor.
     */
    private void initSchoolView() {
        RefreshViewUtil<ProfessionalRecommendUser> refreshViewUtil = new RefreshViewUtil<>(mActivity, binding.container);
        RefreshView refreshView = refreshViewUtil.getRefreshView();
        // 24: data binding variable id of the item layout
        refreshViewUtil.createAdapter(R.layout.item_rv_geniuslist, BR.professionalRecommendUser)
                .handleRefresh()
                .setCallBack(new RefreshViewUtil.AllCallBack2<ProfessionalRecommendUser>() {
                    // This is the refresh overload without a RefreshLayout, so there is no gesture
                    // to finish and no loading overlay here.
                    @Override
                    public void requestRefresh(int curPage, int pageSize, RVBindingAdapter<ProfessionalRecommendUser> adapter) {
                        Map<Object, Object> params = new HashMap<>();
                        params.put("page", curPage);
                        params.put("pageSize", pageSize);

                        APIService.call(APIService.api().getSchoolUserCollect(APIUtil.requestMap(params)), new OnCallBack<List<ProfessionalRecommendUser>>() {
                            @Override
                            public void onSuccess(List<ProfessionalRecommendUser> professionalRecommendUsers) {
                                if (professionalRecommendUsers != null && professionalRecommendUsers.size() > 0) {
                                    refreshView.removeNoDataView();
                                } else {
                                    refreshView.showNoDataView();
                                }

                                adapter.refresh(professionalRecommendUsers);
                                // The view model is updated after the adapter, and it gets the
                                // page even when it is null or empty.
                                professionalRecommendUserRefreshVM.onRefresh(professionalRecommendUsers);
                            }

                            @Override
                            public void onError(String errorMessage) {

                            }
                        });
                    }

                    // Load-more follows the same rules as the enterprise list: an empty or null
                    // page ends paging, a non-empty one is appended and cached, and an error
                    // finishes the load-more as failed.
                    @Override
                    public void requestLoadMore(int curPage, int pageSize, RefreshLayout refreshLayout, RVBindingAdapter<ProfessionalRecommendUser> adapter) {
                        Map<Object, Object> params = new HashMap<>();
                        params.put("page", curPage);
                        params.put("pageSize", pageSize);
                        APIService.call(APIService.api().getSchoolUserCollect(APIUtil.requestMap(params)), new OnCallBack<List<ProfessionalRecommendUser>>() {
                            @Override
                            public void onSuccess(List<ProfessionalRecommendUser> professionalRecommendUsers) {
                                if (professionalRecommendUsers != null && professionalRecommendUsers.size() > 0) {
                                    adapter.loadMore(professionalRecommendUsers);
                                    refreshLayout.finishLoadMore(true);
                                    professionalRecommendUserRefreshVM.onLoadMore(professionalRecommendUsers);
                                } else {// 当所有数据加载完成
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                }
                            }

                            @Override
                            public void onError(String errorMessage) {
                                refreshLayout.finishLoadMore(false);
                            }
                        });
                    }

                    // Handles the result like the overload above, and also closes the
                    // pull-to-refresh: finishRefresh(true) after the adapter and view model are
                    // updated, or false on error.
                    @Override
                    public void requestRefresh(int curPage, int pageSize, RefreshLayout refreshLayout, RVBindingAdapter<ProfessionalRecommendUser> adapter) {
                        Map<Object, Object> params = new HashMap<>();
                        params.put("page", curPage);
                        params.put("pageSize", pageSize);

                        APIService.call(APIService.api().getSchoolUserCollect(APIUtil.requestMap(params)), new OnCallBack<List<ProfessionalRecommendUser>>() {
                            @Override
                            public void onSuccess(List<ProfessionalRecommendUser> professionalRecommendUsers) {
                                if (professionalRecommendUsers != null && professionalRecommendUsers.size() > 0) {
                                    refreshView.removeNoDataView();
                                } else {
                                    refreshView.showNoDataView();
                                }


                                adapter.refresh(professionalRecommendUsers);
                                professionalRecommendUserRefreshVM.onRefresh(professionalRecommendUsers);
                                refreshLayout.finishRefresh(true);
                            }

                            @Override
                            public void onError(String errorMessage) {
                                refreshLayout.finishRefresh(false);
                            }
                        });
                    }

                    @Override
                    public void setPresentor(SuperBindingViewHolder superHolder, ProfessionalRecommendUser model, int position, RVBindingAdapter<ProfessionalRecommendUser> adapter) {
                        ItemRvGeniuslistBinding binding = (ItemRvGeniuslistBinding) superHolder.getBinding();
                        // The avatar URL or path from the model is loaded into the row image by
                        // Glide, tied to the activity.
                        Glide.with(mActivity).load(model.getAvatar()).into(binding.avatar);
                        binding.name.setText(model.getName());
                        // Numeric fields are joined with unit suffixes: an age of 22 shows as
                        // "22岁", and a years_working of 3 shows as "3年工作经验".
                        binding.age.setText(model.getAge() + "岁");
                        binding.education.setText(model.getEducation());
                        binding.experience.setText(model.getYears_working() + "年工作经验");
                        binding.job.setText("意向专业:" + model.getProfessional_category_name());
                        // This reuses the genius-list row. Here the company field is hidden, while
                        // the favorite time, the divider and the favorited major are shown.
                        binding.company.setVisibility(View.GONE);
                        binding.time.setVisibility(View.VISIBLE);
                        binding.line.setVisibility(View.VISIBLE);
                        // create_time is formatted by DateUtil.timeYMDFigure and then followed by
                        // the "favorited me" suffix.
                        binding.time.setText(DateUtil.timeYMDFigure(model.getCreate_time()) + "收藏了我");
                        binding.zhuanye.setVisibility(View.VISIBLE);
                        binding.zhuanye.setText("收藏专业:" + model.getCollect_category_name());
                        superHolder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Bundle bundle = new Bundle();
                                // Unlike the enterprise branch, navigation passes the record's own
                                // id, and the communication request below sends that same id.
                                bundle.putString("id", "" + model.getId());
                                nav(R.id.action_favoriteMyFragment3_to_schoolResumeInfo, bundle);
                            }
                        });
                        // is_contact selects the button state. A value of 0 gives the blue "立即沟通"
                        // style and allows clicks. Any other value gives the grey "已沟通" style and
                        // blocks them.
                        if (model.getIs_contact() == 0) {
                            binding.geniuslistCommunication.setText("立即沟通");
                            binding.geniuslistCommunication.setTextColor(ContextCompat.getColor(mActivity, R.color.c_4DA2DF));
                            binding.geniuslistCommunication.setBackgroundResource(R.drawable.communication);
                            binding.geniuslistCommunication.setClickable(true);
                        } else {
                            binding.geniuslistCommunication.setText("已沟通");
                            binding.geniuslistCommunication.setTextColor(ContextCompat.getColor(mActivity, R.color.c_B3B7BA));
                            binding.geniuslistCommunication.setBackgroundResource(R.drawable.communication_selected);
                            binding.geniuslistCommunication.setClickable(false);
                        }
                        // Sends the communication request for this record. The row is only updated
                        // on success, and errors leave it as it was.
                        binding.geniuslistCommunication.setOnClickListener(view -> {
                            Map<Object, Object> p = new HashMap<>();
                            p.put("id", model.getId());
                            APIService.call(APIService.api().communication(APIUtil.requestMap(p)), new OnCallBack<Object>() {
                                @Override
                                public void onSuccess(Object o) {
                                    // The row is marked contacted and rebound. The list is not
                                    // reloaded.
                                    model.setIs_contact(1);
                                    // notifyItemChanged rebinds this position through
                                    // setPresentor. is_contact now reads 1 there, so the else
                                    // branch gives the grey, non-clickable style.
                                    adapter.notifyItemChanged(position);
                                }

                                @Override
                                public void onError(String errorMessage) {

                                }
                            });
                        });
                        // On Android, setOnClickListener makes a view clickable again, so the
                        // contacted state is re-applied here. Without this line, a contacted row's
                        // button would still accept clicks.
                        binding.geniuslistCommunication.setClickable(model.getIs_contact() == 0);
                    }
                });

        // As in initView, the view model is started only after the adapter and callbacks exist.
        professionalRecommendUserRefreshVM.startNoAnim(refreshView);
    }

    /**
     * Nothing is handled at fragment level, because every click listener is attached per row in
     * the setPresentor callbacks.
     */
    @Override
    protected void handleClick() {

    }
}
