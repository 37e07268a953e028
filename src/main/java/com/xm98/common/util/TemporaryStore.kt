package com.xm98.common.util

/**
 * Hands objects too large for an Intent to the next screen, by key, within the process.
 */
object TemporaryStore {

    private val values = HashMap<String, Any?>()

    fun put(key: String, value: Any?) {
        values[key] = value
    }
}
