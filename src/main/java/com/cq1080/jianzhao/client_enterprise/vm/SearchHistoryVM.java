/*
 * Wraps the search-history DAO of MyDataBase for two histories, one of SearchHistoryDB rows and
 * one of SchoolSearchHistoryDB rows. The constructor fetches both LiveData queries once, and
 * screens observe those same objects through the getters. The insert, update and delete methods
 * pass straight to the DAO and add no threading of their own, so any thread rule the DAO has
 * applies to their callers.
 */
package com.cq1080.jianzhao.client_enterprise.vm;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.cq1080.jianzhao.client_enterprise.DbDao.MyDataBase;
import com.cq1080.jianzhao.client_enterprise.DbDao.SchoolSearchHistoryDB;
import com.cq1080.jianzhao.client_enterprise.DbDao.SearchHistoryDB;

import java.util.List;

public class SearchHistoryVM extends AndroidViewModel {

    private MyDataBase myDatabase;
    private LiveData<List<SearchHistoryDB>> liveDataStudent;
    private LiveData<List<SchoolSearchHistoryDB>> liveDataSchoolStudent;

    public SearchHistoryVM(Application application) {
        super(application);
        // Uses the application as context, as AndroidViewModel provides it, so the database is not
        // tied to any one screen.
        myDatabase = MyDataBase.getInstance(application);
        // Obtained once here; observers of this LiveData see changes made through the write
        // methods below if the DAO query tracks its table.
        liveDataStudent = myDatabase.searchHistoryDao().getSearchHistory();
        liveDataSchoolStudent = myDatabase.searchHistoryDao().getSearchSchoolHistory();
    }

    public LiveData<List<SearchHistoryDB>> getLiveDataStudent() {
        return liveDataStudent;
    }

    public void insertLiveDataHistory(SearchHistoryDB list){
        myDatabase.searchHistoryDao().insertSearchHistory(list);
    }

    /**
     * updateLiveDataHistory is overloaded: the argument type picks whether the student or the
     * school history update runs.
     */
    public void updateLiveDataHistory(SearchHistoryDB list){
        myDatabase.searchHistoryDao().updateSearchHistory(list);
    }

    public void deleteLiveDataHistory(){
        myDatabase.searchHistoryDao().deleteSearchHistory();
    }

    /**
     * limit goes to the DAO unchanged; which rows are removed is decided by deleteTenOutside
     * there.
     */
    public void deleteTenOutside(int limit){
        myDatabase.searchHistoryDao().deleteTenOutside(limit);
    }

    public LiveData<List<SchoolSearchHistoryDB>> getLiveSchoolDataStudent() {
        return liveDataSchoolStudent;
    }

    public void insertSchoolLiveDataHistory(SchoolSearchHistoryDB list){
        myDatabase.searchHistoryDao().insertSchoolSearchHistory(list);
    }

    public void updateLiveDataHistory(SchoolSearchHistoryDB list){
        myDatabase.searchHistoryDao().updateSchoolSearchHistory(list);
    }

    public void deleteSchoolLiveDataHistory(){
        myDatabase.searchHistoryDao().deleteSchoolSearchHistory();
    }

    /**
     * The school counterpart of deleteTenOutside, also passing limit through unchanged.
     */
    public void deleteSchoolTenOutside(int limit){
        myDatabase.searchHistoryDao().deleteSchoolTenOutside(limit);
    }

}
