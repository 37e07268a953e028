/*
 * Opens the app's screens through ARouter. Each method builds a route path, attaches extras under
 * fixed keys and calls navigation, then returns without waiting for the target screen. The class
 * holds no state, so any instance behaves the same and calls can come in any order, but ARouter
 * must already be initialized. The methods from open onward are alternate names that only delegate
 * to the direct methods above them, so a path or key is changed once, in the direct method.
 * Methods that take an Activity and a request code start the screen for a result.
 */
package com.xm98.common.router;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.xm98.common.bean.Dress;
import com.xm98.common.bean.PaySourceType;
import com.xm98.common.bean.RoomDress;
import com.xm98.common.bean.SelectUser;
import com.xm98.common.bean.ServerConfig;
import com.xm98.common.constant.Choices;
import com.xm98.common.util.CommonHelper;

import java.util.ArrayList;

public class AppRouter {

    public void openTalentCertification() {
        ARouter.getInstance().build("/user/talent_certification").navigation();
    }

    public void openUserTaskCenter() {
        ARouter.getInstance().build("/user/user_task_center").navigation();
    }

    public void openAchievementEdit() {
        ARouter.getInstance().build("/user/achievement_edit").navigation();
    }

    public void openVideoAutoplay() {
        ARouter.getInstance().build("/user/video_autoplay").navigation();
    }

    public void openAbout() {
        ARouter.getInstance().build("/user/about").navigation();
    }

    public void openHobbySelect(Activity context, int requestCode) {
        // Starts the hobby picker for a result. The choice comes back to the given Activity's
        // onActivityResult under requestCode.
        ARouter.getInstance().build("/user/selecthobby").navigation(context, requestCode);
    }

    public void openAccountBind() {
        ARouter.getInstance().build("/user/account_bind").navigation();
    }

    public void openIdentityAuth(int activityFrom) {
        // activityFrom travels as "activity_from". openIdentityAuthDefault omits that key, which
        // leaves the target to its own default, while openIdentityAuthResult also adds "param" and
        // a request code.
        ARouter.getInstance().build("/user/identity_auth")
                .withInt("activity_from", activityFrom)
                .navigation();
    }

    public void openIncome(int incomeType) {
        // incomeType is sent as "income_type", and openWithdraw reaches this method with its
        // argument unchanged.
        ARouter.getInstance().build("/user/income")
                .withInt("income_type", incomeType)
                .navigation();
    }

    public void openBlacklist() {
        ARouter.getInstance().build("/user/blacklist").navigation();
    }

    public void openChangeAlipay() {
        ARouter.getInstance().build("/user/change_ali").navigation();
    }

    public void openChangePassword() {
        ARouter.getInstance().build("/user/changepwd").navigation();
    }

    /**
     * The built-in URL is the fallback. When the server config supplies config.getDressHallUrl(), that value is
     * used instead, with the current app version code added as the "versionCode" query parameter.
     */
    public void openDressHallWeb() {
        final ServerConfig config = CommonHelper.getServerConfig();
        String url = "https://www.site.example/dolphin-H5/activity/DressHall/index.html";
        // A missing config and an empty URL both fall back to the built-in address; only a
        // non-empty value replaces it.
        if (config != null && !TextUtils.isEmpty(config.getDressHallUrl())) {
            // AppUtils.getAppVersionCode() + "" turns the int into text, so version code 120
            // becomes "120". The built-in fallback URL gets no versionCode parameter.
            url = CommonHelper.appendQueryParam(config.getDressHallUrl(), "versionCode", AppUtils.getAppVersionCode() + "");
        }
        ARouter.getInstance().build("/common/web")
                .withString("url", url)
                .navigation();
    }

    public void openUserDressHall() {
        ARouter.getInstance().build("/user/user_dress_hall").navigation();
    }

    public void openUserDressHallTyped() {
        // The "type" value of 2 is the only difference from openUserDressHall. openDressMine
        // reaches this variant, and openOrnament reaches the plain one.
        ARouter.getInstance().build("/user/user_dress_hall")
                .withInt("type", 2)
                .navigation();
    }

    public void openFeedback() {
        ARouter.getInstance().build("/user/feedback").navigation();
    }

