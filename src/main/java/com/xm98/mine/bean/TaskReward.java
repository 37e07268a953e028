/*
 * Holds one reward entry, as used in the public daily_task_reward_list of DailyTask.Treasures: a
 * name, two int ids, a quantity, a type, an icon and timestamps kept as strings. Each private
 * field has a camelCase getter and setter that access it directly, with no validation.
 */
package com.xm98.mine.bean;

public class TaskReward {

    private String name;
    private int id;
    /**
     * id and reward_id are separate fields with separate accessors; nothing here keeps them
     * related.
     */
    private int reward_id;
    private int quantity;
    private int type;
    /**
     * Timestamps stay as raw strings; no parsing or format check happens here.
     */
    private String created_at;
    private String updated_at;
    private String icon;

    public void setId(int id) {
        this.id = id;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getId() {
        return id;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getRewardId() {
        return reward_id;
    }

    public int getType() {
        return type;
    }

    public String getUpdatedAt() {
        return updated_at;
    }

    public String getCreatedAt() {
        return created_at;
    }

    public String getIcon() {
        return icon;
    }

    public void setRewardId(int reward_id) {
        this.reward_id = reward_id;
    }

    public void setUpdatedAt(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setCreatedAt(String created_at) {
        this.created_at = created_at;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
