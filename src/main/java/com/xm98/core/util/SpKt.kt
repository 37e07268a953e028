package com.xm98.core.util

import kotlin.properties.ReadWriteProperty

/**
 * A value kept in SharedPreferences under [key]; with [bindUser] it lives in the store that
 * belongs to the login (see [PreferenceDelegate]).
 */
class SpKt<T>(key: String, defaultValue: T, bindUser: Boolean = false) :
    ReadWriteProperty<Any?, T> by PreferenceDelegate(key, defaultValue, relatedToLogin = bindUser)
