/*
 * Runs one search screen for two kinds of host activity: the host's type chooses the history
 * table, the search endpoint and the result row type. On start it hides the host's bottom
 * navigation and fills a flow-laid history grid from LiveData in an activity-scoped
 * SearchHistoryVM, trimming stored history back to ten entries. Submitting from the keyboard, or
 * tapping a history entry, swaps the history panel for a result list and starts a paged refresh
 * through RefreshViewUtil; only keyboard submission also saves the query. Each result row has a
 * contact button that posts the row's id and, on success, marks the row contacted. Clearing the
 * box brings the history panel back.
 */
package com.cq1080.jianzhao.client_enterprise.fragment.home.child;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseFragment;
import com.cq1080.jianzhao.bean.GeniusBean;
import com.cq1080.jianzhao.bean.ProfessionalRecommendUser;
import com.cq1080.jianzhao.client_all.util.RefreshViewUtil;
import com.cq1080.jianzhao.client_enterprise.DbDao.SchoolSearchHistoryDB;
import com.cq1080.jianzhao.client_enterprise.DbDao.SearchHistoryDB;
import com.cq1080.jianzhao.client_enterprise.activity.EnterpriseMainActivity;
import com.cq1080.jianzhao.client_enterprise.vm.SearchHistoryVM;
import com.cq1080.jianzhao.client_school.activity.SchoolActivity;
import com.cq1080.jianzhao.databinding.FragmentSearchBinding;
import com.cq1080.jianzhao.databinding.ItemGvHistoryBinding;
import com.cq1080.jianzhao.databinding.ItemRvGeniuslistBinding;
import com.cq1080.jianzhao.net.APIService;
import com.cq1080.jianzhao.net.APIUtil;
import com.cq1080.jianzhao.net.OnCallBack;
import com.brirotia.refreshview.BR;
import com.brirotia.refreshview.DensityUtil;
import com.brirotia.refreshview.RVBindingAdapter;
import com.brirotia.refreshview.RefreshView;
import com.brirotia.refreshview.SuperBindingViewHolder;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.skyscape.skyscape_view.decoration.SpacesItemDecoration;
import com.skyscape.skyscape_view.dialog.CentreDialog;
import com.skyscape.skyscape_view.layout_manager.FlowLayoutManager;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every branch that depends on the host tests for EnterpriseMainActivity and treats any other host
 * as the school side, so the two paths must be kept in step when either changes.
 */
public class SearchFragment extends BaseFragment<FragmentSearchBinding> {
    /**
     * Backs the history grid. The LiveData observer replaces its contents on each change, and row
     * clicks read from it by adapter position, so it must hold the same entries the adapter was
     * last given.
     */
    private List<SearchHistoryDB> historyList;
    SearchHistoryVM searchHistoryVM;
    /**
     * Taken from util on each enterprise search and read later by the network callbacks to show or
     * remove the no-data view.
     */
    RefreshView<GeniusBean> refreshView;
    /**
     * The school-side counterpart of refreshView, set by searchSchoolList and read by its
     * callbacks.
     */
    RefreshView<ProfessionalRecommendUser> schoolRefreshView;
    /**
     * Created lazily on the first enterprise search and reused for later searches on the same
     * RecyclerView.
     */
    private RefreshViewUtil<GeniusBean> util;
    /**
     * Created lazily on the first school search, like util.
     */
    private RefreshViewUtil<ProfessionalRecommendUser> SchoolUtil;

    @Override
    protected int layout() {
        return R.layout.fragment_search;
    }

    @Override
    public boolean setUseBaseTitle() {
        return false;
    }

    @Override
    protected void main() {
        // Scoping to the activity rather than the fragment means this view model is shared with
        // anything else in the same activity and outlives this fragment.
        searchHistoryVM = new ViewModelProvider(mActivity).get(SearchHistoryVM.class);
        // Any host that is not EnterpriseMainActivity is cast to SchoolActivity, so the fragment
        // may only be shown inside one of these two activities.
        if (mActivity instanceof EnterpriseMainActivity) {
            ((EnterpriseMainActivity) mActivity).getNavView().setVisibility(View.GONE);
        } else {
            ((SchoolActivity) mActivity).getNavView().setVisibility(View.GONE);
        }
        Gson gson = new Gson();
        // Sets up the history grid and subscribes to history LiveData before any search can run.
        initview();
    }

