/*
 * Holds a chat message (tag "JB:Mentor") for a mentoring task: its level, status, rewards,
 * required present and related texts. An instance is built empty, from a Parcel, or from message
 * payload bytes that byteToJson turns into JSON. writeToParcel writes fields in the same order the
 * Parcel constructor reads them back. The error and title getters turn status and level into
 * display text, and getMessageListContent picks between them for the conversation list and the
 * push text.
 */
package com.xm98.msg.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.xm98.im.entity.AbsMessageEntity
import io.rong.imlib.MessageTag
import kotlin.jvm.JvmField
import org.json.JSONException

/**
 * 收徒消息
 */
@MessageTag(value = "JB:Mentor", flag = 3)
class MsgMentorEntity : AbsMessageEntity {

	/**
	 * 任务编号
	 */
	var taskId: String? = null

	/**
	 * 任务等级
	 * 当前任务等级，等级1到等级4，
	 */
	var level = 0

	/**
	 * 任务状态
	 * 如果status为-1时，则是任务超时，提示文案：任务超时，本次收徒失败
	 * 如果status为3时，则是任务超时，提示文案：任务超时，本次收徒失败
	 * 如果status为4时，则是对方拒绝，提示文案：收徒失败，对方拒绝了你的邀请，换个小哥哥重新开始吧
	 * 如果status为5时，则是系统超时，提示文案：哎呀，Ta这会没看消息，换个小哥哥重新开始吧
	 * 如果status为6时，则是任务失败，提示文案：任务失败，您主动放弃了师徒任务
	 */
	var status = 0

	/**
	 * 前置任务是否成功
	 */
	var sayHelloSuccess = false

	/**
	 *下一等级的收益
	 */
	@SerializedName(value = "award_nums1_str", alternate = ["awardNums1Str"])
	var awardNums1Str: String? = null

	/**
	 * 前置任务单个礼物数量
	 */
	var awardNums1 = 0

	/**
	 * 前置任务的总礼物数
	 */
	var awardNums2 = 0

	/**
	 * 当前任务等级的收益
	 */
	@SerializedName(value = "award_nums2_str", alternate = ["awardNums2Str"])
	var awardNums2Str: String? = null

	/**
	 * presentId 任务所需送能力id
	 */
	var presentId: String? = null

	/**
	 * 礼物图片地址
	 */
	var icon: String? = null

	/**
	 * 所需送能力名字
	 */
	var presentName: String? = null

	/**
	 * 所需送能力数量
	 */
	var presentNums = 1

	/**
	 *任务1消息
	 */
	var msg11: String? = null

	/**
	 * 任务2消息
	 */
	var msg12: String? = null

	/**
	 * 个人主页的聊天信息
	 */
	var chatroomTxt: String? = null

	/**
	 * 小哥哥聊天室收徒发的一条消息
	 */
	@SerializedName("hi_txt")
	var hiTxt: String? = null

	constructor() : super()

	/**
	 * Reads the fields in exactly the order writeToParcel writes them, after the superclass has
	 * read its own part. Reordering either side misaligns every later field. The boolean travels
	 * as an int, where 1 means true.
	 */
	constructor(source: Parcel) : super(source) {
		taskId = source.readString()
		level = source.readInt()
		status = source.readInt()
		sayHelloSuccess = source.readInt() == 1
		awardNums1Str = source.readString()
		awardNums1 = source.readInt()
		awardNums2 = source.readInt()
		awardNums2Str = source.readString()
		presentId = source.readString()
		icon = source.readString()
		presentName = source.readString()
		presentNums = source.readInt()
		msg11 = source.readString()
		msg12 = source.readString()
		chatroomTxt = source.readString()
		hiTxt = source.readString()
	}

	@Throws(JSONException::class)
	constructor(data: ByteArray) : super() {
		val `object` =
			byteToJson(data)
		taskId = `object`.optString("taskId")
		level = `object`.optInt("level")
		status = `object`.optInt("status")
		sayHelloSuccess = `object`.optBoolean("sayHelloSuccess")
		awardNums1Str = `object`.optString("awardNums1Str")
		awardNums1 = `object`.optInt("awardNums1")
		awardNums2 = `object`.optInt("awardNums2")
		awardNums2Str = `object`.optString("awardNums2Str")
		presentId = `object`.optString("presentId")
		icon = `object`.optString("icon")
		presentName = `object`.optString("presentName")
		presentNums = `object`.optInt("presentNums")
		msg11 = `object`.optString("msg11")
		msg12 = `object`.optString("msg12")
		chatroomTxt = `object`.optString("chatroomTxt")
		hiTxt = `object`.optString("hiTxt")
	}

	/**
	 * Maps status to failure text, with -1 and 3 sharing the timeout text. Any other status,
	 * including 0, 1 and 2, gives an empty string.
	 */
	val error: String
		get() = when (status) {
			-1, 3 -> "任务超时，本次收徒失败"
			4 -> "收徒失败，对方拒绝了你的邀请，换个小哥哥重新开始吧"
			5 -> "哎呀，Ta这会没看消息，换个小哥哥重新开始吧"
			6 -> "任务失败，您主动放弃了师徒任务"
			else -> ""
		}

	/**
	 * Builds the task heading from the level, for example level 2 gives "任务二（2/4）". A level
	 * outside 1 to 4 leaves the numeral empty, so level 5 gives "任务（5/4）".
	 */
	val title: String
		get() {
			val levelStr: String = when (level) {
				1 -> "一"
				2 -> "二"
				3 -> "三"
				4 -> "四"
				else -> ""
			}
			return "任务${levelStr}（${level}/4）"
		}

	override fun getMessageListContent(isReceiver: Boolean): String {
		// Success is checked first, so level 4 with status 1 never falls through to the title.
		// Status -1 or any of 3 or more shows the error text; status 7 would show "[]".
		return if (level == 4 && status == 1) "[收徒成功]" else if (status >= 3 || status == -1) "[${error}]" else "[${title}]"
	}

	/**
	 * The push text is always the receiver-side list text.
	 */
	override fun getPushContent(): String {
		return this.getMessageListContent(true)
	}

	/**
	 * The superclass writes first, matching the super(source) call that reads first in the Parcel
	 * constructor.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) {
		super.writeToParcel(dest, flags)
		dest.writeString(taskId)
		dest.writeInt(level)
		dest.writeInt(status)
		dest.writeInt(if (sayHelloSuccess) 1 else 0)
		dest.writeString(awardNums1Str)
		dest.writeInt(awardNums1)
		dest.writeInt(awardNums2)
		dest.writeString(awardNums2Str)
		dest.writeString(presentId)
		dest.writeString(icon)
		dest.writeString(presentName)
		dest.writeInt(presentNums)
		dest.writeString(msg11)
		dest.writeString(msg12)
		dest.writeString(chatroomTxt)
		dest.writeString(hiTxt)
	}

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * The Android framework uses CREATOR to rebuild instances through the Parcel constructor.
	 * newArray returns an array of nulls for the caller to fill.
	 */
	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<MsgMentorEntity> =
			object : Parcelable.Creator<MsgMentorEntity> {
				override fun createFromParcel(source: Parcel): MsgMentorEntity {
					return MsgMentorEntity(source)
				}

				override fun newArray(size: Int): Array<MsgMentorEntity?> {
					return arrayOfNulls(size)
				}
			}
	}
}
