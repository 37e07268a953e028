/*
 * Singleton over the "settings" SharedPreferences file, which holds switches, guide flags, the
 * server config, the sensitive-word list, the launch ad, search history and cached users, with
 * objects stored as Gson JSON. DaoSharedPreferences opens the same file through NAME, so shared
 * keys such as token, city, notify_enabled, no_disturb and chat_room_effect read the same values
 * from either class. The teenager-mode check is the exception: it asks AccountService instead of
 * this file.
 */
package com.xm98.common.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.xm98.common.bean.LaunchAd;
import com.xm98.common.bean.ServerConfig;
import com.xm98.common.bean.User;
import com.xm98.common.service.AccountService;

import java.util.List;

/**
 * 应用设置 (SharedPreferences "settings"): switches, server config, search history, cached users.
 * {@link DaoSharedPreferences} reads the same file.
 */
public class SettingsStore {

    /**
     * Package-private so that DaoSharedPreferences can open the same file.
     */
    static final String NAME = "settings";

    public static SettingsStore instance;

    private final SharedPreferences sp;
    private final Gson gson = new Gson();

    private SettingsStore(Context context) {
        sp = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        // Keeps the application context, so passing an Activity does not hold that Activity in the
        // singleton.
        instance = new SettingsStore(context.getApplicationContext());
    }

    public static SettingsStore getInstance() {
        if (instance == null) {
            // Falls back to Utils.getApp() when init was not called first.
            init(Utils.getApp());
        }
        return instance;
    }

    private <T> T getObject(String key, java.lang.reflect.Type type) {
        String json = sp.getString(key, null);
        // A missing key and JSON that Gson cannot parse into the requested type both yield null,
        // so callers must handle null.
        if (json == null) return null;
        try {
            return gson.fromJson(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private void putObject(String key, Object value) {
        // A null value stores a null string, which SharedPreferences treats as removing the key.
        sp.edit().putString(key, value == null ? null : gson.toJson(value)).apply();
    }

    public String getToken() {
        return sp.getString("token", "");
    }

    public void setToken(String token) {
        sp.edit().putString("token", token).apply();
    }

    public ServerConfig getServerConfig() {
        return getObject("server_config", ServerConfig.class);
    }

    public void saveServerConfig(ServerConfig config) {
        putObject("server_config", config);
    }

    /**
     * The word list the splash loads (SplashContract.Model.getCategories).
     */
    public void setCategories(List<String> categories) {
        // Stored under sensitive_words, so getSensitiveWords returns exactly this list.
        putObject("sensitive_words", categories);
    }

    public List<String> getSensitiveWords() {
        // TypeToken keeps the List<String> element type, which a plain class literal would lose to
        // erasure.
        return getObject("sensitive_words", new TypeToken<List<String>>() {}.getType());
    }

    public void setLaunchAd(LaunchAd ad) {
        putObject("launch_ad", ad);
    }

    public LaunchAd getLaunchAd() {
        return getObject("launch_ad", LaunchAd.class);
    }

    public String getSearchHistoryJson() {
        return sp.getString("search_history", "");
    }

    public void setSearchHistory(String json) {
        sp.edit().putString("search_history", json).apply();
    }

    public User getCachedUser(String userId) {
        // One entry per user id; for example, id 42 is stored under "user_42".
        return getObject("user_" + userId, User.class);
    }

    public void cacheUser(User user, String userId) {
        putObject("user_" + userId, user);
    }

    public void setCity(String city) {
        sp.edit().putString("city", city).apply();
    }

    /**
     * The activation report is sent once per install.
     */
    public boolean isLaunchReportEnabled() {
        // Inverted flag: true until markLaunchReported writes launch_reported.
        return !sp.getBoolean("launch_reported", false);
    }

    public void markLaunchReported() {
        sp.edit().putBoolean("launch_reported", true).apply();
    }

    public boolean isNotificationEnabled() {
        // Key notify_enabled, also read by DaoSharedPreferences.isNotifyEnabled; on by default.
        return sp.getBoolean("notify_enabled", true);
    }

    public void setNotifyEnabled(boolean enabled) {
        sp.edit().putBoolean("notify_enabled", enabled).apply();
    }

    public boolean isNewMessageEnabled() {
        // Reads push_enabled, the key that setPushEnabled writes.
        return sp.getBoolean("push_enabled", true);
    }

    public void setPushEnabled(boolean enabled) {
        sp.edit().putBoolean("push_enabled", enabled).apply();
    }

    public boolean isVibrationEnabled() {
        return sp.getBoolean("vibrate_enabled", true);
    }

    public void setVibrateEnabled(boolean enabled) {
        sp.edit().putBoolean("vibrate_enabled", enabled).apply();
    }

    /**
     * 提示音: off while no-disturb is on.
     */
    public boolean isToneEnabled() {
        // Returns the inverse of no_disturb, so setNoDisturb(true) makes this false.
        return !sp.getBoolean("no_disturb", false);
    }

    public void setNoDisturb(boolean noDisturb) {
        sp.edit().putBoolean("no_disturb", noDisturb).apply();
    }

    public void setNotificationCancelTime(long time) {
        // Read back by DaoSharedPreferences.getNotificationCheckTime.
        sp.edit().putLong("notification_cancel_time", time).apply();
    }

    /** 青少年模式: the mine module keeps it (AccountService.service). */
    public boolean isSupervisionOn() {
        // Read fresh on each call rather than from the preferences file.
        return AccountService.service.isTeenagerModeEnabled();
    }

    public boolean isSplashVoiceOn() {
        return sp.getBoolean("splash_voice", true);
    }

    public void setSplashVoiceOn(boolean on) {
        sp.edit().putBoolean("splash_voice", on).apply();
    }

    public boolean isChatRoomEffectOn() {
        return sp.getBoolean("chat_room_effect", true);
    }

    public void setChatRoomEffectOn(boolean on) {
        sp.edit().putBoolean("chat_room_effect", on).apply();
    }

    public boolean isUpMikeVoiceOn() {
        return sp.getBoolean("up_mike_voice", true);
    }

    public void setUpMikeVoiceOn(boolean on) {
        sp.edit().putBoolean("up_mike_voice", on).apply();
    }

    public boolean isTeaseGuideShown() {
        // Guide flags default to false, so each guide counts as not shown until its setter stores
        // true.
        return sp.getBoolean("tease_guide_shown", false);
    }

    public void setTeaseGuideShown(boolean shown) {
        sp.edit().putBoolean("tease_guide_shown", shown).apply();
    }

    public boolean isGuildInviteGuideShown() {
        return sp.getBoolean("guild_invite_guide_shown", false);
    }

    public void setGuildInviteGuideShown(boolean shown) {
        sp.edit().putBoolean("guild_invite_guide_shown", shown).apply();
    }
}
