/*
 * Public fields tie a backpack and user to an item, two counts and a Gift.
 */
package com.xm98.common.bean;

public class PackageGift {

    public String backpack_id;
    public String user_id;
    
    public String item_id;
    public String item_type;
    
    public int quantity;
    public int increment;
    
    public Gift present;
}
