/*
 * Static helpers that connect UI code to stored app state. That state includes the session and
 * current user from AccountService, and cached users, the token, the server config and the
 * sensitive-word list from SettingsStore. Some flags, unread counts and the device id are kept
 * directly in SPUtils preferences. appContext is null until init runs, and the helpers that call
 * it without taking a Context depend on it being set. Server config is read from the app
 * component's extras map first and falls back to SettingsStore; setServerConfig writes both
 * places. The class also holds text checks, URL tweaks, device and audio probes, a banner
 * indicator setup and a birthday picker that enforces an age of 18.
 */
package com.xm98.common.util;

import com.jess.arms.utils.ArmsUtils;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.graphics.Color;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;

import cn.jpush.android.api.JPushInterface;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bigkoo.pickerview.view.WheelTime;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.MetaDataUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.tmall.ultraviewpager.UltraViewPager;
import com.xm98.common.BodyObserver;
import com.xm98.common.R;
import com.xm98.common.constant.UnreadType;
import com.xm98.common.constant.Marker;
import com.xm98.common.bean.Dress;
import com.xm98.common.bean.IMUser;
import com.xm98.common.bean.ServerConfig;
import com.xm98.common.bean.User;
import com.xm98.common.config.AppConfig;
import com.xm98.common.model.constant.ModeConstants;
import com.xm98.common.service.AccountService;
import com.xm98.common.ui.callback.ResultCallback;
import com.xm98.core.image.ResponseTransformer;
import com.xm98.core.util.CollectionUtils;
import com.xm98.core.util.JsonUtils2;
import com.xm98.core.util.ToastHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CommonHelper {

    /**
     * Cached device id. An empty string means it is not loaded yet; getOaid fills it from
     * preferences, and setOaid fills it from preferences or by deriving it.
     */
    private static String oaid = "";
    /**
     * Application context stored by init, used wherever no Context is passed in.
     */
    private static Context appContext;

    /**
     * Stores the application context, not the Activity or Service that may be passed, and
     * initialises SettingsStore with it.
     */
    public static void init(Application application) {
        Context context = appContext = application.getApplicationContext();
        SettingsStore.init(context);
    }

    /**
     * Reads a JSON object saved by setCustomerServiceUserInfo, keyed by the mode number as a
     * string. For example, mode 2 reads the value under "2" and parses it as a User. Returns null
     * when nothing is stored, the key is absent, or the stored text is not valid JSON.
     */
    public static User getCustomerServiceUser(@ModeConstants.ModeQualifier int mode) {
        String serviceUser = SPUtils.getInstance().getString("customer_service_user_info", "");
        if (!TextUtils.isEmpty(serviceUser)) {
            try {
                JSONObject jsonObject = new JSONObject(serviceUser);
                String key = String.valueOf(mode);
                if (jsonObject.has(key)) {
                    return JsonUtils2.fromJson(jsonObject.optString(key), User.class);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public static User getUserById(String id) {
        return SettingsStore.getInstance().getCachedUser(id);
    }

    /**
     * 获取用户目前使用的装扮Id
     */
    public static String getDressName() {
        // Returns the worn dress's id, or "" when no user is logged in or no dress is worn.
        // getDressId returns the icon instead.
        Dress dress = getCurrentDress();
        return dress == null ? "" : dress.getId();
    }

    /**
     * 获取oaid也就是设备的id
     */
    public static String getOaid() {
        // Lookup order is memory first, then the "NotAssociatedWidthLogin" preferences file. That
        // file is separate from the default file that logout clears, so the id survives logging
        // out.
        if (TextUtils.isEmpty(oaid)) {
            oaid = SPUtils.getInstance("NotAssociatedWidthLogin").getString("oaid");
        }
        // If both lookups are still empty, setOaid(null) derives a fresh id and persists it, so
        // later calls are served from the cache.
        if (TextUtils.isEmpty(oaid)) {
            setOaid(null);
        }
        return oaid;
    }

    public static String getToken() {
        return SettingsStore.getInstance().getToken();
    }

    @Nullable
    public static ServerConfig getServerConfig() {
        // The extras map holds the in-memory copy. The persisted SettingsStore copy is used only
        // when the map has no entry.
        ServerConfig serverConfig = (ServerConfig) ArmsUtils.obtainAppComponentFromContext(appContext)
                .extras().get("server_config");
        if (serverConfig == null) {
            serverConfig = SettingsStore.getInstance().getServerConfig();
        }
        return serverConfig;
    }

    public static String getCurrentUserName() {
        IMUser user = getCurrentUser();
        // Returns the user's uid, or "" when logged out.
        return user == null ? "" : user.getUid();
    }

    public static String getServiceAccount() {
        ServerConfig serverConfig = getServerConfig();
        if (serverConfig == null) {
            return AppConfig.udomain;
        } else {
            // AppConfig.udomain is the fallback when there is no config or its udomain is null. An
            // empty udomain string is returned unchanged.
            return serverConfig.getUdomain() == null ? AppConfig.udomain : serverConfig.getUdomain();
        }
    }

    /**
     * 获取聊天未读消息数
     */
    public static Map<String, Integer> getUnreadMsgCounts() {
        IMUser currentUser = CommonHelper.getCurrentUser();
        // The key is the current user's id followed by "unread_msg_count", so each account keeps
        // its own map. When logged out, the key is the bare suffix.
        String key = (currentUser != null ? currentUser.getUserId() : "") + "unread_msg_count";
        String strUnreadCounts = SPUtils.getInstance().getString(key, "");
        Map<String, Integer> map = JsonUtils2.fromJsonType(strUnreadCounts, new TypeToken<Map<String, Integer>>() {
        }.getType());
        return map;
    }

    public static void setCustomerServiceUserInfo(@NonNull String userInfo) {
        // Stored as raw text; getCustomerServiceUser expects a JSON object keyed by mode numbers.
        SPUtils.getInstance().put("customer_service_user_info", userInfo);
    }

    /**
     * A non-empty argument is taken and persisted as is. Null or empty builds an id instead: the
     * IMEI first, then the Android ID if reading the IMEI throws or yields empty. The last resort
     * is "custom_" + model + "_" + MAC address. Whatever results is written to the
     * "NotAssociatedWidthLogin" file.
     */
    public static void setOaid(String oaid1) {
        if (!TextUtils.isEmpty(oaid1)) {
            oaid = oaid1;
            SPUtils.getInstance("NotAssociatedWidthLogin").put("oaid", oaid);
            return;
        }

        String oaidTemp;
        try {
            // Any exception while reading the IMEI falls through to the Android ID.
            oaidTemp = PhoneUtils.getIMEI();
        } catch (Exception e1) {
            oaidTemp = DeviceUtils.getAndroidID();
        }
        if (TextUtils.isEmpty(oaidTemp)) {
            oaidTemp = DeviceUtils.getAndroidID();
        }

        oaid = oaidTemp;

        //判断oaid是否为空，如果为空，使用model和mac来区分id
        if (TextUtils.isEmpty(oaid)) {
            oaid = "custom_" + DeviceUtils.getModel() + "_" + DeviceUtils.getMacAddress();
        }

        SPUtils.getInstance("NotAssociatedWidthLogin").put("oaid", oaid);
    }

    public static void setToken(String token) {
        SettingsStore.getInstance().setToken(token);
    }

    public static boolean isCreationFirstGuild() {
        // Defaults to true until disableCreationFirstGuild writes false. The flag lives in the
        // default preferences, so logout's clear resets it to true.
        boolean isCreationFirstGuild = SPUtils.getInstance().getBoolean("creationFirstGuild", true);
        return isCreationFirstGuild;
    }

    public static boolean isTallScreen() {
        //根据手机屏幕高度判断
        return ScreenUtils.getScreenHeight() > 2800;
    }

    public static boolean isLoggedIn() {
        return AccountService.SessionManager.isLoggedIn();
    }

    public static boolean isLongScreen() {
        //根据屏幕的长宽比判断是否是长屏幕
        return (float) ScreenUtils.getScreenHeight() / ScreenUtils.getScreenWidth() > 2;
    }

    /**
     * 判断是否是LYA-AL0机型
     *
     * @return 是否是LYA-AL0机型
     */
    public static boolean isLyaDevice() {
        return DeviceUtils.getModel().contains("LYA-AL0");
    }

    public static boolean isNeedUpdate() {
        // Unboxes the Boolean stored by setNeedUpdate, so setNeedUpdate must have stored a value
        // before this is read.
        return (Boolean) ArmsUtils.obtainAppComponentFromContext(appContext)
                .extras().get("need_update");
    }

    public static boolean isUserVerified() {
        final User user = getCurrentUser();
        if (user == null) {
            return false;
        } else {
            return user.isVerified();
        }
    }

    /**
     * Order matters: the chat room and the IM are disconnected and the session ended before the default
     * preferences are cleared, and the push alias is removed last.
     */
    public static void logout() {
        AccountService.ChatRoomService.disconnect(true);
        AccountService.messageService.logout();
        AccountService.SessionManager.logout();
        // Wipes the default preferences file, which removes unread counts, customer-service info
        // and the creation guide flag. The oaid file and the chat-room guide file are left as they
        // are.
        SPUtils.getInstance().clear();
        AccountService.UserStore.logout();
        // Removes the JPush alias for this device; 1 is the sequence number passed with the
        // request.
        JPushInterface.deleteAlias(appContext, 1);
    }

    public static void disableCreationFirstGuild() {
        SPUtils.getInstance().put("creationFirstGuild", false);
    }

    /**
     * Reads the notification app-op through reflection: it takes the OP_POST_NOTIFICATION
     * constant, then invokes checkOpNoThrow with it, the app uid and the package name. Returns
     * true only for MODE_ALLOWED. Any exception, or an API level below 19, yields false.
     */
    public static boolean isNotificationEnabled(Context context) {
        boolean bool = false;
        try {
            if (Build.VERSION.SDK_INT >= 19) {
                AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
                ApplicationInfo appInfo = context.getApplicationInfo();
                String pkg = context.getApplicationContext().getPackageName();
                int uid = appInfo.uid;
                Class appOpsClass = Class.forName(AppOpsManager.class.getName());
                Method checkOpNoThrowMethod = appOpsClass.getMethod("checkOpNoThrow", Integer.TYPE, Integer.TYPE, String.class);
                Field opPostNotificationValue = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION");
                // The field is static, so the object argument passed to get is ignored.
                int value = (int) opPostNotificationValue.get(Integer.class);
                bool = (int) checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg) == AppOpsManager.MODE_ALLOWED;
            }
        } catch (Exception e) {
            // 查询失败时视为未开启
        }
        return bool;
    }

    public static boolean isHttpUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        return url.startsWith("http://") || url.startsWith("https://");
    }

    @Nullable
    public static User getCurrentUser() {
        return AccountService.SessionManager.getCurrentUser();
    }

    public static boolean isChatRoomFirstGuild() {
        // Uses its own preferences file, so logout's clear of the default file does not reset it.
        // Defaults to true until setChatRoomFirstGuild(false) is called.
        boolean isChatRoomFirstGuild = SPUtils.getInstance("setIsChatRoomFirstGuild").getBoolean("chatRoomFirstGuild", true);
        return isChatRoomFirstGuild;
    }


    /**
     * Same lookup as getServerConfig(), but resolves the app component from the given context
     * instead of appContext.
     */
    public static ServerConfig getServerConfig(Context context) {
        ServerConfig serverConfig = (ServerConfig) ArmsUtils.obtainAppComponentFromContext(context)
                .extras().get("server_config");
        if (serverConfig == null) {
            serverConfig = SettingsStore.getInstance().getServerConfig();
        }
        return serverConfig;
    }

    public static String stripUrlHost(String url) {
        if (StringUtils.isEmpty(url)) {
            return url;
        }
        if (!url.startsWith("http")) {
            return url;
        }
        int count = 0;
        int index = -1;
        for (int i = 0; i < url.length(); i++) {
            if (url.charAt(i) == '/') {
                count++;
                if (count == 3) {
                    index = i;
                    break;
                }
            }
        }
        if (index != -1) {
            url = url.substring(index);
        }
        return url;
    }

    public static boolean isCurrentUser(String userId) {
        final String currentUserId = AccountService.SessionManager.getCurrentUserId();
        // TextUtils.equals treats two nulls as equal, so a null userId matches only a null current
        // id.
        return TextUtils.equals(userId, currentUserId);
    }
    /*************** sensitive words **********************/
    /**
     * 判断是否包含敏感词
     */
    public static boolean containsSensitiveWord(String text) {
        // A linear substring scan that returns true at the first word found. Empty text, an empty
        // list, or a list holding only empty words gives false.
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        List<String> sensitiveWords = SettingsStore.getInstance().getSensitiveWords();
        if (CollectionUtils.isEmpty(sensitiveWords)) {
            return false;
        }

        for (int i = 0; i < sensitiveWords.size(); i++) {
            String sensitiveWord = sensitiveWords.get(i);
            if (!TextUtils.isEmpty(sensitiveWord)) {
                if (text.contains(sensitiveWord)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 敏感词汇替换
     *
     * @param text 需要过滤的文字
     */
    public static String maskSensitiveWords(String text) {
        // Every occurrence of each found word becomes "**" whatever its length. For example, the
        // word "abc" turns "xabcyabc" into "x**y**". Words are applied in list order, so later
        // words are matched against text that is already masked.
        if (TextUtils.isEmpty(text)) {
            return text;
        }
        List<String> sensitiveWords = SettingsStore.getInstance().getSensitiveWords();
        if (CollectionUtils.isEmpty(sensitiveWords)) {
            return text;
        }

        for (int i = 0; i < sensitiveWords.size(); i++) {
            String sensitiveWord = sensitiveWords.get(i);
            if (!TextUtils.isEmpty(sensitiveWord)) {
                if (text.contains(sensitiveWord)) {
                    text = text.replace(sensitiveWord, "**");
                }
            }
        }
        return text;
    }

    public static String getUserNameById(String userId) {
        User user = getUserById(userId);
        if (user == null) {
            return null;
        }
        // Returns the name only when the cached entry's account id equals the requested id; a
        // cached user stored under another key yields null.
        if (TextUtils.equals(user.getAccountId(), userId)) {
            return user.getNickname();
        }
        return null;
    }

    public static void setServerConfig(ServerConfig config) {
        // Null is ignored. Otherwise both the extras entry and the persisted copy are written, so
        // both getServerConfig overloads see the new value.
        if (config != null) {
            ArmsUtils.obtainAppComponentFromContext(appContext)
                    .extras().put("server_config", config);
            SettingsStore.getInstance().saveServerConfig(config);
        }
    }

    public static boolean isGifImage(String path) {
        return ImageUtils.getImageType(path) == ImageUtils.ImageType.TYPE_GIF;
    }

    /**
     * 缓存一个用户
     */
    public static void cacheUser(@NonNull User user, String userId) {
        // The user is cached under userId; getUserNameById later checks that id against the user's
        // account id.
        SettingsStore.getInstance().cacheUser(user, userId);
    }

    public static boolean isSelf(User user) {
        // False for a null user; otherwise compares the user id with the session's current id.
        return user != null && TextUtils.equals(user.getUserId(), getCurrentUserId());
    }

    public static void setNeedUpdate(boolean b) {
        ArmsUtils.obtainAppComponentFromContext(appContext)
                .extras().put("need_update", b);
    }

    /**
     * 判断gif是否可以播放
     *
     * @param path 图片路径
     * @return 是否能播放该gif
     */
    public static boolean isGifAllowedOnNetwork(String path) {
        // GIFs are allowed only when the account type is 2 or lower and the path is a GIF image.
        int mode = AccountService.SessionManager.getAccountType();
        return mode <= 2 && CommonHelper.isGifImage(path);
    }

    public static void filterSensitiveAsync(String originText, ResultCallback<String> callback) {
        // Masks sensitive words inside an Observable chain and hands the result to the callback
        // with code 0. The map lambda masks the captured originText rather than the emitted s,
        // which holds the same value.
        Observable.just(originText)
                .subscribeOn(Schedulers.io())
                .map(s -> CommonHelper.maskSensitiveWords(originText))
                .compose(new ResponseTransformer<>())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new BodyObserver<String>() {
                    @Override
                    public void onNext(String s) {
                        if (callback != null) {
                            callback.onResult(0, s, null);
                        }
                    }
                });
    }

    /**
     * 保存聊天未读消息数
     */
    public static void saveUnreadMsgCounts(Map<String, Integer> unread) {
        IMUser currentUser = CommonHelper.getCurrentUser();
        // Uses the same per-user key as getUnreadMsgCounts. A null map is saved as "".
        String key = (currentUser != null ? currentUser.getUserId() : "") + "unread_msg_count";
        String json = unread != null ? JsonUtils2.toJson(unread) : "";
        SPUtils.getInstance().put(key, json);
    }

    /**
     * 获取当前用户Id
     */
    public static String getCurrentUserId() {
        return AccountService.SessionManager.getCurrentUserId();
    }

    /**
     * 获取用户目前使用的装扮图标
     */
    public static String getDressId() {
        // Returns the worn dress's icon, or "" when no user is logged in or no dress is worn.
        // getDressName returns the id instead.
        Dress dress = getCurrentDress();
        return dress == null ? "" : dress.getIcon();
    }

    /**
     * The entry key is the current user id followed by the type: user "42" with type 3 gives
     * "423". That entry is set to 0 and the whole map is saved back. Nothing happens when logged
     * out or when no map could be read.
     */
    public static void clearUnreadCount(@UnreadType int type) {
        Map<String, Integer> unread = getUnreadMsgCounts();
        final IMUser currentUser = CommonHelper.getCurrentUser();
        if (currentUser == null || unread == null) {
            return;
        }

        final String key = currentUser.getUserId() + type;
        unread.put(key, 0);
        saveUnreadMsgCounts(unread);
    }

    /**
     * Mutates the session's current User object in place, then saves it to both stores. Does
     * nothing when logged out.
     */
    public static void updateUserProfile(String nickName, String avatar, String signature) {
        final User user = getCurrentUser();
        if (user == null) {
            return;
        }

        user.setNickName(nickName);
        user.setAvatar(avatar);
        user.setSignature(signature);

        CommonHelper.saveUserInfo(user);
    }

    /**
     * Below API 23, uses the legacy AudioManager flags. From API 23 on, scans output devices for a
     * wired headset, wired headphones, or Bluetooth A2DP or SCO; any other output, such as the
     * built-in speaker, gives false.
     */
    public static boolean isHeadsetConnected(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager == null) {
            return false;
        } else if (Build.VERSION.SDK_INT < 23) {
            return audioManager.isWiredHeadsetOn()
                    || audioManager.isBluetoothScoOn()
                    || audioManager.isBluetoothA2dpOn();
        } else {
            AudioDeviceInfo[] devices = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
            //是否有线 or 无线
            for (int i = 0; i < devices.length; i++) {
                AudioDeviceInfo device = devices[i];
                if (device.getType() == AudioDeviceInfo.TYPE_WIRED_HEADSET
                        || device.getType() == AudioDeviceInfo.TYPE_WIRED_HEADPHONES
                        || device.getType() == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP
                        || device.getType() == AudioDeviceInfo.TYPE_BLUETOOTH_SCO
                ) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * 获取渠道名称
     */
    public static String getChannel() {
        // The Walle channel is tried first, then the UMENG_CHANNEL manifest meta-data. An empty
        // result or the literal string "null" maps to "inner".
        String channel = com.meituan.android.walle.WalleChannelReader.getChannel(appContext);
        if (TextUtils.isEmpty(channel)) {
            channel = MetaDataUtils.getMetaDataInApp("UMENG_CHANNEL");
        }
        return TextUtils.isEmpty(channel) || "null".equals(channel) ? "inner" : channel;
    }

    /**
     * Counts each char above 127 as 2 and each ASCII char as 1, so "ab中" gives 4. Each UTF-16 unit
     * is counted on its own, so a surrogate pair counts as 4.
     */
    public static int getCharLength(CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            return 0;
        }
        int length = 0;
        for (int i = 0; i < text.length(); i++) {
            int charLength = text.charAt(i) > 127 ? 2 : 1;
            length = length + charLength;
        }
        return length;
    }

    /**
     * 获取用户当前佩戴的装扮
     */
    public static Dress getCurrentDress() {
        IMUser user = CommonHelper.getCurrentUser();
        if (user == null) {
            return null;
        }
        return user.getDecoration();
    }

    public static String formatDecimal(double decimal) {
        // Always two decimals, with '.' as the separator under the CHINA locale; 3.456 gives
        // "3.46".
        return String.format(Locale.CHINA, "%.2f", decimal);
    }

    public static int toInt(double value) {
        // Truncates toward zero, so 2.9 gives 2 and -2.9 gives -2. Values beyond the int range
        // clamp to Integer.MAX_VALUE or Integer.MIN_VALUE.
        return (int) value;
    }

    @Marker
    public static int genderToInt(String genderStr) {
        // "男" gives 1 and "女" gives 2; anything else, including null, gives 0.
        if (TextUtils.equals(genderStr, "男")) {
            return 1;
        } else if (TextUtils.equals(genderStr, "女")) {
            return 2;
        }

        return 0;
    }


    /**
     * Adds "&&" when the url already contains '?', otherwise '?'. Key and value are not encoded,
     * so ("a?x=1", "y", "2") gives "a?x=1&&y=2". A null or empty url is returned unchanged.
     */
    public static String appendQueryParam(String url, String key, String value) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }

        StringBuilder builder = new StringBuilder(url);
        if (url.indexOf("?") >= 0) {
            builder.append("&&");
        } else {
            builder.append("?");
        }
        builder.append(key).append("=").append(value);
        return builder.toString();
    }

    public static void saveUserInfo(User user) {
        // The same object is saved to the session first, then to the user store.
        AccountService.SessionManager.saveUser(user);
        AccountService.UserStore.saveUser(user);
    }

    /**
     * Mutates the current User in place and saves it to both stores; does nothing when logged out.
     */
    public static void updateUserBasicInfo(String city, String birthday, String hometown) {
        final User user = getCurrentUser();
        if (user == null) {
            return;
        }

        user.setCity(city);
        user.setBirthday(birthday);
        user.setHometown(hometown);

        CommonHelper.saveUserInfo(user);
    }


    public static void containsSensitiveWordAsync(String originText, ResultCallback<Boolean> callback) {
        // Same flow as filterSensitiveAsync, but reports a Boolean and sets no schedulers in this
        // method.
        Observable.just(originText)
                .map(s -> CommonHelper.containsSensitiveWord(originText))
                .compose(new ResponseTransformer<>())
                .subscribe(new BodyObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (callback != null) {
                            callback.onResult(0, aBoolean, null);
                        }
                    }
                });
    }

    public static void setupBannerIndicator(Context context, UltraViewPager ultraViewPager) {
        // Draws horizontal dots centred at the bottom: white when focused and transparent_white_20
        // otherwise, with a 3.5dp radius, 7dp spacing and a 17dp bottom margin. build() applies
        // them to the pager.
        ultraViewPager.initIndicator()
                .setOrientation(UltraViewPager.Orientation.HORIZONTAL)//方向
                .setFocusColor(Color.WHITE)
                .setNormalColor(context.getResources().getColor(R.color.transparent_white_20))
                .setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM)//位置
                .setRadius(SizeUtils.dp2px(3.5f))
                .setIndicatorPadding(SizeUtils.dp2px(7f))
                .setMargin(0, 0, 0, SizeUtils.dp2px(17f))
                .build();
    }

    /**
     * A date-only picker showing year, month and day. It ranges from 1 January 1900 up to now and
     * preselects selectedDate. The submit button's click handler is replaced so the age check runs
     * before the listener gets the result.
     */
    public static void showBirthdayPicker(Context context, OnTimeSelectListener listener, Calendar selectedDate) {
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);

        TimePickerView timePickerView = new TimePickerBuilder(context, listener)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setSubmitText("完成")
                .setSubmitColor(context.getResources().getColor(R.color.colorPrimary))
                .setCancelColor(context.getResources().getColor(R.color.color_bbbbbb))
                .setBgColor(context.getResources().getColor(R.color.white))
                .setLabel("", "", "", "", "", "")
                .setRangDate(startDate, Calendar.getInstance())
                .setDate(selectedDate)
                .build();
        View submitBtn = timePickerView.findViewById(com.bigkoo.pickerview.R.id.btnSubmit);
        submitBtn.setOnClickListener(v -> {
            // Clicks whose tag is not "submit" skip the check and are only tracked.
            if (((String) v.getTag()).equals("submit")) {   //所选日期需满18岁才能提交
                try {
                    // The picker's private wheelTime field is read by reflection to get the date
                    // currently scrolled to.
                    Field wheelTimePickerField = timePickerView.getClass().getDeclaredField("wheelTime");
                    wheelTimePickerField.setAccessible(true);
                    WheelTime wheelTime = (WheelTime) wheelTimePickerField.get(timePickerView);
                    String time = wheelTime.getTime();
                    Date parse = WheelTime.dateFormat.parse(time);
                    Calendar selectDates = Calendar.getInstance();
                    selectDates.setTime(parse);
                    // Adds 18 years to the chosen date. If that is still after now, the user is
                    // under 18; a date picked 17 years ago becomes one year in the future and is
                    // rejected.
                    selectDates.set(Calendar.YEAR, selectDates.get(Calendar.YEAR) + 18);
                    Calendar nowDate = Calendar.getInstance();
                    // On rejection a toast is shown, the picker's private setTime is invoked, and
                    // the dialog stays open. Otherwise returnData passes the selection to the
                    // listener and the dialog closes.
                    if (nowDate.before(selectDates)) {
                        ToastHelper.showToast("设置的年龄必须大于18岁");
                        Field optionsField = timePickerView.getClass().getSuperclass().getDeclaredField("mPickerOptions");
                        optionsField.setAccessible(true);
                        Method mSetTime = timePickerView.getClass().getDeclaredMethod("setTime");
                        mSetTime.setAccessible(true);
                        mSetTime.invoke(timePickerView);
                    } else {
                        timePickerView.returnData();
                        timePickerView.dismiss();
                    }
                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (ParseException e) {
                    e.printStackTrace();
                } catch (NoSuchMethodException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                }
            }
            // Click tracking runs for every click, after the handler's own work.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        timePickerView.show();
    }

    public static void setChatRoomFirstGuild(boolean b) {
        SPUtils.getInstance("setIsChatRoomFirstGuild").put("chatRoomFirstGuild", b);
    }

    /**
     * Takes the dimension from appContext and visibility from the activity. Returns 0 when the bar
     * is hidden or the system dimension is not found.
     */
    public static int getNavigationBarHeight(Activity activity) {
        int result = 0;
        Resources resources = appContext.getResources();
        // 获取NavigationBar的高度
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        if (BarUtils.isNavBarVisible(activity) && resourceId != 0) {
            return resources.getDimensionPixelSize(resourceId);
        }
        return result;
    }
}
