/*
 * Lists the jobs of one group as tappable text cells from item_job_layout and colors the selected
 * job differently. This adapter holds no selection logic of its own. A tap passes the JobBean to
 * the OnItemLinster set with setOnItemLinster, and the owning adapter changes the flags and asks
 * for a redraw.
 */
package com.cq1080.jianzhao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.bean.JobBean;
import com.cq1080.jianzhao.imp.OnItemLinster;

import java.util.List;

public class JobItemAdapter extends RecyclerView.Adapter<JobItemAdapter.ViewHolder> {

    /**
     * Captured in onCreateViewHolder and needed in onBindViewHolder to resolve the text colors.
     */
    private Context mContext;

    /**
     * The group's own list, kept by reference, so flag changes made by the owner show up on the
     * next bind.
     */
    private List<JobBean> mJobBeanList;

    // 监听器
    private OnItemLinster<JobBean> mOnItemLinster;

    public JobItemAdapter(List<JobBean> jobBeanList) {
        this.mJobBeanList = jobBeanList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_job_layout, parent, false);
        return new ViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        JobBean jobBean = mJobBeanList.get(position);
        // A job with a null or empty name gets its text view hidden with GONE instead of showing a
        // blank label.
        if (jobBean.getName() != null && jobBean.getName().length() > 0) {
            holder.mTvJob.setText(jobBean.getName());
            holder.mTvJob.setVisibility(View.VISIBLE);
            // Both branches set alpha and color, so a recycled cell never keeps the look of its
            // previous job; a selected job shows at half opacity in c_3DBCE4.
            if (jobBean.isSelected()) {
                holder.mTvJob.setAlpha(0.5f);
                holder.mTvJob.setTextColor(mContext.getColor(R.color.c_3DBCE4));
            } else {
                holder.mTvJob.setAlpha(1f);
                holder.mTvJob.setTextColor(mContext.getColor(R.color.c_666666));
            }
        } else {
            holder.mTvJob.setVisibility(View.GONE);
        }

        holder.mTvJob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at tap time, so with none set a tap changes nothing; the
                // handler gets the JobBean bound to this position.
                if (mOnItemLinster != null) {
                    mOnItemLinster.onClick(jobBean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items instead of failing.
        return mJobBeanList == null ? 0 : mJobBeanList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView mTvJob;

        public ViewHolder(View itemView) {
            super(itemView);

            mTvJob = itemView.findViewById(R.id.tv_job);
        }
    }

    public void setOnItemLinster(OnItemLinster<JobBean> onItemLinster) {
        mOnItemLinster = onItemLinster;
    }

}
