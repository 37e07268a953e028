/*
 * Callbacks for playback start, stop, seeking, and dismissal.
 */
package com.xm98.creation.ui.view

interface PlaybackListener {
    fun onStart()

    fun onStop()

    fun onSeek(position: Long)

    fun onDismiss()
}
