/*
 * Holds one daily-task log entry as public fields with no accessors, plus shared constants: a push
 * task code and three status values, 1, 2 and 3.
 */
package com.xm98.mine.bean;

public class DailyTaskItem {

    /**
     * These are static but not final, so any code can reassign them for every user of the class.
     */
    public static String PUSH_TASK_CODE = "puls_push_no_closed";
    public static int STATUS_WAIT = 1;
    public static int STATUS_AVAILABLE = 2;
    public static int STATUS_COMPLETED = 3;

    public String id;
    public String user_id;
    public String task_name;
    public String task_key;
    public int activity_value;
    public int gold_value;
    public String icon;
    public String redirect_url;
    public String received_at;
    public String completed_at;
    public int status;
    public int sort;
    public String activity;
    public String gold;
    public String activity_icon;
    public String gold_icon;
    public String created_at;



}
