/*
 * Shows the list of people who viewed the current account, in one of two modes picked from the
 * host activity. Under EnterpriseMainActivity it pages Resume rows from userSelectCompany; under
 * any other host it pages ProfessionalRecommendUser rows from userSelectSchool and adds a contact
 * button to each row. Each mode builds a RefreshViewUtil adapter over binding.container with
 * callbacks for the first load, pull-to-refresh and load-more, then starts the matching RefreshVM.
 * That view model lives in the activity's ViewModelProvider under the key "SeenMeFragment", and
 * successful non-empty pages are pushed into it as well as into the adapter.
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
import com.cq1080.jianzhao.databinding.FragmentSeenMeBinding;
import com.cq1080.jianzhao.databinding.ItemRvGeniuslistBinding;
import com.cq1080.jianzhao.databinding.ItemRvSeenmeBinding;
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

/**
 * One screen class serves both hosts; main() decides which of the two fields and which of the two
 * init methods are used for an instance.
 */
public class SeenMeFragment extends BaseFragment<FragmentSeenMeBinding> {

    /**
     * Set only in enterprise mode and stays null in school mode; every enterprise callback and the
     * final start call dereference it.
     */
    private RefreshVM<Resume> refreshVM;
    /**
     * School-mode counterpart of refreshVM, fetched under the same "SeenMeFragment" key, so
     * whichever activity hosts the fragment holds a single view model for this screen.
     */
    RefreshVM<ProfessionalRecommendUser> schoolRefreshVM;

    @Override
    protected void handleClick() {

    }

    /**
     * The host must be EnterpriseMainActivity or SchoolActivity: any other activity reaches the
     * else branch and fails the SchoolActivity cast with a ClassCastException.
     */
    @Override
    protected void main() {
        mSta_bar.setVisibility(View.GONE);
        if (mActivity instanceof EnterpriseMainActivity){
            EnterpriseMainActivity activity = (EnterpriseMainActivity) mActivity;
            // Scoping to mActivity rather than the fragment ties the view model to the activity's
            // lifecycle; the raw RefreshVM.class is assigned to a typed field as an unchecked
            // conversion.
            refreshVM = new ViewModelProvider(mActivity)
                    .get("SeenMeFragment", RefreshVM.class);
            // Both branches hide the host's bottom navigation while this screen is shown.
            activity.getNavView().setVisibility(View.GONE);
            // Must come after refreshVM is assigned, because the callbacks built in initView and
            // its closing start call use that field.
            initView();
        }else {
            SchoolActivity activity = (SchoolActivity) mActivity;
            schoolRefreshVM = new ViewModelProvider(mActivity)
                    .get("SeenMeFragment", RefreshVM.class);
            activity.getNavView().setVisibility(View.GONE);
            initSchoolView();
        }
    }

