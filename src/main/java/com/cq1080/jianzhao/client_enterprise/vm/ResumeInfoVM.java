/*
 * Keeps a resume's details and id and refreshes the details from the server through
 * ResumeDetailsRefreshRequest. resumeDetailsRefresh posts its result into the status LiveData,
 * which callers observe through getStatus; a null value there means the fetch failed. The refresh
 * does not update the resumeDetails field, which only setResumeDetails changes.
 */
package com.cq1080.jianzhao.client_enterprise.vm;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.cq1080.jianzhao.bean.ResumeDetails;
import com.cq1080.jianzhao.client_enterprise.networkRequest.ResumeDetailsRefreshRequest;

public class ResumeInfoVM extends ViewModel {

    private ResumeDetails resumeDetails;
    private String resumeDetailsId;
    /**
     * Filled only by the refresh request; it stays empty until resumeDetailsRefresh is first
     * called.
     */
    private MutableLiveData<ResumeDetails> status = new MutableLiveData<>();
    private ResumeDetailsRefreshRequest request;

    public ResumeDetails getResumeDetails() {
        return resumeDetails;
    }

    public void setResumeDetails(ResumeDetails resumeDetails) {
        this.resumeDetails = resumeDetails;
    }

    public String getResumeDetailsId() {
        return resumeDetailsId;
    }

    public void setResumeDetailsId(String resumeDetailsId) {
        this.resumeDetailsId = resumeDetailsId;
    }

    public MutableLiveData<ResumeDetails> getStatus() {
        return status;
    }

    public void resumeDetailsRefresh(String id) {
        // The request object is created on the first refresh and reused after that.
        if (request == null) {
            request = new ResumeDetailsRefreshRequest();
        }
        request.request(id, status);
    }
}
