/*
 * Holds a contact_wechat string and a two-level tree. Each CategoryBean has an id, a name and its
 * own SubBean list, and each SubBean carries two int counts, now_upload and max_num.
 */
package com.cq1080.jianzhao.bean;

import java.util.List;

public class XiaoDingClassify {
    private String contact_wechat;
    /**
     * The getter returns this list as held, so it is null until something fills it and callers
     * iterate it directly.
     */
    private List<CategoryBean> category;

    public String getContact_wechat() {
        return contact_wechat;
    }

    public List<CategoryBean> getCategory() {
        return category;
    }

    public static class CategoryBean {
        private int id;
        private String name;
        private List<SubBean> sub;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<SubBean> getSub() {
            return sub;
        }

        public static class SubBean {
            private int id;
            private String name;
            /**
             * Both counts are plain ints, so each reads 0 when it was never filled.
             */
            private int now_upload;
            private int max_num;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public int getNow_upload() {
                return now_upload;
            }

            public int getMax_num() {
                return max_num;
            }
        }
    }
}
