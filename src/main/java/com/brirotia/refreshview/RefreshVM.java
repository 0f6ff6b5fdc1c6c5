package com.brirotia.refreshview;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows a list has loaded, kept across its screen's recreation: a refresh replaces them, a load-more appends.
 * Null until the first page arrives.
 */
public class RefreshVM<T> extends ViewModel {
    private List<T> stateDataList;
    private final MutableLiveData<String> liveData = new MutableLiveData<>();

    public List<T> getStateDataList() {
        return stateDataList;
    }

    public void setDataList(List<T> list) {
        stateDataList = list == null ? null : new ArrayList<>(list);
    }

    public void onRefresh(List<T> list) {
        stateDataList = list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    public void onLoadMore(List<T> list) {
        if (stateDataList == null) stateDataList = new ArrayList<>();
        if (list != null) stateDataList.addAll(list);
    }

    /** Shows the kept rows on refreshView, or refreshes it (with its header) when none are kept. */
    public void start(RefreshView<T> refreshView) {
        if (stateDataList == null) refreshView.autoRefresh();
        else refreshView.setData(stateDataList);
    }

    /** As start, refreshing without the header. */
    public void startNoAnim(RefreshView<T> refreshView) {
        if (stateDataList == null) refreshView.noAnimAutoRefresh();
        else refreshView.setData(stateDataList);
    }

    public MutableLiveData<String> getLiveData() {
        return liveData;
    }

    /** Tells the observers of getLiveData() (e.g. to reload their list). */
    public void setLiveData(String value) {
        liveData.postValue(value);
    }
}