    public void openHelpFeedback() {
        ARouter.getInstance().build("/user/help_feedback").navigation();
    }

    /**
     * With no config or an empty config.getServiceUrl(), this returns without opening anything, so the caller
     * gets no feedback.
     */
    public void openServiceWeb() {
        final ServerConfig config = CommonHelper.getServerConfig();
        if (config != null && !TextUtils.isEmpty(config.getServiceUrl())) {
            // Unlike the other web routes here, this one also sends "right_custom_type" with the
            // value 2.
            ARouter.getInstance().build("/common/web")
                    .withString("url",config.getServiceUrl())
                    .withInt("right_custom_type", 2)
                    .navigation();
        }
    }

    public void openLevelCenter() {
        ARouter.getInstance().build("/user/level_center").navigation();
    }

    public void openMentorIncomeRank() {
        ARouter.getInstance().build("/user/mentor/income/rank").navigation();
    }

    public void openMineWallet() {
        ARouter.getInstance().build("/user/minewallet").navigation();
    }

    public void openGuild() {
        ARouter.getInstance().build("/user/guild").navigation();
    }

    public void openStellar() {
        ARouter.getInstance().build("/user/user_stellar").navigation();
    }

    public void openNotifications() {
        ARouter.getInstance().build("/user/notifications").navigation();
    }

    public void openApprentices() {
        ARouter.getInstance().build("/user/pupils").navigation();
    }

    public void openVisitors() {
        ARouter.getInstance().build("/user/visitors").navigation();
    }

    // Opens identity verification without an "activity_from" value.
    public void openIdentityAuthDefault() {
        ARouter.getInstance().build("/user/identity_auth").navigation();
    }

    public void openSettings() {
        ARouter.getInstance().build("/user/setting").navigation();
    }

    public void openForgotPassword() {
        // pwd_type 2 goes to the account module's forgot-password screen. The change-password
        // route sends no such extra.
        ARouter.getInstance().build("/account/account_forgot_pwd")
                .withInt("pwd_type", 2)
                .navigation();
    }

    public void openSubmitAudit() {
        ARouter.getInstance().build("/user/submit_audit").navigation();
    }

    public void openFollows(int subscribeCount, int fansCount, int friendCount, int type) {
        // All four counts are sent as given, with no range check. openRelation reaches this method
        // unchanged.
        ARouter.getInstance().build("/user/follows")
                .withInt("subscribe_count", subscribeCount)
                .withInt("fans_count", fansCount)
                .withInt("friend_count", friendCount)
                .withInt("type", type)
                .navigation();
    }

    public void openExchange(@Choices.Marker int balance) {
        // The Choices.Marker value travels under the key "type", not "balance".
        ARouter.getInstance().build("/user/minewallet/exchange")
                .withInt("type", balance)
                .navigation();
    }

    public void openFansSearch(int fansSearchType) {
        // fansSearchType is forwarded as "fans_search_type". toVisitorsSearch shifts its argument
        // by 2 before reaching here.
        ARouter.getInstance().build("/user/fansSearch")
                .withInt("fans_search_type",fansSearchType)
                .navigation();
    }

    public void openRoyalCenter(String roomId) {
        // The position is always -1 here. openRoyal() and toOpenRoyal arrive at the same value and
        // add a null room id.
        openRoyalCenterAt(roomId,-1);
    }

    public void openActive() {
        ARouter.getInstance().build("/user/active").navigation();
    }

    public void openAchieveHall() {
        ARouter.getInstance().build("/user/achievehall").navigation();
    }

    public void openCircleList(String uid) {
        ARouter.getInstance().build("/home/circle_list")
                .withString("user_id", uid)
                .navigation();
    }

    public void openPayment(@Choices.Marker int type, @PaySourceType.Val int source) {
        ARouter.getInstance().build("/user/payment")
                .withInt("recharge_type",type)
                .withInt("paysource_type",source)
                .navigation();
    }

    public void openJobSelect(Activity context, int requestCode) {
        // The chosen job returns to context's onActivityResult under requestCode.
        ARouter.getInstance().build("/user/selectjob").navigation(context,requestCode);
    }

