/*
 * Routes to works, circle, search and ranking screens through ARouter paths, and to the web route
 * for the service page and another user's resources. Lists of works are not put on the route as
 * extras; the user works and circle works routes put them into TemporaryStore under
 * default_works_list before navigating. Some routes navigate for a result, with the fixed codes
 * 4120 or 4131 or with a code the caller chooses.
 */
package com.xm98.common.router;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.xm98.common.bean.CircleInfo;
import com.xm98.common.bean.ServerConfig;
import com.xm98.common.bean.WorksEntity;
import com.xm98.common.config.AppConfig;
import com.xm98.common.util.CommonHelper;
import com.xm98.common.util.TemporaryStore;

import java.util.ArrayList;
import java.util.List;

public class WorksNavigator {

    public void attachContext(Context context) {
    }

    public void onStateChanged(String key, boolean state) {

    }

    public void detachContext(Context context) {

    }

    public void openLikeList(boolean isSlide) {
        // isSlide goes under slide_is_voice.
        ARouter.getInstance().build("/subscribe/like_list")
                .withBoolean("slide_is_voice", isSlide)
                .navigation();
    }

    public void openAtUserList(Activity activity, int requestedCode) {
        // The chosen result comes back to activity under the caller's requestedCode.
        ARouter.getInstance().build("/home/at_user_list")
                .navigation(activity, requestedCode);
    }

    public void searchSkillUser(String title, String skillId) {
        // title travels as skill_name.
        ARouter.getInstance().build("/search/search_skill_user")
                .withString("skill_id", skillId)
                .withString("skill_name", title)
                .navigation();
    }

    public void openServiceWeb() {
        // When the server config is missing, or its service URL is null or empty, nothing opens.
        ServerConfig serverConfig = CommonHelper.getServerConfig();
        if (serverConfig != null && !TextUtils.isEmpty(serverConfig.getServiceUrl())) {
            ARouter.getInstance().build("/common/web")
                    .withString("url", serverConfig.getServiceUrl())
                    .navigation();
        }
    }

    public void openLiveFriends() {
        ARouter.getInstance().build("/home/live_friends").navigation();
    }

    /** All circles (type "0") to choose one from; the choice comes back to the activity under "circle_info". */
    public void openCircleSelect(Activity activity, int requestCode) {
        ARouter.getInstance().build("/home/circle_select")
                .withString("home_circle_select_type", "0")
                .navigation(activity, requestCode);
    }

    public void openSearchPaddle() {
        ARouter.getInstance().build("/search/search_paddle")
                .navigation();
    }

    public void openOtherUserRes(String userId) {
        // Appends H5/otherRes.html with a userId query parameter to AppConfig.BASE_URL. userId is
        // concatenated unchanged, and web_is_analysis is set to true.
        ARouter.getInstance().build("/common/web")
                .withString("url", AppConfig.BASE_URL + "H5/otherRes.html?userId=" + userId)
                .withBoolean("web_is_analysis", true)
                .navigation();
    }

    public void openHourRank() {
        ARouter.getInstance().build("/home/rank/hour").navigation();
    }

    public void openUserWorks(String userId) {
        // Empty works id, param 0 and a null list. The null is still put into TemporaryStore.
        openUserWorksList(userId, "", 0, null);
    }

    public void openAllUserSearch(Activity activity, String skillName) {
        // Fixed request code 4131, with skillName under common_search_key.
        ARouter.getInstance().build("/home/all_user_search")
                .withString("common_search_key", skillName)
                .navigation(activity, 4131);
    }

    public void openUserWorksList(String userid, String tid, int param, List<WorksEntity> datas) {
        // Stored before navigating, so the list is in the store by the time the screen is started.
        TemporaryStore.INSTANCE.put("default_works_list", datas);
        ARouter.getInstance().build("/home/user_works")
                .withString("user_id_key", userid)
                .withString("worksId", tid)
                .withInt("param", param)
                .navigation();
    }

    public void openCircleSelectList(String selectType, ArrayList<CircleInfo> list) {
        // Plain navigation with no result. Unlike openCircleSelect, the caller picks the type and
        // supplies the list.
        ARouter.getInstance().build("/home/circle_select")
                .withString("home_circle_select_type", selectType)
                .withParcelableArrayList("home_circle_select_data", list)
                .navigation();
    }

    public void openCategoryWorks(String categoryId, String categoryName) {
        // categoryName travels under param as a String, while the user works routes put param as
        // an int.
        ARouter.getInstance().build("/home/category_works_list")
                .withString("circle_id", categoryId)
                .withString("param", categoryName)
                .navigation();
    }

    public void openUserWorksForResult(Activity activity, String userid, String tid, int param, List<WorksEntity> datas) {
        // Same as openUserWorksList, but navigates for a result with code 4120 and sets
        // works_user_type 0.
        TemporaryStore.INSTANCE.put("default_works_list", datas);
        ARouter.getInstance().build("/home/user_works")
                .withString("user_id_key", userid)
                .withString("worksId", tid)
                .withInt("param", param)
                .withInt("works_user_type", 0)
                .navigation(activity, 4120);
    }

    public void openUserWorksTyped(Activity activity, String userid, String tid, int param) {
        // Sets works_user_type 1 and does not write to TemporaryStore. The result uses the same
        // code 4120 as openUserWorksForResult.
        ARouter.getInstance().build("/home/user_works")
                .withString("user_id_key", userid)
                .withString("worksId", tid)
                .withInt("param", param)
                .withInt("works_user_type", 1)
                .navigation(activity, 4120);
    }


    public void openSingleWorks(String wid, String commentId, String topId, String from) {
        // All four values travel as strings, and a null one becomes a null extra.
        ARouter.getInstance().build("/home/single_works")
                .withString("worksId", wid)
                .withString("commentId", commentId)
                .withString("topId", topId)
                .withString("from", from)
                .navigation();
    }

    public void openCircleWorks(String circleId, String title, int type) {
        // Passes a null list, which is still stored.
        openCircleWorksList(circleId, title, type, null);
    }

    public void openCircleWorksList(String circleId, String title, int type, List<WorksEntity> datas) {
        // title goes under worksId and type under param.
        TemporaryStore.INSTANCE.put("default_works_list", datas);
        ARouter.getInstance().build("/home/circle_works")
                .withString("circleId", circleId)
                .withString("worksId", title)
                .withInt("param", type)
                .navigation();
    }

    // Names the screens use for the routes above.

    public void openCircle(String circleId, String from) {
        // from is passed as the category name.
        openCategoryWorks(circleId, from);
    }

    public void openFriendSelector(Activity activity, int requestCode) {
        // Same at-user list as openUserPicker, with the result under requestCode.
        openAtUserList(activity, requestCode);
    }

    public void openUserPicker(Activity activity, int requestCode) {
        openAtUserList(activity, requestCode);
    }

    public void startUserSearch(Activity activity, String skillName) {
        openAllUserSearch(activity, skillName);
    }
}
