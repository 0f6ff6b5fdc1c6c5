package com.cq1080.jianzhao.client_user.activity;

/**
 * 提现申请提交后通过eventbus发送的事件
 *
 */
public class Wallect {
}
