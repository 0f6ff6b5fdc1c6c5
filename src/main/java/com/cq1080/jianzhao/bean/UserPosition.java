/*
 * Read-only position summary: an id, a scenes_type code, name, phone, education and
 * work_experience texts, an int hiring, ages as strings and an is_delivery flag.
 */
package com.cq1080.jianzhao.bean;

/** The position behind a chat (api getImUserPosition); scenes_type 1 is a position chat. */
public class UserPosition {
    private int id;
    private int scenes_type;
    private String name;
    private String phone;
    private String education;
    private String work_experience;
    private int hiring;
    /**
     * min_age and max_age are strings, so compare them only after parsing; for example "9" sorts
     * after "18" as text.
     */
    private String min_age;
    private String max_age;
    private int is_delivery;

    public int getId() {
        return id;
    }

    public int getScenes_type() {
        return scenes_type;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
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

    public String getMin_age() {
        return min_age;
    }

    public String getMax_age() {
        return max_age;
    }

    public int getIs_delivery() {
        return is_delivery;
    }
}
