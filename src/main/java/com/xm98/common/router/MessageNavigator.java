/*
 * Routes to messaging screens through ARouter paths: conversations, interaction and notification
 * lists, order and grab-order screens, a game web page and the launch ad. buildConversation
 * returns the Postcard without navigating, so callers can change it first; openConversation
 * navigates it directly. The customer service chat is looked up through CommonHelper, and the
 * messages tab goes through RouterManager's chat navigator. The lower methods only forward to
 * these.
 */
package com.xm98.common.router;

import android.content.Intent;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xm98.common.bean.IMUser;
import com.xm98.common.bean.User;
import com.xm98.common.model.constant.ModeConstants;
import com.xm98.common.util.CommonHelper;

public class MessageNavigator {
    /**
     * Copies the user's dress icon, name, id, photo and identity code into extras, so user must
     * not be null. NEW_TASK lets the route start from a non-activity context. CLEAR_TOP with
     * SINGLE_TOP reuses a conversation activity already in the task, clearing what is above it,
     * instead of stacking a second one.
     */
    public Postcard buildConversation(IMUser user, String conversationFrom) {
        return ARouter.getInstance().build("/msg/conversation")
                .withString("conversation_from", conversationFrom)
                .withString("dressIcon", user.getDressIcon())
                .withString("name",user.getName())
                .withString("targetId", user.getUserId())
                .withString("photo", user.getPhoto())
                .withInt("identity_code", user.getIdentityCode())
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    }

    public void openInteraction(int index) {
        ARouter.getInstance().build("/msg/interaction")
                .withInt("position", index)
                .navigation();
    }

    public void openConversationById(@ModeConstants.ModeQualifier int id) {
        // When no customer service user exists for the mode id, nothing opens. The User is passed
        // where an IMUser is expected, so User has to be an IMUser for this to compile.
        User targetUser = CommonHelper.getCustomerServiceUser(id);
        if (targetUser != null){
            // conversation_from is left null on this path.
            openConversation(targetUser, null);
        }
    }

    public void openNotification() {
        ARouter.getInstance().build("/msg/notification").navigation();
    }

    public void openSoulMatch() {
        ARouter.getInstance().build("/msg/msg_soul_match").navigation();
    }

    public void openNotificationWithBanner(int bannerType) {
        // Same notification route as openNotification, with home_banner_type added.
        ARouter.getInstance().build("/msg/notification")
                .withInt("home_banner_type", bannerType)
                .navigation();
    }

    public void openConversation(IMUser user, String conversationFrom) {
        buildConversation(user, conversationFrom).navigation();
    }

    public void openUserEvaluations(String userId) {
        ARouter.getInstance().build("/msg/user_evaluation_list")
                .withString("user_id", userId)
                .navigation();
    }

    public void openGrabOrderSetting(int type) {
        ARouter.getInstance().build("/msg/grab_order_setting")
                .withInt("order_setting_type", type)
                .navigation();
    }

    public void openOrderList(){
        ARouter.getInstance().build("/orderMsg/list").navigation();
    }

    public void openGrabOrderDetail(String id) {
        ARouter.getInstance().build("/msg/grab_order_detail")
                .withString("order_grab_id", id)
                .navigation();
    }

    public void openGrabOrderCenter() {
        ARouter.getInstance().build("/msg/grab_order_center").navigation();
    }

    public void openGameH5(String url,String roleid,String token,User me,User fans) {
        // me goes under user_from and fans under user_to.
        ARouter.getInstance().build("/msg/game_h5")
                .withString("url", url)
                .withParcelable("user_from",me)
                .withParcelable("user_to",fans)
                .withString("game_token",token)
                .navigation();
    }

    // Names the screens use for the routes above.

    public void openChat(IMUser user, String conversationFrom) {
        openConversation(user, conversationFrom);
    }

    public void openCustomerService(@ModeConstants.ModeQualifier int mode) {
        openConversationById(mode);
    }

    public void openInteractionMessages(int index) {
        openInteraction(index);
    }

    public void openOfficialMessages() {
        openNotification();
    }

    /**
     * The main screen at its messages tab (3).
     */
    public void openMessage() {
        RouterManager.getInstance().getChatNavigator().openHome(3);
    }

    public void openMessageTab(int subTab) {
        // Tab 3 as in openMessage, plus subTab to select inside it.
        RouterManager.getInstance().getChatNavigator().openHome(3, subTab);
    }

    public void openLaunchAd(com.xm98.common.bean.LaunchAd ad) {
        // The ad is put under launch_ad as a Parcelable.
        ARouter.getInstance().build("/common/launch_ad").withParcelable("launch_ad", ad).navigation();
    }
}
