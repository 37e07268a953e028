/*
 * Starts the creation screens through ARouter: each method builds a route path, attaches its
 * extras and navigates. Most navigate from a given Activity so that a result can come back to it
 * under a request code; the publish screen is started with no caller. The methods share no state.
 * Two methods only forward to another method of the class, and the circle works list is opened
 * through RouterManager's works navigator.
 */
package com.xm98.common.router

import android.app.Activity
import com.alibaba.android.arouter.launcher.ARouter
import com.xm98.common.bean.CreationBackground

/**
 * 创作模块跳转. Creation home is "/creation/home" (extra "circle_id"), publishing
 * "/creation/publish" (extras "creation_publish_edit", "creation_publish_info",
 * "creation_pas_points"), music search "/creation/fvoice_music_search".
 */
class CreationRouter {

    /**
     * 在圈子里发布作品
     */
    fun navigationToAdd(activity: Activity, circleId: String) {
        // Forwards to openCreation, which also accepts a null circle id; this entry point requires
        // one.
        openCreation(activity, circleId)
    }

    fun navigationToVideoList(activity: Activity, circleId: String) {
        // Delegates to RouterManager's works navigator, passing an empty string and 0 along with
        // the circle id.
        RouterManager.getInstance().worksNavigator.openCircleWorks(circleId, "", 0)
    }

    fun openCreation(activity: Activity, circleId: String?) {
        // circleId may be null and is still attached under "circle_id".
        ARouter.getInstance().build("/creation/home").withString("circle_id", circleId).navigation(activity)
    }

    /**
     * 官方背景; the chosen image comes back as "param" with request code 4128.
     */
    fun openCreationHomeForCircle(activity: Activity) {
        // Forwards to toBackgroundSelect, so both methods open "/creation/bg/choose".
        toBackgroundSelect(activity)
    }

    fun toBackgroundSelect(activity: Activity) {
        // navigation(activity, requestCode) starts the route for a result, so the pick comes back
        // to the caller's onActivityResult.
        ARouter.getInstance().build("/creation/bg/choose").navigation(activity, 4128)
    }

    /**
     * 背景预览, paging through the list from the tapped item; answers with request code 4128.
     */
    fun openActionSelect(activity: Activity, backgrounds: ArrayList<CreationBackground>, position: Int) {
        // The list goes out as a Parcelable ArrayList. position is the index of the tapped item,
        // and the request code is the same as the chooser's, so one result handler can read either
        // screen.
        ARouter.getInstance().build("/creation/bg/preview")
                .withParcelableArrayList("param", backgrounds)
                .withInt("position", position)
                .navigation(activity, 4128)
    }

    fun openFvoiceMusicSearch(activity: Activity?, activityResultNode: Int) {
        // activityResultNode is used as the request code, and a null activity is handed straight
        // to ARouter.
        ARouter.getInstance().build("/creation/fvoice_music_search").navigation(activity, activityResultNode)
    }

    /**
     * 曲库, with the music item (JSON) to keep selected.
     */
    fun openPlaylist(activity: Activity?, title: String?, musicJson: String?, type: String?, requestCode: Int?, isSong: Boolean) {
        // A null requestCode becomes -1, which ARouter treats as a plain start with no result
        // expected.
        ARouter.getInstance().build("/fashionable/music")
                .withString("title", title)
                .withString("fashionable_music_item", musicJson)
                .withString("type", type)
                .withBoolean("is_song", isSong)
                .navigation(activity, requestCode ?: -1)
    }

    /**
     * withObject needs an ARouter SerializationService to turn publishInfo into a string extra. No
     * Activity is given here, so nothing comes back as a result.
     */
    fun openPublish(isEdit: Boolean, publishInfo: Any?) {
        ARouter.getInstance().build("/creation/publish")
                .withBoolean("creation_publish_edit", isEdit)
                .withObject("creation_publish_info", publishInfo)
                .navigation()
    }

    /**
     * Same as openPublish, with the points string added under "creation_pas_points".
     */
    fun toPublish(isEdit: Boolean, publishInfo: Any?, points: String) {
        ARouter.getInstance().build("/creation/publish")
                .withBoolean("creation_publish_edit", isEdit)
                .withObject("creation_publish_info", publishInfo)
                .withString("creation_pas_points", points)
                .navigation()
    }
}
