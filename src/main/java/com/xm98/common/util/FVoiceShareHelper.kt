/*
 * Shares a voice-nest item and sends it on to picked friends. showShareDialog turns the item into
 * JSON, wraps it with UserViews.buildActionJson and hands it to the share dialog as its extra.
 * Later, onActivityResult reads the item back from the returned "param" and sends it to each
 * selected user in turn, 50 ms apart, through a chain of posted runnables. Each send bumps a
 * per-day counter for that item and recipient. The counters are kept as a JSON list in
 * DaoSharedPreferences under a key tied to the current user, and canSharePickFriend reads the same
 * list to allow at most three sends per pair per day.
 */
package com.xm98.common.util

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.text.TextUtils
import android.text.format.DateUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.umeng.socialize.bean.SHARE_MEDIA
import com.xm98.common.SensorsEventTracker
import com.xm98.common.bean.FVoiceItem
import com.xm98.common.bean.FVoiceShareNum
import com.xm98.common.bean.Item
import com.xm98.common.bean.SelectUser
import com.xm98.common.config.AppConfig
import com.xm98.common.dialog.ShareDialog.ShareCallback
import com.xm98.common.dialog.ShareDialog
import com.xm98.common.service.AccountService
import com.xm98.core.util.CollectionUtils
import com.xm98.core.util.JsonUtils2
import com.xm98.core.util.ToastHelper
import org.json.JSONObject

/**
 * 声音小窝的分享工具类
 */
object FVoiceShareHelper {

    /**
     * 1、显示分享页面
     */
    fun showShareDialog(activity: Activity, fVoiceItem: FVoiceItem?) {

        // With a null item the method returns without building or showing any dialog.
        if (fVoiceItem == null) {
            return
        }

        //分享携带的参数
        val msgContent = Gson().toJson(fVoiceItem)
        // onActivityResult reads the item back from the "fashionable_voice_item" key of the
        // returned param and only accepts action 1, so the key and the action here must stay in
        // step with it.
        val action = UserViews.buildActionJson(1, "fashionable_voice_item", msgContent)

        // The page URL fills AppConfig.fvoicePageUrl with the nest id first and the current user
        // id second, so that format must take two arguments in that order.
        ShareDialog.ShareDialogApi(activity)
                .setImageUrl(getPhoto(fVoiceItem))
                .setTitle(getShareTitle(fVoiceItem))
                .setDescription(getShareTip(fVoiceItem))
                .setUrl(String.format(AppConfig.fvoicePageUrl, fVoiceItem.user_sound_nest_id, CommonHelper.getCurrentUserId()))
                .setShowQrCode(false)
                .setShowCloseButton(true)
                .setExtra(action.toString())
                .setCallback(ShareDialogListener())
                .setDismissOnShare(false)
                .show()
    }

    /**
     * A null item yields an empty string, so the dialog builder always gets a non-null image URL.
     */
    fun getPhoto(fVoiceItem: FVoiceItem?): String {
        if (fVoiceItem != null) {
            return fVoiceItem.photo
        }
        return ""
    }

    /**
     * Returns the same fixed title whatever item is passed.
     */
    fun getShareTitle(item: FVoiceItem?): String {
        return "围观我的声潮小窝啦"
    }

    fun getShareTip(item: FVoiceItem?): String {
        return "配音达人秀，不定期营业中，欢迎指导～"
    }

    class ShareDialogListener : ShareCallback {

        /**
         * A pick records a sound-room share event unless it is non-null with id 5. onResult does
         * nothing.
         */
        override fun onItemPicked(item: Item?) {
            if (item == null || item.id != 5) {
                SensorsEventTracker.getInstance().trackSoundRoomShare()
            }
        }

        override fun onResult(media: SHARE_MEDIA?) {}
    }

