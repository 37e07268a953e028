/*
 * Opens party-room screens through ARouter. The many public entry points for a room funnel into
 * the private enter and differ only in the mode they pass. The other methods each build one route
 * with its extras. Creating a room has three names that all reach createChatRoom, and the
 * announcement editor is the only screen opened for a result.
 */
package com.xm98.common.router;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.xm98.common.bean.ChatRoom;
import com.xm98.common.bean.SelectUser;

import java.util.ArrayList;

/**
 * 派对房间跳转. The room screen is route "/chat_room/main" (extras "roomId", "chat_room_mode",
 * "chat_room_source"); mode 0 is a plain entry, 2 an invitation, 3 a site-wide animation.
 */
public class ChatRoomNavigator {

    /**
     * Every room entry goes through here, so an extra added to the room screen belongs in this
     * builder; roomId and source are passed on as given, null included.
     */
    private void enter(String roomId, int mode, String source) {
        ARouter.getInstance().build("/chat_room/main")
                .withString("roomId", roomId)
                .withInt("chat_room_mode", mode)
                .withString("chat_room_source", source)
                .navigation();
    }

    /**
     * The two-argument overloads below all use mode 0, a plain entry; the ones taking a mode
     * forward the caller's value unchanged.
     */
    public void enterChatRoom(String roomId, String source) {
        enter(roomId, 0, source);
    }

    public void enterChatRoom(String roomId, int mode, String source) {
        enter(roomId, mode, source);
    }

    public void enterChatRoomWithMode(String roomId, int mode, String source) {
        enter(roomId, mode, source);
    }

    public void enterChatroom(String roomId, String source) {
        enter(roomId, 0, source);
    }

    public void enterRoom(String roomId, String source) {
        enter(roomId, 0, source);
    }

    public void joinChatRoom(String roomId, String source) {
        enter(roomId, 0, source);
    }

    public void openChatRoom(String roomId, String source) {
        enter(roomId, 0, source);
    }

    public void openPartyRoom(String roomId, String source) {
        enter(roomId, 0, source);
    }

    public void openRoom(String roomId, String source) {
        enter(roomId, 0, source);
    }

    public void startChatRoom(String roomId, int mode, String source) {
        enter(roomId, mode, source);
    }

    /**
     * The room just created by the current user (no room id: the room screen opens the own room).
     */
    public void startChatRoom(Activity activity) {
        enter(null, 0, "创建房间");
    }

    /**
     * 创建房间 (or edit the room given by roomId).
     */
    public void createChatRoom(String roomId, int roomType, ArrayList<SelectUser> users, String taskId, String background) {
        // users travels as a Parcelable ArrayList under "user_list", so the room creation screen
        // gets the selected users without a further lookup.
        ARouter.getInstance().build("/chat_room/create_room")
                .withString("roomId", roomId)
                .withInt("chat_room_type", roomType)
                .withParcelableArrayList("user_list", users)
                .withString("task_id", taskId)
                .withString("chat_room_bg", background)
                .navigation();
    }

    public void createRoom(String roomId, int roomType, ArrayList<SelectUser> users, String taskId, String background) {
        createChatRoom(roomId, roomType, users, taskId, background);
    }

    public void openCreateRoom(String roomId, int roomType, ArrayList<SelectUser> users, String taskId, String background) {
        createChatRoom(roomId, roomType, users, taskId, background);
    }

    public void openBanManager(String roomId) {
        ARouter.getInstance().build("/chat_room/host/ban_list").withString("roomId", roomId).navigation();
    }

    public void openRewardStatistics(String roomId, boolean fromChatRoom) {
        ARouter.getInstance().build("/chat_room/statistics")
                .withString("roomId", roomId)
                .withBoolean("chat_room_from", fromChatRoom)
                .navigation();
    }

    /**
     * 公告 (type 0) / 欢迎语 (type 1); the result comes back with request code 4117.
     */
    public void openRoomEditor(Activity activity, String roomId, int type, String value) {
        // navigation(activity, 4117) starts the editor for a result, so the reply comes back to
        // that activity's onActivityResult with request code 4117.
        ARouter.getInstance().build("/chat_room/manager/announcement")
                .withString("roomId", roomId)
                .withInt("chat_room_edit_type", type)
                .withString("chat_room_edit_value", value)
                .navigation(activity, 4117);
    }

    public void openRoomManager(ChatRoom room) {
        // The whole ChatRoom goes as a Parcelable under "chat_room", while the other screens here
        // take only roomId.
        ARouter.getInstance().build("/chat_room/profile").withParcelable("chat_room", room).navigation();
    }

    public void openRankList(String roomId) {
        ARouter.getInstance().build("/chat_room/rank").withString("roomId", roomId).navigation();
    }
}
