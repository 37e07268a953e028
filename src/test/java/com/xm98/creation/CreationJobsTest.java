package com.xm98.creation;

import static com.xm98.common.CommonJobsTest.drawn;
import static com.xm98.common.CommonJobsTest.readable;
import static com.xm98.home.HomeJobsTest.drag;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.xm98.common.bean.MusicInfo;
import com.xm98.common.bean.VoiceContent;
import com.xm98.common.bean.Works;
import com.xm98.common.dialog.ListDialog;
import com.xm98.common.router.RouterManager;
import com.xm98.common.util.StrummingConfig;
import com.xm98.creation.bean.VoiceEditInfo;
import com.xm98.creation.manager.MultipleVoicePlayerManager;
import com.xm98.creation.audio.MusicPlayer;
import com.xm98.creation.manager.VoiceEditManager;
import com.xm98.creation.ui.activity.CreationBackgroundChooseActivity;
import com.xm98.creation.ui.activity.FVoiceMusicSearchActivity;
import com.xm98.creation.ui.activity.PublishActionSelectActivity;
import com.xm98.creation.ui.fragment.CreationContentListFragment;
import com.xm98.creation.ui.fragment.FVoiceMusicListFragment;
import com.xm98.creation.ui.fragment.MaterialSearchFragment;
import com.xm98.home.ui.fragment.HomeWorksListFragment;
import com.xm98.server.Store;
import com.xm98.testing.AppDriver;
import com.xm98.testing.AppTestRunner;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.AudioDeviceInfoBuilder;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Creation studio (jobs CR1–CR9), from the main screen's centre button and a circle's 发作品 on, against the backend stand-in. */
@RunWith(AppTestRunner.class)
public class CreationJobsTest {

    @After
    public void releaseRouter() {
        AppDriver.releaseRouter();
    }

