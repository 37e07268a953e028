/*
 * Extends IMUser with a user's profile, social, account and wallet fields, read from JSON and
 * carried between screens through a Parcel. Many getters are other names for the same field:
 * several read is_certified, and several return resolveIdentityCode. Changing one field therefore
 * changes all of its getters. Wallets are kept as a list with one entry per currency type:
 * setWallets replaces or appends, getWallet finds, and the balance methods read or create entries
 * through them. writeToParcel and the Parcel constructor must list the same fields in the same
 * order after IMUser's part.
 */
package com.xm98.common.bean;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户详情 (user_home and every user list); the IM part of the user is held by IMUser.
 */
public class User extends IMUser {

    /**
     * Used by getUidText in place of user_id when it is present.
     */
    public String display_id;
    public String avatar_frame;
    public String birthday;
    public String constellation;
    public String city;
    public String province;
    public String hometown;
    public String address;
    public String introduction;
    public String phone;
    public String online_tip;
    public String last_active_time;
    public String created_at;
    public String level_url;
    public String enter_effect;
    public String token;
    // JSON names the subclasses don't declare (TargetUser keeps its own is_subscribe and is_talent)
    @SerializedName("is_followed")
    public boolean is_subscribe;
    public boolean is_friend;
    public boolean first_mike;
    public int fans_num;
    public int follow_num;
    public int count_friends;
    public int publish_count;
    public int like_count;
    /**
     * 实名认证通过
     */
    public boolean is_certified;
    /**
     * The JSON key is talent. is_talent is only the Java name, which isTalent and the parcel use.
     */
    @SerializedName("talent")
    public boolean is_talent;
    public boolean is_illegal;
    public transient boolean is_mute; // kept out of JSON: ChatUser reads its own is_mute
    public boolean is_forbidden_speech;
    public boolean is_wechat_bind;
    public boolean is_qq_bind;
    public boolean is_password_empty;
    public boolean is_test;
    public boolean has_works;
    public boolean is_live;
    public boolean is_mutual;
    public boolean is_read;
    public boolean is_expert;
    public boolean is_share_disabled;
    /**
     * 已加入公会
     */
    public boolean is_union;
    /**
     * 成就已读
     */
    public boolean achieve_read;
    public AuthInfo auth_info;
    public String gj_user_id;
    public String big_gift_state;
    public String big_gift_type;
    public String big_gift_channel;
    /**
     * 相册: photos, and the voice/video card (type 2)
     */
    public List<Resource> resources;
    public List<String> mate_avatars;
    public ArrayList<CircleInfo> circles;
    public ArrayList<UserSkill> skills;
    public List<UserAchievement> achievements;
    public List<StellarHomeInfo.Tag> stellar_tags;
    public List<UserGift> gift_wall;
    /**
     * transient keeps this field out of Gson's JSON, so it is filled only through setGiftSections.
     */
    public transient List<GiftSectionEntity> gift_sections;
    /**
     * Holds one entry per currency type, which setWallets maintains. It stays null until the first
     * setWallets or setBalance call.
     */
    public List<Wallets> wallets;
    /** True once the user edited the profile (the server flag that gates soul matching). */
    public boolean is_edit;
    /** 1 when the user wants to talk (the soul-match status in the message header). */
    public int want_to_talk;

    public User() {
    }

    /**
     * The avatar is IMUser's photo field. getAvatar and setAvatar are just another name for it.
     */
    public String getAvatar() {
        return photo;
    }

    public void setAvatar(String avatar) {
        photo = avatar;
    }

    public String getAvatarFrame() {
        // Falls back to IMUser's dress URL when no frame is set.
        return avatar_frame != null ? avatar_frame : getDressUrl();
    }

    public String getDecorationName() {
        return getDressUrl();
    }

    public String getNickname() {
        return nick_name;
    }

    public void setNickname(String nickname) {
        nick_name = nickname;
    }

