/*
 * Callback that delivers a single string result.
 */
package com.xm98.creation.listener

interface StringCallback {
    fun onResult(result: String)
}
