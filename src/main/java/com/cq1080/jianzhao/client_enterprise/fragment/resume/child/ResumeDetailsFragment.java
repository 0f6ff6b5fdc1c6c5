/*
 * Opens the resume detail screen: it hides the enterprise bottom navigation and sets the title,
 * then asks the server for the resume's information. The request is sent only when both the id and
 * the position_id arguments are present.
 */
package com.cq1080.jianzhao.client_enterprise.fragment.resume.child;

import android.os.Bundle;
import android.view.View;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseFragment;
import com.cq1080.jianzhao.bean.ResumeDetails;
import com.cq1080.jianzhao.client_enterprise.activity.EnterpriseMainActivity;
import com.cq1080.jianzhao.net.APIService;
import com.cq1080.jianzhao.net.APIUtil;
import com.cq1080.jianzhao.net.OnCallBack;

import java.util.HashMap;
import java.util.Map;

public class ResumeDetailsFragment extends BaseFragment {
    /**
     * -1 marks an argument that was not supplied; both fields stay -1 when the fragment has no
     * arguments.
     */
    private int mId = -1;
    private int mPosition_id = -1;

    @Override
    protected void main() {
        initView();
    }

    private void initView() {
        ((EnterpriseMainActivity) mActivity).getNavView().setVisibility(View.GONE);
        tvBaseTitle.setText("简历详情");
        Bundle bundle = getArguments();
        Map<Object, Object> map = new HashMap<>();
        if (bundle != null) {
            // Both are read with getInt, so a caller must put them as ints; a value stored under
            // these keys as a String falls back to -1.
            mId = bundle.getInt("id", -1);
            mPosition_id = bundle.getInt("position_id", -1);
        }

        // The request is skipped unless both ids were supplied.
        if (mId != -1 && mPosition_id != -1) {
            map.put("id", mId);
            map.put("position_id", mPosition_id);
            APIService.call(APIService.api().getResumeInfo(APIUtil.requestMap(map)), new OnCallBack<ResumeDetails>() {
                @Override
                public void onSuccess(ResumeDetails data) {

                }

                @Override
                public void onError(String e) {

                }
            });
        }
    }

    @Override
    protected void handleClick() {

    }

    @Override
    protected int layout() {
        return R.layout.fragment_resume_details;
    }
}
