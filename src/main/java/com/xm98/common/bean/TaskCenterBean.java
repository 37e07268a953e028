/*
 * Groups a user's task level summary with a list of task entries, each held in a nested static
 * class with plain getters and setters. Fields keep snake_case names while the accessors use
 * camelCase. A field-based mapper such as Gson therefore reads and writes the snake_case names, so
 * renaming a field changes its key but renaming an accessor does not. No method here computes or
 * checks anything, so every value is stored as given.
 */
package com.xm98.common.bean;

import java.util.List;

public class TaskCenterBean {

    /**
     * Holds one task's progress; the two constants are task code values that can be matched
     * against getTaskCode.
     */
    public static class TasksBean {

        public static final String TASK_CODE_SPEAK = "daily_chatroom_speak";
        public static final String TASK_CODE_WATCH = "daily_chatroom_watch";

        /**
         * Held as an int count rather than a boolean, and no check here bounds it.
         */
        private int can_receive_times;//是否领取
        private String content;//内容
        /**
         * Nothing ties done_times to max_times, so a pair like 5 and 3 is stored unchanged.
         */
        private int done_times;//已完成
        private String icon_url;//icon
        private int max_times;//最大任务
        /**
         * Points arrive as text, so a caller needing arithmetic must parse this String itself.
         */
        private String point;//点数
        private String task_code;//任务标识
        private String title;//标题

        public int getCanReceiveTimes() {
            return can_receive_times;
        }

        public String getContent() {
            return content;
        }

        public int getDoneTimes() {
            return done_times;
        }

        public String getIconUrl() {
            return icon_url;
        }

        public int getMaxTimes() {
            return max_times;
        }

        public String getPoint() {
            return point;
        }

        public String getTaskCode() {
            return task_code;
        }

        public String getTitle() {
            return title;
        }

        public void setCanReceiveTimes(int can_receive_times) {
            this.can_receive_times = can_receive_times;
        }

        public void setDoneTimes(int done_times) {
            this.done_times = done_times;
        }

        public void setMaxTimes(int max_times) {
            this.max_times = max_times;
        }

        public void setTaskCode(String task_code) {
            this.task_code = task_code;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setIconUrl(String icon_url) {
            this.icon_url = icon_url;
        }

        public void setPoint(String point) {
            this.point = point;
        }
    }

    /**
     * Holds the level and point summary; the three public fields ending in _string sit beside
     * private point fields, and no code here keeps them in step.
     */
    public static class UserTaskLevelBean {

        private String active_point;//活跃点数
        /**
         * Public and accessed directly; setActivePoint does not touch it.
         */
        public String active_point_string;//活跃

        private String charm_point;//魅力点数
        public String charm_point_string;//魅力点数

        private String current_icon_url;//活跃当前
        private String current_level_point;//活跃等级当前
        private String current_level_text;//活跃等级当前
        private String next_icon_url;//活跃下等级
        private String next_level_point;//活跃等级下
        private String next_level_text;//活跃等级下


        private String vip_multiple;//VIP加成倍数
        private String wealth_point;//财富点数
        public String wealth_point_string;//财富

        /**
         * Stored as a double, but setPercentage takes an int, so setPercentage(45) yields 45.0;
         * only a direct field write, for example by a deserializer, can hold a fraction like 45.5.
         */
        private double percentage;//进度
        private String total_point;//总点数

        public String getActivePoint() {//活跃度当前
            return active_point;
        }

        public String getCharmPoint() {
            return charm_point;
        }

        public String getCurrentIconUrl() {
            return current_icon_url;
        }

        public String getCurrentLevelPoint() {
            return current_level_point;
        }

        public String getCurrentLevelText() {
            return current_level_text;
        }

        public String getNextIconUrl() {
            return next_icon_url;
        }

        public String getNextLevelPoint() {
            return next_level_point;
        }

        public String getNextLevelText() {
            return next_level_text;
        }

        /**
         * The multiplier is kept as a String, and nothing here applies it to any point value.
         */
        public void setVipMultiple(String vip_multiple) {
            this.vip_multiple = vip_multiple;
        }

        public void setWealthPoint(String wealth_point) {
            this.wealth_point = wealth_point;
        }

        public String getWealthPoint() {
            return wealth_point;
        }

        public String getTotalPoint() {
            return total_point;
        }

        public void setActivePoint(String active_point) {//活跃度当前
            this.active_point = active_point;
        }

        public void setCharmPoint(String charm_point) {
            this.charm_point = charm_point;
        }

        public void setCurrentIconUrl(String current_icon_url) {
            this.current_icon_url = current_icon_url;
        }

        public void setCurrentLevelPoint(String current_level_point) {
            this.current_level_point = current_level_point;
        }

        public void setCurrentLevelText(String current_level_text) {//活跃按等级
            this.current_level_text = current_level_text;
        }

        public void setNextIconUrl(String next_icon_url) {
            this.next_icon_url = next_icon_url;
        }

        public void setNextLevelPoint(String next_level_point) {
            this.next_level_point = next_level_point;
        }

        public void setNextLevelText(String next_level_text) {
            this.next_level_text = next_level_text;
        }

        public double getPercentage() {
            return percentage;
        }

        public String getVipMultiple() {
            return vip_multiple;
        }

        public void setTotalPoint(String total_point) {
            this.total_point = total_point;
        }

        public void setPercentage(int percentage) {
            this.percentage = percentage;
        }
    }

    /**
     * Null until set or deserialized; getUserTaskLevel returns this reference, so edits made
     * through it change this bean.
     */
    private UserTaskLevelBean user_task_level;
    private List<TasksBean> tasks;

    public void setUserTaskLevel(UserTaskLevelBean user_task_level) {
        this.user_task_level = user_task_level;
    }

    public UserTaskLevelBean getUserTaskLevel() {
        return user_task_level;
    }

    /**
     * Returns the stored list itself, so adding or removing tasks through it alters this bean; it
     * is null if never set.
     */
    public List<TasksBean> getTasks() {
        return tasks;
    }

    public void setTasks(List<TasksBean> tasks) {
        this.tasks = tasks;
    }

}
