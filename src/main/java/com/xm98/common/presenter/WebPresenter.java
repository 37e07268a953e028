/*
 * Handles requests from the web page screen: sharing, saving images and downloads, and it forwards
 * server messages and reload events to the view. startShare fills in a redirect URL, downloads a
 * remote share image first when needed, and then share() shows the share dialog. Picking a
 * platform in that dialog leads to startShareCallBack, which does the tracking and uploads the
 * share code. Download results arrive through event bus tags that must match the tags used when
 * each download was started. startShareThree shares directly through a ShareAction for platform
 * values 0 to 3.
 */
package com.xm98.common.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.WebView;

import androidx.annotation.Keep;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.blankj.utilcode.util.FileUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.xm98.common.R;
import com.xm98.common.SensorsEventTracker;
import com.xm98.common.bean.Download;
import com.xm98.common.bean.Item;
import com.xm98.common.bean.SelectUser;
import com.xm98.common.bean.WebShare;
import com.xm98.common.bean.WebShareItem;
import com.xm98.common.config.AppConfig;
import com.xm98.common.contract.WebContract;
import com.xm98.common.dialog.ShareDialog;
import com.xm98.common.model.ShareModel;
import com.xm98.common.util.UserViews;
import com.xm98.common.util.CommonHelper;
import com.xm98.core.pager.BaseObserver;
import com.xm98.core.util.CollectionUtils;
import com.xm98.core.util.JsonUtils2;
import com.xm98.core.util.ToastHelper;

import org.jetbrains.annotations.NotNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import javax.inject.Inject;

import org.json.JSONObject;
import org.json.JSONStringer;
import org.simple.eventbus.Subscriber;

/**
 * 本类处理点击webview中的js调用方法
 */
@ActivityScope
@Keep
public class WebPresenter extends BasePresenter<WebContract.Model, WebContract.View> {
    /**
     * Starts the downloads whose completion comes back through the Subscriber methods below.
     */
    @Inject
    DownloadPresenter mDownloadPresenter;
    @Inject
    ShareModel mShareModel;

    @Inject
    public WebPresenter(WebContract.Model model, WebContract.View rootView) {
        super(model, rootView);
    }

    private boolean isInstall(Context context, SHARE_MEDIA platform) {
        // context must be an Activity, because any other Context fails the cast.
        return UMShareAPI.get(context).isInstall((Activity) context, platform);
    }

    private void share(WebShareItem shareItem) {
        if (shareItem == null)
            return;
        String shareUrl = shareItem.getShareUrl();
        // 分享本页
        if (shareItem.getShareType() == 1) {
            // Share type 1 shares the current page, so an empty share URL falls back to the view's
            // URL and is written back into the item.
            shareUrl = TextUtils.isEmpty(shareUrl) ? mRootView.getUrl() : shareUrl;

            shareItem.setShareUrl(shareUrl);
        }
        // 构建分享动作的 JSON
        JSONStringer buildActionJson = UserViews.INSTANCE.buildActionJson(2, "share_item", JsonUtils2.toJson(shareItem));

        // The extra carries action 2 and the item under share_item, the same shape that
        // shareActiveToFriend parses.
        new ShareDialog.ShareDialogApi(mRootView.getActivity())
                .setShowPickFriend(false)
                .showRechargeOption(false)
                .enableThirdPartyShare(true)
                .setExtra(buildActionJson.toString())
                .setTitle(shareItem.getShareTitle())
                .setDescription(shareItem.getShareContent())
                .setCallback(new ShareDialog.ShareCallback() {
                    @Override
                    public void onItemPicked(Item item) {
                        if (item == null)
                            return;
                        // 分享媒体
                        SHARE_MEDIA shareMedia = item.getObject() instanceof SHARE_MEDIA ? (SHARE_MEDIA) item.getObject() : null;
                        // Only an item whose object is a SHARE_MEDIA leads to tracking; any other
                        // pick does nothing here.
                        if (shareMedia != null) {
                            shareItem.setShareMedia(shareMedia);
                            WebPresenter.this.startShareCallBack(shareItem);
                        }
                    }

                    @Override
                    public void onResult(SHARE_MEDIA platform) {

                    }
                })
                .setImageUrl(shareItem.getShareImage())
                .setImageType(shareItem.getShareType())
                .setUrl(shareUrl)
                .show();
    }

