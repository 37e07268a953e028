/*
 * A chat room system notice that carries a numeric msg kind and a free tip text. It can be built
 * empty, from raw message bytes, or from a Parcel; the Parcel round trip writes the superclass
 * state first, then msg, then tip. For display, the msg kind picks either a fixed warning text or
 * the tip, always prefixed with the notice name and wrapped in a colored font tag.
 */
package com.xm98.chatroom.entity

import android.os.Parcel
import android.os.Parcelable

import io.rong.imlib.MessageTag

@MessageTag("CH:System")
class SystemNoticeMessage : ChatRoomMessageEntity {

    private val name = "系统消息"

    override fun getPushContent(): String? = null

    var msg: Int = 0
    var tip: String = ""

    constructor() : super()

    constructor(data: ByteArray) : super() {
        decode(data)
    }

    constructor(parcel: Parcel) : super(parcel) {
        msg = parcel.readInt()
        tip = parcel.readString()!!
    }

    private fun getColorText(info: String): String {
        return "<font color=#50E3EF>$info</font>"
    }

    /**
     * Codes 2, 3 and 4 give fixed texts; any other value, including the default 0 and
     * SYSTEM_ANOTHER (-1), shows tip instead.
     */
    override fun getMessageListContent(isReceiver: Boolean): String {
        return when (msg) {
            SYSTEM1 -> {
                getColorText(
                    "$name: 任何传播违法、违规、低俗、暴力等不良信息的行为均属违规，" +
                            "并进行封停账号处理；情节严重者，将交由相关执法部门依法整治。"
                )
            }
            SYSTEM2 -> {
                getColorText(
                    "$name: 官方倡导绿色海豚，对房间语音、聊天内容进行24小时在线巡查。"
                )
            }
            SUNDAY_GUARD_DOUBLE -> {
                getColorText(
                    "$name: 本日完成守护团任务将获得双倍的亲密度"
                )
            }
            else -> getColorText("$name: $tip")
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeInt(msg)
        parcel.writeString(tip)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SystemNoticeMessage> {

        const val SYSTEM_ANOTHER = -1
        const val SYSTEM1 = 2
        const val SYSTEM2 = 3
        const val SUNDAY_GUARD_DOUBLE = 4
        override fun createFromParcel(parcel: Parcel): SystemNoticeMessage {
            return SystemNoticeMessage(parcel)
        }

        override fun newArray(size: Int): Array<SystemNoticeMessage?> {
            return arrayOfNulls(size)
        }

    }
}
