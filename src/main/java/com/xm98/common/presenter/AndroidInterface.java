/*
 * Bridges a WebView page to native code. Each @JavascriptInterface method receives strings or ints
 * from the page, often JSON that JsonUtils2 turns into beans. It then forwards them to
 * RouterManager navigators, the share dialog, or the host held in mContract. Some actions need the
 * host to be a WebActivity and cast mContract to it for toolbar and share handling. Getters hand
 * the current user id, token, device value and mini-game parameters back to the page. The contract
 * given to the constructor is the only state.
 */
package com.xm98.common.presenter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.xm98.common.bean.GuildInvite;
import com.xm98.common.bean.IMUser;
import com.xm98.common.bean.Item;
import com.xm98.common.bean.User;
import com.xm98.common.bean.WebShare;
import com.xm98.common.bean.WebShareItem;
import com.xm98.common.constant.Indexes;
import com.xm98.common.dialog.ShareDialog.ShareCallback;
import com.xm98.common.dialog.ShareDialog;
import com.xm98.common.dialog.ShareDialog.ShareDialogApi;
import com.xm98.common.router.RouterManager;
import com.xm98.common.service.AccountService;
import com.xm98.common.ui.activity.WebActivity;
import com.xm98.common.util.CommonHelper;
import com.xm98.common.util.UserViews;
import com.xm98.core.util.JsonUtils2;
import com.xm98.core.util.ToastHelper;

import org.json.JSONStringer;

@Keep
public class AndroidInterface {
    /**
     * Host that supplies the activity, UI handler, web presenter and game params;
     * createNavShareItem, invitedToShareWithPlatform and close return early when it is null, while
     * the other methods use it directly.
     */
    private JsContract mContract;

    public AndroidInterface(JsContract contract) {
        mContract = contract;
    }

    /**
     * Copies a parsed WebShare into a WebShareItem marked as coming from the web; a null input
     * gives null so callers can stop early.
     */
    private WebShareItem changeToWebShareItem(WebShare webShare) {
        if (webShare == null) {
            return null;
        }
        WebShareItem webShareItem = new WebShareItem();
        webShareItem.setFromWeb(true);
        webShareItem.setShareImage(webShare.getImage());
        webShareItem.setShareTitle(webShare.getTitle());
        webShareItem.setShareType(webShare.getTypeName());
        webShareItem.setShareContent(webShare.getContent());
        webShareItem.setShareType(webShare.getType());
        webShareItem.setShareUrl(webShare.getUrl());
        webShareItem.setShareOpen(webShare.isShareOpen());
        return webShareItem;
    }

    /**
     * Hands a share item built from the page's JSON to WebActivity.updateShareItem; with no host
     * or any other host type, the call is ignored.
     */
    @JavascriptInterface
    public void createNavShareItem(String value) {
        if (mContract == null || !(mContract instanceof WebActivity)) {
            return;
        }
        WebShareItem webShareItem = changeToWebShareItem(JsonUtils2.fromJson(value, WebShare.class));
        ((WebActivity) mContract).updateShareItem(webShareItem);
    }

    /**
     * @param userId 用户id
     */
    @JavascriptInterface
    public void openUserHome(String userId) {
        // Opens the profile for userId, passing a fixed source label as the navigator's second
        // argument.
        RouterManager.getInstance().getProfileNavigator().openUserHomeFrom(userId, "邀请赚钱");
    }

    @JavascriptInterface
    public void openQQ() {
        // Both openQQ and openWechat pass the host activity to the media navigator, so mContract
        // must be set.
        RouterManager.getInstance().getMediaNavigator().openQQ(mContract.getActivity());
    }

    @JavascriptInterface
    public void openWechat() {
        RouterManager.getInstance().getMediaNavigator().openWechat(mContract.getActivity());
    }

    /**
     * @param value function 对应的值
     */
    @JavascriptInterface
    public void navigation(String value) {
        // JavaScript bridge calls arrive on a WebView background thread, so the navigation is
        // posted to the host's handler, where UI work is allowed.
        mContract.getHandler().post(() -> UserViews.INSTANCE.navigateTo(value));
    }

    @JavascriptInterface
    public void guildInvite(String value) {
        // Parses the invite JSON and forwards its guild id, target id, id, name and logo, in that
        // order, to the host.
        GuildInvite guildInvite = JsonUtils2.fromJson(value, GuildInvite.class);
        mContract.guildInvite(guildInvite.getGuildId(), guildInvite.getTargetId(), guildInvite.getId(), guildInvite.getName(), guildInvite.getLogo()
        );
    }

