package com.xm98.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xm98.common.bean.CircleInfo;
import com.xm98.common.bean.User;
import com.xm98.common.bean.WorksEntity;
import com.xm98.common.router.RouterManager;
import com.xm98.dolphin.ui.activity.MainActivity;
import com.xm98.home.bean.UserSearchInfo;
import com.xm98.home.comment.dialog.CommentDialog;
import com.xm98.home.comment.dialog.InputDialog;
import com.xm98.home.ui.activity.CategoryListActivity;
import com.xm98.home.ui.activity.UserCircleListActivity;
import com.xm98.home.ui.fragment.CircleWorksListFragment;
import com.xm98.home.ui.fragment.HomeFragment;
import com.xm98.home.ui.fragment.HomeWorksListFragment;
import com.xm98.home.ui.fragment.SingleWorksFragment;
import com.xm98.home.ui.fragment.UserWorksListFragment;
import com.xm98.home.ui.fragment.WorksFocusedFragment;
import com.xm98.server.Store;
import com.xm98.testing.AppDriver;
import com.xm98.testing.AppTestRunner;

import java.time.Duration;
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

    /** The recommended feed on the home tab (tab 0) of the main screen, once its first page is shown. */
    private HomeWorksListFragment openFeed(int works) {
        FragmentActivity main = (FragmentActivity) AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("main_tab_0");
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            if (f.getClass() == HomeWorksListFragment.class) {
                HomeWorksListFragment feed = (HomeWorksListFragment) f;
                AppDriver.await(() -> feed.getWorksAdapter().getData().size() == works, 10_000);
                return feed;
            }
        }
        throw new AssertionError("no works feed on the home tab");
    }

    /** Taps a view inside the list item at the position (the item itself for View.NO_ID). */
    private static void tap(RecyclerView list, int position, int viewId) {
        AppDriver.await(() -> list.findViewHolderForAdapterPosition(position) != null, 5_000);
        View item = list.findViewHolderForAdapterPosition(position).itemView;
        assertTrue((viewId == View.NO_ID ? item : item.findViewById(viewId)).performClick());
    }

    /** Picks a list screen's item as its item click does (base_activity_recyclerview lays its list out at height 0 here). */
    private static void pick(BaseQuickAdapter<?, ?> adapter, int position) {
        adapter.getOnItemClickListener().onItemClick(adapter, null, position);
    }

    private static void tap(Fragment page, int position, int viewId) {
        tap((RecyclerView) page.requireView().findViewById(R.id.main_rv_home_works), position, viewId);
    }

    /** H1, H3: the feed lists the works newest first ("关注": followed authors' only), plays the first, likes it and follows its author. */
    @Test
    public void feedListsPlaysLikesAndFollows() {
        Map<String, Object> me = AppDriver.login("13800000001", "听众");
        String followed = Store.id(author("13800000003", "关注的歌手"));
        store.followsOf(Store.id(me)).add(followed);
        store.addWork(followed, "", "关注的人的歌");
        Map<String, Object> singer = author("13800000002", "歌手");
        store.addWork(Store.id(singer), "1", "第一首");
        String newest = (String) store.addWork(Store.id(singer), "", "第二首").get("user_sound_nest_id");

        HomeWorksListFragment feed = openFeed(3);
        List<WorksEntity> works = feed.getWorksAdapter().getData();
        assertEquals("第二首", works.get(0).content_text);
        assertEquals("第一首", works.get(1).content_text);
        WorksFocusedFragment following = (WorksFocusedFragment) feed.requireParentFragment().getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof WorksFocusedFragment).findFirst().get();
        AppDriver.await(() -> following.getWorksAdapter().getData().size() == 1, 5_000);
        assertEquals("关注的人的歌", following.getWorksAdapter().getData().get(0).content_text);
        AppDriver.await(() -> store.records("work_play").stream().anyMatch(p -> newest.equals(p.get("work_id"))), 5_000);

        tap(feed, 0, R.id.home_tv_category_item_like);
        AppDriver.await(() -> works.get(0).liked, 5_000);
        assertTrue(store.records("circle_like").stream().anyMatch(l -> newest.equals(l.get("work_id")) && Store.id(me).equals(l.get("user_id"))));
        assertEquals(1, works.get(0).subscribed_amount);

        tap(feed, 0, R.id.home_tv_works_item_subscribe);
        AppDriver.await(() -> store.followsOf(Store.id(me)).contains(Store.id(singer)), 5_000);
    }

    /** H4: the comment button opens the work's comments; an empty comment is refused, a comment is posted and listed. */
    @Test
    public void commentOnWork() throws Exception {
        AppDriver.login("13800000011", "评论者");
        String work = (String) store.addWork(Store.id(author("13800000012", "作者")), "", "一首歌").get("user_sound_nest_id");
        HomeWorksListFragment feed = openFeed(1);

        tap(feed, 0, R.id.home_works_item_comment);
        CommentDialog comments = (CommentDialog) ShadowDialog.getLatestDialog();
        TextView input = comments.findViewById(R.id.home_et_comment_input);
        AppDriver.await(() -> ShadowDialog.getLatestDialog() instanceof InputDialog, 5_000); // the comments have loaded: with none yet, the input sheet opens
        comments.findViewById(R.id.home_tv_comment_input_send).performClick();
        assertEquals("发送内容不能为空", AppDriver.toastText());
        assertTrue(store.records("comment:" + work).isEmpty());

        input.setText("好听");
        Thread.sleep(1_000); // past the send button's double-tap guard, which counts the wall clock
        comments.findViewById(R.id.home_tv_comment_input_send).performClick();
        AppDriver.await(() -> AppDriver.screenText(comments.getWindow().getDecorView()).contains("1 条评论"), 5_000);
        assertEquals("好听", store.records("comment:" + work).get(0).get("content"));
        assertEquals(1, feed.getWorksAdapter().getData().get(0).getCommentCnt());
    }

    /** Taps "更多" on the current work and picks an item of the sheet it opens. */
    private static void pickFromMoreSheet(UserWorksListFragment works, String item) {
        tap(works, works.getPagerHelper().getCurrentPosition(), R.id.home_works_item_share);
        RecyclerView items = ShadowDialog.getLatestDialog().findViewById(R.id.common_rv_share);
        AppDriver.await(() -> items.getChildCount() > 0, 5_000);
        for (int i = 0; i < items.getChildCount(); i++) if (AppDriver.screenText(items.getChildAt(i)).contains(item)) items.getChildAt(i).performClick();
    }

    /** H5, H3: a user's works open on the chosen work; its owner makes it private, then deletes it, from its "更多" sheet. */
    @Test
    public void userWorksAndDeleteOwnWork() {
        Map<String, Object> me = AppDriver.login("13800000021", "作者");
        String work = (String) store.addWork(Store.id(me), "", "旧作").get("user_sound_nest_id");
        store.addWork(Store.id(me), "", "新作");

        RouterManager.getInstance().getWorksNavigator().openUserWorksList(Store.id(me), work, 0, null);
        FragmentActivity page = (FragmentActivity) AppDriver.follow(5_000);
        UserWorksListFragment works = (UserWorksListFragment) page.getSupportFragmentManager().findFragmentById(R.id.fragment_content);
        AppDriver.await(() -> works.getWorksAdapter().getData().size() == 2, 5_000);
        AppDriver.await(() -> work.equals(works.getCurrentWorks().user_sound_nest_id), 5_000);

        pickFromMoreSheet(works, "设为私密");
        AppDriver.await(() -> Integer.valueOf(1).equals(store.records("circle").get(0).get("open")), 5_000);
        AppDriver.await(() -> "已设为仅自己可见".equals(AppDriver.toastText()), 5_000); // the toast follows the answer, after the store changed
        pickFromMoreSheet(works, "删除");
        AppDriver.await(page::isFinishing, 5_000);
        assertTrue(store.records("circle").stream().noneMatch(w -> work.equals(w.get("user_sound_nest_id"))));
    }

    /** H9, H6, H7: a user's circles open a circle with its works, where the user leaves and joins it, and a work opens the circle's works. */
    @Test
    public void circlesTheirWorksAndJoining() {
        Map<String, Object> me = AppDriver.login("13800000031", "圈友");
        store.circlesOf(Store.id(me)).add("1");
        String singer = Store.id(author("13800000032", "唱将"));
        store.addWork(singer, "1", "圈里的歌");
        store.addWork(singer, "1", "圈里的新歌");
        store.addWork(singer, "2", "别的圈");

        RouterManager.getInstance().getWalletNavigator().openCircleList(Store.id(me));
        UserCircleListActivity circles = (UserCircleListActivity) AppDriver.follow(5_000);
        AppDriver.await(() -> circles.getMAdapter().getData().size() == 1, 5_000);
        assertEquals("唱歌", circles.getMAdapter().getData().get(0).getName());

        pick(circles.getMAdapter(), 0);
        CategoryListActivity circle = (CategoryListActivity) AppDriver.follow(5_000);
        AppDriver.await(() -> circle.getMAdapter().getData().size() == 2, 5_000);
        assertEquals("圈里的新歌", circle.getMAdapter().getData().get(0).content_text);
        TextView join = circle.findViewById(R.id.home_tv_category_subscription);
        // Each page's answer sets the header's join state: the rows are laid out (which asks for the next page) and that answer awaited first.
        RecyclerView rows = circle.getMRecyclerView();
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        AppDriver.await(() -> !circle.getMAdapter().isLoading() && "已关注".contentEquals(join.getText()), 5_000);
        join.performClick();
        AppDriver.await(() -> "关注圈子".contentEquals(join.getText()), 5_000);
        assertTrue(store.circlesOf(Store.id(me)).isEmpty());
        join.performClick();
        AppDriver.await(() -> "已关注".contentEquals(join.getText()), 5_000);
        assertTrue(store.circlesOf(Store.id(me)).contains("1"));

        pick(circle.getMAdapter(), 1);
        FragmentActivity page = (FragmentActivity) AppDriver.follow(5_000);
        CircleWorksListFragment works = (CircleWorksListFragment) page.getSupportFragmentManager().findFragmentById(R.id.fragment_content);
        AppDriver.await(() -> works.getWorksAdapter().getData().size() == 2, 5_000);
        assertEquals("圈里的歌", works.getWorksAdapter().getData().get(1).content_text);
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
        CommentDialog comments = (CommentDialog) ShadowDialog.getLatestDialog();
        AppDriver.await(() -> ShadowDialog.getLatestDialog() instanceof InputDialog, 5_000); // the comments have loaded: with none yet, the input sheet opens
        InputDialog input = (InputDialog) ShadowDialog.getLatestDialog();
        comments.findViewById(R.id.home_iv_comment_dialog_at).performClick();

        Intent toFriends = AppDriver.nextStarted(5_000);
        Activity friends = AppDriver.start(toFriends);
        BaseQuickAdapter<?, ?> friendList = (BaseQuickAdapter<?, ?>) ((RecyclerView) friends.findViewById(R.id.base_recycler_view)).getAdapter();
        AppDriver.await(() -> friendList.getData().size() == 2, 5_000);
        assertEquals("小明", ((User) friendList.getData().get(0)).getNickName());
        assertEquals("小亮", ((User) friendList.getData().get(1)).getNickName());

        pick(friendList, 1);
        assertTrue(friends.isFinishing());
        shadowOf(feed.requireActivity()).receiveResult(toFriends, shadowOf(friends).getResultCode(), shadowOf(friends).getResultIntent());
        TextView commentInput = comments.findViewById(R.id.home_et_comment_input);
        assertTrue(commentInput.getText().toString().startsWith("@小亮"));
        input.findViewById(R.id.home_tv_comment_input_send).performClick();
        AppDriver.await(() -> !store.records("comment:" + work).isEmpty(), 5_000);
        assertEquals(ids[1], store.records("comment:" + work).get(0).get("to_user_ids"));
        assertTrue(((String) store.records("comment:" + work).get(0).get("content")).startsWith("@小亮"));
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
        ShadowDialog.getLatestDialog().findViewById(R.id.home_iv_comment_dialog_at).performClick();
        Activity picker = AppDriver.follow(5_000);
        picker.findViewById(R.id.at_user_search_layout).performClick();
        Intent toSearch = AppDriver.nextStarted(5_000);
        Activity search = AppDriver.start(toSearch);
        EditText word = search.findViewById(com.xm98.common.R.id.common_et_search_key);
        RecyclerView list = search.findViewById(R.id.base_recycler_view);
        BaseQuickAdapter<?, ?> found = (BaseQuickAdapter<?, ?>) list.getAdapter();

        word.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppDriver.await(() -> false, 500, true);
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

    /** H8: the circle list shows every circle, marking those the user joined, and opens a circle. */
    @Test
    public void circleSelectListsAllCircles() {
        Map<String, Object> me = AppDriver.login("13800000051", "选圈人");
        store.circlesOf(Store.id(me)).add("2");
        RouterManager.getInstance().getWorksNavigator().openCircleSelect();
        Activity page = AppDriver.follow(5_000);
        BaseQuickAdapter<?, ?> list = (BaseQuickAdapter<?, ?>) ((RecyclerView) page.findViewById(R.id.home_rv_circle_select)).getAdapter();
        AppDriver.await(() -> list.getData().size() == 3, 5_000);
        StringBuilder shown = new StringBuilder();
        for (Object c : list.getData()) shown.append(((CircleInfo) c).getName()).append(((CircleInfo) c).isSubscribe() ? "+" : "").append(' ');
        assertEquals("唱歌 配音+ 树洞 ", shown.toString());
        pick(list, 2);
        assertEquals("树洞", AppDriver.nextStarted(5_000).getStringExtra("param"));
    }

    /** H2: a work opens alone by its id (a link, a message, a notification). */
    @Test
    public void singleWorkOpensById() {
        AppDriver.login("13800000061", "收到分享的人");
        store.addWork(Store.id(author("13800000062", "分享者")), "", "别的歌");
        String work = (String) store.addWork(Store.id(author("13800000063", "作者")), "", "分享的歌").get("user_sound_nest_id");

        RouterManager.getInstance().getWorksNavigator().openSingleWorks(work, "", "", "消息");
        FragmentActivity page = (FragmentActivity) AppDriver.follow(5_000);
        SingleWorksFragment single = (SingleWorksFragment) page.getSupportFragmentManager().findFragmentById(R.id.fragment_content);
        AppDriver.await(() -> single.getWorksAdapter().getData().size() == 1, 5_000);
        assertEquals("分享的歌", single.getWorksAdapter().getData().get(0).content_text);
    }
}
