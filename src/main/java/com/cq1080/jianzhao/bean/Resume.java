/*
 * Read-only resume row whose user_id and company_position_id tie it to a user and a company
 * position, while status stays a plain int code.
 */
package com.cq1080.jianzhao.bean;

/** A resume row in the enterprise lists (received resumes, talent pool, recycle bin, seen and seen-me). */
public class Resume {
    private int id;
    private int user_id;
    private int company_position_id;
    private int status;
    private String name;
    private String avatar;
    /**
     * age and years_working are ints, so an absent value reads 0, not null.
     */
    private int age;
    private String education;
    private int years_working;
    /**
     * recent_position and position_name are separate strings; one does not fill in for the other.
     */
    private String recent_position;
    private String position_name;
    /**
     * create_time is a long, and this class does not fix its unit.
     */
    private long create_time;

    public int getId() {
        return id;
    }

    public int getUser_id() {
        return user_id;
    }

    public int getCompany_position_id() {
        return company_position_id;
    }

    public int getStatus() {
        return status;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getAge() {
        return age;
    }

    public String getEducation() {
        return education;
    }

    public int getYears_working() {
        return years_working;
    }

    public String getRecent_position() {
        return recent_position;
    }

    public String getPosition_name() {
        return position_name;
    }

    public long getCreate_time() {
        return create_time;
    }
}
