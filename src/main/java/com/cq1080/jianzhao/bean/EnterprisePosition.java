/*
 * Holds one of the company's positions with the age limits kept as two strings, which getPeopleAge
 * turns into a single label.
 */
package com.cq1080.jianzhao.bean;

/** One of the company's own positions. */
public class EnterprisePosition {
    private int id;
    private int is_top;
    private String name;
    private String education;
    private String work_experience;
    private int hiring;
    private String min_age;
    private String max_age;

    public int getId() {
        return id;
    }

    public int getIs_top() {
        return is_top;
    }

    public String getName() {
        return name;
    }

    public String getEducation() {
        return education;
    }

    public String getWork_experience() {
        return work_experience;
    }

    public int getHiring() {
        return hiring;
    }

    /** Age range text: "不限" or e.g. "18-35岁". */
    public String getPeopleAge() {
        // A null bound, or "不限" in either bound, gives "不限". For example min "18" and max "35"
        // give "18-35岁", while min "18" and max "不限" give "不限".
        if (min_age == null || max_age == null || min_age.contains("不限") || max_age.contains("不限")) {
            return "不限";
        }
        return min_age + "-" + max_age + "岁";
    }
}
