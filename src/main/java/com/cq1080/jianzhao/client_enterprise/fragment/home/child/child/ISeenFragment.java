/*
 * Shows a paged, pull-to-refresh list of people the current account has viewed, in one of two
 * forms chosen by the host activity. main checks the activity type. Under EnterpriseMainActivity
 * it loads Resume rows through companySelectUser; under any other activity it loads
 * ProfessionalRecommendUser rows through schoolSelectUser. Each branch gets a RefreshVM scoped to
 * the activity, hides the activity's nav view, and builds the list with RefreshViewUtil, whose
 * callbacks request pages, toggle the no-data view, and feed both the adapter and the view model.
 * Only one of the two view-model fields is ever assigned, and each branch's callbacks touch only
 * their own field.
 */
package com.cq1080.jianzhao.client_enterprise.fragment.home.child.child;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseFragment;
import com.cq1080.jianzhao.bean.ProfessionalRecommendUser;
import com.cq1080.jianzhao.bean.Resume;
import com.cq1080.jianzhao.client_all.util.RefreshViewUtil;
import com.cq1080.jianzhao.client_enterprise.activity.EnterpriseMainActivity;
import com.cq1080.jianzhao.client_school.activity.SchoolActivity;
import com.cq1080.jianzhao.databinding.FragmentISeenBinding;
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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

//我看过的
public class ISeenFragment extends BaseFragment<FragmentISeenBinding> {

    /**
     * Assigned only in the enterprise branch of main; it stays null when the host is a
     * SchoolActivity, so only initView's callbacks may use it.
     */
    private RefreshVM<Resume> refreshVM;
    /**
     * Assigned only in the school branch of main and read only by initSchoolView's callbacks.
     */
    RefreshVM<ProfessionalRecommendUser> schoolRefreshVM;

    @Override
    protected void main() {

        mSta_bar.setVisibility(View.GONE);

        if (mActivity instanceof EnterpriseMainActivity) {

            EnterpriseMainActivity mActivity = (EnterpriseMainActivity) this.mActivity;

            // Scoping the provider to the activity rather than the fragment lets the view model
            // outlive this fragment's view and be shared by anything in the same activity asking
            // for the key "ISeenFragment".
            refreshVM = new ViewModelProvider(mActivity)
                    .get("ISeenFragment", RefreshVM.class);

            // The nav view is hidden when this screen opens; nothing in this fragment shows it
            // again.
            mActivity.getNavView().setVisibility(View.GONE);

            initView();
        } else {
            // The else branch assumes every non-enterprise host is a SchoolActivity; any other
            // activity type makes this cast throw ClassCastException.
            SchoolActivity mActivity = (SchoolActivity) this.mActivity;
            schoolRefreshVM = new ViewModelProvider(mActivity)
                    .get("ISeenFragment", RefreshVM.class);

            mActivity.getNavView().setVisibility(View.GONE);

            initSchoolView();
        }
    }

