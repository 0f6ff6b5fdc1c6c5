/*
 * Extends RefreshVM for ProfessionalRecommendUser items and keeps a category screen's state: the
 * selected index, a school category id and name, a list of fragments and a list of string titles.
 * The list getters never return null, because a null list is replaced by a new empty ArrayList.
 * The id and name start as null, and the index starts at 0.
 */
package com.cq1080.jianzhao.client_enterprise.vm;

import androidx.fragment.app.Fragment;

import com.cq1080.jianzhao.bean.ProfessionalRecommendUser;
import com.brirotia.refreshview.RefreshVM;

import java.util.ArrayList;
import java.util.List;

public class ProfessionalRecommendUserVM extends RefreshVM<ProfessionalRecommendUser> {
    /**
     * Selected position, 0 until setCurrentItem is called; nothing here checks it against the list
     * sizes.
     */
    private int CurrentItem;
    private String School_category_id;
    private String SchoolProfessionalCategoryName;
    /**
     * Created at construction, yet the getter still checks for null because the setter may store
     * null.
     */
    private List<Fragment> professionalFragments = new ArrayList<>();
    private List<String> titles;

    public int getCurrentItem() {
        return CurrentItem;
    }

    public void setCurrentItem(int currentItem) {
        CurrentItem = currentItem;
    }

    public String getSchoolProfessionalCategoryName() {
        return SchoolProfessionalCategoryName;
    }

    public void setSchoolProfessionalCategoryName(String schoolProfessionalCategoryName) {
        SchoolProfessionalCategoryName = schoolProfessionalCategoryName;
    }

    public String getSchool_category_id() {
        return School_category_id;
    }

    public void setSchool_category_id(String school_category_id) {
        School_category_id = school_category_id;
    }

    /**
     * Returns the stored list itself, so titles a caller adds stay in this ViewModel.
     */
    public List<String> getTitles() {
        if(titles==null){
            titles = new ArrayList<>();
        }
        return titles;
    }

    public void setTitles(List<String> titles) {
        this.titles = titles;
    }

    public List<Fragment> getProfessionalFragments() {
        if(professionalFragments==null){
            professionalFragments = new ArrayList<>();
        }
        return professionalFragments;
    }

    public void setProfessionalFragments(List<Fragment> professionalFragments) {
        this.professionalFragments = professionalFragments;
    }

    public void startList(List<Fragment> professionalFragments) {
    }
}
