/*
 * Holds the values of an identity switch: a status int, push alias, scene, authorization string,
 * HR status, and IM user and password, all through plain getter and setter pairs. It shares its
 * fields with UserRegisterBean and adds hr_status.
 */
package com.cq1080.jianzhao.bean;

public class SwitchIdentity {

    private int status;
    private String push_alias;
    private String scene;
    private String authorization;
    /**
     * Unlike the int status above, hr_status is a string, so comparisons on it are textual.
     */
    private String hr_status;
    private String im_user;

    public String getIm_user() {
        return im_user;
    }

    public void setIm_user(String im_user) {
        this.im_user = im_user;
    }

    /**
     * Declared between accessors; it still belongs to this class as an ordinary field.
     */
    private String im_password;

    public String getIm_password() {
        return im_password;
    }

    public void setIm_password(String im_password) {
        this.im_password = im_password;
    }

    public String getHr_status() {
        return hr_status;
    }

    public void setHr_status(String hr_status) {
        this.hr_status = hr_status;
    }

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

    /**
     * Prints five fields; im_user and im_password are not included in the output.
     */
    @Override
    public String toString() {
        return "SwitchIdentity{" +
                "status=" + status +
                ", push_alias='" + push_alias + '\'' +
                ", scene='" + scene + '\'' +
                ", authorization='" + authorization + '\'' +
                ", hr_status='" + hr_status + '\'' +
                '}';
    }
}
