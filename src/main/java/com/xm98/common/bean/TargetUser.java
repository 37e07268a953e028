/*
 * Adds five public boolean flags and an int task level to User.
 */
package com.xm98.common.bean;

public class TargetUser extends User {

    public boolean is_subscribe;
    public boolean is_subscribed;
    public boolean is_talent;
    public boolean first_chat;
    public boolean is_first_time;
    public int task_level;

}
