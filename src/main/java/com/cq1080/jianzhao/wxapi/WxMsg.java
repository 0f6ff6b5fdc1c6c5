package com.cq1080.jianzhao.wxapi;

import java.io.Serializable;

/** EventBus event of a WeChat sign-in: the WeChat account's ids, nickname and avatar. */
public class WxMsg implements Serializable {
    private final String openId, unionid, name, ava;

    public WxMsg(String openId, String unionid, String name, String ava) {
        this.openId = openId;
        this.unionid = unionid;
        this.name = name;
        this.ava = ava;
    }

    public String getOpenId() {
        return openId;
    }

    public String getUnionid() {
        return unionid;
    }

    public String getName() {
        return name;
    }

    public String getAva() {
        return ava;
    }
}