    /**
     * Builds the school-side list: items come from schoolSelectUser, are drawn with
     * item_rv_geniuslist, and are bound by hand in setPresentor.
     */
    private void initSchoolView() {

        RefreshViewUtil<ProfessionalRecommendUser> util =
                new RefreshViewUtil<>(mActivity, binding.container);

        RefreshView refreshView = util.getRefreshView();

        // The chained calls configure the helper, and setCallBack supplies the network and binding
        // logic that the helper invokes for refresh, load-more and each row.
        util.createAdapter(R.layout.item_rv_geniuslist, BR.professionalRecommendUser)
                .handleRefresh()
                .handleNet()
                .setCallBack(new RefreshViewUtil.AllCallBack2<ProfessionalRecommendUser>() {
                    // This requestRefresh variant receives no RefreshLayout, so it reports
                    // progress through loading() and loaded() instead of finishing a pull gesture.
                    @Override
                    public void requestRefresh(int page, int pageSize, RVBindingAdapter<ProfessionalRecommendUser> adapter) {
                        Map<Object, Object> map = new HashMap<>();
                        // page and pageSize are passed as the helper supplies them;
                        // APIUtil.requestMap turns the map into the request body for the API call.
                        map.put("page", page);
                        map.put("pageSize", pageSize);

                        loading();
                        APIService.call(APIService.api().schoolSelectUser(APIUtil.requestMap(map)),
                                new OnCallBack<List<ProfessionalRecommendUser>>() {
                                    @Override
                                    public void onSuccess(List<ProfessionalRecommendUser> list) {
                                        loaded();
                                        // A non-empty page hides the no-data view and is stored in
                                        // the view model; a null or empty result shows the no-data
                                        // view and leaves the view model untouched.
                                        // adapter.refresh still receives the list in both cases.
                                        if (list != null && list.size() > 0) {

                                            refreshView.removeNoDataView();

                                            schoolRefreshVM.onRefresh(list);
                                        } else {

                                            refreshView.showNoDataView();
                                        }

                                        adapter.refresh(list);
                                    }

                                    @Override
                                    public void onError(String message) {
                                        // On failure only the loading state is cleared; the
                                        // current rows and the no-data view stay as they were.
                                        loaded();

                                    }
                                });
                    }

                    // Appends the next page. For example, with pageSize 10, a page that returns 4
                    // items is appended and reported as success, while a page that returns 0 items
                    // calls finishLoadMoreWithNoMoreData, so the layout stops offering further
                    // loads.
                    @Override
                    public void requestLoadMore(int page, int pageSize, RefreshLayout layout, RVBindingAdapter<ProfessionalRecommendUser> adapter) {
                        Map<Object, Object> map = new HashMap<>();
                        map.put("page", page);
                        map.put("pageSize", pageSize);

                        APIService.call(APIService.api().schoolSelectUser(APIUtil.requestMap(map)),
                                new OnCallBack<List<ProfessionalRecommendUser>>() {
                                    @Override
                                    public void onSuccess(List<ProfessionalRecommendUser> list) {
                                        if (list != null && list.size() > 0) {
                                            adapter.loadMore(list);
                                            layout.finishLoadMore(true);

                                            // The view model is updated only after the adapter,
                                            // and only for non-empty pages, so it tracks the same
                                            // rows the adapter holds.
                                            schoolRefreshVM.onLoadMore(list);
                                        } else {
                                            layout.finishLoadMoreWithNoMoreData();
                                        }
                                    }

                                    @Override
                                    public void onError(String message) {
                                        // A failed request ends the load-more gesture with a
                                        // failure flag; no rows are added.
                                        layout.finishLoadMore(false);
                                    }
                                });
                    }

                    // This is the pull-to-refresh path. It has the same data handling as the
                    // variant above but ends the gesture with finishRefresh instead of using the
                    // loading overlay.
                    @Override
                    public void requestRefresh(int page, int pageSize, RefreshLayout layout, RVBindingAdapter<ProfessionalRecommendUser> adapter) {
                        Map<Object, Object> map = new HashMap<>();
                        map.put("page", page);
                        map.put("pageSize", pageSize);

                        APIService.call(APIService.api().schoolSelectUser(APIUtil.requestMap(map)),
                                new OnCallBack<List<ProfessionalRecommendUser>>() {
                                    @Override
                                    public void onSuccess(List<ProfessionalRecommendUser> list) {
                                        if (list != null && list.size() > 0) {

                                            refreshView.removeNoDataView();

                                            schoolRefreshVM.onRefresh(list);
                                        } else {

                                            refreshView.showNoDataView();
                                        }

                                        adapter.refresh(list);
                                        // The gesture is finished only after the adapter has been
                                        // refreshed.
                                        layout.finishRefresh(true);
                                    }

                                    @Override
                                    public void onError(String message) {
                                        // On failure the existing rows are kept and only the
                                        // refresh gesture is ended.
                                        layout.finishRefresh(false);
                                    }
                                });
                    }

                    // Binds one ProfessionalRecommendUser row by hand. Rows are recycled, so every
                    // view whose state varies is set explicitly on each bind.
                    @Override
                    public void setPresentor(SuperBindingViewHolder holder, ProfessionalRecommendUser professionalRecommend, int position, RVBindingAdapter<ProfessionalRecommendUser> adapter) {
                        ItemRvGeniuslistBinding binding = (ItemRvGeniuslistBinding) holder.getBinding();

                        Glide.with(mActivity).load(professionalRecommend.getAvatar()).into(binding.avatar);
                        binding.name.setText(professionalRecommend.getName());
                        // Numbers get a unit suffix: age 22 shows "22岁" and years_working 3 shows
                        // "3年".
                        binding.age.setText(professionalRecommend.getAge() + "岁");
                        binding.education.setText(professionalRecommend.getEducation());
                        binding.experience.setText(professionalRecommend.getYears_working() + "年");
                        binding.job.setText("意向专业:" + professionalRecommend.getProfessional_category_name());
                        // The shared item layout has a company field, which this screen hides, and
                        // it shows the time and divider instead. The time is the formatted
                        // create_time followed by "查看".
                        binding.company.setVisibility(View.GONE);
                        binding.time.setVisibility(View.VISIBLE);
                        binding.line.setVisibility(View.VISIBLE);
                        binding.time.setText(DateUtil.timeYMDFigure(professionalRecommend.getCreate_time()) + "查看");
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Bundle bundle = new Bundle();
                                // The id is converted to a String by concatenation, for example 57
                                // becomes "57", because the destination reads it with the key
                                // "id".
                                bundle.putString("id", "" + professionalRecommend.getId());
                                nav(R.id.action_whosSeenMeFragment2_to_schoolResumeInfo, bundle);
                            }
                        });

                        // is_contact 0 means not yet contacted and gives a blue, clickable "立即沟通"
                        // button. Any other value gives a grey, non-clickable "已沟通" button.
                        if (professionalRecommend.getIs_contact() == 0) {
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

                        // The listener is attached even for contacted rows. Android's
                        // setOnClickListener marks a view clickable, which is why clickability is
                        // set again after this call.
                        binding.geniuslistCommunication.setOnClickListener(v -> {

                            Map<Object, Object> map = new HashMap<>();
                            // Only the row's id is sent to the communication endpoint.
                            map.put("id", professionalRecommend.getId());

                            APIService.call(APIService.api().communication(APIUtil.requestMap(map)),
                                    new OnCallBack<Object>() {
                                        @Override
                                        public void onSuccess(Object o) {

                                            // After a successful call, the row is marked contacted
                                            // and rebound. The list is not reloaded.
                                            professionalRecommend.setIs_contact(1);
                                            adapter.notifyItemChanged(position);
                                        }

                                        // Errors are ignored, so is_contact stays unchanged and
                                        // the button keeps its clickable "立即沟通" state.
                                        @Override
                                        public void onError(String message) {

                                        }
                                    });
                        });
                        // This resets clickability after setOnClickListener, so a contacted row's
                        // button stays inert.
                        binding.geniuslistCommunication.setClickable(professionalRecommend.getIs_contact() == 0);
                    }

                });

        // Runs after the helper is fully configured and hands the refresh view to the
        // activity-scoped view model.
        schoolRefreshVM.startNoAnim(refreshView);
    }

    /**
     * Builds the enterprise-side list. Its request and paging flow matches initSchoolView, but it
     * uses companySelectUser, the item_rv_iseen layout and Resume rows.
     */
    private void initView() {

        mSta_bar.setVisibility(View.GONE);

        RefreshViewUtil<Resume> util =
                new RefreshViewUtil<>(mActivity, binding.container);

        RefreshView refreshView = util.getRefreshView();

        util.createAdapter(R.layout.item_rv_iseen, BR.resume)
                .handleRefresh()
                .handleNet()
                .setCallBack(new RefreshViewUtil.AllCallBack2<Resume>() {
                    @Override
                    public void requestRefresh(int page, int pageSize, RVBindingAdapter<Resume> adapter) {
                        Map<Object, Object> map = new HashMap<>();
                        map.put("page", page);
                        map.put("pageSize", pageSize);

                        // This non-gesture refresh brackets the request with loading() and
                        // loaded(); both success and error call loaded(), so the overlay is always
                        // cleared.
                        loading();
                        APIService.call(APIService.api().companySelectUser(APIUtil.requestMap(map)),
                                new OnCallBack<List<Resume>>() {
                                    @Override
                                    public void onSuccess(List<Resume> list) {
                                        loaded();
                                        // A null or empty page shows the no-data view, and the
                                        // list is still handed to adapter.refresh.
                                        if (list != null && list.size() > 0) {

                                            refreshView.removeNoDataView();

                                            refreshVM.onRefresh(list);
                                        } else {

                                            refreshView.showNoDataView();
                                        }

                                        adapter.refresh(list);
                                    }

                                    @Override
                                    public void onError(String message) {
                                        loaded();

                                    }
                                });
                    }

                    @Override
                    public void requestLoadMore(int page, int pageSize, RefreshLayout layout, RVBindingAdapter<Resume> adapter) {
                        Map<Object, Object> map = new HashMap<>();
                        map.put("page", page);
                        map.put("pageSize", pageSize);

                        APIService.call(APIService.api().companySelectUser(APIUtil.requestMap(map)),
                                new OnCallBack<List<Resume>>() {
                                    @Override
                                    public void onSuccess(List<Resume> list) {
                                        // When a page comes back empty, load-more is closed with
                                        // no-more-data instead of recording an empty page in the
                                        // view model.
                                        if (list != null && list.size() > 0) {
                                            adapter.loadMore(list);
                                            layout.finishLoadMore(true);

                                            refreshVM.onLoadMore(list);
                                        } else {
                                            layout.finishLoadMoreWithNoMoreData();
                                        }
                                    }

                                    @Override
                                    public void onError(String message) {
                                        // A failed request ends the load-more gesture with a
                                        // failure flag and leaves the existing rows unchanged.
                                        layout.finishLoadMore(false);
                                    }
                                });
                    }

                    @Override
                    public void requestRefresh(int page, int pageSize, RefreshLayout layout, RVBindingAdapter<Resume> adapter) {
                        Map<Object, Object> map = new HashMap<>();
                        map.put("page", page);
                        map.put("pageSize", pageSize);

                        APIService.call(APIService.api().companySelectUser(APIUtil.requestMap(map)),
                                new OnCallBack<List<Resume>>() {
                                    @Override
                                    public void onSuccess(List<Resume> list) {
                                        // As in the three-argument refresh, only a non-empty
                                        // result clears the no-data view and reaches refreshVM.
                                        if (list != null && list.size() > 0) {

                                            refreshView.removeNoDataView();

                                            refreshVM.onRefresh(list);
                                        } else {

                                            refreshView.showNoDataView();
                                        }

                                        adapter.refresh(list);
                                        layout.finishRefresh(true);
                                    }

                                    @Override
                                    public void onError(String message) {
                                        // A failed pull-to-refresh keeps the current rows and only
                                        // ends the gesture.
                                        layout.finishRefresh(false);
                                    }
                                });
                    }

                    // Only the click handler is set here; the rest of the row's content is left to
                    // the layout bound through BR.resume.
                    @Override
                    public void setPresentor(SuperBindingViewHolder holder, Resume data, int position, RVBindingAdapter<Resume> adapter) {
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Bundle bundle = new Bundle();
                                bundle.putString("id", "" + data.getId());
                                // Uses a different navigation action from the school branch but
                                // passes the id under the same "id" key.
                                nav(R.id.action_whosSeenMeFragment_to_resumeInfoFragment, bundle);
                            }
                        });
                    }

                });

        refreshVM.startNoAnim(refreshView);
    }

    @Override
    protected int layout() {
        // Layout inflated for both branches; each branch fills its container through
        // RefreshViewUtil.
        return R.layout.fragment_i_seen;
    }

    @Override
    protected void handleClick() {

    }

    @Override
    public boolean setUseBaseTitle() {
        // Returning false opts this screen out of the base fragment's title bar, in line with
        // hiding mSta_bar in main.
        return false;
    }
}
