/*
 * Exercises the common module's media screens under Robolectric by opening each one through
 * RouterManager, as the app does, and following the activities it starts with AppDriver. Every
 * test logs in a new user, sets up data in the shared STORE from CommonJobsTest, drives taps and
 * results, then checks views, toasts or the store's records. Photos answers the album's MediaStore
 * queries from two static lists that a test fills before registering it. Results between screens
 * are passed by hand with receiveResult, using startedForResult to catch each request.
 * releaseRouter runs after every test.
 */
package com.xm98.common;

import static com.xm98.common.CommonJobsTest.STORE;
import static com.xm98.common.CommonJobsTest.id;
import static com.xm98.common.CommonJobsTest.shows;
import static com.xm98.common.CommonJobsTest.toast;
import static com.xm98.common.CommonJobsTest.user;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.xm98.common.bean.Image;
import com.xm98.common.router.RouterManager;
import com.xm98.common.ui.PickTabLayout;
import com.xm98.common.ui.view.AddImageView;
import com.xm98.server.Store;
import com.xm98.testing.AppDriver;
import com.xm98.testing.AppTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowVideoView;

/** Pictures, video, koi, upload and the album of the common module, opened as the app opens them. */
@RunWith(AppTestRunner.class)
public class CommonMediaJobsTest {

    /** The device's picture library as the album reads it: its photos, then its videos, each newer than the one before. */
    public static class Photos extends ContentProvider {
        /**
         * Absolute image paths handed back for any URI containing "images", in list order; static
         * so a test can fill it before the provider exists, and cleared by the test because it
         * outlives a single test.
         */
        static final List<String> PATHS = new ArrayList<>();
        /**
         * Absolute paths handed back for any URI containing "video"; read on every query, so
         * entries added after the provider is registered still show up.
         */
        static final List<String> VIDEOS = new ArrayList<>();

        @Override
        public boolean onCreate() {
            // No setup is needed, since every row comes from the static lists at query time.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Only the DATA and DATE_ADDED columns are built, whatever projection, selection,
            // arguments or sort order the caller passes.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DATE_ADDED});
            // Photo i is dated 1000 + i, so a later entry counts as newer: PATHS [old.png,
            // new.png] gives 1000 and 1001. Matching is a substring test on the whole URI string.
            if (uri.toString().contains("images")) for (int i = 0; i < PATHS.size(); i++) cursor.addRow(new Object[]{PATHS.get(i), 1000L + i});
            // Videos are dated 2000 + i, above any photo while there are fewer than a thousand
            // photos; with two photos and one video the dates are 1000, 1001 and 2000. A URI
            // containing both substrings gets both sets of rows.
            if (uri.toString().contains("video")) for (int i = 0; i < VIDEOS.size(); i++) cursor.addRow(new Object[]{VIDEOS.get(i), 2000L + i});
            return cursor;
        }

        /**
         * The write-side methods change nothing: no type, no inserted URI, zero rows deleted or
         * updated.
         */
        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @After
    public void releaseRouter() {
        // Runs after every test, so each test starts with the router released by AppDriver.
        AppDriver.releaseRouter();
    }

    /** A picture file on the device. */
    private static String photo(String name) throws Exception {
        // Writes to the app's cache directory under the given name, overwriting any earlier file
        // of that name; the bytes are always the store's image.png, whatever the extension, so
        // clip.mp4 also holds picture bytes.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(file.toPath(), STORE.files.get("image.png"));
        // The absolute path is the form used both in the provider's DATA column and in the
        // picker's result list.
        return file.getAbsolutePath();
    }

    /** The image view draws the picture of the store's image.png (a black pixel, scaled as the view shows it). */
    private static boolean drawsPhoto(android.widget.ImageView image) {
        // Any other drawable, such as a placeholder that is not a BitmapDrawable, yields false, so
        // awaiting this waits until the real picture is drawn.
        return image.getDrawable() instanceof android.graphics.drawable.BitmapDrawable
                && ((android.graphics.drawable.BitmapDrawable) image.getDrawable()).getBitmap().getPixel(0, 0) == android.graphics.Color.BLACK;
    }

