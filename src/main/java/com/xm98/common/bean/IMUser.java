/*
 * Holds a user's profile for messaging and display: ids, nickname, photo, gender, age, decoration,
 * royal status, VIP type, identity code and point and level strings, plus an optional nested User
 * in user_details_vo. Gson fills it and accepts several JSON key names for nickname and user id.
 * Android moves it with writeToParcel and the Parcel constructor, which share one field order.
 * equals compares only user_id. copyTo copies this class's instance fields into another IMUser by
 * reflection, while convertTo copies a chosen set of fields into a target or a new User and lets
 * the signed-in user's own nickname and photo win.
 */
package com.xm98.common.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.xm98.common.util.CommonHelper;

import java.io.Serializable;

/**
 * 用户信息
 */
public class IMUser implements Serializable, Parcelable {

    /**
     * uid and user_id are separate fields with separate setters; equals and the Gson alternate
     * names use user_id, not uid.
     */
    private String uid;
    /**
     * 性别
     */
    public int gender;
    /**
     * 标签
     */
    public String newbie_icon;
    /**
     * Fixes the Java serialization version, so serialized forms stay readable as long as this
     * number is unchanged.
     */
    public static final long serialVersionUID = 123L;
    /**
     * 年龄
     */
    public int age;
    /**
     * 昵称
     */
    @SerializedName(value = "nick_name", alternate = "nickName")
    public String nick_name;
    /**
     * 头像
     */
    public String photo;
    /**
     * Optional nested User; resolveIdentityCode and updateIdentityCode treat its identity_code as
     * the preferred copy.
     */
    public User user_details_vo;
    /**
     * id
     */
    @SerializedName(
            value = "user_id",
            alternate = {"id", "userId"}
    )
    public String user_id;
    /**
     * 任务等级图标
     */
    public String task_level_icon;
    /**
     * 任务点数
     */
    public double sum_task_point;
    /**
     * 用户佩戴的装饰集合
     */
    public Dress decoration;
    /**
     * 是否是官方人员
     */
    public boolean is_official;
    /**
     * VIP类型
     */
    public int vip_type;
    public UserRoyal royal;
    /**
     * 身份标识
     */
    public int identity_code;
    /**
     * convertTo copies role but not level, so a converted user keeps whatever level the target
     * already had.
     */
    public int role;
    public String level;
    /**
     * 是否有缘分
     */
    public boolean is_match;
    /**
     * 魅力点数
     */
    private String charm_point;
    /**
     * 魅力任务等级
     */
    private String charm_task_level;
    private String charm_task_level_icon;
    /**
     * 财富点数
     */
    private String wealth_point;
    /**
     * 财富任务等级
     */
    private String wealth_task_level;
    private String wealth_task_level_icon;
    /**
     * Public, with a getter and setter as well; it is the last value written to and read from the
     * parcel.
     */
    public String guard_level_icon;

    public String getWealthTaskLevel() {
        return wealth_task_level;
    }

    public String getWealthTaskLevelIcon() {
        return wealth_task_level_icon;
    }

    /**
     * Here gender 2 means female and 1 means male; any other value, such as 0, is neither, and
     * getGenderText returns the unknown label for it.
     */
    public boolean isFemale() {
        return this.gender == 2;
    }

    public boolean isOfficial() {
        return this.is_official;
    }

    public boolean isMale() {
        return this.gender == 1;
    }

