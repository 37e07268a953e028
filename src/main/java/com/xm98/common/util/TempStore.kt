/*
 * Passes values once: take returns and removes the stored value, so a second take gets null.
 */
package com.xm98.common.util

/**
 * 临时存取数据
 */
object TempStore{

    private var store = HashMap<String, Any>()

    fun put(key: String, obj: Any) {
        store[key] = obj
    }

    fun <T> take(key: String): T? {
        return store[key]?.also { store.remove(key) } as? T
    }

}