    private static ShadowActivity.IntentForResult startedForResult(Activity from) {
        // A one-element array lets the lambda keep the intent it found, since a lambda can only
        // capture effectively final locals.
        ShadowActivity.IntentForResult[] next = new ShadowActivity.IntentForResult[1];
        // getNextStartedActivityForResult removes the intent it returns, so each call to this
        // helper picks up the next request made by the activity.
        AppDriver.await(() -> (next[0] = shadowOf(from).getNextStartedActivityForResult()) != null, 5_000);
        return next[0];
    }

    private static Activity openReport(Map<String, Object> target) {
        // Camera and storage permissions are granted before opening, so permission checks on the
        // report screen's picker find them granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Opens the report for the target's id with a second argument of 1, then follow returns
        // the activity started within five seconds.
        RouterManager.getInstance().getWalletNavigator().openReport(id(target), 1);
        return AppDriver.follow(5_000);
    }

    /** C9: a user's profile header shows their video first, with a play button; a tap plays it; once buffered, a tap pauses it and shows the play button. */
    @Test
    public void profileVideoPlaysThenPauses() {
        AppDriver.login("13900000017", "看视频的人");
        Map<String, Object> star = user("有视频的人");
        // The picture is listed before the video, so it is the header's own ordering that puts the
        // video first.
        star.put("resources", new ArrayList<>(Arrays.asList(Store.bean("path", STORE.url("files/image.png"), "type", 1, "status", 2),
                Store.bean("path", STORE.url("files/two.mp4"), "type", 2, "status", 2))));
        RouterManager.getInstance().getProfileNavigator().openUserHome(id(star), 0, "搜索结果");
        Activity profile = AppDriver.follow(5_000);
        ViewPager header = profile.findViewById(com.xm98.mine.R.id.profile_uvp_header_photo);
        // Waits for exactly two pages and at least one laid-out child; a tap before then would
        // land on an empty pager.
        AppDriver.await(() -> header.getAdapter() != null && header.getAdapter().getCount() == 2 && header.getChildCount() > 0, 10_000);
        AppDriver.tap(header);
        Activity player = AppDriver.follow(5_000);
        VideoView view = player.findViewById(R.id.common_play_video);
        ShadowVideoView video = shadowOf(view);
        assertEquals(STORE.url("files/two.mp4"), video.getVideoPath());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());

        AppDriver.tap(view); // still buffering: no pause
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        // Takes the info listener the player screen set on the VideoView, read from its field by
        // reflection, so the test can send it the buffering-end event directly.
        android.media.MediaPlayer.OnInfoListener info = org.robolectric.util.ReflectionHelpers.getField(view, "mOnInfoListener");
        info.onInfo(null, 702, 0); // the player reports buffering ended
        AppDriver.tap(view);
        assertEquals(ShadowVideoView.PAUSE, video.getCurrentVideoState());
        // After the pause, the play icon must be visible again.
        assertTrue(player.findViewById(R.id.common_iv_play_video).isShown());
    }

