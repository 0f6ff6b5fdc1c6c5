package com.cq1080.jianzhao.bean;

/** A sign-up for one of the school's majors (school side, 报名管理). */
public class ApplyProfessional {
    private String id;
    private String name;
    private String phone;
    private String professional_name;
    private int create_time;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getProfessional_name() {
        return professional_name;
    }

    public int getCreate_time() {
        return create_time;
    }
}
