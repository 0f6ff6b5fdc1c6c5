/*
 * A letter-indexed picker that serves two host activities. Inside EnterpriseMainActivity it lists
 * position categories; otherwise it casts the host to SchoolActivity and lists school majors. main
 * chooses the branch by activity type, builds the list and starts a server fetch. handleClick
 * takes the same branch and uses the adapter that main created, so main must run first. The
 * fetched items are grouped into first-letter buckets, the sidebar scrolls to a letter's first
 * row, a tap stores the chosen item, and Save copies it into an activity-scoped view model before
 * popping back.
 */
package com.cq1080.jianzhao.client_enterprise.fragment.home.child.child;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cq1080.jianzhao.Constants;
import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.adapter.JobAdapter;
import com.cq1080.jianzhao.adapter.SchoolAdapter;
import com.cq1080.jianzhao.base.BaseFragment;
import com.cq1080.jianzhao.bean.JobBean;
import com.cq1080.jianzhao.bean.JobProcessingBean;
import com.cq1080.jianzhao.bean.SchoolProcessingBean;
import com.cq1080.jianzhao.bean.SchoolProfessional;
import com.cq1080.jianzhao.client_enterprise.activity.EnterpriseMainActivity;
import com.cq1080.jianzhao.client_enterprise.vm.PostPositionVM;
import com.cq1080.jianzhao.client_school.activity.SchoolActivity;
import com.cq1080.jianzhao.client_school.vm.SchoolPostEnrollmentVM;
import com.cq1080.jianzhao.databinding.FragmentJobSelectionBinding;
import com.cq1080.jianzhao.net.APIService;
import com.cq1080.jianzhao.net.APIUtil;
import com.cq1080.jianzhao.net.OnCallBack;
import com.cq1080.jianzhao.utils.JobProcessingUtil;
import com.cq1080.jianzhao.utils.PinyinComparator;
import com.cq1080.jianzhao.utils.SchoolPinyinComparator;
import com.skyscape.skyscape_view.sidebar.SideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * @description: 职业选择
 **/
public class JobSelectionFragment extends BaseFragment<FragmentJobSelectionBinding> {

    private LinearLayoutManager mLayoutManager;
    private JobAdapter mJobAdapter;

    /**
     * Letter buckets shared by reference with JobAdapter, so the fetch refills this list in place
     * instead of replacing it.
     */
    private List<JobProcessingBean> mProcessingBeanList = new ArrayList<>();

    private List<SchoolProcessingBean> schoolProcessingBeans = new ArrayList<>();

    private PinyinComparator pinyinComparator = new PinyinComparator();

    private SchoolPinyinComparator schoolPinyinComparator = new SchoolPinyinComparator();

    /**
     * Name of the last tapped category; it stays null until a tap, and Save refuses to proceed
     * while it is null or empty.
     */
    private String mJobBeanName;

    private String mJobId;

    private PostPositionVM mPostPositionVM;

    private SchoolPostEnrollmentVM schoolPostEnrollmentVM;

    private SchoolAdapter mSchoolAdapter;

    private String mSchoolProcessingName;

    private String mSchoolProcessingId;

    @Override
    protected void main() {

        // Any host other than EnterpriseMainActivity must be a SchoolActivity, because the cast in
        // the else branch would throw for anything else.
        if (mActivity instanceof EnterpriseMainActivity) {
            // The model is scoped to the activity, so the fragment that opened this screen reads
            // the values written here after popBackStack.
            mPostPositionVM = new ViewModelProvider(mActivity).get(PostPositionVM.class);
            ((EnterpriseMainActivity) mActivity).getNavView().setVisibility(View.GONE);

            // The adapter must exist before initData runs, because the callback in initData
            // notifies it.
            initView();

            initData();
        } else {
            schoolPostEnrollmentVM = new ViewModelProvider(mActivity).get(SchoolPostEnrollmentVM.class);
            ((SchoolActivity) mActivity).getNavView().setVisibility(View.GONE);

            initSchoolView();

            initSchoolData();
        }

    }