    /**
     * This and the nickname colour and style getters all return the same resolveIdentityCode
     * result. They are not separate values.
     */
    public int getEffectiveIdentityCode() {
        return resolveIdentityCode();
    }

    public int getNickNameColor() {
        return resolveIdentityCode();
    }

    public int getNicknameStyle() {
        return resolveIdentityCode();
    }

    public String getDisplayId() {
        return display_id;
    }

    public String getAccountId() {
        return user_id;
    }

    public String getRtcUid() {
        return getUid();
    }

    public User getDetail() {
        // Returns the nested details object when there is one, and otherwise this user itself, so
        // the result is never null.
        return user_details_vo != null ? user_details_vo : this;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getConstellation() {
        return constellation;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getHometown() {
        return hometown;
    }

    public void setHometown(String hometown) {
        this.hometown = hometown;
    }

    public String getAddress() {
        return address;
    }

    /**
     * Signature, autograph and introduction are one field: setSignature writes what getSign and
     * getAutograph read.
     */
    public String getSign() {
        return introduction;
    }

    public String getAutograph() {
        return introduction;
    }

    public void setSignature(String signature) {
        introduction = signature;
    }

    public String getPhone() {
        return phone;
    }

    public String getOnlineTip() {
        return online_tip;
    }

    public String getLastActiveTime() {
        return last_active_time;
    }

    public String getRegisterTime() {
        return created_at;
    }

    public String getLevelUrl() {
        return level_url;
    }

    public String getToken() {
        return token;
    }

    public String getEnterEffect() {
        return enter_effect;
    }

    public boolean isFollowed() {
        return is_subscribe;
    }

    public void setFollowed(boolean followed) {
        is_subscribe = followed;
    }

    public boolean isFriend() {
        return is_friend;
    }

    public void setFriend(boolean friend) {
        is_friend = friend;
    }

    public int getFansNum() {
        return fans_num;
    }

    public void setFansNum(int fansNum) {
        fans_num = fansNum;
    }

    /**
     * getFansNum, getFansCount and getFollowerCount all read fans_num, and both fan setters write
     * it.
     */
    public int getFansCount() {
        return fans_num;
    }

    public void setFansCount(int fansCount) {
        fans_num = fansCount;
    }

    public int getFollowingCount() {
        return follow_num;
    }

    public int getFollowerCount() {
        return fans_num;
    }

    public AuthInfo getAuthInfo() {
        return auth_info;
    }

    /**
     * Writes follow_num, which getFollowingCount reads. setFriendCount writes count_friends, which
     * has no getter here.
     */
    public void setFollowCount(int followCount) {
        follow_num = followCount;
    }

    public void setFriendCount(int friendCount) {
        count_friends = friendCount;
    }

    public int getPublishCount() {
        return publish_count;
    }

    public void setPublishCount(int publishCount) {
        publish_count = publishCount;
    }

    public int getLikeCount() {
        return like_count;
    }

    public void setLikeCount(int likeCount) {
        like_count = likeCount;
    }

    /**
     * 1 = 已认证
     */
    public void setAuthStatus(int authStatus) {
        // Any status other than 1 clears the flag. For example, 0 and 2 both make isCertified
        // false.
        is_certified = authStatus == 1;
    }

    public boolean isTalent() {
        return is_talent;
    }

    public boolean isCertified() {
        return is_certified;
    }

    /**
     * isVerified, isIdentVerified, isRealNameVerified and isAuthenticated all read is_certified,
     * the same field as isCertified.
     */
    public boolean isVerified() {
        return is_certified;
    }

    public boolean isIdentVerified() {
        return is_certified;
    }

    public boolean isRealNameVerified() {
        return is_certified;
    }

    public boolean isAuthenticated() {
        return is_certified;
    }

    public void setIllegal(boolean illegal) {
        is_illegal = illegal;
    }

    /**
     * is_mute is transient, so it stays false after JSON reading. It changes only when set in code
     * or read back from a Parcel, which does carry it.
     */
    public boolean isMuted() {
        return is_mute;
    }

    public boolean isSpeechForbidden() {
        return is_forbidden_speech;
    }

    public boolean isWechatBind() {
        return is_wechat_bind;
    }

    public void setWechatBind(boolean bind) {
        is_wechat_bind = bind;
    }

    public boolean isQqBind() {
        return is_qq_bind;
    }

    public void setQqBind(boolean bind) {
        is_qq_bind = bind;
    }

    public boolean isPasswordEmpty() {
        return is_password_empty;
    }

    public boolean isTestAccount() {
        return is_test;
    }

    public boolean hasWorks() {
        return has_works;
    }

    public Resource getVideo() {
        // Returns the first resource of type 2. It returns null when there are no resources or
        // none of type 2.
        if (resources != null) for (Resource r : resources) if (r.getType() == 2) return r;
        return null;
    }

    public List<Resource> getPhotos() {
        // Builds a new list on each call, so changing the result does not change resources.
        List<Resource> photos = new ArrayList<>();
        // The video (type 2) goes first: the profile header shows it with a play button and counts the pictures after it.
        if (resources != null) for (Resource r : resources) if (r.getType() == 2) photos.add(0, r); else photos.add(r);
        // For resources [photo A, video, photo B] the result is [video, A, B]. If there are two
        // videos, the later one ends up first, because each video is inserted at index 0.
        return photos;
    }

    public List<String> getMateAvatars() {
        return mate_avatars;
    }

    public ArrayList<CircleInfo> getCircles() {
        return circles;
    }

    public ArrayList<UserSkill> getSkills() {
        // Returns a fresh empty list when skills is null, so callers can loop without a null
        // check. Items added to that empty list are not kept on the user.
        return skills != null ? skills : new ArrayList<>();
    }

    public List<UserAchievement> getAchievements() {
        return achievements;
    }

    public List<StellarHomeInfo.Tag> getStellarTags() {
        return stellar_tags;
    }

    public List<UserGift> getGiftWall() {
        return gift_wall;
    }

    public List<GiftSectionEntity> getReceivedGifts() {
        return gift_sections;
    }

    public void setGiftSections(List<GiftSectionEntity> sections) {
        gift_sections = sections;
    }

    /**
     * Puts the wallet in place of the one of the same currency type.
     */
    public void setWallets(Wallets wallet) {
        // Creates the list on first use, so a user with no wallets gets one here.
        if (wallets == null) wallets = new ArrayList<>();
        for (int i = 0; i < wallets.size(); i++) {
            // Matches by currency type only. The first match is replaced in place and the method
            // returns, so the list keeps its order and one entry per type. For example, setting
            // type 2 over [1, 2] gives [1, new 2].
            if (wallets.get(i).getType() == wallet.getType()) {
                wallets.set(i, wallet);
                return;
            }
        }
        // No wallet of this type exists yet, so the new one is appended at the end.
        wallets.add(wallet);
    }

    public Wallets getWallet(int type) {
        if (wallets != null) for (Wallets w : wallets) if (w.getType() == type) return w;
        return null;
    }

    public double getBalance(int type) {
        Wallets w = getWallet(type);
        // An unknown currency type reads as a balance of 0 rather than failing.
        return w == null ? 0 : w.getBalance();
    }

    public void setBalance(int type, double balance) {
        Wallets w = getWallet(type);
        // A missing wallet is created with the type and stored through setWallets before its
        // balance is set. The list holds this same object, so setting the balance afterwards
        // updates the stored wallet.
        if (w == null) {
            w = new Wallets();
            w.setType(type);
            setWallets(w);
        }
        w.setBalance(balance);
    }

    public String getId() {
        return user_id;
    }

    public String getNick_name() {
        return nick_name;
    }

    public int getNickNameStyle() {
        return resolveIdentityCode();
    }

    public int getNickStyle() {
        return resolveIdentityCode();
    }

    public String getUidText() {
        // Prefers display_id, then user_id. For example, display_id 8888 gives "ID：8888", with a
        // full-width colon.
        return "ID：" + (display_id != null ? display_id : user_id);
    }

    public String getTaskLevelUrl() {
        return getTaskLevelIcon();
    }

    public String getWealthLevelUrl() {
        return getWealthTaskLevelIcon();
    }

    public String getRoyalTitle() {
        return getRoyalIcon();
    }

    public boolean isSubscribed() {
        return is_subscribe;
    }

    public void setSubscribed(boolean subscribed) {
        is_subscribe = subscribed;
    }

    /**
     * Shows the user as followed (the search list's follow button).
     */
    public void setVisible(boolean followed) {
        is_subscribe = followed;
    }

    public boolean getFollowState() {
        return is_subscribe;
    }

    public boolean isMutualFollow() {
        return is_mutual;
    }

    public boolean isLive() {
        return is_live;
    }

    public boolean isLiving() {
        return is_live;
    }

    public boolean isRead() {
        return is_read;
    }

    public boolean isExpert() {
        return is_expert;
    }

    /**
     * 贵族 may take the reserved seats.
     */
    public boolean hasSeatPrivilege() {
        // Any royal level above 0 counts. A level of 0 or below gives no privilege.
        return getRoyalLevel() > 0;
    }

    /**
     * 房主 (role 1); role 2 is a room admin.
     */
    public boolean isRoomOwner() {
        return getRole() == 1;
    }

    public boolean isIdentified() {
        // Any non-zero identity code counts as identified.
        return resolveIdentityCode() != 0;
    }

    /**
     * Official accounts cannot be blocked.
     */
    public boolean isBlockable() {
        return !isOfficial();
    }

    public boolean isShareDisabled() {
        return is_share_disabled;
    }

    public boolean needSetPassword() {
        return is_password_empty;
    }

    public String getGjUserId() {
        return gj_user_id;
    }

    public String getUserLevel() {
        return getLevel();
    }

    public String getCharmGrade() {
        return getCharmTaskLevel();
    }

    public String getWealthGrade() {
        return getWealthTaskLevel();
    }

    public String getPhoneNumber() {
        return phone;
    }

    public String getUserSex() {
        return getGenderText();
    }

    public int getSoundNumber() {
        return publish_count;
    }

    public String getBigGiftState() {
        return big_gift_state;
    }

    public String getBigGiftType() {
        return big_gift_type;
    }

    public String getBigGiftChannel() {
        return big_gift_channel;
    }

    public boolean isVip() {
        return getVipType() > 0;
    }

    public String getDisplayName() {
        return nick_name;
    }

    /**
     * Whether the works feed hears girls only when no filter is saved: official accounts do
     * (HomeWorksFragmentPresenter.initGender), everyone else hears all.
     */
    public boolean isPreferFemale() {
        return isOfficial();
    }

    /**
     * Attributes are the wallet balances, by currency type.
     */
    public double getAttribute(int type) {
        return getBalance(type);
    }

    public void setAttribute(int type, double value) {
        setBalance(type, value);
    }

    public double getBalanceOf(int type) {
        return getBalance(type);
    }

    public List<UserGift> getGifts() {
        return gift_wall;
    }

    /**
     * Sets the balance of one currency and its daily limit after an exchange.
     */
    public void updateWallet(int type, double balance, double limit) {
        setBalance(type, balance);
        // setBalance has just created or updated the wallet of this type, so getWallet finds it
        // here. The limit is set on that same stored wallet.
        getWallet(type).setBalanceLimit(limit);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // IMUser writes its part first. The Parcel constructor calls super(in) first to read that
        // part back from the same place.
        super.writeToParcel(dest, flags);
        dest.writeString(display_id);
        dest.writeString(avatar_frame);
        dest.writeString(birthday);
        dest.writeString(constellation);
        dest.writeString(city);
        dest.writeString(hometown);
        dest.writeString(address);
        dest.writeString(introduction);
        dest.writeString(phone);
        dest.writeString(online_tip);
        dest.writeString(last_active_time);
        dest.writeString(created_at);
        dest.writeString(level_url);
        dest.writeString(enter_effect);
        dest.writeString(token);
        dest.writeString(gj_user_id);
        dest.writeString(big_gift_state);
        dest.writeString(big_gift_type);
        dest.writeString(big_gift_channel);
        // The booleans go out as one array, which the constructor unpacks by index: is_subscribe
        // is 0 and achieve_read is 18. A new flag means adding it at the end here and raising the
        // array size of 19 in the constructor.
        dest.writeBooleanArray(new boolean[]{is_subscribe, is_friend, is_illegal, is_mute, is_forbidden_speech,
                is_wechat_bind, is_qq_bind, is_password_empty, is_test, has_works, is_live, is_mutual, is_read, is_expert, is_share_disabled, is_certified, is_talent, is_union, achieve_read});
        // Five counters go in one int array, read back by index 0 to 4 in the same order.
        dest.writeIntArray(new int[]{fans_num, follow_num, count_friends, publish_count, like_count});
        // Typed lists must be read back in the same order with the matching CREATOR: resources,
        // avatars, skills, wallets.
        dest.writeTypedList(resources);
        dest.writeStringList(mate_avatars);
        dest.writeTypedList(skills);
        dest.writeTypedList(wallets);
    }

    /**
     * IMUser's fields come first, then this class's in writeToParcel order.
     */
    protected User(Parcel in) {
        super(in);
        display_id = in.readString();
        avatar_frame = in.readString();
        birthday = in.readString();
        constellation = in.readString();
        city = in.readString();
        hometown = in.readString();
        address = in.readString();
        introduction = in.readString();
        phone = in.readString();
        online_tip = in.readString();
        last_active_time = in.readString();
        created_at = in.readString();
        level_url = in.readString();
        enter_effect = in.readString();
        token = in.readString();
        gj_user_id = in.readString();
        big_gift_state = in.readString();
        big_gift_type = in.readString();
        big_gift_channel = in.readString();
        // Sized 19 to match the boolean array written above. readBooleanArray throws if the
        // written length differs.
        boolean[] b = new boolean[19];
        in.readBooleanArray(b);
        is_subscribe = b[0]; is_friend = b[1]; is_illegal = b[2]; is_mute = b[3]; is_forbidden_speech = b[4];
        is_wechat_bind = b[5]; is_qq_bind = b[6]; is_password_empty = b[7]; is_test = b[8]; has_works = b[9];
        is_live = b[10]; is_mutual = b[11]; is_read = b[12]; is_expert = b[13]; is_share_disabled = b[14];
        is_certified = b[15]; is_talent = b[16]; is_union = b[17]; achieve_read = b[18];
        // createIntArray takes its size from the parcel, so n holds the five written counters.
        int[] n = in.createIntArray();
        fans_num = n[0]; follow_num = n[1]; count_friends = n[2]; publish_count = n[3]; like_count = n[4];
        resources = in.createTypedArrayList(Resource.CREATOR);
        mate_avatars = in.createStringArrayList();
        skills = in.createTypedArrayList(UserSkill.CREATOR);
        wallets = in.createTypedArrayList(Wallets.CREATOR);
    }

    /**
     * 认证资料的审核结果
     */
    public static class AuthInfo implements java.io.Serializable {
        /**
         * Holds only the pass or fail result. isAuthPassed is false when the field was never set.
         */
        private boolean auth_passed;

        public boolean isAuthPassed() {
            return auth_passed;
        }
    }

    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel source) {
            return new User(source);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };
}
