package com.xm98.home;

import static com.xm98.common.CommonJobsTest.drawn;
import static com.xm98.common.CommonJobsTest.readable;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.xm98.common.bean.CircleDetail;
import com.xm98.common.bean.CircleInfo;
import com.xm98.common.bean.User;
import com.xm98.common.bean.WorksEntity;
import com.xm98.common.router.RouterManager;
import com.xm98.dolphin.ui.activity.MainActivity;
import com.xm98.dolphin.ui.widget.MainTabLayout;
import com.xm98.home.bean.UserSearchInfo;
import com.xm98.home.comment.dialog.CommentDialog;
import com.xm98.home.comment.dialog.FilterDialog;
import com.xm98.home.comment.dialog.InputDialog;
import com.xm98.home.ui.activity.CategoryListActivity;
import com.xm98.home.ui.fragment.CircleWorksListFragment;
import com.xm98.home.ui.fragment.HomeFragment;
import com.xm98.home.ui.fragment.HomeWorksListFragment;
import com.xm98.home.ui.fragment.SingleWorksFragment;
import com.xm98.home.ui.fragment.UserWorksListFragment;
import com.xm98.home.ui.fragment.WorksBaseFragment;
import com.xm98.home.ui.fragment.WorksFocusedFragment;
import com.xm98.mine.ui.fragment.ProfileVoiceFragment;
import com.xm98.server.Store;
import com.xm98.testing.AppDriver;
import com.xm98.testing.AppTestRunner;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The works feed "声潮" on the home tab and the works, circle and comment screens it leads to. */
@RunWith(AppTestRunner.class)
public class HomeJobsTest {

    private final Store store = AppTestRunner.BACKEND.store;

