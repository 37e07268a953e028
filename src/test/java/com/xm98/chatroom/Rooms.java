package com.xm98.chatroom;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.xm98.common.service.AccountService;
import com.xm98.server.Store;
import com.xm98.testing.AppDriver;
import com.xm98.testing.AppTestRunner;

import java.util.List;
import java.util.Map;

import org.robolectric.shadows.ShadowChoreographer;

/** What the room tests share: users and rooms in the backend stand-in's store, and finding things on a room's screen. */
public final class Rooms {

    static final Store STORE = AppTestRunner.BACKEND.store;

    private Rooms() {}

    /**
     * Leaves the room the test entered and frees the router for the next test. The room manager, a static object, forgets the
     * screens of this test that listen to it (they stay alive here, as their event bus subscriptions do), so that the next test's
     * room does not redraw them.
     */
    public static void leave() {
        ShadowChoreographer.setPaused(false);
        AccountService.chatRoomService.release();
        AppDriver.releaseRouter();
        try {
            java.lang.reflect.Field dispatcher = ChatRoomManager.class.getDeclaredField("dispatcher");
            dispatcher.setAccessible(true);
            java.lang.reflect.Field observers = dispatcher.getType().getDeclaredField("observers");
            observers.setAccessible(true);
            ((Map<?, ?>) observers.get(dispatcher.get(ChatRoomManager.INSTANCE))).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** A field of the room's voice engine (ChatRoomManager's, the Agora stand-in): what the room sends and mixes. */
    public static Object voiceEngine(String field) throws ReflectiveOperationException {
        java.lang.reflect.Field engine = com.xm98.chatroom.ChatRoomManager.class.getDeclaredField("engine");
        engine.setAccessible(true);
        java.lang.reflect.Field value = io.agora.rtc.RtcEngine.class.getDeclaredField(field);
        value.setAccessible(true);
        return value.get(engine.get(null));
    }

    /** Logs in a new user with this nickname. */
    static Map<String, Object> me(String nick) {
        return AppDriver.login("139" + (10000000 + (int) (Math.random() * 89999999)), nick);
    }

    static Map<String, Object> user(String nick) {
        Map<String, Object> u = STORE.newUser(null);
        u.put("nick_name", nick);
        return u;
    }

    /** A live room of the store, as a host keeps it (topic 1 "聊天"); an empty password leaves it unlocked. */
    public static Map<String, Object> room(String name, Map<String, Object> owner, String password) {
        String id = String.valueOf(700000 + STORE.rooms.size());
        Map<String, Object> room = Store.bean("id", id, "cid", id, "name", name, "create_user_id", Store.id(owner), "image_cover", "files/image.png",
                "chatroom_type", 1, "chatroom_type_name", "聊天", "room_tag_name", "聊天", "announcement", "", "hello", "", "password", password,
                "is_lock", !password.isEmpty(), "free_mike", "0", "is_live", true, "start_at", System.currentTimeMillis(),
                "topic", Store.bean("id", 1, "name", "聊天", "type", 1, "tag_start_color", "#FF7A9C", "tag_end_color", "#FF7A9C"));
        STORE.rooms.put(id, room);
        return room;
    }

    static <F extends Fragment> F find(List<Fragment> fragments, Class<F> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f)) return type.cast(f);
            F inner = f.isAdded() ? find(f.getChildFragmentManager().getFragments(), type) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    /** The first fragment of this type on the screen, searched through the child fragments too. */
    public static <F extends Fragment> F find(Activity screen, Class<F> type) {
        return find(((FragmentActivity) screen).getSupportFragmentManager().getFragments(), type);
    }

    /** Taps the list row at this position as a finger does. */
    public static void tapRow(RecyclerView list, int position) {
        AppDriver.tap(AppDriver.shownRow(list, position));
    }

    /** A list row, laid out as on a phone screen. */
    public static View row(RecyclerView list, int position) {
        for (int i = 0; i < 2; i++) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            if (i == 0) list.scrollToPosition(position);
        }
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
