/*
 * One key/value entry; the value is an untyped Object, so callers must check its runtime type
 * before use.
 */
package com.xm98.common.bean;

public class ParamsNavigation {

    private String key;

    private Object value;

    public String getKey() {
        return key;
    }

    public Object getValue() {
        return value;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
