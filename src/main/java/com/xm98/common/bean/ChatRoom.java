/*
 * Holds one chat room's state (identity, type, creator and host, the seat list, waiting queues
 * keyed by queue type, display data and guard tasks) and passes it between Android components as a
 * Parcelable. The Parcel constructor and writeToParcel must handle the same fields in the same
 * order, because a Parcel stores values by position, not by name. The seat and waiting-queue
 * helpers find users by id with TextUtils.equals and return -1, null or nothing instead of
 * throwing when data is missing. Two rooms are equal when their ids match.
 */
package com.xm98.common.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.annotation.Nullable;

import com.xm98.core.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Private fields are reached through accessors, and public fields are read and written directly;
 * every public field is also written to the parcel.
 */
public class ChatRoom implements Parcelable {

    private String id;
    private String cid;
    private String name;
    /**
     * Room type code: isTypeSupported rejects -1 and -5, and hasActiveMikeUser always answers
     * false for type 2.
     */
    private int chatroom_type;
    private String chatroom_type_name;
    private String image_cover;
    private ChatUser host_user;
    private ChatUser create_user;
    private int count_user;
    private String human_num;
    private boolean is_recommend;
    private String announcement;
    private String hello;
    /**
     * Seat list read by findMikeUserIndex, setMikeUserState and hasActiveMikeUser. It may be null,
     * and those helpers check for null or empty before using it.
     */
    private List<MikeUser> user_mike_list;
    private boolean is_forbidden;
    private int mute;
    private int role;
    private String role_name;
    private boolean is_lock;
    private String live_at;
    private long countdown_mill;
    private String password;
    private boolean is_subscribe;   //是否订阅
    private long start_at;
    private ArrayList<String> customers;
    private boolean is_president;   //是否主持人
    /**
     * Stored separately from create_user and never derived from it, so setCreateUser leaves this
     * value unchanged.
     */
    private String create_user_id;
    private boolean is_mute_self = false;
    private long free_present_interval_second;
    private String decoration_animal;
    private String decoration_background;
    private String background_image;
    public int consecutive_day;  //房间连续对话天数
    private boolean is_live;
    private boolean is_open_guard;
    private long heat;
    private HomeChatRoomTopic topic;
    private String topic_detail;
    private String topic_card_content;
    private int relate;
    /**
     * Maps a queue type to its WaitChatUser entry. It starts as an empty array, yet putWaitUser
     * and getWaitUserAt still guard against null.
     */
    private SparseArray<WaitChatUser> wait_user = new SparseArray<>(); //正在等待上麦的用户
    /**
     * Stored as given. The lookup helpers take the queue type as a parameter and do not read this
     * field.
     */
    private int wait_queue_type;

    private long enter_time;
    private long mike_time;
    private String corner_name;
    private String corner_color;
    public boolean is_free_mike;//是否允许免费上麦
    public List<String> chatroom_greetings;//进房欢迎语
    public List<LuckyBag> mLuckyBag; //幸运礼物
    public boolean topic_card = false;//true-有额外卡片
    public ChatRoomGuardMedal medal_vo;
    public ChatRoomGuardInfo guard_info;
    public GuardTask listen_anchor_vo;
    public GuardTask listen_anchor_five_minute_vo;
    public GuardTask send_public_chat_vo;
    public GuardTask share_studio_vo;
    public GuardTask daily_present_given_vo;

    //房间标签
    private String room_tag_name;

    public String getRoomTagName() {
        return room_tag_name;
    }

    public void setRoomTagName(String room_tag_name) {
        this.room_tag_name = room_tag_name;
    }

    public long getMikeTime() {
        return mike_time;
    }

    public int getMute() {
        return mute;
    }

    public String getName() {
        return name;
    }

    public String getPassword() {
        return password;
    }

    public int getRelate() {
        return relate;
    }

    public int getRole() {
        return role;
    }

    public String getRoleName() {
        return role_name;
    }


    public long getStartAt() {
        return start_at;
    }

    public HomeChatRoomTopic getTopic() {
        return topic;
    }

    public String getTopicCardContent() {
        return topic_card_content;
    }

    public String getTopicDetail() {
        return topic_detail;
    }

    public List<MikeUser> getUserMikeList() {
        return user_mike_list;
    }

    public void setCustomers(ArrayList<String> customers) {
        this.customers = customers;
    }

    public int getWaitQueueType() {
        return wait_queue_type;
    }

    public void setBackgroundImage(String backgroundImage) {
        background_image = backgroundImage;
    }