    /**
     * 2、处理分享结果
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only results for request code 4116 are handled; any other code returns at once.
        if (requestCode != 4116) {
            return
        }

        if (resultCode != Activity.RESULT_OK) {//分享没有成功，不用做分享的操作
            return
        }

        // A missing or empty friend list from "friend_select_list" ends processing before the
        // param is parsed.
        val selectedUsers: ArrayList<SelectUser>? = data?.getParcelableArrayListExtra("friend_select_list")

        if (CollectionUtils.isEmpty(selectedUsers)) {//没有选中要分享的用户
            return
        }

        //分享携带的参数
        val param: JSONObject? = JsonUtils2.parseJsonObject(data?.getStringExtra("param"))

        // If param is missing or cannot be parsed, action is null and the method returns. Only
        // action 1 continues. For example, {"action":1,"fashionable_voice_item":"{...}"} passes,
        // and the inner string is parsed back into an FVoiceItem.
        val action = param?.optInt("action", 0)

        if (action == null || action != 1) {
            return
        }

        val msgContent: String? = param?.optString("fashionable_voice_item")
        // If the item string cannot be turned into an FVoiceItem, nothing is sent and no share
        // event is tracked.
        val item: FVoiceItem? = JsonUtils2.fromJson(msgContent, FVoiceItem::class.java)

        if (item != null) {
            //依次分享给选中的用户
            shareToUsers(item, selectedUsers, 0)
            // The event is tracked once per result, right after the first send, while the
            // remaining sends are still queued.
            SensorsEventTracker.getInstance().trackSoundRoomShare()
        }
    }

    /**
     * Sends to the user at startIndex, records the count, then posts the next index 50 ms later.
     * Once the index reaches the list size, it shows the success toast. With three users, sends
     * happen at about 0, 50 and 100 ms and the toast at about 150 ms. A null list counts as size 0
     * and goes straight to the toast. Handler() binds to the calling thread's Looper, so this must
     * start on a thread that has one.
     */
    private fun shareToUsers(item: FVoiceItem, selectUsers: ArrayList<SelectUser>?, startIndex: Int) {
        if (startIndex < (selectUsers?.size ?: 0)) {
            val selectUser = selectUsers!![startIndex]
            AccountService.sendFVoice(item, selectUser)
            recordShareCount(item.user_sound_nest_id, selectUser.user_id)

            Handler().postDelayed(
                    ShareNextRunnable(item, selectUsers, startIndex + 1),
                    50L
            )

        } else {//提示用户--分享成功
            ToastHelper.showToast("分享成功")
        }
    }

    /**
     * Carries the item, the list and the next index, so each delayed step picks up where the last
     * one stopped.
     */
    private class ShareNextRunnable(private val item: FVoiceItem, private val userList: ArrayList<SelectUser>?, private val index: Int) : Runnable {
        override fun run() {
            shareToUsers(item, userList, index)
        }
    }

    /**
     * Empty titles become "创作". Your own item reads "我发布了…". For another user's item with nick
     * "A", the text is 我pick了来自"A"的"创作"，快来瞧一瞧~. A null item gives an empty string.
     */
    fun buildShareMessageFromItem(item: FVoiceItem?): String {
        if (item != null) {
            val title = if (TextUtils.isEmpty(item.content_title)) "创作" else item.content_title
            return if (TextUtils.equals(item.user_id, CommonHelper.getCurrentUserId())) {
                "我发布了\"$title\"，快来瞧一瞧~"
            } else {
                "我pick了来自\"${item.nick_name}\"的\"$title\"，快来瞧一瞧~"
            }
        }
        return ""
    }

    /**
     * Builds the same text as buildShareMessageFromItem, from separate fields instead of an item.
     */
    fun buildShareMessage(contentTitle: String, nickName: String, userId: String): String {
        //分享文案
        val title = if (TextUtils.isEmpty(contentTitle)) "创作" else contentTitle
        return if (TextUtils.equals(userId, CommonHelper.getCurrentUserId())) {
            "我发布了\"$title\"，快来瞧一瞧~"
        } else {
            "我pick了来自\"$nickName\"的\"$title\"，快来瞧一瞧~"
        }
    }

