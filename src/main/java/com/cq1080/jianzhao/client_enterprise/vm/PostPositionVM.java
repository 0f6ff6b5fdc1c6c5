/*
 * Holds the position form in a ViewModel so its values survive while the user moves between pages.
 * The form has two mode flags, an int stick and fourteen string fields, all read and written
 * through getters and setters. clear resets everything.
 */
package com.cq1080.jianzhao.client_enterprise.vm;

import androidx.lifecycle.ViewModel;

/**
 * 发布/编辑职位 form, kept while the category, address and description pages are open.
 */
public class PostPositionVM extends ViewModel {
    /** add: opened to publish a new position; edit: to load one from the server first. */
    private boolean add, edit;
    /**
     * stick is stored as an int rather than a boolean and is 0 after clear.
     */
    private int stick;
    /**
     * Every one of these fields is a string, even numPeople and age, so values pass through
     * unparsed and null means not yet filled.
     */
    private String id, jobType, jobName, position_category_id, position_category_name, education, experience,
            emolument, age, numPeople, address, company_work_id, keyword, description;

    /** Empties the form and both flags. */
    public void clear() {
        // Both flags drop to false, so the next time the form opens it must set add or edit again.
        add = edit = false;
        stick = 0;
        // The reset is split over two chained assignments, so a string field added to the class
        // must be added here too or it will outlive clear.
        id = jobType = jobName = position_category_id = position_category_name = education = experience = null;
        emolument = age = numPeople = address = company_work_id = keyword = description = null;
    }

    public boolean isAdd() {
        return add;
    }

    /**
     * add and edit are separate flags, and nothing here stops both from being true at once.
     */
    public void setAdd(boolean add) {
        this.add = add;
    }

    public boolean isEdit() {
        return edit;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }

    /** 1 when the position is to be put on top. */
    public int isStick() {
        // Although it is named like a boolean getter, it returns the raw int.
        return stick;
    }

    public void setStick(int stick) {
        this.stick = stick;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getJobType() {
        return jobType;
    }

    public void setJobType(String jobType) {
        this.jobType = jobType;
    }

    public String getJobName() {
        return jobName;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    public String getPosition_category_id() {
        // The category id and its display name are separate fields, so setting one does not change
        // the other.
        return position_category_id;
    }

    public void setPosition_category_id(String position_category_id) {
        this.position_category_id = position_category_id;
    }

    public String getPosition_category_name() {
        return position_category_name;
    }

    public void setPosition_category_name(String position_category_name) {
        this.position_category_name = position_category_name;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getExperience() {
        return experience;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }

    public String getEmolument() {
        return emolument;
    }

    public void setEmolument(String emolument) {
        this.emolument = emolument;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getNumPeople() {
        return numPeople;
    }

    public void setNumPeople(String numPeople) {
        this.numPeople = numPeople;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCompany_work_id() {
        // company_work_id is held apart from address, so updating one leaves the other unchanged.
        return company_work_id;
    }

    public void setCompany_work_id(String company_work_id) {
        this.company_work_id = company_work_id;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
