/*
 * Search entry screen: it lists past keywords from the Room history table as flow-layout chips and
 * keeps the selected city in SPUtil. It saves each new keyword and opens SearchResultActivity with
 * it under "key". onResume reloads the history and rebuilds the list every time, so a keyword
 * saved just before leaving appears on return. historyList holds the last query result, and search
 * scans it to avoid inserting duplicates.
 */
package com.cq1080.jianzhao.client_user.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.cq1080.jianzhao.App;
import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseActivity;
import com.cq1080.jianzhao.client_all.activity.ChooseCityActivity;
import com.cq1080.jianzhao.databinding.ActivitySearchBinding;
import com.cq1080.jianzhao.databinding.ItemGvHistoryBinding;
import com.brirotia.refreshview.RVBindingAdapter;
import com.brirotia.refreshview.SuperBindingViewHolder;
import com.cq1080.jianzhao.sqlite.table.UserHistory;
import com.brirotia.refreshview.DensityUtil;
import com.cq1080.jianzhao.utils.SPUtil;
import com.skyscape.skyscape_view.decoration.SpacesItemDecoration;
import com.skyscape.skyscape_view.dialog.CentreDialog;
import com.skyscape.skyscape_view.layout_manager.FlowLayoutManager;

import java.util.List;

public class SearchActivity extends BaseActivity<ActivitySearchBinding> {
    private List<UserHistory> historyList;
    private RVBindingAdapter mAdapter;
    /**
     * Default written to SPUtil whenever no city is stored yet.
     */
    private String city = "重庆市";
    private CentreDialog mCentreDialog;

    @Override
    protected int layout() {
        return R.layout.activity_search;
    }

    @Override
    protected void main() {
        // Created once and reused by showTip for every clear-history prompt.
        mCentreDialog = new CentreDialog(this);
        getLifecycle().addObserver(mCentreDialog);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // History is reloaded here and not in main, so rows inserted by search show up after
        // coming back from the result page.
        getHistoryData();
        if (TextUtils.isEmpty(SPUtil.getString("city"))) {
            binding.tvCity.setText(city);
            SPUtil.setString("city", city);
        } else {
            binding.tvCity.setText(SPUtil.getString("city"));
        }
    }

    /**
     * Room 获取历史
     */
    private void getHistoryData() {
        // The list returned by getAll becomes historyList, which search later checks for an
        // existing identical keyword.
        historyList = App.mDb.historyDao().getAll();
        initHistory(historyList);
    }

    /**
     * 初始化历史记录
     */
    private void initHistory(List<UserHistory> historyList) {

        // Null and empty lists both hide the history section, but the adapter below is still built
        // and attached.
        if (historyList == null || historyList.size() == 0) {
            binding.rlHistory.setVisibility(View.GONE);
        } else {
            binding.rlHistory.setVisibility(View.VISIBLE);
        }

        // A new adapter is created on every reload and replaces the old one on the RecyclerView.
        mAdapter = new RVBindingAdapter<UserHistory>(this, 0) {
            @Override
            public void setPresentor(SuperBindingViewHolder holder, int position) {
                ItemGvHistoryBinding historyBinding = (ItemGvHistoryBinding) holder.getBinding();
                historyBinding.historyItem.setText(getDataList().get(position).key);

                // Tapping a chip puts its keyword in the box and runs search. search finds the
                // keyword already in historyList, so no duplicate row is inserted.
                holder.itemView.setOnClickListener(v -> {
                    //解析得到关键字，再进行查询
                    binding.editSearch.setText(getDataList().get(position).key);
                    search();
                });

            }

            @Override
            public int getLayoutId() {
                return R.layout.item_gv_history;
            }
        };

        mAdapter.setDataList(historyList);

        FlowLayoutManager flowLayoutManager = new FlowLayoutManager();

        // Spacing is added only when the view has no decoration yet, so repeated onResume calls do
        // not stack extra gaps.
        if (binding.rvHistory.getItemDecorationCount() > 0) {
            if (binding.rvHistory.getItemDecorationAt(0) == null) {
                binding.rvHistory.addItemDecoration(new SpacesItemDecoration(DensityUtil.dp2px(15), 0, DensityUtil.dp2px(15)));
            }
        } else {
            binding.rvHistory.addItemDecoration(new SpacesItemDecoration(DensityUtil.dp2px(15), 0, DensityUtil.dp2px(15)));
        }
        binding.rvHistory.setLayoutManager(flowLayoutManager);

        binding.rvHistory.setAdapter(mAdapter);
    }

    @Override
    protected void handleClick() {

        // tvSearch closes the screen rather than searching; the keyboard's search action starts a
        // search.
        binding.tvSearch.setOnClickListener(s -> finish());

        binding.ivDel.setOnClickListener(v -> {
            //清空所有历史记录
            showTip();
        });

        binding.editSearch.addTextChangedListener(new SearchTextWatcher());

        binding.tvCity.setOnClickListener(s -> {
            //跳转到选择城市
            Intent intent = new Intent(this, ChooseCityActivity.class);
            startActivityForResult(intent, 1);
        });

        binding.editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is consumed. Other actions return false so the
                // default editor handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    return true;
                }
                return false;
            }
        });

        binding.ivCancel.setOnClickListener(v -> {
            binding.editSearch.setText("");
        });
    }

    /**
     * 点击删除图标删除全部搜索历史时弹出提示框
     */
    private void showTip() {
        mCentreDialog
                .builder()
                .setTitle("是否清除所有搜索历史")
                .setNegativeButton(null)
                .setPositiveButton(s -> {
                    // Rows are deleted from Room first, then the shown list is emptied and the
                    // section hidden, so the screen matches the table without a reload.
                    App.mDb.historyDao().deleteAll();
                    mAdapter.getDataList().clear();
                    mAdapter.notifyDataSetChanged();
                    binding.rlHistory.setVisibility(View.GONE);
                })
                .show();
    }

    /**
     * 搜索
     */
    private void search() {
        // The keyword is trimmed, so "  java " is stored and searched as "java". Matching is exact
        // and case-sensitive: "Java" would be saved as a separate entry.
        String key = binding.editSearch.getText().toString().trim();
        if (!TextUtils.isEmpty(key)) {
            //存储搜索关键字
            boolean isSaved = true;
            for (UserHistory history : historyList) {
                if (history.key.equals(key)) {
                    isSaved = false;
                    break;
                }
            }
            if (isSaved) {
                // historyList is not updated here. The new row reaches the list on the next
                // onResume.
                App.mDb.historyDao().insert(new UserHistory(key));
            }
            //跳转到搜索结果页面
            startActivity(new Intent(this, SearchResultActivity.class).putExtra("key", key));
        } else {
            toast("请输入搜索内容");
        }
    }

    /**
     * 选择城市
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 (city picker) with RESULT_OK is handled; a cancelled pick keeps the
        // current city.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                //得到城市信息
                refreshCity(data);
            }
        }
    }

    private void refreshCity(Intent data) {
        // The city is written to the shared "city" key, which onResume here and in
        // SearchResultActivity both read.
        String city = data.getStringExtra("city");
        binding.tvCity.setText(city);
        SPUtil.setString("city", city);
    }

    /**
     * 输入框文字变化时切换清除按钮的显示
     */
    class SearchTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The clear icon is visible only while the box holds text.
            if (TextUtils.isEmpty(s.toString())) {
                binding.ivCancel.setVisibility(View.GONE);
            }else {
                binding.ivCancel.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }
}
