/*
 * Opens the main screen and the search screens through ARouter, and builds the banner dialog. The
 * openHome overloads chain down to the four-argument form, which fills in defaults of tab 0, sub
 * tab -1 and no works id. The static openHome and openSoundList are further entry points into the
 * same chain. The two keyword searches share one private helper and differ only in their route
 * path.
 */
package com.xm98.common.router;

import com.alibaba.android.arouter.launcher.ARouter;
import com.xm98.common.bean.Banner;
import com.xm98.common.dialog.ActiveDialog;

import java.util.ArrayList;

/**
 * 主页跳转: the main screen (route "/dolphin/main", extras "tab", "sub_tab", "works_id"), search and
 * the banner dialog.
 */
public class MainRouter {

    /**
     * Static form for callers that hold a router instance; it forwards to openHome(tab).
     */
    public static void openHome(MainRouter router, int tab) {
        router.openHome(tab);
    }

    public void openHome() {
        openHome(0);
    }

    public void openHome(int tab) {
        // -1 is the sub tab sent when none is chosen.
        openHome(tab, -1);
    }

    public void openHome(int tab, int subTab) {
        openHome(tab, subTab, null);
    }

    /**
     * @param worksId the works to show first in the feed, or null
     */
    public void openHome(int tab, int subTab, String worksId) {
        ARouter.getInstance().build("/dolphin/main")
                .withInt("tab", tab)
                .withInt("sub_tab", subTab)
                .withString("works_id", worksId)
                .navigation();
    }

    /**
     * 首页声潮列表, starting at the given sound.
     */
    public void openSoundList(int tab, int subTab, String soundId) {
        // The sound id goes out under the "works_id" extra, so the main screen receives it exactly
        // like a works id.
        openHome(tab, subTab, soundId);
    }

    public ActiveDialog createActiveDialog(int position, ArrayList<Banner> banners) {
        // Here navigation() returns the object registered at the route instead of starting a
        // screen, and that object is cast to ActiveDialog. The banners travel as a Serializable
        // ArrayList.
        return (ActiveDialog) ARouter.getInstance().build("/common/dialog/active")
                .withInt("main_position", position)
                .withSerializable("banner_list", banners)
                .navigation();
    }

    public void openSearch() {
        ARouter.getInstance().build("/common/common_search").navigation();
    }

    public void openMoreChatRooms(String keyword, boolean visitMode) {
        openSearch("/common/chatroom_search", keyword, visitMode);
    }

    public void openMoreUsers(String keyword, boolean visitMode) {
        openSearch("/common/home_search", keyword, visitMode);
    }

    /**
     * The chat room search and the user search both receive the same two extras.
     */
    private void openSearch(String path, String keyword, boolean visitMode) {
        ARouter.getInstance().build(path)
                .withString("common_search_key", keyword)
                .withBoolean("common_search_visit_mode", visitMode)
                .navigation();
    }
}
