package com.cq1080.jianzhao.client_enterprise.fragment.home.child.child.child;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseFragment2;
import com.cq1080.jianzhao.bean.GeniusBean;
import com.cq1080.jianzhao.bean.ProfessionalRecommendUser;
import com.cq1080.jianzhao.client_all.util.RefreshViewUtil;
import com.cq1080.jianzhao.client_enterprise.activity.EnterpriseMainActivity;
import com.cq1080.jianzhao.client_enterprise.vm.BasicConfigVM;
import com.cq1080.jianzhao.client_enterprise.vm.HomeVm;
import com.cq1080.jianzhao.client_enterprise.vm.PositionCategoryVM;
import com.cq1080.jianzhao.client_enterprise.vm.ProfessionalRecommendUserVM;
import com.cq1080.jianzhao.client_enterprise.vm.ResumeInfoVM;
import com.cq1080.jianzhao.client_hr.activity.HrActivity;
import com.cq1080.jianzhao.databinding.FragmentRefreshBinding;
import com.cq1080.jianzhao.databinding.ItemRvGeniuslistBinding;
import com.cq1080.jianzhao.net.APIService;
import com.cq1080.jianzhao.net.APIUtil;
import com.cq1080.jianzhao.net.OnCallBack;
import com.cq1080.jianzhao.utils.CommonUtil;
import com.brirotia.refreshview.BR;
import com.brirotia.refreshview.RVBindingAdapter;
import com.brirotia.refreshview.RefreshView;
import com.brirotia.refreshview.SuperBindingViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GeneralFragment extends BaseFragment2<FragmentRefreshBinding> {
    /**
     * Tab label; main() compares it with "最新" to choose the unfiltered list, and any other value
     * selects the category-filtered list that uses id.
     */
    private String name;
    /**
     * Key passed to ViewModelProvider.get, so each tab gets its own list view model inside the
     * activity's store even though several tabs share one activity.
     */
    private String key;
    /**
     * Category id sent as position_category_id or professional_category_id; only the four-argument
     * constructor sets it, so the three-argument one leaves it null.
     */
    private String id;
    private ResumeInfoVM resumeInfoVM;
    /**
     * Its LiveData<Boolean> carries the batch-mode flag; every bound row observes it, and a
     * successful batch send posts false to leave batch mode.
     */
    HomeVm homeVm;
    /**
     * Supplies getBatch_communication_money(), which is parsed as an int and multiplied by the
     * number of paid selections to form the price label.
     */
    BasicConfigVM basicConfigVM;
    PositionCategoryVM positionCategoryVM;
    ProfessionalRecommendUserVM professionalRecommendUserVM;
    /**
     * RefreshView and adapter for GeniusBean lists; only this pair or the school pair below is
     * created in a given fragment, depending on the host activity.
     */
    RefreshView<GeniusBean> refreshView;
    /**
     * Captured from the adapter argument of requestRefresh, so it stays null until the first
     * refresh request and is what select-all calls notifyDataSetChanged on.
     */
    RVBindingAdapter<GeniusBean> eAdapter;
    /**
     * RefreshView and adapter for ProfessionalRecommendUser lists, used when the host is neither
     * EnterpriseMainActivity nor HrActivity.
     */
    RefreshView<ProfessionalRecommendUser> schoolRefreshView;
    RVBindingAdapter<ProfessionalRecommendUser> sAdapter;
    /**
     * Ids of the candidates chosen in batch mode, kept as strings so contains and remove compare
     * by value; they are joined with commas into the single "id" parameter of the batch request.
     */
    List<String> setSelect = new ArrayList<>();
    /**
     * Free quota as selections change: each selection subtracts one and each deselection adds one
     * back, so it can fall below zero; labels clamp it to 0 when shown.
     */
    int mFrequency;
    /**
     * Snapshot of the free-count quota taken at construction and taken again after each successful
     * batch, so prices are computed against that quota and not the running one. A value of -1
     * means the quota is unlimited.
     */
    int mFrequencySelect;

    /**
     * Both quota fields start equal, so before any selection the running count and the pricing
     * snapshot agree.
     */
    public GeneralFragment(String key, String name, int mFrequency) {
        this.name = name;
        this.key = key;
        this.mFrequency = mFrequency;
        this.mFrequencySelect = mFrequency;
    }

    /**
     * Same as the three-argument constructor, plus the category id that the filtered lists send
     * with each page request.
     */
    public GeneralFragment(String key, String name, String id, int mFrequency) {
        this.name = name;
        this.key = key;
        this.id = id;
        this.mFrequency = mFrequency;
        this.mFrequencySelect = mFrequency;
    }

    /**
     * Android recreates fragments through a no-argument constructor; in that case name and key
     * stay null, so main() builds no list and the quota fields are 0.
     */
    public GeneralFragment() {
    }

    @Override
    protected void main() {
        // -1 is the unlimited marker; any other value is shown as the remaining free count.
        if (mFrequency == -1) {
            binding.totalnum.setText("无限制");
        } else {
            binding.totalnum.setText("剩余免费次数" + mFrequency);
        }
        binding.tvNum.setText("已选择" + 0);
        resumeInfoVM = new ViewModelProvider(mActivity).get(ResumeInfoVM.class);
        // Without both name and key no RefreshView or list view model is created, and the
        // remaining steps only fetch the shared view models.
        if (name != null && key != null) {
            // The host activity decides the row type, the endpoints and the navigation target for
            // every later call in this fragment.
            if (mActivity instanceof EnterpriseMainActivity || mActivity instanceof HrActivity) {
                // Keyed by the tab key, so two tabs under the same activity do not overwrite each
                // other's row lists.
                positionCategoryVM = new ViewModelProvider(mActivity).get(key, PositionCategoryVM.class);
                if (name.equals("最新")) {
                    createGenius();
                } else {
                    createPositionRecommendUser(id);
                }
            } else {
                professionalRecommendUserVM = new ViewModelProvider(mActivity).get(key, ProfessionalRecommendUserVM.class);
                if (name.equals("最新")) {
                    createNewRecommendUser();
                } else {
                    createProfessionalRecommendUser(id);
                }
            }
        }
        // These two come from the activity scope, so they are the same instances that other
        // fragments of that activity use, which is how the batch flag set elsewhere reaches these
        // rows.
        basicConfigVM = new ViewModelProvider(mActivity).get(BasicConfigVM.class);

        homeVm = new ViewModelProvider(mActivity).get(HomeVm.class);
    }

    @Override
    protected void handleClick() {
        // Select-all: recomputes the selection from scratch on every click instead of adjusting
        // it, for whichever list type this fragment shows.
        binding.cbCheckbox.setOnClickListener(view -> {
            if (mActivity instanceof EnterpriseMainActivity || mActivity instanceof HrActivity) {
                // Undo the current selection first by returning each selected id to the running
                // quota, so a second select-all does not charge twice; after this mFrequency again
                // equals its value before any selection.
                mFrequency += setSelect.size();
                setSelect.clear();
                if (binding.cbCheckbox.isChecked()) {
                    // Only candidates with is_contact 0 are selected, taken from the list held in
                    // the view model, which holds the refreshed page plus appended load-more
                    // pages.
                    List<GeniusBean> stateDataList = positionCategoryVM.getStateDataList();
                    for (int i = 0; i < stateDataList.size(); i++) {
                        GeniusBean geniusBean = stateDataList.get(i);
                        if (geniusBean.getIs_contact() == 0) {
                            setSelect.add("" + geniusBean.getId());
                        }
                    }
                    // Charge the running quota once per newly selected id. Example: quota 3 and
                    // five uncontacted rows leave mFrequency at -2.
                    mFrequency -= setSelect.size();
                    binding.cbCheckbox.setChecked(true);
                } else {
                    binding.cbCheckbox.setChecked(false);
                }
                // Only selections beyond the snapshot quota cost money. Example: mFrequencySelect
                // 3, batch price "5" and five selected gives (5 - 3) × 5 = 25, shown as "25简币";
                // two selected gives 2 - 3 = -1, so the label is "0简币".
                if ((setSelect.size() - mFrequencySelect) <= 0) {
                    binding.payMoney.setText("0简币");
                } else {
                    int size = Integer.parseInt(basicConfigVM.getBasicConfiguration().getBatch_communication_money()) * (setSelect.size() - mFrequencySelect);
                    binding.payMoney.setText(size + "简币");
                }
                // Unlimited is read from the snapshot, not the running count, because the running
                // count moves away from -1 as soon as rows are selected.
                if (mFrequencySelect == -1) {
                    binding.totalnum.setText("无限制");
                } else if (mFrequency > 0) {
                    binding.totalnum.setText("剩余免费次数" + mFrequency);
                } else {
                    binding.totalnum.setText("剩余免费次数" + 0);
                }
                binding.tvNum.setText("已选择" + setSelect.size());
                // Rebinding makes every visible row read setSelect again in its binder, so each
                // row checkbox matches the new selection.
                eAdapter.notifyDataSetChanged();
            } else {
                // Same steps as above for the ProfessionalRecommendUser list, using its view model
                // and adapter.
                mFrequency += setSelect.size();
                setSelect.clear();
                if (binding.cbCheckbox.isChecked()) {
                    List<ProfessionalRecommendUser> stateDataList = professionalRecommendUserVM.getStateDataList();
                    for (int i = 0; i < stateDataList.size(); i++) {
                        ProfessionalRecommendUser geniusBean = stateDataList.get(i);
                        if (geniusBean.getIs_contact() == 0) {
                            setSelect.add("" + geniusBean.getId());
                        }
                    }
                    mFrequency -= setSelect.size();
                    binding.cbCheckbox.setChecked(true);
                } else {
                    binding.cbCheckbox.setChecked(false);
                }
                if ((setSelect.size() - mFrequencySelect) <= 0) {
                    binding.payMoney.setText("0简币");
                } else {
                    int size = Integer.parseInt(basicConfigVM.getBasicConfiguration().getBatch_communication_money()) * (setSelect.size() - mFrequencySelect);
                    binding.payMoney.setText(size + "简币");
                }
                if (mFrequencySelect == -1) {
                    binding.totalnum.setText("无限制");
                } else if (mFrequency > 0) {
                    binding.totalnum.setText("剩余免费次数" + mFrequency);
                } else {
                    binding.totalnum.setText("剩余免费次数" + 0);
                }
                binding.tvNum.setText("已选择" + setSelect.size());
                sAdapter.notifyDataSetChanged();
            }
        });
        // Sends the whole selection in one request; the price label doubles as the send button.
        binding.payMoney.setOnClickListener(view -> {
            // With nothing selected no request is made and the user is prompted to choose.
            if (setSelect.size() != 0) {
                Map<Object, Object> map = new HashMap<>();
                // The ids go out as one comma-separated string, for example "12,15,20" for three
                // selections.
                map.put("id", CommonUtil.joinString(setSelect, ","));
                if (mActivity instanceof EnterpriseMainActivity || mActivity instanceof HrActivity) {
                    // Employer hosts use the communication endpoint and other hosts use
                    // schoolCommunication, matching which list type main() built.
                    APIService.call(APIService.api().communication(APIUtil.requestMap(map)), new OnCallBack<Object>() {
                        @Override
                        public void onSuccess(Object o) {
                            ToastUtil.toastShortMessage("已沟通");
                            // Posting false reaches every row observer, which hides row checkboxes
                            // and the batch bar and restores navigation clicks.
                            homeVm.getLiveData().postValue(false);
                            // Clear the selection and move the snapshot to the remaining quota
                            // before the list reloads, so the next batch is priced from the new
                            // quota.
                            resetBatchSelection();
                            // Reloading the list redraws the contacted rows from fresh server
                            // data, which sets their button to "已沟通" and blocks them from later
                            // batches.
                            refreshView.noAnimAutoRefresh();
                        }

                        // A failed send leaves the selection, the quota counts and batch mode
                        // exactly as they were, so the user can retry.
                        @Override
                        public void onError(String message) {

                        }
                    });
                } else {
                    APIService.call(APIService.api().schoolCommunication(APIUtil.requestMap(map)), new OnCallBack<Object>() {
                        @Override
                        public void onSuccess(Object o) {
                            ToastUtil.toastShortMessage("已沟通");
                            homeVm.getLiveData().postValue(false);
                            resetBatchSelection();
                            schoolRefreshView.noAnimAutoRefresh();
                        }

                        @Override
                        public void onError(String message) {

                        }
                    });
                }
            } else {
                toast("请选择");
            }
        });
    }

    @Override
    public boolean setUseBaseTitle() {
        return false;
    }

    /** Observes the batch mode for a row, in place of the observer that the row's previous bind added. */
    @SuppressWarnings("unchecked")
    private void observeBatch(View row, Observer<Boolean> observer) {
        // The row view's tag under R.id.genius_item holds the observer from its previous bind.
        // RecyclerView reuses row views, and without removing it the old observer would keep
        // firing and rewire the click listener to a candidate the row no longer shows.
        Object old = row.getTag(R.id.genius_item);
        if (old instanceof Observer) homeVm.getLiveData().removeObserver((Observer<Boolean>) old);
        row.setTag(R.id.genius_item, observer);
        // Bound to the view lifecycle, so all row observers are dropped when the fragment's view
        // is destroyed. LiveData hands an observer its latest value once the owner is at least
        // started, so a freshly bound row takes the current mode right away.
        homeVm.getLiveData().observe(getViewLifecycleOwner(), observer);
    }

    /**
     * Runs only after a successful batch send; it does not touch the adapters, since the caller
     * reloads the list next.
     */
    private void resetBatchSelection() {
        setSelect.clear();
        // The new snapshot is what is left of the free quota, clamped to 0. Example: snapshot 3
        // with two sent leaves mFrequency 1, so both fields become 1; with five sent mFrequency is
        // -2, so both become 0. An unlimited snapshot stays -1.
        if (mFrequencySelect != -1) {
            mFrequencySelect = Math.max(mFrequency, 0);
        }
        // The running count restarts from the snapshot, so an unlimited quota also brings
        // mFrequency back to -1.
        mFrequency = mFrequencySelect;
        binding.cbCheckbox.setChecked(false);
        binding.payMoney.setText("0简币");
        binding.tvNum.setText("已选择" + 0);
        binding.totalnum.setText(mFrequencySelect == -1 ? "无限制" : "剩余免费次数" + mFrequency);
    }

    /**
     * Builds the category-filtered school list inside binding.container and hands the refresh,
     * load-more and row-binding callbacks to RefreshViewUtil, then starts loading through the view
     * model.
     */
    private void createProfessionalRecommendUser(String id) {
        RefreshViewUtil util = new RefreshViewUtil(mActivity, binding.container);
        schoolRefreshView = util.getRefreshView();
        util.createAdapter(R.layout.item_rv_geniuslist, BR.professionalRecommendUser).handleRefresh().setCallBack(new RefreshViewUtil.AllCallBack2<ProfessionalRecommendUser>() {
            // The overload without a RefreshLayout has no spinner to finish, so it only updates
            // the data, the no-data view and the view model.
            @Override
            public void requestRefresh(int page, int pageSize, RVBindingAdapter<ProfessionalRecommendUser> adapter) {
                // Kept so the select-all listener can rebind rows later.
                sAdapter = adapter;
                Map<Object, Object> map = new HashMap<>();
                // Page numbers go out as strings, because every request map is built from string
                // values.
                map.put("page", "" + page);
                map.put("professional_category_id", id);
                APIService.call(APIService.api().professionalRecommendUser(APIUtil.requestMap(map)), new OnCallBack<List<ProfessionalRecommendUser>>() {
                    @Override
                    public void onSuccess(List<ProfessionalRecommendUser> list) {
                        // The view model is replaced with a non-empty page. For an empty page it
                        // is emptied and the no-data view is shown.
                        if (list != null && list.size() > 0) {
                            schoolRefreshView.removeNoDataView();
                            professionalRecommendUserVM.setDataList(list);
                        } else {
                            professionalRecommendUserVM.setDataList(new ArrayList<>());
                            schoolRefreshView.showNoDataView();
                        }
                        adapter.refresh(list);
                    }

                    @Override
                    public void onError(String message) {
                        // On failure the rows are cleared and the no-data view takes their place.
                        adapter.clear();
                        schoolRefreshView.showNoDataView();
                    }
                });
            }

            @Override
            public void requestLoadMore(int page, int pageSize, RefreshLayout refreshLayout, RVBindingAdapter<ProfessionalRecommendUser> adapter) {
                Map<Object, Object> map = new HashMap<>();
                map.put("page", "" + page);
                map.put("professional_category_id", id);
                APIService.call(APIService.api().professionalRecommendUser(APIUtil.requestMap(map)), new OnCallBack<List<ProfessionalRecommendUser>>() {
                    @Override
                    public void onSuccess(List<ProfessionalRecommendUser> list) {
                        // A non-empty page is appended to both the adapter and the view model;
                        // select-all and the row taps count uncontacted candidates from the view
                        // model's list, so it must keep up with what is on screen.
                        if (list != null && list.size() > 0) {
                            adapter.loadMore(list);
                            refreshLayout.finishLoadMore();
                            professionalRecommendUserVM.onLoadMore(list);
                        } else {
                            // An empty or null page tells the layout there is nothing more, which
                            // stops further load-more requests until the next refresh.
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }

                    @Override
                    public void onError(String message) {
                        // A failed page only stops the spinner, so the same page can be requested
                        // again by pulling up.
                        refreshLayout.finishLoadMore();
                    }
                });
            }

            @Override
            public void requestRefresh(int page, int pageSize, RefreshLayout refreshLayout, RVBindingAdapter<ProfessionalRecommendUser> adapter) {
                sAdapter = adapter;
                Map<Object, Object> map = new HashMap<>();
                map.put("page", "" + page);
                map.put("professional_category_id", id);
                APIService.call(APIService.api().professionalRecommendUser(APIUtil.requestMap(map)), new OnCallBack<List<ProfessionalRecommendUser>>() {
                    @Override
                    public void onSuccess(List<ProfessionalRecommendUser> list) {
                        if (list != null && list.size() > 0) {
                            schoolRefreshView.removeNoDataView();
                            professionalRecommendUserVM.setDataList(list);
                        } else {
                            professionalRecommendUserVM.setDataList(new ArrayList<>());
                            schoolRefreshView.showNoDataView();
                        }
                        adapter.refresh(list);
                        // Finished after the adapter update, so the spinner disappears once the
                        // new rows are in place.
                        refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onError(String message) {
                        adapter.clear();
                        refreshLayout.finishRefresh();
                        schoolRefreshView.showNoDataView();

                    }
                });
            }

            @Override
            public void setPresentor(SuperBindingViewHolder superBindingViewHolder, ProfessionalRecommendUser professionalRecommendUser, int i, RVBindingAdapter<ProfessionalRecommendUser> adapter) {
                // The local binding is the row's item binding and shadows the fragment's binding,
                // which is why fragment views below are reached through
                // GeneralFragment.this.binding.
                ItemRvGeniuslistBinding binding = (ItemRvGeniuslistBinding) superBindingViewHolder.getBinding();
                Glide.with(mActivity).load(professionalRecommendUser.getAvatar()).into(binding.avatar);
                binding.name.setText(professionalRecommendUser.getName());
                binding.age.setText(professionalRecommendUser.getAge() + "岁");
                binding.education.setText(professionalRecommendUser.getEducation());
                binding.experience.setText(professionalRecommendUser.getYears_working() + "年工作经验");
                binding.job.setText("意向专业:" + professionalRecommendUser.getProfessional_category_name());
                // The school row type has no current-company line, so that view is always hidden
                // here.
                binding.company.setVisibility(View.GONE);
                // The row root serves as the click target and as the holder of the batch observer
                // in its tag.
                View view = superBindingViewHolder.itemView.findViewById(R.id.genius_item);
                // Default tap opens the résumé for this id; in batch mode the observer below swaps
                // this listener for one that toggles selection.
                view.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", "" + professionalRecommendUser.getId());
                    nav(R.id.action_homeFragment2_to_schoolResumeInfo, bundle);
                });

                // Reused row views would otherwise keep the checked state of the candidate they
                // showed before.
                if (setSelect.contains("" + professionalRecommendUser.getId())) {
                    binding.geniusListCheckbox.setChecked(true);
                } else {
                    binding.geniusListCheckbox.setChecked(false);
                }
                // Called on every bind and on every change of the batch flag. When on, it shows
                // the row checkbox and the shared batch bar and makes a tap toggle selection; when
                // off, it hides both and restores navigation.
                observeBatch(view, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean aBoolean) {
                        if (aBoolean) {
                            binding.geniusListCheckbox.setVisibility(View.VISIBLE);
                            GeneralFragment.this.binding.clBatch.setVisibility(View.VISIBLE);
                            view.setOnClickListener(v -> {
                                // Candidates already contacted cannot be selected, so a tap on
                                // such a row does nothing in batch mode.
                                if (professionalRecommendUser.getIs_contact() == 0) {
                                    // The checkbox is flipped by hand and its new state decides
                                    // whether the id is added or removed, keeping setSelect and
                                    // the checkbox in step.
                                    binding.geniusListCheckbox.setChecked(!binding.geniusListCheckbox.isChecked());
                                    if (binding.geniusListCheckbox.isChecked()) {
                                        setSelect.add("" + professionalRecommendUser.getId());
                                        // One free use is taken per selected row and given back on
                                        // deselection. Example: quota 2, selecting three rows
                                        // leaves -1, shown as 0.
                                        mFrequency -= 1;
                                    } else {
                                        setSelect.remove("" + professionalRecommendUser.getId());
                                        mFrequency += 1;
                                    }
                                    if (mFrequencySelect == -1) {
                                        GeneralFragment.this.binding.totalnum.setText("无限制");
                                    } else if (mFrequency > 0) {
                                        GeneralFragment.this.binding.totalnum.setText("剩余免费次数" + mFrequency);
                                    } else {
                                        GeneralFragment.this.binding.totalnum.setText("剩余免费次数" + 0);
                                    }
                                    GeneralFragment.this.binding.tvNum.setText("已选择" + setSelect.size());
                                    // Same pricing rule as select-all. Example: snapshot 2, price
                                    // "10" and three selected gives (3 - 2) × 10 = 100, shown as
                                    // "100简币".
                                    if ((setSelect.size() - mFrequencySelect) <= 0) {
                                        GeneralFragment.this.binding.payMoney.setText("0简币");
                                    } else {
                                        int size = Integer.parseInt(basicConfigVM.getBasicConfiguration().getBatch_communication_money()) * (setSelect.size() - mFrequencySelect);
                                        GeneralFragment.this.binding.payMoney.setText(size + "简币");
                                    }
                                    // Counts uncontacted candidates so the select-all box tracks
                                    // manual selection. Example: four uncontacted and four
                                    // selected checks it, three selected unchecks it; with none
                                    // uncontacted and none selected it is left as it was.
                                    int size = 0;
                                    List<ProfessionalRecommendUser> stateDataList = professionalRecommendUserVM.getStateDataList();
                                    for (int i = 0; i < stateDataList.size(); i++) {
                                        ProfessionalRecommendUser geniusBean = stateDataList.get(i);
                                        if (geniusBean.getIs_contact() == 0) {
                                            size++;
                                        }
                                    }
                                    if (setSelect.size() != size) {
                                        GeneralFragment.this.binding.cbCheckbox.setChecked(false);
                                    } else {
                                        if (setSelect.size() != 0) {
                                            GeneralFragment.this.binding.cbCheckbox.setChecked(true);
                                        }
                                    }
                                }
                            });
                        } else {
                            // Leaving batch mode hides the checkbox and bar and puts back the
                            // navigation tap replaced above.
                            binding.geniusListCheckbox.setVisibility(View.GONE);
                            GeneralFragment.this.binding.clBatch.setVisibility(View.GONE);
                            view.setOnClickListener(v -> {
                                Bundle bundle = new Bundle();
                                bundle.putString("id", "" + professionalRecommendUser.getId());
                                nav(R.id.action_homeFragment2_to_schoolResumeInfo, bundle);
                            });
                        }
                    }
                });
                // The button shows whether this candidate has been contacted: "立即沟通" with the
                // active style for is_contact 0, "已沟通" with the greyed style otherwise.
                if (professionalRecommendUser.getIs_contact() == 0) {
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

                // Single contact: sends just this id through schoolCommunication and reloads the
                // list on success so the button switches to "已沟通". This path leaves the local
                // quota counts untouched, and a failure changes nothing.
                binding.geniuslistCommunication.setOnClickListener(v -> {
                    Map<Object, Object> map = new HashMap<>();
                    // The id goes in as the value from getId(), unlike the batch path, which sends
                    // a joined string.
                    map.put("id", professionalRecommendUser.getId());
                    APIService.call(APIService.api().schoolCommunication(APIUtil.requestMap(map)), new OnCallBack<Object>() {
                        @Override
                        public void onSuccess(Object o) {
                            schoolRefreshView.noAnimAutoRefresh();
                        }

                        @Override
                        public void onError(String message) {

                        }
                    });
                });
                // View.setOnClickListener makes a view clickable, so clickability is set again
                // after it to keep contacted candidates' buttons inert.
                binding.geniuslistCommunication.setClickable(professionalRecommendUser.getIs_contact() == 0);

            }
        });
        // Starts the first load through the view model with the RefreshView it should fill.
        professionalRecommendUserVM.startNoAnim(schoolRefreshView);

    }

    /**
     * Same as the category list above but for the unfiltered school list: pages come from
     * getSchoolNewList with only a page number, and rows, batch handling and contact buttons work
     * the same way.
     */
    private void createNewRecommendUser() {
        RefreshViewUtil util = new RefreshViewUtil(mActivity, binding.container);
        schoolRefreshView = util.getRefreshView();
        util.createAdapter(R.layout.item_rv_geniuslist, BR.professionalRecommendUser).handleRefresh().setCallBack(new RefreshViewUtil.AllCallBack2<ProfessionalRecommendUser>() {
            @Override
            public void requestRefresh(int page, int pageSize, RVBindingAdapter<ProfessionalRecommendUser> adapter) {
                // Kept so the select-all listener can rebind rows later.
                sAdapter = adapter;
                Map<Object, Object> map = new HashMap<>();
                map.put("page", "" + page);
                APIService.call(APIService.api().getSchoolNewList(APIUtil.requestMap(map)), new OnCallBack<List<ProfessionalRecommendUser>>() {
                    @Override
                    public void onSuccess(List<ProfessionalRecommendUser> list) {
                        if (list != null && list.size() > 0) {
                            schoolRefreshView.removeNoDataView();
                            professionalRecommendUserVM.setDataList(list);
                        } else {
                            professionalRecommendUserVM.setDataList(new ArrayList<>());
                            schoolRefreshView.showNoDataView();
                        }
                        // Called for both outcomes, after the view model and the no-data view have
                        // been updated.
                        adapter.refresh(list);
                    }

                    @Override
                    public void onError(String message) {
                        adapter.clear();
                        schoolRefreshView.showNoDataView();
                    }
                });
            }

            @Override
            public void requestLoadMore(int page, int pageSize, RefreshLayout refreshLayout, RVBindingAdapter<ProfessionalRecommendUser> adapter) {
                Map<Object, Object> map = new HashMap<>();
                map.put("page", "" + page);
                APIService.call(APIService.api().getSchoolNewList(APIUtil.requestMap(map)), new OnCallBack<List<ProfessionalRecommendUser>>() {
                    @Override
                    public void onSuccess(List<ProfessionalRecommendUser> list) {
                        // A non-empty page goes to both the adapter and the view model, which
                        // select-all counts from; an empty one ends load-more.
                        if (list != null && list.size() > 0) {
                            adapter.loadMore(list);
                            refreshLayout.finishLoadMore();
                            professionalRecommendUserVM.onLoadMore(list);
                        } else {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }

                    @Override
                    public void onError(String message) {
                        refreshLayout.finishLoadMore();
                    }
                });
            }

            @Override
            public void requestRefresh(int page, int pageSize, RefreshLayout refreshLayout, RVBindingAdapter<ProfessionalRecommendUser> adapter) {
                sAdapter = adapter;
                Map<Object, Object> map = new HashMap<>();
                map.put("page", "" + page);
                APIService.call(APIService.api().getSchoolNewList(APIUtil.requestMap(map)), new OnCallBack<List<ProfessionalRecommendUser>>() {
                    @Override
                    public void onSuccess(List<ProfessionalRecommendUser> list) {
                        if (list != null && list.size() > 0) {
                            schoolRefreshView.removeNoDataView();
                            adapter.refresh(list);
                            professionalRecommendUserVM.setDataList(list);
                        } else {
                            professionalRecommendUserVM.setDataList(new ArrayList<>());
                            schoolRefreshView.showNoDataView();
                        }
                        refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onError(String message) {
                        adapter.clear();
                        refreshLayout.finishRefresh();
                        // On error this variant shows the no-data view over the cleared list.
                        schoolRefreshView.showNoDataView();
                    }
                });
            }

            @Override
            public void setPresentor(SuperBindingViewHolder superBindingViewHolder, ProfessionalRecommendUser professionalRecommendUser, int i, RVBindingAdapter<ProfessionalRecommendUser> adapter) {
                // The local binding shadows the fragment's binding, so fragment views are reached
                // through GeneralFragment.this.binding.
                ItemRvGeniuslistBinding binding = (ItemRvGeniuslistBinding) superBindingViewHolder.getBinding();
                Glide.with(mActivity).load(professionalRecommendUser.getAvatar()).into(binding.avatar);
                binding.name.setText(professionalRecommendUser.getName());
                binding.age.setText(professionalRecommendUser.getAge() + "岁");
                binding.education.setText(professionalRecommendUser.getEducation());
                binding.experience.setText(professionalRecommendUser.getYears_working() + "年工作经验");
                binding.job.setText("意向专业:" + professionalRecommendUser.getProfessional_category_name());
                binding.company.setVisibility(View.GONE);
                // The row root is both the click target and the holder of the batch observer in
                // its tag.
                View view = superBindingViewHolder.itemView.findViewById(R.id.genius_item);
                view.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", "" + professionalRecommendUser.getId());
                    nav(R.id.action_homeFragment2_to_schoolResumeInfo, bundle);
                });
                // Restores the checkbox from setSelect, because this row view may have shown
                // another candidate before.
                if (setSelect.contains("" + professionalRecommendUser.getId())) {
                    binding.geniusListCheckbox.setChecked(true);
                } else {
                    binding.geniusListCheckbox.setChecked(false);
                }
                // Batch-mode switching per row: on shows the checkbox and batch bar and makes a
                // tap toggle selection for uncontacted candidates; off hides them and restores
                // navigation.
                observeBatch(view, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean aBoolean) {
                        if (aBoolean) {
                            binding.geniusListCheckbox.setVisibility(View.VISIBLE);
                            GeneralFragment.this.binding.clBatch.setVisibility(View.VISIBLE);
                            view.setOnClickListener(v -> {
                                if (professionalRecommendUser.getIs_contact() == 0) {
                                    binding.geniusListCheckbox.setChecked(!binding.geniusListCheckbox.isChecked());
                                    if (binding.geniusListCheckbox.isChecked()) {
                                        // Each selection takes one free use and each deselection
                                        // gives it back; the labels below clamp a negative count
                                        // to 0.
                                        setSelect.add("" + professionalRecommendUser.getId());
                                        mFrequency -= 1;
                                    } else {
                                        setSelect.remove("" + professionalRecommendUser.getId());
                                        mFrequency += 1;
                                    }
                                    if (mFrequencySelect == -1) {
                                        GeneralFragment.this.binding.totalnum.setText("无限制");
                                    } else if (mFrequency > 0) {
                                        GeneralFragment.this.binding.totalnum.setText("剩余免费次数" + mFrequency);
                                    } else {
                                        GeneralFragment.this.binding.totalnum.setText("剩余免费次数" + 0);
                                    }
                                    GeneralFragment.this.binding.tvNum.setText("已选择" + setSelect.size());
                                    // Only selections beyond the snapshot quota are charged, at
                                    // the configured per-head batch price.
                                    if ((setSelect.size() - mFrequencySelect) <= 0) {
                                        GeneralFragment.this.binding.payMoney.setText("0简币");
                                    } else {
                                        int size = Integer.parseInt(basicConfigVM.getBasicConfiguration().getBatch_communication_money()) * (setSelect.size() - mFrequencySelect);
                                        GeneralFragment.this.binding.payMoney.setText(size + "简币");
                                    }
                                    // Select-all is checked only when every uncontacted candidate
                                    // in the view model's list is selected and at least one is.
                                    int size = 0;
                                    List<ProfessionalRecommendUser> stateDataList = professionalRecommendUserVM.getStateDataList();
                                    for (int i = 0; i < stateDataList.size(); i++) {
                                        ProfessionalRecommendUser geniusBean = stateDataList.get(i);
                                        if (geniusBean.getIs_contact() == 0) {
                                            size++;
                                        }
                                    }
                                    if (setSelect.size() != size) {
                                        GeneralFragment.this.binding.cbCheckbox.setChecked(false);
                                    } else {
                                        if (setSelect.size() != 0) {
                                            GeneralFragment.this.binding.cbCheckbox.setChecked(true);
                                        }
                                    }
                                }
                            });
                        } else {
                            binding.geniusListCheckbox.setVisibility(View.GONE);
                            GeneralFragment.this.binding.clBatch.setVisibility(View.GONE);
                            view.setOnClickListener(v -> {
                                Bundle bundle = new Bundle();
                                bundle.putString("id", "" + professionalRecommendUser.getId());
                                nav(R.id.action_homeFragment2_to_schoolResumeInfo, bundle);
                            });
                        }
                    }
                });
                // Contacted candidates get the greyed "已沟通" button, the others the active "立即沟通"
                // button.
                if (professionalRecommendUser.getIs_contact() == 0) {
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

                // Single contact for this candidate through schoolCommunication; a successful call
                // reloads the list so the button state comes from fresh data.
                binding.geniuslistCommunication.setOnClickListener(v -> {
                    Map<Object, Object> map = new HashMap<>();
                    map.put("id", professionalRecommendUser.getId());
                    APIService.call(APIService.api().schoolCommunication(APIUtil.requestMap(map)), new OnCallBack<Object>() {
                        @Override
                        public void onSuccess(Object o) {
                            schoolRefreshView.noAnimAutoRefresh();
                        }

                        @Override
                        public void onError(String message) {

                        }
                    });
                });
                // Repeated after setOnClickListener, which turns clickability on, so contacted
                // candidates' buttons stay inert.
                binding.geniuslistCommunication.setClickable(professionalRecommendUser.getIs_contact() == 0);

            }
        });
        professionalRecommendUserVM.startNoAnim(schoolRefreshView);

    }

    /**
     * Builds the employer list filtered by position category: pages come from
     * positionRecommendUser, rows are GeniusBean items mirrored into positionCategoryVM, and
     * contact goes through the communication endpoint.
     */
    private void createPositionRecommendUser(String positionCategoryId) {
        RefreshViewUtil util = new RefreshViewUtil(mActivity, binding.container);
        refreshView = util.getRefreshView();
        util.createAdapter(R.layout.item_rv_geniuslist, BR.geniusBean).handleRefresh().setCallBack(new RefreshViewUtil.AllCallBack2<GeniusBean>() {
            @Override
            public void requestRefresh(int page, int pageSize, RVBindingAdapter<GeniusBean> adapter) {
                // Kept so the select-all listener can rebind rows later.
                eAdapter = adapter;
                Map<Object, Object> map = new HashMap<>();
                map.put("page", "" + page);
                // The category id from the constructor filters the list; each page request repeats
                // it.
                map.put("position_category_id", positionCategoryId);
                APIService.call(APIService.api().positionRecommendUser(APIUtil.requestMap(map)), new OnCallBack<List<GeniusBean>>() {
                    @Override
                    public void onSuccess(List<GeniusBean> list) {
                        if (list != null && list.size() > 0) {
                            refreshView.removeNoDataView();
                            positionCategoryVM.setDataList(list);
                        } else {
                            positionCategoryVM.setDataList(new ArrayList<>());
                            refreshView.showNoDataView();
                        }
                        adapter.refresh(list);
                    }

                    @Override
                    public void onError(String message) {
                        // On failure the rows are cleared and the no-data view is shown.
                        adapter.clear();
                        refreshView.showNoDataView();
                    }
                });
            }

            @Override
            public void requestLoadMore(int page, int pageSize, RefreshLayout refreshLayout, RVBindingAdapter<GeniusBean> adapter) {
                Map<Object, Object> map = new HashMap<>();
                map.put("page", "" + page);
                map.put("position_category_id", positionCategoryId);
                APIService.call(APIService.api().positionRecommendUser(APIUtil.requestMap(map)), new OnCallBack<List<GeniusBean>>() {
                    @Override
                    public void onSuccess(List<GeniusBean> list) {
                        // Appending to the view model as well keeps select-all and the row counts
                        // in line with every loaded page.
                        if (list != null && list.size() > 0) {
                            adapter.loadMore(list);
                            refreshLayout.finishLoadMore();
                            positionCategoryVM.onLoadMore(list);
                        } else {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }

                    @Override
                    public void onError(String message) {
                        refreshLayout.finishLoadMore();
                    }
                });
            }

            @Override
            public void requestRefresh(int page, int pageSize, RefreshLayout refreshLayout, RVBindingAdapter<GeniusBean> adapter) {
                eAdapter = adapter;
                Map<Object, Object> map = new HashMap<>();
                map.put("page", "" + page);
                map.put("position_category_id", positionCategoryId);
                APIService.call(APIService.api().positionRecommendUser(APIUtil.requestMap(map)), new OnCallBack<List<GeniusBean>>() {
                    @Override
                    public void onSuccess(List<GeniusBean> list) {
                        if (list != null && list.size() > 0) {
                            refreshView.removeNoDataView();
                            positionCategoryVM.setDataList(list);
                        } else {
                            positionCategoryVM.setDataList(new ArrayList<>());
                            refreshView.showNoDataView();
                        }
                        adapter.refresh(list);
                        refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onError(String message) {
                        adapter.clear();
                        refreshLayout.finishRefresh();
                        refreshView.showNoDataView();
                    }
                });
            }

            @Override
            public void setPresentor(SuperBindingViewHolder superBindingViewHolder, GeniusBean geniusBean, int i, RVBindingAdapter<GeniusBean> adapter) {
                // The row binding shadows the fragment's binding; fragment views are reached
                // through GeneralFragment.this.binding.
                ItemRvGeniuslistBinding binding = (ItemRvGeniuslistBinding) superBindingViewHolder.getBinding();
                Glide.with(mActivity).load(geniusBean.getAvatar()).into(binding.avatar);
                binding.name.setText(geniusBean.getName());
                binding.age.setText(geniusBean.getAge() + "岁");
                binding.education.setText(geniusBean.getEducation());
                binding.experience.setText(geniusBean.getYears_working() + "年工作经验");
                // Employer rows show the job the candidate wants instead of a preferred major.
                binding.job.setText("求职意向:" + geniusBean.getApply_position());
                // The current-job line appears only when both position and company names are
                // present, joined by "·", for example "Engineer·Acme"; otherwise it is hidden so a
                // reused row does not show the previous candidate's job.
                if (geniusBean.getNew_position_name() != null && geniusBean.getNew_company_name() != null) {
                    binding.company.setVisibility(View.VISIBLE);
                    binding.company.setText(geniusBean.getNew_position_name() + "·" + geniusBean.getNew_company_name());
                } else {
                    binding.company.setVisibility(View.GONE);
                }
                View view = superBindingViewHolder.itemView.findViewById(R.id.genius_item);
                // Default tap opens the employer résumé screen; batch mode replaces it with a
                // selection toggle.
                view.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", "" + geniusBean.getId());
                    nav(R.id.action_homeFragment_to_resumeInfoFragment, bundle);
                });
                // Restores the checkbox from setSelect for this candidate, since the row view may
                // be reused.
                if (setSelect.contains("" + geniusBean.getId())) {
                    binding.geniusListCheckbox.setChecked(true);
                } else {
                    binding.geniusListCheckbox.setChecked(false);
                }
                // Per-row batch switching: on shows the checkbox and batch bar and makes a tap
                // toggle selection for uncontacted candidates; off hides them and restores
                // navigation to the résumé.
                observeBatch(view, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean aBoolean) {
                        if (aBoolean) {
                            binding.geniusListCheckbox.setVisibility(View.VISIBLE);
                            GeneralFragment.this.binding.clBatch.setVisibility(View.VISIBLE);
                            view.setOnClickListener(v -> {
                                if (geniusBean.getIs_contact() == 0) {
                                    binding.geniusListCheckbox.setChecked(!binding.geniusListCheckbox.isChecked());
                                    if (binding.geniusListCheckbox.isChecked()) {
                                        setSelect.add("" + geniusBean.getId());
                                        // Each selected row takes one free use from the running
                                        // quota; deselecting gives it back.
                                        mFrequency -= 1;
                                    } else {
                                        setSelect.remove("" + geniusBean.getId());
                                        mFrequency += 1;
                                    }
                                    if (mFrequencySelect == -1) {
                                        GeneralFragment.this.binding.totalnum.setText("无限制");
                                    } else if (mFrequency > 0) {
                                        GeneralFragment.this.binding.totalnum.setText("剩余免费次数" + mFrequency);
                                    } else {
                                        GeneralFragment.this.binding.totalnum.setText("剩余免费次数" + 0);
                                    }
                                    GeneralFragment.this.binding.tvNum.setText("已选择" + setSelect.size());
                                    // Charges only the selections beyond the snapshot quota, at
                                    // the configured batch price per candidate.
                                    if ((setSelect.size() - mFrequencySelect) <= 0) {
                                        GeneralFragment.this.binding.payMoney.setText("0简币");
                                    } else {
                                        int size = Integer.parseInt(basicConfigVM.getBasicConfiguration().getBatch_communication_money()) * (setSelect.size() - mFrequencySelect);
                                        GeneralFragment.this.binding.payMoney.setText(size + "简币");
                                    }
                                    // The select-all box is checked only when all uncontacted
                                    // candidates in positionCategoryVM's list are selected and at
                                    // least one exists; the loop variable shadows the outer
                                    // geniusBean inside the loop only.
                                    int size = 0;
                                    List<GeniusBean> stateDataList = positionCategoryVM.getStateDataList();
                                    for (int i = 0; i < stateDataList.size(); i++) {
                                        GeniusBean geniusBean = stateDataList.get(i);
                                        if (geniusBean.getIs_contact() == 0) {
                                            size++;
                                        }
                                    }
                                    if (setSelect.size() != size) {
                                        GeneralFragment.this.binding.cbCheckbox.setChecked(false);
                                    } else {
                                        if (setSelect.size() != 0) {
                                            GeneralFragment.this.binding.cbCheckbox.setChecked(true);
                                        }
                                    }
                                }
                            });
                        } else {
                            binding.geniusListCheckbox.setVisibility(View.GONE);
                            GeneralFragment.this.binding.clBatch.setVisibility(View.GONE);
                            view.setOnClickListener(v -> {
                                Bundle bundle = new Bundle();
                                bundle.putString("id", "" + geniusBean.getId());
                                nav(R.id.action_homeFragment_to_resumeInfoFragment, bundle);
                            });
                        }
                    }
                });
                // Button style and text follow is_contact: 0 gives the active "立即沟通", any other
                // value the greyed "已沟通".
                if (geniusBean.getIs_contact() == 0) {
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

                // Contacts just this candidate through the communication endpoint and reloads the
                // list on success; quota counts are not changed here.
                binding.geniuslistCommunication.setOnClickListener(v -> {
                    Map<Object, Object> map = new HashMap<>();
                    map.put("id", geniusBean.getId());
                    APIService.call(APIService.api().communication(APIUtil.requestMap(map)), new OnCallBack<Object>() {
                        @Override
                        public void onSuccess(Object o) {
                            refreshView.noAnimAutoRefresh();
                        }

                        @Override
                        public void onError(String message) {

                        }
                    });
                });
                // Set after the listener because setOnClickListener makes a view clickable; this
                // keeps contacted candidates' buttons inert.
                binding.geniuslistCommunication.setClickable(geniusBean.getIs_contact() == 0);

            }
        });
        // Starts the first load through the view model.
        positionCategoryVM.startNoAnim(refreshView);

    }

    /**
     * Builds the unfiltered employer list from getGeniusList. Unlike the other builders, its
     * failure paths also call positionCategoryVM.onRefresh(null), and its rows get their
     * navigation tap only from the batch observer.
     */
    private void createGenius() {
        RefreshViewUtil util = new RefreshViewUtil(mActivity, binding.container);
        refreshView = util.getRefreshView();
        util.createAdapter(R.layout.item_rv_geniuslist, BR.geniusBean).handleRefresh().setCallBack(new RefreshViewUtil.AllCallBack2<GeniusBean>() {
            @Override
            public void requestRefresh(int page, int pageSize, RVBindingAdapter<GeniusBean> adapter) {
                // Kept so the select-all listener can rebind rows later.
                eAdapter = adapter;
                Map<Object, Object> map = new HashMap<>();
                map.put("page", "" + page);
                APIService.call(APIService.api().getGeniusList(APIUtil.requestMap(map)), new OnCallBack<List<GeniusBean>>() {
                    @Override
                    public void onSuccess(List<GeniusBean> list) {
                        if (list != null && list.size() > 0) {
                            refreshView.removeNoDataView();
                            positionCategoryVM.setDataList(list);
                        } else {
                            positionCategoryVM.setDataList(new ArrayList<>());
                            refreshView.showNoDataView();
                        }
                        adapter.refresh(list);
                    }

                    @Override
                    public void onError(String message) {
                        // Clears the rows and shows the no-data view, then passes null to the view
                        // model's onRefresh.
                        adapter.clear();
                        refreshView.showNoDataView();
                        positionCategoryVM.onRefresh(null);
                    }
                });
            }

            @Override
            public void requestLoadMore(int page, int pageSize, RefreshLayout refreshLayout, RVBindingAdapter<GeniusBean> adapter) {
                Map<Object, Object> map = new HashMap<>();
                map.put("page", "" + page);
                APIService.call(APIService.api().getGeniusList(APIUtil.requestMap(map)), new OnCallBack<List<GeniusBean>>() {
                    @Override
                    public void onSuccess(List<GeniusBean> list) {
                        // A non-empty page is appended to both the adapter and the view model; an
                        // empty one ends load-more.
                        if (list != null && list.size() > 0) {
                            adapter.loadMore(list);
                            refreshLayout.finishLoadMore();
                            positionCategoryVM.onLoadMore(list);
                        } else {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }

                    @Override
                    public void onError(String message) {
                        refreshLayout.finishLoadMore();
                    }
                });
            }

            @Override
            public void requestRefresh(int page, int pageSize, RefreshLayout refreshLayout, RVBindingAdapter<GeniusBean> adapter) {
                eAdapter = adapter;
                Map<Object, Object> map = new HashMap<>();
                map.put("page", "" + page);
                APIService.call(APIService.api().getGeniusList(APIUtil.requestMap(map)), new OnCallBack<List<GeniusBean>>() {
                    @Override
                    public void onSuccess(List<GeniusBean> list) {
                        if (list != null && list.size() > 0) {
                            refreshView.removeNoDataView();
                            positionCategoryVM.setDataList(list);
                        } else {
                            positionCategoryVM.setDataList(new ArrayList<>());
                            refreshView.showNoDataView();
                        }
                        adapter.refresh(list);
                        refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onError(String message) {
                        // This failure path leaves the current rows in the adapter, ends the
                        // spinner and shows the no-data view.
                        refreshLayout.finishRefresh();
                        refreshView.showNoDataView();
                        positionCategoryVM.onRefresh(null);
                    }
                });
            }

            @Override
            public void setPresentor(SuperBindingViewHolder superBindingViewHolder, GeniusBean geniusBean, int i, RVBindingAdapter<GeniusBean> adapter) {
                // The row binding shadows the fragment's binding; fragment views are reached
                // through GeneralFragment.this.binding.
                ItemRvGeniuslistBinding binding = (ItemRvGeniuslistBinding) superBindingViewHolder.getBinding();
                Glide.with(mActivity).load(geniusBean.getAvatar()).into(binding.avatar);
                binding.name.setText(geniusBean.getName());
                binding.age.setText(geniusBean.getAge() + "岁");
                binding.education.setText(geniusBean.getEducation());
                binding.experience.setText(geniusBean.getYears_working() + "年工作经验");
                binding.job.setText("求职意向:" + geniusBean.getApply_position());
                // Shows "position·company" only when both names are present, and hides the line
                // otherwise so reused rows stay accurate.
                if (geniusBean.getNew_position_name() != null && geniusBean.getNew_company_name() != null) {
                    binding.company.setVisibility(View.VISIBLE);
                    binding.company.setText(geniusBean.getNew_position_name() + "·" + geniusBean.getNew_company_name());
                } else {
                    binding.company.setVisibility(View.GONE);
                }
                // No default tap is set here; the row's navigation click comes only from the
                // observer's off branch below.
                View view = superBindingViewHolder.itemView.findViewById(R.id.genius_item);
                // Restores the checkbox from setSelect, because a reused row view may have shown
                // another candidate.
                if (setSelect.contains("" + geniusBean.getId())) {
                    binding.geniusListCheckbox.setChecked(true);
                } else {
                    binding.geniusListCheckbox.setChecked(false);
                }
                // Per-row batch switching: on shows the checkbox and batch bar and makes a tap
                // toggle selection for uncontacted candidates; off hides them and installs
                // navigation to the résumé.
                observeBatch(view, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean aBoolean) {
                        if (aBoolean) {
                            binding.geniusListCheckbox.setVisibility(View.VISIBLE);
                            GeneralFragment.this.binding.clBatch.setVisibility(View.VISIBLE);
                            view.setOnClickListener(v -> {
                                if (geniusBean.getIs_contact() == 0) {
                                    binding.geniusListCheckbox.setChecked(!binding.geniusListCheckbox.isChecked());
                                    if (binding.geniusListCheckbox.isChecked()) {
                                        setSelect.add("" + geniusBean.getId());
                                        // Each selection takes one free use; each deselection
                                        // gives it back, and the labels clamp a negative count to
                                        // 0.
                                        mFrequency -= 1;
                                    } else {
                                        setSelect.remove("" + geniusBean.getId());
                                        mFrequency += 1;
                                    }
                                    if (mFrequencySelect == -1) {
                                        GeneralFragment.this.binding.totalnum.setText("无限制");
                                    } else if (mFrequency > 0) {
                                        GeneralFragment.this.binding.totalnum.setText("剩余免费次数" + mFrequency);
                                    } else {
                                        GeneralFragment.this.binding.totalnum.setText("剩余免费次数" + 0);
                                    }
                                    GeneralFragment.this.binding.tvNum.setText("已选择" + setSelect.size());
                                    // Only selections beyond the snapshot quota are charged.
                                    // Example: snapshot 1, price "8" and four selected gives (4 -
                                    // 1) × 8 = 24, shown as "24简币".
                                    if ((setSelect.size() - mFrequencySelect) <= 0) {
                                        GeneralFragment.this.binding.payMoney.setText("0简币");
                                    } else {
                                        int size = Integer.parseInt(basicConfigVM.getBasicConfiguration().getBatch_communication_money()) * (setSelect.size() - mFrequencySelect);
                                        GeneralFragment.this.binding.payMoney.setText(size + "简币");
                                    }
                                    // Select-all stays checked only while every uncontacted
                                    // candidate in the view model's list is selected and at least
                                    // one is.
                                    int size = 0;
                                    List<GeniusBean> stateDataList = positionCategoryVM.getStateDataList();
                                    for (int i = 0; i < stateDataList.size(); i++) {
                                        GeniusBean geniusBean = stateDataList.get(i);
                                        if (geniusBean.getIs_contact() == 0) {
                                            size++;
                                        }
                                    }
                                    if (setSelect.size() != size) {
                                        GeneralFragment.this.binding.cbCheckbox.setChecked(false);
                                    } else {
                                        if (setSelect.size() != 0) {
                                            GeneralFragment.this.binding.cbCheckbox.setChecked(true);
                                        }
                                    }
                                }
                            });
                        } else {
                            binding.geniusListCheckbox.setVisibility(View.GONE);
                            GeneralFragment.this.binding.clBatch.setVisibility(View.GONE);
                            view.setOnClickListener(v -> {
                                Bundle bundle = new Bundle();
                                bundle.putString("id", "" + geniusBean.getId());
                                nav(R.id.action_homeFragment_to_resumeInfoFragment, bundle);
                            });
                        }
                    }
                });
                // Button text and style follow is_contact: 0 gives the active "立即沟通", any other
                // value the greyed "已沟通".
                if (geniusBean.getIs_contact() == 0) {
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

                // Contacts this candidate alone through the communication endpoint and reloads the
                // list on success; a failure changes nothing.
                binding.geniuslistCommunication.setOnClickListener(v -> {
                    Map<Object, Object> map = new HashMap<>();
                    map.put("id", geniusBean.getId());
                    APIService.call(APIService.api().communication(APIUtil.requestMap(map)), new OnCallBack<Object>() {
                        @Override
                        public void onSuccess(Object o) {
                            refreshView.noAnimAutoRefresh();
                        }

                        @Override
                        public void onError(String message) {

                        }
                    });
                });
                // Reapplied because setOnClickListener makes the button clickable, which would
                // otherwise re-enable it for contacted candidates.
                binding.geniuslistCommunication.setClickable(geniusBean.getIs_contact() == 0);

            }
        });
        // Starts the first load through the view model.
        positionCategoryVM.startNoAnim(refreshView);

    }

    /**
     * Every list built here is placed into this layout's container, next to the batch bar,
     * select-all box and the count and price labels.
     */
    @Override
    protected int layout() {
        return R.layout.fragment_refresh;
    }
}