    public int getAge() {
        return this.age;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    /**
     * 同时更新详情中的身份标识
     */
    public void updateIdentityCode(int identityCode) {
        // The nested details are updated first when present, so both copies of the identity code
        // end up equal; without details only this object's field changes.
        if (user_details_vo != null) {
            user_details_vo.identity_code = identityCode;
        }
        this.identity_code = identityCode;
    }

    /**
     * Unlike updateIdentityCode, this sets only this object's field and leaves user_details_vo
     * untouched, so resolveIdentityCode may still return the nested value.
     */
    public void setIdentityCode(int identifyStatus) {
        this.identity_code = identifyStatus;
    }

    /**
     * Gives the same result as getDressUrl.
     */
    public String getDressIcon() {
        return getDressUrl();
    }

    public String getName() {
        return nick_name;
    }

    public String getDressUrl() {
        // A missing decoration yields an empty string rather than null.
        if (decoration == null) {
            return "";
        }
        return decoration.getUrl();
    }

    @Override
    public boolean equals(Object obj) {
        // Rejects every object that is not an IMUser.
        if (!(obj instanceof IMUser)) {
            return false;
        } else {
            // TextUtils.equals treats two null ids as equal, so two users that both lack user_id
            // compare equal; uid plays no part.
            return TextUtils.equals(user_id, ((IMUser) obj).getUserId());
        }
    }

    /** Copies this user's IMUser fields into target (e.g. a ChatUser made for the room) and returns it. */
    public <T extends IMUser> T copyTo(T target) {
        // getDeclaredFields returns only fields declared in IMUser itself, private ones included,
        // so fields a subclass adds are neither read nor written.
        for (java.lang.reflect.Field f : IMUser.class.getDeclaredFields()) {
            // Static fields such as serialVersionUID and CREATOR are skipped because they belong
            // to the class rather than to either instance.
            if (java.lang.reflect.Modifier.isStatic(f.getModifiers())) continue;
            try {
                f.setAccessible(true);
                // References are copied as they are, so decoration, royal, user_details_vo and the
                // strings are shared by both objects rather than duplicated; a field that cannot
                // be set is passed over and the loop goes on with the rest.
                f.set(target, f.get(this));
            } catch (IllegalAccessException ignored) {
            }
        }
        return target;
    }

    public int getGender() {
        return gender;
    }

    public String getGenderText() {
        // For example, gender 1 gives 男, 2 gives 女, and 0 or any other value gives 未知.
        return isMale() ? "男" : isFemale() ? "女" : "未知";
    }

    @Keep
    public Dress getDecoration() {
        return decoration;
    }

    @Keep
    public UserRoyal getRoyal() {
        return royal;
    }

    public void setPhoto(String headPortrait) {
        this.photo = headPortrait;
    }

    public void setTaskLevelIcon(String iconUrl) {
        this.task_level_icon = iconUrl;
    }

    public int getIdentityCode() {
        return identity_code;
    }

    public void setUserId(String realId) {
        this.user_id = realId;
    }

    /**
     * Returns the same flag as isOfficial.
     */
    public boolean isOfficialAccount() {
        return this.is_official;
    }

    public void setWealthTaskLevel(String money) {
        this.wealth_task_level = money;
    }

    public void setWealthTaskLevelIcon(String wealthTaskLevelIcon) {
        this.wealth_task_level_icon = wealthTaskLevelIcon;
    }

    public String getNickName() {
        return nick_name;
    }

    public String getPhoto() {
        return photo;
    }

    public int getRole() {
        return role;
    }

    public String getRoyalName() {
        // A missing royal gives an empty string here and in getRoyalIcon, and 0 in getRoyalLevel.
        if (royal == null) {
            return "";
        }
        return royal.getName();
    }

    public String getRoyalIcon() {
        if (royal == null) {
            return "";
        }
        return royal.getIcon();
    }

    @Keep
    public void setDecoration(Dress decoration) {
        this.decoration = decoration;
    }

    @Keep
    public void setRoyal(UserRoyal royal) {
        this.royal = royal;
    }

    public int getRoyalLevel() {
        if (royal == null) {
            return 0;
        }
        return royal.getLevel();
    }

    public double getSumTaskPoint() {
        return sum_task_point;
    }

    public String getTaskLevelIcon() {
        return task_level_icon;
    }

    public String getUid() {
        return uid;
    }

    /**
     * Public and not written to the parcel, so it reads back as 0 after parcelling.
     */
    public int perfectIndex;

    public String getUserId() {
        return this.user_id;
    }

    public int getVipType() {
        return this.vip_type;
    }

    public String getWealthPoint() {
        return wealth_point;
    }

    public IMUser() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor exactly; reads are
        // positional, so inserting a field in only one place shifts every later value.
        dest.writeString(this.uid);
        dest.writeInt(this.gender);
        dest.writeInt(this.age);
        dest.writeString(this.nick_name);
        dest.writeString(this.photo);
        // writeParcelable records the object's class and also accepts null, so an absent nested
        // user, decoration or royal comes back as null.
        dest.writeParcelable(this.user_details_vo, flags);
        dest.writeString(this.user_id);
        dest.writeString(this.task_level_icon);
        dest.writeDouble(this.sum_task_point);
        dest.writeParcelable(this.decoration, flags);
        // is_official and is_match each travel as one byte, 1 for true and 0 for false.
        dest.writeByte(this.is_official ? (byte) 1 : (byte) 0);
        dest.writeInt(this.vip_type);
        dest.writeParcelable(this.royal, flags);
        dest.writeInt(this.identity_code);
        dest.writeInt(this.role);
        dest.writeString(this.level);
        dest.writeString(this.newbie_icon);
        dest.writeByte(this.is_match ? (byte) 1 : (byte) 0);
        dest.writeString(this.charm_point);
        dest.writeString(this.charm_task_level);
        dest.writeString(this.charm_task_level_icon);
        dest.writeString(this.wealth_point);
        dest.writeString(this.wealth_task_level);
        dest.writeString(this.wealth_task_level_icon);
        dest.writeString(this.guard_level_icon);
    }

    protected IMUser(Parcel in) {
        this.uid = in.readString();
        this.gender = in.readInt();
        this.age = in.readInt();
        this.nick_name = in.readString();
        this.photo = in.readString();
        // Each nested object is read with its own class's loader so that its class can be found
        // when unpacking.
        this.user_details_vo = in.readParcelable(User.class.getClassLoader());
        this.user_id = in.readString();
        this.task_level_icon = in.readString();
        this.sum_task_point = in.readDouble();
        this.decoration = in.readParcelable(Dress.class.getClassLoader());
        this.is_official = in.readByte() != 0;
        this.vip_type = in.readInt();
        this.royal = in.readParcelable(UserRoyal.class.getClassLoader());
        this.identity_code = in.readInt();
        this.role = in.readInt();
        this.level = in.readString();
        this.newbie_icon = in.readString();
        this.is_match = in.readByte() != 0;
        this.charm_point = in.readString();
        this.charm_task_level = in.readString();
        this.charm_task_level_icon = in.readString();
        this.wealth_point = in.readString();
        this.wealth_task_level = in.readString();
        this.wealth_task_level_icon = in.readString();
        this.guard_level_icon = in.readString();
    }

