/*
 * Read-only row with an id, a name, tuition kept as text and an int is_top flag.
 */
package com.cq1080.jianzhao.bean;

public class Professional {
    private int id;
    private String name;
    private String tuition;
    private int is_top;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTuition() {
        return tuition;
    }

    public int getIs_top() {
        return is_top;
    }
}
