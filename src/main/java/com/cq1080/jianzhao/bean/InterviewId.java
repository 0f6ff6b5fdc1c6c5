package com.cq1080.jianzhao.bean;

/** Answer of interviewInvitation: the id of the invitation. */
public class InterviewId {
    private int id;

    public int getId() {
        return id;
    }
}
