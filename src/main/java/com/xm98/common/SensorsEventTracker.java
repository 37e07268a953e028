/*
 * Turns app actions into analytics events for the Sensors Data SDK through one lazily created
 * shared instance. Most public methods fill a fresh JSONObject with fixed keys from their
 * arguments and pass it, under a fixed event name, to SensorsDataAPI.sharedInstance().track. If a
 * put fails, the JSONException is printed and the event is still sent with only the keys added
 * before the failure. Room events share buildRoomProperties. The microphone duration needs
 * trackGetMicrophone to start the "LeaveMicrophone" timer before trackLeaveMicrophone ends it.
 * reportUserProfile ties later events to the signed-in user, and registerUserSuperProperties adds
 * common properties to every later event.
 */
package com.xm98.common;

import org.jetbrains.annotations.NotNull;

import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.xm98.common.bean.Banner;
import com.xm98.common.bean.ChatRoom;
import com.xm98.common.bean.CircleInfo;
import com.xm98.common.bean.IMUser;
import com.xm98.common.bean.LevelBean;
import com.xm98.common.bean.User;
import com.xm98.common.constant.AttentionAction;
import com.xm98.common.constant.RoomTypeLabels;
import com.xm98.common.util.CommonHelper;
import com.xm98.common.util.UserViews;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no per-event state. Apart from the singleton reference, every method works only on its
 * arguments and on static SDK or helper lookups, so calls from different screens don't share data
 * here.
 */
public class SensorsEventTracker {
    /**
     * Assigned once inside getInstance and never reset, so all callers share the same tracker.
     */
    private static SensorsEventTracker instance;

    /**
     * Private so that getInstance is the only way to obtain a tracker.
     */
    private SensorsEventTracker() {
    }

    /**
     * Double-checked creation. The outer null test skips the lock once the instance exists. The
     * inner test, under the class lock, stops two threads that both saw null from each building a
     * tracker.
     */
    public static SensorsEventTracker getInstance() {
        if (instance == null) {
            synchronized (SensorsEventTracker.class) {
                if (instance == null) {
                    instance = new SensorsEventTracker();
                }
            }
        }
        return instance;
    }

