/*
 * Base for Rong IM message contents that serialize themselves to UTF-8 JSON by reflection. encode
 * writes the fields with GsonUtil plus a "user" object taken from the SDK user info. decode reads
 * them back into every non-final declared field and restores the user. The user property and
 * setUserInfo keep the app's IMUser and the SDK UserInfo in step: setting user builds a UserInfo
 * whose extra holds the IMUser JSON, and setUserInfo parses that extra back into user. Parcels
 * carry only the user info.
 */
package com.xm98.im.entity

import android.net.Uri
import android.os.Parcel
import com.google.gson.internal.`$Gson$Types`.canonicalize
import com.jess.arms.utils.CharacterHandler
import com.xm98.common.bean.IMUser
import com.xm98.core.util.GsonUtil
import com.xm98.core.util.toJson2
import io.rong.common.ParcelUtils
import io.rong.imlib.model.MessageContent
import io.rong.imlib.model.UserInfo
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.UnsupportedEncodingException
import java.lang.reflect.Field
import java.nio.charset.Charset

abstract class AbsMessageEntity : MessageContent, MessageFormatter {

    var user: IMUser = IMUser()
        set(value) {
            field = value
            val id = value.user_id
            val name = value.nick_name
            val que = value.photo
            // A UserInfo is built only when id, name and photo are all present. Calling
            // super.setUserInfo instead of the override avoids parsing extra back into user, which
            // would recurse.
            if (id != null && name != null && que != null) {
                val portraitUri = Uri.parse(que)
                UserInfo(id, name, portraitUri).apply { setExtra(value.toJson2()) }.also { super.setUserInfo(it) }
            }
        }

    constructor() : super()

    constructor(data: ByteArray) : this() {
        decode(data)
    }

    constructor(parcel: Parcel?) : this() {
        readUser(parcel)
    }

    @Throws(JSONException::class)
    fun byteToJson(byteArray: ByteArray): JSONObject {
        val jsonStr = String(byteArray, Charset.forName("UTF-8"))
        val jsonObj = JSONObject(jsonStr)
        // A "user" object in the JSON replaces the SDK user info and, through setUserInfo, also
        // user.
        jsonObj.optJSONObject("user")?.also { setUserInfo(parseJsonToUserInfo(it)) }
        return jsonObj
    }

    fun decode(data: ByteArray) {
        val json = byteToJson(data)
        CharacterHandler.jsonFormat(json.toString())
        val field = HashSet<Field>()
        javaClass.also { cls ->
            var clazz: Class<*>? = cls
            // Walks up the superclass chain only while classes are still MessageContent subtypes.
            // This collects fields of the concrete message class and of AbsMessageEntity, but none
            // above.
            while (clazz != null && MessageContent::class.java.isAssignableFrom(clazz)) {
                clazz.declaredFields.forEach { e ->
                    val gs = e.toGenericString()
                    // Final fields, detected by "final" in the generic string, are skipped, as are
                    // userInfo and user, which come from the "user" key instead.
                    if (!(gs.contains("final") || e.name == "userInfo" || e.name == "user")) field.add(e) }
                clazz = clazz!!.superclass
            }
        }

        field.forEach {
            it.isAccessible = true
            val opt = json.opt(it.name)
            // A missing key leaves the field's current value. Objects and arrays are rebuilt with
            // Gson from the field's declared or generic type. Other values are set as text on
            // String fields or passed through toBoxedNumber.
            opt?.let { o ->
                when (o) {
                    is JSONObject -> it.set(this, GsonUtil.parse(o.toString(), it.type))
                    is JSONArray -> it.set(this, GsonUtil.parseList<Any>(o.toString(), canonicalize(it.genericType)))
                    else -> if (String::class.java.isAssignableFrom(it.type)) it.set(this, o.toString()) else it.set(this, toBoxedNumber(o, it.type))
                }
            }
        }
        field.clear()
    }

    /**
     * For example, JSON 5 parsed as Integer becomes 5L for a Long field and 5.0 for a Double
     * field; any other type receives the value as parsed.
     */
    private fun toBoxedNumber(o: Any, type: Class<*>): Any {
        if (o !is Number) return o
        return when (type) {
            Long::class.javaObjectType -> o.toLong()
            Double::class.javaObjectType -> o.toDouble()
            else -> o
        }
    }

    override fun encode(): ByteArray? {
        try {
            // Serializes the fields, then adds the SDK user JSON under "user", which is the key
            // decode and byteToJson read back.
            val jsonObj = JSONObject(GsonUtil.toJson(this)).putOpt("user", getJSONUserInfo())
            jsonObj.remove("userInfo") //移除常规最常规的序列话
            return jsonObj.toString().toByteArray(Charset.forName("UTF-8"))
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        return null
    }

    fun readUser(parcel: Parcel?) {
        setUserInfo(ParcelUtils.readFromParcel(parcel, UserInfo::class.java))
    }

    override fun setUserInfo(info: UserInfo?) {
        super.setUserInfo(info)
        info?.also {
            // A UserInfo without extra keeps the previous user. Assigning user here also rebuilds
            // the SDK UserInfo through its setter.
            it.extra?.let { extr ->
                user = GsonUtil.parse(extr, IMUser::class.java)
            }
        }
    }

    override fun toString(): String {
        return toJson2()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only the user info is written, which matches readUser in the Parcel constructor; other
     * fields do not travel through the parcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        writeUser(dest)
    }

    fun writeUser(parcel: Parcel?) {
        ParcelUtils.writeToParcel(parcel, userInfo)
    }


}
