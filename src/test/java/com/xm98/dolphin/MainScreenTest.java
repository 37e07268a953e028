/*
 * Drives the app's main screen under Robolectric through the router and AppDriver, against a
 * backend store that each test seeds first with users, works, banners, server config or version
 * data. Small helpers find fragments by type or tag, read the works listed on the 推荐 page, and
 * wait until a given work is both shown and playing. The first test covers tabs, the banner
 * dialog, double back and a relaunch through the launch ad. The second recreates the activity,
 * then filters and refreshes the feed. The third follows the update dialog through DownloadService
 * and DownloadManager to the install intent.
 */
package com.xm98.dolphin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.xm98.common.bean.Banner;
import com.xm98.common.dialog.ActiveDialog;
import com.xm98.common.dialog.UpdateDialog;
import com.xm98.common.router.Navigator;
import com.xm98.common.service.DownloadService;
import com.xm98.dolphin.ui.activity.MainActivity;
import com.xm98.dolphin.ui.widget.MainTabLayout;
import com.xm98.home.ui.fragment.HomeWorksListFragment;
import com.xm98.server.Store;
import com.xm98.testing.AppDriver;
import com.xm98.testing.AppTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** D2, D3: the main screen's bottom tabs, the daily banner dialog, double back to exit; the update dialog. */
@RunWith(AppTestRunner.class)
public class MainScreenTest {

    /**
     * Runs after every test, pass or fail, so the router one test used is released before the next
     * one navigates.
     */
    @After
    public void releaseRouter() {
        AppDriver.releaseRouter();
    }

    /**
     * Asks the main router for the home screen on the given tab index, then waits up to 5 s for
     * the next started activity; the cast fails if some other screen starts instead.
     */
    private static MainActivity openHome(int tab) {
        Navigator.getInstance().getMainRouter().openHome(tab);
        return (MainActivity) AppDriver.follow(5_000);
    }