    /** C8: two pictures open at the first; paging to the second and tapping download saves its bytes and says where. */
    @Test
    public void previewSecondImageAndSave() throws Exception {
        AppDriver.login("13900000015", "看图者");
        // Stores a copy of image.png's bytes under a second path, so the second page has its own
        // URL and known content.
        STORE.files.put("preview/two.png", STORE.files.get("image.png"));
        // Storage permissions are granted so that the download step can write the file.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ArrayList<Image> images = new ArrayList<>();
        for (String name : new String[]{"image.png", "preview/two.png"}) {
            Image image = new Image();
            image.setPath(STORE.url("files/" + name));
            images.add(image);
        }
        RouterManager.getInstance().getMediaNavigator().previewImages(images, 0);
        Activity preview = AppDriver.follow(5_000);
        assertTrue(shows(preview, "1/2"));
        // findViewById returns the first matching image view in the pager, so this waits on the
        // first page's picture before paging.
        AppDriver.await(() -> drawsPhoto(preview.findViewById(R.id.base_view_pager_iv_image)), 10_000);
        ((ViewPager) preview.findViewById(R.id.preview_image_vp_content)).setCurrentItem(1);
        // The counter is 1-based: item index 1 shows as "2/2".
        assertTrue(shows(preview, "2/2"));
        AppDriver.tap(preview.findViewById(R.id.preview_image_iv_download));
        AppDriver.await(() -> toast() != null && toast().startsWith("图片已保存到"), 10_000);
        // The toast is the prefix, a space, then the path; cutting off the seven characters of
        // "图片已保存到 " leaves the absolute path.
        File saved = new File(toast().substring("图片已保存到 ".length()));
        // The saved file takes the last segment of the picture's URL, so it is two.png and not
        // image.png.
        assertEquals("two.png", saved.getName());
        // The store's bytes are read through AppDriver.locked, then compared with what landed on
        // disk.
        assertArrayEquals(AppDriver.locked(() -> STORE.files.get("image.png")), Files.readAllBytes(saved.toPath()));
    }

