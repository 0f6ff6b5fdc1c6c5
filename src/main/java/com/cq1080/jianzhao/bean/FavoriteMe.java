/*
 * Holds one user who collected the company, with display fields such as age, education and years
 * working, all read-only.
 */
package com.cq1080.jianzhao.bean;

/** A user who collected the company; id is the collect record, user_id the user. */
public class FavoriteMe {
    private int id;
    /**
     * Separate from id: id belongs to the collect record and user_id to the person, so profile
     * lookups need user_id.
     */
    private int user_id;
    private String name;
    private String avatar;
    private int age;
    private String education;
    private int years_working;
    private int create_time;

    public int getId() {
        return id;
    }

    public int getUser_id() {
        return user_id;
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

    public int getCreate_time() {
        return create_time;
    }
}
