/*
 * Models the game-invitation chat message, filled either from JSON, where Gson accepts camelCase
 * and snake_case keys, or from a Parcel through CREATOR. The status codes in the companion drive
 * the helper checks, and getTimeRelease turns the stored timestamps into a countdown while an
 * invitation is waiting. The chat list and push notifications show the same fixed invitation
 * label, and clone copies the game state onto another instance.
 */
package com.xm98.msg.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.xm98.im.entity.AbsMessageEntity
import io.rong.imlib.MessageTag

@MessageTag(
    value = "JB:GameMsg",
    flag = 3
)
open class MsgGameEntity : AbsMessageEntity {

    companion object {

        /**
         * 等待中
         */
        const val WAITING = 0
        /**
         * 準備中
         */
        const val READY = 1

        /**
         * 開始
         */
        const val START = 2

        /**
         * 拒絕
         */
        const val REFUSE = 3

        /**
         * 游戲結束
         */
        const val COMPLETE = 4

        /**
         * 超時
         */
        const val TIMEOUT = 5

        /**
         * 取消
         */
        const val CANCEL = 6

        /**
         * 單人場
         */
        const val SINGLE_COMPLETE = 7

        @JvmField
        val CREATOR: Parcelable.Creator<MsgGameEntity> = object : Parcelable.Creator<MsgGameEntity> {

            override fun createFromParcel(source: Parcel): MsgGameEntity =
                MsgGameEntity(source)

            override fun newArray(size: Int): Array<MsgGameEntity?> =
                arrayOfNulls(size)
        }
    }

    @SerializedName(value = "gameAddress", alternate = ["game_address"])
    var gameAddress: String? = null

    @SerializedName(value = "gameToken", alternate = ["game_token"])
    var gameToken: String? = null

    @SerializedName(value = "gameId", alternate = ["game_id"])
    var gameId: String? = null

    @SerializedName(value = "gameIcon", alternate = ["game_icon"])
    var gameIcon: String? = null

    @SerializedName(value = "gameImage", alternate = ["game_image"])
    var gameImage: String? = null

    @SerializedName(value = "gameName", alternate = ["game_name"])
    var gameName: String? = null

    @SerializedName(value = "winPlayerPhoto", alternate = ["win_player_photo"])
    var winPlayerPhoto: String? = null

    /**
     * A JSON key playerId also fills this field.
     */
    @SerializedName(value = "winPlayerId", alternate = ["playerId"])
    var winPlayerId: String? = null

    /**
     *  WAITING = 0 等待中 READY = 1 準備中 START = 2 開始 REFUSE = 3 拒絕 COMPLETE = 4 游戲結束 TIMEOUT = 5 超時 CANCEL = 6 取消
     */
    var status: Int = WAITING

    /**
     * Not annotated, so Gson reads it only under the key waitingSeconds, as it does for status,
     * timeInterval and minScore.
     */
    var waitingSeconds: Int = 0

    @SerializedName(value = "serverTime", alternate = ["server_time"])
    var serverTime: Long = 0

    @SerializedName(value = "createdTime", alternate = ["created_at"])
    var createdTime: Long = 0

    /**
     * Added to serverTime in getTimeRelease, so it must be in milliseconds like serverTime.
     */
    var timeInterval: Long = 0

    /**
     * 邀请时间 （单位：秒）
     */
    @SerializedName(value = "acceptCountDown", alternate = ["accept_count_down"])
    var acceptCountDown: Int = 0

    /**
     * A JSON key score also fills this field.
     */
    @SerializedName(value = "maxScore", alternate = ["score"])
    var maxScore: Int = 0

    var minScore: Int = 0

    override fun getMessageListContent(isReceiver: Boolean): String {
        return "[游戏邀请]"
    }

    /**
     * Notifications reuse the list label as computed for a receiver.
     */
    override fun getPushContent(): String? {
        return getMessageListContent(true)
    }

    /**
     * Copies all sixteen fields declared in this class onto the given entity and returns it; the
     * user handled by readUser and writeUser is not copied.
     */
    fun clone(entity: MsgGameEntity): MsgGameEntity {
        entity.gameAddress = gameAddress
        entity.gameToken = gameToken
        entity.gameId = gameId
        entity.gameIcon = gameIcon
        entity.gameImage = gameImage
        entity.gameName = gameName
        entity.winPlayerPhoto = winPlayerPhoto
        entity.status = status
        entity.winPlayerId = winPlayerId
        entity.serverTime = serverTime
        entity.createdTime = createdTime
        entity.waitingSeconds = waitingSeconds
        entity.timeInterval = timeInterval
        entity.acceptCountDown = acceptCountDown
        entity.maxScore = maxScore
        entity.minScore = minScore
        return entity
    }

    /**
     * 倒計時(邀請時)
     */
    fun getTimeRelease(): Long {
        // Only a waiting invitation has a countdown; every other status yields -1.
        if (status != WAITING) return -1
        // Seconds left equal acceptCountDown minus whole seconds elapsed since timeInterval +
        // serverTime in milliseconds. Example: acceptCountDown 30 with a base 12,500 ms ago gives
        // 30 - 12 = 18; after 45 s it gives -15.
        return acceptCountDown - (System.currentTimeMillis() - (timeInterval + serverTime)) / 1000
    }

    fun isInvalid(): Boolean {
        // Only cancelled or timed-out invitations are invalid; REFUSE and COMPLETE are not.
        return status == CANCEL || status == TIMEOUT
    }

    fun isStart(): Boolean {
        // READY counts as started as well as START.
        return status == START || status == READY
    }

    constructor() : super()

    constructor(data: ByteArray) : super(data)

    /**
     * Reads fields in exactly the order writeToParcel writes them, ending with readUser; adding or
     * moving a field needs the same change in both places.
     */
    constructor(source: Parcel) : super() {
        gameAddress = source.readString()
        gameToken = source.readString()
        gameId = source.readString()
        gameIcon = source.readString()
        gameImage = source.readString()
        gameName = source.readString()
        winPlayerPhoto = source.readString()
        winPlayerId = source.readString()
        status = source.readInt()
        waitingSeconds = source.readInt()
        serverTime = source.readLong()
        createdTime = source.readLong()
        timeInterval = source.readLong()
        acceptCountDown = source.readInt()
        maxScore = source.readInt()
        minScore = source.readInt()
        readUser(source)
    }

    /**
     * Write order must mirror the Parcel constructor, with writeUser last to match readUser.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(gameAddress)
        dest.writeString(gameToken)
        dest.writeString(gameId)
        dest.writeString(gameIcon)
        dest.writeString(gameImage)
        dest.writeString(gameName)
        dest.writeString(winPlayerPhoto)
        dest.writeString(winPlayerId)
        dest.writeInt(status)
        dest.writeInt(waitingSeconds)
        dest.writeLong(serverTime)
        dest.writeLong(createdTime)
        dest.writeLong(timeInterval)
        dest.writeInt(acceptCountDown)
        dest.writeInt(maxScore)
        dest.writeInt(minScore)
        writeUser(dest)
    }

    override fun describeContents(): Int {
        return 0
    }

}
