/*
 * Holds one user's daily-task data: today's activity value, a maximum activity value, a list of
 * reward chests (Treasures) and a list of task log entries (DailyTaskItem). Each Treasures entry
 * carries its own rewards as TaskReward objects, plus a status and a level. The private snake_case
 * fields have camelCase getters and setters that read or write them directly, with no checks.
 */
package com.xm98.mine.bean;

import java.util.List;

/**
 * <pre>
 *     desc   : 用户每日任务
 * </pre>
 */

public class DailyTask {
    /**
     * No constructor sets these, so the ints start at 0 and both lists at null until set; callers
     * must handle null lists.
     */
    private int activity_max_value;
    private int today_activity_value;
    private List<Treasures> daily_task_treasures;
    private List<DailyTaskItem> user_everyday_task_logs;

    public int getActivityMaxValue() {
        return activity_max_value;
    }

    /**
     * Nothing here keeps today_activity_value within activity_max_value; any int is stored as
     * given.
     */
    public void setTodayActivityValue(int today_activity_value) {
        this.today_activity_value = today_activity_value;
    }

    public int getTodayActivityValue() {
        return today_activity_value;
    }

    public List<DailyTaskItem> getUserEverydayTaskLogs() {
        return user_everyday_task_logs;
    }

    public void setActivityMaxValue(int activity_max_value) {
        this.activity_max_value = activity_max_value;
    }

    public List<Treasures> getDailyTaskTreasures() {
        return daily_task_treasures;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getDailyTaskTreasures.
     */
    public void setDailyTaskTreasures(List<Treasures> daily_task_treasures) {
        this.daily_task_treasures = daily_task_treasures;
    }

    public void setUserEverydayTaskLogs(List<DailyTaskItem> user_everyday_task_logs) {
        this.user_everyday_task_logs = user_everyday_task_logs;
    }

    public static class Treasures {

        /**
         * Status codes for a chest; setStatus does not check against them, so status may be 0 or
         * any other int.
         */
        public static final int STATUS_OPEN = 1;
        public static final int STATUS_CLOSE = 2;
        public static final int STATUS_ALREADY_OPEN = 3;


        private int id;
        private int activity_quantity;
        private String normal_icon;
        private String name;
        private String disabled_icon;
        private String created_at;
        private String updated_at;
        /**
         * Unlike the other fields, this list is public and has no getter or setter, so it is read
         * and written directly.
         */
        public List<TaskReward> daily_task_reward_list;
        private int status;
        private int level;


        public int getActivityQuantity() {
            return activity_quantity;
        }

        public String getCreatedAt() {
            return created_at;
        }

        public String getDisabledIcon() {
            return disabled_icon;
        }

        public int getId() {
            return id;
        }

        public int getLevel() {
            return level;
        }

        public String getName() {
            return name;
        }

        public String getNormalIcon() {
            return normal_icon;
        }

        public int getStatus() {
            return status;
        }

        public String getUpdatedAt() {
            return updated_at;
        }

        public void setActivityQuantity(int activity_quantity) {
            this.activity_quantity = activity_quantity;
        }

        public void setDisabledIcon(String disabled_icon) {
            this.disabled_icon = disabled_icon;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setNormalIcon(String normal_icon) {
            this.normal_icon = normal_icon;
        }

        public void setUpdatedAt(String updated_at) {
            this.updated_at = updated_at;
        }

        public void setCreatedAt(String created_at) {
            this.created_at = created_at;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }



}
