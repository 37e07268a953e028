/*
 * Gson reads the host's guard team for the current user into these public fields, mapping each
 * snake_case key through @SerializedName. The nested GuardMembersVoBean holds one team member, and
 * Medal holds that member's badge image.
 */
package com.xm98.chatroom.bean;

import com.google.gson.annotations.SerializedName;
import com.xm98.common.bean.ChatUser;
import com.xm98.common.bean.GuardTask;

import java.util.List;

/**
 * The host's guard team as the current user sees it: the team (rank, intimacy, members), whether
 * the user is in it (guardType 1) and, when joined, the user's level and tasks.
 */
public class GuardInfo {
    @SerializedName("is_guard")
    public boolean isGuard;
    @SerializedName("member_count")
    public int memberCount;
    @SerializedName("anchor_user")
    public ChatUser anchorUser;
    @SerializedName("guard_members_vo")
    public List<GuardMembersVoBean> members;
    @SerializedName("guard_type")
    public int guardType;
    public int ranking;
    public int intimacy;
    @SerializedName("show_join_button")
    public boolean showJoinButton;
    @SerializedName("join_button_text")
    public String joinButtonText;
    @SerializedName("guard_icon")
    public String guardIcon;
    @SerializedName("guard_level")
    public int guardLevel;
    @SerializedName("level_name")
    public String levelName;
    @SerializedName("level_icon")
    public String levelIcon;
    @SerializedName("next_level_intimacy")
    public int nextLevelIntimacy;
    @SerializedName("next_level_tip")
    public String nextLevelTip;
    @SerializedName("task_status")
    public int taskStatus;
    /**
     * A task key missing from the JSON leaves its field null, while missing ints and booleans stay
     * 0 or false, so callers must check each task for null.
     */
    @SerializedName("public_chat_task")
    public GuardTask publicChatTask;
    @SerializedName("listen_anchor_task")
    public GuardTask listenAnchorTask;
    @SerializedName("share_studio_task")
    public GuardTask shareStudioTask;
    @SerializedName("listen_anchor_five_minute_task")
    public GuardTask listenAnchorFiveMinuteTask;
    @SerializedName("daily_present_task")
    public GuardTask dailyPresentTask;

    /**
     * A member of the guard team with the intimacy it brought.
     */
    public static class GuardMembersVoBean {
        @SerializedName("user_id")
        public String userId;
        /**
         * Gson reads nick_name and falls back to name when the JSON uses that key instead; if both
         * keys appear, the one read last wins.
         */
        @SerializedName(value = "nick_name", alternate = "name")
        public String name;
        public String photo;
        public int intimacy;
        public Medal medal;
    }

    /**
     * Holds only the URL of a member's badge image.
     */
    public static class Medal {
        @SerializedName("image_url")
        public String imageUrl;
    }
}
