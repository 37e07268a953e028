/*
 * Player screen that forwards song data to a ChordLyricsController over the lyrics view and
 * strumming records to the key strip svStrumming. In showStrum the same StrummingRecordInfo drives
 * both, so the lyrics highlight follows the chord the user struck.
 */
package com.xm98.common.ui.view.pas

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.xm98.common.bean.StrummingRecordInfo
import com.xm98.common.bean.VoiceContent
import com.xm98.common.databinding.ViewPlayAndSingPlayerBinding
import com.xm98.common.ui.view.lyrics.ChordLyricsController

/**
 * 弹唱播放器的画面：上面是带和弦高亮的歌词，下面是和弦键；播放逻辑在 [PlayAndSingPlayerPresenter]。
 */
class PlayAndSingPlayerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    interface Listener {
        fun onPrepared()

        fun onStart()

        fun onStop()

        fun onReplay()

        fun onProgress(position: Long, duration: Int)

        fun onError(message: String)
    }

    private val binding = ViewPlayAndSingPlayerBinding.inflate(LayoutInflater.from(context), this, true)
    private val lyricsController = ChordLyricsController(binding.ltvLyrics)

    /**
     * The chord colours of the loaded song, null until a song with chords is set.
     */
    val chordColorInfo: LinkedHashMap<String, String>?
        get() = lyricsController.chordColors.takeIf { it.isNotEmpty() }

    fun getLyricsPresenter(): ChordLyricsController? = lyricsController

    fun setVoiceContent(content: VoiceContent) {
        lyricsController.setVoiceContent(content)
    }

    fun applyChordColors(colors: LinkedHashMap<String, String>, needSoundPool: Boolean) {
        // The second argument is fixed to false; only the colours and the sound-pool flag come
        // from the caller.
        binding.svStrumming.initView(colors, false, needSoundPool)
    }

    /**
     * Back to the start of the song: first chord highlighted and first key selected.
     */
    fun resetView() {
        lyricsController.resetChords()
        binding.svStrumming.reset()
    }

    fun showBeat(info: StrummingRecordInfo) {
        // A beat only touches the keys; the lyrics highlight stays where it is.
        binding.svStrumming.touchBeat(info)
    }

    fun showStrum(info: StrummingRecordInfo) {
        binding.svStrumming.touchFromUser(info)
        // The key strip is updated first, then the lyrics advance by the record's chord name.
        lyricsController.advanceChord(info.name)
    }
}
