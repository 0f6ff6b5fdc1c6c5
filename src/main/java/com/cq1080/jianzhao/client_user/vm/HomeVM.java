/*
 * Keeps home-screen state in two forms: observable LiveData holders for the refresh flag, the
 * red-packet flag, the resume-completeness flag and the city, and plain fields for coordinates,
 * the home info object and the selected HotType. Each holder is created lazily by its getter, and
 * each setter goes through that getter, so a setter never writes into a null holder.
 * requestResumeInfo fetches the user's resume over the network and writes its is_perfect_resume
 * value into the resume flag, so observers of getIsPerfectResume receive the server value once the
 * call succeeds.
 */
package com.cq1080.jianzhao.client_user.vm;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.cq1080.jianzhao.bean.UserHomeInfo;
import com.cq1080.jianzhao.bean.UserResumeDetails;
import com.cq1080.jianzhao.client_user.HotType;
import com.cq1080.jianzhao.net.APIService;
import com.cq1080.jianzhao.net.APIUtil;
import com.cq1080.jianzhao.net.OnCallBack;

public class HomeVM extends ViewModel {
    private MutableLiveData<Boolean> isRefresh;
    // 是否获得过红包
    private MutableLiveData<Integer> isGetRedPacket;
    // 是否完善简历
    private MutableLiveData<Integer> isPerfectResume;

    private MutableLiveData<String> city;
    /**
     * Plain boxed fields, not LiveData: they stay null until set, and changing them notifies
     * nobody.
     */
    private Double lat,lng;
    private UserHomeInfo userHomeInfo;
    /**
     * Starts as HotType.JOB, so getHotType never returns null unless null is set explicitly.
     */
    private HotType hotType = HotType.JOB;

    public Double getLat() {
        return lat;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public Double getLng() {
        return lng;
    }

    public void setLng(Double lng) {
        this.lng = lng;
    }

    public MutableLiveData<Boolean> getIsRefresh() {
        // The first call seeds the holder with false, so an observer attached before any refresh
        // request sees false rather than no value.
        if (isRefresh == null) {
            isRefresh = new MutableLiveData<>();
            isRefresh.setValue(false);
        }
        return isRefresh;
    }

    public void setIsRefresh(Boolean isRefresh) {
        getIsRefresh().setValue(isRefresh);
    }

    /**
     * Seeded with 1 on first access; setValue is LiveData's main-thread write, so the first call
     * to this getter must happen on the main thread.
     */
    public MutableLiveData<Integer> getIsGetRedPacket() {
        if (isGetRedPacket == null) {
            isGetRedPacket = new MutableLiveData<>();
            isGetRedPacket.setValue(1);
        }
        return isGetRedPacket;
    }

    public MutableLiveData<Integer> getIsPerfectResume() {
        if (isPerfectResume == null) {
            isPerfectResume = new MutableLiveData<>();
            // Starts at 1 until requestResumeInfo or setIsPerfectResume replaces it.
            isPerfectResume.setValue(1);
        }
        return isPerfectResume;
    }

    public void setIsPerfectResume(int isPerfectResume) {
        getIsPerfectResume().setValue(isPerfectResume);
    }

    public MutableLiveData<String> getCity() {
        // Unlike the flags, the city holder gets no initial value, so its observers are not called
        // until setCity runs.
        if (city == null)
            city = new MutableLiveData<>();
        return city;
    }

    public void setCity(String cityname) {
        getCity().setValue(cityname);
    }

    public UserHomeInfo getUserHomeInfo() {
        return userHomeInfo;
    }

    public void setUserHomeInfo(UserHomeInfo userHomeInfo) {
        this.userHomeInfo = userHomeInfo;
    }

    public HotType getHotType() {
        return hotType;
    }

    public void setHotType(HotType hotType) {
        this.hotType = hotType;
    }


    /**
     * 请求我的简历信息
     * */
    public void requestResumeInfo() {
        APIService.call(APIService.api().getUserResumeInfo(APIUtil.requestMap(null)),
                new OnCallBack<UserResumeDetails>() {
                    @Override
                    public void onSuccess(UserResumeDetails userResume) {
                        // Routes through setIsPerfectResume, which creates the holder if needed,
                        // then overwrites the default 1; on error the flag keeps its previous
                        // value.
                        setIsPerfectResume(userResume.getIs_perfect_resume());
                    }

                    @Override
                    public void onError(String error) {

                    }
                });
    }
}
