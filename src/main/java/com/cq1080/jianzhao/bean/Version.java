/*
 * Read-only update record: an int version, a list of description lines and a url string.
 */
package com.cq1080.jianzhao.bean;

import java.util.List;

public class Version {
    /**
     * version is an int, so two versions compare with plain integer comparison.
     */
    private int version;
    private List<String> description;
    private String url;

    public int getVersion() {
        return version;
    }

    public List<String> getDescription() {
        return description;
    }

    public String getUrl() {
        return url;
    }
}
