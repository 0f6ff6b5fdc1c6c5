/*
 * Each requestCityData call fetches the city list and hands it to observers through one LiveData.
 * Because the LiveData lives in a ViewModel, the last list survives configuration changes.
 */
package com.cq1080.jianzhao.client_all.vm;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.cq1080.jianzhao.bean.CityList;
import com.cq1080.jianzhao.net.APIService;
import com.cq1080.jianzhao.net.APIUtil;
import com.cq1080.jianzhao.net.OnCallBack;

/**
 * 城市选择页的VM: the hot and all cities from the server.
 */
public class CityVM extends ViewModel {
    private final MutableLiveData<CityList> cityListMutableLiveData = new MutableLiveData<>();

    public MutableLiveData<CityList> getCityListMutableLiveData() {
        return cityListMutableLiveData;
    }

    /** 请求城市列表, posting the answer to getCityListMutableLiveData(). */
    public void requestCityData() {
        APIService.call(APIService.api().getCityList(APIUtil.requestMap(null)), new OnCallBack<CityList>() {
            @Override
            public void onSuccess(CityList cityList) {
                // This uses setValue, not postValue, so it needs onSuccess to run on the main
                // thread.
                cityListMutableLiveData.setValue(cityList);
            }

            // A failure changes nothing, so observers keep the last list they saw or never fire at
            // all.
            @Override
            public void onError(String msg) {

            }
        });
    }
}