    /**
     * Labels a day string relative to now as 今天 (today), 明天 (tomorrow) or 后天 (day after tomorrow).
     * The input must match the yyyy-MM-dd pattern built below, or the TimeUtils parsing cannot
     * compare it.
     */
    private String describeDay(String dayInput) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // A date equal to the current day is caught first, so the span check below only sees other
        // dates.
        if (TimeUtils.isToday(dayInput, simpleDateFormat))  return "今天";
        else if (TimeUtils.getFitTimeSpanByNow(dayInput, simpleDateFormat, 1).contains("1")) return "明天";
        // Any date that is neither today nor yields a span text containing "1" falls through to
        // this label, whatever its actual distance.
        return "后天";
    }

    /**
     * Registers properties that the SDK merges into every event tracked afterwards, so this should
     * run before the events that need them.
     */
    public void registerUserSuperProperties(boolean isPerson, boolean isTest, String city) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("platform_type", "Android");
            // The talent flag becomes a Chinese label: 达人 for talent accounts, 普通用户 for ordinary
            // users.
            jsonObject.put("user_type", isPerson ? "达人" : "普通用户");
            // Sent as the raw boolean here, while reportUserProfile sends the test flag as a text
            // label under a different key.
            jsonObject.put("account_type", isTest);
            SensorsDataAPI.sharedInstance().registerSuperProperties(jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Records a share of a sound item. All five arguments go out unchanged under keys of the same
     * names.
     */
    public void trackSoundBrowserRoomShare(String sound_ID, String share_type, String sound_name, String sound_type, String entrance) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("sound_ID", sound_ID);
            properties.put("share_type", share_type);
            properties.put("sound_name", sound_name);
            properties.put("sound_type", sound_type);
            properties.put("entrance", entrance);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Kept outside the try so the event is sent even when a put above threw.
        SensorsDataAPI.sharedInstance().track("Soundbrowseroomshare", properties);
    }

    /**
     * Binds analytics to the current user and writes that user's profile. Nothing happens when no
     * user is signed in.
     */
    public void reportUserProfile() {
        try {
            User user = CommonHelper.getCurrentUser();
            if (user != null) {
                // Logs in first so the profile calls below attach to this id. A null user id
                // becomes an empty string rather than being passed as null.
                SensorsDataAPI.sharedInstance().login(user.getUserId() != null ? user.getUserId() : "");
                JSONObject profileObject = new JSONObject();
                profileObject.put("gj_user_id", user.getGjUserId());
                profileObject.put("userType", user.isTalent() ? "达人" : "普通");
                // is_union and city/province are read as fields directly, while the other values
                // come from getters.
                profileObject.put("userGuild", user.is_union);
                // Converts the numeric identity code to a badge label, for example code 2 gives
                // 橙V.
                profileObject.put("userV", describeVipBadge(user.identity_code));
                profileObject.put("accountType", user.isTestAccount() ? "测试" : "正式");
                profileObject.put("nickName", user.getNickName());
                profileObject.put("userLevel", user.getUserLevel());
                profileObject.put("birthday", user.getBirthday());
                profileObject.put("city", user.city);
                profileObject.put("province", user.province);
                profileObject.put("age", user.getAge());
                profileObject.put("charmGrade", user.getCharmGrade());
                profileObject.put("wealthGrade", user.getWealthGrade());
                // The key says IMEI, but the value comes from CommonHelper.getOaid.
                profileObject.put("userIMEI", CommonHelper.getOaid());
                // profileSet overwrites these properties on every call, so level, grades and
                // nickname stay current.
                SensorsDataAPI.sharedInstance().profileSet(profileObject);

                // These go through profileSetOnce, which keeps the first value the profile
                // received. Gender, channel, version, phone and register time are therefore
                // recorded from the first report and ignored on later ones.
                JSONObject profileOnceObject = new JSONObject();
                profileOnceObject.put("gender", user.isMale() ? "男" : "女");
                profileOnceObject.put("downloadChannel", CommonHelper.getChannel());
                profileOnceObject.put("app_version", AppUtils.getAppVersionName());
                profileOnceObject.put("phoneNumber", user.getPhoneNumber());
                profileOnceObject.put("registerTime", user.getRegisterTime());
                profileOnceObject.put("platform_type", "Android");
                SensorsDataAPI.sharedInstance().profileSetOnce(profileOnceObject);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Records opening a chat with the given object and where it was opened from.
     */
    public void trackChatEntrance(String entrance, String objectID) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("object_id", objectID);
            properties.put("entrance", entrance);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("Chat", properties);
    }

    /**
     * Records following a circle by id and name.
     */
    public void trackConcernCircle(String circle_ID, String circle_name) {
        JSONObject properties = new JSONObject();
        try {
            //关注圈子 ID 
            properties.put("circle_ID", circle_ID);
            //关注圈子名称
            properties.put("circle_name", circle_name);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("Concerncircle", properties);
    }

    /**
     * Sends only id, name and type label. Owner, password and topic fields from
     * buildRoomProperties are left out of this event.
     */
    public void trackStartHost(ChatRoom chatRoom) {
        //房间创建时数据上报
        if (null == chatRoom) return;
        JSONObject properties = new JSONObject();
        try {
            properties.put("room_ID", chatRoom.getRoomId());//房间 ID
            properties.put("room_name", chatRoom.getRoomName());//房间名称
            // RoomTypeLabels turns the room type code into the text label sent to analytics.
            properties.put("room_type", RoomTypeLabels.roomTypeLabel(chatRoom.getRoomType()));//房间类型
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("StartHost", properties);
    }

    public void trackSoundSearchClick(@NotNull String key_word) {
        JSONObject properties = new JSONObject();
        try {
            //关键字
            properties.put("key_word", key_word);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("Soundsearchresultclick", properties);
    }

    /**
     * Besides the GetMicrophone event, this starts the SDK timer named LeaveMicrophone.
     * trackLeaveMicrophone must run later for that duration to be reported.
     */
    public void trackGetMicrophone(ChatRoom chatRoom) {
        if (null == chatRoom) return;
        JSONObject properties = buildRoomProperties(chatRoom);
        SensorsDataAPI.sharedInstance().trackTimerStart("LeaveMicrophone");
        SensorsDataAPI.sharedInstance().track("GetMicrophone", properties);
    }

    /**
     * Adds a stay duration to the shared room properties before sending LeaveRoom.
     */
    public void trackLeaveRoom(ChatRoom chatRoom) {
        if (null == chatRoom) return;
        JSONObject properties = buildRoomProperties(chatRoom);
        try {
            // Milliseconds since the enter time, clamped to zero and truncated to whole seconds.
            // Entering 95,400 ms ago gives 95, and an enter time in the future gives 0.
            properties.put("event_duration", Math.max(0, System.currentTimeMillis() - chatRoom.getEnterTime()) / 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("LeaveRoom", properties);
    }

    /**
     * Reports a screen view with a readable title and the class name as the screen name, instead
     * of relying on automatic page tracking.
     */
    public void trackViewScreen2(String screenName, Class cls) {
        try {
            JSONObject properties = new JSONObject();
            // put returns the same JSONObject, so the two keys are set in one chained expression.
            properties.put("$title", screenName).put("$screen_name", cls.getName());
            // The URL argument is null, so only the two preset properties identify the screen.
            SensorsDataAPI.sharedInstance().trackViewScreen(null, properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Records opening social matching with its state and the chosen sex filter.
     */
    public void trackSocialMatchOpen(String state, String select_sex) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("state", state);
            properties.put("select_sex", select_sex);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("Socialmatchopen", properties);
    }

    /**
     * Records sharing a sound picture through the given channel.
     */
    public void trackShareSoundPicture(String share_type) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("share_type", share_type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("ShareSoundPicture", properties);
    }

    /**
     * Uses the full room property set plus the entrance that led to the subscription.
     */
    public void trackSubscribeRoom(ChatRoom chatRoom, String entrance) {
        if (null == chatRoom) return;
        JSONObject properties = buildRoomProperties(chatRoom);
        try {
            properties.put("entrance", entrance);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("Subscriberoom", properties);
    }

    /**
     * Records the teenager mode switch as the label 开启 (on) or 关闭 (off) rather than a boolean.
     */
    public void trackOpenTeenager(boolean isOpen) {
        JSONObject properties = new JSONObject();
        try {
            //是否开启
            properties.put("is_open", isOpen ? "开启" : "关闭");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("OpenTeenager", properties);
    }

    /**
     * Builds the property set shared by the room events: room id, name, type, optional tag, owner
     * details, password and topic flags, and whether the viewer owns the room.
     */
    private JSONObject buildRoomProperties(ChatRoom chatRoom) {
        JSONObject properties = new JSONObject();

        // A null room yields an empty object rather than null, so callers can still add keys and
        // track.
        if (null == chatRoom) return properties;
        try {

            properties.put("room_ID", chatRoom.getRoomId());//房间 ID
            properties.put("room_name", chatRoom.getRoomName());//房间名称
            properties.put("room_type", RoomTypeLabels.roomTypeLabel(chatRoom.getRoomType()));//房间类型
            // room_tip is added only when the room has a tag, so events from untagged rooms lack
            // the key entirely.
            if (null != chatRoom.getRoomTag()) {
                properties.put("room_tip", chatRoom.getRoomTag().getName());//房间标签
            }
            IMUser owner = chatRoom.getOwner();
            // The owner block is skipped for a room without an owner, leaving object_ID,
            // object_nickname and object_sex out.
            if (null != owner) {
                properties.put("object_ID", owner.getUserId());//房间房主 ID
                properties.put("object_nickname", owner.getNickName());//房间房主昵称
                // Any owner whose isMale is false is labelled 女, including owners with no sex set.
                properties.put("object_sex", owner.isMale() ? "男" : "女");
            }

            // True only when the password is non-empty; both null and "" count as no password.
            properties.put("is_cipher", !TextUtils.isEmpty(chatRoom.getPassword()));//是否设置密码
            properties.put("is_topic_open", chatRoom.topic_card);//话题卡是否开启
            // A second pair of owner keys, anchor_id from the user_id field and anchor_nick_name,
            // added under the same non-null owner condition as above.
            if (null != chatRoom.getOwner()) {
                properties.put("anchor_id", chatRoom.getOwner().user_id);//房主用户ID
                properties.put("anchor_nick_name", chatRoom.getOwner().getNickName());//房主昵称
            }
            // Compares the current user's id with the room's owner id, so the owner entering their
            // own room sends true.
            properties.put("is_entermyself", CommonHelper.getCurrentUserId().equals(chatRoom.getOwnerUserId()));//是否房主
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return properties;
    }

    /**
     * Records a failed payment with order, method and reason.
     */
    public void trackPayFailure(String order_id, String pay_type, String failure_reason) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("order_id", order_id);//支付订单 ID
            properties.put("pay_type", pay_type);//支付方式
            properties.put("failure_reason", failure_reason);//失败原因
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("PayFailure", properties);
    }

    /**
     * Records which guide picture was shown. The position is sent as text, so 2 becomes "2".
     */
    public void trackBootPageEnter(int POSITION) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("picture_position", String.valueOf(POSITION));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("EnterBootPage", properties);
    }

    /**
     * Sends the event with an empty property object rather than with no properties at all.
     */
    public void trackSoundRoomFlirt() {
        JSONObject properties = new JSONObject();
        SensorsDataAPI.sharedInstance().track("soundroomFlirt", properties);
    }

    /**
     * Ends the LeaveMicrophone timer started by trackGetMicrophone and sends that event with the
     * room properties and the elapsed time the SDK measured.
     */
    public void trackLeaveMicrophone(ChatRoom chatRoom) {
        if (null == chatRoom) return;
        JSONObject properties = buildRoomProperties(chatRoom);
        SensorsDataAPI.sharedInstance().trackTimerEnd("LeaveMicrophone", properties);
    }

    /**
     * Records a guild invitation: the invited user plus the guild id and name.
     */
    public void trackInviteSociety(String object_ID, String gh_ID, String gh_name) {
        JSONObject properties = new JSONObject();
        try {

            properties.put("object_ID", object_ID);//被邀请人ID
            properties.put("gh_ID", gh_ID);//公会ID
            properties.put("gh_name", gh_name);//公会名称

        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("Invitesociaty", properties);
    }

    /**
     * Takes the properties as JSON text and parses them into an object before tracking.
     */
    public void trackReleaseSound(String properties) {
        JSONObject properties2 = null;
        try {
            properties2 = new JSONObject(properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("Releasesound", properties2);
    }

    /**
     * Sends the sign-in day number as an integer.
     */
    public void trackSignin(int day) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("signin_day", day);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("Signin", properties);
    }

    /**
     * Records a banner click with its id, name and target url.
     */
    public void trackClickBanner(String banner_name, String url, int banner_id) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("banner_id", banner_id);
            properties.put("banner_name", banner_name);
            properties.put("url", url);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("ClickBanner", properties);
    }

    /**
     * Records the notice answer as 是 (yes) or 否 (no).
     */
    public void trackUserNotice(boolean is_agree) {
        JSONObject properties = new JSONObject();
        try {
            //是否同意
            properties.put("is_agree", is_agree ? "是" : "否");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("usernotice", properties);
    }

    /**
     * Records a banner tap in the trends area with its type and target name.
     */
    public void trackTrendBanner(String banner_type, String object_name) {
        JSONObject properties = new JSONObject();
        try {

            properties.put("banner_type", banner_type);
            properties.put("object_name", object_name);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("Trendbanner", properties);
    }

    /**
     * Empty property set; only the event name carries information.
     */
    public void trackLeaveSoundRoom() {
        JSONObject properties = new JSONObject();
        SensorsDataAPI.sharedInstance().track("leavesoundroom", properties);
    }

    /**
     * Records the chosen voice effect type.
     */
    public void trackSoundVoiceChoice(String voice_type) {
        JSONObject properties = new JSONObject();
        try {
            //声效类型
            properties.put("voice_type", voice_type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("Soundvoicechoice", properties);
    }

    /**
     * Records a swipe between sound rooms, with no properties.
     */
    public void trackSlideSoundRoom() {
        JSONObject properties = new JSONObject();
        SensorsDataAPI.sharedInstance().track("Slidesoundroom", properties);
    }

    /**
     * Reads profile fields from the viewed user, so user must be non-null. The
     * NullPointerException it would cause is not caught by the JSONException handler.
     */
    public void trackViewPersonaDetail(User user, String entrance, boolean is_viewslef) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("user_sex", user.getUserSex());
            properties.put("address", user.getAddress());
            properties.put("sound_number", user.getSoundNumber());
            properties.put("birthday", user.getBirthday());
            properties.put("autograph", user.getAutograph());
            properties.put("constellation", user.getConstellation());
            ArrayList<CircleInfo> cirles = user.getCircles();
            // A missing circle list counts as zero circles instead of failing.
            properties.put("circle_number", null == cirles ? 0 : cirles.size());

            properties.put("is_viewslef", is_viewslef);
            properties.put("entrance", entrance);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("ViewPersonaDetail", properties);
    }

    /**
     * Wraps the single topic name in a one-element list for the topic_name key.
     */
    public void trackEnterTrendsTopic(String topic_name) {
        JSONObject properties = new JSONObject();
        try {
            ArrayList<String> list = new ArrayList<>();
            list.add(topic_name);
            properties.put("topic_name", list);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("entertrendstopic", properties);
    }

    /**
     * Records a guild application and whether the applicant is certified.
     */
    public void trackSociatyApplication(boolean is_certificate) {
        JSONObject properties = new JSONObject();
        try {
            //是否认证过
            properties.put("is_certificat", is_certificate);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("sociatyapplication", properties);
    }

    /**
     * Empty property set for this share event.
     */
    public void trackSoundRoomShare() {
        JSONObject properties = new JSONObject();
        SensorsDataAPI.sharedInstance().track("soundroomshare", properties);
    }

    /**
     * Records entering a chat room by id, name and host id, without using buildRoomProperties.
     */
    public void trackComeChatRoom(String room_id, String room_name, String object_id) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("room_ID", room_id);//房间 ID
            properties.put("room_name", room_name);//房间名字
            properties.put("object_ID", object_id);//主播 ID

        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("comechatroom", properties);
    }

    /**
     * Tracks an arbitrary event name with no properties, for events that need no payload.
     */
    public void trackEvent(String name) {
        SensorsDataAPI.sharedInstance().track(name);

    }

    /**
     * The side flag picks the event name: true sends bannerleft, false sends bannerRight. The page
     * title is the only property.
     */
    public void trackBannerSide(String page_title, boolean isLeft) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("page_title", page_title);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track(isLeft ? "bannerleft" : "bannerRight", properties);
    }

    /**
     * Reports the end of hosting with the hosting duration in seconds.
     */
    public void trackEndHost(ChatRoom chatRoom) {
        //结束直播时数据上报
        if (null == chatRoom) return;
        // A host start time of 0 means no hosting session was recorded, so nothing is sent.
        if (0 == chatRoom.getHostStartTime())
            return;
        JSONObject properties = new JSONObject();
        try {
            properties.put("room_ID", chatRoom.getRoomId());//房间 ID
            properties.put("room_name", chatRoom.getRoomName());//房间名称
            properties.put("room_type", RoomTypeLabels.roomTypeLabel(chatRoom.getRoomType()));//房间类型
            // Same rounding as LeaveRoom: a start 3,600,900 ms ago gives 3600 seconds, and a
            // negative difference is clamped to 0.
            properties.put("event_duration", Math.max(0, System.currentTimeMillis() - chatRoom.getHostStartTime()) / 1000);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("EndHost", properties);
    }

    /**
     * Records whether the avatar was edited.
     */
    public void trackEditHeadSculpture(boolean is_edithead) {
        JSONObject properties = new JSONObject();
        try {

            properties.put("is_edithead", is_edithead);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("Editheadsculpture", properties);
    }

    /**
     * Records ending a relationship with another user, with that user's id, nickname and relation.
     */
    public void trackRelievePerfectMate(String object_ID, String object_nickname, String object_relation) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("object_ID", object_ID);
            properties.put("object_nickname", object_nickname);
            properties.put("object_relation", object_relation);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("RelievePerfectmate", properties);
    }

    /**
     * The JSONArray of tab comments is stored as one value under tab_comment.
     */
    public void trackUserTab(JSONArray tab_comment) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("tab_comment", tab_comment);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("Usertab", properties);
    }

    /**
     * Records a social match result with the other user, a numeric grade and a state string.
     */
    public void trackSocialMatch(String object_ID, String object_nickname, int match_grade, String match_state) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("object_ID", object_ID);
            properties.put("object_nickname", object_nickname);
            properties.put("match_grade", match_grade);
            properties.put("match_state", match_state);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("Socialmatch", properties);
    }

    /**
     * levelBean is dereferenced right away, so it must be non-null.
     */
    public void trackGradeCenter(LevelBean levelBean) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("wealthGrade", levelBean.getWealthGrade());
            properties.put("charmGrade", levelBean.getCharmGrade());
            properties.put("wealth_value", levelBean.getWealthValue());
            properties.put("charm_value", levelBean.getCharmValue());
            // The gap still needed to reach the next level. Wealth 120 with next level at 200
            // gives 80. The charm gap goes out under charmh_D_value.
            properties.put("wealth_D_value", levelBean.getNextWealthValue() - levelBean.getWealthValue());
            properties.put("charmh_D_value", levelBean.getNextCharmValue() - levelBean.getCharmValue());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("Gradecenter", properties);
    }

    /**
     * Records whether the user went on from the registration tip.
     */
    public void trackRegistrationTips(boolean is_come) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("is_come", is_come);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("Registrationtips", properties);
    }

    /**
     * Records a click on the fish farm entry with the type of user who clicked.
     */
    public void trackFishFarmClick(String click_user_type) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("click_user_type", click_user_type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("clickfishfarm", properties);
    }

    /**
     * Records an ad banner in the party area by name and position.
     */
    public void trackPartyAdvertising(String banner_name, String adverte_position) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("banner_name", banner_name);
            properties.put("adverte_position", adverte_position);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("Partyadvertising", properties);
    }

    /**
     * The duration goes out as a long, exactly as given.
     */
    public void trackRecordSound(long record_duration) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("record_duration", record_duration);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("RecordSound", properties);
    }

    /**
     * Only type 0 maps to Attention; any other value sends CancelAttention. object must be
     * non-null.
     */
    public void trackAttention(User object, String entrance, @AttentionAction.AttentionActionType int type) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("object_ID", object.getUserId());
            properties.put("object_nickname", object.getNickName());
            properties.put("entrance", entrance);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track(type == 0 ? "Attention" : "CancelAttention", properties);
    }

    /**
     * Same event choice as trackAttention, for callers that hold only an id and nickname instead
     * of a User.
     */
    public void trackAttentionById(String object_ID, String object_nickname, String entrance, @AttentionAction.AttentionActionType int type) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("object_ID", object_ID);
            properties.put("object_nickname", object_nickname);
            properties.put("entrance", entrance);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track(type == 0 ? "Attention" : "CancelAttention", properties);
    }

    /**
     * Records entering a circle with the entrance, id, name and an integer browsing time.
     */
    public void trackEnterCircle(String circle_entrance, String circle_ID, int browsing_time, String circle_name) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("circle_entrance", circle_entrance);
            properties.put("circle_ID", circle_ID);
            properties.put("browsing_time", browsing_time);
            properties.put("circle_name", circle_name
            );
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("Entercircle", properties);
    }

    /**
     * Records a comment on a sound. The list of commented ids is converted into a JSONArray.
     */
    public void trackSoundRoomComment(String sound_ID, String object_ID, String sound_name, String sound_type, String comment_ID, List<String> commented_object_ID) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("sound_ID", sound_ID);
            properties.put("object_ID", object_ID);
            properties.put("sound_name", sound_name);
            properties.put("sound_type", sound_type);
            properties.put("comment_ID", comment_ID);
            properties.put("commented_object_ID", new JSONArray(commented_object_ID));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("Soundroomcomment", properties);
    }

    /**
     * Records a reply to a sound comment.
     */
    public void trackSoundRoomReply(String sound_ID, String sound_name, String comment_ID, String sound_type, String object_ID) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("sound_ID", sound_ID);
            properties.put("sound_name", sound_name);
            properties.put("comment_ID", comment_ID);
            properties.put("sound_type", sound_type);
            properties.put("object_ID", object_ID);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("Soundroomreply", properties);
    }

    /**
     * The like flag picks between Soundroomlike and Soundroomunlike; the properties are the same
     * for both.
     */
    public void trackSoundRoomLike(String sound_ID, String object_ID, String sound_name, String sound_type, boolean like) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("sound_ID", sound_ID);
            properties.put("object_ID", object_ID);
            properties.put("sound_name", sound_name);
            properties.put("sound_type", sound_type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track(like ? "Soundroomlike" : "Soundroomunlike", properties);
    }

    /**
     * Records viewing a sound, with view time, whether playback finished and the list position.
     */
    public void trackViewSound(String sound_ID, String object_ID, String sound_name, float view_time, boolean is_finish, String sound_type, int position_number) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("sound_ID", sound_ID);
            properties.put("object_ID", object_ID);
            properties.put("sound_name", sound_name);
            // JSONObject rejects NaN or infinite numbers with a JSONException. That would drop
            // is_finish, sound_type and position_number while the event is still sent.
            properties.put("view_time", view_time);
            properties.put("is_finish", is_finish);
            properties.put("sound_type", sound_type);
            properties.put("position_number", position_number);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("Viewsound", properties);
    }

    /**
     * Shared room properties plus the entrance that led into the room.
     */
    public void trackEnterRoom(ChatRoom chatRoom, String entrance) {
        if (null == chatRoom) return;
        JSONObject properties = buildRoomProperties(chatRoom);
        try {
            properties.put("entrance", entrance);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("EnterRoom", properties);
    }

    /**
     * Sends the shared room properties alone under the Message event.
     */
    public void trackMessage(ChatRoom chatRoom) {
        if (null == chatRoom) return;
        JSONObject properties = buildRoomProperties(chatRoom);

        SensorsDataAPI.sharedInstance().track("Message", properties);
    }

    /**
     * Catches every Exception here, not only JSONException.
     */
    public void trackShareChatRoom(String object_id, int invitation_people) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("object_id", object_id);
            properties.put("invitation_people", invitation_people);

        } catch (Exception e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("Sharechatroom", properties);
    }

    /**
     * Records the four room management switches as booleans.
     */
    public void trackSingleRoomManage(boolean is_cipher, boolean topic_type, boolean topic_content, boolean topic_number) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("is_cipher", is_cipher);
            properties.put("topic_type", topic_type);
            properties.put("topic_content", topic_content);
            properties.put("topic_number", topic_number);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("Singleroommanage", properties);
    }

    /**
     * Records an opening ad and whether it was clicked.
     */
    public void trackOpeningAdvertising(String object_url, String banner_name, boolean is_click) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("object_url", object_url);
            properties.put("banner_name", banner_name);
            properties.put("is_click", is_click);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("openingadvertising", properties);
    }

    /**
     * is_click is always true for this event; no argument controls it.
     */
    public void trackBigGift(String gift_name, String object_id, String room_name) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("gift_name", gift_name);
            properties.put("object_id", object_id);
            properties.put("is_click", true);
            properties.put("room_name", room_name);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("biggift", properties);
    }

    /**
     * Records a popup with its name, position and whether the user went on from it.
     */
    public void trackPopupWindow(int position, Banner banner, boolean is_come) {
        JSONObject properties = new JSONObject();
        try {
            // A null banner or an empty name both give an empty string, so the key is always
            // present.
            properties.put("banner_name", null == banner || TextUtils.isEmpty(banner.getName()) ? "" : banner.getName());
            properties.put("popupwindow_position", position);
            properties.put("is_come", is_come);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("popupwindow", properties);
    }

    /**
     * UserViews converts the SHARE_MEDIA value into the channel name that is sent.
     */
    public void trackShareActivity(String share_url, String share_name, SHARE_MEDIA share_type) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("share_url", share_url);
            properties.put("share_name", share_name);
            properties.put("share_type", UserViews.INSTANCE.getShareMediaName(share_type));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("Shareactivity", properties);
    }

    /**
     * Records a tap in the activity list by id and name.
     */
    public void trackActivitiesList(String object_id, String activity_name) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("object_id", object_id);
            properties.put("activity_name", activity_name);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("Activitieslist", properties);
    }

    /**
     * Records a chat room banner and whether it was clicked.
     */
    public void trackChatRoomBanner(String banner_name, boolean is_click) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("banner_name", banner_name);
            properties.put("is_click", is_click);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("Chatroombanner", properties);
    }

    /**
     * Records the answer to a guild invitation.
     */
    public void trackEnterSociety(String object_ID, String gh_ID, String gh_name, boolean is_consent) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("object_ID", object_ID);//邀请人 ID
            properties.put("gh_ID", gh_ID);//公会 ID
            properties.put("gh_name", gh_name);//公会名称
            // The consent flag becomes 同意 (agree) or 拒绝 (refuse).
            properties.put("is_consent", is_consent ? "同意" : "拒绝");//是否同意
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("Entersociaty", properties);
    }

    /**
     * Empty property set; the event name alone marks the tap.
     */
    public void trackClickSayHi() {
        JSONObject properties = new JSONObject();
        SensorsDataAPI.sharedInstance().track("clicksayhi", properties);
    }

    /**
     * Records an ad shown in the activity center, by banner name.
     */
    public void trackActivityCenterAdvertising(String banner_name) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("banner_name", banner_name);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("Activitycenteradvertising", properties);
    }

    /**
     * Sends the event name Soundroomshare with a capital S, a different string from the one
     * trackSoundRoomShare sends.
     */
    public void trackSoundRoomShareWithType(String sound_ID, String sound_name, String sound_type, String share_type) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("sound_ID", sound_ID);
            properties.put("sound_name", sound_name);
            properties.put("sound_type", sound_type);
            properties.put("share_type", share_type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("Soundroomshare", properties);
    }
    /**
     * Maps the identity code to a badge label: 1 gives 蓝V, 2 gives 橙V, and any other value, such
     * as 0, gives 无.
     */
    private String describeVipBadge(int identity_code) {
        if (identity_code == 1) return "蓝V";
        else if (identity_code == 2) return "橙V";
        return "无";
    }
}
