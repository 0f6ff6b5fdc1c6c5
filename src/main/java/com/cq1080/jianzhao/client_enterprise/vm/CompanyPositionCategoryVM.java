/*
 * Keeps a list of Lable titles and a list of fragments in a ViewModel. Neither getter ever returns
 * null: a missing list, including one set to null, is replaced by a new empty ArrayList on the
 * next get.
 */
package com.cq1080.jianzhao.client_enterprise.vm;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.cq1080.jianzhao.bean.Lable;

import java.util.ArrayList;
import java.util.List;

public class CompanyPositionCategoryVM extends ViewModel {

    private List<Lable> titles;
    private List<Fragment> categoryFragmentList;

    /**
     * Returns the stored list itself, so anything the caller adds is kept here.
     */
    public List<Lable> getTitles() {
        if(titles==null){
            titles = new ArrayList<>();
        }
        return titles;
    }

    public void setTitles(List<Lable> titles) {
        this.titles = titles;
    }

    public List<Fragment> getCategoryFragmentList() {
        if(categoryFragmentList==null){
            categoryFragmentList = new ArrayList<>();
        }
        return categoryFragmentList;
    }

    public void setCategoryFragmentList(List<Fragment> categoryFragmentList) {
        this.categoryFragmentList = categoryFragmentList;
    }

}
