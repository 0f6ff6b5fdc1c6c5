package com.cq1080.jianzhao.bean;

/** A tab label of the position categories. */
public class Lable {
}
