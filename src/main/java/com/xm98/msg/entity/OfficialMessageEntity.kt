/*
 * Defines a RongIM custom message for official notices that carries text, a target id and an
 * official type, and maps that type to an avatar drawable. It is written to a Parcel field by
 * field, and CREATOR rebuilds it in the same order. The companion builds a placeholder User for
 * unread-type codes and opens the official or interaction message screens.
 */
package com.xm98.msg.entity

import android.os.Parcel
import android.os.Parcelable
import com.xm98.common.bean.User
import com.xm98.common.constant.PaySourceTypes
import com.xm98.common.router.Navigator
import com.xm98.im.entity.AbsMessageEntity
import com.xm98.msg.R
import io.rong.imlib.MessageTag
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

/**
 * Description：Official Message
 */
@MessageTag(value = "JB:OfficialMsg", flag = 3)
class OfficialMessageEntity : AbsMessageEntity {

    /**
     * Used as both the list preview and the push text; null becomes an empty string.
     */
    var content: String? = null

    var targetId: String? = null

    /**
     * Compared against the OfficialType constants; the default 0 equals SYSTEM.
     */
    var officialType = 0

    constructor() : super()

    constructor(data: ByteArray) : super(data)

    /**
     * Reads the fields in exactly the order writeToParcel writes them; changing one side alone
     * misaligns every later field, the user included.
     */
    constructor(source: Parcel) : super() {
        content = source.readString()
        targetId = source.readString()
        officialType = source.readInt()
        readUser(source)
    }



    override fun getMessageListContent(isReceiver: Boolean): String {
        return content ?: ""
    }

    /**
     * Reuses the receiver-side preview, so push text is the content or an empty string.
     */
    override fun getPushContent(): String {
        return getMessageListContent(true)
    }



    /**
     * Get resId of official message's avatar
     *
     * @return headriesId
     */
    fun getHeadResource(): Int {
        // Only SYSTEM and INTERACTION have icons; OTHER (2) or any other value returns 0, so
        // callers must handle having no drawable.
        return when (officialType) {
            OfficialType.SYSTEM -> R.mipmap.msg_officail_icon_system
            OfficialType.INTERACTION -> R.mipmap.msg_officail_icon_interaction
            else -> 0
        }
    }

    /**
     * Writes the user last, after the three own fields, matching the Parcel constructor.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(content)
        dest.writeString(targetId)
        dest.writeInt(officialType)
        writeUser(dest)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<OfficialMessageEntity> = object : Parcelable.Creator<OfficialMessageEntity> {
            override fun createFromParcel(source: Parcel): OfficialMessageEntity {
                return OfficialMessageEntity(source)
            }

            override fun newArray(size: Int): Array<OfficialMessageEntity?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun createOfficialUser(@PaySourceTypes.UnreadType type: Int, targetId: String): User? {
            // Codes 0, 1, 4, 5 and 6 each give a new User with the given id and a fixed nickname;
            // any other code, such as 2 or 3, falls through to null.
            when (type) {
                0 -> return User().apply {
                    user_id = targetId
                    nick_name = "官方消息"
                }
                1 -> return User().apply {
                    user_id = targetId
                    nick_name = "互动消息"
                }
                5 -> return User().apply {
                    user_id = targetId
                    nick_name = "订单消息"
                }
                4 -> return User().apply {
                    user_id = targetId
                    nick_name = "抢单消息"
                }
                6 -> return User().apply {
                    user_id = targetId
                    nick_name = "派单中心"
                }
            }

            return null
        }

        @JvmStatic
        fun navigate(type: Int) {
            // Only 0 opens the official list and 1 opens the interaction list with argument 0;
            // every other type does nothing.
            when (type) {
                0 -> {
                    Navigator.getInstance().messageNavigator.openOfficialMessages()
                }
                1 -> {
                    Navigator.getInstance().messageNavigator.openInteractionMessages(0)
                }
            }
        }

    }


}
