/*
 * Holds one content item's title and text, voice clip, like and top flags, comment and
 * subscription counts, circle tag and author, together with static nested value types for the
 * author's display profile, chatroom, decoration, royal badge and media resources. The accessors
 * store and return values with no checks. Several fields are also public, so callers can assign
 * them directly and the matching getter then returns that value. The nested types are static and
 * can be built without a Works instance, and every reference field starts as null.
 */
package com.xm98.common.bean;

import java.util.List;

public class Works {


    /**
     * Works has no setter for this field, so getCircleTipVo() returns null unless the field is
     * filled through reflection.
     */
    private CircleTipVoBean circle_tip_vo;
    /**
     * These public fields can be set without a setter. back_image and photo are also read by
     * getBackImage() and getPhoto(), which return these same fields.
     */
    public String back_image;
    public String circle_color;
    public String circle_type_name;
    public String photo;

    /**
     * uid, gender, age and city_name have no getter or setter in Works, so only reflection reaches
     * them from outside.
     */
    private String uid;
    public String user_id;
    private String nick_name;
    /**
     * type is public and also has getType and setType, so both paths touch the same int.
     */
    public int type;
    private int content_type_id;
    public String type_name;
    public String type_color;
    private int gender;
    private int age;
    private String city_name;
    private String area;
    private String last_operation_time;
    private String task_level_icon;
    private String new_bie_icon;
    private int patrol_room;
    private int count_fans;
    private String online_tip;
    public String user_sound_nest_id;
    private String tag;
    public String content_text;
    private String content_title;
    private int comment_cnt;
    private String say_text;
    private int music_id;
    /**
     * show_type is public but has only a getter, so writers assign the field directly.
     */
    public int show_type;
    private String title_name;
    private String piano_json;
    private String make_json;
    private int content_id;
    private int subscribe;
    /**
     * open and subscribed_amount are public and also have accessors, so a direct write and a
     * setter call land in the same field.
     */
    public int open;
    public int subscribed_amount;
    /**
     * top and focused default to false. top is read by isTop() and set by setTop(), while the
     * public liked field is read by isLiked().
     */
    private boolean top;
    public boolean liked;
    private boolean focused;

    /**
     * user_display_vo, decoration and voice_info hold nested types declared below, and each is
     * null until its setter is called.
     */
    private UserDisplayVoBean user_display_vo;
    private DecorationBean decoration;

    private VoiceInfoBean voice_info;

    /**
     * Returns null until setVoiceInfo runs, so callers must check for null before calling
     * getDuration() or getPath().
     */
    public VoiceInfoBean getVoiceInfo() {
        return voice_info;
    }

    public boolean isLiked() {
        return liked;
    }

    public boolean isTop() {
        return top;
    }

    public String getBackImage() {
        return back_image;
    }

    public CircleTipVoBean getCircleTipVo() {
        return circle_tip_vo;
    }

    public int getCommentCnt() {
        return comment_cnt;
    }

    public void setMusicId(int music_id) {
        this.music_id = music_id;
    }

    public String getContentText() {
        return content_text;
    }

    public String getContentTitle() {
        return content_title;
    }

    public void setSubscribedAmount(int subscribed_amount) {
        this.subscribed_amount = subscribed_amount;
    }

    public DecorationBean getDecoration() {
        return decoration;
    }

    public String getMakeJson() {
        return make_json;
    }

    public int getMusicId() {
        return music_id;
    }

    public String getNickName() {
        return nick_name;
    }

    public int getOpen() {
        return open;
    }

    public String getPhoto() {
        return photo;
    }

    public String getPianoJson() {
        return piano_json;
    }

    public String getSayText() {
        return say_text;
    }

    public int getShowType() {
        return show_type;
    }

    public int getSubscribe() {
        return subscribe;
    }

    public int getSubscribedAmount() {
        return subscribed_amount;
    }

    public String getTag() {
        return tag;
    }

    public String getTitleName() {
        return title_name;
    }

    public int getType() {
        return type;
    }

    public String getTypeColor() {
        return type_color;
    }

    public String getTypeName() {
        return type_name;
    }

    public UserDisplayVoBean getUserDisplayVo() {
        return user_display_vo;
    }

    public String getUserId() {
        return user_id;
    }

    public String getUserSoundNestId() {
        return user_sound_nest_id;
    }

    public void setCommentCnt(int comment_cnt) {
        this.comment_cnt = comment_cnt;
    }

    public void setContentTitle(String content_title) {
        this.content_title = content_title;
    }

    public void setContentTypeId(int content_type_id) {
        this.content_type_id = content_type_id;
    }