    private static int count(Activity activity, int recyclerId) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) activity.findViewById(recyclerId)).getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /**
     * H6, CR1, CR2, CR4, CR6, CR7, CR8: 发作品 in a circle opens the creation home; music is picked from the library; a take
     * under 5 s is refused, a longer one (earphones in: over the music) is previewed with its text, the music's 剪辑 and
     * 调音, an effect and an album background; it is published into the circle with an activity, public; closing the
     * completion page opens the feed's 关注 page at it, and another user's feed shows it with that music, cover and circle.
     */
    @Test
    public void circleWorkWithMusicEffectAndAlbumBackgroundReachesOthers() throws IOException {
        AppDriver.login("13800000101", "创作者");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        List<DataSource> played = new ArrayList<>();
        ShadowMediaPlayer.setMediaInfoProvider(source -> { // the phone plays the songs and takes
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo();
        });
        AppTestRunner.BACKEND.store.addWork(Store.id(AppTestRunner.BACKEND.store.newUser("13800000106")), "1", "圈里的歌");
        RouterManager.getInstance().getWorksNavigator().openCategoryWorks("1", "唱歌");
        Activity circle = AppDriver.follow(10_000);
        AppDriver.await(() -> circle.findViewById(com.xm98.home.R.id.home_iv_category_list_add_works).isShown(), 5_000); // shown once the circle's works have come
        AppDriver.tap(circle.findViewById(com.xm98.home.R.id.home_iv_category_list_add_works));
        FragmentActivity home = (FragmentActivity) AppDriver.follow(10_000);
        assertEquals("com.xm98.creation.ui.activity.CreationContentSelectionActivity", home.getClass().getName());
        AppDriver.await(() -> count(home, R.id.rcv_menu) == 3, 5_000);
        CreationContentListFragment list = (CreationContentListFragment) home.getSupportFragmentManager().findFragmentById(R.id.fra_content);
        AppDriver.await(() -> list.getMAdapter().getData().size() == 3 && list.getView().findViewById(R.id.tv_content_list_select_music).isShown(), 5_000);
        assertTrue(AppDriver.screenText(home).contains("朗读"));

        // CR2: 选择音乐 opens the library; a song played there is used for the work.
        AppDriver.tap(list.getView().findViewById(R.id.tv_content_list_select_music));
        Intent toLibrary = AppDriver.nextStarted(5_000);
        FragmentActivity library = (FragmentActivity) AppDriver.start(toLibrary);
        AppDriver.await(() -> songs(library) != null && songs(library).getMAdapter().getData().size() > 1, 5_000);
        FVoiceMusicListFragment songs = songs(library);
        MusicInfo song = songs.getMAdapter().getData().get(0);
        AppDriver.tap(row(songs.getMRecyclerView(), 0));
        AppDriver.await(() -> row(songs.getMRecyclerView(), 0).findViewById(R.id.fvoice_list_item_apply_cl).isShown(), 5_000);
        AppDriver.tap(row(songs.getMRecyclerView(), 0).findViewById(R.id.fvoice_list_item_apply_cl));
        AppDriver.await(library::isFinishing, 5_000);
        shadowOf(home).receiveResult(toLibrary, shadowOf(library).getResultCode(), shadowOf(library).getResultIntent());
        assertEquals(song.getName(), ((TextView) list.getView().findViewById(R.id.tv_content_list_select_music)).getText().toString());

        take(home, 2, () -> {});
        AppDriver.await(() -> "录制时间需要超过5s\n请重新录制".equals(AppDriver.toastText()), 3_000);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        AppDriver.await(() -> false, 850, true); // the buttons take one tap in 800 ms: the user tries again a moment later
        // CR2: with earphones in, the work's music plays during the take (the microphone doesn't hear it).
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(AudioManager.class)).setOutputDevices(Arrays.asList(AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_WIRED_HEADPHONES).build()));
        take(home, 6, () -> assertTrue(played.contains(DataSource.toDataSource(song.getLocalPath()))));
        Intent preview = AppDriver.nextStarted(10_000);
        assertEquals("com.xm98.creation.ui.activity.FvoicePreviewActivity", preview.getComponent().getClassName());
        // CR2/CR4: 重录 on the earphone take's preview goes back; the retake, over the music again, is previewed in turn.
        AppDriver.tap(AppDriver.start(preview).findViewById(R.id.tv_preview_reset));
        played.clear();
        AppDriver.await(() -> false, 850, true);
        take(home, 6, () -> assertTrue(played.contains(DataSource.toDataSource(song.getLocalPath()))));
        preview = AppDriver.nextStarted(10_000);
        VoiceContent read = list.getMCurrentItem();
        String taken = VoiceEditManager.getInstance().info.getOstPath();
        File take = new File(taken);
        assertEquals(6, (take.length() - 44) / (44_100 * 4)); // as long as it was recorded

        // CR4: the text read shows on the preview; an effect is applied to the take (by ffmpeg) and played.
        Activity previewing = AppDriver.start(preview);
        assertEquals(read.getContent(), ((TextView) previewing.findViewById(R.id.tv_lyrics)).getText().toString());
        // CR4: recorded with earphones, the take plays beside its music: 剪辑 trims the music, 调音 aligns the voice and sets its volume.
        assertTrue(previewing.findViewById(R.id.tv_preview_editing).isShown() && !previewing.findViewById(R.id.img_preview_pause).isShown());
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(song.getLocalPath()), new ShadowMediaPlayer.MediaInfo(60_000, 0)); // a minute's song
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(taken), new ShadowMediaPlayer.MediaInfo(6_000, 0));
        List<MediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        AppDriver.tap(previewing.findViewById(R.id.tv_preview_adjust_volume));
        Dialog tuning = ShadowDialog.getLatestDialog();
        assertTrue(tuning.findViewById(R.id.sb_fvoice_align).isEnabled() && tuning.findViewById(R.id.sb_fvoice_volume).isEnabled() && tuning.findViewById(R.id.sb_fvoice_volume).isShown());
        assertEquals("0” 100", ((TextView) tuning.findViewById(R.id.tv_fvoice_align_value)).getText() + " " + ((TextView) tuning.findViewById(R.id.tv_fvoice_volume_value)).getText()); // the starting alignment and volume show
        drag(tuning.findViewById(R.id.sb_fvoice_align), .5f, .5f, .3f, .5f); // 对齐: the voice 提前
        String ahead = ((TextView) tuning.findViewById(R.id.tv_fvoice_align_value)).getText().toString();
        tuning.onBackPressed();
        AppDriver.tap(previewing.findViewById(R.id.tv_preview_editing)); // 剪辑: the music from later on
        Dialog cut = ShadowDialog.getLatestDialog();
        AppDriver.await(() -> "01:00".equals(((TextView) cut.findViewById(R.id.fvoice_music_edit_end_time_tv)).getText().toString()), 5_000);
        drag(cut.findViewById(R.id.fvoice_srrv_cut), .05f, .5f, .55f, .5f);
        String from = ((TextView) cut.findViewById(R.id.fvoice_music_edit_start_time_tv)).getText().toString();
        cut.onBackPressed();
        AppDriver.await(() -> players.stream().filter(MediaPlayer::isPlaying).count() == 2, 5_000); // the preview plays them so
        MediaPlayer music = players.stream().filter(p -> p.isPlaying() && shadowOf(p).getDataSource().equals(DataSource.toDataSource(song.getLocalPath()))).findFirst().get();
        MediaPlayer voice = players.stream().filter(p -> p.isPlaying() && shadowOf(p).getDataSource().equals(DataSource.toDataSource(taken))).findFirst().get();
        long start = VoiceEditManager.getInstance().info.getDuration(); // the start chosen, kept by the preview
        assertTrue(ahead, ahead.matches("提前\\d+”") && !"00:00".equals(from) && from.equals(String.format("00:%02d", start / 1000)));
        assertEquals(start - Integer.parseInt(ahead.replaceAll("\\D", "")), music.getCurrentPosition() - voice.getCurrentPosition()); // the music from its start, the voice N ms ahead
        AppDriver.await(() -> StrummingConfig.INSTANCE.getChordName().startsWith("http"), 5_000);
        AppDriver.tap(previewing.findViewById(R.id.tv_preview_effect));
        Dialog effects = ShadowDialog.getLatestDialog();
        AppDriver.tap(row(effects.findViewById(R.id.rcv_creation_effect), 1)); // 甜美
        AppDriver.await(() -> !taken.equals(VoiceEditManager.getInstance().info.getOstPath()), 10_000);
        File sweet = new File(VoiceEditManager.getInstance().info.getOstPath());
        assertTrue(sweet.length() > 44 && !Arrays.equals(Files.readAllBytes(take.toPath()), Files.readAllBytes(sweet.toPath())));
        effects.onBackPressed();

        // CR6: a background from the album.
        AppDriver.tap(previewing.findViewById(R.id.tv_preview_background));
        AppDriver.tap(row(((ListDialog) ShadowDialog.getLatestDialog()).getRecyclerView(), 1)); // 相册
        Intent toAlbum = AppDriver.nextStarted(5_000);
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        Files.write(photo.toPath(), AppTestRunner.BACKEND.store.files.get("image.png"));
        shadowOf(previewing).receiveResult(toAlbum, Activity.RESULT_OK, new Intent().putStringArrayListExtra("key_picture_arraylist", new ArrayList<>(Arrays.asList(photo.getPath()))));
        AppDriver.tap(previewing.findViewById(R.id.tv_preview_next));
        FragmentActivity publish = (FragmentActivity) AppDriver.follow(10_000);
        assertEquals("com.xm98.creation.ui.activity.CreationPublishActivity", publish.getClass().getName());

        // CR7: the circle it came from is chosen; an activity is joined; it goes up public with its words.
        AppDriver.await(() -> publish.findViewById(R.id.tv_creation_publish).isEnabled() && count(publish, R.id.rcv_circle) > 1, 5_000);
        assertEquals("唱歌", ((TextView) publish.findViewById(R.id.tv_circle_title)).getText().toString());
        AppDriver.tap(publish.findViewById(R.id.tv_active));
        Intent toActions = AppDriver.nextStarted(5_000);
        PublishActionSelectActivity actions = (PublishActionSelectActivity) AppDriver.start(toActions);
        AppDriver.await(() -> actions.getMAdapter().getData().size() == 3, 5_000);
        assertEquals("比心", actions.getMAdapter().getData().get(0).getTitle());
        AppDriver.tap(row(actions.getMRecyclerView(), 0));
        AppDriver.tap(AppDriver.viewWithText(actions.getWindow().getDecorView(), "完成"));
        shadowOf(publish).receiveResult(toActions, shadowOf(actions).getResultCode(), shadowOf(actions).getResultIntent());
        assertEquals("1", ((TextView) publish.findViewById(R.id.tv_active_num)).getText().toString());
        ((EditText) publish.findViewById(R.id.edt_creation_word)).setText("第一次创作");
        AppDriver.tap(publish.findViewById(R.id.tv_creation_publish));
        Intent done = AppDriver.nextStarted(10_000);
        assertEquals("com.xm98.creation.ui.activity.CreationCompletionActivity", done.getComponent().getClassName());
        assertTrue(publish.isFinishing());

        // CR8: the completion page names it.
        Activity completion = AppDriver.start(done);
        assertTrue(AppDriver.screenText(completion).contains(read.getTitle()));
        AppDriver.tap(completion.findViewById(R.id.completion_tv_share_wechat_friend));
        AppDriver.await(() -> "未安装微信".equals(AppDriver.toastText()), 3_000);

        // CR7: closing it opens the main screen on the feed's 关注 page, at the new work
        Object published = AppDriver.locked(() -> AppTestRunner.BACKEND.store.records("circle").get(AppTestRunner.BACKEND.store.records("circle").size() - 1).get("user_sound_nest_id"));
        AppDriver.tap(completion.findViewById(R.id.completion_iv_close));
        FragmentActivity back = (FragmentActivity) AppDriver.follow(5_000);
        com.xm98.home.ui.fragment.WorksFocusedFragment following = (com.xm98.home.ui.fragment.WorksFocusedFragment) back.getSupportFragmentManager()
                .findFragmentByTag("main_tab_0").getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.xm98.home.ui.fragment.WorksFocusedFragment).findFirst().get();
        AppDriver.await(() -> !following.getWorksAdapter().getData().isEmpty(), 5_000);
        assertEquals(published, following.getWorksAdapter().getData().get(0).user_sound_nest_id);
        assertTrue(following.isResumed());

        // Another user's feed has it, with its music, cover and circle; its sound is the previewed one, its cover the photo.
        AppDriver.login("13800000105", "听众");
        FragmentActivity main = (FragmentActivity) AppDriver.start(new Intent().setClassName(RuntimeEnvironment.getApplication(), "com.xm98.dolphin.ui.activity.MainActivity"));
        Works work = feedWork(main, "第一次创作");
        assertEquals(song.getId(), work.getMusicId());
        assertEquals("1", work.getCircleTipVo().getCircleId());
        assertEquals("唱歌", work.getCircleTipVo().getName());
        assertEquals(read.getTitle(), work.getContentTitle());
        Map<String, byte[]> files = AppTestRunner.BACKEND.store.files;
        assertArrayEquals(Files.readAllBytes(photo.toPath()), AppDriver.locked(() -> files.get(work.getBackImage().substring(work.getBackImage().indexOf("/files/") + 7))));
        assertArrayEquals(Files.readAllBytes(sweet.toPath()), AppDriver.locked(() -> files.get(work.getVoiceInfo().getPath().substring(work.getVoiceInfo().getPath().indexOf("/files/") + 7))));
    }

    /** CR6: on the preview, "海豚背景" opens the official backgrounds; one is previewed and confirmed and becomes the take's background. */
    @Test
    public void officialBackgroundIsChosenForTheTake() throws IOException {
        AppDriver.login("13800000102", "选背景");
        File take = new File(RuntimeEnvironment.getApplication().getFilesDir(), "take.wav");
        Files.write(take.toPath(), new byte[64]);
        VoiceEditManager.getInstance().info = new VoiceEditInfo();
        VoiceEditManager.getInstance().info.setOstPath(take.getPath());
        ARouter.getInstance().build("/creation/foice/preview").navigation();
        Activity preview = AppDriver.follow(10_000);

        AppDriver.tap(preview.findViewById(R.id.tv_preview_background));
        ListDialog menu = (ListDialog) ShadowDialog.getLatestDialog();
        AppDriver.tap(row(menu.getRecyclerView(), 0));
        Intent toChooser = AppDriver.nextStarted(5_000);
        CreationBackgroundChooseActivity chooser = (CreationBackgroundChooseActivity) AppDriver.start(toChooser);
        AppDriver.await(() -> chooser.getMAdapter().getData().size() == 4, 5_000);
        AppDriver.tap(row(chooser.getMRecyclerView(), 2));
        Intent toPreview = AppDriver.nextStarted(5_000);
        Activity look = AppDriver.start(toPreview);
        AppDriver.tap(look.findViewById(R.id.tv_creation_bg_confirm));
        assertTrue(look.isFinishing());
        shadowOf(chooser).receiveResult(toPreview, shadowOf(look).getResultCode(), shadowOf(look).getResultIntent());
        assertTrue(chooser.isFinishing());
        shadowOf(preview).receiveResult(toChooser, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        assertEquals(chooser.getMAdapter().getData().get(2).getImage(), StrummingConfig.INSTANCE.getChordName());
    }

    /**
     * CR1, CR9, CR2, CR3: the centre button opens the creation home; material search finds texts, and the one tapped is
     * read on the creation home, first among its type's; 选择音乐 opens the library, where a song is collected, and its
     * search finds a song that becomes the work's music.
     */
    @Test
    public void centreButtonMaterialSearchAndMusicSearch() throws ReflectiveOperationException {
        String uid = (String) AppDriver.login("13800000103", "配乐").get("user_id");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        Activity main = AppDriver.start(new Intent().setClassName(RuntimeEnvironment.getApplication(), "com.xm98.dolphin.ui.activity.MainActivity"));
        AppDriver.tap(((ViewGroup) main.findViewById(com.xm98.dolphin.R.id.main_ctl_tab)).getChildAt(2));
        FragmentActivity home = (FragmentActivity) AppDriver.follow(10_000);
        AppDriver.await(() -> count(home, R.id.rcv_menu) == 3, 5_000);
        AppDriver.tap(home.findViewById(R.id.img_search));
        Intent toSearch = AppDriver.nextStarted(5_000);
        FragmentActivity material = (FragmentActivity) AppDriver.start(toSearch);
        AppDriver.await(() -> material.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MaterialSearchFragment), 5_000);
        EditText words = material.findViewById(com.xm98.common.R.id.common_et_search_key);
        words.setText("素材");
        assertTrue(readable(words) && readable(material.findViewById(com.xm98.common.R.id.common_tv_search_txt))); // the typed word and 取消 on the dark page
        words.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        MaterialSearchFragment found = (MaterialSearchFragment) material.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MaterialSearchFragment).findFirst().get();
        AppDriver.await(() -> found.getMAdapter().getData().size() == 9, 5_000);

        VoiceContent text = found.getMAdapter().getData().get(4);
        assertEquals("唱歌素材2", text.getTitle());
        AppDriver.tap(row(found.getMRecyclerView(), 4).findViewById(R.id.radiusBg));
        assertTrue(material.isFinishing());
        shadowOf(home).receiveResult(toSearch, shadowOf(material).getResultCode(), shadowOf(material).getResultIntent());
        AppDriver.await(() -> list(home) != null && text.equals(list(home).getMCurrentItem()), 5_000);
        assertEquals("唱歌", ((TextView) home.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(text, list(home).getMAdapter().getData().get(0));

        AppDriver.await(() -> list(home).getView().findViewById(R.id.tv_content_list_select_music).isShown(), 5_000);
        AppDriver.tap(list(home).getView().findViewById(R.id.tv_content_list_select_music));
        Intent toLibrary = AppDriver.nextStarted(5_000);
        FragmentActivity library = (FragmentActivity) AppDriver.start(toLibrary);
        AppDriver.await(() -> songs(library) != null && songs(library).getMAdapter().getData().size() > 1, 5_000);
        FVoiceMusicListFragment songs = songs(library);
        MusicInfo first = songs.getMAdapter().getData().get(0);
        AppDriver.tap(row(songs.getMRecyclerView(), 0).findViewById(R.id.fvoice_list_item_iv_music_collection));
        AppDriver.await(() -> !AppTestRunner.BACKEND.store.records("bgm_fav:" + uid).isEmpty(), 5_000);
        AppDriver.locked(() -> assertEquals(first.getId(), AppTestRunner.BACKEND.store.records("bgm_fav:" + uid).get(0).get("music_id")));
        AppDriver.await(() -> "收藏成功".equals(AppDriver.toastText()), 3_000);

        AppDriver.tap(library.findViewById(R.id.fvoice_iv_music_search));
        Intent toMusicSearch = AppDriver.nextStarted(5_000);
        java.lang.reflect.Field playerListeners = MusicPlayer.class.getDeclaredField("listeners");
        playerListeners.setAccessible(true);
        int listening = ((List<?>) playerListeners.get(null)).size();
        ActivityController<FVoiceMusicSearchActivity> searchScreen = Robolectric.buildActivity(FVoiceMusicSearchActivity.class, toMusicSearch).setup();
        FVoiceMusicSearchActivity search = searchScreen.get();
        AppDriver.await(() -> search.findViewById(R.id.creation_edt_search) != null, 5_000);
        ((EditText) search.findViewById(R.id.creation_edt_search)).setText("雨");
        AppDriver.tap(search.findViewById(R.id.creation_tv_search));
        AppDriver.await(() -> search.getMAdapter().getData().size() == 1, 5_000);
        assertEquals("雨夜", search.getMAdapter().getData().get(0).getName());
        RecyclerView results = search.getMRecyclerView();
        int rain = search.getMAdapter().getHeaderLayoutCount();
        AppDriver.tap(row(results, rain));
        AppDriver.await(() -> row(results, rain).findViewById(R.id.fvoice_list_item_apply_cl).isShown(), 5_000);
        AppDriver.tap(row(results, rain).findViewById(R.id.fvoice_list_item_apply_cl));
        AppDriver.await(search::isFinishing, 5_000);
        searchScreen.pause().stop().destroy();
        assertEquals(listening, ((List<?>) playerListeners.get(null)).size()); // the closed search page is off the shared player
        shadowOf(library).receiveResult(toMusicSearch, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        assertTrue(library.isFinishing());
        shadowOf(home).receiveResult(toLibrary, shadowOf(library).getResultCode(), shadowOf(library).getResultIntent());
        assertEquals("雨夜", ((TextView) list(home).getView().findViewById(R.id.tv_content_list_select_music)).getText().toString());
    }

    /** CR5: a song's chords open play-and-sing from the creation home; a downloaded strumming pack (unpacked into its chord folder) gives the song's chord keys, strummed with the beat pad while recording; the take is previewed with the song, where 调音 sets the voice's and the accompaniment's volumes, and goes up with the effect chosen there. */
    @Test
    public void playAndSingStrumsTheSongsChordsIntoATake() throws IOException {
        AppDriver.login("13800000104", "弹唱");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        ARouter.getInstance().build("/creation/home").navigation();
        FragmentActivity home = (FragmentActivity) AppDriver.follow(10_000);
        AppDriver.await(() -> count(home, R.id.rcv_menu) == 3, 5_000);
        View strum = home.findViewById(R.id.tv_creation_playing);
        AppDriver.await(() -> ((CreationContentListFragment) home.getSupportFragmentManager().findFragmentById(R.id.fra_content)).getMCurrentItem() != null, 5_000);
        assertEquals(View.GONE, strum.getVisibility()); // 朗读 texts have no chords
        AppDriver.tap(row(home.findViewById(R.id.rcv_menu), 1)); // 唱歌
        AppDriver.await(() -> strum.getVisibility() == View.VISIBLE, 5_000);
        VoiceContent song = ((CreationContentListFragment) home.getSupportFragmentManager().findFragmentById(R.id.fra_content)).getMCurrentItem();
        AppDriver.tap(strum);
        Activity create = AppDriver.follow(10_000);
        assertTrue(AppDriver.screenText(create).contains(song.getTitle()));
        RecyclerView instruments = create.findViewById(R.id.rcv_instruments_picker);
        AppDriver.await(() -> instruments.getAdapter() != null && instruments.getAdapter().getItemCount() == 3, 5_000);
        assertEquals("钢琴", AppDriver.screenText(row(instruments, 0)));
        instruments.scrollToPosition(1);
        AppDriver.tap(row(instruments, 1)); // the guitar becomes the instrument
        assertEquals("吉他", AppDriver.screenText(row(instruments, 1)));
        assertNull(ShadowDialog.getLatestDialog());
        AppDriver.tap(row(instruments, 1)); // tapped again (its triangle), it opens its tones and strumming styles
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView tones = sheet.findViewById(R.id.rcv_pas_download_tone);
        RecyclerView styles = sheet.findViewById(R.id.rcv_pas_download_style);
        assertEquals(2, tones.getAdapter().getItemCount());
        assertEquals("民谣吉他", AppDriver.screenText(row(tones, 0)));
        assertEquals(2, styles.getAdapter().getItemCount());
        assertEquals("柱式和弦", AppDriver.screenText(row(styles, 0)));

        AppDriver.tap(row(tones, 0)); // not downloaded yet: nothing to choose
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        AppDriver.tap(row(tones, 0).findViewById(R.id.img_chord_download_tone_status));
        File chords = new File(RuntimeEnvironment.getApplication().getFilesDir(), "instruments/2/2-1/柱式和弦");
        AppDriver.await(() -> new File(chords, "#F7.mp3").exists(), 5_000);
        AppDriver.await(() -> row(tones, 0).findViewById(R.id.img_chord_download_tone_shade).getVisibility() != View.VISIBLE, 5_000);
        AppDriver.tap(row(tones, 0));
        ViewGroup keys = create.findViewById(com.xm98.common.R.id.ll_container);
        assertEquals(3, keys.getChildCount()); // C, G and Am
        assertEquals("G", AppDriver.screenText(keys.getChildAt(1)));

        take(create, 6, () -> {
            assertNotEquals(create.getColor(R.color.black_12111f), drawn(create.findViewById(R.id.img_record_stop), .5f, .5f)); // the stop button shows on the page
            AppDriver.tap(keys.getChildAt(0));
            AppDriver.tap(keys.getChildAt(1));
            AppDriver.tap(create.findViewById(R.id.fra_beat)); // the beat pad
        });
        Intent preview = AppDriver.nextStarted(10_000);
        assertEquals("com.xm98.creation.ui.activity.PlayAndSingPreviewActivity", preview.getComponent().getClassName());
        assertEquals(song.getContent(), preview.getStringExtra("creation_pas_lyrics"));
        assertEquals(song.getChord(), preview.getStringExtra("creation_pas_chord_json"));
        assertEquals("[C, G, beat]", StrummingConfig.INSTANCE.getRecords().stream().map(r -> r.getName()).collect(java.util.stream.Collectors.toList()).toString());
        assertTrue(StrummingConfig.INSTANCE.getCurrentPattern().endsWith(".wav"));
        Activity previewing = AppDriver.start(preview);
        assertTrue(AppDriver.screenText(previewing).contains(song.getContent()));
        assertTrue(readable(previewing.findViewById(R.id.ltv_lyrics)));
        AppDriver.tap(previewing.findViewById(R.id.tv_preview_adjust_volume)); // 调音: the voice's and the accompaniment's volumes
        Dialog volume = ShadowDialog.getLatestDialog();
        assertTrue(volume.findViewById(R.id.sb_volume_adjust_ost).isShown() && volume.findViewById(R.id.sb_volume_adjust_bgm).isShown());
        assertFalse(volume.findViewById(R.id.sb_fvoice_align).isShown());
        assertTrue(volume.findViewById(R.id.sb_volume_adjust_ost).isEnabled() && volume.findViewById(R.id.sb_volume_adjust_bgm).isEnabled());
        volume.onBackPressed();
        AppDriver.tap(previewing.findViewById(R.id.tv_preview_effect)); // 浴室: the take goes up with it
        Dialog effects = ShadowDialog.getLatestDialog();
        AppDriver.tap(row(effects.findViewById(R.id.rcv_creation_effect), 3));
        String taken = StrummingConfig.INSTANCE.getCurrentPattern();
        AppDriver.await(() -> !taken.equals(MultipleVoicePlayerManager.getInstance().getEditInfo().getOstPath()), 10_000);
        File bath = new File(MultipleVoicePlayerManager.getInstance().getEditInfo().getOstPath());
        effects.onBackPressed();
        AppDriver.tap(previewing.findViewById(R.id.tv_preview_next));
        Intent publish = AppDriver.nextStarted(5_000);
        assertEquals("com.xm98.creation.ui.activity.CreationPublishActivity", publish.getComponent().getClassName());
        assertTrue(publish.getStringExtra("creation_publish_info").contains(song.getTitle()));
        Activity publishing = AppDriver.start(publish);
        AppDriver.await(() -> publishing.findViewById(R.id.tv_creation_publish).isEnabled(), 5_000);
        AppDriver.tap(publishing.findViewById(R.id.tv_creation_publish));
        AppDriver.nextStarted(10_000); // the completion page
        byte[] bathed = Files.readAllBytes(bath.toPath());
        AppDriver.locked(() -> assertTrue(AppTestRunner.BACKEND.store.files.values().stream().anyMatch(f -> Arrays.equals(bathed, f))));

        create.finish(); // opened again, the screen finds the downloaded pack: its tone is ready, the other one is not
        ARouter.getInstance().build("/creation/pas/create").navigation();
        Activity again = AppDriver.follow(10_000);
        RecyclerView instrumentsAgain = again.findViewById(R.id.rcv_instruments_picker);
        AppDriver.await(() -> instrumentsAgain.getAdapter() != null && instrumentsAgain.getAdapter().getItemCount() == 3, 5_000);
        instrumentsAgain.scrollToPosition(1);
        AppDriver.tap(row(instrumentsAgain, 1));
        AppDriver.tap(row(instrumentsAgain, 1));
        Dialog sheetAgain = ShadowDialog.getLatestDialog();
        assertTrue(sheetAgain != sheet && sheetAgain.isShowing());
        RecyclerView tonesAgain = sheetAgain.findViewById(R.id.rcv_pas_download_tone);
        assertTrue(row(tonesAgain, 0).findViewById(R.id.img_chord_download_tone_shade).getVisibility() != View.VISIBLE);
        tonesAgain.scrollToPosition(1);
        assertEquals(View.VISIBLE, row(tonesAgain, 1).findViewById(R.id.img_chord_download_tone_shade).getVisibility());
    }

    /**
     * One take on {@code screen}'s record buttons, {@code seconds} long on the recording's clock, with {@code during} done as
     * it starts; the microphone gives that many seconds of sound before the stop is tapped.
     */
    private static void take(Activity screen, int seconds, Runnable during) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        TestScheduler clock = new TestScheduler();
        Microphone microphone = new Microphone(clock);
        ShadowAudioRecord.setSource(microphone);
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        try {
            AppDriver.tap(screen.findViewById(R.id.img_record_start));
            during.run();
            clock.advanceTimeBy(seconds, TimeUnit.SECONDS);
            AppDriver.await(microphone::caughtUp, 10_000);
            AppDriver.tap(screen.findViewById(R.id.img_record_stop));
            clock.advanceTimeBy(1, TimeUnit.SECONDS); // the read under way when the stop came ends, as on a device
        } finally {
            RxJavaPlugins.reset();
        }
    }

    /** The microphone, allowed: a hum (44.1 kHz, 16-bit stereo), read as a device reads it: a read waits until the clock has run for its samples. */
    private static final class Microphone implements ShadowAudioRecord.AudioRecordSource {
        private final TestScheduler clock;
        private long given;
        private int asked;

        Microphone(TestScheduler clock) {
            this.clock = clock;
        }

        private long recorded() {
            return clock.now(TimeUnit.MILLISECONDS) * 44_100 * 4 / 1000;
        }

        @Override
        public synchronized int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
            asked = size;
            while (given + size > recorded()) {
                try {
                    wait(5);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return 0;
                }
            }
            for (int i = 0; i < size; i++) data[offset + i] = (byte) ((given + i) * 7);
            given += size;
            return size;
        }

        /** All the sound the clock has run for has been read. */
        synchronized boolean caughtUp() {
            return asked > 0 && given + asked > recorded();
        }
    }

    private static FVoiceMusicListFragment songs(FragmentActivity library) {
        for (Fragment tabs : library.getSupportFragmentManager().getFragments()) {
            if (!tabs.isAdded() || tabs.getView() == null) continue;
            for (Fragment f : tabs.getChildFragmentManager().getFragments()) if (f instanceof FVoiceMusicListFragment) return (FVoiceMusicListFragment) f;
        }
        return null;
    }

    private static CreationContentListFragment list(FragmentActivity home) {
        return (CreationContentListFragment) home.getSupportFragmentManager().findFragmentById(R.id.fra_content);
    }

    /** The work with these words in the home tab's feed, once it has come. */
    private static Works feedWork(FragmentActivity main, String words) {
        Works[] found = new Works[1];
        AppDriver.await(() -> {
            Fragment home = main.getSupportFragmentManager().findFragmentByTag("main_tab_0");
            if (home == null) return false;
            for (Fragment f : home.getChildFragmentManager().getFragments()) {
                if (f instanceof HomeWorksListFragment) {
                    for (Works w : ((HomeWorksListFragment) f).getWorksAdapter().getData()) if (words.equals(w.getSayText())) found[0] = w;
                }
            }
            return found[0] != null;
        }, 10_000);
        return found[0];
    }

    /** A list row, scrolled onto the screen. */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        AppDriver.await(() -> !list.isLayoutRequested() && list.findViewHolderForAdapterPosition(position) != null, 5_000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

}
