/*
 * Opens media screens: the album picker behind a runtime permission check, the system crop action,
 * image preview, video playback and web pages through ARouter paths, and QQ or WeChat when
 * installed. Every album call ends in requestAlbum, which checks the camera and storage
 * permissions and then passes the same arguments to startAlbum to build the picker. Preview and
 * playback wrap a single item or URL into a one-element list before routing. The class keeps no
 * state, so any method can be called on its own. The short methods near the end only forward to
 * the routes above.
 */
package com.xm98.common.router;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;
import com.jalvilix.album.AlbumSelectionActivity;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.xm98.common.R;
import com.xm98.common.bean.Image;
import com.xm98.common.bean.Video;
import com.xm98.core.util.MessageUtils;
import com.xm98.core.util.ToastHelper;

import java.util.ArrayList;

/**
 * 媒体跳转 选择相机 相册
 */
public class MediaNavigator {

    /**
     * Maps the flags onto the picker mode, and crop takes priority over selectVideo. crop=true
     * gives mode 2 whatever selectVideo is, selectVideo=true with crop=false gives 3, and neither
     * gives 1. current is handed to start unchanged, and singleImage is forwarded as is.
     */
    private void startAlbum(Activity activity, int current, int limit, boolean selectVideo, boolean crop,boolean singleImage) {
        // crop and single-image picks allow only one item
        new AlbumSelectionActivity.Builder()
                .from(activity)
                .mode(crop ? 2 : (selectVideo ? 3 : 1))
                .singleImage(singleImage)
                .maxCount(crop || singleImage ? 1 : limit)
                .start(current);
    }

