/*
 * Holds a URL and an int version number through plain accessors; the version stays 0 until set.
 */
package com.xm98.common.bean;

public class Patch {

    private String url;
    private int version_number;


    public void setVersionNumber(int version_number) {
        this.version_number = version_number;
    }

    public int getVersionNumber() {
        return version_number;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
