/*
 * Holds a contacted school's major entry with read-only fields plus one display helper for the
 * tuition text.
 */
package com.cq1080.jianzhao.bean;

import com.cq1080.jianzhao.utils.StringUtils;

/** A school the user has contacted about one of its majors. */
public class ComminuteMajor {
    private int school_professional_id;
    private String name;
    private String professional_name;
    private String avatar;
    private String area;
    private double tuition;

    public int getSchool_professional_id() {
        return school_professional_id;
    }

    public String getName() {
        return name;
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
    public String getT() {
        // Same StringUtils.tuition formatting as CollectSchool.getMySalary, under a different
        // getter name, so binding expressions must use getT here.
        return StringUtils.tuition(tuition);
    }
}
