/*
 * Shows job choices grouped under headings, with each group drawn as a title and a nested
 * three-column grid of jobs built by JobItemAdapter. Selection is single across all groups. When a
 * job in any grid is tapped, the handler clears the selected flag on every job in every group,
 * marks the tapped one, redraws all rows and forwards it to the callback set by
 * setJobBeanCallBack. getPositionForSection maps an index letter to the first group whose heading
 * starts with it.
 */
package com.cq1080.jianzhao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.bean.JobBean;
import com.cq1080.jianzhao.bean.JobProcessingBean;
import com.cq1080.jianzhao.imp.CallBack;
import com.cq1080.jianzhao.imp.OnItemLinster;

import java.util.ArrayList;
import java.util.List;

public class JobAdapter extends RecyclerView.Adapter<JobAdapter.ViewHolder> {

    /**
     * Taken from the parent in onCreateViewHolder, so it is only set after the first holder is
     * created; onBindViewHolder needs it for the grid layout manager.
     */
    private Context mContext;

    /**
     * Kept by reference; the selection handler changes the JobBean flags held inside these groups.
     */
    private List<JobProcessingBean> mProcessingBeanList;

    private boolean isAddDecoration = false;

    private CallBack<JobBean> mJobBeanCallBack;

    public JobAdapter(List<JobProcessingBean> mProcessingBeanList) {
        this.mProcessingBeanList = mProcessingBeanList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_job_select_layout, parent, false);
        return new ViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        JobProcessingBean processingBean = mProcessingBeanList.get(position);
        // A group with a null or empty job list is hidden with GONE rather than removed, so
        // adapter positions still equal list indexes, which getPositionForSection relies on.
        if (processingBean.getJobBeans() != null && processingBean.getJobBeans().size() != 0) {
            holder.mLlItem.setVisibility(View.VISIBLE);
            // 设置title
            holder.mTvTitle.setText(processingBean.getFirst());
            // 设置RV
            GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
            holder.mRvJob.setLayoutManager(layoutManager);
            JobItemAdapter jobItemAdapter = new JobItemAdapter(processingBean.getJobBeans());
            jobItemAdapter.setOnItemLinster(new OnItemLinster<JobBean>() {
                @Override
                public void onClick(JobBean jobBean) {
                    List<JobBean> jobBeanList = new ArrayList<>();
                    // Jobs are gathered from all groups, not only this row's group, so picking a
                    // job in one group also unselects a job picked earlier in another.
                    for (JobProcessingBean processingBean : mProcessingBeanList) {
                        jobBeanList.addAll(processingBean.getJobBeans());
                    }

                    for (JobBean bean : jobBeanList) {
                        bean.setSelected(false);
                    }

                    jobBean.setSelected(true);

                    // Rebinding every row rebuilds each nested JobItemAdapter, so the old pick
                    // loses its highlight and the new one gains it.
                    notifyDataSetChanged();

                    isAddDecoration = true;

                    if (mJobBeanCallBack != null) {
                        // The callback runs after the flags are updated, so the receiver sees the
                        // tapped job already marked as selected.
                        mJobBeanCallBack.onBack(jobBean);
                    }
                }
            });
            holder.mRvJob.setAdapter(jobItemAdapter);
        } else {
            holder.mLlItem.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mProcessingBeanList == null ? 0 : mProcessingBeanList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayout mLlItem;
        private final TextView mTvTitle;
        private final RecyclerView mRvJob;

        public ViewHolder(View itemView) {
            super(itemView);

            mLlItem = itemView.findViewById(R.id.ll_item);
            mTvTitle = itemView.findViewById(R.id.tv_title);
            mRvJob = itemView.findViewById(R.id.rv_job);
        }
    }

    public void setJobBeanCallBack(CallBack<JobBean> jobBeanCallBack) {
        mJobBeanCallBack = jobBeanCallBack;
    }

    // 自定义快速索引方法
    public int getPositionForSection(int firstIndex) {
        // A linear scan compares the uppercased first character of each heading with firstIndex as
        // a char code; for example, heading "b" gives 'B' (66), matches firstIndex 66 and returns
        // that row. The result is -1 when nothing matches, and an empty heading throws at
        // charAt(0).
        for (int i = 0; i < getItemCount(); i++) {
            JobProcessingBean cityInfoBean = mProcessingBeanList.get(i);
            char firstChar = cityInfoBean.getFirst().toUpperCase().charAt(0);
            if (firstChar == firstIndex) {
                return i;
            }
        }
        return -1;
    }

}
