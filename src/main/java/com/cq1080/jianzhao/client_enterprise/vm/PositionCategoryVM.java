/*
 * Extends RefreshVM for GeniusBean items and keeps a category screen's state: the selected index,
 * a list of fragments, string titles, a PositionAll category list, and the chosen category's name
 * and id. The list getters replace a null list with a new empty ArrayList, so they never return
 * null. The string fields and the index get no such default and start at null and 0.
 */
package com.cq1080.jianzhao.client_enterprise.vm;

import androidx.fragment.app.Fragment;

import com.cq1080.jianzhao.bean.GeniusBean;
import com.cq1080.jianzhao.bean.PositionAll;
import com.brirotia.refreshview.RefreshVM;

import java.util.ArrayList;
import java.util.List;

public class PositionCategoryVM extends RefreshVM<GeniusBean> {

    /**
     * Selected position, 0 until setCurrentItem is called; nothing here ties it to the sizes of
     * the lists.
     */
    private int CurrentItem;
    /**
     * Created at construction, yet getGeniusBeans still checks for null because setGeniusBeans may
     * store null.
     */
    private List<Fragment> geniusBeans = new ArrayList<>();
    private List<String> titles;
    private List<PositionAll> categryList;
    private String positionCategoryName;
    private String position_category_id;

    /**
     * Returns the stored list itself, so a caller's changes to it are kept in this ViewModel.
     */
    public List<PositionAll> getCategryList() {
        if(categryList==null){
            categryList = new ArrayList<>();
        }
        return categryList;
    }

    public void setCategryList(List<PositionAll> categryList) {
        this.categryList = categryList;
    }

    public int getCurrentItem() {
        return CurrentItem;
    }

    public void setCurrentItem(int currentItem) {
        CurrentItem = currentItem;
    }

    public String getPositionCategoryName() {
        return positionCategoryName;
    }

    public void setPositionCategoryName(String positionCategoryName) {
        this.positionCategoryName = positionCategoryName;
    }

    public String getPosition_category_id() {
        return position_category_id;
    }

    public void setPosition_category_id(String position_category_id) {
        this.position_category_id = position_category_id;
    }

    public List<String> getTitles() {
        if(titles==null){
            titles = new ArrayList<>();
        }
        return titles;
    }

    public void setTitles(List<String> titles) {
        this.titles = titles;
    }

    /**
     * A fragment list, despite the name; if null was set, a new empty list replaces it here.
     */
    public List<Fragment> getGeniusBeans() {
        if (geniusBeans==null){
            geniusBeans = new ArrayList<>();
        }
        return geniusBeans;
    }

    public void setGeniusBeans(List<Fragment> geniusBeans) {
        this.geniusBeans = geniusBeans;
    }

    public void startList(List<Fragment> geniusBeans) {

    }
}