    /**
     * 下载页面中的图片完成,通知系统扫描文件
     */
    @Subscriber(tag = "download_web_image")
    public void downloadComplete(Download download) {
        // This tag matches the one downloadImage passes to mDownloadPresenter, so this method runs
        // for images saved from the page.
        if (!download.hasLocalUrl()) {
            mRootView.showMessage(mRootView.getActivity().getString(R.string.common_download_error));
            return;
        }

        mRootView.showMessage(mRootView.getActivity().getString(R.string.common_download_success));
        // The media scanner broadcast makes the saved file visible to other apps, such as a
        // gallery.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri = Uri.fromFile(new File(download.getLocalUrl()));
        intent.setData(contentUri);
        mRootView.getActivity().sendBroadcast(intent);
    }

    /**
     * 下载页面中的图片完成,进行分享
     */
    @Subscriber(tag = "download_web_image_share")
    public void downloadImageComplete(Download download) {
        // Reached through the tag set in startShare. A failed download ends here silently, with no
        // share.
        if (!download.hasLocalUrl()) {
            return;
        }

        // The share item travels on the Download object, and its image is replaced with the local
        // file path before the dialog opens.
        WebShareItem object = download.getObject();
        object.setShareImage(download.getLocalUrl());
        share(object);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        // This switch is static, so it applies to every WebView in the process, not only to this
        // page.
        WebView.setWebContentsDebuggingEnabled(false);
    }

    public void onReceiveMsgFromServer(Object msg) {
        mRootView.onJsMessage(msg);
    }

    @Subscriber(tag = "on_web_reload")
    public void onReload(Bundle data) {
        mRootView.reload();
    }

    /**
     * 将图片保存到本地
     *
     * @param imageData 图片base64
     */
    void saveBase64Image(String imageData) {
        try {
            FileUtils.createOrExistsDir(AppConfig.IMAGE_DIR);
            // Takes the text after the first comma, as in a data URL like
            // data:image/png;base64,.... Input without a comma throws an exception, which the
            // catch below handles.
            String imageDataBytes = imageData.split(",")[1];
            byte[] bytes = Base64.decode(imageDataBytes.getBytes(), Base64.DEFAULT);

            // Names the file after the current time in milliseconds and always uses a .png
            // extension, whatever the decoded format is.
            String filePath = AppConfig.IMAGE_DIR + System.currentTimeMillis() + ".png";
            OutputStream stream = new FileOutputStream(filePath);
            stream.write(bytes, 0, bytes.length);
            stream.flush();
            stream.close();
            ToastHelper.showToast("图片成功保存在：" + filePath);
        } catch (Exception e) {
            // Any failure, from a malformed string to a write error, is only printed, and no toast
            // is shown.
            e.printStackTrace();
        }

    }

    void downloadImage(@NotNull String jsonInfo) {
        // The parsing, the messages and the download start all run on the UI thread of the view's
        // activity.
        mRootView.getActivity().runOnUiThread(() -> {
            JSONObject jsonObject = JsonUtils2.parseJsonObject(jsonInfo);
            if (jsonObject == null) {
                mRootView.showMessage("参数有误");
                return;
            }

            String url = jsonObject.optString("url");
            if (TextUtils.isEmpty(url)) {
                mRootView.showMessage("图片地址有误");
                return;
            }

            mRootView.showMessage(mRootView.getActivity().getString(R.string.common_start_download));
            // Uses the download_web_image tag, so the result arrives at downloadComplete.
            mDownloadPresenter.download("download_web_image", url, AppConfig.IMAGE_DIR, true);
        });
    }

    /**
     * 弹出分享的用户回调
     *
     * @param shareUser users
     */
    public void shareActiveToFriend(ArrayList<SelectUser> shareUser, String dataJson) {
        if (CollectionUtils.isEmpty(shareUser))
            return;

        JSONObject jsonObject = JsonUtils2.parseJsonObject(dataJson);
        if (jsonObject == null)
            return;

        // Only action 2 is handled: it passes the raw share_item string and the picked users to
        // the view and shows a success toast. Any other action, an empty user list or unparseable
        // JSON returns with no effect.
        switch (jsonObject.optInt("action")) {
            case 2:
                String shareItem = jsonObject.optString("share_item");

                mRootView.onUsersSelected(shareUser, shareItem);
                ToastHelper.showToast("分享成功");

                return;
            default:
        }
    }