    /**
     * Wires the enterprise list: adapter on item_rv_seenme bound through BR.resume, refresh and
     * network handling enabled, then three request callbacks and a row binder, all sharing the
     * local refreshView for the empty-state view.
     */
    private void initView() {
        RefreshViewUtil<Resume> util = new RefreshViewUtil<>(mActivity, binding.container);
        RefreshView refreshView = util.getRefreshView();
        util.createAdapter(
                R.layout.item_rv_seenme,
                BR.resume
        ).handleRefresh().handleNet()
                .setCallBack(new RefreshViewUtil.AllCallBack2<Resume>() {
                    // This overload receives no RefreshLayout, so there is no refresh animation to
                    // finish; on error it does nothing and the list keeps its current rows.
                    @Override
                    public void requestRefresh(int page, int pageSize, RVBindingAdapter<Resume> adapter) {
                        // page and pageSize arrive from RefreshViewUtil; APIUtil.requestMap turns
                        // this map into the request body for userSelectCompany.
                        Map<Object, Object> map = new HashMap<>();
                        map.put("page", page);
                        map.put("pageSize", pageSize);
                        APIService.call(APIService.api().userSelectCompany(APIUtil.requestMap(map)), new OnCallBack<List<Resume>>() {
                            @Override
                            public void onSuccess(List<Resume> resumes) {
                                // A null or empty result shows the no-data view and is not passed
                                // to refreshVM; only a non-empty page is recorded there.
                                if (resumes != null && resumes.size() > 0){
                                    refreshView.removeNoDataView();
                                    refreshVM.onRefresh(resumes);
                                }else {
                                    refreshView.showNoDataView();
                                }
                                // Runs for every success, including a null or empty result, not
                                // only when rows came back.
                                adapter.refresh(resumes);
                            }

                            @Override
                            public void onError(String msg) {

                            }
                        });
                    }

                    // Load-more appends instead of replacing; an empty or null page ends paging
                    // with finishLoadMoreWithNoMoreData, and an error finishes the footer as
                    // failed so the user can try again.
                    @Override
                    public void requestLoadMore(int page, int pageSize, RefreshLayout refreshLayout, RVBindingAdapter<Resume> adapter) {
                        Map<Object, Object> map = new HashMap<>();
                        map.put("page", page);
                        map.put("pageSize", pageSize);
                        APIService.call(APIService.api().userSelectCompany(APIUtil.requestMap(map)), new OnCallBack<List<Resume>>() {
                            @Override
                            public void onSuccess(List<Resume> resumes) {
                                if (resumes != null && resumes.size() > 0){
                                    adapter.loadMore(resumes);
                                    refreshLayout.finishLoadMore(true);
                                    // Called after the adapter is updated, so the view model
                                    // receives the same appended page the list just showed.
                                    refreshVM.onLoadMore(resumes);
                                }else {
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                }
                            }

                            @Override
                            public void onError(String msg) {
                                refreshLayout.finishLoadMore(false);
                            }
                        });
                    }

                    // Pull-to-refresh overload: same handling as the one above, plus finishing the
                    // layout's refresh animation, true on success and false on error.
                    @Override
                    public void requestRefresh(int page, int pageSize, RefreshLayout refreshLayout, RVBindingAdapter<Resume> adapter) {
                        Map<Object, Object> map = new HashMap<>();
                        map.put("page", page);
                        map.put("pageSize", pageSize);
                        APIService.call(APIService.api().userSelectCompany(APIUtil.requestMap(map)), new OnCallBack<List<Resume>>() {
                            @Override
                            public void onSuccess(List<Resume> resumes) {
                                if (resumes != null && resumes.size() > 0){
                                    refreshView.removeNoDataView();
                                    refreshVM.onRefresh(resumes);
                                }else {
                                    refreshView.showNoDataView();
                                }
                                adapter.refresh(resumes);
                                refreshLayout.finishRefresh(true);
                            }

                            @Override
                            public void onError(String msg) {
                                refreshLayout.finishRefresh(false);
                            }
                        });
                    }

                    // Binds one Resume into an ItemRvSeenmeBinding; for age 25 and years_working 3
                    // the texts read "25岁" and "3年".
                    @Override
                    public void setPresentor(SuperBindingViewHolder holder, Resume data, int position, RVBindingAdapter<Resume> adapter) {
                        ItemRvSeenmeBinding binding = (ItemRvSeenmeBinding) holder.getBinding();
                        Glide.with(mActivity).load(data.getAvatar()).into(binding.circleImageView2);
                        binding.textView22.setText(data.getName());
                        // create_time is shown through DateUtil.timeYMDFigure, so its format is
                        // set by that helper.
                        binding.tvTime.setText(DateUtil.timeYMDFigure(data.getCreate_time()));
                        binding.age.setText(data.getAge() + "岁");
                        binding.education.setText(data.getEducation());
                        binding.yearWorking.setText(data.getYears_working() + "年");
                        binding.textView24.setText("最近职位:" + data.getRecent_position());
                        binding.textView25.setText("查看职位:" + data.getPosition_name());
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Bundle bundle = new Bundle();
                                // The id travels as a String, e.g. id 42 becomes "42", under the
                                // key "id" for the resume-info destination.
                                bundle.putString("id", data.getId() + "");
                                nav(R.id.action_whosSeenMeFragment_to_resumeInfoFragment, bundle);
                            }
                        });
                    }
                });
        // Runs last, once the adapter and all callbacks are attached.
        refreshVM.start(refreshView);
    }

    /**
     * Wires the school list the same way on item_rv_geniuslist, with userSelectSchool as the
     * source, a loading overlay on the first load and a per-row contact button.
     */
    private void initSchoolView() {
        RefreshViewUtil<ProfessionalRecommendUser> util = new RefreshViewUtil<>(mActivity, binding.container);
        RefreshView refreshView = util.getRefreshView();
        util.createAdapter(
                R.layout.item_rv_geniuslist,
                BR.professionalRecommendUser
        ).handleRefresh().handleNet()
                .setCallBack(new RefreshViewUtil.AllCallBack2<ProfessionalRecommendUser>() {
                    @Override
                    public void requestRefresh(int page, int pageSize, RVBindingAdapter<ProfessionalRecommendUser> adapter) {
                        Map<Object, Object> map = new HashMap<>();
                        map.put("page", page);
                        map.put("pageSize", pageSize);
                        // Matched by loaded() in both onSuccess and onError, so the overlay is
                        // cleared whether the request succeeds or fails.
                        loading();
                        APIService.call(APIService.api().userSelectSchool(APIUtil.requestMap(map)), new OnCallBack<List<ProfessionalRecommendUser>>() {
                            @Override
                            public void onSuccess(List<ProfessionalRecommendUser> professionalRecommendUsers) {
                                loaded();
                                if (professionalRecommendUsers != null && professionalRecommendUsers.size() > 0){
                                    refreshView.removeNoDataView();
                                    schoolRefreshVM.onRefresh(professionalRecommendUsers);
                                }else {
                                    refreshView.showNoDataView();
                                }
                                adapter.refresh(professionalRecommendUsers);
                            }

                            @Override
                            public void onError(String msg) {
                                loaded();
                            }
                        });
                    }

                    @Override
                    public void requestLoadMore(int page, int pageSize, RefreshLayout refreshLayout, RVBindingAdapter<ProfessionalRecommendUser> adapter) {
                        Map<Object, Object> map = new HashMap<>();
                        map.put("page", page);
                        map.put("pageSize", pageSize);
                        APIService.call(APIService.api().userSelectSchool(APIUtil.requestMap(map)), new OnCallBack<List<ProfessionalRecommendUser>>() {
                            @Override
                            public void onSuccess(List<ProfessionalRecommendUser> professionalRecommendUsers) {
                                // Same paging rules as enterprise load-more: an empty or null page
                                // ends paging, an error finishes the footer as failed.
                                if (professionalRecommendUsers != null && professionalRecommendUsers.size() > 0){
                                    adapter.loadMore(professionalRecommendUsers);
                                    refreshLayout.finishLoadMore(true);
                                    schoolRefreshVM.onLoadMore(professionalRecommendUsers);
                                }else {
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                }
                            }

                            @Override
                            public void onError(String msg) {
                                refreshLayout.finishLoadMore(false);
                            }
                        });
                    }

                    @Override
                    public void requestRefresh(int page, int pageSize, RefreshLayout refreshLayout, RVBindingAdapter<ProfessionalRecommendUser> adapter) {
                        Map<Object, Object> map = new HashMap<>();
                        map.put("page", page);
                        map.put("pageSize", pageSize);
                        APIService.call(APIService.api().userSelectSchool(APIUtil.requestMap(map)), new OnCallBack<List<ProfessionalRecommendUser>>() {
                            @Override
                            public void onSuccess(List<ProfessionalRecommendUser> professionalRecommendUsers) {
                                // Same as the enterprise pull-to-refresh: no-data view on empty or
                                // null, adapter refreshed in every success case, animation
                                // finished with the outcome.
                                if (professionalRecommendUsers != null && professionalRecommendUsers.size() > 0){
                                    refreshView.removeNoDataView();
                                    schoolRefreshVM.onRefresh(professionalRecommendUsers);
                                }else {
                                    refreshView.showNoDataView();
                                }
                                adapter.refresh(professionalRecommendUsers);
                                refreshLayout.finishRefresh(true);
                            }

                            @Override
                            public void onError(String msg) {
                                refreshLayout.finishRefresh(false);
                            }
                        });
                    }

                    // Binds one ProfessionalRecommendUser into the genius-list row layout and sets
                    // up both the row tap and the contact button.
                    @Override
                    public void setPresentor(SuperBindingViewHolder holder, ProfessionalRecommendUser data, int position, RVBindingAdapter<ProfessionalRecommendUser> adapter) {
                        ItemRvGeniuslistBinding binding = (ItemRvGeniuslistBinding) holder.getBinding();
                        Glide.with(mActivity).load(data.getAvatar()).into(binding.avatar);
                        binding.name.setText(data.getName());
                        binding.age.setText(data.getAge() + "岁");
                        binding.education.setText(data.getEducation());
                        binding.experience.setText(data.getYears_working() + "年");
                        // Prefixes the intended professional category, e.g. "意向专业:" followed by
                        // the category name.
                        binding.job.setText("意向专业:" + data.getProfessional_category_name());

                        // These visibilities are set on every bind, so this list always hides the
                        // company view and shows the time and divider.
                        binding.company.setVisibility(View.GONE);
                        binding.time.setVisibility(View.VISIBLE);
                        binding.line.setVisibility(View.VISIBLE);

                        // Appends "查看" to the formatted view time.
                        binding.time.setText(DateUtil.timeYMDFigure(data.getCreate_time())+"查看");

                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Bundle bundle = new Bundle();
                                bundle.putString("id", data.getId() + "");
                                // Uses a different navigation action from enterprise mode, leading
                                // to the school resume screen with the same "id" bundle key.
                                nav(R.id.action_whosSeenMeFragment2_to_schoolResumeInfo, bundle);
                            }
                        });
                        // setOnClickListener makes the view clickable, so it is set before the clickable state below
                        binding.geniuslistCommunication.setOnClickListener(view -> {
                            // The request sends the id as getId returns it, not converted to a
                            // String as in the navigation bundle.
                            Map<Object, Object> map = new HashMap<>();
                            map.put("id",data.getId());
                            // On success the row is marked contacted and rebound, so the "已沟通"
                            // branch below styles it, now and whenever it is bound again.
                            APIService.call(APIService.api().communication(APIUtil.requestMap(map)), new OnCallBack<Object>() {
                                @Override
                                public void onSuccess(Object o) {
                                    data.setIs_contact(1);
                                    adapter.notifyItemChanged(position);
                                }

                                // On failure nothing is changed, so the button keeps its "立即沟通"
                                // look and stays clickable for another try.
                                @Override
                                public void onError(String msg) {

                                }
                            });
                        });
                        // is_contact 0 means not yet contacted; any other value, such as the 1 set
                        // after a successful call, takes the contacted branch.
                        if (data.getIs_contact() == 0){
                            binding.geniuslistCommunication.setText("立即沟通");
                            binding.geniuslistCommunication.setTextColor(ContextCompat.getColor(mActivity,R.color.c_4DA2DF));
                            binding.geniuslistCommunication.setBackgroundResource(R.drawable.communication);
                            // Set explicitly because rows are reused, and a row bound earlier as
                            // contacted would otherwise stay unclickable.
                            binding.geniuslistCommunication.setClickable(true);
                        }else {
                            binding.geniuslistCommunication.setText("已沟通");
                            binding.geniuslistCommunication.setTextColor(ContextCompat.getColor(mActivity,R.color.c_B3B7BA));
                            binding.geniuslistCommunication.setBackgroundResource(R.drawable.communication_selected);
                            // Runs after setOnClickListener, which makes the view clickable, so
                            // this call is what leaves a contacted button ignoring taps.
                            binding.geniuslistCommunication.setClickable(false);
                        }
                    }
                });
        // School mode starts its view model with startNoAnim instead of the start used in
        // enterprise mode, again only after the callbacks are attached.
        schoolRefreshVM.startNoAnim(refreshView);
    }

    @Override
    protected int layout() {
        return R.layout.fragment_seen_me;
    }

    /**
     * Returns false to BaseFragment's setUseBaseTitle hook.
     */
    @Override
    public boolean setUseBaseTitle() {
        return false;
    }
}