    private static <T extends Fragment> T shown(MainActivity main, Class<T> type) {
        // Scans only the activity's top-level fragments and returns the first instance of the
        // type, subclasses included, or null while none is attached.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    /** The 推荐 page on the main screen's 声潮 tab, once there. */
    private static HomeWorksListFragment recommended(MainActivity main) {
        // The 声潮 tab's fragment carries the tag main_tab_0 and holds its pages in its child
        // manager; the exact class match skips subclasses, unlike shown, and null means the tab
        // isn't built yet.
        Fragment home = main.getSupportFragmentManager().findFragmentByTag("main_tab_0");
        return home == null ? null : (HomeWorksListFragment) home.getChildFragmentManager().getFragments().stream()
                .filter(f -> f.getClass() == HomeWorksListFragment.class).findFirst().orElse(null);
    }

    /** The works the shown 推荐 page lists, null while it shows none. */
    private static String listed(MainActivity main) {
        HomeWorksListFragment feed = recommended(main);
        // The result is the list's string form in adapter order, e.g. "[女生的歌, 男生的歌]", so tests
        // compare whole feeds as one string.
        return feed == null || !feed.isVisible() ? null
                : feed.getWorksAdapter().getData().stream().map(w -> w.content_text).collect(java.util.stream.Collectors.toList()).toString();
    }

    /** 声潮 on the main screen, tapped in its tab bar: its 推荐 page shows the work and plays it. */
    private static void feedPlays(MainActivity main, String work) {
        // Tab 0 is 声潮. The wait also requires the page's root to be this activity's decor view, so
        // a page left over from an earlier activity can't satisfy it.
        AppDriver.tap(((MainTabLayout) main.findViewById(R.id.main_ctl_tab)).getTab(0));
        AppDriver.awaitClock(() -> {
            HomeWorksListFragment feed = recommended(main);
            return feed != null && feed.isVisible() && feed.requireView().getRootView() == main.getWindow().getDecorView()
                    && feed.getCurrentWorks() != null && work.equals(feed.getCurrentWorks().content_text) && feed.getPlayer().isPlaying(feed.getCurrentWorks());
        });
    }

    /** D2: tab switch, the tab's banners in the daily dialog (once), double back exits; a later launch's main screen shows 声潮 again. */
    @Test
    public void tabsBannerOnceADayAndDoubleBack() {
        // The work stored here is the one feedPlays later waits for; the media info gives the
        // banner image URL a 10 s duration so the shadow player can play it.
        String me = Store.id(AppDriver.login("13800000002", "海豚"));
        AppTestRunner.BACKEND.store.addWork(me, "", "潮声");
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(AppTestRunner.BACKEND.store.url("files/image.png")), new ShadowMediaPlayer.MediaInfo(10_000, 0));
        AppTestRunner.BACKEND.store.banners.add(Store.bean("id", "9", "title", "派对之夜", "image", "files/image.png", "display_page", 1));

        // Opening on tab 1 is where the daily banner dialog is expected; 派对之夜 is listed after the
        // banner already in the store.
        MainActivity main = openHome(1);
        assertEquals(1, main.currentTab());
        AppDriver.await(() -> shown(main, ActiveDialog.class) != null, 10_000);
        List<String> titles = new ArrayList<>();
        for (Object b : (List<?>) shown(main, ActiveDialog.class).getArguments().getSerializable("banner_list")) titles.add(((Banner) b).getTitle());
        assertEquals("[活动1, 派对之夜]", titles.toString());
        // The store's version isn't raised in this test, so no update dialog may appear.
        assertNull("no update offered while the newest version needs none", shown(main, UpdateDialog.class));

        MainTabLayout tabs = main.findViewById(R.id.main_ctl_tab);
        AppDriver.tap(tabs.getTab(3));
        // After switching to tab 3, tab 1's fragment is still found by tag but hidden, so tabs are
        // kept rather than replaced.
        AppDriver.await(() -> main.getSupportFragmentManager().findFragmentByTag("main_tab_3") != null
                && main.getSupportFragmentManager().findFragmentByTag("main_tab_3").isVisible(), 5_000);
        assertEquals(3, main.currentTab());
        assertFalse(main.getSupportFragmentManager().findFragmentByTag("main_tab_1").isVisible());

        Navigator.getInstance().getMainRouter().openHome(1);
        // Building the activity from the started intent by hand gives a controller, which the test
        // later uses to stop and destroy it.
        ActivityController<MainActivity> left = Robolectric.buildActivity(MainActivity.class, AppDriver.nextStarted(5_000)).setup();
        MainActivity again = left.get();
        AppDriver.settle();
        assertNull("the banner dialog shows once a day", shown(again, ActiveDialog.class));
        feedPlays(again, "潮声");

        // The first back press only shows the toast; the second one finishes the activity.
        again.onBackPressed();
        assertEquals("再按一次退出海豚", AppDriver.toastText());
        assertFalse(again.isFinishing());
        again.onBackPressed();
        assertTrue(again.isFinishing());
        left.pause().stop().destroy(); // gone, as on a phone; the process stays

        // the server's lead_tab 4: a later launch (the splash, past its stored ad) opens the main screen on 我的, the user's name shown
        AppTestRunner.BACKEND.store.serverConfig.put("lead_tab", 4);
        // The first launch's started screen is only consumed, not opened; the second launch is
        // followed to the ad screen, whose image must load before 跳过 can be tapped.
        AppDriver.launch();
        AppDriver.nextStarted(10_000);
        AppDriver.launch();
        Activity ad = AppDriver.follow(10_000);
        AppDriver.await(() -> ((ImageView) ad.findViewById(com.xm98.common.R.id.launch_ad_iv_image)).getDrawable() != null, 10_000);
        AppDriver.tap(ad.findViewById(com.xm98.common.R.id.launch_ad_tv_jump));
        MainActivity mine = (MainActivity) AppDriver.follow(10_000);
        AppDriver.await(() -> mine.findViewById(com.xm98.mine.R.id.user_tv_mine_name) != null
                && "海豚".contentEquals(((TextView) mine.findViewById(com.xm98.mine.R.id.user_tv_mine_name)).getText()), 5_000);
        // Tab 4 comes from the lead_tab the server now returns; feedPlays still reaches 声潮 from
        // there by tapping tab 0.
        assertEquals(4, mine.currentTab());
        feedPlays(mine, "潮声");
    }

