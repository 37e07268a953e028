/*
 * Binds user data to views: it formats scores, loads images, and sets avatars with their frames
 * and nicknames. It also maps codes to badge URLs, identity icons and share channel labels.
 * navigateTo turns a link string into a route through buildUri and opens it with ARouter.
 */
package com.xm98.common.util

import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.umeng.socialize.bean.SHARE_MEDIA
import com.xm98.common.R
import com.xm98.common.bean.User
import com.xm98.common.ui.view.HeadLayout
import com.xm98.common.ui.view.NickNameTextView
import com.xm98.core.util.loadMogr
import com.xm98.core.util.loadRes
import org.json.JSONObject
import org.json.JSONStringer

object UserViews {

    fun setFormattedValue(textView: TextView, value: Double, needUnit: Boolean) {
        // Keeps one decimal place, e.g. 7.86 with unit gives "7.9分".
        textView.text = String.format("%.1f%s", value, if (needUnit) "分" else "")
    }

    fun loadPhoto(imageView: View?, url: String?) {
        loadImage(imageView, url)
    }

    /**
     * @param imageView 显示图片控件
     * @param thumbnail 缩略图URL
     */
    fun loadThumbnail(imageView: View?, thumbnail: String?) {
        loadImage(imageView, thumbnail)
    }


    /**
     * In a JSON object, the "url" value becomes a path segment without its leading slash, and
     * every other key becomes a query parameter, with chat_room_id renamed to roomId. For example,
     * {"url":"/live","chat_room_id":"12"} gives path segment live with query roomId=12. JSON
     * without a url gives null.
     */
    private fun buildUri(uri: String?): Uri? {
        try {
            val jsonObject = JSONObject(uri)
            val urlPath = jsonObject.optString("url")
            if (urlPath.isNullOrEmpty()) {
                return null
            }
            val uriBuilder = Uri.Builder()
            val iterator: Iterator<String> = jsonObject.keys()
            while (iterator.hasNext()) {
                var key = iterator.next()
                var value = jsonObject.optString(key)
                if ("url".equals(key, true)) {
                    value = value.removePrefix("/")
                    uriBuilder.appendPath(value)
                    continue
                } else if ("chat_room_id" == key) {
                    key = "roomId"
                }
                uriBuilder.appendQueryParameter(key, value)
            }
            return uriBuilder.build()
        } catch (e: Exception) {
            // A string that is not a JSON object is parsed as a plain URI instead; null input ends
            // as null.
            if (uri != null) {
                return Uri.parse(uri)
            }
        }
        return null
    }

    /**
     * @param imageView 显示图片控件
     * @param imageUrl  图片URL
     */
    fun loadImage(imageView: View?, imageUrl: String?) {
        (imageView as ImageView?)?.let {
            // The view must be an ImageView or null. An empty or null URL hides the view instead
            // of loading.
            if (TextUtils.isEmpty(imageUrl)) {
                it.visibility = View.GONE
            } else {
                it.visibility = View.VISIBLE
                it.loadMogr(imageUrl)
            }
        }
    }


    fun bindUserHead(headLayout: HeadLayout, user: User?) {
        // Each wrapper in this chain fills in defaults and ends in bindHeadFull.
        bindHead(headLayout, user?.photo, user?.dressIcon)
    }


    fun bindHead(imageView: HeadLayout?, photo: String?, headFrame: String?) {
        bindHeadFrame(imageView, photo, headFrame)
    }

    fun bindHeadFrame(imageView: HeadLayout?, photo: String?, headFrame: String?, headIconRes: Int = 0) {
        bindHeadFull(imageView, photo, headFrame, headIconRes, null)
    }

    fun bindHeadFull(imageView: HeadLayout?, photo: String?, headFrame: String?, headIconRes: Int = 0, userId: String?) {

        // The local resource is used only when there is no photo and a resource id above 0 is
        // given.
        if (photo.isNullOrEmpty() && headIconRes > 0) {
            imageView?.headView?.loadRes(headIconRes) { it.setCrossFade(true) }
        } else {
            // When userId matches the current user, that user's own photo replaces the given one.
            var headUrl = photo
            // 自己添加时头像显示特殊处理
            if (TextUtils.equals(userId, CommonHelper.getCurrentUserId())) {
                headUrl = CommonHelper.getCurrentUser()?.photo
            }
            imageView?.photo = headUrl
        }
        // The frame is shown only for a non-empty headFrame.
        imageView?.isDressVisible = !headFrame.isNullOrEmpty()
        imageView?.dressIcon = headFrame
    }

    /**
     *获取等级徽章路径
     */
    fun getLevelBadgeUrl(level: Int): String? {
        // Levels 3 and 4 have their own badges, while 5 and any higher level share levelBadge5.
        // Missing server config gives null.
        if (level < 3) {
            return null
        }
        return when (level) {
            3 -> CommonHelper.getServerConfig()?.levelBadge3
            4 -> CommonHelper.getServerConfig()?.levelBadge4
            else -> CommonHelper.getServerConfig()?.levelBadge5
        }
    }

    fun navigateTo(uri: String?) {
        val buildUri = buildUri(uri)
        // Null from buildUri means no navigation.
        if (buildUri != null) {
            ARouter.getInstance().build(buildUri).navigation()
        }
    }

    /**
     * 获取分享渠道名称
     */
    fun getShareMediaName(share_media: SHARE_MEDIA?): String {
        if (share_media == null) return "未知"
        // Channels not listed here map to the same unknown label as null.
        return when (share_media) {
            SHARE_MEDIA.WEIXIN -> "微信好友"
            SHARE_MEDIA.QZONE -> "QQ空间"
            SHARE_MEDIA.QQ -> "QQ好友"
            SHARE_MEDIA.WEIXIN_CIRCLE -> "朋友圈"
            else -> "未知"
        }
    }

    /**
     * 用于构造消息体，只支持单个参数的,不支持多个参数的
     */
    inline fun buildActionJson(action: Int, key: String, value: String): JSONStringer {
        // Example: action 3, key "id", value "9" builds {"action":3,"id":"9"}; callers read the
        // text with toString.
        return JSONStringer().apply {
            `object`()
            key("action").value(action)
            key(key).value(value)
            endObject()
        }

    }

    fun getIdentityIcon(code: Int = 0): Int {
        // Codes other than 1 and 2 give 0.
        return when (code) {
            1 -> R.mipmap.user_ic_identity_v_blue
            2 -> R.mipmap.user_ic_identity_v_orange
            else -> 0
        }
    }


    fun bindNickName(imageView: View?, user: User?) {
        // A missing user or identity code falls back to 0.
        val identityCode = user?.identityCode ?: 0
        setNickName(imageView, user?.nick_name, identityCode)
    }


    fun setNickName(imageView: View?, nickName: String?, identityCode: Int = 0) {
        if (imageView != null) {
            // NickNameTextView is tested first so its own setNickName handles the code. Views that
            // are not TextViews are left unchanged.
            when (imageView) {
                is NickNameTextView -> {
                    imageView.setNickName(nickName, identityCode)
                }
                is TextView -> {
                    imageView.text = nickName
                }
            }
        }
    }
}
