/*
 * Holds one comment as a plain data tree with no logic. The top level carries the text, counters,
 * flags and time strings, and links to the author (UserBean), the user replied to (ReplyToBean),
 * an optional voice clip, a list of images and a list of child replies of type CommentChildEntity.
 * Each field is private and has a getter and setter pair that reads or writes it directly, with no
 * checks, copies or derived values, so a getter returns exactly what was last set. Each nested
 * profile part has its own static class, so each level can be built and read on its own.
 */
package com.xm98.home.bean;

import java.util.List;

/**
 * Before anything fills an instance, its ints are 0, its booleans false, and every String, bean
 * and list null, so readers must handle null for user, reply_to, voice, images and replies.
 * Neither this class nor its nested ones override equals or hashCode, so two comments with the
 * same id are unequal unless they are the same object.
 */
public class CommentEntity {

    /**
     * Field names keep snake_case while the accessors use camelCase; any mapper that binds by
     * field name matches these exact spellings, so renaming a field changes the key it reads.
     */
    private String content;
    /**
     * created_at and time_string are both kept as raw strings; nothing here parses either one or
     * derives one from the other, so setting one leaves the other unchanged.
     */
    private String created_at;
    /**
     * The comment id is a String, unlike the int id in DecorationBean, so ids from the two levels
     * cannot be compared without conversion.
     */
    private String id;
    /**
     * The accessors drop the field's is_ prefix: isAnonymous reads this flag and setAnonymous
     * writes it.
     */
    private boolean is_anonymous;
    /**
     * like_count and liked are independent: setLiked never touches like_count, so code that
     * toggles a like must also call setLikeCount; liked false with count 4 becomes liked true with
     * count 5 only after both calls.
     */
    private int like_count;
    private boolean liked;
    /**
     * reply_count is a stored number, not the size of replies, and the two can disagree, for
     * example reply_count 12 with a replies list of 3; setReplies does not update it.
     */
    private int reply_count;
    /**
     * Null unless set; getReplyTo returns the stored object itself, so edits made through it
     * change this comment.
     */
    private ReplyToBean reply_to;
    private String time_string;
    /**
     * to_positions and to_user_ids are separate single strings with separate setters; nothing here
     * splits them or checks that they agree.
     */
    private String to_positions;
    private String to_user_ids;
    /**
     * Any int is accepted; this class defines no constants or checks for the allowed values.
     */
    private int type;
    /**
     * The author of the comment. UserBean and ReplyToBean are separate types with the same fields,
     * so neither can be assigned to the other.
     */
    private UserBean user;
    /**
     * Stays null when no clip is set, because nothing here creates a default VoiceBean.
     */
    private VoiceBean voice;
    /**
     * images and replies hold the exact list objects passed to their setters, and the getters
     * return those same objects, so changes to a returned list change this entity.
     */
    private List<ImagesBean> images;
    private List<CommentChildEntity> replies;

    public String getContent() {
        return content;
    }

    public String getCreatedAt() {
        return created_at;
    }

    public String getId() {
        return id;
    }

    /**
     * setTimeString only stores the string and never reads created_at, so a caller that reformats
     * the time must pass the finished text.
     */
    public void setTimeString(String time_string) {
        this.time_string = time_string;
    }

    public int getLikeCount() {
        return like_count;
    }

    public void setToUserIds(String to_user_ids) {
        this.to_user_ids = to_user_ids;
    }

    public int getReplyCount() {
        return reply_count;
    }

    public ReplyToBean getReplyTo() {
        return reply_to;
    }

    public String getTimeString() {
        return time_string;
    }

    public String getToPositions() {
        return to_positions;
    }

    public String getToUserIds() {
        return to_user_ids;
    }

    public int getType() {
        return type;
    }

    public UserBean getUser() {
        return user;
    }

    public VoiceBean getVoice() {
        return voice;
    }

    /**
     * Returns false both for an explicit false and for a flag that was never set; the two cases
     * cannot be told apart.
     */
    public boolean isAnonymous() {
        return is_anonymous;
    }