    /**
     * Returns the field itself, not a copy, so changes made through it change this room's queues.
     */
    public SparseArray<WaitChatUser> getWaitUser() {
        return wait_user;
    }

    public void setHeat(long heat) {
        this.heat = heat;
    }

    public boolean isForbidden() {
        return is_forbidden;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public boolean isLive() {
        return is_live;
    }

    public void setStartAt(long startAt) {
        start_at = startAt;
    }

    public boolean isLock() {
        return is_lock;
    }

    /**
     * Matches on id through TextUtils.equals, so two rooms with null ids are equal, and so are two
     * rooms with id "7" but different names. For any other kind of object it falls back to
     * Object.equals, which is identity.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj instanceof ChatRoom) {
            return TextUtils.equals(id, ((ChatRoom) obj).getId());
        }
        return super.equals(obj);
    }

    public void setOpenGuard(boolean openGuard) {
        is_open_guard = openGuard;
    }

    public boolean isMuteSelf() {
        return is_mute_self;
    }

    public void setPresident(boolean president) {
        is_president = president;
    }

    public boolean isOpenGuard() {
        return is_open_guard;
    }

    public void setRecommend(boolean recommend) {
        is_recommend = recommend;
    }

    public boolean isPresident() {
        return is_president;
    }

    public int getCountUser() {
        return count_user;
    }

    public boolean isRecommend() {
        return is_recommend;
    }

    public void setHello(String hello) {
        this.hello = hello;
    }

    public boolean isSubscribe() {
        return is_subscribe;
    }

    public ChatUser getCreateUser() {
        return create_user;
    }

    /**
     * True for every type except -1 and -5. For example, type 2 gives true and type -5 gives
     * false.
     */
    public boolean isTypeSupported() {
        return getChatroomType() != -1 && getChatroomType() != -5;
    }

    public void setId(String id) {
        this.id = id;
    }

    public ArrayList<String> getCustomers() {
        return customers;
    }

    public void setLiveAt(String live_at) {
        this.live_at = live_at;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getEnterTime() {
        return enter_time;
    }

    public void setRoleName(String roleName) {
        role_name = roleName;
    }

    public long getHeat() {
        return heat;
    }

    public void setTopicDetail(String topicDetail) {
        topic_detail = topicDetail;
    }

    /**
     * Returns the index of the first seat whose user id equals userId, skipping null seats and
     * seats with no user. It returns -1 for an empty userId, a null or empty list, or no match.
     * For seats [A, null, B] and B's id, it returns 2.
     */
    public int findMikeUserIndex(String userId) {
        if (user_mike_list == null || user_mike_list.isEmpty() ||
                TextUtils.isEmpty(userId)) {
            return -1;
        }
        for (int i = 0; i < user_mike_list.size(); i++) {
            MikeUser user = user_mike_list.get(i);
            if (user != null && user.getUser() != null &&
                    TextUtils.equals(user.getUser().getUserId(), userId)) {
                return i;
            }
        }
        return -1;
    }

    public String getHumanNum() {
        return human_num;
    }

    public String getId() {
        return id;
    }

    public void setCreateUserId(String createUserId) {
        create_user_id = createUserId;
    }

    public String getImageCover() {
        return image_cover;
    }

    public String getLiveAt() {
        return live_at;
    }

    public ChatRoomGuardMedal getMedalVo() {
        return medal_vo;
    }

    public void setTopic(HomeChatRoomTopic topic) {
        this.topic = topic;
    }

    /**
     * Returns the user list of the waiting queue stored under queueType, or null when that type
     * has no entry. findChatUserIndex and removeChatUser both work on the list returned here.
     */
    public List<ChatUser> getChatUsers(int queueType) {
        WaitChatUser waitChatUser = getWaitUserAt(queueType);
        return waitChatUser == null ? null : waitChatUser.getUserList();
    }

    public String getBackgroundImage() {
        return background_image;
    }

    public void setCountUser(int countUser) {
        count_user = countUser;
    }

    public String getChatroomTypeName() {
        return chatroom_type_name;
    }

    public void setRelate(int relate) {
        this.relate = relate;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public void setDecorationAnimal(String decorationAnimal) {
        decoration_animal = decorationAnimal;
    }

    public void setSubscribe(boolean subscribe) {
        is_subscribe = subscribe;
    }

    public long getCountdownMill() {
        return countdown_mill;
    }

    public void setHumanNum(String humanNum) {
        human_num = humanNum;
    }

    public String getCreateUserId() {
        return create_user_id;
    }

    public void setImageCover(String imageCover) {
        image_cover = imageCover;
    }

    public String getDecorationAnimal() {
        return decoration_animal;
    }

    public String getDecorationBackground() {
        return decoration_background;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public long getFreePresentIntervalSecond() {
        return free_present_interval_second;
    }

    public ChatRoomGuardInfo getGuardInfo() {
        return guard_info;
    }

    public void setTopicCardContent(String topicCardContent) {
        topic_card_content = topicCardContent;
    }

    public String getHello() {
        return hello;
    }

    public void setMedalVo(ChatRoomGuardMedal medal_vo) {
        this.medal_vo = medal_vo;
    }

    public void setChatroomTypeName(String chatroomTypeName) {
        chatroom_type_name = chatroomTypeName;
    }

    public int getChatroomType() {
        return chatroom_type;
    }

    public void setMuteSelf(boolean muteSelf) {
        is_mute_self = muteSelf;
    }

    public String getCid() {
        return cid;
    }

    public String getCornerName() {
        return corner_name;
    }

    public void setDecorationBackground(String decorationBackground) {
        decoration_background = decorationBackground;
    }

    public void setWaitQueueType(int wait_queue_type) {
        this.wait_queue_type = wait_queue_type;
    }

    public void setGuardInfo(ChatRoomGuardInfo guard_info) {
        this.guard_info = guard_info;
    }


    /**
     * Runs the same search as findMikeUserIndex, but over the waiting queue for queueType, and
     * skips null users. It returns -1 for an empty id, a missing queue, an empty queue or no
     * match.
     */
    public int findChatUserIndex(String userId, int queueType) {
        List<ChatUser> list = getChatUsers(queueType);
        if (TextUtils.isEmpty(userId) || CollectionUtils.isEmpty(list)) {
            return -1;
        }
        for (int i = 0; i < list.size(); i++) {
            ChatUser user = list.get(i);
            if (user != null && TextUtils.equals(user.getUserId(), userId)) {
                return i;
            }
        }
        return -1;
    }

    public void setChatroomType(int chatroomType) {
        chatroom_type = chatroomType;
    }

    public void setLock(boolean lock) {
        is_lock = lock;
    }

    public void setMute(int mute) {
        this.mute = mute;
    }

    public void setCornerName(String corner_name) {
        this.corner_name = corner_name;
    }

    public String getCornerColor() {
        return corner_color;
    }

    /**
     * Replaces any queue already stored under waitType, and first recreates the array if it is
     * null.
     */
    public void putWaitUser(int waitType, WaitChatUser user) {
        if (wait_user == null) {
            wait_user = new SparseArray<>();
        }
        wait_user.put(waitType, user);
    }

    public void setMikeTime(long mike_time) {
        this.mike_time = mike_time;
    }

    public void setCornerColor(String corner_color) {
        this.corner_color = corner_color;
    }

    public ChatUser getHostUser() {
        return host_user;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Each boolean comes back from a
     * single byte, where any non-zero byte means true. Adding, removing or reordering a read here
     * without the same change in writeToParcel shifts every later field.
     */
    protected ChatRoom(Parcel in) {
        id = in.readString();
        cid = in.readString();
        name = in.readString();
        chatroom_type = in.readInt();
        chatroom_type_name = in.readString();
        image_cover = in.readString();
        // Each nested Parcelable is read with its own class's loader, and one written as null
        // comes back as null.
        host_user = in.readParcelable(ChatUser.class.getClassLoader());
        create_user = in.readParcelable(ChatUser.class.getClassLoader());
        count_user = in.readInt();
        human_num = in.readString();
        is_recommend = in.readByte() != 0;
        announcement = in.readString();
        hello = in.readString();
        // A list written as null by writeTypedList is read back as null, not as an empty list.
        user_mike_list = in.createTypedArrayList(MikeUser.CREATOR);
        is_forbidden = in.readByte() != 0;
        mute = in.readInt();
        role = in.readInt();
        role_name = in.readString();
        is_lock = in.readByte() != 0;
        live_at = in.readString();
        countdown_mill = in.readLong();
        password = in.readString();
        is_subscribe = in.readByte() != 0;
        create_user_id = in.readString();
        free_present_interval_second = in.readLong();
        decoration_animal = in.readString();
        decoration_background = in.readString();
        background_image = in.readString();
        is_live = in.readByte() != 0;
        is_open_guard = in.readByte() != 0;
        heat = in.readLong();
        topic = in.readParcelable(HomeChatRoomTopic.class.getClassLoader());
        topic_detail = in.readString();
        topic_card_content = in.readString();
        relate = in.readInt();
        // The WaitChatUser class loader is passed so that each stored queue entry can be rebuilt.
        wait_user = in.readSparseArray(WaitChatUser.class.getClassLoader());
        wait_queue_type = in.readInt();
        is_mute_self = in.readByte() != 0;
        enter_time = in.readLong();
        mike_time = in.readLong();
        corner_name = in.readString();
        corner_color = in.readString();
        is_free_mike = in.readByte() != 0;
        chatroom_greetings = in.createStringArrayList();
        mLuckyBag = in.createTypedArrayList(LuckyBag.CREATOR);
        consecutive_day = in.readInt();
        topic_card = in.readByte() != 0;
        medal_vo = in.readParcelable(ChatRoomGuardMedal.class.getClassLoader());
        guard_info = in.readParcelable(ChatRoomGuardInfo.class.getClassLoader());
        listen_anchor_vo = in.readParcelable(GuardTask.class.getClassLoader());
        listen_anchor_five_minute_vo = in.readParcelable(GuardTask.class.getClassLoader());
        send_public_chat_vo = in.readParcelable(GuardTask.class.getClassLoader());
        share_studio_vo = in.readParcelable(GuardTask.class.getClassLoader());
        daily_present_given_vo = in.readParcelable(GuardTask.class.getClassLoader());
        room_tag_name = in.readString();
    }

    /**
     * Returns null when the array is null or empty. SparseArray.get also returns null for a
     * missing key, so any queue type without an entry yields null.
     */
    public WaitChatUser getWaitUserAt(int waitType) {
        if (wait_user == null || wait_user.size() <= 0) {
            return null;
        }
        return wait_user.get(waitType);
    }

    public void setHostUser(ChatUser hostUser) {
        host_user = hostUser;
    }

    /**
     * Finds the seat by user id and writes 1 when muting and 2 when unmuting. It does nothing when
     * the user has no seat, for example with an empty uid or a null seat list.
     */
    public void setMikeUserState(String uid, boolean isMute) {
        int index = findMikeUserIndex(uid);
        if (index < 0) {
            return;
        }
        MikeUser mikeUser = user_mike_list.get(index);
        mikeUser.setMute(isMute ? 1 : 2);
    }

    public String getAnnouncement() {
        return announcement;
    }

    public void setEnterTime(long enter_time) {
        this.enter_time = enter_time;
    }

    /**
     * Walks backward, so removing index i does not shift entries still to be visited, and every
     * match is removed. For [A, B, A] and A's id, it removes index 2 and then index 0, leaving
     * [B].
     */
    public void removeChatUser(String userId, int queueType) {
        List<ChatUser> list = getChatUsers(queueType);
        if (TextUtils.isEmpty(userId) || CollectionUtils.isEmpty(list)) {
            return;
        }
        for (int i = list.size() - 1; i >= 0; i--) {
            ChatUser user = list.get(i);
            if (user != null && TextUtils.equals(user.getUserId(), userId)) {
                list.remove(i);
            }
        }
    }

    public void setLive(boolean live) {
        is_live = live;
    }

    /**
     * Type 2 rooms always give false, as does a null or empty seat list. Otherwise it returns true
     * at the first non-null seat that passes isAllowedFor with this room's type and also reports
     * isOnMike.
     */
    public boolean hasActiveMikeUser() {
        if (chatroom_type == 2) {
            return false;
        }
        if (user_mike_list == null || user_mike_list.isEmpty()) {
            return false;
        }
        for (int i = 0; i < user_mike_list.size(); i++) {
            MikeUser user = user_mike_list.get(i);
            if (user != null && user.isAllowedFor(chatroom_type) && user.isOnMike()) {
                return true;
            }
        }
        return false;
    }

    public void setCreateUser(ChatUser createUser) {
        create_user = createUser;
    }

    public void setAnnouncement(String announcement) {
        this.announcement = announcement;
    }

    public void setUserMikeList(List<MikeUser> userMikeList) {
        user_mike_list = userMikeList;
    }

    public void setForbidden(boolean forbidden) {
        is_forbidden = forbidden;
    }

    /**
     * Passing null empties the current array in place rather than dropping it, so an array
     * obtained from getWaitUser stays in use and later lookups see no queues. A non-null argument
     * replaces the field with that same instance.
     */
    public void setWaitUser(SparseArray<WaitChatUser> waitUser) {
        if (waitUser == null && wait_user != null) {
            wait_user.clear();
            return;
        }
        wait_user = waitUser;
    }

    public void setCountdownMill(long countdown_mill) {
        this.countdown_mill = countdown_mill;
    }

    /**
     * Leaves fields at their defaults apart from the initialisers above: an empty wait_user, and
     * false for is_mute_self and topic_card.
     */
    public ChatRoom() {
    }

    /**
     * getRoomId, getRoomName and getRoomType return the same fields as getId, getName and
     * getChatroomType.
     */
    public String getRoomId() {
        return id;
    }

    public String getRoomName() {
        return name;
    }

    public int getRoomType() {
        return chatroom_type;
    }

    /**
     * The room's topic tag, null when it has none.
     */
    public HomeChatRoomTopic getRoomTag() {
        return topic;
    }

    /**
     * 房主: the user who created the room.
     */
    public ChatUser getOwner() {
        return create_user;
    }

    /**
     * Returns the separately stored create_user_id, not the id held inside the ChatUser returned
     * by getOwner.
     */
    public String getOwnerUserId() {
        return create_user_id;
    }

    /**
     * When hosting started (ms), 0 when not hosting.
     */
    public long getHostStartTime() {
        // Reads the same field as getStartAt, so setStartAt also changes this value.
        return start_at;
    }

    /**
     * Required by the Parcelable contract: createFromParcel hands the parcel to the protected
     * constructor, and newArray returns an array of nulls of the requested size.
     */
    public static final Creator<ChatRoom> CREATOR = new Creator<ChatRoom>() {
        @Override
        public ChatRoom createFromParcel(Parcel source) {
            return new ChatRoom(source);
        }

        @Override
        public ChatRoom[] newArray(int size) {
            return new ChatRoom[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in the order the Parcel constructor reads them, with each boolean as one byte,
     * 1 or 0. A new field must be added here and read at the same position in the constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(cid);
        dest.writeString(name);
        dest.writeInt(chatroom_type);
        dest.writeString(chatroom_type_name);
        dest.writeString(image_cover);
        // Each nested Parcelable, including the host and creator ChatUser objects, is written
        // through writeParcelable, which records its class and then calls its own writeToParcel
        // with the same flags.
        dest.writeParcelable(host_user, flags);
        dest.writeParcelable(create_user, flags);
        dest.writeInt(count_user);
        dest.writeString(human_num);
        dest.writeByte((byte) (is_recommend ? 1 : 0));
        dest.writeString(announcement);
        dest.writeString(hello);
        dest.writeTypedList(user_mike_list);
        dest.writeByte((byte) (is_forbidden ? 1 : 0));
        dest.writeInt(mute);
        dest.writeInt(role);
        dest.writeString(role_name);
        dest.writeByte((byte) (is_lock ? 1 : 0));
        dest.writeString(live_at);
        dest.writeLong(countdown_mill);
        dest.writeString(password);
        dest.writeByte((byte) (is_subscribe ? 1 : 0));
        dest.writeString(create_user_id);
        dest.writeLong(free_present_interval_second);
        dest.writeString(decoration_animal);
        dest.writeString(decoration_background);
        dest.writeString(background_image);
        dest.writeByte((byte) (is_live ? 1 : 0));
        dest.writeByte((byte) (is_open_guard ? 1 : 0));
        dest.writeLong(heat);
        dest.writeParcelable(topic, flags);
        dest.writeString(topic_detail);
        dest.writeString(topic_card_content);
        dest.writeInt(relate);
        // Writes the array's size followed by each key and value. A null array is written as a
        // marker that readSparseArray turns back into null.
        dest.writeSparseArray(this.wait_user);
        dest.writeInt(wait_queue_type);
        dest.writeByte((byte) (is_mute_self ? 1 : 0));
        dest.writeLong(enter_time);
        dest.writeLong(mike_time);
        dest.writeString(corner_name);
        dest.writeString(corner_color);
        dest.writeByte((byte) (is_free_mike ? 1 : 0));
        dest.writeStringList(chatroom_greetings);
        dest.writeTypedList(mLuckyBag);
        dest.writeInt(consecutive_day);
        dest.writeByte((byte) (topic_card ? 1 : 0));
        dest.writeParcelable(medal_vo, flags);
        dest.writeParcelable(guard_info, flags);
        dest.writeParcelable(listen_anchor_vo, flags);
        dest.writeParcelable(listen_anchor_five_minute_vo, flags);
        dest.writeParcelable(send_public_chat_vo, flags);
        dest.writeParcelable(share_studio_vo, flags);
        dest.writeParcelable(daily_present_given_vo, flags);
        // This is the last value in the stream, and the constructor reads it last.
        dest.writeString(room_tag_name);
    }
}