    @Override
    protected void handleClick() {
        // A single editor-action listener handles both the empty-input warning and the search
        // submission.
        binding.searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            // The blank check runs before the action id is tested, so any editor action on blank
            // or whitespace-only text shows the toast and consumes the event.
            if (binding.searchEdit.getText().toString().trim().isEmpty()) {
                toast("请输入内容");
                return true;
            }
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The keyboard is hidden before the search so the result list is not covered by
                // the soft input.
                hideKeyboard(binding.searchEdit);
                if (mActivity instanceof EnterpriseMainActivity) {
                    searchList();
                } else {
                    searchSchoolList();
                }
                // Saving happens after the search starts and stores the untrimmed text, so " java
                // " is saved with its spaces while the search key sent is "java".
                savaHistory();
                return true;
            }
            return false;
        });

        // Hiding the keyboard before popping keeps the soft input from staying open over the
        // previous screen.
        binding.cancel.setOnClickListener(v -> {
            hideKeyboard(binding.searchEdit);
            controller.popBackStack();
        });

        binding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only text counts as empty, so typing "  " hides the delete icon and
                // shows the history panel again.
                if (s != null && !s.toString().trim().equals("")) {
                    binding.imgDelete.setVisibility(View.VISIBLE);
                    // The click listener is set again on every non-blank edit; setting the text to
                    // "" re-enters this watcher with empty text, which then runs the else branch.
                    binding.imgDelete.setOnClickListener(v -> {
                        binding.searchEdit.setText("");
                    });
                } else {
                    binding.imgDelete.setVisibility(View.GONE);
                    // INVISIBLE rather than GONE keeps the result list's space in the layout while
                    // history is shown.
                    binding.historyLayout.setVisibility(View.VISIBLE);
                    binding.rvSearchList.setVisibility(View.INVISIBLE);
                }
            }
        });

        if (mActivity instanceof EnterpriseMainActivity) {
            // The enterprise host clears its own history table; the school branch below clears the
            // separate school table.
            binding.deleteHistory.setOnClickListener(view1 -> {
                new CentreDialog(mActivity).builder().setCancelable(true).setCancelOutside(true).setTitle("确定删除吗").setNegativeButton(view12 -> {
                }).setPositiveButton(view12 -> Observable.create(new ObservableOnSubscribe<Object>() {
                    @Override
                    public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                        searchHistoryVM.deleteLiveDataHistory();
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe()).show();
            });
        } else {
            binding.deleteHistory.setOnClickListener(view1 -> {
                new CentreDialog(mActivity).builder().setCancelable(true).setCancelOutside(true).setTitle("确定删除吗").setNegativeButton(view12 -> {
                }).setPositiveButton(view12 -> Observable.create(new ObservableOnSubscribe<Object>() {
                    @Override
                    public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                        searchHistoryVM.deleteSchoolLiveDataHistory();
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe()).show();
            });
        }
    }

    public void initview() {
        historyList = new ArrayList<>();
        // Items are bound from the adapter's own data list, while the click handler reads
        // historyList; both hold the same entries because the observers refresh the adapter with
        // historyList.
        RVBindingAdapter<SearchHistoryDB> adapter = new RVBindingAdapter<SearchHistoryDB>(mActivity, 0) {
            @Override
            public int getLayoutId() {
                return R.layout.item_gv_history;
            }

            @Override
            public void setPresentor(SuperBindingViewHolder holder, int i) {
                ItemGvHistoryBinding itemGvHistoryBinding = (ItemGvHistoryBinding) holder.getBinding();
                itemGvHistoryBinding.historyItem.setText(getDataList().get(i).getHistory());
                // Picking an entry fills the box and searches it directly without calling
                // savaHistory, so re-running a saved query does not add a duplicate row.
                holder.itemView.setOnClickListener(v -> {
                    SearchFragment.this.binding.searchEdit.setText(historyList.get(i).getHistory());
                    // Puts the caret after the inserted text so further typing appends to it.
                    SearchFragment.this.binding.searchEdit.setSelection(SearchFragment.this.binding.searchEdit.getText().length());
                    if (SearchFragment.this.mActivity instanceof EnterpriseMainActivity) {
                        searchList();
                    } else {
                        searchSchoolList();
                    }
                });
            }
        };
        //初始化
        adapter.refresh(historyList);
        FlowLayoutManager layoutManager = new FlowLayoutManager();
        if (binding.historyGrid.getItemDecorationCount() > 0) {
            if (binding.historyGrid.getItemDecorationAt(0) == null) {
                binding.historyGrid.addItemDecoration(new SpacesItemDecoration(DensityUtil.dp2px(15), 0, DensityUtil.dp2px(15)));
            }
        } else {
            // With no decoration present yet, adds 15dp spacing on two sides of each history item.
            binding.historyGrid.addItemDecoration(new SpacesItemDecoration(DensityUtil.dp2px(15), 0, DensityUtil.dp2px(15)));
        }
        binding.historyGrid.setLayoutManager(layoutManager);
        binding.historyGrid.setAdapter(adapter);
        if (mActivity instanceof EnterpriseMainActivity) {
            // Observing with the fragment as owner ties the subscription to this fragment's
            // lifecycle even though the view model is activity-scoped.
            searchHistoryVM.getLiveDataStudent().observe(this, new Observer<List<SearchHistoryDB>>() {
                @Override
                public void onChanged(List<SearchHistoryDB> list) {
                    historyList.clear();
                    historyList.addAll(list);
                    // History is capped at ten: with 13 rows, excess is 13 - 10 = 3, and
                    // deleteTenOutside(3) runs on an io thread. This callback still shows all 13
                    // rows, because the deletion has not finished yet.
                    if (historyList.size() > 10) {
                        final int excess = historyList.size() - 10;
                        Observable.create(new ObservableOnSubscribe<Object>() {
                            @Override
                            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                                searchHistoryVM.deleteTenOutside(excess);
                            }
                        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
                    }
                    // Refreshes the grid with the full list received, including any rows that are
                    // about to be trimmed.
                    adapter.refresh(historyList);
                }
            });
        } else {
            // The school host reads its own history LiveData and applies the same ten-entry cap.
            searchHistoryVM.getLiveSchoolDataStudent().observe(this, new Observer<List<SchoolSearchHistoryDB>>() {
                @Override
                public void onChanged(List<SchoolSearchHistoryDB> list) {
                    historyList.clear();
                    historyList.addAll(list);
                    if (historyList.size() > 10) {
                        // The same worked case applies here: 12 rows gives an excess of 2, which
                        // is passed to deleteSchoolTenOutside.
                        final int excess = historyList.size() - 10;
                        Observable.create(new ObservableOnSubscribe<Object>() {
                            @Override
                            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                                searchHistoryVM.deleteSchoolTenOutside(excess);
                            }
                        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
                    }
                    adapter.refresh(historyList);
                }
            });
        }
    }

    //保存历史
    private void savaHistory() {
        // The host type decides which table receives the entry; both kinds of row store the raw
        // box text and the current time in epoch milliseconds.
        if (mActivity instanceof EnterpriseMainActivity) {
            SearchHistoryDB searchHistoryDB = new SearchHistoryDB();
            searchHistoryDB.setHistory(binding.searchEdit.getText().toString());
            searchHistoryDB.setDate(System.currentTimeMillis());
            Observable.create(new ObservableOnSubscribe<Object>() {
                @Override
                public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                    // The insert runs off the main thread, and the history observer then picks up
                    // the new row.
                    searchHistoryVM.insertLiveDataHistory(searchHistoryDB);
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
        } else {
            SchoolSearchHistoryDB searchHistoryDB = new SchoolSearchHistoryDB();
            searchHistoryDB.setHistory(binding.searchEdit.getText().toString());
            searchHistoryDB.setDate(System.currentTimeMillis());
            Observable.create(new ObservableOnSubscribe<Object>() {
                @Override
                public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                    // The school insert follows the same path into the school table.
                    searchHistoryVM.insertSchoolLiveDataHistory(searchHistoryDB);
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
        }

    }

    /**
     * Shows the enterprise search results: hides history, shows the list, and starts a refresh
     * whose callbacks call getPositionRecommendUser.
     */
    public void searchList() {
        binding.historyLayout.setVisibility(View.INVISIBLE);
        binding.rvSearchList.setVisibility(View.VISIBLE);
        // The RefreshViewUtil is reused, but createAdapter, handleRefresh and setCallBack run
        // again on every search.
        if (util == null) {
            util = new RefreshViewUtil<>(mActivity, binding.rvSearchList);
        }
        refreshView = util.getRefreshView();
        // autoRefresh starts the refresh that reaches requestRefresh below; page numbers come from
        // RefreshViewUtil.
        refreshView.autoRefresh();
        util.createAdapter(R.layout.item_rv_geniuslist, BR.geniusBean).handleRefresh().setCallBack(new RefreshViewUtil.AllCallBack<GeniusBean>() {
            @Override
            public void requestLoadMore(int page, int pageSize, RefreshLayout layout, RVBindingAdapter<GeniusBean> adapter) {
                // The key is read from the box when each page is requested, so load-more after an
                // edit uses the new text rather than the text originally searched.
                Map<Object, Object> map = new HashMap<>();
                map.put("page", page);
                map.put("key", binding.searchEdit.getText().toString().trim());
                APIService.call(APIService.api().getPositionRecommendUser(APIUtil.requestMap(map)), new OnCallBack<List<GeniusBean>>() {
                    @Override
                    public void onSuccess(List<GeniusBean> data) {
                        // A non-empty page is appended and clears any no-data view; an empty or
                        // null page just ends the footer and leaves the loaded rows in place.
                        if (data != null && data.size() > 0) {
                            refreshView.removeNoDataView();
                            adapter.loadMore(data);
                        } else {
                            layout.finishLoadMore();
                        }
                        layout.finishLoadMore();
                    }

                    @Override
                    public void onError(String msg) {
                        // A failed load-more keeps the rows already shown, ends the footer and
                        // shows the server message.
                        layout.finishLoadMore();
                        ToastUtil.toastLongMessage(msg);
                    }
                });

            }

            @Override
            public void requestRefresh(int page, int pageSize, RefreshLayout layout, RVBindingAdapter<GeniusBean> adapter) {
                Map<Object, Object> map = new HashMap<>();
                map.put("page", page);
                // Refresh trims the text, as load-more does.
                map.put("key", binding.searchEdit.getText().toString().trim());
                APIService.call(APIService.api().getPositionRecommendUser(APIUtil.requestMap(map)), new OnCallBack<List<GeniusBean>>() {
                    @Override
                    public void onSuccess(List<GeniusBean> data) {
                        // A first page with rows replaces the list; an empty or null first page
                        // shows the no-data view instead.
                        if (data != null && data.size() > 0) {
                            refreshView.removeNoDataView();
                            adapter.refresh(data);
                        } else {
                            refreshView.showNoDataView();
                        }
                        layout.finishRefresh();

                    }

                    @Override
                    public void onError(String msg) {
                        // A failed enterprise refresh ends the spinner, shows the no-data view and
                        // toasts the message, unlike the school refresh, which only toasts.
                        layout.finishRefresh();
                        refreshView.removeNoDataView();
                        refreshView.showNoDataView();
                        ToastUtil.toastLongMessage(msg);
                    }
                });
            }

            @Override
            public void setPresentor(SuperBindingViewHolder holder, GeniusBean bean, int viewType, RVBindingAdapter<GeniusBean> adapter) {
                // Rows are bound by hand from the bean rather than through the binding variable.
                ItemRvGeniuslistBinding geniuslistBinding = (ItemRvGeniuslistBinding) holder.getBinding();
                Glide.with(mActivity).load(bean.getAvatar()).into(geniuslistBinding.avatar);
                geniuslistBinding.name.setText(bean.getName());
                geniuslistBinding.age.setText(bean.getAge() + "岁");
                geniuslistBinding.education.setText(bean.getEducation());
                geniuslistBinding.experience.setText(bean.getYears_working() + "年");
                geniuslistBinding.job.setText("求职意向:" + bean.getApply_position());
                // The current position and company are joined with a middle dot.
                geniuslistBinding.company.setText(bean.getNew_position_name() + "·" + bean.getNew_company_name());
                // is_contact 0 means not yet contacted, which gives an active blue label; any
                // other value gives the grey contacted label and style.
                if (bean.getIs_contact() == 0) {
                    geniuslistBinding.geniuslistCommunication.setText("立即沟通");
                    geniuslistBinding.geniuslistCommunication.setTextColor(ContextCompat.getColor(mActivity, R.color.c_4DA2DF));
                    geniuslistBinding.geniuslistCommunication.setBackgroundResource(R.drawable.communication);
                    geniuslistBinding.geniuslistCommunication.setClickable(true);
                } else {
                    geniuslistBinding.geniuslistCommunication.setText("已沟通");
                    geniuslistBinding.geniuslistCommunication.setTextColor(ContextCompat.getColor(mActivity, R.color.c_B3B7BA));
                    geniuslistBinding.geniuslistCommunication.setBackgroundResource(R.drawable.communication_selected);
                    geniuslistBinding.geniuslistCommunication.setClickable(false);
                }
                // setOnClickListener makes the view clickable again after setClickable(false), so
                // the early return is what stops contacted rows from sending another request.
                geniuslistBinding.geniuslistCommunication.setOnClickListener(v -> {
                    if (bean.getIs_contact() != 0) return;
                    Map<Object, Object> map = new HashMap<>();
                    // Sends this item's id. On success the row is marked contacted and rebound.
                    map.put("id", bean.getId());
                    APIService.call(APIService.api().communication(APIUtil.requestMap(map)), new OnCallBack<Object>() {
                        @Override
                        public void onSuccess(Object data) {
                            // Changing the local bean lets the rebind show the contacted style
                            // without reloading the page. If the call fails, the error callback
                            // does nothing, so the button stays active and can be tapped again.
                            bean.setIs_contact(1);
                            adapter.notifyItemChanged(viewType);
                        }

                        @Override
                        public void onError(String msg) {

                        }
                    });
                });
            }

        });
    }

    /**
     * The school-side search has the same flow as searchList but calls the searchUser endpoint and
     * shows ProfessionalRecommendUser rows.
     */
    public void searchSchoolList() {
        binding.historyLayout.setVisibility(View.INVISIBLE);
        binding.rvSearchList.setVisibility(View.VISIBLE);
        // Created once and reused, like util in searchList.
        if (SchoolUtil == null) {
            SchoolUtil = new RefreshViewUtil<>(mActivity, binding.rvSearchList);
        }
        schoolRefreshView = SchoolUtil.getRefreshView();
        schoolRefreshView.autoRefresh();
        SchoolUtil.createAdapter(R.layout.item_rv_geniuslist, BR.professionalRecommendUser).handleRefresh().setCallBack(new RefreshViewUtil.AllCallBack<ProfessionalRecommendUser>() {
            @Override
            public void requestLoadMore(int page, int pageSize, RefreshLayout layout, RVBindingAdapter<ProfessionalRecommendUser> adapter) {
                Map<Object, Object> map = new HashMap<>();
                map.put("page", page);
                // As on the enterprise side, the key is read from the box at request time.
                map.put("key", binding.searchEdit.getText().toString().trim());
                APIService.call(APIService.api().searchUser(APIUtil.requestMap(map)), new OnCallBack<List<ProfessionalRecommendUser>>() {
                    @Override
                    public void onSuccess(List<ProfessionalRecommendUser> data) {
                        // A non-empty page is appended before the no-data view is removed; an
                        // empty page only ends the footer.
                        if (data != null && data.size() > 0) {
                            adapter.loadMore(data);
                            schoolRefreshView.removeNoDataView();
                        } else {
                            layout.finishLoadMore();
                        }
                        layout.finishLoadMore();
                    }

                    @Override
                    public void onError(String msg) {
                        // A load-more failure here stops the footer and shows a toast.
                        layout.finishLoadMore();
                        ToastUtil.toastLongMessage(msg);
                    }
                });

            }

            @Override
            public void requestRefresh(int page, int pageSize, RefreshLayout layout, RVBindingAdapter<ProfessionalRecommendUser> adapter) {
                Map<Object, Object> map = new HashMap<>();
                map.put("page", page);
                map.put("key", binding.searchEdit.getText().toString().trim());
                APIService.call(APIService.api().searchUser(APIUtil.requestMap(map)), new OnCallBack<List<ProfessionalRecommendUser>>() {
                    @Override
                    public void onSuccess(List<ProfessionalRecommendUser> data) {
                        // A non-empty first page replaces the list; an empty or null one shows the
                        // no-data view.
                        if (data != null && data.size() > 0) {
                            schoolRefreshView.removeNoDataView();
                            adapter.refresh(data);
                        } else {
                            schoolRefreshView.showNoDataView();
                        }
                        layout.finishRefresh();

                    }

                    @Override
                    public void onError(String msg) {
                        // A refresh failure here stops the spinner and shows a toast.
                        layout.finishRefresh();
                        ToastUtil.toastLongMessage(msg);
                    }
                });
            }

            @Override
            public void setPresentor(SuperBindingViewHolder holder, ProfessionalRecommendUser bean, int viewType, RVBindingAdapter<ProfessionalRecommendUser> adapter) {
                ItemRvGeniuslistBinding geniuslistBinding = (ItemRvGeniuslistBinding) holder.getBinding();
                // Uses the same row layout as the enterprise list but fills it with school data.
                Glide.with(mActivity).load(bean.getAvatar()).into(geniuslistBinding.avatar);
                geniuslistBinding.name.setText(bean.getName());
                geniuslistBinding.age.setText(bean.getAge() + "岁");
                geniuslistBinding.education.setText(bean.getEducation());
                geniuslistBinding.experience.setText(bean.getYears_working() + "年");
                // School rows show the intended major in the line that enterprise rows use for the
                // intended position.
                geniuslistBinding.job.setText("意向专业:" + bean.getProfessional_category_name());
                // Both lists inflate the same row layout, and school rows have no company line to
                // show, so the view is hidden here.
                geniuslistBinding.company.setVisibility(View.GONE);
                // Uses the same contact-state styling as the enterprise rows: 0 shows the active
                // label, anything else the grey contacted one.
                if (bean.getIs_contact() == 0) {
                    geniuslistBinding.geniuslistCommunication.setText("立即沟通");
                    geniuslistBinding.geniuslistCommunication.setTextColor(ContextCompat.getColor(mActivity, R.color.c_4DA2DF));
                    geniuslistBinding.geniuslistCommunication.setBackgroundResource(R.drawable.communication);
                    geniuslistBinding.geniuslistCommunication.setClickable(true);
                } else {
                    geniuslistBinding.geniuslistCommunication.setText("已沟通");
                    geniuslistBinding.geniuslistCommunication.setTextColor(ContextCompat.getColor(mActivity, R.color.c_B3B7BA));
                    geniuslistBinding.geniuslistCommunication.setBackgroundResource(R.drawable.communication_selected);
                    geniuslistBinding.geniuslistCommunication.setClickable(false);
                }
                geniuslistBinding.geniuslistCommunication.setOnClickListener(v -> {
                    // As on the enterprise side, this guard is what blocks a second contact
                    // request, because setting the listener makes the view clickable again.
                    if (bean.getIs_contact() != 0) return;
                    Map<Object, Object> map = new HashMap<>();
                    map.put("id", bean.getId());
                    APIService.call(APIService.api().communication(APIUtil.requestMap(map)), new OnCallBack<Object>() {
                        @Override
                        public void onSuccess(Object data) {
                            // Marks the row contacted locally so the rebind switches it to the
                            // grey style; a failed call leaves the row unchanged.
                            bean.setIs_contact(1);
                            adapter.notifyItemChanged(viewType);
                        }

                        @Override
                        public void onError(String msg) {

                        }
                    });
                });
            }

        });
    }

    public void hideKeyboard(View v) {
        // Uses the given view's window token, so the view passed in must be attached to a window
        // for the keyboard to close.
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }
}