    public int getContentId() {
        return content_id;
    }

    public void setOpen(int open) {
        this.open = open;
    }

    public void setSubscribe(int subscribe) {
        this.subscribe = subscribe;
    }

    public int getContentTypeId() {
        return content_type_id;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setContentText(String content_text) {
        this.content_text = content_text;
    }

    public void setContentId(int content_id) {
        this.content_id = content_id;
    }

    public void setTypeColor(String type_color) {
        this.type_color = type_color;
    }

    public void setTypeName(String type_name) {
        this.type_name = type_name;
    }

    public void setUserId(String user_id) {
        this.user_id = user_id;
    }

    public void setUserSoundNestId(String user_sound_nest_id) {
        this.user_sound_nest_id = user_sound_nest_id;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    public void setDecoration(DecorationBean decoration) {
        this.decoration = decoration;
    }

    public void setUserDisplayVo(UserDisplayVoBean user_display_vo) {
        this.user_display_vo = user_display_vo;
    }

    public void setVoiceInfo(VoiceInfoBean voice_info) {
        this.voice_info = voice_info;
    }

    /**
     * Voice clip data: an int duration and a path string, stored and returned as given. Works
     * holds one of these through voice_info.
     */
    public static class VoiceInfoBean {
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
     * A user record with three nested types of its own. Only subscribe and user_id have accessors;
     * uid has none.
     */
    public static class UsersBean {

        private String uid;
        private String user_id;
        private int subscribe;

        public int getSubscribe() {
            return subscribe;
        }

        public String getUserId() {
            return user_id;
        }

        public void setSubscribe(int subscribe) {
            this.subscribe = subscribe;
        }

        public void setUserId(String user_id) {
            this.user_id = user_id;
        }

        /**
         * Has the same fields as DecorationBean and UserDisplayVoBean.DecorationBeanX but is a
         * distinct type, so values can't be assigned or cast between them. Moving data means
         * copying id, user_id and icon one by one.
         */
        public static class DecorationBeanXX {

            private int id;
            private String user_id;
            private String icon;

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
         * Holds only user_id and name, a subset of the fields in RoyalBean and
         * UserDisplayVoBean.RoyalBeanX, and is a separate type from both.
         */
        public static class RoyalBeanXX {

            private String user_id;
            private String name;

            public String getName() {
                return name;
            }

            public String getUserId() {
                return user_id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setUserId(String user_id) {
                this.user_id = user_id;
            }
        }


        /**
         * Has the same five fields as ResourcesBeanX and UserDisplayVoBean.ResourcesBean. id is a
         * String, while duration, type and height are ints that default to 0.
         */
        public static class ResourcesBeanXX {

            private int duration;
            private String path;
            private int type;
            private String id;
            private int height;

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

            public void setDuration(int duration) {
                this.duration = duration;
            }

            public void setHeight(int height) {
                this.height = height;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setPath(String path) {
                this.path = path;
            }
        }
    }

    /**
     * Has the same resource shape but is a distinct type from the other two, so a list typed with
     * one cannot hold the others.
     */
    public static class ResourcesBeanX {
        private int duration;
        private String path;
        private int type;
        private String id;
        private int height;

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

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPath(String path) {
            this.path = path;
        }
    }

    /**
     * Author profile held by Works.user_display_vo. Accessors cover only chatroom_info,
     * identity_code, nick_name, photo, subscribe, uid, user_id and is_live, and of these
     * identity_code and is_live have getters only. The royal badge, decoration, resource list and
     * remaining profile fields have no accessor in this class.
     */
    public static class UserDisplayVoBean {

        /**
         * Element type of the resources list below; its fields are stored and returned as given.
         */
        public static class ResourcesBean {
            private int duration;
            private String path;
            private int type;
            private String id;
            private int height;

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

            public void setDuration(int duration) {
                this.duration = duration;
            }

            public void setHeight(int height) {
                this.height = height;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setPath(String path) {
                this.path = path;
            }
        }


        /**
         * Decoration shape scoped to the profile. It is typed separately from Works.DecorationBean
         * even though the fields match, so one can't stand in for the other.
         */
        public static class DecorationBeanX {
            private int id;
            private String user_id;
            private String icon;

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
         * Carries the same nine fields as Works.RoyalBean, but accessors exist only for name,
         * user_id and royal_type.
         */
        public static class RoyalBeanX {
            private String user_id;
            private String name;
            private String expired_at;
            private String icon_url;
            private String animation_url;
            private String image_url;
            private int royal_type;
            private int multiple;
            private String car_name;

            public String getName() {
                return name;
            }

            public int getRoyalType() {
                return royal_type;
            }

            public String getUserId() {
                return user_id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setUserId(String user_id) {
                this.user_id = user_id;
            }

            public void setRoyalType(int royal_type) {
                this.royal_type = royal_type;
            }
        }

        /**
         * Null until setChatroomInfo is called. getChatroomInfo returns the stored reference
         * itself, so changes made through it show up in this profile.
         */
        private UserChatroomInfoVO chatroom_info;


        public UserChatroomInfoVO getChatroomInfo() {
            return chatroom_info;
        }

        public int getIdentityCode() {
            return identity_code;
        }

        public String getNickName() {
            return nick_name;
        }

        public String getPhoto() {
            return photo;
        }

        public int getSubscribe() {
            return subscribe;
        }

        public String getUid() {
            return uid;
        }

        public String getUserId() {
            return user_id;
        }

        /**
         * Reports is_live alone; is_live_not_lock is a separate flag and does not affect this
         * result.
         */
        public boolean isLive() {
            return is_live;
        }

        public void setChatroomInfo(UserChatroomInfoVO chatroom_info) {
            this.chatroom_info = chatroom_info;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setUserId(String user_id) {
            this.user_id = user_id;
        }

        public void setNickName(String nick_name) {
            this.nick_name = nick_name;
        }

        public void setSubscribe(int subscribe) {
            this.subscribe = subscribe;
        }

        /**
         * Typed with this class's own RoyalBeanX and DecorationBeanX, not Works.RoyalBean or
         * Works.DecorationBean, so objects of those types can't be stored here.
         */
        private UserDisplayVoBean.RoyalBeanX royal;
        private UserDisplayVoBean.DecorationBeanX decoration;


        private String new_bie_icon;
        private String uid;
        private int identity_code;
        private int vip_type;
        private String user_id;
        private String city_name;
        private String area;
        private String reg_time;
        private String nick_name;
        private String photo;
        private String task_level_icon;
        private int patrol_room;
        private boolean is_me;
        private int identity_auth;
        private boolean is_talent;
        private boolean is_official;
        private String birthday;
        private int sum_task_point;
        private int gender;
        private int count_fans;
        private int age;
        private String last_operation_time;
        private int average;
        private boolean is_live;
        private boolean is_live_not_lock;
        private String introduction;
        private boolean is_friend;
        /**
         * Null, not an empty list, until assigned, and the same holds for skill_icons below.
         */
        private List<ResourcesBean> resources;
        private boolean is_blacked;
        private boolean is_black;
        private int subscribe;
        private List<String> skill_icons;
        private String online_tip;

    }

    /**
     * Chatroom link of a profile: a chatroom id and a user id as strings plus an int type code,
     * reached through UserDisplayVoBean.getChatroomInfo().
     */
    public static class UserChatroomInfoVO {
        private String chatroom_id;
        private String user_id;
        private int type;

        public String getChatroomId() {
            return chatroom_id;
        }

        public int getType() {
            return type;
        }

        public String getUserId() {
            return user_id;
        }

        public void setChatroomId(String chatroom_id) {
            this.chatroom_id = chatroom_id;
        }

        public void setUserId(String user_id) {
            this.user_id = user_id;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * Royal badge with nine fields. As in UserDisplayVoBean.RoyalBeanX, accessors cover only name,
     * user_id and royal_type.
     */
    public static class RoyalBean {

        private String user_id;
        private String name;
        private String expired_at;
        private String icon_url;
        private String animation_url;
        private String image_url;
        private int royal_type;
        private int multiple;
        private String car_name;

        public String getName() {
            return name;
        }

        public int getRoyalType() {
            return royal_type;
        }

        public String getUserId() {
            return user_id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setUserId(String user_id) {
            this.user_id = user_id;
        }

        public void setRoyalType(int royal_type) {
            this.royal_type = royal_type;
        }
    }

    /**
     * Type of the Works.decoration field: an int id, a user id and an icon string, stored and
     * returned as given.
     */
    public static class DecorationBean {

        private int id;
        private String user_id;
        private String icon;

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
     * Type of circle_tip_vo: a circle id, an H5 page URL, a name and an int type, all four with
     * getters and setters.
     */
    public static class CircleTipVoBean {
        private String circle_id;
        private String h5_url;
        private String name;
        private int type;


        public String getCircleId() {
            return circle_id;
        }

        public String getH5Url() {
            return h5_url;
        }

        public String getName() {
            return name;
        }

        public int getType() {
            return type;
        }

        public void setCircleId(String circle_id) {
            this.circle_id = circle_id;
        }

        public void setH5Url(String h5_url) {
            this.h5_url = h5_url;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
