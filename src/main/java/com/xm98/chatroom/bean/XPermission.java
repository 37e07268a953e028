/*
 * Holds a result with a title, a title icon, an icon, a price string, a success flag and a list of
 * rewards. Each reward has a description, an icon, a source id, a numeric type and value, and a
 * tips string. Some fields are public and read directly, while others sit behind accessors, so
 * callers use both styles on the same object.
 */
package com.xm98.chatroom.bean;

import java.util.List;

public class XPermission {

    private String title;
    public String title_icon;
    public String icon;
    public String price;
    /**
     * False until setSuccess is called.
     */
    private boolean success;
    private List<RewardsBean> rewards;

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    public List<RewardsBean> getRewards() {
        return rewards;
    }

    public void setRewards(List<RewardsBean> rewards) {
        this.rewards = rewards;
    }

    /**
     * One reward entry. Its tips field is public and has no accessor, unlike the other fields
     * here.
     */
    public static class RewardsBean {

        private String description;
        private String icon;
        /**
         * The source id is kept as a string, while reward_type and reward_value are plain ints
         * that default to 0.
         */
        private String reward_source_id;
        private int reward_type;
        private int reward_value;
        public String tips;

        public String getDescription() {
            return description;
        }

        public String getIcon() {
            return icon;
        }

        public String getRewardSourceId() {
            return reward_source_id;
        }

        public int getRewardType() {
            return reward_type;
        }

        public int getRewardValue() {
            return reward_value;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setRewardSourceId(String reward_source_id) {
            this.reward_source_id = reward_source_id;
        }

        public void setRewardType(int reward_type) {
            this.reward_type = reward_type;
        }

        public void setRewardValue(int reward_value) {
            this.reward_value = reward_value;
        }
    }
}
