package com.xm98.msg.bean;

/**
 * @describe： 完美配对
 *
 */
public class PerfectMateBean {
    public int index;
    public int status;  //实验情况
    public int today_limit; //每天几次
    public boolean today_is_limit;
    public int every_point; //每次实验得到的积分
    public int total_round; //一共实验了几次
    public int section_point; //阶段积分
    public int limit_point;
    /**
     * Defaults to 11 until overwritten by parsed data.
     */
    public int total_index = 11; //一共可实验几次
    public long time;
}