    /** C10: my koi pond lists the two users who gave me koi; giving one back reaches the store and the row updates; "我帮过谁" says whom I gave koi. */
    @Test
    public void koiPondGiveBack() {
        Map<String, Object> me = AppDriver.login("13900000016", "锦鲤主");
        Map<String, Object> first = user("送鱼甲");
        Map<String, Object> second = user("送鱼乙");
        STORE.giveFish(id(first), id(me));
        STORE.giveFish(id(second), id(me));
        STORE.giveFish(id(me), id(user("收鱼丙")));
        RouterManager.getInstance().getProfileNavigator().openKoiPond(id(me));
        FragmentActivity pond = (FragmentActivity) AppDriver.follow(5_000);
        assertTrue(shows(pond, "我的锦鲤池"));
        PickTabLayout tabs = pond.findViewById(R.id.profile_tab_koi_pond);
        assertTrue(tabs.isShown() && tabs.getWidth() > 0);
        assertEquals("谁帮过我", tabs.getMAdapter().getPageTitle(0));
        assertEquals("我帮过谁", tabs.getMAdapter().getPageTitle(1));
        // "android:switcher:<pager id>:<position>" is the tag FragmentPagerAdapter gives its
        // pages, so this finds the page at position 0.
        Fragment received = pond.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.profile_vp_koi_pond + ":0");
        RecyclerView list = received.requireView().findViewById(R.id.base_recycler_view);
        assertFalse(received.requireView().findViewById(R.id.toolbar).isShown()); // no second toolbar under the tabs
        com.xm98.core.base.BaseAdapter<?> rows = (com.xm98.core.base.BaseAdapter<?>) list.getAdapter();
        // Waits for two rows in the data and for the second row's holder to be laid out, so both
        // rows can be read below.
        AppDriver.await(() -> rows.getData().size() == 2 && list.findViewHolderForAdapterPosition(1) != null, 10_000);
        // Row 0 is second, who gave after first, so the list puts the newest giver on top.
        View latest = list.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(AppDriver.screenText(latest).contains("送鱼乙"));
        assertEquals("送了我1条锦鲤", ((TextView) latest.findViewById(R.id.profile_tv_koi_history_count)).getText().toString());
        assertTrue(AppDriver.screenText(list.findViewHolderForAdapterPosition(1).itemView).contains("送鱼甲"));
        // Tapping send on row 0 gives a fish back to second.
        AppDriver.tap(latest.findViewById(R.id.profile_iv_koi_history_send));
        AppDriver.await(() -> "赠送成功".equals(toast()), 10_000);
        // The store's private fish map is read by reflection; it is keyed by recipient id, and
        // each gift in the list records its giver under "from", so second's first entry must come
        // from me.
        Map<String, List<Map<String, Object>>> fish = org.robolectric.util.ReflectionHelpers.getField(STORE, "fish");
        assertEquals(id(me), fish.get(id(second)).get(0).get("from"));
        // reloaded: today's koi for that user is spent
        AppDriver.await(() -> list.findViewHolderForAdapterPosition(0) != null
                && !list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.profile_iv_koi_history_send).isEnabled(), 10_000);

        ((ViewPager) pond.findViewById(R.id.profile_vp_koi_pond)).setCurrentItem(1); // a swipe to "我帮过谁"
        Fragment gave = pond.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.profile_vp_koi_pond + ":1");
        RecyclerView gaveList = gave.requireView().findViewById(R.id.base_recycler_view);
        AppDriver.await(() -> gaveList.findViewHolderForAdapterPosition(0) != null
                && AppDriver.screenText(gaveList.findViewHolderForAdapterPosition(0).itemView).contains("收鱼丙"), 10_000);
        // The given side words its count as "送了Ta…", unlike the received side's "送了我…".
        assertEquals("送了Ta1条锦鲤", ((TextView) gaveList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.profile_tv_koi_history_count)).getText().toString());
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        return out;
    }

    /** C13: two report screenshots are uploaded to the backend's upload endpoint with its tokens; the report keeps their keys. */
    @Test
    public void reportScreenshotsAreUploaded() throws Exception {
        AppDriver.login("13900000013", "截图者");
        Activity report = openReport(user("骗子"));
        AppDriver.tap(report.findViewById(R.id.add_image_view_iv_add));
        // Instead of running the album, the test answers the picker's request with two paths under
        // "key_picture_arraylist".
        ShadowActivity.IntentForResult album = startedForResult(report);
        shadowOf(report).receiveResult(album.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("key_picture_arraylist", new ArrayList<>(Arrays.asList(photo("a.png"), photo("b.png")))));
        AppDriver.tap(report.findViewById(R.id.user_tv_report_fraud));
        ((EditText) report.findViewById(R.id.user_et_report_report_desc)).setText("冒充客服骗我充值，有截图");
        AppDriver.tap(report.findViewById(R.id.user_tv_report_submit));
        // The report screen finishing is what marks a successful submit; uploads are given up to
        // fifteen seconds.
        AppDriver.await(report::isFinishing, 15_000);

        // Reads the newest report_user record, whose images field is a comma-joined list of keys;
        // "k1,k2" splits into two keys, one per screenshot.
        String[] keys = AppDriver.locked(() -> ((String) STORE.records("report_user").get(STORE.records("report_user").size() - 1).get("images")).split(","));
        assertEquals(2, keys.length);
        // Every stored key must hold image.png's bytes, because photo wrote both screenshots from
        // them.
        AppDriver.locked(() -> { for (String key : keys) assertArrayEquals(STORE.files.get("image.png"), STORE.files.get(key)); });
    }

    /** C13: a report's screenshot the upload server turns down: the user is told the upload failed, no loading stays and the report screen stays open. */
    @Test
    public void reportScreenshotUploadFails() throws Exception {
        AppDriver.login("13900000018", "上传失败者");
        Activity report = openReport(user("骗子二"));
        AppDriver.tap(report.findViewById(R.id.add_image_view_iv_add));
        shadowOf(report).receiveResult(startedForResult(report).intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("key_picture_arraylist", new ArrayList<>(Arrays.asList(photo("c.png")))));
        AppDriver.tap(report.findViewById(R.id.user_tv_report_fraud));
        // Only while the lambda runs does AppDriver make POST /upload fail with the given message,
        // so the submit inside meets the failure.
        AppDriver.whileRouteFails("POST", "/upload", "存储暂不可用", () -> {
            AppDriver.tap(report.findViewById(R.id.user_tv_report_submit));
            AppDriver.await(() -> "上传文件失败".equals(toast()), 15_000);
        });
        assertFalse(report.isFinishing());
        android.widget.ProgressBar loading = AppDriver.viewOfType(report.findViewById(android.R.id.content), android.widget.ProgressBar.class);
        // Either no ProgressBar is left in the content view or the one found is hidden.
        assertTrue(loading == null || !loading.isShown());
    }

    /**
     * J1: the album lists the device's photos (camera first); two picked return to the report screen; the camera cell opens the camera.
     * From the profile editor, the avatar's album crops the photo picked (the cropped file comes back) and the video's album
     * answers with the video, which goes to the video slot, not the photo wall.
     */
    @Test
    public void albumPicksTwoPhotos() throws Exception {
        AppDriver.login("13900000014", "相册用户");
        // The lists are static and keep entries from earlier tests, so they are emptied first.
        Photos.PATHS.clear();
        Photos.VIDEOS.clear();
        // old.png is dated 1000 and new.png 1001, so new.png is the newer photo.
        Photos.PATHS.addAll(Arrays.asList(photo("old.png"), photo("new.png")));
        // Registered under MediaStore.AUTHORITY, the album's MediaStore queries reach Photos.
        Robolectric.buildContentProvider(Photos.class).create(MediaStore.AUTHORITY);
        Activity report = openReport(user("被举报者"));
        AppDriver.tap(report.findViewById(R.id.add_image_view_iv_add));
        ShadowActivity.IntentForResult request = startedForResult(report);
        assertEquals(4096, request.requestCode);
        Activity album = AppDriver.start(request.intent);
        RecyclerView grid = findGrid(album.getWindow().getDecorView());
        // Three cells: the camera cell plus the two photos.
        assertEquals(3, grid.getAdapter().getItemCount());
        // Cell 1's first child is its image view; the picture loads asynchronously, hence the
        // wait.
        AppDriver.await(() -> drawsPhoto((android.widget.ImageView) ((ViewGroup) grid.getChildAt(1)).getChildAt(0)), 5_000); // the photo is in its cell
        AppDriver.tap(grid.getChildAt(0)); // the camera cell opens the camera screen
        // The camera cell starts its screen for a result; only the class name is checked.
        assertEquals("com.jalvilix.TakingPictureActivity", startedForResult(album).intent.getComponent().getClassName());
        AppDriver.tap(grid.getChildAt(1));
        AppDriver.tap(grid.getChildAt(2));
        AppDriver.tap(AppDriver.viewWithText(album.getWindow().getDecorView(), "完成(2/3)"));
        assertTrue(album.isFinishing());
        Intent picked = shadowOf(album).getResultIntent();
        // Tapping cell 1 and then cell 2 gives [new.png, old.png], so cells run newest first (1001
        // before 1000) and picks keep tap order.
        assertEquals(Arrays.asList(Photos.PATHS.get(1), Photos.PATHS.get(0)), picked.getStringArrayListExtra("key_picture_arraylist"));
        shadowOf(report).receiveResult(request.intent, Activity.RESULT_OK, picked);
        // The report's image picker holds both returned paths.
        assertEquals(2, ((AddImageView) report.findViewById(R.id.user_addimg_report_picture)).getDataPath().size());

        RouterManager.getInstance().getProfileNavigator().openEditProfile(null);
        Activity editor = AppDriver.follow(5_000);
        AppDriver.tap(editor.findViewById(com.xm98.mine.R.id.user_iv_editprofile_avatar));
        ShadowActivity.IntentForResult avatar = startedForResult(editor);
        Activity cropAlbum = AppDriver.start(avatar.intent);
        RecyclerView cropGrid = findGrid(cropAlbum.getWindow().getDecorView());
        // The crop album's cells are laid out asynchronously, so the tap waits for cell 1, the
        // newest photo.
        AppDriver.await(() -> cropGrid.getChildAt(1) != null, 5_000); // its cells are laid out
        AppDriver.tap(cropGrid.getChildAt(1));
        // The crop album starts a crop screen for a result, and that screen starts a CROP intent
        // of its own; each answer is relayed back by hand.
        ShadowActivity.IntentForResult cropScreen = startedForResult(cropAlbum);
        Activity cropping = AppDriver.start(cropScreen.intent);
        ShadowActivity.IntentForResult crop = startedForResult(cropping);
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        shadowOf(cropping).receiveResult(crop.intent, Activity.RESULT_OK, new Intent()); // the crop app writes its output and answers
        // The crop screen's own result code and intent are forwarded to the album, as the platform
        // would pass them back.
        shadowOf(cropAlbum).receiveResult(cropScreen.intent, shadowOf(cropping).getResultCode(), shadowOf(cropping).getResultIntent());
        assertTrue(cropAlbum.isFinishing());
        String cropped = shadowOf(cropAlbum).getResultIntent().getStringArrayListExtra("key_picture_arraylist").get(0);
        // The returned path's file name must begin with "CROP_"; the path is the message shown on
        // failure.
        assertTrue(cropped, new File(cropped).getName().startsWith("CROP_"));

        // Added after registration; since query reads the list each time, the video album sees
        // clip.mp4, dated 2000 and newer than either photo.
        Photos.VIDEOS.add(photo("clip.mp4"));
        AppDriver.tap(editor.findViewById(com.xm98.mine.R.id.user_iv_editprofile_video));
        ShadowActivity.IntentForResult video = startedForResult(editor);
        Activity videoAlbum = AppDriver.start(video.intent);
        AppDriver.tap(findGrid(videoAlbum.getWindow().getDecorView()).getChildAt(1)); // the newest: the video
        Intent answer = shadowOf(videoAlbum).getResultIntent();
        // A video pick answers with a single path under "key_video_path" instead of the picture
        // list.
        assertEquals(Photos.VIDEOS.get(0), answer.getStringExtra("key_video_path"));
        shadowOf(editor).receiveResult(video.intent, Activity.RESULT_OK, answer);
        assertTrue(editor.findViewById(com.xm98.mine.R.id.user_iv_editprofile_edit_video).isShown());
        assertEquals(1, ((RecyclerView) editor.findViewById(com.xm98.mine.R.id.user_rcv_editprofile_imgs)).getAdapter().getItemCount()); // the photo wall keeps only its add cell
    }

    /** A web page's confirm() asks the page's own question in the app's dialog; "确定" answers the page yes. */
    @Test
    public void webPageConfirmAsksItsQuestion() {
        AppDriver.login("13900000091", "网页确认");
        String url = STORE.url("H5/activity.html");
        Activity web = CommonJobsTest.openWeb(url, null);
        // Waits until the page's last loaded URL is the activity page, so the chrome client
        // belongs to that page.
        AppDriver.await(() -> url.equals(CommonJobsTest.page(web).getLastLoadedUrl()), 5_000);
        android.webkit.JsResult[] answer = new android.webkit.JsResult[1];
        // The JsResult's receiver stores the finished result in answer[0] once the dialog confirms
        // or cancels it.
        android.webkit.JsResult result = new android.webkit.JsResult(done -> answer[0] = done);
        // The chrome client is called directly with no WebView, as if the page had called
        // confirm().
        CommonJobsTest.page(web).getWebChromeClient().onJsConfirm(null, url, "确定用100金币兑换吗？", result);
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("确定用100金币兑换吗？", ((TextView) dialog.findViewById(R.id.common_tv_common_dialog_content)).getText().toString());
        AppDriver.tap(dialog.findViewById(R.id.common_tv_common_dialog_right));
        // getResult is true only when the page's confirm was answered yes.
        assertTrue(answer[0] != null && answer[0].getResult());
    }

    /**
     * Depth-first search that returns the first RecyclerView met, counting the view itself, or
     * null if there is none; on a decor view this finds the album's grid only while it comes first
     * in tree order.
     */
    private static RecyclerView findGrid(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findGrid(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

}
