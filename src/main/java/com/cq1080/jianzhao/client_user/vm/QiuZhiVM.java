/*
 * Holds the job-search filters as lazily created LiveData holders: refresh flag, city,
 * coordinates, order, type, a position category id and a salary range. Every setter goes through
 * its getter, so setting a value never meets a null holder. Only the refresh flag (false) and
 * order ("0") get initial values; the other holders have no value until set. Values are kept as
 * strings exactly as passed in, with no parsing or range check.
 */
package com.cq1080.jianzhao.client_user.vm;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * 求职viewModel
 */
public class QiuZhiVM extends ViewModel {
    private MutableLiveData<Boolean> isRefresh;
    private MutableLiveData<String> city,order,type,position_category_id,min_salary,max_salary;
    private MutableLiveData<Double> lng,lat;

    public MutableLiveData<Boolean> getIsRefresh() {
        if (isRefresh == null) {
            isRefresh = new MutableLiveData<>();
            // Starts false so observers attached before any refresh request receive a defined
            // value.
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
            // Seeded with "0" so the order is never empty before the user picks one.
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
        if (position_category_id == null)
            position_category_id = new MutableLiveData<>();
        return position_category_id;
    }

    public void setPosition_category_id(String position_category_id) {
        getPosition_category_id().setValue(position_category_id);
    }

    public MutableLiveData<String> getMin_salary() {
        // Min and max salary are separate strings; nothing here checks that the minimum is below
        // the maximum or that either one is numeric.
        if (min_salary == null)
            min_salary = new MutableLiveData<>();
        return min_salary;
    }

    public void setMin_salary(String min_salary) {
        getMin_salary().setValue(min_salary);
    }

    public MutableLiveData<String> getMax_salary() {
        if (max_salary == null)
            max_salary = new MutableLiveData<>();
        return max_salary;
    }

    public void setMax_salary(String max_salary) {
        getMax_salary().setValue(max_salary);
    }
}
