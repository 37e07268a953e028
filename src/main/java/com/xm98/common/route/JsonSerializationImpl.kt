/*
 * Registers an ARouter serialization service that hands object-to-JSON and JSON-to-object
 * conversion to JsonUtils2 and the toJson2 extension.
 */
package com.xm98.common.route

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.service.SerializationService
import com.xm98.core.util.JsonUtils2
import com.xm98.core.util.toJson2
import java.lang.reflect.Type

@Route(path = "/common/json")
class JsonSerializationImpl : SerializationService {
    override fun init(context: Context?) {}

    override fun <T> json2Object(
        input: String,
        clazz: Class<T>
    ): T {
        return JsonUtils2.fromJson(input, clazz)
    }

    override fun object2Json(instance: Any?): String {
        // A null instance, or a null toJson2 result, yields an empty string rather than null.
        return if (instance == null) {
            ""
        } else instance.toJson2() ?: ""
    }

    override fun <T> parseObject(
        input: String?,
        clazz: Type?
    ): T {
        // Accepts a reflection Type, allowing parameterized targets.
        return JsonUtils2.fromJsonType(input, clazz)
    }
}
