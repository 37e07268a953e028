/*
 * Property delegate that reads and writes one key in an SPUtils store, picking the typed getter or
 * put from the runtime type of defaultValue. The store is chosen lazily on first access. String,
 * Boolean, Int, Long, Float and Set are stored; for any other type, reads return defaultValue and
 * writes save nothing.
 */
package com.xm98.core.util

import com.blankj.utilcode.util.SPUtils
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class PreferenceDelegate<T>(
    val key: String,
    val defaultValue: T,
    spName: String? = null,
    relatedToLogin: Boolean = false,
) : ReadWriteProperty<Any?, T> {

    // Values not tied to the login use a fixed shared store
    private val sp by lazy {
        if (!relatedToLogin)
            SPUtils.getInstance("Do Not Related To Login")
        else
            SPUtils.getInstance(spName ?: "spUtils")
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        // A null defaultValue matches no branch, so the key is never read and null is returned.
        val res: Any? = when (defaultValue) {
            is String -> sp.getString(key, defaultValue as String)
            is Boolean -> sp.getBoolean(key, defaultValue as Boolean)
            is Int -> sp.getInt(key, defaultValue as Int)
            is Long -> sp.getLong(key, defaultValue as Long)
            is Float -> sp.getFloat(key, defaultValue as Float)
            is Set<*> -> sp.getStringSet(key, defaultValue as Set<String>)
            else -> defaultValue
        }
        return res as T
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        // The branch follows defaultValue's type, not value's; a Set default with a non-Set value
        // stores null.
        when (defaultValue) {
            is String -> sp.put(key, value as String)
            is Boolean -> sp.put(key, value as Boolean)
            is Int -> sp.put(key, value as Int)
            is Long -> sp.put(key, value as Long)
            is Float -> sp.put(key, value as Float)
            is Set<*> -> sp.put(key, value as? Set<String>)
            else -> defaultValue
        }
    }

}