    @JavascriptInterface
    public void openConversation(String token, String userId, String photo) {
        // Builds a User from the three strings to open a chat: token is stored as the user id,
        // userId as the nickname, and photo as the photo.
        IMUser imUser = new User();
        imUser.setNickName(userId);
        imUser.setUserId(token);
        imUser.setPhoto(photo);
        RouterManager.getInstance().getMessageNavigator().openConversation(imUser, "邀请列表");
    }

    @JavascriptInterface
    public void openWithdraw(int type) {
        // Passes the page's type straight to the wallet navigator.
        RouterManager.getInstance().getWalletNavigator().openWithdraw(type);
    }

    @JavascriptInterface
    public void openPayment(int type) {
        // Only types 0 and 2 open the payment screen, each with 2 as the second argument: 0 gives
        // openPayment(0, 2) and 2 gives openPayment(2, 2). Any other value, such as 1, does
        // nothing.
        if (type == Indexes.ZERO) {
            RouterManager.getInstance().getWalletNavigator().openPayment(Indexes.ZERO, Indexes.TWO);
        } else if (type == Indexes.TWO) {
            RouterManager.getInstance().getWalletNavigator().openPayment(Indexes.TWO, Indexes.TWO);
        }
    }

    @JavascriptInterface
    public void invitedToShareWithPlatform(String value) {
        // Like createNavShareItem, this acts only when the host is a WebActivity.
        if (mContract == null || !(mContract instanceof WebActivity)) {
            return;
        }
        // The parsed WebShare goes to WebActivity.shareWeb as is, without the WebShareItem
        // conversion that share(String) uses.
        WebShare webShare = JsonUtils2.fromJson(value, WebShare.class);
        ((WebActivity) mContract).shareWeb(webShare);
    }

    /**
     * 获取设备号
     *
     * @return 设备号
     */
    @JavascriptInterface
    public String getDeviceNumber() {
        // The value the page receives comes from CommonHelper.getOaid through getImei.
        return getImei();
    }

    @SuppressLint("MissingPermission")
    public String getImei() {
        return CommonHelper.getOaid();
    }

    @JavascriptInterface
    public void gotoHomeSoundRecommendationList(String value) {
        // Reads the soundId field from the JSON string and opens the sound list with both index
        // arguments at zero.
        RouterManager.getInstance().getChatNavigator().openSoundList(Indexes.ZERO, Indexes.ZERO, JsonUtils.getString(value, "soundId"));
    }

    /**
     * navGoBack, navHidden and showTitle cast mContract to WebActivity and assume that host.
     */
    @JavascriptInterface
    public void navGoBack() {
        ((WebActivity) mContract).initOverlay();
    }

    @JavascriptInterface
    public void navHidden() {
        ((WebActivity) mContract).hideToolbar();
    }

    @JavascriptInterface
    public void showTitle() {
        ((WebActivity) mContract).showToolbar();
    }

    /**
     * {@link WebShare}
     *
     * @param share 要分享的内容
     */
    @JavascriptInterface
    public void share(String share) {
        // Parses and converts the page's JSON; if the parsed WebShare is null, the call ends
        // before any dialog is created.
        WebShareItem webShareItem = changeToWebShareItem(JsonUtils2.fromJson(share, WebShare.class));
        if (webShareItem == null) {
            return;
        }
        ShareDialogApi shareDialog = new ShareDialogApi(mContract.getActivity());
        // Each field is applied only when it is non-empty; otherwise that dialog setter is not
        // called.
        if (!TextUtils.isEmpty(webShareItem.getShareTitle())) {
            shareDialog.setTitle(webShareItem.getShareTitle());
        }
        if (!TextUtils.isEmpty(webShareItem.getShareContent())) {
            shareDialog.setDescription(webShareItem.getShareContent());
        }
        if (!TextUtils.isEmpty(webShareItem.getShareUrl())) {
            shareDialog.setUrl(webShareItem.getShareUrl());
        }
        if (!TextUtils.isEmpty(webShareItem.getShareImage())) {
            shareDialog.setImageUrl(webShareItem.getShareImage());
        }
        // The dialog is shown without the pick-friend and copy options. The picked platform
        // reaches the page's host through startShareCallBack, not through onResult, which is left
        // empty.
        shareDialog
                .setImageType(webShareItem.getShareType())
                .setCallback(new ShareCallback() {
                    @Override
                    public void onItemPicked(Item item) {
                        if (item == null) {
                            return;
                        }
                        // Only items whose payload is a SHARE_MEDIA continue; null items and other
                        // payloads are dropped.
                        SHARE_MEDIA shareMedia = item.getObject() instanceof SHARE_MEDIA ? (SHARE_MEDIA) item.getObject() : null;
                        if (shareMedia == null) {
                            return;
                        }
                        // The chosen platform is stored on the same item before it is handed to
                        // WebActivity, so the activity knows which platform was picked.
                        webShareItem.setShareMedia(shareMedia);
                        ((WebActivity) mContract).startShareCallBack(webShareItem);
                    }

                    @Override
                    public void onResult(SHARE_MEDIA platform) {

                    }
                })
                .setShowPickFriend(false)
                .setWithCopy(false)
                .show();
    }

