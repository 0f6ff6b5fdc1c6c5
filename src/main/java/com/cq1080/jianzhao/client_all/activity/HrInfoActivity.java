package com.cq1080.jianzhao.client_all.activity;

/**
 * Declares HrInfoActivity, a class with no fields or methods.
 */
public class HrInfoActivity {
}
