/*
 * Callback contract for a download: success with an optional local path, progress against a total
 * of 100 by default, and failure with a message.
 */
package com.xm98.creation.audio

interface DownloadCallback {
    fun onSuccess(url: String, localPath: String? = null)
    fun onProgress(progress: Int, total: Int = 100)
    fun onFailure(msg: String)
}
