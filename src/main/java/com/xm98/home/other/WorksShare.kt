/*
 * Shares a sound work in two ways: sendWorksToUsers sends it to picked users through the message
 * service, and shareWorks opens a share dialog whose extra payload comes from buildActionJson and
 * whose link comes from buildWorksUrl. Both take the cover from back_image and fall back to the
 * author's photo when it is empty.
 */
package com.xm98.home.other

import android.content.Context
import android.text.TextUtils
import com.google.gson.Gson
import com.xm98.common.R
import com.xm98.common.bean.Item
import com.xm98.common.bean.SelectUser
import com.xm98.common.bean.WorksEntity
import com.xm98.common.config.AppConfig
import com.xm98.common.dialog.ShareDialog
import com.xm98.common.service.AccountService
import com.xm98.common.util.CommonHelper
import com.xm98.core.util.CollectionUtils
import org.json.JSONStringer

object WorksShare {

    fun sendWorksToUsers(works: WorksEntity, selectUsers: List<SelectUser>) {
        // An empty selection sends nothing; otherwise each selected user gets one message, with a
        // null title sent as an empty string.
        if (!CollectionUtils.isEmpty(selectUsers)) {
            var userPhoto = works.back_image
            if (TextUtils.isEmpty(userPhoto)) userPhoto = works.userDisplayVo.photo

            selectUsers.forEach { user ->
                AccountService.messageService.sendToUser(works.contentTitle ?: "",
                        userPhoto, works.user_sound_nest_id, works.nickName, works.user_id, user)
            }
        }
    }

    //分享声音作品
    fun shareWorks(context: Context, works: WorksEntity, callBack: ShareDialog.ShareCallback) {
        val attach = Gson().toJson(works)
        // The work is serialized to JSON and then stored as a string value, so the extra looks
        // like {"action":5,"works_item":"{\"user_id\":...}"} with the inner JSON escaped.
        val jsonObject = buildActionJson(5, "works_item", attach)
        var titleName: String? = works.getTitleName()
        if (TextUtils.isEmpty(titleName))
            // An empty title falls back to the type name in brackets: type_name Poem gives 《Poem》,
            // and a null type_name gives 《》.
            titleName = "《" + (works.type_name ?: "") + "》"
        var userPhoto = works.back_image
        if (TextUtils.isEmpty(userPhoto))
            userPhoto = works.userDisplayVo.photo
        val shareApi = ShareDialog.ShareDialogApi(context)
                .setContentId(works.user_id)
                .setShowPickFriend(true)
                // the sheet's own 举报 (item 102) reports the work; the built-in report would report its author
                .setShowReport(false)
                .setTitle("这声音是哪个绝世小可爱")
                .setDescription(titleName)
                .setImageUrl(userPhoto)
                .setUrl(buildWorksUrl(works))
                .setExtra(jsonObject.toString())
                .setCallback(callBack)
        //如果是自己的，那么还需要添加 设置私密 删除 等按钮
        if (works.user_id == CommonHelper.getCurrentUserId()) {
            // The owner sees one visibility toggle: open == 1 offers item 100 and any other value
            // offers item 101, followed by items 102 and 103. Other users get only item 102.
            if (1 == works.open)
                shareApi.addItem(Item(100, "设为公开", R.mipmap.common_ic_share_set_public_ic))
            else
                shareApi.addItem(Item(101, "设为私密", R.mipmap.common_ic_share_set_public_ic))
            shareApi.addItem(Item(102, "举报", R.mipmap.common_ic_share_report))
                    .addItem(Item(103, "删除", R.mipmap.common_ic_share_delete_ic))
        } else
            shareApi.addItem(Item(102, "举报", R.mipmap.common_ic_share_report))
        shareApi.show()
    }

    fun buildActionJson(action: Int, key: String, value: String): JSONStringer {
        val stringer = JSONStringer()
        stringer.`object`()
        stringer.key("action").value(action)
        stringer.key(key).value(value)
        stringer.endObject()
        return stringer
    }

    /**
     * Appends the work's user_sound_nest_id and then &userId= with the current user's id. Type 2
     * uses the first URL, and type 1 picks by show_type 1 or 2. Any other combination, such as
     * type 1 with show_type 3, returns an empty string.
     */
    fun buildWorksUrl(works: WorksEntity): String {
        when (works.type) {
            1 ->
                when (works.show_type) {
                    1 -> return AppConfig.getCompletionShareUrl2() + works.user_sound_nest_id + "&userId=" + CommonHelper.getCurrentUserId()
                    2 -> return AppConfig.getCompletionShareUrl3() + works.user_sound_nest_id + "&userId=" + CommonHelper.getCurrentUserId()
                }
            2 ->
                return AppConfig.getCompletionShareUrl1() + works.user_sound_nest_id + "&userId=" + CommonHelper.getCurrentUserId()
        }
        return ""
    }
}