    public boolean isLiked() {
        return liked;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreatedAt(String created_at) {
        this.created_at = created_at;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns null, not an empty list, when images were never set, so code that iterates the
     * result needs a null check first.
     */
    public List<ImagesBean> getImages() {
        return images;
    }

    public void setToPositions(String to_positions) {
        this.to_positions = to_positions;
    }

    /**
     * May be null when no list was set; iterating it without a check throws.
     */
    public List<CommentChildEntity> getReplies() {
        return replies;
    }

    public void setAnonymous(boolean is_anonymous) {
        this.is_anonymous = is_anonymous;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Stores any int, negatives included; nothing clamps the count at zero.
     */
    public void setLikeCount(int like_count) {
        this.like_count = like_count;
    }

    /**
     * Like setLikeCount, this accepts any int and never looks at the replies list.
     */
    public void setReplyCount(int reply_count) {
        this.reply_count = reply_count;
    }

    public void setReplyTo(ReplyToBean reply_to) {
        this.reply_to = reply_to;
    }

    /**
     * Stores the list reference as given; passing null clears the replies but leaves reply_count
     * as it was.
     */
    public void setReplies(List<CommentChildEntity> replies) {
        this.replies = replies;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public void setVoice(VoiceBean voice) {
        this.voice = voice;
    }

    public void setImages(List<ImagesBean> images) {
        this.images = images;
    }

    /**
     * Holds one voice clip as a path string and an int duration. This class does not fix the unit
     * of duration, and 0 is both the unset default and a value a caller can set.
     */
    public static class VoiceBean {

        private int duration;
        private String path;

        public int getDuration() {
            return duration;
        }

        public String getPath() {
            return path;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public void setPath(String path) {
            this.path = path;
        }
    }

    /**
     * Width and height are stored as given, and 0 is both their unset default and a legal value.
     * Code that derives an aspect ratio must guard the division, because an int width divided by a
     * height of 0 throws.
     */
    public static class ImagesBean {

        private int height;
        private String path;
        private int width;

        public int getHeight() {
            return height;
        }

        public String getPath() {
            return path;
        }

        public int getWidth() {
            return width;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public void setPath(String path) {
            this.path = path;
        }
    }

    /**
     * Profile of the user the comment answers. It has the same fields as UserBean but its own
     * nested DecorationBean, RoyalBean and ResourcesBean types, so copying between the two
     * profiles needs a field-by-field transfer.
     */
    public static class ReplyToBean {

        private int age;
        private String area;
        private int average;
        private String birthday;
        private String city_name;
        private int count_fans;
        private DecorationBean decoration;
        /**
         * gender, identity_auth and identity_code are plain ints with no range checks or named
         * constants here.
         */
        private int gender;
        private int identity_auth;
        private int identity_code;
        private String introduction;
        /**
         * is_black and is_blacked are separate flags with separate setters; setting one leaves the
         * other as it was.
         */
        private boolean is_black;
        private boolean is_blacked;
        private boolean is_friend;
        private boolean is_live;
        /**
         * is_live and is_live_not_lock are stored separately; setting one true does not change the
         * other, so any combination of the two can be held.
         */
        private boolean is_live_not_lock;
        private boolean is_me;
        private boolean is_official;
        private boolean is_talent;
        private String last_operation_time;
        private String new_bie_icon;
        private String nick_name;
        private String online_tip;
        private int patrol_room;
        private String photo;
        private String reg_time;
        private String task_level_icon;
        /**
         * uid and user_id are two distinct strings with their own setters; nothing here ties one
         * to the other.
         */
        private String uid;
        private String user_id;
        private int sum_task_point;
        /**
         * sum_task_point and subscribe accept any int; nothing here relates sum_task_point to
         * task_level_icon.
         */
        private int subscribe;
        /**
         * Null when no royal data is set; the getter returns the stored object, not a copy.
         */
        private RoyalBean royal;
        /**
         * resources and skill_icons keep the list objects given to their setters and are null
         * until set.
         */
        private List<ResourcesBean> resources;
        private List<String> skill_icons;
        private int vip_type;

        public int getVipType() {
            return vip_type;
        }

        /**
         * Boolean getters replace the field's is_ prefix with is, and the matching setters drop
         * it, as in setBlack and setBlacked.
         */
        public boolean isBlack() {
            return is_black;
        }

        public boolean isBlacked() {
            return is_blacked;
        }

        public boolean isFriend() {
            return is_friend;
        }

        public boolean isLive() {
            return is_live;
        }

        public boolean isLiveNotLock() {
            return is_live_not_lock;
        }

        public boolean isMe() {
            return is_me;
        }

        public boolean isOfficial() {
            return is_official;
        }

        public boolean isTalent() {
            return is_talent;
        }

        public int getAge() {
            return age;
        }

        public String getArea() {
            return area;
        }

        public int getAverage() {
            return average;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getCityName() {
            return city_name;
        }

        public int getCountFans() {
            return count_fans;
        }

        public DecorationBean getDecoration() {
            return decoration;
        }

        public int getGender() {
            return gender;
        }

        public int getIdentityAuth() {
            return identity_auth;
        }

        public int getIdentityCode() {
            return identity_code;
        }

        public String getIntroduction() {
            return introduction;
        }

        public String getLastOperationTime() {
            return last_operation_time;
        }

        public String getNewBieIcon() {
            return new_bie_icon;
        }

        public String getNickName() {
            return nick_name;
        }

        public String getOnlineTip() {
            return online_tip;
        }

        public int getPatrolRoom() {
            return patrol_room;
        }

        public String getPhoto() {
            return photo;
        }

        public String getRegTime() {
            return reg_time;
        }

        public List<ResourcesBean> getResources() {
            return resources;
        }

        public RoyalBean getRoyal() {
            return royal;
        }

        public List<String> getSkillIcons() {
            return skill_icons;
        }

        public int getSubscribe() {
            return subscribe;
        }

        public int getSumTaskPoint() {
            return sum_task_point;
        }

        public String getTaskLevelIcon() {
            return task_level_icon;
        }

        public String getUid() {
            return uid;
        }

        public String getUserId() {
            return user_id;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public void setAverage(int average) {
            this.average = average;
        }

        public void setCityName(String city_name) {
            this.city_name = city_name;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public void setIdentityAuth(int identity_auth) {
            this.identity_auth = identity_auth;
        }

        public void setIdentityCode(int identity_code) {
            this.identity_code = identity_code;
        }

        public void setOfficial(boolean is_official) {
            this.is_official = is_official;
        }

        public void setTalent(boolean is_talent) {
            this.is_talent = is_talent;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public void setRegTime(String reg_time) {
            this.reg_time = reg_time;
        }

        public void setTaskLevelIcon(String task_level_icon) {
            this.task_level_icon = task_level_icon;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setUserId(String user_id) {
            this.user_id = user_id;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setCountFans(int count_fans) {
            this.count_fans = count_fans;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public void setLiveNotLock(boolean is_live_not_lock) {
            this.is_live_not_lock = is_live_not_lock;
        }

        public void setMe(boolean is_me) {
            this.is_me = is_me;
        }

        public void setNickName(String nick_name) {
            this.nick_name = nick_name;
        }

        public void setOnlineTip(String online_tip) {
            this.online_tip = online_tip;
        }

        public void setSumTaskPoint(int sum_task_point) {
            this.sum_task_point = sum_task_point;
        }

        public void setVipType(int vip_type) {
            this.vip_type = vip_type;
        }

        public void setDecoration(DecorationBean decoration) {
            this.decoration = decoration;
        }

        public void setBlacked(boolean is_blacked) {
            this.is_blacked = is_blacked;
        }

        public void setFriend(boolean is_friend) {
            this.is_friend = is_friend;
        }

        public void setLive(boolean is_live) {
            this.is_live = is_live;
        }

        public void setLastOperationTime(String last_operation_time) {
            this.last_operation_time = last_operation_time;
        }

        public void setNewBieIcon(String new_bie_icon) {
            this.new_bie_icon = new_bie_icon;
        }

        public void setPatrolRoom(int patrol_room) {
            this.patrol_room = patrol_room;
        }

        public void setSubscribe(int subscribe) {
            this.subscribe = subscribe;
        }

        public void setBlack(boolean is_black) {
            this.is_black = is_black;
        }

        public void setSkillIcons(List<String> skill_icons) {
            this.skill_icons = skill_icons;
        }

        public void setRoyal(RoyalBean royal) {
            this.royal = royal;
        }

        public void setResources(List<ResourcesBean> resources) {
            this.resources = resources;
        }

        /**
         * A decoration record with an int id but a String user_id, so these two ids need
         * conversion before they can be compared.
         */
        public static class DecorationBean {

            private String icon;
            private int id;
            private String user_id;

            public String getIcon() {
                return icon;
            }

            public int getId() {
                return id;
            }

            public String getUserId() {
                return user_id;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setUserId(String user_id) {
                this.user_id = user_id;
            }

            public void setId(int id) {
                this.id = id;
            }
        }

        /**
         * expired_at stays a raw string that is never parsed here, so any expiry check has to
         * parse it itself; multiple and royal_type are plain ints with no range checks.
         */
        public static class RoyalBean {

            private String animation_url;
            private String car_name;
            private String expired_at;
            private String icon_url;
            private String image_url;
            private String name;
            private String user_id;
            private int multiple;
            private int royal_type;

            public String getAnimationUrl() {
                return animation_url;
            }

            public String getCarName() {
                return car_name;
            }

            public String getExpiredAt() {
                return expired_at;
            }

            public String getIconUrl() {
                return icon_url;
            }

            public String getImageUrl() {
                return image_url;
            }

            public int getMultiple() {
                return multiple;
            }

            public String getName() {
                return name;
            }

            public int getRoyalType() {
                return royal_type;
            }

            public String getUserId() {
                return user_id;
            }

            public void setAnimationUrl(String animation_url) {
                this.animation_url = animation_url;
            }

            public void setCarName(String car_name) {
                this.car_name = car_name;
            }

            public void setExpiredAt(String expired_at) {
                this.expired_at = expired_at;
            }

            public void setIconUrl(String icon_url) {
                this.icon_url = icon_url;
            }

            public void setImageUrl(String image_url) {
                this.image_url = image_url;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setUserId(String user_id) {
                this.user_id = user_id;
            }

            public void setMultiple(int multiple) {
                this.multiple = multiple;
            }

            public void setRoyalType(int royal_type) {
                this.royal_type = royal_type;
            }
        }

        /**
         * One media resource, with a String id and an int type. Cover, path, width, height and
         * duration are stored independently, and nothing checks that they agree with each other or
         * with the type.
         */
        public static class ResourcesBean {
            private String cover;
            private int duration;
            private int height;
            private String id;
            private String path;
            private int type;
            private int width;

            public String getCover() {
                return cover;
            }

            public int getDuration() {
                return duration;
            }

            public int getHeight() {
                return height;
            }

            public String getId() {
                return id;
            }

            public String getPath() {
                return path;
            }

            public int getType() {
                return type;
            }

            public int getWidth() {
                return width;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public void setHeight(int height) {
                this.height = height;
            }

            public void setPath(String path) {
                this.path = path;
            }

            public void setWidth(int width) {
                this.width = width;
            }

            public void setDuration(int duration) {
                this.duration = duration;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setType(int type) {
                this.type = type;
            }
        }
    }

    /**
     * Author profile with the same fields as ReplyToBean. Its nested types carry an X suffix and
     * are distinct classes from the ReplyToBean ones, even though they hold the same fields.
     */
    public static class UserBean {

        private int age;
        private String area;
        private int average;
        private String birthday;
        private String city_name;
        private int count_fans;
        private DecorationBeanX decoration;
        private int gender;
        private int identity_auth;
        private int identity_code;
        private String introduction;
        /**
         * These flags are separate from the ones held in reply_to; marking the author as a friend
         * does not change the replied-to user.
         */
        private boolean is_black;
        private boolean is_blacked;
        private boolean is_friend;
        private boolean is_live;
        private boolean is_live_not_lock;
        private boolean is_me;
        private boolean is_official;
        private boolean is_talent;
        private String last_operation_time;
        private String new_bie_icon;
        private String nick_name;
        private String online_tip;
        private int patrol_room;
        private String photo;
        private String reg_time;
        private String task_level_icon;
        /**
         * A ReplyToBean with the same user_id is still a separate object without an equals
         * override, so telling whether two profiles are the same user means comparing the strings,
         * not the beans.
         */
        private String uid;
        private String user_id;
        private int sum_task_point;
        private int subscribe;
        /**
         * Null when the author has no royal data; getRoyal returns it as is.
         */
        private RoyalBeanX royal;
        private List<ResourcesBeanX> resources;
        private List<String> skill_icons;
        private int vip_type;

        public int getVipType() {
            return vip_type;
        }

        public boolean isBlack() {
            return is_black;
        }

        public boolean isBlacked() {
            return is_blacked;
        }

        public boolean isFriend() {
            return is_friend;
        }

        public boolean isLive() {
            return is_live;
        }

        public boolean isLiveNotLock() {
            return is_live_not_lock;
        }

        public boolean isMe() {
            return is_me;
        }

        public boolean isOfficial() {
            return is_official;
        }

        public boolean isTalent() {
            return is_talent;
        }

        public int getAge() {
            return age;
        }

        public String getArea() {
            return area;
        }

        public int getAverage() {
            return average;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getCityName() {
            return city_name;
        }

        public int getCountFans() {
            return count_fans;
        }

        /**
         * Returns null when no decoration is set, so reading getIcon through it needs a null check
         * first.
         */
        public DecorationBeanX getDecoration() {
            return decoration;
        }

        public int getGender() {
            return gender;
        }

        public int getIdentityAuth() {
            return identity_auth;
        }

        public int getIdentityCode() {
            return identity_code;
        }

        public String getIntroduction() {
            return introduction;
        }

        public String getLastOperationTime() {
            return last_operation_time;
        }

        public String getNewBieIcon() {
            return new_bie_icon;
        }

        public String getNickName() {
            return nick_name;
        }

        public String getOnlineTip() {
            return online_tip;
        }

        public int getPatrolRoom() {
            return patrol_room;
        }

        public String getPhoto() {
            return photo;
        }

        public String getRegTime() {
            return reg_time;
        }

        public List<ResourcesBeanX> getResources() {
            return resources;
        }

        public RoyalBeanX getRoyal() {
            return royal;
        }

        public List<String> getSkillIcons() {
            return skill_icons;
        }

        public int getSubscribe() {
            return subscribe;
        }

        public int getSumTaskPoint() {
            return sum_task_point;
        }

        public String getTaskLevelIcon() {
            return task_level_icon;
        }

        public String getUid() {
            return uid;
        }

        public String getUserId() {
            return user_id;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public void setAverage(int average) {
            this.average = average;
        }

        public void setCityName(String city_name) {
            this.city_name = city_name;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public void setIdentityAuth(int identity_auth) {
            this.identity_auth = identity_auth;
        }

        public void setIdentityCode(int identity_code) {
            this.identity_code = identity_code;
        }

        public void setOfficial(boolean is_official) {
            this.is_official = is_official;
        }

        public void setTalent(boolean is_talent) {
            this.is_talent = is_talent;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public void setRegTime(String reg_time) {
            this.reg_time = reg_time;
        }

        public void setTaskLevelIcon(String task_level_icon) {
            this.task_level_icon = task_level_icon;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setUserId(String user_id) {
            this.user_id = user_id;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setCountFans(int count_fans) {
            this.count_fans = count_fans;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public void setLiveNotLock(boolean is_live_not_lock) {
            this.is_live_not_lock = is_live_not_lock;
        }

        public void setMe(boolean is_me) {
            this.is_me = is_me;
        }

        public void setNickName(String nick_name) {
            this.nick_name = nick_name;
        }

        public void setOnlineTip(String online_tip) {
            this.online_tip = online_tip;
        }

        public void setSumTaskPoint(int sum_task_point) {
            this.sum_task_point = sum_task_point;
        }

        public void setVipType(int vip_type) {
            this.vip_type = vip_type;
        }

        public void setDecoration(DecorationBeanX decoration) {
            this.decoration = decoration;
        }

        public void setBlacked(boolean is_blacked) {
            this.is_blacked = is_blacked;
        }

        public void setFriend(boolean is_friend) {
            this.is_friend = is_friend;
        }

        public void setLive(boolean is_live) {
            this.is_live = is_live;
        }

        public void setLastOperationTime(String last_operation_time) {
            this.last_operation_time = last_operation_time;
        }

        public void setNewBieIcon(String new_bie_icon) {
            this.new_bie_icon = new_bie_icon;
        }

        public void setPatrolRoom(int patrol_room) {
            this.patrol_room = patrol_room;
        }

        public void setSubscribe(int subscribe) {
            this.subscribe = subscribe;
        }

        public void setBlack(boolean is_black) {
            this.is_black = is_black;
        }

        public void setSkillIcons(List<String> skill_icons) {
            this.skill_icons = skill_icons;
        }

        public void setRoyal(RoyalBeanX royal) {
            this.royal = royal;
        }

        public void setResources(List<ResourcesBeanX> resources) {
            this.resources = resources;
        }

        /**
         * Same shape as DecorationBean, with an int id and a String user_id, but a distinct class,
         * so values must be copied field by field between the two.
         */
        public static class DecorationBeanX {

            private String icon;
            private int id;
            private String user_id;

            public String getIcon() {
                return icon;
            }

            public int getId() {
                return id;
            }

            public String getUserId() {
                return user_id;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setUserId(String user_id) {
                this.user_id = user_id;
            }

            public void setId(int id) {
                this.id = id;
            }
        }

        /**
         * Mirrors RoyalBean: expired_at is kept as an unparsed string, and multiple and royal_type
         * take any int.
         */
        public static class RoyalBeanX {

            private String animation_url;
            private String car_name;
            private String expired_at;
            private String icon_url;
            private String image_url;
            private String name;
            private String user_id;
            private int multiple;
            private int royal_type;

            public String getAnimationUrl() {
                return animation_url;
            }

            public String getCarName() {
                return car_name;
            }

            public String getExpiredAt() {
                return expired_at;
            }

            public String getIconUrl() {
                return icon_url;
            }

            public String getImageUrl() {
                return image_url;
            }

            public int getMultiple() {
                return multiple;
            }

            public String getName() {
                return name;
            }

            public int getRoyalType() {
                return royal_type;
            }

            public String getUserId() {
                return user_id;
            }

            public void setAnimationUrl(String animation_url) {
                this.animation_url = animation_url;
            }

            public void setCarName(String car_name) {
                this.car_name = car_name;
            }

            public void setExpiredAt(String expired_at) {
                this.expired_at = expired_at;
            }

            public void setIconUrl(String icon_url) {
                this.icon_url = icon_url;
            }

            public void setImageUrl(String image_url) {
                this.image_url = image_url;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setUserId(String user_id) {
                this.user_id = user_id;
            }

            public void setMultiple(int multiple) {
                this.multiple = multiple;
            }

            public void setRoyalType(int royal_type) {
                this.royal_type = royal_type;
            }
        }

        /**
         * Mirrors ResourcesBean field for field; each setter stores its value alone, with no
         * checks between fields.
         */
        public static class ResourcesBeanX {
            private String cover;
            private int duration;
            private int height;
            private String id;
            private String path;
            private int type;
            private int width;

            public String getCover() {
                return cover;
            }

            public int getDuration() {
                return duration;
            }

            public int getHeight() {
                return height;
            }

            public String getId() {
                return id;
            }

            public String getPath() {
                return path;
            }

            public int getType() {
                return type;
            }

            public int getWidth() {
                return width;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public void setHeight(int height) {
                this.height = height;
            }

            public void setPath(String path) {
                this.path = path;
            }

            public void setWidth(int width) {
                this.width = width;
            }

            public void setDuration(int duration) {
                this.duration = duration;
            }

            public void setId(String id) {
                this.id = id;
            }

            /**
             * Stores any int; this class defines no constants for resource types.
             */
            public void setType(int type) {
                this.type = type;
            }
        }
    }
}
