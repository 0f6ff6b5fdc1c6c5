/*
 * Holds the fields of the form for publishing or editing a school's enrollment, so that several
 * pages can fill it in turn and one page can read them all back. Values are plain strings stored
 * as given, with no checks. Each stays null until its setter runs, except is_top. The add and edit
 * flags tell the reader which mode the form was opened in. clear returns everything to the state
 * of a new instance, so it has to run before the form is reused for another entry.
 */
package com.cq1080.jianzhao.client_school.vm;

import androidx.lifecycle.ViewModel;

/**
 * 发布/编辑专业 form, kept while the specialty, address and description pages are open.
 */
public class SchoolPostEnrollmentVM extends ViewModel {
    /** add: opened to publish; edit: to load an enrollment from the server first. */
    private boolean add, edit;
    /**
     * min_age and max_age keep the ends of the range apart from age, and no setter keeps the three
     * in step with each other.
     */
    private String name, type, school_professional, school_professional_id, tuition, min_age, max_age, age;
    private String school_work_id, search_key, address, description;
    /** "1" when the major is to be put on top, "0" (not ticked) until then. */
    private String is_top = "0";

    /** Empties the form and both flags. */
    public void clear() {
        // Both flags go false, so after clear neither publish nor edit mode is set until a caller
        // sets one again.
        add = edit = false;
        name = type = school_professional = school_professional_id = tuition = min_age = max_age = age = null;
        school_work_id = search_key = address = description = null;
        // Reset to "0" rather than null, matching the starting value, so a cleared form reads as
        // not on top.
        is_top = "0";
    }

    public boolean isAdd() {
        return add;
    }

    public void setAdd(boolean add) {
        this.add = add;
    }

    public boolean isEdit() {
        return edit;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }

    /** The age range as shown, e.g. "18-35". */
    public void setAge(String age) {
        this.age = age;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSchool_professional() {
        return school_professional;
    }

    public void setSchool_professional(String school_professional) {
        this.school_professional = school_professional;
    }

    public String getSchool_professional_id() {
        return school_professional_id;
    }

    public void setSchool_professional_id(String school_professional_id) {
        this.school_professional_id = school_professional_id;
    }

    public String getTuition() {
        return tuition;
    }

    public void setTuition(String tuition) {
        this.tuition = tuition;
    }

    public String getMin_age() {
        return min_age;
    }

    public void setMin_age(String min_age) {
        this.min_age = min_age;
    }

    public String getMax_age() {
        return max_age;
    }

    public void setMax_age(String max_age) {
        this.max_age = max_age;
    }

    public String getSchool_work_id() {
        return school_work_id;
    }

    public void setSchool_work_id(String school_work_id) {
        this.school_work_id = school_work_id;
    }

    public String getSearch_key() {
        return search_key;
    }

    public void setSearch_key(String search_key) {
        this.search_key = search_key;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getIs_top() {
        return is_top;
    }

    public void setIs_top(String is_top) {
        this.is_top = is_top;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
