/*
 * Fetches a resume's details by id and posts the result to the caller's LiveData, or null when the
 * call fails.
 */
package com.cq1080.jianzhao.client_enterprise.networkRequest;

import androidx.lifecycle.MutableLiveData;

import com.cq1080.jianzhao.bean.ResumeDetails;
import com.cq1080.jianzhao.net.APIService;
import com.cq1080.jianzhao.net.APIUtil;
import com.cq1080.jianzhao.net.OnCallBack;

import java.util.HashMap;
import java.util.Map;

public class ResumeDetailsRefreshRequest {

    /**
     * Keeps the most recent successful result; a failed call leaves it unchanged.
     */
    ResumeDetails data;

    public void request(String id, MutableLiveData<ResumeDetails> status) {
        Map<Object, Object> map = new HashMap<>();
        map.put("id", id);
        APIService.call(APIService.api().getResumeInfo(APIUtil.requestMap(map)), new OnCallBack<ResumeDetails>() {
            @Override
            public void onSuccess(ResumeDetails dat) {
                data = dat;
                status.postValue(data);
            }

            @Override
            public void onError(String errorMessage) {
                // Null marks a failure, so observers tell errors apart from results by checking
                // for null.
                status.postValue(null);
            }
        });
    }
}
