/*
 * Mutable holder for an icon resource id, a name and an icon string; type defaults to -1.
 */
package com.xm98.msg.bean;

public class PluginMoreItem {

    public int iconRes;

    public String name;

    public String icon;

    public int type = -1;

}