    /**
     * D2: a main screen rebuilt as Android rebuilds it for a configuration change (dark mode, font size): 声潮's filter,
     * 只听女生, lists the girls' works on the shown 推荐, and a double tap on 声潮 shows a work stored after the rebuild.
     */
    @Test
    public void rebuiltMainScreenFiltersAndRefreshesTheFeed() throws InterruptedException {
        Store store = AppTestRunner.BACKEND.store;
        String me = Store.id(AppDriver.login("13800000004", "海豚"));
        // The second user, given gender 2, owns 女生的歌, the only work the girls' filter should keep;
        // the expected lists put the later-stored work first.
        Map<String, Object> girl = store.newUser("13800000005");
        girl.put("gender", 2);
        store.addWork(me, "", "男生的歌");
        store.addWork(Store.id(girl), "", "女生的歌");
        Navigator.getInstance().getMainRouter().openHome(0);
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class, AppDriver.nextStarted(5_000)).setup();
        AppDriver.await(() -> "[女生的歌, 男生的歌]".equals(listed(screen.get())), 10_000);

        // recreate swaps the instance inside the same controller, so later checks use screen.get()
        // rather than the old reference.
        screen.recreate();
        MainActivity rebuilt = screen.get();
        AppDriver.await(() -> listed(rebuilt) != null, 10_000);
        AppDriver.tap(rebuilt.findViewById(com.xm98.home.R.id.home_iv_category));
        // The category icon opens the filter dialog, taken here as the latest dialog Robolectric
        // recorded.
        AppDriver.tap(ShadowDialog.getLatestDialog().findViewById(com.xm98.home.R.id.home_rb_works_filter_see_girl));
        AppDriver.await(() -> "[女生的歌]".equals(listed(rebuilt)), 10_000);

        // Stored only after the filter is on, so 新歌 can show only if the double tap reloads the
        // feed from the backend.
        AppDriver.locked(() -> store.addWork(Store.id(girl), "", "新歌"));
        View home = ((MainTabLayout) rebuilt.findViewById(R.id.main_ctl_tab)).getTab(0);
        AppDriver.tap(home);
        // A real pause between the two taps on 声潮 that together make the double tap.
        Thread.sleep(200);
        AppDriver.tap(home);
        AppDriver.await(() -> "[新歌, 女生的歌]".equals(listed(rebuilt)), 10_000);
    }

    /** D3: a newer version opens the update dialog; "update" downloads through DownloadService, then installs. */
    @Test
    public void newerVersionDownloadsThroughDownloadServiceAndInstalls() {
        AppDriver.login("13800000003", "海豚");
        // Marking an update required with version 9.9.9 makes the backend offer a version newer
        // than the app's.
        AppTestRunner.BACKEND.store.version.put("update_required", true);
        AppTestRunner.BACKEND.store.version.put("version_number", "9.9.9");
        Application app = RuntimeEnvironment.getApplication();
        // a phone with its shared storage mounted, public folders under its root (Robolectric keeps them apart)
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Points the external storage root at the public directory's path and marks it mounted, so
        // both resolve to one tree.
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath());
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        MainActivity main = openHome(3);
        AppDriver.await(() -> shown(main, UpdateDialog.class) != null, 10_000);
        UpdateDialog update = shown(main, UpdateDialog.class);
        // The dialog shows the offered version with a V prefix.
        assertEquals("V9.9.9", ((TextView) update.getDialog().findViewById(com.xm98.common.R.id.user_tv_version_update_dialog_new_version)).getText().toString());
        AppDriver.tap(update.getDialog().findViewById(com.xm98.common.R.id.user_tv_version_update_dialog_update));

        // Robolectric records the started service instead of running it, so the test checks the
        // intent and then builds the service and delivers its start command (flags 0, start id 1)
        // itself.
        Intent download = shadowOf(app).getNextStartedService();
        assertEquals(DownloadService.class.getName(), download.getComponent().getClassName());
        String url = AppTestRunner.BACKEND.store.url("files/app.apk");
        assertEquals(url, download.getStringExtra("url"));
        Robolectric.buildService(DownloadService.class, download).create().startCommand(0, 1);
        DownloadManager manager = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        // Request 0 is the first download enqueued, and its URI must be the store's APK URL.
        assertEquals(url, shadowOf(shadowOf(manager).getRequest(0)).getUri().toString());

        // After the completion broadcast, the next started activity must carry the APK MIME type
        // and point at the downloaded app.apk.
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        Intent install = AppDriver.nextStarted(5_000);
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(install.getData().toString().endsWith("/app.apk"));
    }
}
