/*
 * Lazily created singleton over the SharedPreferences file named by SettingsStore.NAME, holding
 * the session token, the user as Gson JSON, and per-device flags. Because the file is shared, keys
 * such as token, city, notify_enabled, no_disturb, chat_room_effect and notification_cancel_time
 * hold the same values SettingsStore reads and writes. Every write uses apply, which updates
 * memory at once and saves to disk in the background.
 */
package com.xm98.common.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.xm98.common.bean.User;

/**
 * 本地存储 of the session (token, user) and of per-device flags, in the same preferences file as
 * {@link SettingsStore}, whose switches it reads.
 */
public class DaoSharedPreferences {

    private static DaoSharedPreferences instance;

    private final SharedPreferences sp;

    private DaoSharedPreferences(Context context) {
        sp = context.getSharedPreferences(SettingsStore.NAME, Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so that concurrent first calls build one instance; it uses Utils.getApp() and
     * needs no init call.
     */
    public static synchronized DaoSharedPreferences getInstance() {
        if (instance == null) {
            instance = new DaoSharedPreferences(Utils.getApp());
        }
        return instance;
    }

    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public void putString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public String getToken() {
        return sp.getString("token", "");
    }

    public void saveToken(String token) {
        sp.edit().putString("token", token).apply();
    }

    public User getUserInfo() {
        String json = sp.getString("user_info", null);
        // Null when no user was saved; otherwise Gson rebuilds the User from the stored JSON.
        return json == null ? null : new Gson().fromJson(json, User.class);
    }

    public void saveUserInfo(User user) {
        // Saving null stores a null string, which SharedPreferences treats as removing the key, so
        // getUserInfo then returns null.
        sp.edit().putString("user_info", user == null ? null : new Gson().toJson(user)).apply();
    }

    /**
     * True only the first time it is asked.
     */
    public boolean isFirstLaunch() {
        return takeFirst("first_launch");
    }

    /**
     * True only the first time it is asked.
     */
    public boolean isFirstLogin() {
        return takeFirst("first_login");
    }

    private boolean takeFirst(String key) {
        // A missing key defaults to true, and false is written at once, so the next call sees
        // false from memory even before apply reaches disk.
        boolean first = sp.getBoolean(key, true);
        if (first) sp.edit().putBoolean(key, false).apply();
        return first;
    }

    public boolean isNotificationPrompted() {
        return sp.getBoolean("notification_prompted", false);
    }

    public void setNotificationPrompted(boolean prompted) {
        sp.edit().putBoolean("notification_prompted", prompted).apply();
    }

    /**
     * -1 until a reminder was shown.
     */
    public long getNotificationRemindTime() {
        return sp.getLong("notification_remind_time", -1L);
    }

    public void setNotificationRemindTime(long time) {
        sp.edit().putLong("notification_remind_time", time).apply();
    }

    public long getNotificationCheckTime() {
        // Reads the key that SettingsStore.setNotificationCancelTime writes; the value is -1 until
        // that has been set.
        return sp.getLong("notification_cancel_time", -1L);
    }

    public String getUnreadMsgCountsJson() {
        return sp.getString("unread_msg_counts", "");
    }

    public void setUnreadMsgCountsJson(String json) {
        sp.edit().putString("unread_msg_counts", json).apply();
    }

    public void clearUnreadMsgCounts() {
        sp.edit().remove("unread_msg_counts").apply();
    }

    /**
     * -1 = 未选择, 0 全部, 1 男, 2 女
     */
    public int getSexFilter() {
        return sp.getInt("sex_filter", -1);
    }

    public void setSexFilter(int sex) {
        sp.edit().putInt("sex_filter", sex).apply();
    }

    /**
     * The sex filter the works feed asks for.
     */
    public int getGender() {
        return getSexFilter();
    }

    public void setCity(String city) {
        sp.edit().putString("city", city).apply();
    }

    public boolean isNotifyEnabled() {
        return sp.getBoolean("notify_enabled", true);
    }

    public boolean isMessageMuted() {
        // The same no_disturb key that SettingsStore.setNoDisturb writes and isToneEnabled
        // inverts.
        return sp.getBoolean("no_disturb", false);
    }

    public boolean isAnimationEnabled() {
        // Reads the chat_room_effect switch that SettingsStore.setChatRoomEffectOn writes; it is
        // on by default.
        return sp.getBoolean("chat_room_effect", true);
    }

    public boolean isRoomOpen() {
        return sp.getBoolean("room_open", false);
    }

    public boolean isImConnected() {
        return sp.getBoolean("im_connected", false);
    }

    public String getInstrumentLastSelected() {
        return sp.getString("instrument_last_selected", "");
    }

    public void addReadWorksId(String worksId) {
        String ids = sp.getString("read_works_ids", "");
        // Ids are kept as one comma-joined string, going from "" to "a" to "a,b"; each call
        // appends, even for an id already present.
        sp.edit().putString("read_works_ids", ids.isEmpty() ? worksId : ids + "," + worksId).apply();
    }

    public long getReadWorksTime() {
        return sp.getLong("read_works_time", 0L);
    }

    public void setReadWorksTime(long time) {
        sp.edit().putLong("read_works_time", time).apply();
    }
}
