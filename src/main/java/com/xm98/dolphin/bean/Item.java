/*
 * A plain data holder pairing an integer id, a name and an integer res, plus an untyped object
 * slot that callers fill through setObject.
 */
package com.xm98.dolphin.bean;

public class Item {
    private int id;
    private String name;
    private int res;
    private Object object;

    /**
     * Leaves id and res at 0 and name and object null.
     */
    public Item() {
    }

    public int getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public Object getObject() {
        return this.object;
    }

    public int getRes() {
        return this.res;
    }

    /**
     * Leaves object null; only setObject fills it.
     */
    public Item(int id, String name, int res) {
        this.id = id;
        this.name = name;
        this.res = res;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRes(int res) {
        this.res = res;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setObject(Object object) {
        this.object = object;
    }
}
