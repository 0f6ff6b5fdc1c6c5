/*
 * Shows the position categories fetched from the server as a list grouped by first letter, with a
 * side letter bar that jumps to a group, and hands the tapped job's name and id back to the
 * calling screen. The adapter is built once around mProcessingBeanList, and initData later refills
 * that same list in place before notifying it. Tapping an item sets the result and closes the
 * screen.
 */
package com.cq1080.jianzhao.client_user.activity;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cq1080.jianzhao.Constants;
import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.adapter.JobAdapter;
import com.cq1080.jianzhao.base.BaseActivity;
import com.cq1080.jianzhao.bean.JobBean;
import com.cq1080.jianzhao.bean.JobProcessingBean;
import com.cq1080.jianzhao.databinding.ActivityJobSelectionBinding;
import com.cq1080.jianzhao.net.APIService;
import com.cq1080.jianzhao.net.APIUtil;
import com.cq1080.jianzhao.net.OnCallBack;
import com.cq1080.jianzhao.utils.JobProcessingUtil;
import com.cq1080.jianzhao.utils.PinyinComparator;
import com.skyscape.skyscape_view.sidebar.SideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class JobSelectionActivity extends BaseActivity<ActivityJobSelectionBinding> {

    /**
     * Shared with mJobAdapter by reference, so it must be cleared and refilled rather than
     * replaced, or the adapter would keep showing the old list.
     */
    private List<JobProcessingBean> mProcessingBeanList = new ArrayList<>();
    private LinearLayoutManager mLayoutManager;
    private JobAdapter mJobAdapter;
    private PinyinComparator pinyinComparator = new PinyinComparator();
    // 选择之后的信息
    private String mJobId, mJobBeanName;

    @Override
    protected void main() {
        mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // The adapter must exist before handleClick registers its item callback on it.
        mJobAdapter = new JobAdapter(mProcessingBeanList);
        binding.rv.setLayoutManager(mLayoutManager);
        binding.rv.setAdapter(mJobAdapter);

        initData();

    }

    @Override
    protected void handleClick() {
        binding.sidebar.setOnTouchingLetterChangedListener(new SideBarLinster());
        mJobAdapter.setJobBeanCallBack(jobBean -> {
            mJobBeanName = jobBean.getName();
            // The numeric id is turned into a string, so callers read the "id" extra with
            // getStringExtra.
            mJobId = jobBean.getId() + "";

            // Only the extras matter to the caller; the target class on this Intent plays no part
            // in delivering a result.
            setResult(RESULT_OK, new Intent(this, ApplytWorkInfoActivity.class)
                    .putExtra("name", mJobBeanName)
                    .putExtra("id", mJobId)
            );

            finish();
        });

        binding.ivBack.setOnClickListener(l -> {
            finish();
        });
    }

    /**
     * 获取数据并处理重组装
     */
    private void initData() {
        APIService.call(APIService.api()
                .getPositionCategory(APIUtil.requestMap(null)), new OnCallBack<List<JobBean>>() {
            @Override
            public void onSuccess(List<JobBean> jobBeans) {
                // Clearing first keeps a second response from adding its groups after the first
                // one's.
                mProcessingBeanList.clear();
                mProcessingBeanList.addAll(dataProcessing(jobBeans));

                // Pinyin ordering is applied on top of the alphabet-ordered grouping built by
                // dataProcessing.
                Collections.sort(JobProcessingUtil.filledData(mProcessingBeanList), pinyinComparator);
                mJobAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    /**
     * 数据转换
     *
     * @param list 原数据
     * @return 转换后成品
     */
    private List<JobProcessingBean> dataProcessing(List<JobBean> list) {
        List<JobProcessingBean> result = new ArrayList<>();
        // Groups come out in the order of Constants.ALPHABET; for example, jobs whose first
        // letters are "B", "A" and "B" give a group for A holding one job and a group for B
        // holding two.
        for (String s : Constants.ALPHABET) {
            JobProcessingBean jobProcessingBean = new JobProcessingBean();
            List<JobBean> jobBeansL = new ArrayList<>();
            for (JobBean jobBean : list) {
                // A job whose first letter matches no entry in ALPHABET lands in no group and is
                // dropped from the list.
                if (jobBean.getFirst().equals(s)) jobBeansL.add(jobBean);
            }

            // Letters with no jobs produce no group, so the side bar can name letters that have no
            // matching row.
            if (jobBeansL.size() > 0) {
                jobProcessingBean.setFirst(s);
                jobProcessingBean.setJobBeans(jobBeansL);
                result.add(jobProcessingBean);
            }
        }

        return result;
    }

    @Override
    protected int layout() {
        return R.layout.activity_job_selection;
    }

    /**
     * sideBar回调
     */
    private class SideBarLinster implements SideBar.OnTouchingLetterChangedListener {
        @Override
        public void onTouchingLetterChanged(String s) {
            // A result of -1 means no group starts with that letter; the list then stays where it
            // is instead of scrolling.
            int position = mJobAdapter.getPositionForSection(s.charAt(0));
            // An offset of 0 puts the group's first row at the top of the list rather than just
            // scrolling it into view.
            if (position != -1) mLayoutManager.scrollToPositionWithOffset(position, 0);
        }
    }
}
