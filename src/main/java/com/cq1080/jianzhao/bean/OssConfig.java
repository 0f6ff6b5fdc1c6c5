/*
 * Holds string settings as read-and-write fields: an object-storage bucket, endpoint, domain,
 * HTTPS switch, key id and secret, a group of xiaoding_ limits, and a file name. Every value is a
 * String, including the numeric-looking money and minute limits and the HTTPS and upload switches.
 * Callers therefore parse and compare these values themselves, because nothing here converts,
 * defaults or validates them. Unset fields read null.
 */
package com.cq1080.jianzhao.bean;

public class OssConfig {
    private String storage_oss_bucket;

    private String storage_oss_endpoint;

    private String storage_oss_domain;

    /**
     * storage_oss_is_https is text, not a boolean, so callers must compare its content; a null
     * here is distinct from any false-like string.
     */
    private String storage_oss_is_https;

    private String xiaoding_tips;

    /**
     * xiaoding_max_money and the two minute fields are text. Integer.parseInt on them throws
     * NumberFormatException when the value is null or contains non-digits.
     */
    private String xiaoding_max_money;

    private String xiaoding_video_minute;

    private String xiaoding_audio_minute;

    private String xiaoding_allow_upload;

    private String storage_oss_keyid;

    private String storage_oss_secret;

    /**
     * file_name sits beside the storage settings but is set and read independently of them.
     */
    private String file_name;

    public String getStorage_oss_bucket() {
        return storage_oss_bucket;
    }

    public void setStorage_oss_bucket(String storage_oss_bucket) {
        this.storage_oss_bucket = storage_oss_bucket;
    }

    public String getStorage_oss_endpoint() {
        return storage_oss_endpoint;
    }

    public void setStorage_oss_endpoint(String storage_oss_endpoint) {
        this.storage_oss_endpoint = storage_oss_endpoint;
    }

    public String getStorage_oss_domain() {
        return storage_oss_domain;
    }

    public void setStorage_oss_domain(String storage_oss_domain) {
        this.storage_oss_domain = storage_oss_domain;
    }

    public String getStorage_oss_is_https() {
        return storage_oss_is_https;
    }

    public void setStorage_oss_is_https(String storage_oss_is_https) {
        this.storage_oss_is_https = storage_oss_is_https;
    }

    public String getXiaoding_tips() {
        return xiaoding_tips;
    }

    public void setXiaoding_tips(String xiaoding_tips) {
        this.xiaoding_tips = xiaoding_tips;
    }

    public String getXiaoding_max_money() {
        return xiaoding_max_money;
    }

    public void setXiaoding_max_money(String xiaoding_max_money) {
        this.xiaoding_max_money = xiaoding_max_money;
    }

    public String getXiaoding_video_minute() {
        return xiaoding_video_minute;
    }

    public void setXiaoding_video_minute(String xiaoding_video_minute) {
        this.xiaoding_video_minute = xiaoding_video_minute;
    }

    public String getXiaoding_audio_minute() {
        return xiaoding_audio_minute;
    }

    public void setXiaoding_audio_minute(String xiaoding_audio_minute) {
        this.xiaoding_audio_minute = xiaoding_audio_minute;
    }

    public String getXiaoding_allow_upload() {
        return xiaoding_allow_upload;
    }

    public void setXiaoding_allow_upload(String xiaoding_allow_upload) {
        this.xiaoding_allow_upload = xiaoding_allow_upload;
    }

    public String getStorage_oss_keyid() {
        return storage_oss_keyid;
    }

    public void setStorage_oss_keyid(String storage_oss_keyid) {
        this.storage_oss_keyid = storage_oss_keyid;
    }

    public String getStorage_oss_secret() {
        return storage_oss_secret;
    }

    public void setStorage_oss_secret(String storage_oss_secret) {
        this.storage_oss_secret = storage_oss_secret;
    }

    public String getFile_name() {
        return file_name;
    }

    public void setFile_name(String file_name) {
        this.file_name = file_name;
    }
}
