package com.xm98.roommusic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.xm98.chatroom.ChatRoomHelper;
import com.xm98.chatroom.Rooms;
import com.xm98.chatroom.ui.dialog.ChatRoomHostDialog;
import com.xm98.chatroom.ui.dialog.ChatRoomPermissionDialog;
import com.xm98.chatroom.ui.fragment.ChatRoomFragment;
import com.xm98.common.router.Navigator;
import com.xm98.common.service.AccountService;
import com.xm98.common.service.ChatService;
import com.xm98.roommusic.bean.MusicBean;
import com.xm98.roommusic.service.MusicMixService;
import com.xm98.roommusic.ui.activity.MusicSearchActivity;
import com.xm98.roommusic.ui.activity.MyMusicActivity;
import com.xm98.roommusic.ui.fragment.HotMusicListFragment;
import com.xm98.roommusic.ui.fragment.LocalMusicListFragment;
import com.xm98.roommusic.ui.fragment.PickMusicListFragment;
import com.xm98.testing.AppDriver;
import com.xm98.testing.AppTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;


/** Room music (jobs M1–M3): the host's music page, opened by the route the room opens, against the backend stand-in. */
@RunWith(AppTestRunner.class)
public class RoomMusicTest {

    @After
    public void leaveRoom() {
        Rooms.leave();
        service.onDestroy(); // the test's music service ends, so it no longer answers the next test's player bar
    }

    /** Paths the room's voice engine was asked to mix in. */
    private final List<String> mixed = new ArrayList<>();
    private Map<String, Object> me;
    private String uid;
    private MusicMixService service;

