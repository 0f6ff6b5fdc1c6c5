/*
 * Holds the values of a user registration: a status int, push alias, scene, authorization string,
 * and IM user and password, through plain getter and setter pairs. It has the same fields as
 * SwitchIdentity except hr_status, and no toString, so printing it shows Object's default output.
 */
package com.cq1080.jianzhao.bean;

public class UserRegisterBean {

    private int status;
    private String push_alias;
    private String scene;
    private String authorization;
    private String im_password;

    public String getIm_password() {
        return im_password;
    }

    public void setIm_password(String im_password) {
        this.im_password = im_password;
    }

    public String getIm_user() {
        return im_user;
    }

    public void setIm_user(String im_user) {
        this.im_user = im_user;
    }

    /**
     * Declared after the accessors that use it; its position has no effect, since all fields exist
     * before any method runs.
     */
    private String im_user;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getPush_alias() {
        return push_alias;
    }

    public void setPush_alias(String push_alias) {
        this.push_alias = push_alias;
    }

    public String getScene() {
        return scene;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public String getAuthorization() {
        return authorization;
    }

    public void setAuthorization(String authorization) {
        this.authorization = authorization;
    }
}
