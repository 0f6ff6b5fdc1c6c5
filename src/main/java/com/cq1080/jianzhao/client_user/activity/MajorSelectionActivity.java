/*
 * Lets the user pick one major from a server list grouped by first letter and returns the choice
 * to the caller. initData fetches JobBean items, and dataProcessing groups them into one
 * JobProcessingBean per letter, in Constants.ALPHABET order. JobAdapter renders
 * mProcessingBeanList, the shared list it was built on. The side bar scrolls to a letter's
 * section. Picking an item sets RESULT_OK with "name" and "id" extras and finishes.
 */
package com.cq1080.jianzhao.client_user.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cq1080.jianzhao.Constants;
import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.adapter.JobAdapter;
import com.cq1080.jianzhao.base.BaseActivity;
import com.cq1080.jianzhao.bean.JobBean;
import com.cq1080.jianzhao.bean.JobProcessingBean;
import com.cq1080.jianzhao.databinding.ActivityMajorSelectionBinding;
import com.cq1080.jianzhao.net.APIService;
import com.cq1080.jianzhao.net.APIUtil;
import com.cq1080.jianzhao.net.OnCallBack;
import com.cq1080.jianzhao.utils.JobProcessingUtil;
import com.cq1080.jianzhao.utils.PinyinComparator;
import com.skyscape.skyscape_view.sidebar.SideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MajorSelectionActivity extends BaseActivity<ActivityMajorSelectionBinding>{

    private LinearLayoutManager mLayoutManager;
    private JobAdapter mJobAdapter;
    /**
     * The same instance is passed to JobAdapter, so it is cleared and refilled in place rather
     * than replaced; this is how the adapter sees new data.
     */
    private List<JobProcessingBean> mProcessingBeanList = new ArrayList<>();
    private PinyinComparator pinyinComparator = new PinyinComparator();
    private String mJobBeanName,mJobId;

    @Override
    protected int layout() {
        return R.layout.activity_major_selection;
    }

    @Override
    protected void main() {
        mLayoutManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL, false);
        mJobAdapter = new JobAdapter(mProcessingBeanList);
        binding.rv.setLayoutManager(mLayoutManager);
        binding.rv.setAdapter(mJobAdapter);
        // Called after the adapter is attached, so the notifyDataSetChanged in the callback has a
        // list view to update.
        initData();
    }

    @Override
    protected void handleClick() {
        binding.sidebar.setOnTouchingLetterChangedListener(new SideBarLinster());
        mJobAdapter.setJobBeanCallBack(jobBean ->{
            mJobBeanName = jobBean.getName();
            mJobId = jobBean.getId()+"";
            // Both extras are Strings; the numeric id is turned into text with +"", so callers
            // must read "id" as a String.
            setResult(Activity.RESULT_OK,new Intent(MajorSelectionActivity.this,
                    ApplyEducationInfoActivity.class)
                    .putExtra("name",mJobBeanName)
                    .putExtra("id",mJobId));
            finish();
        });

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initData(){
        String type = getIntent().getStringExtra("type");
        // Only the "education" type changes the title; a null or any other value keeps the
        // layout's title.
        if (type != null && type.equals("education"))
            binding.tvTitle.setText("专业选择");
        APIService.call(APIService.api().getSchoolProfessional(APIUtil.requestMap(null)),
                new OnCallBack<List<JobBean>>() {
                    @Override
                    public void onSuccess(List<JobBean> jobBeans) {
                        mProcessingBeanList.clear();
                        mProcessingBeanList.addAll(dataProcessing(jobBeans));
                        Collections.sort(JobProcessingUtil.filledData(mProcessingBeanList),pinyinComparator);
                        mJobAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(String error) {}
                });
    }

    private List<JobProcessingBean> dataProcessing(List<JobBean> jobBeans){
        List<JobProcessingBean> list = new ArrayList<>();
        // Builds groups in ALPHABET order and keeps server order within a letter. For items whose
        // first letters are "B", "A", "B", the result is A:[the A item] and B:[both B items, in
        // their original order]. Letters with no items get no group, and items whose first letter
        // is not in ALPHABET are dropped.
        for (String str : Constants.ALPHABET){
            JobProcessingBean bean = new JobProcessingBean();
            List<JobBean> beanList = new ArrayList<>();
            for (JobBean jobBean : jobBeans){
                if (jobBean.getFirst().equals(str)){
                    beanList.add(jobBean);
                }
            }
            if (beanList.size() > 0){
                bean.setFirst(str);
                bean.setJobBeans(beanList);
                list.add(bean);
            }
        }
        return list;
    }

    private class SideBarLinster implements SideBar.OnTouchingLetterChangedListener{
        @Override
        public void onTouchingLetterChanged(String s) {
            // Looks up the section by the first character of the touched letter; -1 means that
            // letter has no section, so the list does not move.
            int position = mJobAdapter.getPositionForSection(s.charAt(0));
            if (position != -1) {
                mLayoutManager.scrollToPositionWithOffset(position, 0);
            }
        }
    }


}