    //记录指定声音给指定用户的分享次数
    fun recordShareCount(fVoiceId: String?, userId: String?) {
        // If either id is null, nothing is recorded.
        if (fVoiceId == null || userId == null) {
            return
        }
        // The key is the fixed prefix plus the current user id, so each account keeps its own
        // list. canSharePickFriend must build the identical key.
        val cacheKey = StringBuilder("fvoice_share_pick_friend_num")
                .append(CommonHelper.getCurrentUserId()).toString()
        val cacheString = DaoSharedPreferences.getInstance().getString(cacheKey, "")
        // Nothing cached yet or an empty list is replaced by a new list, so the rest of the method
        // always has a list to update.
        var shareNumList = JsonUtils2.fromJsonList<FVoiceShareNum>(cacheString, PickFriendNumListType().type)

        if (CollectionUtils.isEmpty(shareNumList)) {
            shareNumList = ArrayList<FVoiceShareNum>()
        }

        var hasRecord = false

        // The loop walks backwards so removeAt(i) never shifts entries it has not yet visited. A
        // matching entry from today goes from num 2 to 3; a matching entry from yesterday resets
        // to 1. Both are restamped now. Non-matching entries not stamped today are dropped, which
        // keeps the stored list to recent records.
        for (i in shareNumList.size - 1 downTo 0) {
            val shareNum = shareNumList[i] ?: continue

            //标记已经被记录过分享次数
            if (TextUtils.equals(fVoiceId, shareNum.fVoiceId) && TextUtils.equals(userId, shareNum.userId)) {
                hasRecord = true

                if (DateUtils.isToday(shareNum.`when`)) {
                    shareNum.num += 1
                } else {
                    shareNum.num = 1
                }

                shareNum.`when` = System.currentTimeMillis()

            } else {
                if (!DateUtils.isToday(shareNum.`when`)) {//删除有过期分享记录
                    shareNumList.removeAt(i)
                }
            }
        }

        //添加新的分享记录
        if (!hasRecord) {
            // With no matching entry, a new one is appended with a count of 1, stamped now.
            val shareNum = FVoiceShareNum()
            shareNum.fVoiceId = fVoiceId
            shareNum.userId = userId
            shareNum.num = 1
            shareNum.`when` = System.currentTimeMillis()
            shareNumList.add(shareNum)
        }

        // The whole list, including pruned and updated entries, overwrites the cached string.
        val cacheString2 = Gson().toJson(shareNumList)
        DaoSharedPreferences.getInstance().putString(cacheKey, cacheString2)
    }

    //查看是否可以给指定声音分享指定用户
    fun canSharePickFriend(fVoiceId: String?, userId: String?): Boolean {
        // Null ids are always allowed.
        if (fVoiceId == null || userId == null) {
            return true
        }

        val cacheKey = StringBuilder("fvoice_share_pick_friend_num").append(CommonHelper.getCurrentUserId()).toString()
        val cacheString = DaoSharedPreferences.getInstance().getString(cacheKey, "")

        // Reads the same key and element type that recordShareCount writes.
        val shareNumList = JsonUtils2.fromJsonList<FVoiceShareNum>(cacheString, PickFriendNumType().type)

        if (CollectionUtils.isEmpty(shareNumList)) {
            return true
        }

        for (index in shareNumList.indices) {
            val shareNum = shareNumList[index] ?: continue
            if (TextUtils.equals(fVoiceId, shareNum.fVoiceId) && TextUtils.equals(userId, shareNum.userId)) {
                // A matching entry from today allows sending only while num < 3, so counts 1 and 2
                // pass and 3 blocks. A match stamped on an earlier day, or no match at all, allows
                // sending.
                return if (DateUtils.isToday(shareNum.`when`)) shareNum.num < 3 else true
            }
        }
        return true
    }

    /**
     * Both tokens describe the same List<FVoiceShareNum?> type for Gson.
     */
    class PickFriendNumType : TypeToken<List<FVoiceShareNum?>?>()

    class PickFriendNumListType : TypeToken<List<FVoiceShareNum?>?>()
}
