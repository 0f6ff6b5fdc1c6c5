package com.cq1080.jianzhao.bean;

import java.util.List;

/** A page of wallet records (api getWalletDetails). */
public class WallectMx {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /** 1 withdrawal, 2 income. */
        private int type;
        private String money;
        private String title;
        private int create_time;

        public String getTitle() {
            return title;
        }

        public int getCreate_time() {
            return create_time;
        }

        /** The amount signed by type: "-money" for a withdrawal, "+money" otherwise. */
        public String getMyMoney() {
            return (type == 1 ? "-" : "+") + money;
        }
    }
}
