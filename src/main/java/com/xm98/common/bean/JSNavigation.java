/*
 * Holds a navigation target: a url string plus an ordered list of key/value entries, read and
 * written through plain accessors.
 */
package com.xm98.common.bean;

import java.util.List;

public class JSNavigation {

    private String url;

    private List<ParamsNavigation> params;


    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public List<ParamsNavigation> getParams() {
        return params;
    }

    public void setParams(List<ParamsNavigation> params) {
        this.params = params;
    }
}