    public void openOtherBind(int type, int status) {
        ARouter.getInstance().build("/user/other_bind")
                .withInt("bind_type",type)
                .withInt("bind_status",status)
                .navigation();
    }

    public void openApprenticeIncome(String id) {
        ARouter.getInstance().build("/user/pupils/income")
                .withString("user_apprentice_id",id)
                .navigation();
    }

    public void openRoyalCenterAt(String roomId, int royalType) {
        // royalType is sent as "position". roomId can be null, as when the call comes from
        // openRoyal().
        ARouter.getInstance().build("/user/royal_center")
                .withString("roomId",roomId)
                .withInt("position",royalType)
                .navigation();
    }

    public void openReport(String id, int type) {
        ARouter.getInstance().build("/common/report")
                .withString("report_id",id)
                .withInt("report_type",type)
                .navigation();
    }

    public void openAcceptOrderSetting() {
        ARouter.getInstance().build("/user/accept_order_setting").navigation();
    }

    public void openIdentityAuthResult(Activity activity, int activityFrom) {
        // Extends openIdentityAuth with "param" set to true and starts the screen for a result, so
        // the activity's onActivityResult sees request code 4121.
        ARouter.getInstance().build("/user/identity_auth")
                .withInt("activity_from", activityFrom)
                .withBoolean("param", true)
                .navigation(activity, 4121);
    }

    public void openPerfectMateList(String id) {
        ARouter.getInstance().build("/user/perfect_mate_list")
                .withString("user_id", id)
                .navigation();
    }

    public void openManualIdentityAuth(String name, String num, boolean param) {
        ARouter.getInstance().build("/user/identity_auth_manually")
                .withString("ID_NAME", name)
                .withString("ID_NUM", num)
                .withBoolean("param", param)
                .navigation();
    }

    public void openSkillCertification(Activity activity, String skillId, boolean audited) {
        // The outcome returns to the activity under request code 4103.
        ARouter.getInstance().build("/user/ablility_certifacation")
                .withString("skill_id", skillId)
                .withBoolean("audited", audited)
                .navigation(activity, 4103);
    }

    public void openPaymentWithRoom(@Choices.Marker int type, @PaySourceType.Val int source, String roomId) {
        // Uses the same route and extras as openPayment, plus the room id under "roomId".
        ARouter.getInstance().build("/user/payment")
                .withInt("recharge_type",type)
                .withInt("paysource_type",source)
                .withString("roomId", roomId)
                .navigation();
    }

    public void openPayH5(String url) {
        // withTransition(0, 0) asks for no enter or exit animation.
        ARouter.getInstance().build("/user/pay")
                .withString("key_pay_h5url", url)
                .withTransition(0,0)
                .navigation();
    }

    public void openAccountDetail(int current) {
        ARouter.getInstance().build("/user/account_detail")
                .withInt("account_detail_default_index",current)
                .navigation();
    }

    public void openDressPreview(ArrayList<RoomDress> list,Dress dress) {
        // The list and the dress travel as Parcelables, so the target screen gets unparcelled
        // objects, not the caller's instances.
        ARouter.getInstance().build("/user/user_dress_preview")
                .withParcelableArrayList("dress_room_all_data",list)
                .withParcelable("dress_room_preivew_data",dress)
                .navigation();
    }

    public void openOrderPay(String orderId, String nick, String userCover, String name, double price, int tw, double vip) {
        // tw is sent as "order_count" and vip as "user_vip_amount". nick and userCover go under
        // "user_nickname" and "user_photo", in the reverse of their parameter order.
        ARouter.getInstance().build("/order/pay")
                .withString("order_id",orderId)
                .withString("user_photo",userCover)
                .withString("user_nickname",nick)
                .withString("skill_name",name)
                .withDouble("skill_price",price)
                .withInt("order_count",tw)
                .withDouble("user_vip_amount",vip)
                .navigation();
    }

    public void openFriendSelect(Activity ctx, ArrayList<SelectUser> list) {
        // from is null here, so the "param" extra carries null.
        openFriendSelectWithFrom(ctx, list, null);
    }

