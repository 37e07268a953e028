package com.xm98.creation.audio

/** Remembers which song the music picker opened with, so search and the lists can tell it apart. */
class FVoiceMusicHelper private constructor() {

    /** Id of the song in use when the picker opened, -1 for none. */
    var playId: Int = -1

    /** The music search sends the song in use, so the server can keep it out of the results. */
    fun getSearchScene(): Int = playId

    companion object {
        private val instance = FVoiceMusicHelper()

        @JvmStatic
        fun getInstance(): FVoiceMusicHelper = instance
    }
}
