/*
 * Holds a list entry made of an int id, a name, a drawable resource id and an arbitrary attached
 * object, with plain getters and setters.
 */
package com.xm98.common.bean;

import androidx.annotation.DrawableRes;

public class Item {

    private int id;
    @DrawableRes
    private int res;
    private String name;
    /**
     * Holds any value; a caller reading it must cast it back to the type it stored.
     */
    private Object object;


    public Item() {

    }
    /**
     * The attached object stays null until setObject is called.
     */
    public Item(int id, String name, @DrawableRes int res) {
        this.id = id;
        this.name = name;
        this.res = res;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Object getObject() {
        return object;
    }

    public int getRes() {
        return res;
    }

    public void setId(int itemId) {
        this.id = itemId;
    }

    public void setRes(int itemIconId) {
        this.res = itemIconId;
    }

    public void setName(String onlineName) {
        this.name = onlineName;
    }

    public void setObject(Object o) {
        this.object = o;
    }
}