    public void openFriendSelectWithFrom(Activity ctx, ArrayList<SelectUser> list, String from) {
        // The picker returns its result to ctx under request code 4116. list travels as
        // "friend_select_list".
        ARouter.getInstance().build("/common/user_friend_select")
                .withParcelableArrayList("friend_select_list", list)
                .withString("param", from)
                .navigation(ctx, 4116);
    }

    public void openGuildDayDetail(String guildId, String chatRoomId, String dayString) {
        // The guild id travels under "roomId", and the chat room id travels under "chat_room".
        ARouter.getInstance().build("/user/guild_day_detail")
                .withString("roomId", guildId)
                .withString("chat_room", chatRoomId)
                .withString("day_string", dayString)
                .navigation();
    }

    public void openConversation(String name, String targetId, String url,String dressIcon,String from,int selectGender) {
        // Passes a null orderId. openConversationWithVoice then passes a null voice id and null
        // image paths, so all these entry points end in openConversationPage.
        openConversationWithVoice(name,targetId,url,dressIcon,from,null,selectGender);
    }

    public void openConversationWithVoice(String name, String targetId, String url, String dressIcon, String conversationFrom, String orderId, int selectGender) {
        openConversationFull(name,targetId,url,dressIcon,conversationFrom,orderId,null,null,selectGender);
    }

    private void openConversationFull(String name, String targetId, String url, String dressIcon, String conversationFrom, String orderId, String voiceId, ArrayList<String> imgPaths, int selectGender) {
        // A Postcard is used here only to collect extras into a Bundle. It is never navigated; its
        // extras become args for openConversationPage.
        Postcard postcard = new Postcard();
        postcard.withString("conversation_from", conversationFrom).withString("order_id", orderId)
                .withString("fashionable_voice_id", voiceId).withStringArrayList("conversation_with_img_path", imgPaths)
                .withString("dressIcon", dressIcon);
        openConversationPage(postcard.getExtras(), name, targetId, url, dressIcon, selectGender);
    }

    /**
     * Navigation runs from the Application context, not an Activity, which is why NEW_TASK is set.
     * CLEAR_TOP with SINGLE_TOP reuses a conversation screen already in the task and delivers the
     * new extras through onNewIntent, instead of stacking a second copy.
     */
    public void openConversationPage(final Bundle args, String nickname, String targetId, String url, String dressIcon, int selectGender) {
        // with(args) comes first because Postcard.with swaps in the given Bundle as its extras, so
        // anything added before it would be lost. The later with* calls then write into args
        // itself.
        ARouter.getInstance().build("/msg/conversation")
                .with(args).withString("name", nickname).withString("targetId", targetId)
                .withString("photo", url).withInt("identity_code", selectGender)
                .withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation(Utils.getApp(), new NavigationCallback() {
                    // Because a callback is supplied, a missing route goes to onLost instead of
                    // ARouter's global fallback. Every method here is empty, so a lost or
                    // interrupted navigation passes without any reaction.
                    @Override
                    public void onFound(Postcard postcard) {

                    }

                    @Override
                    public void onLost(Postcard postcard) {

                    }

                    @Override
                    public void onArrival(Postcard postcard) {

                    }

                    @Override
                    public void onInterrupt(Postcard postcard) {

                    }
                });
    }

    public void openPerfectMate(String id, String action) {
        // id and action are sent as given under "user_id" and "action".
        ARouter.getInstance().build("/user/perfect_mate")
                .withString("user_id", id)
                .withString("action", action)
                .navigation();
    }

    public void openTeenagerMode(boolean isValid) {
        // isValid travels as "mine_teenager_is_valid_now". openSupervision and toSupervision both
        // land here.
        ARouter.getInstance().build("/user/teenager_mode")
                .withBoolean("mine_teenager_is_valid_now", isValid)
                .navigation();
    }

    // Names the screens use for the routes above.

    /**
     * First launch: the guide; otherwise nothing.
     */
    public void open(boolean firstLaunch) {
        // With false, nothing opens and the caller is told nothing.
        if (firstLaunch) {
            ARouter.getInstance().build("/common/guide").navigation();
        }
    }

    /**
     * After the first login: the guide again, as a welcome.
     */
    public void showWelcome(boolean firstLogin) {
        // Follows the same rule as open: true opens the guide, and false does nothing.
        open(firstLogin);
    }

