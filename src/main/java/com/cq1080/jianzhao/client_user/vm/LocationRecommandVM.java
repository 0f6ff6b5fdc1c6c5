/*
 * Shares location-related values as lazily created LiveData holders: coordinates, distance,
 * salary, the raw AMapLocation and two MventLocation values. Each getter creates its holder on
 * first use. The setters for latitude, longitude and the AMapLocation go through their getters.
 * The setters for distance, salary and both MventLocation holders write to the field directly, so
 * the matching getter must have run first; otherwise the field is still null. None of the holders
 * gets an initial value, so observers hear nothing until a value is set.
 */
package com.cq1080.jianzhao.client_user.vm;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.amap.api.location.AMapLocation;
import com.cq1080.jianzhao.bean.MventLocation;

/**
 * 处理位置变化的viewModel
 */
public class LocationRecommandVM extends ViewModel {
    private MutableLiveData<Double> lat,lng;
    private MutableLiveData<Integer> distance,salary;
    private MutableLiveData<AMapLocation> aMapLocation;
    private MutableLiveData<MventLocation> mventLocationLiveData;
    private MutableLiveData<MventLocation> mventProfessionalLocationLiveData;

    public MutableLiveData<MventLocation> getMventProfessionalLocationLiveData() {
        if (mventProfessionalLocationLiveData == null)
            mventProfessionalLocationLiveData = new MutableLiveData<>();
        return mventProfessionalLocationLiveData;
    }

    public void setMventProfessionalLocationLiveData(MventLocation mventProfessionalLocationLiveData) {
        // Precondition: getMventProfessionalLocationLiveData must have been called before this,
        // because the field is used directly.
        this.mventProfessionalLocationLiveData.setValue(mventProfessionalLocationLiveData);
    }

    public MutableLiveData<MventLocation> getMventLocationLiveData() {
        if (mventLocationLiveData == null)
            mventLocationLiveData = new MutableLiveData<>();
        return mventLocationLiveData;
    }

    public void setMventLocationLiveData(MventLocation mventLocationLiveData) {
        // Precondition: getMventLocationLiveData must have been called first, since this writes to
        // the field without creating it.
        this.mventLocationLiveData.setValue(mventLocationLiveData);
    }

    public MutableLiveData<Double> getLat() {
        if (lat == null)
            lat = new MutableLiveData<>();
        return lat;
    }

    public void setLat(Double lat) {
        // Goes through getLat, so it works even when no observer has asked for the holder yet.
        getLat().setValue(lat);
    }

    public MutableLiveData<Double> getLng() {
        if (lng == null)
            lng = new MutableLiveData<>();
        return lng;
    }

    public void setLng(Double lng) {
        getLng().setValue(lng);
    }

    public MutableLiveData<Integer> getDistance() {
        if (distance == null)
            distance = new MutableLiveData<>();
        return distance;
    }

    public void setDistance(Integer distance) {
        // Writes to the field directly; call getDistance at least once before this setter.
        this.distance.setValue(distance);
    }

    public MutableLiveData<Integer> getSalary() {
        if (salary == null)
            salary = new MutableLiveData<>();
        return salary;
    }

    public void setSalary(Integer salary) {
        // Writes to the field directly; call getSalary at least once before this setter.
        this.salary.setValue(salary);
    }

    public MutableLiveData<AMapLocation> getaMapLocation() {
        if (aMapLocation == null)
            aMapLocation = new MutableLiveData<>();
        return aMapLocation;
    }

    public void setaMapLocation(AMapLocation aMapLocation) {
        // Goes through the getter, so the holder is created on demand before the location is
        // stored.
        getaMapLocation().setValue(aMapLocation);
    }
}
