/*
 * Holds a collected major together with its school, all through getters only. No constructor or
 * setter fills the fields, so they keep Java defaults (null or 0) unless they are set from outside
 * the class.
 */
package com.cq1080.jianzhao.bean;

import com.cq1080.jianzhao.utils.StringUtils;

/** A major the user collected. */
public class CollectSchool {
    private int school_id;
    private int school_professional_id;
    private String school_name;
    private String professional_name;
    private String avatar;
    private String area;
    private double tuition;

    public int getSchool_id() {
        return school_id;
    }

    public int getSchool_professional_id() {
        return school_professional_id;
    }

    public String getSchool_name() {
        return school_name;
    }

    public String getProfessional_name() {
        return professional_name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getArea() {
        return area;
    }

    public double getTuition() {
        return tuition;
    }

    /** Tuition text, e.g. "1999元/期". */
    public String getMySalary() {
        // The formatting lives in StringUtils.tuition; the raw number is still available through
        // getTuition.
        return StringUtils.tuition(tuition);
    }
}
