package com.cq1080.jianzhao.bean;

/** A welfare tag offered to companies. */
public class CompanyWelfare {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
