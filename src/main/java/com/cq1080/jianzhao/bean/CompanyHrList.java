/*
 * Wraps the company's HR members together with a company-level flag. The nested ListBean is one
 * member with id, name, phone and avatar, all read-only.
 */
package com.cq1080.jianzhao.bean;

import java.util.List;

/** The company's HR list; is_audit 1 lets the company review HR requests. */
public class CompanyHrList {
    private int is_audit;
    /**
     * Null if never filled, so check it before iterating.
     */
    private List<ListBean> list;

    public int getIs_audit() {
        return is_audit;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Static, so it can be created without an outer CompanyHrList instance.
     */
    public static class ListBean {
        private int id;
        private String name;
        private String phone;
        private String avatar;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
