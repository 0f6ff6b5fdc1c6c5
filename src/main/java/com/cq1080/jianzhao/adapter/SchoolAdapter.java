/*
 * Shows school majors grouped under headings, with each group drawn as a title and a nested
 * three-column vertical grid built by SchoolItemAdapter. Selection is single across all groups. A
 * tap on any major clears the selected flag on every major in every group, marks the tapped one,
 * redraws all rows and forwards it to the callback set by setSchoolBeanCallBack.
 * getPositionForSection maps an index letter to the first group whose heading starts with it, and
 * the rows reuse the job selection layout item_job_select_layout.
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
import com.cq1080.jianzhao.bean.SchoolProcessingBean;
import com.cq1080.jianzhao.bean.SchoolProfessional;
import com.cq1080.jianzhao.imp.CallBack;
import com.cq1080.jianzhao.imp.OnItemLinster;

import java.util.ArrayList;
import java.util.List;

public class SchoolAdapter extends RecyclerView.Adapter<SchoolAdapter.ViewHolder> {

    /**
     * Set from the parent in onCreateViewHolder; onBindViewHolder uses it to build each grid's
     * layout manager.
     */
    private Context mContext;

    /**
     * Kept by reference; the selection handler changes the SchoolProfessional flags inside these
     * groups.
     */
    private List<SchoolProcessingBean> mProcessingBeanList;

    private boolean isAddDecoration = false;

    /**
     * Despite its name, this holds the callback for the selected SchoolProfessional, set through
     * setSchoolBeanCallBack.
     */
    private CallBack<SchoolProfessional> mJobBeanCallBack;

    public SchoolAdapter(List<SchoolProcessingBean> mProcessingBeanList) {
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
        SchoolProcessingBean processingBean = mProcessingBeanList.get(position);
        // A group with a null or empty major list is hidden with GONE rather than removed, so
        // adapter positions keep matching list indexes for getPositionForSection.
        if (processingBean.getmSchoolProfessional() != null && processingBean.getmSchoolProfessional().size() != 0) {
            holder.mLlItem.setVisibility(View.VISIBLE);
            // 设置title
            holder.mTvTitle.setText(processingBean.getFirst());
            // 设置RV
            GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false);
            holder.mRvJob.setLayoutManager(layoutManager);
            SchoolItemAdapter jobItemAdapter = new SchoolItemAdapter(processingBean.getmSchoolProfessional());
            jobItemAdapter.setOnItemLinster(new OnItemLinster<SchoolProfessional>() {
                @Override
                public void onClick(SchoolProfessional professional) {
                    List<SchoolProfessional> schoolProfessionalList = new ArrayList<>();
                    // Majors are collected from every group, so a pick in one group also unselects
                    // an earlier pick in another group.
                    for (SchoolProcessingBean bean : mProcessingBeanList) {
                        schoolProfessionalList.addAll(bean.getmSchoolProfessional());
                    }

                    for (SchoolProfessional bean : schoolProfessionalList) {
                        bean.setSelected(false);
                    }

                    professional.setSelected(true);

                    // This rebinds every row, which rebuilds each nested SchoolItemAdapter so that
                    // only the newly selected major is highlighted.
                    notifyDataSetChanged();

                    isAddDecoration = true;

                    // The callback runs after the flags change and receives the tapped major.
                    if (mJobBeanCallBack != null) {
                        mJobBeanCallBack.onBack(professional);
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

    public void setSchoolBeanCallBack(CallBack<SchoolProfessional> jobBeanCallBack) {
        mJobBeanCallBack = jobBeanCallBack;
    }

    // 自定义快速索引方法
    public int getPositionForSection(int firstIndex) {
        // A linear scan matches the uppercased first character of each heading against firstIndex
        // as a char code; for example, heading "c" gives 'C' (67), which matches firstIndex 67.
        // The result is the first matching row or -1, and an empty heading throws at charAt(0).
        for (int i = 0; i < getItemCount(); i++) {
            SchoolProcessingBean cityInfoBean = mProcessingBeanList.get(i);
            char firstChar = cityInfoBean.getFirst().toUpperCase().charAt(0);
            if (firstChar == firstIndex) {
                return i;
            }
        }
        return -1;
    }

}
