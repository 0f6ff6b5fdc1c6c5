/*
 * Sends one interview invitation to the server and reports the outcome through a LiveData the
 * caller supplies. The request method packs its six string arguments into a map and passes it,
 * through APIUtil.requestMap, to the interviewInvitation endpoint via APIService.call. The
 * callback then fills a fresh StatusAndEntiry with either the returned InterviewId or the error
 * message, sets the success flag, and posts it.
 */
package com.cq1080.jianzhao.client_enterprise.networkRequest;

import androidx.lifecycle.MutableLiveData;

import com.cq1080.jianzhao.bean.InterviewId;
import com.cq1080.jianzhao.client_enterprise.networkRequest.statusEntity.StatusAndEntiry;
import com.cq1080.jianzhao.net.APIService;
import com.cq1080.jianzhao.net.APIUtil;
import com.cq1080.jianzhao.net.OnCallBack;

import java.util.HashMap;
import java.util.Map;

public class InterviewInvitationRequest {

    /**
     * Holds the StatusAndEntiry of the latest call; each call to request replaces it.
     */
    private StatusAndEntiry<Object> status;

    public void request(String id, String position_id, String user_id, String interview_time, String work_id, String note, MutableLiveData<StatusAndEntiry<Object>> liveData) {
        // A new status object for each call, so a later request cannot change the object an
        // earlier callback posts.
        final StatusAndEntiry<Object> callStatus = new StatusAndEntiry<>();
        status = callStatus;
        Map<Object, Object> map = new HashMap<>();
        map.put("id", id);//邀约ID
        map.put("position_id", position_id);//职位id
        map.put("user_id", user_id);//学生用户id
        map.put("note", note);
        map.put("interview_time", interview_time);//面试邀约时间
        map.put("work_id", work_id);
        APIService.call(APIService.api().interviewInvitation(APIUtil.requestMap(map)), new OnCallBack<InterviewId>() {
            @Override
            public void onSuccess(InterviewId data) {
                callStatus.setData(data);
                callStatus.setSuccess(true);
                // postValue may be called from any thread; observers receive the value on the main
                // thread.
                liveData.postValue(callStatus);
            }

            @Override
            public void onError(String errorMessage) {
                // On failure data is never set, so observers should check the success flag before
                // reading it.
                callStatus.setSuccess(false);
                callStatus.setErrorMessage(errorMessage);
                liveData.postValue(callStatus);
            }
        });
    }
}