    @Before
    public void hostInARoom() {
        me = AppDriver.login("138000002" + (int) (Math.random() * 90 + 10), "房主");
        uid = (String) me.get("user_id");
        ChatService engine = AccountService.chatRoomService;
        AccountService.chatRoomService = (ChatService) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ChatService.class}, (p, m, a) -> {
            if (m.getName().equals("playMusic")) mixed.add((String) a[0]);
            if (m.getName().equals("pauseMusic")) mixed.add("paused");
            return m.invoke(engine, a);
        });
        // As Android does for the player bar's bindService: the music service, created and bound.
        service = Robolectric.setupService(MusicMixService.class);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), MusicMixService.class), service.onBind(null));
    }

    private static MyMusicActivity openMusicPage() {
        // The route the room's host menu ("背景音乐") opens; hostMenuMusicPlaysIntoTheRoom enters it from the room.
        ARouter.getInstance().build("/music/home").navigation();
        return (MyMusicActivity) AppDriver.follow(10_000);
    }

    /** Runs the display's frames (the pages slide on as they are drawn) until the view lies wholly on the screen. */
    private static void onScreen(View view) {
        View root = view.getRootView();
        android.graphics.Canvas display = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(root.getWidth(), root.getHeight(), android.graphics.Bitmap.Config.ARGB_8888));
        android.graphics.Rect shown = new android.graphics.Rect();
        for (int frame = 0; frame < 120 && !(view.getGlobalVisibleRect(shown) && shown.width() == view.getWidth()); frame++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            root.draw(display);
        }
    }

    /** The player bar's texts: the song, its size and its uploader. */
    private static String bar(Activity page) {
        return AppDriver.screenText(page.findViewById(R.id.music_player_bar));
    }

    private static <F extends Fragment> F child(Fragment parent, Class<F> type) {
        for (Fragment f : parent.getChildFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        return null;
    }

    private List<Object> myList() {
        List<Object> ids = new ArrayList<>();
        AppDriver.locked(() -> { for (Map<String, Object> e : AppTestRunner.BACKEND.store.records("my_music:" + uid)) ids.add(e.get("music_id")); });
        return ids;
    }

    /** M1: the hot list; adding songs puts them on my list; playing one mixes it into the room through the music service and counts the play; the bar shows its uploader, plays the next and the previous song of my list and pauses. */
    @Test
    public void hotSongIsAddedThenPlayedIntoTheRoom() {
        MyMusicActivity page = openMusicPage();
        Fragment pick = page.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof PickMusicListFragment).findFirst().get();
        AppDriver.await(() -> child(pick, HotMusicListFragment.class) != null && child(pick, HotMusicListFragment.class).getMAdapter().getData().size() > 1, 5_000);
        HotMusicListFragment hot = child(pick, HotMusicListFragment.class);
        MusicBean song = hot.getMAdapter().getData().get(0), other = hot.getMAdapter().getData().get(1);

        AppDriver.tap(AppDriver.shownRow(hot.getMRecyclerView(), 0).findViewById(R.id.music_item_iv_add));
        AppDriver.await(() -> song.subscribe, 5_000);
        AppDriver.await(() -> "添加成功".equals(AppDriver.toastText()), 3_000);
        AppDriver.tap(AppDriver.shownRow(hot.getMRecyclerView(), 1).findViewById(R.id.music_item_iv_add));
        AppDriver.await(() -> other.subscribe, 5_000);
        AppDriver.await(() -> myList().size() == 2, 5_000);
        assertEquals(java.util.Arrays.asList(other.id, song.id), myList());
        LocalMusicListFragment mine = Rooms.find(page, LocalMusicListFragment.class);
        AppDriver.await(() -> mine.getMAdapter().getData().contains(song), 5_000);

        AppDriver.tap(AppDriver.shownRow(hot.getMRecyclerView(), 0));
        AppDriver.await(() -> !mixed.isEmpty(), 5_000);
        assertEquals(song.path, mixed.get(0));
        AppDriver.await(() -> AppTestRunner.BACKEND.store.records("music_play").stream().anyMatch(p -> song.id.equals(p.get("music_id"))), 5_000);
        AppDriver.await(() -> bar(page).contains(song.name + "-" + song.singer) && bar(page).contains("上传者： 官方客服"), 5_000);

        AppDriver.tap(page.findViewById(R.id.music_player_ivNext));
        AppDriver.await(() -> mixed.contains(other.path) && bar(page).contains(other.name + "-" + other.singer), 5_000);
        AppDriver.tap(page.findViewById(R.id.music_player_ivPre));
        AppDriver.await(() -> song.path.equals(mixed.get(mixed.size() - 1)) && bar(page).contains(song.name + "-" + song.singer), 5_000);
        AppDriver.tap(page.findViewById(R.id.music_player_ivPlay));
        AppDriver.await(() -> mixed.contains("paused"), 3_000);
    }

    /** M1, the volume keys on the music page: the first press shows the volume panel; the next one, which the panel takes, still turns the song down. */
    @Test
    public void volumeKeysTurnTheSongDownWhileThePanelShows() {
        MyMusicActivity page = openMusicPage();
        AppDriver.await(() -> page.findViewById(R.id.music_player_bar).getTag() != null, 5_000); // the bar bound to the music service
        KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN);
        page.dispatchKeyEvent(down);
        android.app.Dialog panel = ShadowDialog.getLatestDialog();
        assertTrue(panel.isShowing());
        panel.dispatchKeyEvent(down);
        AppDriver.await(() -> page.getDisplayingMusic().getMixingVolume() == 96, 3_000);
    }

    /** M2: search, add a found song; M3: a new host's list is empty and says so, readably; my list shows the song, deleting it removes it there and on the server. */
    @Test
    public void searchAddsASongAndMyListDeletesIt() {
        com.blankj.utilcode.util.SPUtils.getInstance().remove("localMusicList"); // the phone keeps no songs of the tests before (a logout clears them)
        MyMusicActivity page = openMusicPage();
        AppDriver.tap(page.findViewById(R.id.music_my_list));
        LocalMusicListFragment mine = Rooms.find(page, LocalMusicListFragment.class);
        onScreen(mine.requireView());
        AppDriver.await(() -> AppDriver.viewWithText(mine.requireView(), "还没有歌曲哦") != null && AppDriver.viewWithText(mine.requireView(), "还没有歌曲哦").isShown(), 5_000);
        assertTrue(com.xm98.common.CommonJobsTest.readable((android.widget.TextView) AppDriver.viewWithText(mine.requireView(), "还没有歌曲哦")));
        AppDriver.tap(page.findViewById(R.id.music_tv_hot));
        AppDriver.tap(page.findViewById(R.id.music_search_right));
        MusicSearchActivity search = (MusicSearchActivity) AppDriver.follow(10_000);
        EditText word = search.findViewById(R.id.music_edt_search);
        word.setText("晴天");
        word.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppDriver.await(() -> search.getMAdapter().getData().size() == 2, 5_000);
        AppDriver.tap(AppDriver.shownRow(search.getMRecyclerView(), 1).findViewById(R.id.music_item_iv_add));
        AppDriver.await(() -> !myList().isEmpty(), 5_000);
        Object added = myList().get(0);
        search.finish();

        AppDriver.tap(page.findViewById(R.id.music_my_list));
        AppDriver.await(() -> mine.getMAdapter().getData().stream().anyMatch(m -> m.id.equals(added)), 5_000);
        int at = 0;
        while (!mine.getMAdapter().getData().get(at).id.equals(added)) at++;
        AppDriver.tap(AppDriver.shownRow(mine.getMRecyclerView(), at).findViewById(R.id.music_item_iv_delete));
        AppDriver.await(() -> myList().isEmpty(), 5_000);
        AppDriver.await(() -> mine.getMAdapter().getData().stream().noneMatch(m -> m.id.equals(added)), 5_000);
    }

    /** M3: the host deletes a song of their list on "my music"; when they open the page again, the song does not come back. */
    @Test
    public void songDeletedFromMyListStaysGoneOnReopening() {
        com.blankj.utilcode.util.SPUtils.getInstance().remove("localMusicList");
        AppDriver.locked(() -> AppTestRunner.BACKEND.store.record("my_music:" + uid, com.xm98.server.Store.bean("music_id", "2", "subscribed_at", System.currentTimeMillis())));
        MyMusicActivity page = openMusicPage();
        LocalMusicListFragment mine = Rooms.find(page, LocalMusicListFragment.class);
        AppDriver.tap(page.findViewById(R.id.music_my_list));
        onScreen(mine.requireView());
        AppDriver.await(() -> mine.getMAdapter().getData().size() == 1, 5_000);
        AppDriver.tap(AppDriver.shownRow(mine.getMRecyclerView(), 0).findViewById(R.id.music_item_iv_delete));
        AppDriver.await(() -> myList().isEmpty() && mine.getMAdapter().getData().isEmpty(), 5_000);
        page.finish();

        MyMusicActivity again = openMusicPage();
        LocalMusicListFragment reopened = Rooms.find(again, LocalMusicListFragment.class);
        AppDriver.tap(again.findViewById(R.id.music_my_list));
        onScreen(reopened.requireView());
        AppDriver.await(() -> AppDriver.viewWithText(reopened.requireView(), "还没有歌曲哦") != null && AppDriver.viewWithText(reopened.requireView(), "还没有歌曲哦").isShown(), 5_000);
        assertEquals(0, reopened.getMAdapter().getData().size());
    }

    /** The phone's media store as the scan sees it: two songs and a clip under 30 s, which the scan leaves out. */
    public static class PhoneMedia extends android.content.ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public String getType(android.net.Uri uri) { return null; }
        @Override public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) { return null; }
        @Override public int delete(android.net.Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] args) { return 0; }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String order) {
            android.database.MatrixCursor songs = new android.database.MatrixCursor(new String[]{"_id", "title", "artist", "duration", "is_music", "_size", "_data"});
            songs.addRow(new Object[]{11L, "本地一号", "我", 200_000L, 1, 3_000_000L, "/sdcard/Music/1.mp3"});
            songs.addRow(new Object[]{12L, "短铃声", "我", 20_000L, 1, 300_000L, "/sdcard/Music/2.mp3"});
            songs.addRow(new Object[]{13L, "本地二号", "我", 180_000L, 1, 2_500_000L, "/sdcard/Music/3.mp3"});
            return songs;
        }
    }

    /** M3 (local songs): "添加歌曲" in the page's menu scans the phone's songs into my list, with their sizes; when the list's end shows, the empty next page adds nothing. */
    @Test
    public void localSongsAreScannedIntoMyList() {
        Robolectric.setupContentProvider(PhoneMedia.class, "media");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MyMusicActivity page = openMusicPage();
        AppDriver.tap(page.findViewById(R.id.music_menu_right));
        AppDriver.tap(((android.view.ViewGroup) page.getMPopupWindow().getContentView()).getChildAt(2));
        LocalMusicListFragment mine = Rooms.find(page, LocalMusicListFragment.class);
        AppDriver.await(() -> mine.getMAdapter().getData().stream().filter(m -> m.isLocal).count() == 2, 10_000);
        assertEquals("本地一号", mine.getMAdapter().getData().get(0).name);
        AppDriver.tap(page.findViewById(R.id.music_my_list));
        onScreen(mine.requireView());
        AppDriver.await(() -> AppDriver.screenText(mine.requireView()).contains("2.9M"), 5_000);
        AppDriver.await(() -> mine.requireView().findViewById(R.id.load_more_load_end_view) != null && mine.requireView().findViewById(R.id.load_more_load_end_view).isShown(), 5_000);
        assertEquals(2, mine.getMAdapter().getData().size());
        assertEquals(2, com.xm98.roommusic.presenter.LocalMusicListPresenter.Companion.getLocalMusicList().size());
    }

    /** M1 from the room: the host, on the host mic of their own room, opens 背景音乐 from the header's host menu; of the hot songs they add and play the second, and the music service mixes it into the room's voice channel. */
    @Test
    public void hostMenuMusicPlaysIntoTheRoom() throws ReflectiveOperationException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        String id = (String) Rooms.room("音乐房", me, "").get("id");
        Navigator.getInstance().getChatRoomRouter().enterChatRoom(id, "test");
        Activity screen = AppDriver.follow(5_000);
        AppDriver.await(() -> AppDriver.screenText(screen).contains("音乐房"), 10_000);
        AppDriver.tap(Rooms.find(screen, ChatRoomFragment.class).requireView().findViewById(com.xm98.chatroom.R.id.chat_room_tv_host_mike));
        AppDriver.await(() -> Rooms.find(screen, ChatRoomHostDialog.class) != null, 5_000);
        AppDriver.tap(Rooms.find(screen, ChatRoomHostDialog.class).getDialog().findViewById(com.xm98.chatroom.R.id.chat_room_tv_host_mike_confirm));
        AppDriver.await(ChatRoomHelper.INSTANCE::isSelectedUserCurrent, 5_000);

        AppDriver.tap(screen.findViewById(com.xm98.chatroom.R.id.chat_room_iv_host_menu));
        AppDriver.await(() -> Rooms.find(screen, ChatRoomPermissionDialog.class) != null, 5_000);
        ChatRoomPermissionDialog menu = Rooms.find(screen, ChatRoomPermissionDialog.class);
        ViewGroup pages = menu.requireView().findViewById(com.xm98.chatroom.R.id.host_permission_viewPager);
        AppDriver.await(() -> pages.getChildCount() > 0, 5_000);
        int at = 0;
        while (!"背景音乐".equals(menu.getRes().get(at).getName())) at++;
        AppDriver.tap(AppDriver.shownRow((RecyclerView) pages.getChildAt(0), at));
        MyMusicActivity page = (MyMusicActivity) AppDriver.follow(10_000);

        Fragment pick = page.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof PickMusicListFragment).findFirst().get();
        AppDriver.await(() -> child(pick, HotMusicListFragment.class) != null && child(pick, HotMusicListFragment.class).getMAdapter().getData().size() > 1, 5_000);
        HotMusicListFragment hot = child(pick, HotMusicListFragment.class);
        MusicBean song = hot.getMAdapter().getData().get(1);
        AppDriver.tap(AppDriver.shownRow(hot.getMRecyclerView(), 1)); // the first tap adds it to my list
        AppDriver.await(() -> song.subscribe, 5_000);
        AppDriver.tap(AppDriver.shownRow(hot.getMRecyclerView(), 1));
        AppDriver.await(() -> mixed.contains(song.path), 5_000);
        assertEquals(song.path, Rooms.voiceEngine("mixingFile"));
    }
}
