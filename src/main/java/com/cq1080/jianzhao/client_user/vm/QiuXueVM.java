/*
 * Holds the school-search filters as lazily created LiveData holders: refresh flag, city,
 * coordinates, order, type, a professional id and a tuition range. Every setter goes through its
 * getter, so setting a value never meets a null holder. Only the refresh flag (false) and order
 * ("0") get initial values; the other holders have no value until set. All filter values are kept
 * as strings exactly as passed in, with no parsing or range check.
 */
package com.cq1080.jianzhao.client_user.vm;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * 求学viewModel
 */
public class QiuXueVM extends ViewModel {
    private MutableLiveData<Boolean> isRefresh;
    /**
     * The accessors named Position_category_id, Min_salary and Max_salary read and write
     * school_professional_id, min_tuition and max_tuition respectively.
     */
    private MutableLiveData<String> city,order,type,school_professional_id,min_tuition,max_tuition;
    private MutableLiveData<Double> lng,lat;

    public MutableLiveData<Boolean> getIsRefresh() {
        if (isRefresh == null) {
            isRefresh = new MutableLiveData<>();
            isRefresh.setValue(false);
        }
        return isRefresh;
    }

    public void setIsRefresh(Boolean isRefresh) {
        getIsRefresh().setValue(isRefresh);
    }

    public MutableLiveData<String> getCity() {
        if (city == null)
            city = new MutableLiveData<>();
        return city;
    }

    public void setCity(String city) {
        getCity().setValue(city);
    }

    public MutableLiveData<Double> getLng() {
        if (lng == null)
            lng = new MutableLiveData<>();
        return lng;
    }

    public void setLng(Double lng) {
        getLng().setValue(lng);
    }

    public MutableLiveData<Double> getLat() {
        if (lat == null)
            lat = new MutableLiveData<>();
        return lat;
    }

    public void setLat(Double lat) {
        getLat().setValue(lat);
    }

    public MutableLiveData<String> getOrder() {
        if (order == null) {
            order = new MutableLiveData<>();
            // Seeded with "0" so a request built before any user choice still has an order value.
            order.setValue("0");
        }
        return order;
    }

    public void setOrder(String order) {
        getOrder().setValue(order);
    }

    public MutableLiveData<String> getType() {
        if (type == null)
            type = new MutableLiveData<>();
        return type;
    }

    public void setType(String type) {
        getType().setValue(type);
    }

    public MutableLiveData<String> getPosition_category_id() {
        // Backs the Position_category_id accessors; the stored value is the school_professional_id
        // holder.
        if (school_professional_id == null)
            school_professional_id = new MutableLiveData<>();
        return school_professional_id;
    }

    public void setPosition_category_id(String school_professional_id) {
        getPosition_category_id().setValue(school_professional_id);
    }

    public MutableLiveData<String> getMin_salary() {
        // Backs the Min_salary accessors; a minimum is not checked against the maximum.
        if (min_tuition == null)
            min_tuition = new MutableLiveData<>();
        return min_tuition;
    }

    public void setMin_salary(String min_tuition) {
        getMin_salary().setValue(min_tuition);
    }

    public MutableLiveData<String> getMax_salary() {
        if (max_tuition == null)
            max_tuition = new MutableLiveData<>();
        return max_tuition;
    }

    public void setMax_salary(String max_tuition) {
        getMax_salary().setValue(max_tuition);
    }
}