    @Before
    public void noWorksYet() {
        store.records("circle").clear();
        // the works' voice (the store's one file), as the media player finds it
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(store.url("files/image.png")), new ShadowMediaPlayer.MediaInfo(10_000, 0));
    }

    @After
    public void releaseRouter() {
        AppDriver.releaseRouter();
    }

    private Map<String, Object> author(String phone, String nick) {
        Map<String, Object> user = store.newUser(phone);
        user.put("nick_name", nick);
        user.put("gender", 2);
        return user;
    }

    /** A page of the home tab (推荐 or 关注) of the main screen. */
    private static <F extends HomeWorksListFragment> F page(FragmentActivity main, Class<F> type) {
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("main_tab_0");
        for (Fragment f : home.getChildFragmentManager().getFragments()) if (f.getClass() == type) return type.cast(f);
        throw new AssertionError("no " + type.getSimpleName() + " on the home tab");
    }

    /** The recommended feed on the home tab (tab 0) of the main screen, once its first page is shown. */
    private HomeWorksListFragment openFeed(int works) {
        FragmentActivity main = (FragmentActivity) AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        HomeWorksListFragment feed = page(main, HomeWorksListFragment.class);
        AppDriver.await(() -> feed.getWorksAdapter().getData().size() == works, 10_000);
        settle(feed.requireView());
        return feed;
    }

    /** The item view at the position, once the list has laid it out. */
    private static View row(RecyclerView list, int position) {
        AppDriver.await(() -> list.findViewHolderForAdapterPosition(position) != null && !list.isLayoutRequested(), 5_000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps a view inside the list item at the position (the item itself for View.NO_ID), as a finger does. */
    private static void tap(RecyclerView list, int position, int viewId) {
        View item = row(list, position);
        AppDriver.tap(viewId == View.NO_ID ? item : item.findViewById(viewId));
    }

    private static RecyclerView works(Fragment page) {
        return page.requireView().findViewById(R.id.main_rv_home_works);
    }

    private static void tap(Fragment page, int position, int viewId) {
        tap(works(page), position, viewId);
    }

    /** A finger put down on the view at a point (fractions of its shown width and height), moved to another and lifted there; at one point, a tap. */
    public static void drag(View view, float fromX, float fromY, float toX, float toY) {
        android.graphics.Rect shown = new android.graphics.Rect();
        assertTrue(view.isShown() && view.getGlobalVisibleRect(shown));
        long start = android.os.SystemClock.uptimeMillis();
        for (int step = 0; step <= 10; step++) {
            int action = step == 0 ? MotionEvent.ACTION_DOWN : step == 10 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            float f = step / 10f;
            MotionEvent touch = MotionEvent.obtain(start, start + step * 10, action, shown.left + shown.width() * (fromX + (toX - fromX) * f),
                    shown.top + shown.height() * (fromY + (toY - fromY) * f), 0);
            view.getRootView().dispatchTouchEvent(touch);
            touch.recycle();
        }
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Waits, the clock running, until every refresh header on the screen has gone back (touches reach the lists again). */
    private static void settle(View screen) {
        AppDriver.awaitClock(() -> refreshing(screen.getRootView()) == null);
    }

    private static SmartRefreshLayout refreshing(View view) {
        if (view instanceof SmartRefreshLayout && ((SmartRefreshLayout) view).getState() != RefreshState.None) return (SmartRefreshLayout) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                SmartRefreshLayout busy = refreshing(((android.view.ViewGroup) view).getChildAt(i));
                if (busy != null) return busy;
            }
        }
        return null;
    }

    /** The shown page's work sounds, its row without ▶; a tap on it pauses it (▶ shown), a tap on ▶ plays it again (▶ gone). */
    private static void pauseAndPlay(WorksBaseFragment<?, ?, ?> page) {
        WorksEntity work = page.getCurrentWorks();
        int at = page.getPagerHelper().getCurrentPosition();
        java.util.function.BooleanSupplier playShown = () -> row(works(page), at).findViewById(R.id.home_iv_bg_works_item_play).isShown();
        AppDriver.awaitClock(() -> page.getPlayer().isPlaying(work) && !playShown.getAsBoolean());
        AppDriver.tap(row(works(page), at).findViewById(R.id.home_works_item_center_view));
        AppDriver.await(() -> !page.getPlayer().isPlaying(work) && playShown.getAsBoolean(), 5_000);
        AppDriver.tap(row(works(page), at).findViewById(R.id.home_iv_bg_works_item_play));
        AppDriver.awaitClock(() -> page.getPlayer().isPlaying(work) && !playShown.getAsBoolean());
    }

    /** The work's page reads on its picture, once drawn: the author's name, the title and the 赞, 评论 and 分享 controls' words and counts. */
    private static void assertReadable(View page) {
        AppDriver.await(() -> ((ImageView) page.findViewById(R.id.home_works_item_bg)).getDrawable() != null, 5_000);
        ViewGroup like = page.findViewById(R.id.home_tv_category_item_like), comment = page.findViewById(R.id.home_works_item_comment);
        for (TextView text : new TextView[]{page.findViewById(R.id.common_head_user_name), page.findViewById(R.id.home_iv_works_item_content_title),
                (TextView) like.getChildAt(1), (TextView) like.getChildAt(2), (TextView) comment.getChildAt(1), (TextView) comment.getChildAt(2),
                (TextView) ((ViewGroup) page.findViewById(R.id.home_works_item_share)).getChildAt(2)}) {
            assertTrue(text.getText() + " unreadable", readable(text));
        }
    }

    /** The list's row at the position, once shown with its picture (the view of the id) drawn. */
    private static View drawnRow(RecyclerView list, int position, int picture) {
        RecyclerView.ViewHolder[] at = new RecyclerView.ViewHolder[1];
        AppDriver.await(() -> !list.isLayoutRequested() && (at[0] = list.findViewHolderForAdapterPosition(position)) != null && at[0].itemView.isShown()
                && ((ImageView) at[0].itemView.findViewById(picture)).getDrawable() != null, 5_000);
        return at[0].itemView;
    }

    /** A works grid's cell reads on its picture: the work's tag (唱歌) and its ♥ count, or (my own work) its status. */
    private static void assertCellReadable(RecyclerView grid, int position) {
        View cell = drawnRow(grid, position, R.id.home_iv_category_item_bg);
        for (TextView text : new TextView[]{cell.findViewById(R.id.home_tv_category_item_type), foot(cell)}) {
            assertTrue(text.getText() + " unreadable", readable(text));
        }
    }

    /** The text at a works grid cell's foot: ♥'s count, else (my own work) its status (审核中, the plays, 审核未通过). */
    private static TextView foot(View cell) {
        View like = cell.findViewById(R.id.home_tv_category_item_like);
        return like.isShown() ? (TextView) ((ViewGroup) like).getChildAt(1) : cell.findViewById(R.id.home_tv_category_item_status);
    }

    /** What a works grid's cell shows at its foot: ♥ and its count, else the status. */
    private static String cellFoot(RecyclerView grid, int position) {
        TextView foot = foot(AppDriver.shownRow(grid, position));
        return (foot.getId() == R.id.home_tv_category_item_status ? "" : "♥") + foot.getText();
    }

    /** The profile's 作品 grid of the user, once it lists that many works. */
    private static ProfileVoiceFragment profileWorks(String userId, int works) {
        RouterManager.getInstance().getProfileNavigator().openUserHome(userId, 1, "测试");
        FragmentActivity profile = (FragmentActivity) AppDriver.follow(5_000);
        ProfileVoiceFragment[] shown = new ProfileVoiceFragment[1];
        AppDriver.await(() -> (shown[0] = (ProfileVoiceFragment) profile.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ProfileVoiceFragment && f.isResumed()).findFirst().orElse(null)) != null
                && shown[0].getMAdapter().getData().size() == works, 5_000);
        return shown[0];
    }

    /** The back arrow (the page's, else the screen's) shows on the picture of the work at the position: its middle and the picture just beside it differ in brightness by 3:1 at least. */
    private static void assertArrowShows(RecyclerView works, int position, int arrowId) {
        View page = drawnRow(works, position, R.id.home_works_item_bg), arrow = page.findViewById(arrowId) != null ? page.findViewById(arrowId) : page.getRootView().findViewById(arrowId);
        double ink = android.graphics.Color.luminance(drawn(arrow, .5f, .5f)) + .05, behind = android.graphics.Color.luminance(drawn(arrow, -.1f, .5f)) + .05;
        assertTrue(ink + " on " + behind, Math.max(ink, behind) / Math.min(ink, behind) >= 3);
    }

    /** H1, H3: the feed lists the works newest first ("关注": followed authors' only), plays the shown page's first (switching pages plays the new one's; a sounding work shows no ▶, a tap pauses it, ▶ plays it), likes it and follows its author; the filter hears girls only. */
    @Test
    public void feedListsPlaysLikesAndFollows() throws InterruptedException {
        Map<String, Object> me = AppDriver.login("13800000001", "听众");
        String followed = Store.id(author("13800000003", "关注的歌手"));
        store.followsOf(Store.id(me)).add(followed);
        store.addWork(followed, "", "关注的人的歌");
        Map<String, Object> boy = author("13800000004", "男歌手");
        boy.put("gender", 1);
        store.addWork(Store.id(boy), "", "男生的歌");
        Map<String, Object> singer = author("13800000002", "歌手");
        // the first work on a light picture, the newest on the stand-in's dark one
        Map<String, Object> day = store.addWork(Store.id(singer), "1", "第一首");
        day.put("back_image", com.xm98.common.CommonJobsTest.whitePicture());
        day.put("content_title", "白天");
        Map<String, Object> night = store.addWork(Store.id(singer), "", "第二首");
        night.put("content_title", "夜里");
        String newest = (String) night.get("user_sound_nest_id");

        HomeWorksListFragment feed = openFeed(4);
        List<WorksEntity> works = feed.getWorksAdapter().getData();
        assertEquals("第二首", works.get(0).content_text);
        assertEquals("第一首", works.get(1).content_text);
        assertReadable(row(works(feed), 0));
        WorksFocusedFragment following = page(feed.requireActivity(), WorksFocusedFragment.class);
        AppDriver.await(() -> following.getWorksAdapter().getData().size() == 1, 5_000);
        assertEquals("关注的人的歌", following.getWorksAdapter().getData().get(0).content_text);
        AppDriver.await(() -> store.records("work_play").stream().anyMatch(p -> newest.equals(p.get("work_id"))), 5_000);
        // only the page shown plays: the hidden 关注 page, whichever answer came last, plays nothing
        assertSame(works.get(0), feed.getPlayer().getCurrentWorks());
        assertNull(following.getPlayer().getCurrentWorks());
        pauseAndPlay(feed);
        // 关注 (the right half of the tabs) pauses 推荐's work and plays its own; back on 推荐, 推荐's plays again
        View pages = feed.requireParentFragment().requireView().findViewById(R.id.home_stl_menu);
        drag(pages, .75f, .5f, .75f, .5f);
        AppDriver.await(() -> following.getPlayer().isPlaying(following.getWorksAdapter().getData().get(0)), 5_000);
        assertFalse(feed.getPlayer().isPlaying(works.get(0)));
        drag(pages, .25f, .5f, .25f, .5f);
        AppDriver.await(() -> feed.getPlayer().isPlaying(works.get(0)), 5_000);

        tap(feed, 0, R.id.home_tv_category_item_like);
        AppDriver.await(() -> works.get(0).liked, 5_000);
        AppDriver.locked(() -> assertTrue(store.records("circle_like").stream().anyMatch(l -> newest.equals(l.get("work_id")) && Store.id(me).equals(l.get("user_id")))));
        assertEquals(1, works.get(0).subscribed_amount);

        tap(feed, 0, R.id.home_tv_works_item_subscribe);
        AppDriver.await(() -> store.followsOf(Store.id(me)).contains(Store.id(singer)), 5_000);
        // after a refresh (a pull) the followed author's works show no follow button
        WorksEntity before = feed.getWorksAdapter().getData().get(0);
        ((SmartRefreshLayout) feed.requireView().findViewById(R.id.refreshLayout)).autoRefresh();
        AppDriver.awaitClock(() -> feed.getWorksAdapter().getData().get(0) != before);
        settle(feed.requireView());
        AppDriver.await(() -> !row(works(feed), 0).findViewById(R.id.home_tv_works_item_subscribe).isShown(), 5_000);

        // a boy with no saved filter hears all: the filter shows 全部, and 只听女生 leaves the girls' works
        AppDriver.tap(feed.requireParentFragment().requireView().findViewById(R.id.home_iv_category));
        Dialog filter = ShadowDialog.getLatestDialog();
        assertTrue(filter instanceof FilterDialog && filter.isShowing());
        assertTrue(((RadioButton) filter.findViewById(R.id.home_rb_works_filter_see_all)).isChecked());
        WorksEntity followedBefore = following.getWorksAdapter().getData().get(0);
        AppDriver.tap(filter.findViewById(R.id.home_rb_works_filter_see_girl));
        assertFalse(filter.isShowing());
        AppDriver.await(() -> feed.getWorksAdapter().getData().size() == 3, 5_000);
        assertTrue(feed.getWorksAdapter().getData().stream().noneMatch(w -> "男生的歌".equals(w.content_text)));
        // the hidden 关注 page's refresh leaves the shown page's work sounding
        AppDriver.await(() -> following.getWorksAdapter().getData().get(0) != followedBefore, 5_000);
        AppDriver.settle();
        assertTrue(feed.getPlayer().isPlaying(feed.getWorksAdapter().getData().get(0)));

        // on the second work, a second tap on 声潮 (a double tap on the selected tab) brings the feed back to its first work, the one playing
        settle(feed.requireView());
        drag(works(feed), .5f, .9f, .5f, .1f);
        AppDriver.awaitClock(() -> feed.getCurrentWorks() == feed.getWorksAdapter().getData().get(1) && works(feed).getScrollState() == RecyclerView.SCROLL_STATE_IDLE);
        WorksEntity second = feed.getCurrentWorks();
        assertReadable(row(works(feed), 1));
        pauseAndPlay(feed);
        View home = ((MainTabLayout) feed.requireActivity().findViewById(com.xm98.dolphin.R.id.main_ctl_tab)).getTab(0);
        AppDriver.tap(home);
        Thread.sleep(200);
        AppDriver.tap(home);
        AppDriver.await(() -> feed.getWorksAdapter().getData().get(1) != second, 5_000);
        settle(feed.requireView());
        AppDriver.await(() -> !works(feed).isLayoutRequested(), 5_000);
        assertEquals(0, ((LinearLayoutManager) works(feed).getLayoutManager()).findFirstCompletelyVisibleItemPosition());
        assertSame(feed.getWorksAdapter().getData().get(0), feed.getPlayer().getCurrentWorks());
    }

    /** The comments of a work, the latest shown (the input sheet may already be over them). */
    private static CommentDialog commentsDialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) if (shown.get(i) instanceof CommentDialog) return (CommentDialog) shown.get(i);
        throw new AssertionError("no comments shown");
    }

    /** The InputDialog over the comments, once shown. */
    private static InputDialog inputSheet() {
        AppDriver.await(() -> ShadowDialog.getLatestDialog() instanceof InputDialog && ShadowDialog.getLatestDialog().isShowing(), 5_000);
        return (InputDialog) ShadowDialog.getLatestDialog();
    }

    /** Types the text into the shown input sheet and taps its send. */
    private static void sendFromSheet(String text) {
        InputDialog sheet = inputSheet();
        ((EditText) sheet.findViewById(R.id.home_comment_input_dialog_content)).setText(text);
        AppDriver.tap(sheet.findViewById(R.id.home_tv_comment_input_send));
    }

    /** H4: the comment button opens the work's comments; an empty comment is refused, a comment is posted, replied to, and a reply answered; the count is the work's. */
    @Test
    public void commentOnWork() {
        AppDriver.login("13800000011", "评论者");
        String work = (String) store.addWork(Store.id(author("13800000012", "作者")), "", "一首歌").get("user_sound_nest_id");
        HomeWorksListFragment feed = openFeed(1);

        tap(feed, 0, R.id.home_works_item_comment);
        CommentDialog comments = commentsDialog();
        View screen = comments.getWindow().getDecorView();
        // the comments have loaded: with none yet, the input sheet opens; the user taps beside it, then send
        AppDriver.tap(inputSheet().findViewById(com.google.android.material.R.id.touch_outside));
        AppDriver.tap(comments.findViewById(R.id.home_tv_comment_input_send));
        assertEquals("发送内容不能为空", AppDriver.toastText());
        AppDriver.locked(() -> assertTrue(store.records("comment:" + work).isEmpty()));

        AppDriver.tap(comments.findViewById(R.id.home_et_comment_input));
        sendFromSheet("好听");
        AppDriver.await(() -> AppDriver.screenText(screen).contains("1 条评论"), 5_000);
        AppDriver.locked(() -> assertEquals("好听", store.records("comment:" + work).get(0).get("content")));
        assertEquals(1, feed.getWorksAdapter().getData().get(0).getCommentCnt());

        RecyclerView list = comments.findViewById(R.id.home_rv_comment_dialog);
        tap(list, 0, View.NO_ID);
        sendFromSheet("谢谢");
        AppDriver.await(() -> AppDriver.screenText(screen).contains("2 条评论"), 5_000);
        tap(list, 1, View.NO_ID);
        sendFromSheet("不客气");
        AppDriver.await(() -> AppDriver.screenText(screen).contains("3 条评论"), 5_000);
        AppDriver.locked(() -> assertEquals(2, ((List<?>) store.records("comment:" + work).get(0).get("replies")).size()));

        // opened again, the comments count all three
        AppDriver.tap(comments.findViewById(R.id.home_iv_comment_dialog_close));
        tap(feed, 0, R.id.home_works_item_comment);
        View again = commentsDialog().getWindow().getDecorView();
        AppDriver.await(() -> AppDriver.screenText(again).contains("不客气"), 5_000);
        assertTrue(AppDriver.screenText(again).contains("3 条评论"));
    }

    /** Taps "更多" on the current work and picks an item of the sheet it opens. */
    private static void pickFromMoreSheet(UserWorksListFragment works, String item) {
        tap(works, works.getPagerHelper().getCurrentPosition(), R.id.home_works_item_share);
        RecyclerView items = ShadowDialog.getLatestDialog().findViewById(R.id.common_rv_share);
        AppDriver.await(() -> items.getChildCount() > 0, 5_000);
        AppDriver.tap(AppDriver.viewWithText(items, item));
    }

    /** H5, H3, U2: on my profile's works each shows its status (审核中, or its plays) where another's profile shows ♥; a tap opens my works at that work, where ▶ plays it; I make it private, then delete it, from its "更多" sheet. */
    @Test
    public void userWorksAndDeleteOwnWork() {
        Map<String, Object> me = AppDriver.login("13800000021", "作者");
        String work = (String) store.addWork(Store.id(me), "", "旧作").get("user_sound_nest_id");
        store.record("work_play", Store.bean("user_id", Store.id(author("13800000022", "听众")), "work_id", work, "status", "1", "scale", "0"));
        Map<String, Object> fresh = store.addWork(Store.id(me), "", "新作");
        fresh.put("back_image", com.xm98.common.CommonJobsTest.whitePicture()); // on a light picture, the old on the stand-in's dark one
        fresh.put("status", 0); // still in review
        String theirs = Store.id(author("13800000023", "别人"));
        store.addWork(theirs, "", "别人的歌");

        assertEquals("♥0", cellFoot(profileWorks(theirs, 1).getMRecyclerView(), 0));
        ProfileVoiceFragment voices = profileWorks(Store.id(me), 2);
        assertEquals(work, ((CircleDetail) voices.getMAdapter().getData().get(1)).user_sound_nest_id);
        assertCellReadable(voices.getMRecyclerView(), 0);
        assertCellReadable(voices.getMRecyclerView(), 1);
        assertEquals("审核中", cellFoot(voices.getMRecyclerView(), 0));
        assertEquals("1", cellFoot(voices.getMRecyclerView(), 1));
        tap(voices.getMRecyclerView(), 1, View.NO_ID);
        FragmentActivity page = (FragmentActivity) AppDriver.follow(5_000);
        UserWorksListFragment works = (UserWorksListFragment) page.getSupportFragmentManager().findFragmentById(R.id.fragment_content);
        AppDriver.await(() -> works.getWorksAdapter().getData().size() == 2, 5_000);
        AppDriver.await(() -> work.equals(works.getCurrentWorks().user_sound_nest_id), 5_000);
        settle(works.requireView());
        assertArrowShows(works(works), works.getPagerHelper().getCurrentPosition(), R.id.home_iv_works_item_top_back);
        // it opens quiet, ▶ shown; ▶ plays it
        tap(works, 1, R.id.home_iv_bg_works_item_play);
        pauseAndPlay(works);

        pickFromMoreSheet(works, "设为私密");
        AppDriver.await(() -> "已设为仅自己可见".equals(AppDriver.toastText()), 5_000);
        AppDriver.locked(() -> assertEquals(1, store.records("circle").get(0).get("open")));
        pickFromMoreSheet(works, "删除");
        AppDriver.await(page::isFinishing, 5_000);
        AppDriver.locked(() -> assertTrue(store.records("circle").stream().noneMatch(w -> work.equals(w.get("user_sound_nest_id")))));
    }

    /** C7: another user's work, from its share sheet: 举报 reports the work (the post report), 拉黑 blocks its author. */
    @Test
    public void reportAndBlockFromTheWorksSheet() {
        Map<String, Object> me = AppDriver.login("13800000081", "看客");
        String singer = Store.id(author("13800000082", "被举报的人"));
        String work = (String) store.addWork(singer, "", "一首歌").get("user_sound_nest_id");
        HomeWorksListFragment feed = openFeed(1);

        tap(feed, 0, R.id.home_works_item_share);
        RecyclerView items = ShadowDialog.getLatestDialog().findViewById(R.id.common_rv_share);
        AppDriver.await(() -> items.getChildCount() > 0, 5_000);
        AppDriver.tap(AppDriver.viewWithText(items, "举报"));
        Activity report = AppDriver.follow(5_000);
        AppDriver.tap(report.findViewById(R.id.user_tv_report_other));
        ((EditText) report.findViewById(R.id.user_et_report_report_desc)).setText("这个作品内容不合适，请处理");
        AppDriver.tap(report.findViewById(R.id.user_tv_report_submit));
        AppDriver.await(report::isFinishing, 5_000);
        Map<String, Object> filed = AppDriver.locked(() -> store.records("report_circle").get(0));
        AppDriver.locked(() -> assertEquals(work, filed.get("id")));
        AppDriver.locked(() -> assertEquals("这个作品内容不合适，请处理", filed.get("repoContent")));

        tap(feed, 0, R.id.home_works_item_share);
        RecyclerView again = ShadowDialog.getLatestDialog().findViewById(R.id.common_rv_share);
        AppDriver.await(() -> again.getChildCount() > 0, 5_000);
        AppDriver.tap(AppDriver.viewWithText(again, again.getContext().getString(com.xm98.common.R.string.black)));
        AppDriver.await(() -> "已加入黑名单".equals(AppDriver.toastText()), 5_000);
        AppDriver.locked(() -> assertTrue(store.blacklist(Store.id(me)).contains(singer)));
    }

    /** H9, H6, H7: my profile's 资料 page shows my circles; one opens the circle with its works, where I leave and join it and like a work, and a work opens the circle's works, playing it. */
    @Test
    public void circlesTheirWorksAndJoining() {
        Map<String, Object> me = AppDriver.login("13800000031", "圈友");
        store.circlesOf(Store.id(me)).add("1");
        String singer = Store.id(author("13800000032", "唱将"));
        String first = (String) store.addWork(singer, "1", "圈里的歌").get("user_sound_nest_id");
        Map<String, Object> light = store.addWork(singer, "1", "圈里的新歌"); // on a light picture, the first on the stand-in's dark one
        light.put("back_image", com.xm98.common.CommonJobsTest.whitePicture());
        String newest = (String) light.get("user_sound_nest_id");
        store.addWork(singer, "2", "别的圈");

        RouterManager.getInstance().getProfileNavigator().openUserHome(Store.id(me), 0, "测试");
        Activity profile = AppDriver.follow(5_000);
        RecyclerView[] circles = new RecyclerView[1];
        AppDriver.await(() -> (circles[0] = profile.findViewById(R.id.profile_rv_circle_info)) != null
                && circles[0].getAdapter() != null && circles[0].getAdapter().getItemCount() == 1, 5_000);
        RecyclerView mine = circles[0];
        assertEquals("唱歌", ((CircleInfo) ((BaseQuickAdapter<?, ?>) mine.getAdapter()).getData().get(0)).getName());

        tap(mine, 0, View.NO_ID);
        CategoryListActivity circle = (CategoryListActivity) AppDriver.follow(5_000);
        AppDriver.await(() -> circle.getMAdapter().getData().size() == 2, 5_000);
        settle(circle.getMRecyclerView());
        assertEquals("圈里的新歌", circle.getMAdapter().getData().get(0).content_text);
        assertCellReadable(circle.getMRecyclerView(), 0);
        assertCellReadable(circle.getMRecyclerView(), 1);
        TextView join = circle.findViewById(R.id.home_tv_category_subscription);
        // Each page's answer sets the header's join state: the rows are shown (which asks for the next page) and that answer awaited first.
        AppDriver.await(() -> !circle.getMAdapter().isLoading() && "已关注".contentEquals(join.getText()), 5_000);
        AppDriver.tap(join);
        AppDriver.await(() -> "关注圈子".contentEquals(join.getText()), 5_000);
        AppDriver.locked(() -> assertTrue(store.circlesOf(Store.id(me)).isEmpty()));
        AppDriver.tap(join);
        AppDriver.await(() -> "已关注".contentEquals(join.getText()), 5_000);
        AppDriver.locked(() -> assertTrue(store.circlesOf(Store.id(me)).contains("1")));

        // ♥ on a work of the grid likes it, and shows it liked
        View heart = ((ViewGroup) AppDriver.shownRow(circle.getMRecyclerView(), 0).findViewById(R.id.home_tv_category_item_like)).getChildAt(0);
        int unliked = drawn(heart, .5f, .5f);
        tap(circle.getMRecyclerView(), 0, R.id.home_tv_category_item_like);
        AppDriver.await(() -> circle.getMAdapter().getData().get(0).liked && drawn(heart, .5f, .5f) != unliked, 5_000);
        AppDriver.locked(() -> assertTrue(store.records("circle_like").stream().anyMatch(l -> newest.equals(l.get("work_id")) && Store.id(me).equals(l.get("user_id")))));

        tap(circle.getMRecyclerView(), 1, View.NO_ID);
        FragmentActivity page = (FragmentActivity) AppDriver.follow(5_000);
        CircleWorksListFragment works = (CircleWorksListFragment) page.getSupportFragmentManager().findFragmentById(R.id.fragment_content);
        AppDriver.await(() -> works.getWorksAdapter().getData().size() == 2, 5_000);
        assertEquals(first, works.getWorksAdapter().getData().get(1).user_sound_nest_id);
        // the list opens at the work tapped, and plays it
        AppDriver.awaitClock(() -> works.getCurrentWorks() != null && first.equals(works.getCurrentWorks().user_sound_nest_id)
                && works.getPlayer().isPlaying(works.getCurrentWorks()) && !works(works).isLayoutRequested());
        assertEquals(1, ((LinearLayoutManager) works(works).getLayoutManager()).findFirstCompletelyVisibleItemPosition());
        assertArrowShows(works(works), 1, R.id.home_iv_works_item_top_back);
        pauseAndPlay(works);
    }

    /** H4 (@): "@" in a work's comments lists the user's friends (mutual follows) to mention; the one picked is mentioned in the comment sent. */
    @Test
    public void atFriendsToMention() {
        Map<String, Object> me = AppDriver.login("13800000041", "我");
        String[] ids = new String[2];
        String[][] friendsToAdd = {{"13800000042", "小明"}, {"13800000043", "小亮"}};
        for (int i = 0; i < 2; i++) {
            String friend = ids[i] = Store.id(author(friendsToAdd[i][0], friendsToAdd[i][1]));
            store.followsOf(Store.id(me)).add(friend);
            store.followsOf(friend).add(Store.id(me));
        }
        store.followsOf(Store.id(me)).add(Store.id(author("13800000044", "小红"))); // followed, not following back
        String work = (String) store.addWork(Store.id(author("13800000045", "歌手")), "", "一首歌").get("user_sound_nest_id");
        HomeWorksListFragment feed = openFeed(1);
        tap(feed, 0, R.id.home_works_item_comment);
        CommentDialog comments = commentsDialog();
        InputDialog input = inputSheet(); // the comments have loaded: with none yet, the input sheet opens
        AppDriver.tap(input.findViewById(R.id.home_iv_comment_input_dialog_at));

        Intent toFriends = AppDriver.nextStarted(5_000);
        Activity friends = AppDriver.start(toFriends);
        RecyclerView friendRows = friends.findViewById(R.id.base_recycler_view);
        BaseQuickAdapter<?, ?> friendList = (BaseQuickAdapter<?, ?>) friendRows.getAdapter();
        AppDriver.await(() -> friendList.getData().size() == 2, 5_000);
        settle(friendRows);
        assertEquals("小明", ((User) friendList.getData().get(0)).getNickName());
        assertEquals("小亮", ((User) friendList.getData().get(1)).getNickName());

        tap(friendRows, 1, View.NO_ID);
        assertTrue(friends.isFinishing());
        shadowOf(feed.requireActivity()).receiveResult(toFriends, shadowOf(friends).getResultCode(), shadowOf(friends).getResultIntent());
        TextView commentInput = comments.findViewById(R.id.home_et_comment_input);
        assertTrue(commentInput.getText().toString().startsWith("@小亮"));
        AppDriver.tap(inputSheet().findViewById(R.id.home_tv_comment_input_send));
        AppDriver.await(() -> !store.records("comment:" + work).isEmpty(), 5_000);
        AppDriver.locked(() -> assertEquals(ids[1], store.records("comment:" + work).get(0).get("to_user_ids")));
        AppDriver.locked(() -> assertTrue(((String) store.records("comment:" + work).get(0).get("content")).startsWith("@小亮")));
    }

    /** H10: the "@" picker's search finds every user matching a word (an empty word searches nothing); the one picked goes back to the picker. */
    @Test
    public void atPickerSearchesAllUsers() {
        AppDriver.login("13800000071", "找人的人");
        author("13800000072", "海星一号");
        author("13800000073", "海星二号");
        author("13800000074", "章鱼");
        store.addWork(Store.id(author("13800000075", "歌手")), "", "一首歌");
        tap(openFeed(1), 0, R.id.home_works_item_comment);
        AppDriver.tap(inputSheet().findViewById(R.id.home_iv_comment_input_dialog_at));
        Activity picker = AppDriver.follow(5_000);
        AppDriver.tap(picker.findViewById(R.id.at_user_search_layout));
        Intent toSearch = AppDriver.nextStarted(5_000);
        Activity search = AppDriver.start(toSearch);
        EditText word = search.findViewById(com.xm98.common.R.id.common_et_search_key);
        RecyclerView list = search.findViewById(R.id.base_recycler_view);
        BaseQuickAdapter<?, ?> found = (BaseQuickAdapter<?, ?>) list.getAdapter();

        word.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppDriver.settle();
        assertTrue(found.getData().isEmpty());

        word.setText("海星");
        word.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppDriver.await(() -> found.getData().size() == 3, 5_000);
        assertEquals("所有用户", ((UserSearchInfo) found.getData().get(0)).getTitleName());
        assertEquals("海星一号", ((UserSearchInfo) found.getData().get(1)).getUser().getNickName());
        assertEquals("海星二号", ((UserSearchInfo) found.getData().get(2)).getUser().getNickName());

        tap(list, 2, View.NO_ID);
        assertTrue(search.isFinishing());
        shadowOf(picker).receiveResult(toSearch, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals("海星二号", shadowOf(picker).getResultIntent().<User>getParcelableExtra("user_bean").getNickName());
    }

    /** H8: publishing, the circle title opens every circle, marking those the user joined; the one picked is the work's circle. */
    @Test
    public void circleSelectListsAllCircles() {
        Map<String, Object> me = AppDriver.login("13800000051", "选圈人");
        store.circlesOf(Store.id(me)).add("2");
        // the publishing page as the preview opens it, with a take (the app hands its info on as JSON)
        ARouter.getInstance().build("/creation/publish").withString("creation_publish_info", "{\"path\":\"files/image.png\",\"typeId\":\"1\",\"contentTitle\":\"一首歌\"}").navigation();
        Activity publish = AppDriver.follow(5_000);
        AppDriver.tap(publish.findViewById(R.id.tv_circle_title_tips));
        Intent toSelect = AppDriver.nextStarted(5_000);
        Activity select = AppDriver.start(toSelect);
        RecyclerView rows = select.findViewById(R.id.home_rv_circle_select);
        BaseQuickAdapter<?, ?> list = (BaseQuickAdapter<?, ?>) rows.getAdapter();
        AppDriver.await(() -> list.getData().size() == 3, 5_000);
        StringBuilder shown = new StringBuilder();
        for (Object c : list.getData()) shown.append(((CircleInfo) c).getName()).append(((CircleInfo) c).isSubscribe() ? "+" : "").append(' ');
        assertEquals("唱歌 配音+ 树洞 ", shown.toString());
        assertTrue(row(rows, 1).findViewById(R.id.home_iv_circle_select_already_subscribe).isShown());

        tap(rows, 2, View.NO_ID);
        assertTrue(select.isFinishing());
        shadowOf(publish).receiveResult(toSelect, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        assertEquals("树洞", ((TextView) publish.findViewById(R.id.tv_circle_title)).getText().toString());
    }

    /** H2: a work opens alone by its id (a message, a notification); a shared link opens the feed at its work. */
    @Test
    public void singleWorkOpensById() {
        AppDriver.login("13800000061", "收到分享的人");
        store.addWork(Store.id(author("13800000062", "分享者")), "", "别的歌");
        String work = (String) store.addWork(Store.id(author("13800000063", "作者")), "", "分享的歌").get("user_sound_nest_id");
        store.addWork(Store.id(author("13800000064", "新人")), "", "最新的歌");

        RouterManager.getInstance().getWorksNavigator().openSingleWorks(work, "", "", "消息");
        FragmentActivity page = (FragmentActivity) AppDriver.follow(5_000);
        SingleWorksFragment single = (SingleWorksFragment) page.getSupportFragmentManager().findFragmentById(R.id.fragment_content);
        AppDriver.await(() -> single.getWorksAdapter().getData().size() == 1, 5_000);
        settle(single.requireView());
        assertEquals("分享的歌", single.getWorksAdapter().getData().get(0).content_text);
        assertArrowShows(works(single), 0, R.id.home_iv_works_single_item_top_back);
        AppDriver.tap(page.findViewById(R.id.home_iv_works_single_item_top_back));
        assertTrue(page.isFinishing());

        // the link of a shared work (a web page's openSoundList) opens the main screen's feed at that work
        RouterManager.getInstance().getChatNavigator().openSoundList(0, 0, work);
        FragmentActivity main = (FragmentActivity) AppDriver.follow(5_000);
        HomeWorksListFragment feed = page(main, HomeWorksListFragment.class);
        AppDriver.await(() -> feed.getWorksAdapter().getData().size() == 3, 5_000);
        assertEquals(work, feed.getWorksAdapter().getData().get(0).user_sound_nest_id);
        assertEquals(work, feed.getCurrentWorks().user_sound_nest_id);
    }
}