    /**
     * Entry point for every album pick. If all three permissions are already granted, the picker
     * opens at once. Otherwise the picker opens only from onGranted, so a refused request never
     * reaches startAlbum.
     */
    public void requestAlbum(Activity activity, int current, int limit, boolean selectVideo, boolean crop,boolean singleImage) {
        // The check names three individual permissions, while the request below asks for the
        // CAMERA and STORAGE groups.
        if (!PermissionUtils.isGranted(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PermissionUtils.permission(PermissionConstants.CAMERA, PermissionConstants.STORAGE).
                    rationale((activity1, shouldRequest) -> {
                        // When a rationale is due, the permission message is posted first.
                        showAlbumPermissionToast();
                        // again(true) continues the request after the rationale instead of
                        // dropping it.
                        shouldRequest.again(true);
                    }).
                    callback(new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            startAlbum(activity, current, limit, selectVideo, crop,singleImage);
                        }

                        @Override
                        public void onDenied() {
                            // A refusal only posts the message. No picker opens and nothing is
                            // reported back to the caller.
                            showAlbumPermissionToast();
                        }
                    }).request();
        } else {
            startAlbum(activity, current, limit, selectVideo, crop,singleImage);
        }
    }

    /**
     * Shared by the rationale and denial paths. Posts the album permission string resource through
     * MessageUtils with code 3.
     */
    private void showAlbumPermissionToast(){
        MessageUtils.sendMessageWithObject(3, R.string.permission_album);
    }

    /**
     * Always passes singleImage=false, so limit applies unless crop is set.
     */
    public void openAlbumSelector(Activity activity, int current, int limit, boolean selectVideo, boolean crop) {
        requestAlbum(activity, current, limit, selectVideo, crop,false);
    }

    public void pickImagesFromFragment(FragmentActivity activity, int limit, boolean selectVideo, boolean crop) {
        // Uses the fixed value 4096 as current instead of taking one from the caller.
        openAlbumSelector(activity, 4096, limit, selectVideo, crop);
    }

    public void pickImagesFromFragment(FragmentActivity activity, int current) {
        // Defaults: up to 9 items, videos allowed, no crop.
        openAlbumSelector(activity, current, 9, true, false);
    }

    public void pickImage(Activity activity) {
        // Same fixed 4096 as pickImagesFromFragment.
        pickImages(activity, 4096);
    }

    public void pickImages(Activity activity, int current) {
        // Single-image mode: limit 1, no video, no crop, singleImage=true, so the picker gets
        // maxCount 1.
        requestAlbum(activity, current, 1, false, false,true);
    }

    /**
     * Fires the implicit crop action on uri and asks for a square 1:1 result scaled to 640x640.
     * return-data false asks the crop app not to put the bitmap inline in the result intent. The
     * result reaches activity's onActivityResult under the request code current. If no app handles
     * the action, startActivityForResult throws ActivityNotFoundException, which is not caught
     * here.
     */
    public void cropImageForResult(Activity activity, Uri uri, int current) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 640);
        intent.putExtra("outputY", 640);
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        intent.putExtra("scaleUpIfNeeded", true);
        activity.startActivityForResult(intent, current);
    }

    public void cropImage(Activity activity, Uri uri) {
        // Fixed request code 4097.
        cropImageForResult(activity, uri, 4097);
    }

    public void previewImage(Image Image) {
        // A one-element list opened at position 0, so the preview shows just this image.
        ArrayList<Image> images = new ArrayList<>();
        images.add(Image);
        previewImages(images, 0);
    }


    public void previewImageUrl(String url) {
        // Only path is set on the new Image; every other field keeps its default.
        Image bean = new Image();
        bean.setPath(url);
        previewImage(bean);
    }

    public void previewImages(ArrayList<Image> images, int position) {
        // position indexes into images. The list travels as a parcelable array list, so Image has
        // to be Parcelable for this call to compile.
        ARouter.getInstance().build("/common/preview_image")
                .withInt("preview_image_position", position)
                .withParcelableArrayList("preview_image_data", images)
                .navigation();
    }



    public void playSingleVideo(Video video) {
        ArrayList<Video> videos = new ArrayList<>();
        videos.add(video);
        // Gives an empty description list, start position 0 and autoplay on through playVideoList.
        playVideoList(videos, new ArrayList<CharSequence>(), 0);
    }

    public void playVideoList(ArrayList<Video> videos, ArrayList<CharSequence> desps, int selectPosition) {
        // Autoplay defaults to true.
        playVideoListAutoPlay(videos, desps, selectPosition, true);
    }

    public void playVideoListAutoPlay(ArrayList<Video> videos, ArrayList<CharSequence> desps, int selectPosition,
                                      boolean isAutoPlay) {
        // desps travels beside videos under play_video_content, and selectPosition picks the
        // starting entry.
        ARouter.getInstance().build("/common/play_video")
                .withInt("play_video_position", selectPosition)
                .withCharSequenceArrayList("play_video_content", desps)
                .withParcelableArrayList("play_video_data", videos)
                .withBoolean("play_video_auto_play", isAutoPlay)
                .navigation();
    }

    public void playVideoUrl(String url) {
        // Only url is set on the new Video.
        Video video = new Video();
        video.setUrl(url);
        playSingleVideo(video);
    }

    public void openWeb(String url) {
        // Title and share item are both null.
        openWebWithTitle(url, null);
    }

    public void openWebWithTitle(String url, String title) {
        openWebWithShareItem(url, title, null);
    }

    public void openWebWithShareItem(String url, String title, String shareItem) {
        // A null title or share item is still put as an extra, with the value null.
        ARouter.getInstance().build("/common/web")
                .withString("url", url)
                .withString("title", title)
                .withString("share_item", shareItem)
                .navigation();
    }


    /**
     * Asks the UMeng share API whether QQ is installed. If it is, the method takes the package's
     * launch intent, marks it as a launcher main intent, adds FLAG_ACTIVITY_NEW_TASK and starts
     * it. Otherwise it shows a toast that QQ is not installed.
     */
    public void launchQq(Activity activity) {
        boolean isInstalled = UMShareAPI.get(activity).isInstall(activity, SHARE_MEDIA.QQ);
        if (isInstalled){
            Intent qqIntent = activity.getPackageManager().getLaunchIntentForPackage("com.tencent.mobileqq");
            qqIntent.setAction(Intent.ACTION_MAIN);
            qqIntent.addCategory(Intent.CATEGORY_LAUNCHER);
            qqIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(qqIntent);
        }else {
            ToastHelper.showToast("未安装QQ");
        }

    }

    /**
     * Unlike launchQq, this builds the intent by hand against WeChat's LauncherUI component
     * instead of asking the package manager for a launch intent.
     */
    public void launchWeixin(Activity activity) {
        boolean isInstalled = UMShareAPI.get(activity).isInstall(activity, SHARE_MEDIA.WEIXIN);
        if (isInstalled){
            Intent intent = new Intent();
            ComponentName cmp = new ComponentName("com.tencent.mm","com.tencent.mm.ui.LauncherUI");
            intent.setAction(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cmp);
            activity.startActivity(intent);
        }else {
            ToastHelper.showToast("未安装微信");
        }

    }

    public void openWebWithBannerType(String url, String title, Parcelable shareItem,int bannerType) {
        // Same /common/web route as openWebWithShareItem, plus home_banner_type. Here share_item
        // goes as a Parcelable, while openWebWithShareItem puts a String under that key, so the
        // web screen gets a different type depending on the caller.
        ARouter.getInstance().build("/common/web")
                .withInt("home_banner_type", bannerType)
                .withString("url", url)
                .withString("title", title)
                .withParcelable("share_item", shareItem)
                .navigation();
    }

    // Names the screens use for the routes above.

    public void navigate(String url) {
        openWeb(url);
    }

    public void navigate(String url, String title, String shareItem) {
        openWebWithShareItem(url, title, shareItem);
    }

    public void open(String url) {
        openWeb(url);
    }

    public void openUrl(String url) {
        openWeb(url);
    }

    public void openWebPage(String url) {
        openWeb(url);
    }

    public void openQQ(Activity activity) {
        launchQq(activity);
    }

    public void openWechat(Activity activity) {
        launchWeixin(activity);
    }

    public void openAlbum(Activity activity, int requestCode, int limit, boolean selectVideo, boolean crop) {
        // requestCode becomes the current argument of openAlbumSelector.
        openAlbumSelector(activity, requestCode, limit, selectVideo, crop);
    }

    public void openBackgroundChooser(Activity activity, int requestCode, int limit, boolean selectVideo, boolean crop) {
        openAlbumSelector(activity, requestCode, limit, selectVideo, crop);
    }

    public void toPictureSelect(Activity activity, int requestCode, int limit, boolean selectVideo, boolean crop) {
        openAlbumSelector(activity, requestCode, limit, selectVideo, crop);
    }

    public void openImagePicker(Activity activity, int requestCode, int limit, boolean selectVideo, boolean crop, boolean singleImage) {
        // The only forwarding method that exposes singleImage.
        requestAlbum(activity, requestCode, limit, selectVideo, crop, singleImage);
    }

    /**
     * Request code 4096, like pickImage.
     */
    public void openPicker(Activity activity, int limit, boolean selectVideo, boolean crop) {
        openAlbumSelector(activity, 4096, limit, selectVideo, crop);
    }

    public void pickPicture(Activity activity) {
        pickImage(activity);
    }

    public void playVideo(String url) {
        playVideoUrl(url);
    }

    public void previewImage(String url) {
        // Overloads previewImage(Image) by argument type, so a String call lands here.
        previewImageUrl(url);
    }

    public void previewPicture(String url) {
        previewImageUrl(url);
    }
}