    /**
     * The page picks among the share overloads by argument count. This five-argument form adds a
     * JSON payload that, when non-empty, turns on the dialog's stage option.
     */
    @JavascriptInterface
    public void share(String url, String title, String content, String image, String json) {
        // showStage is true for any non-empty json string, for example "{}".
        boolean showStage = !StringUtils.isEmpty(json);
        // actionJson is built, and read below, only when showStage is true; otherwise the dialog's
        // extra is null.
        JSONStringer actionJson = null;
        if (showStage) {
            WebShareItem shareItem = new WebShareItem();
            shareItem.setFromWeb(true);
            shareItem.setShareImage(image);
            shareItem.setShareTitle(title);
            shareItem.setShareContent(content);
            // The stage item always uses share type Indexes.ONE and carries the raw json as its
            // extra.
            shareItem.setShareType(Indexes.ONE);
            shareItem.setExtra(json);
            shareItem.setShareUrl(url);
            // Wraps the serialized item in an action JSON with code 2 and name "share_item"; its
            // string becomes the dialog's extra.
            actionJson = UserViews.INSTANCE.buildActionJson(2, "share_item", JsonUtils2.toJson(shareItem));
        }
        new ShareDialog.ShareDialogApi(mContract.getActivity())
                .setDescription(content)
                .setImageUrl(image)
                .setTitle(title)
                .setUrl(url)
                .setExtra(showStage ? actionJson.toString() : null)
                .setShowPickFriend(false)
                .setWithCopy(false)
                .setShowStage(showStage)
                .show();
    }

    /**
     * @param url          跳转url
     * @param title        标题
     * @param content      内容
     * @param thumbnailUrl 缩略图
     */
    @JavascriptInterface
    public void share(String url, String title, String content, String thumbnailUrl) {
        // The four-argument form shows a plain share dialog with the given fields and no stage,
        // pick-friend or copy options.
        new ShareDialog.ShareDialogApi(mContract.getActivity())
                .setDescription(content)
                .setImageUrl(thumbnailUrl)
                .setTitle(title)
                .setUrl(url)
                .setShowPickFriend(false)
                .setWithCopy(false)
                .show();
    }

    @JavascriptInterface
    public void toast(String msg) {
        // Shows the page's message as a native toast.
        ToastHelper.showToast(msg);
    }


    @JavascriptInterface
    public void openConversation(String imUserInfo, String fromEvent) {
        // Overload taking a serialized User; when parsing yields null, no conversation is opened.
        User im = JsonUtils2.fromJson(imUserInfo, User.class);
        if (im == null) {
            return;
        }
        RouterManager.getInstance().getMessageNavigator().openConversation(im, "邀请列表");
    }

    public void close(String v) {
        if (mContract == null) {
            return;
        }
        // finish is wrapped in runOnUiThread so it runs on the main thread whatever thread calls
        // close.
        mContract.getActivity().runOnUiThread(() -> mContract.getActivity().finish());
    }

    @JavascriptInterface
    public void saveBase64Image(String source) {
        // Null or empty data is ignored; other values go to the web presenter's saveBase64Image.
        if (TextUtils.isEmpty(source)) {
            return;
        }
        mContract.getWebPresenter().saveBase64Image(source);
    }


    @JavascriptInterface
    public void saveImage(String source) {
        // Same guard as saveBase64Image; non-empty sources go to downloadImage.
        if (TextUtils.isEmpty(source)) {
            return;
        }
        mContract.getWebPresenter().downloadImage(source);
    }

    @JavascriptInterface
    public String getUserId() {
        // getUserId, getUserToken and getMiniGameParams return their values synchronously to the
        // calling script.
        return CommonHelper.getCurrentUserId();
    }

    @JavascriptInterface
    public String getUserToken() {
        return AccountService.INSTANCE.getToken();
    }

    @JavascriptInterface
    public String getMiniGameParams() {
        return mContract.getGameParams();
    }

}