    @Override
    protected void handleClick() {
        if (mActivity instanceof EnterpriseMainActivity) {
            // The enterprise and school branches share one listener class, which checks the
            // activity type again to pick the adapter.
            binding.sidebar.setOnTouchingLetterChangedListener(new SideBarLinster());

            // Only the most recent tap is kept. The id is turned into text by string
            // concatenation, so 12 becomes "12".
            mJobAdapter.setJobBeanCallBack(jobBean -> {
                mJobBeanName = jobBean.getName();
                mJobId = jobBean.getId() + "";
            });

            tvBaseFunction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a tapped item, a toast is shown and the screen stays open.
                    if (mJobBeanName != null && mJobBeanName.length() > 0) {
                        mPostPositionVM.setPosition_category_name(mJobBeanName);
                        mPostPositionVM.setPosition_category_id(mJobId);
                        mPostPositionVM.setEdit(false);
                        // The view model is written before navigating back, so the previous screen
                        // sees the new values when it returns.
                        controller.popBackStack();
                    } else {
                        toast("请选择职业");
                    }


                }
            });
        } else {
            binding.sidebar.setOnTouchingLetterChangedListener(new SideBarLinster());

            // Same selection pattern as the enterprise branch, but storing a major's name and id.
            mSchoolAdapter.setSchoolBeanCallBack(professional -> {
                mSchoolProcessingName = professional.getName();
                mSchoolProcessingId = professional.getId() + "";
            });

            tvBaseFunction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Save is accepted only after a major has been tapped.
                    if (mSchoolProcessingName != null && mSchoolProcessingName.length() > 0) {
                        schoolPostEnrollmentVM.setSchool_professional(mSchoolProcessingName);
                        schoolPostEnrollmentVM.setSchool_professional_id(mSchoolProcessingId);
                        schoolPostEnrollmentVM.setEdit(false);
                        controller.popBackStack();
                    } else {
                        toast("请选择职业");
                    }
                }
            });

        }

    }


    @Override
    public void onDestroy() {
        // Only the enterprise branch clears its edit flag on destroy; the school model is left
        // unchanged here.
        if (mActivity instanceof EnterpriseMainActivity) {
            mPostPositionVM.setEdit(false);
        }
        super.onDestroy();
    }

    @Override
    protected int layout() {
        return R.layout.fragment_job_selection;
    }

    private void initView() {

        tvBaseTitle.setText("职位选择");
        tvBaseFunction.setText("保存");

        mLayoutManager = new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false);
        mJobAdapter = new JobAdapter(mProcessingBeanList);
        binding.rv.setLayoutManager(mLayoutManager);
        binding.rv.setAdapter(mJobAdapter);

    }

    private void initData() {
        // The request map is built with null parameters. An error is ignored, so the list keeps
        // its earlier (initially empty) content.
        APIService.call(APIService.api().getPositionCategory(APIUtil.requestMap(null)), new OnCallBack<List<JobBean>>() {
            @Override
            public void onSuccess(List<JobBean> jobBeans) {

                // The list is cleared first so a repeated fetch doesn't add a second copy of every
                // bucket.
                mProcessingBeanList.clear();
                mProcessingBeanList.addAll(dataProcessing(jobBeans));

                // The sort uses the pinyin comparator on the list that filledData returns.
                // notifyDataSetChanged then redraws every row, because the whole content was
                // replaced.
                Collections.sort(JobProcessingUtil.filledData(mProcessingBeanList), pinyinComparator);
                mJobAdapter.notifyDataSetChanged();

            }

            @Override
            public void onError(String error) {

            }
        });
    }

    /**
     * Groups jobs into buckets in Constants.ALPHABET order by comparing each letter with
     * getFirst(), which costs letters × jobs comparisons. A letter gets a bucket only if at least
     * one job matches it. Example: jobs with first letters A, C and A produce bucket A with two
     * jobs and bucket C with one, and no bucket for B. A job whose letter is not in ALPHABET is
     * dropped.
     */
    private List<JobProcessingBean> dataProcessing(List<JobBean> jobBeans) {
        List<JobProcessingBean> mProcessingBeanList = new ArrayList<>();
        for (String c : Constants.ALPHABET) {
            JobProcessingBean jobProcessingBean = new JobProcessingBean();
            List<JobBean> mJobBeans = new ArrayList<>();
            for (JobBean jobBean : jobBeans) {
                if (jobBean.getFirst().equals(c)) {
                    mJobBeans.add(jobBean);
                }
            }
            if (mJobBeans.size() > 0) {
                jobProcessingBean.setFirst(c);
                jobProcessingBean.setJobBeans(mJobBeans);
                mProcessingBeanList.add(jobProcessingBean);
            }

        }
        return mProcessingBeanList;
    }

    /**
     * Same grouping as dataProcessing, applied to majors. A major whose first letter is not in
     * ALPHABET is left out, and empty letters produce no bucket.
     */
    private List<SchoolProcessingBean> dataSchoolProcessing(List<SchoolProfessional> schoolProfessionals) {
        List<SchoolProcessingBean> mProcessingBeanList = new ArrayList<>();
        for (String c : Constants.ALPHABET) {
            SchoolProcessingBean schoolProcessingBean = new SchoolProcessingBean();
            List<SchoolProfessional> mSchoolProfessionals = new ArrayList<>();
            for (SchoolProfessional schoolProfessional : schoolProfessionals) {
                if (schoolProfessional.getFirst().equals(c)) {
                    mSchoolProfessionals.add(schoolProfessional);
                }
            }
            if (mSchoolProfessionals.size() > 0) {
                schoolProcessingBean.setFirst(c);
                schoolProcessingBean.setmSchoolProfessional(mSchoolProfessionals);
                mProcessingBeanList.add(schoolProcessingBean);
            }

        }
        return mProcessingBeanList;
    }

    /**
     * Scrolls the list to the first row of the letter touched on the sidebar.
     */
    private class SideBarLinster implements SideBar.OnTouchingLetterChangedListener {

        @Override
        public void onTouchingLetterChanged(String s) {
            if (mActivity instanceof EnterpriseMainActivity) {
                //获取首字母第一次出现的position
                int position = mJobAdapter.getPositionForSection(s.charAt(0));
                //如果能够获取 则滚动到相关位置
                if (position != -1) {
                    // An offset of 0 puts that row at the very top of the view. A position of -1
                    // means no bucket exists for the letter, so the list does not scroll.
                    mLayoutManager.scrollToPositionWithOffset(position, 0);
                }
            } else {
                // Only the first character of the touched label is used, so an empty label would
                // throw.
                int position = mSchoolAdapter.getPositionForSection(s.charAt(0));
                //如果能够获取 则滚动到相关位置
                if (position != -1) {
                    mLayoutManager.scrollToPositionWithOffset(position, 0);
                }
            }

        }
    }

    private void initSchoolView() {
        tvBaseTitle.setText("专业选择");
        tvBaseFunction.setText("保存");

        // Each branch creates its own instance of this shared layout manager, which the sidebar
        // listener uses for scrolling in both modes.
        mLayoutManager = new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false);
        mSchoolAdapter = new SchoolAdapter(schoolProcessingBeans);
        binding.rv.setLayoutManager(mLayoutManager);
        binding.rv.setAdapter(mSchoolAdapter);
    }

    private void initSchoolData() {
        // Fetches every major and rebuilds the buckets in place, the same way initData does for
        // positions. Errors are ignored, leaving the list as it was.
        APIService.call(APIService.api().getSchoolCategory(APIUtil.requestMap(null)), new OnCallBack<List<SchoolProfessional>>() {
            @Override
            public void onSuccess(List<SchoolProfessional> schoolProfessionals) {
                schoolProcessingBeans.clear();
                schoolProcessingBeans.addAll(dataSchoolProcessing(schoolProfessionals));

                // Sorted with the school pinyin comparator on the list that filledSchoolData
                // returns, then the whole adapter is refreshed.
                Collections.sort(JobProcessingUtil.filledSchoolData(schoolProcessingBeans), schoolPinyinComparator);
                mSchoolAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String error) {

            }
        });
    }
}
