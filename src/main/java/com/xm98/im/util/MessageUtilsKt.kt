/*
 * Helpers for RongIM messages: building UserInfo from JSON, getting the app user from message
 * content, and finding a message by its content.
 */
@file:JvmName("MessageUtilsKt")

package com.xm98.im.util

import android.net.Uri
import com.xm98.common.bean.IMUser
import com.xm98.common.bean.User
import com.xm98.core.util.JsonHelper
import com.xm98.im.entity.AbsMessageEntity
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import io.rong.imlib.model.UserInfo
import org.json.JSONException
import org.json.JSONObject

fun MessageContent.getUser(): IMUser? {
    return if (this is AbsMessageEntity) {
        user
    } else {
        // Other content falls back to the user JSON that parseUserInfo stores in userInfo.extra.
        JsonHelper.fromJson(userInfo?.extra, User::class.java)
    }
}

@Throws(JSONException::class)
fun parseUserInfo(jsonObject: JSONObject): UserInfo? {
    if (!jsonObject.has("user")) {
        return null
    }
    val user = jsonObject.getJSONObject("user")
    val id = user.optString("user_id")
    val name = user.optString("nick_name")
    val avatar = Uri.parse(user.optString("photo", ""))
    val ui = UserInfo(id, name, avatar)
    // Keeps the whole user object as JSON so getUser can rebuild a User from it.
    ui.extra = user.toString()
    return ui
}

/**
 * Returns the index of the first message whose content equals msg's content, or -1 if none
 * matches.
 */
fun List<Message>.find(msg: Message): Int {
    var index = 0
    forEach {
        if (it.content == msg.content) {
            return index
        }
        index++
    }
    return -1
}