    public static final Creator<IMUser> CREATOR = new Creator<IMUser>() {
        @Override
        public IMUser createFromParcel(Parcel source) {
            return new IMUser(source);
        }

        @Override
        public IMUser[] newArray(int size) {
            return new IMUser[size];
        }
    };

    public void setAge(int age) {
        this.age = age;
    }

    public void setOfficial(boolean is_official) {
        this.is_official = is_official;
    }

    public String getCharmTaskLevelIcon() {
        return charm_task_level_icon;
    }

    public void setVipType(int vipType) {
        this.vip_type = vipType;
    }

    public void setNickName(String nickName) {
        this.nick_name = nickName;
    }

    public String getGuardLevelIcon() {
        return guard_level_icon;
    }

    /**
     * 优先取详情中的身份标识
     */
    public int resolveIdentityCode() {
        // The nested details win whenever they are present, even when their code is 0; for
        // example, details 0 and own code 3 give 0.
        if (user_details_vo != null) {
            return user_details_vo.identity_code;
        }
        return identity_code;
    }

    public void setUid(String userId) {
        this.uid = userId;
    }

    public boolean isMatch() {
        return is_match;
    }

    public void setWealthPoint(String points) {
        wealth_point = points;
    }

    public String getLevel() {
        return level;
    }

    public String getNewbieIcon() {
        return newbie_icon;
    }

    public void setSumTaskPoint(double points) {
        sum_task_point = points;
    }

    public String getCharmPoint() {
        return charm_point;
    }

    public void setGuardLevelIcon(String guard_level_icon) {
        this.guard_level_icon = guard_level_icon;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public void setNewbieIcon(String growth) {
        this.newbie_icon = growth;
    }

    public void setMatch(boolean is_match) {
        this.is_match = is_match;
    }

    public void setCharmTaskLevel(String charm_task_level) {
        this.charm_task_level = charm_task_level;
    }

    public void setCharmTaskLevelIcon(String charm_task_level_icon) {
        this.charm_task_level_icon = charm_task_level_icon;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setCharmPoint(String charm_point) {
        this.charm_point = charm_point;
    }

    public String getCharmTaskLevel() {
        return charm_task_level;
    }

    /**
     * 转换
     * 由 IMUser -> User
     */
    public <T extends IMUser> IMUser convertTo(T user) {
        // A null target is replaced by a new User, which is then filled and returned.
        if (user == null) {
            user = (T) new User();
        }
        user.setUid(uid);
        user.setUserId(user_id);
        user.setNickName(nick_name);
        user.setPhoto(photo);
        // When the signed-in user from CommonHelper has the same user_id, its nickname and photo
        // replace the ones just copied; with no current user, or a different id, the copied values
        // stay.
        IMUser currentUser = CommonHelper.getCurrentUser();
        if (currentUser != null) {
            if (TextUtils.equals(currentUser.user_id, this.user_id)) {
                user.setNickName(currentUser.nick_name);
                user.setPhoto(currentUser.photo);
            }
        }
        /* 性别 */
        user.setGender(gender);
        /* 年龄 */
        user.setAge(age);
        /* 用户佩戴的装饰集合 */
        user.setDecoration(decoration);
        /* 是否是官方人员 */
        user.setOfficial(is_official);
        /* VIP类型 */
        user.setVipType(vip_type);
        /* 魅力任务等级 */
        user.setCharmTaskLevel(charm_task_level);
        /* 魅力任务等级图标 */
        user.setCharmTaskLevelIcon(charm_task_level_icon);
        /* 财富任务等级 */
        user.setWealthTaskLevel(wealth_task_level);
        /* 财富任务等级图标 */
        user.setWealthTaskLevelIcon(wealth_task_level_icon);
        /* 皇室 */
        user.setRoyal(royal);
        /* 任务点数 */
        user.setSumTaskPoint(sum_task_point);
        /* 用户身份 */
        user.role = role;
        /* 身份识别码 */
        user.updateIdentityCode(resolveIdentityCode());
        /* 标签 */
        user.newbie_icon = newbie_icon;

        ((IMUser) user).wealth_point = wealth_point;
        ((IMUser) user).charm_point = charm_point;
        ((IMUser) user).wealth_task_level_icon = wealth_task_level_icon;
        ((IMUser) user).charm_task_level_icon = charm_task_level_icon;
        // guard_level_icon is public, so it needs no cast. The casts above are needed because
        // private fields of IMUser cannot be reached through the type variable T, only through a
        // reference of type IMUser.
        user.guard_level_icon = guard_level_icon;

        // Returns the object passed in, or the new User. Fields not set above, such as level,
        // is_match, task_level_icon and user_details_vo, keep whatever the target already held.
        return user;
    }

}