    /**
     * 分享 , 分享图片为网络地址时先下载
     */
    public void startShare(WebShareItem shareItem) {
        if (shareItem == null)
            return;

        // 设置跳转的URL
        if (TextUtils.isEmpty(shareItem.getRedirectUrl())) {
            // A missing redirect URL defaults to the current page, with redirect type 1.
            shareItem.setRedirectType(1);
            shareItem.setRedirectUrl(mRootView.getUrl());
        }

        // 分享的图片要是网络地址，则需要先下载
        if (shareItem.getShareType() == 2 && CommonHelper.isHttpUrl(shareItem.getShareImage())) {
            // Share type 2 with an http image must download first. The item is attached to the
            // Download so that downloadImageComplete can finish the share.
            Download download = new Download("download_web_image_share");
            download.setUrl(shareItem.getShareImage());
            download.setFileDir(AppConfig.IMAGE_DIR);
            download.setObject(shareItem);
            mDownloadPresenter.download(download, true);
        } else {
            share(shareItem);
        }
    }

    /**
     * 分享后的埋点与分享码上报
     */
    public void startShareCallBack(WebShareItem shareItem) {
        if (shareItem == null)
            return;

        // A loaded page is tracked as a sound or picture share by media name. Otherwise only share
        // type 1 is tracked, using the web view's title.
        if (mRootView.isLoaded()) {
            SensorsEventTracker.getInstance().trackShareSoundPicture(UserViews.INSTANCE.getShareMediaName(shareItem.getShareMedia()));
        } else {
            if (shareItem.getShareType() == 1) {
                String title = mRootView.getWebView().getTitle();
                SensorsEventTracker.getInstance().trackShareActivity(shareItem.getShareUrl(), title, shareItem.getShareMedia());
            }
        }

        // 上传分享code
        if (!TextUtils.isEmpty(shareItem.getShareCode())) {
            // The share code is sent and the result is ignored, since both callbacks are empty.
            mShareModel.fetchText(shareItem.getShareCode()).subscribe(new BaseObserver<String>(this) {
                @Override
                public void onNext(String s) {

                }

                @Override
                public void onFailure(int code, String message) {

                }
            });
        }
    }

    /**
     * 分享给三方好友
     */
    public void startShareThree(Context context, WebShare shareStruct, ShareAction shareAction) {
        if (shareStruct == null || shareAction == null)
            return;

        // The link card always gets a thumbnail: the bundled logo when no image is given,
        // otherwise the given image.
        UMWeb web = new UMWeb(shareStruct.getUrl());
        web.setTitle(shareStruct.getTitle());
        web.setDescription(shareStruct.getDescription());
        UMImage thumb;
        if (TextUtils.isEmpty(shareStruct.getImage()))
            thumb = new UMImage(context, R.mipmap.common_ic_share_logo);
        else
            thumb = new UMImage(context, shareStruct.getImage());
        web.setThumb(thumb);

        SHARE_MEDIA plat = null;
        // Platforms 0 and 1 check that the WEIXIN app is installed, and 2 and 3 check QQ. plat
        // stays null when the app is missing or the value is outside 0 to 3.
        switch (shareStruct.getPlatform()) {
            case 0:
                if (isInstall(context, SHARE_MEDIA.WEIXIN))
                    plat = SHARE_MEDIA.WEIXIN;
                else
                    ToastHelper.showToast("未安装微信");
                break;
            case 1:
                if (isInstall(context, SHARE_MEDIA.WEIXIN))
                    plat = SHARE_MEDIA.WEIXIN_CIRCLE;
                else
                    ToastHelper.showToast("未安装微信");
                break;
            case 2:
                if (isInstall(context, SHARE_MEDIA.QQ))
                    plat = SHARE_MEDIA.QQ;
                else
                    ToastHelper.showToast("未安装QQ");
                break;
            case 3:
                if (isInstall(context, SHARE_MEDIA.QQ))
                    plat = SHARE_MEDIA.QZONE;
                else
                    ToastHelper.showToast("未安装QQ");
                break;
            default:
        }

        shareAction.setPlatform(plat);

        // 2 为图片, 其余为链接
        if (shareStruct.getMediaType() == 2) {
            thumb.setThumb(thumb);
            shareAction.withMedia(thumb);
        } else {
            shareAction.withMedia(web);
        }

        shareAction.share();
    }
}
