package com.xm98.creation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.xm98.common.bean.MusicInfo;
import com.xm98.common.bean.VoiceContent;
import com.xm98.common.dialog.ListDialog;
import com.xm98.common.util.StrummingConfig;
import com.xm98.creation.bean.VoiceEditInfo;
import com.xm98.creation.manager.VoiceEditManager;
import com.xm98.creation.ui.activity.CreationBackgroundChooseActivity;
import com.xm98.creation.ui.activity.FVoiceMusicSearchActivity;
import com.xm98.creation.ui.fragment.CreationContentListFragment;
import com.xm98.creation.ui.fragment.FVoiceMusicListFragment;
import com.xm98.creation.ui.fragment.MaterialSearchFragment;
import com.xm98.testing.AppDriver;
import com.xm98.testing.AppTestRunner;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;

/** Creation studio (jobs CR1–CR9), from the main screen's centre button on, against the backend stand-in. */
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

    /** CR1, CR4, CR7, CR8: the centre button opens the creation home (types, texts); a take under 5 s is refused, a longer one is previewed, published and shown done; closing that, the feed's 关注 page opens at the new work. */
    @Test
    public void centreButtonTakePreviewPublishAndCompletion() {
        AppDriver.login("13800000101", "创作者");
        ActivityController<com.xm98.dolphin.ui.activity.MainActivity> mainScreen = Robolectric.buildActivity(com.xm98.dolphin.ui.activity.MainActivity.class).setup();
        Activity main = mainScreen.get();
        ((ViewGroup) main.findViewById(com.xm98.dolphin.R.id.main_ctl_tab)).getChildAt(2).performClick();
        FragmentActivity home = (FragmentActivity) AppDriver.follow(10_000);
        assertEquals("com.xm98.creation.ui.activity.CreationContentSelectionActivity", home.getClass().getName());
        AppDriver.await(() -> count(home, R.id.rcv_menu) == 3, 5_000);
        CreationContentListFragment list = (CreationContentListFragment) home.getSupportFragmentManager().findFragmentById(R.id.fra_content);
        AppDriver.await(() -> list.getMAdapter().getData().size() == 3, 5_000);
        assertTrue(AppDriver.screenText(home).contains("朗读"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the user reads the screen: frames are drawn

        microphone();
        take(home, 2, () -> {});
        AppDriver.await(() -> "录制时间需要超过5s\n请重新录制".equals(AppDriver.toastText()), 3_000);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        AppDriver.await(() -> false, 850, true); // the buttons take one tap in 800 ms: the user tries again a moment later
        take(home, 6, () -> {});
        Intent preview = AppDriver.nextStarted(10_000);
        assertEquals("com.xm98.creation.ui.activity.FvoicePreviewActivity", preview.getComponent().getClassName());
        VoiceContent read = list.getMCurrentItem();
        assertEquals(read.getContent(), preview.getStringExtra("creation_pas_lyrics"));
        File take = new File(VoiceEditManager.getInstance().info.getOstPath());
        assertTrue(take.getName().endsWith(".wav") && take.length() > 44);

        // CR4 preview: a random official background; next opens publishing with the take.
        Activity previewing = AppDriver.start(preview);
        AppDriver.await(() -> StrummingConfig.INSTANCE.getChordName().startsWith("http"), 5_000);
        previewing.findViewById(R.id.tv_preview_next).performClick();
        FragmentActivity publish = (FragmentActivity) AppDriver.follow(10_000);
        assertEquals("com.xm98.creation.ui.activity.CreationPublishActivity", publish.getClass().getName());

        // CR7: the work goes up with its words and circle; CR8: the completion page names it.
        AppDriver.await(() -> publish.findViewById(R.id.tv_creation_publish).isEnabled() && count(publish, R.id.rcv_circle) > 1, 5_000);
        RecyclerView circles = publish.findViewById(R.id.rcv_circle);
        row(circles, 0).performClick();
        ((EditText) publish.findViewById(R.id.edt_creation_word)).setText("第一次创作");
        publish.findViewById(R.id.tv_creation_publish).performClick();
        Intent done = AppDriver.nextStarted(10_000);
        assertEquals("com.xm98.creation.ui.activity.CreationCompletionActivity", done.getComponent().getClassName());
        Map<String, Object> work = last(AppTestRunner.BACKEND.store.records("circle"));
        assertEquals("第一次创作", work.get("say_text"));
        assertEquals(StrummingConfig.INSTANCE.getChordName(), AppTestRunner.BACKEND.store.url(work.get("back_image")));
        assertEquals(read.getTitle(), work.get("content_title"));
        assertEquals(AppTestRunner.BACKEND.store.catalog("circle").get(0).get("id"), work.get("circle_id"));
        assertTrue(publish.isFinishing());
        Activity completion = AppDriver.start(done);
        assertTrue(AppDriver.screenText(completion).contains(read.getTitle()));
        completion.findViewById(R.id.completion_tv_share_wechat_friend).performClick();
        AppDriver.await(() -> "未安装微信".equals(AppDriver.toastText()), 3_000);

        // CR7: closing it opens the main screen (a single task: it takes the intent) on the feed's 关注 page, at the new work
        AppDriver.tap(completion.findViewById(R.id.completion_iv_close));
        mainScreen.newIntent(AppDriver.nextStarted(5_000));
        Fragment feed = mainScreen.get().getSupportFragmentManager().findFragmentByTag("main_tab_0");
        com.xm98.home.ui.fragment.WorksFocusedFragment following = (com.xm98.home.ui.fragment.WorksFocusedFragment) feed.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.xm98.home.ui.fragment.WorksFocusedFragment).findFirst().get();
        AppDriver.await(() -> !following.getWorksAdapter().getData().isEmpty(), 5_000);
        assertEquals(work.get("user_sound_nest_id"), following.getWorksAdapter().getData().get(0).user_sound_nest_id);
        assertTrue(following.isResumed());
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

        preview.findViewById(R.id.tv_preview_background).performClick();
        ListDialog menu = (ListDialog) ShadowDialog.getLatestDialog();
        row(menu.getRecyclerView(), 0).performClick();
        Intent toChooser = AppDriver.nextStarted(5_000);
        CreationBackgroundChooseActivity chooser = (CreationBackgroundChooseActivity) AppDriver.start(toChooser);
        AppDriver.await(() -> chooser.getMAdapter().getData().size() == 4, 5_000);
        row(chooser.getMRecyclerView(), 2).performClick();
        Intent toPreview = AppDriver.nextStarted(5_000);
        Activity look = AppDriver.start(toPreview);
        look.findViewById(R.id.tv_creation_bg_confirm).performClick();
        assertTrue(look.isFinishing());
        shadowOf(chooser).receiveResult(toPreview, shadowOf(look).getResultCode(), shadowOf(look).getResultIntent());
        assertTrue(chooser.isFinishing());
        shadowOf(preview).receiveResult(toChooser, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        assertEquals(chooser.getMAdapter().getData().get(2).getImage(), StrummingConfig.INSTANCE.getChordName());
    }

    /** CR9, CR2, CR3: material search finds texts; one opens the music library (types, more than one song), a song is collected; its search finds a song. */
    @Test
    public void materialSearchLeadsToTheMusicLibraryAndItsSearch() {
        String uid = (String) AppDriver.login("13800000103", "配乐").get("user_id");
        ARouter.getInstance().build("/creation/home").navigation();
        Activity home = AppDriver.follow(10_000);
        home.findViewById(R.id.img_search).performClick();
        FragmentActivity material = (FragmentActivity) AppDriver.follow(10_000);
        AppDriver.await(() -> material.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MaterialSearchFragment), 5_000);
        EditText words = material.findViewById(com.xm98.common.R.id.common_et_search_key);
        words.setText("素材");
        words.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        MaterialSearchFragment found = (MaterialSearchFragment) material.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MaterialSearchFragment).findFirst().get();
        AppDriver.await(() -> found.getMAdapter().getData().size() == 9, 5_000);

        row(found.getMRecyclerView(), 0).findViewById(R.id.radiusBg).performClick();
        FragmentActivity library = (FragmentActivity) AppDriver.follow(10_000);
        assertEquals("com.xm98.creation.ui.activity.CreationMusicActivity", library.getClass().getName());
        AppDriver.await(() -> songs(library) != null && songs(library).getMAdapter().getData().size() > 1, 5_000);
        FVoiceMusicListFragment songs = songs(library);
        MusicInfo first = songs.getMAdapter().getData().get(0);
        row(songs.getMRecyclerView(), 0).findViewById(R.id.fvoice_list_item_iv_music_collection).performClick();
        AppDriver.await(() -> !AppTestRunner.BACKEND.store.records("bgm_fav:" + uid).isEmpty(), 5_000);
        assertEquals(first.getId(), AppTestRunner.BACKEND.store.records("bgm_fav:" + uid).get(0).get("music_id"));
        AppDriver.await(() -> "收藏成功".equals(AppDriver.toastText()), 3_000);

        library.findViewById(R.id.fvoice_iv_music_search).performClick();
        FVoiceMusicSearchActivity search = (FVoiceMusicSearchActivity) AppDriver.follow(10_000);
        AppDriver.await(() -> search.findViewById(R.id.creation_edt_search) != null, 5_000);
        ((EditText) search.findViewById(R.id.creation_edt_search)).setText("雨");
        search.findViewById(R.id.creation_tv_search).performClick();
        AppDriver.await(() -> search.getMAdapter().getData().size() == 1, 5_000);
        assertEquals("雨夜", search.getMAdapter().getData().get(0).getName());
    }

    /** CR5: a song's chords open play-and-sing from the creation home; a downloaded strumming pack (unpacked into its chord folder) gives the song's chord keys, strummed with the beat pad while recording; the take is previewed with the song and goes on to publishing. */
    @Test
    public void playAndSingStrumsTheSongsChordsIntoATake() {
        AppDriver.login("13800000104", "弹唱");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        ARouter.getInstance().build("/creation/home").navigation();
        FragmentActivity home = (FragmentActivity) AppDriver.follow(10_000);
        AppDriver.await(() -> count(home, R.id.rcv_menu) == 3, 5_000);
        View strum = home.findViewById(R.id.tv_creation_playing);
        AppDriver.await(() -> ((CreationContentListFragment) home.getSupportFragmentManager().findFragmentById(R.id.fra_content)).getMCurrentItem() != null, 5_000);
        assertEquals(View.GONE, strum.getVisibility()); // 朗读 texts have no chords
        row(home.findViewById(R.id.rcv_menu), 1).performClick(); // 唱歌
        AppDriver.await(() -> strum.getVisibility() == View.VISIBLE, 5_000);
        VoiceContent song = ((CreationContentListFragment) home.getSupportFragmentManager().findFragmentById(R.id.fra_content)).getMCurrentItem();
        strum.performClick();
        Activity create = AppDriver.follow(10_000);
        assertTrue(AppDriver.screenText(create).contains(song.getTitle()));
        RecyclerView instruments = create.findViewById(R.id.rcv_instruments_picker);
        AppDriver.await(() -> instruments.getAdapter() != null && instruments.getAdapter().getItemCount() == 3, 5_000);
        assertEquals("钢琴", AppDriver.screenText(row(instruments, 0)));
        instruments.scrollToPosition(1);
        row(instruments, 1).performClick(); // the guitar becomes the instrument
        assertEquals("吉他", AppDriver.screenText(row(instruments, 1)));
        assertNull(ShadowDialog.getLatestDialog());
        row(instruments, 1).performClick(); // tapped again (its triangle), it opens its tones and strumming styles
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView tones = sheet.findViewById(R.id.rcv_pas_download_tone);
        RecyclerView styles = sheet.findViewById(R.id.rcv_pas_download_style);
        assertEquals(2, tones.getAdapter().getItemCount());
        assertEquals("民谣吉他", AppDriver.screenText(row(tones, 0)));
        assertEquals(2, styles.getAdapter().getItemCount());
        assertEquals("柱式和弦", AppDriver.screenText(row(styles, 0)));

        row(tones, 0).performClick(); // not downloaded yet: nothing to choose
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        row(tones, 0).findViewById(R.id.img_chord_download_tone_status).performClick();
        File chords = new File(RuntimeEnvironment.getApplication().getFilesDir(), "instruments/2/2-1/柱式和弦");
        AppDriver.await(() -> new File(chords, "#F7.mp3").exists(), 5_000);
        AppDriver.await(() -> row(tones, 0).findViewById(R.id.img_chord_download_tone_shade).getVisibility() != View.VISIBLE, 5_000);
        row(tones, 0).performClick();
        ViewGroup keys = create.findViewById(com.xm98.common.R.id.ll_container);
        assertEquals(3, keys.getChildCount()); // C, G and Am
        assertEquals("G", AppDriver.screenText(keys.getChildAt(1)));

        microphone();
        take(create, 6, () -> {
            keys.getChildAt(0).performClick();
            keys.getChildAt(1).performClick();
            create.findViewById(R.id.fra_beat).performClick(); // the beat pad
        });
        Intent preview = AppDriver.nextStarted(10_000);
        assertEquals("com.xm98.creation.ui.activity.PlayAndSingPreviewActivity", preview.getComponent().getClassName());
        assertEquals(song.getContent(), preview.getStringExtra("creation_pas_lyrics"));
        assertEquals(song.getChord(), preview.getStringExtra("creation_pas_chord_json"));
        assertEquals("[C, G, beat]", StrummingConfig.INSTANCE.getRecords().stream().map(r -> r.getName()).collect(java.util.stream.Collectors.toList()).toString());
        assertTrue(StrummingConfig.INSTANCE.getCurrentPattern().endsWith(".wav"));
        Activity previewing = AppDriver.start(preview);
        assertTrue(AppDriver.screenText(previewing).contains(song.getContent()));
        previewing.findViewById(R.id.tv_preview_next).performClick();
        Intent publish = AppDriver.nextStarted(5_000);
        assertEquals("com.xm98.creation.ui.activity.CreationPublishActivity", publish.getComponent().getClassName());
        assertTrue(publish.getStringExtra("creation_publish_info").contains(song.getTitle()));

        create.finish(); // opened again, the screen finds the downloaded pack: its tone is ready, the other one is not
        ARouter.getInstance().build("/creation/pas/create").navigation();
        Activity again = AppDriver.follow(10_000);
        RecyclerView instrumentsAgain = again.findViewById(R.id.rcv_instruments_picker);
        AppDriver.await(() -> instrumentsAgain.getAdapter() != null && instrumentsAgain.getAdapter().getItemCount() == 3, 5_000);
        instrumentsAgain.scrollToPosition(1);
        row(instrumentsAgain, 1).performClick();
        row(instrumentsAgain, 1).performClick();
        Dialog sheetAgain = ShadowDialog.getLatestDialog();
        assertTrue(sheetAgain != sheet && sheetAgain.isShowing());
        RecyclerView tonesAgain = sheetAgain.findViewById(R.id.rcv_pas_download_tone);
        assertTrue(row(tonesAgain, 0).findViewById(R.id.img_chord_download_tone_shade).getVisibility() != View.VISIBLE);
        tonesAgain.scrollToPosition(1);
        assertEquals(View.VISIBLE, row(tonesAgain, 1).findViewById(R.id.img_chord_download_tone_shade).getVisibility());
    }

    /** One take on {@code screen}'s record buttons, {@code seconds} long on the recording's clock, with {@code during} done as it starts. */
    private static void take(Activity screen, int seconds, Runnable during) {
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        try {
            screen.findViewById(R.id.img_record_start).performClick();
            during.run();
            clock.advanceTimeBy(seconds, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();
            screen.findViewById(R.id.img_record_stop).performClick();
        } finally {
            RxJavaPlugins.reset();
        }
    }

    /** The microphone, allowed: silence, at the rate it is recorded. */
    private static void microphone() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                try {
                    Thread.sleep(size * 1000L / (44_100 * 4));
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                return size;
            }
        });
    }

    private static FVoiceMusicListFragment songs(FragmentActivity library) {
        for (Fragment tabs : library.getSupportFragmentManager().getFragments()) {
            if (!tabs.isAdded() || tabs.getView() == null) continue;
            for (Fragment f : tabs.getChildFragmentManager().getFragments()) if (f instanceof FVoiceMusicListFragment) return (FVoiceMusicListFragment) f;
        }
        return null;
    }

    private static <T> T last(List<T> list) {
        return list.get(list.size() - 1);
    }

    /** A list row, laid out as on a phone screen. */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
