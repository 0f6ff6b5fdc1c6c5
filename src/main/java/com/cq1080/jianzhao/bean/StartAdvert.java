package com.cq1080.jianzhao.bean;

/** Answer of getStartAdvert; no screen reads it. */
public class StartAdvert {

}