    public void openAchievement() {
        openAchieveHall();
    }

    public void openActivityCenter() {
        openActive();
    }

    public void openBillDetail(int current) {
        // current is forwarded as "account_detail_default_index".
        openAccountDetail(current);
    }

    public void openDressMine() {
        openUserDressHallTyped();
    }

    public void openDressDraw() {
        openDressHallWeb();
    }

    public void openDressPurchase(ArrayList<RoomDress> list, Dress dress) {
        openDressPreview(list, dress);
    }

    public void openOrnament() {
        openUserDressHall();
    }

    public void openMateList(String userId) {
        openPerfectMateList(userId);
    }

    public void openPickFriend(Activity activity, ArrayList<SelectUser> list, String from) {
        openFriendSelectWithFrom(activity, list, from);
    }

    public void openRecharge(@Choices.Marker int type, @PaySourceType.Val int source) {
        // Same as openPayment, so no room id is sent; openPaymentWithRoom adds one.
        openPayment(type, source);
    }

    public void openRelation(int subscribeCount, int fansCount, int friendCount, int type) {
        openFollows(subscribeCount, fansCount, friendCount, type);
    }

    public void openRoyal() {
        // Sends a null room id with position -1.
        openRoyalCenter(null);
    }

    public void openRoyal(String roomId, int royalType) {
        openRoyalCenterAt(roomId, royalType);
    }

    public void toOpenRoyal() {
        openRoyal();
    }

    public void openSearch(int fansSearchType) {
        openFansSearch(fansSearchType);
    }

    /** Visitors (of the home page 1, of the posts 2) are searched as types 3 and 4, after the relation types 1 fans and 2 follows. */
    public void toVisitorsSearch(int fansSearchType) {
        // Nothing checks the range: 1 becomes 3, 2 becomes 4, and any other value is shifted too,
        // so 0 becomes 2.
        openFansSearch(fansSearchType + 2);
    }

    /** The profile's "我的星球" 编辑: the planet page of that title, with its tag editor. */
    public void openStellarEdit() {
        openStellar();
    }

    public void openSupervision(boolean isValid) {
        openTeenagerMode(isValid);
    }

    public void toSupervision(boolean isValid) {
        openTeenagerMode(isValid);
    }

    public void openUrl(String url) {
        // Only the url extra is sent, and nothing checks it for null or emptiness.
        ARouter.getInstance().build("/common/web").withString("url", url).navigation();
    }

    public void openWallet() {
        openMineWallet();
    }

    public void openWithdraw(int incomeType) {
        openIncome(incomeType);
    }

    public void report(String id, int type) {
        openReport(id, type);
    }

    public void startManualAuth(String name, String num, boolean finishOnSuccess) {
        // finishOnSuccess travels under the key "param".
        openManualIdentityAuth(name, num, finishOnSuccess);
    }

    public void startRealNameAuth(Activity activity, int activityFrom) {
        openIdentityAuthResult(activity, activityFrom);
    }

    public void toRealNameAuth(int activityFrom) {
        openIdentityAuth(activityFrom);
    }

    public void toIdentify(int activityFrom) {
        // Same as toRealNameAuth: both open identity auth with "activity_from" and request no
        // result.
        openIdentityAuth(activityFrom);
    }

    public void startSelectFriends(Activity activity, ArrayList<SelectUser> list) {
        openFriendSelect(activity, list);
    }

    public void toAbout() {
        openAbout();
    }

    public void toAccountBind() {
        openAccountBind();
    }

    public void toAccountBind(int type, int status) {
        // This overload goes to the other-bind screen, not the account bind list that the
        // no-argument toAccountBind opens.
        openOtherBind(type, status);
    }

    public void toBlackList() {
        openBlacklist();
    }

    public void toFeedback() {
        openFeedback();
    }

    public void toHelp() {
        openHelpFeedback();
    }

    public void toModifyPassword() {
        openChangePassword();
    }

    public void toSetPassword() {
        // Opens the same change-password screen as toModifyPassword, with no extra to tell the two
        // apart.
        openChangePassword();
    }

    public void toNotificationSetting() {
        // Opens the notifications screen, exactly as openNotifications does.
        openNotifications();
    }
}
