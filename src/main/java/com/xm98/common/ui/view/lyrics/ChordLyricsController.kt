/*
 * Lays out chord-annotated lyrics in a LyricsTextView and moves a highlight through the chords as
 * they are played. setVoiceContent parses the chord JSON, joins the non-empty lyric lines and
 * records each row's end offset. It then covers the text with ChordHighlightSpan instances,
 * transparent ones for gaps and faint tinted ones for chords, and queues each chord in
 * pendingChords. advanceChord pops the head when the played name matches, updateChordSpan swaps
 * spans so the new head is drawn in full color with a pulsing bar, and the view then scrolls to
 * that head's row. resetChords restarts the queue from allChords. setVoiceContent appends to both
 * lists, so clearChords must run before new content is loaded.
 */
package com.xm98.common.ui.view.lyrics

import android.graphics.Color
import android.graphics.RectF
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import com.google.gson.Gson
import com.xm98.common.bean.ChordSpanEntity
import com.xm98.common.bean.ChordVO
import com.xm98.common.bean.VoiceContent
import com.xm98.common.util.ChordManager
import com.xm98.core.util.ToastHelper
import com.xm98.core.util.dpToPx
import kotlin.random.Random

class ChordLyricsController(private val textView: LyricsTextView) {

    /**
     * 缓存的和弦span
     */
    private var lastChord: ChordSpanEntity? = null
    /**
     * 纯歌词
     */
    private var lyricText : String = ""

    /**
     * 未弹
     */
    private val pendingChords = ArrayList<ChordSpanEntity>()

    /**
     * 所有
     */
    private var allChords = ArrayList<ChordSpanEntity>()

    /**
     * 当前在第几行
     */
    private var currentRow: Int = 1

    /**
     * 每行的结束位置
     */
    private var rowEnds = ArrayList<Int>()

    /**
     * Maps a chord name to a color string from ChordManager. Chords missing from the map fall back
     * to #ee766e in both places that build spans.
     */
    val chordColors = LinkedHashMap<String, String>()

    init {
        textView.movementMethod = ScrollingMovementMethod.getInstance()
    }

    /**
     * 当前和弦所在位置滚动
     */
    private fun scrollToCurrentRow() {
        if (pendingChords.size > 0) {
            currentRow = pendingChords[0].row
            val lineHeight = textView.getLineHeight()
            // Once the head chord is past row 2 and there are more than 4 rows, its row is kept
            // two lines below the top, and the scroll is clamped to rowEnds.size - 4 lines. With
            // 10 rows, row 7 scrolls 5 lines, and row 9 would give 7 but is clamped to 6.
            if (!(currentRow <= 2 || rowEnds.size <= 4)) {
                var currentRow = currentRow - 2
                if (currentRow > rowEnds.size - 4) currentRow = rowEnds.size - 4
                textView.smoothScrollTo(0, lineHeight * currentRow)
            } else textView.scrollToTop()
        }
    }

    /**
     * Index of the longest line among the split content lines, measured after space replacement.
     * Empty lines still count toward this index.
     */
    private var longestLineIndex: Int = 0

    /**
     * The span that is currently pulsing. Its animator is reset before another span takes over.
     */
    private var highlightSpan: ChordHighlightSpan? = null

    /**
     * Returns screen coordinates of a box centered horizontally on the screen, as wide as the
     * longest laid-out line plus 10dp on each side. It starts 15dp above the view's top. Because
     * bottom adds back the view height and those 15dp, it ends at the view's bottom edge.
     */
    fun getHighlightBounds(): RectF {
        val coords = IntArray(2)
        textView.getLocationOnScreen(coords)
        return RectF().apply {
            left = (ScreenUtils.getAppScreenWidth() - textView.layout.getLineWidth(longestLineIndex)) / 2f - dpToPx(10)
            top = coords[1].toFloat() - dpToPx(15)
            right = ScreenUtils.getAppScreenWidth() - left
            bottom = top + textView.height + dpToPx(15)
        }
    }

    /**
     * 获取当前和弦所在位置
     */
    private var cachedWidth = 0
    /**
     * The value is computed only while it is zero and then reused. With chords pending, it is the
     * x offset of the first chord in allChords, otherwise half the screen width. Nothing in this
     * class resets it.
     */
    fun getCachedWidth(): Int {
        if (cachedWidth == 0) {
            cachedWidth = if (pendingChords.isNotEmpty()) {
                textView.getOffsetX(allChords[0].chordInfo.position)
            } else {
                ScreenUtils.getAppScreenWidth() / 2
            }
        }

        return cachedWidth
    }


    /**
     * Picks a random duration in ms that grows with the share of chords already played. For
     * example, 10 chords with 3 played is 30%, which gives 500..998. It returns 0 when there are
     * no chords or none has been played. A share below 1% (possible with over 100 chords) and a
     * share of 75% or more both fall into 1500..1999.
     */
    fun getRandomDuration(): Int {
        val all = allChords.size
        val pending = all - pendingChords.size
        if (all == 0 || pending == 0) {
            return 0
        }
        val percent = pending * 100 / all
        return when {
            1 <= percent && 25 > percent -> Random(System.currentTimeMillis()).nextInt(
                300,
                499
            )
            25 <= percent && 50 > percent -> Random(System.currentTimeMillis()).nextInt(
                500,
                999
            )
            50 <= percent && 75 > percent -> Random(System.currentTimeMillis()).nextInt(
                1000,
                1499
            )
            else -> Random(System.currentTimeMillis()).nextInt(1500, 2000)
        }
    }


    private var enabled: Boolean = true

    /**
     * Dims the chord last advanced to, refills the queue from allChords in order, highlights the
     * first chord and scrolls back to the top.
     */
    fun resetChords() {

        lastChord?.apply {
            updateChordSpan(this, false)
        }

        currentRow = 1
        pendingChords.clear()
        pendingChords.addAll(allChords)
        if (pendingChords.size != 0) {
            updateChordSpan(pendingChords[0], true)
        }

        textView.scrollToTop()

    }

    fun setVoiceContent(info: VoiceContent) {

        // Malformed chord JSON shows a toast and the method continues with no chords. It then
        // returns early below without changing the text.
        val chords : List<ChordVO> = try {
            Gson().fromJson(
                info.chord,
                Array<ChordVO>::class.java
            ).toList()

        } catch (e: Exception) {
            ToastHelper.showToast("歌词数据异常")
            listOf()
        }

        chordColors.clear()
        chordColors.putAll(ChordManager.assignChordColors(chords))

        rowEnds = arrayListOf()
        lyricText = ""
        val text = info.content
        val lines =  text.split("\n")
        var longest = 0
        if (lines.isNotEmpty()) {
            for (j in lines.indices) {
                val lineText: String = lines[j].replace(" ", "　")
                if (lineText.length > longest) {
                    longestLineIndex = j
                    longest = lineText.length
                }
                // Empty lines are left out of the text and rowEnds but were already counted for
                // longestLineIndex.
                if (TextUtils.isEmpty(lineText)) continue
                // rowEnds holds each row's end offset in lyricText, not counting its newline, and
                // the next row starts one past it. Lines ab and cde give rowEnds [2, 6] and
                // lyricText ab\ncde\n.
                val start = if (rowEnds.size > 0) rowEnds[rowEnds.size - 1] + 1 else 0
                rowEnds.add(start + lineText.length)
                val lyricLine = lineText.plus("\n")
                //获取整段纯歌词
                lyricText = if (TextUtils.isEmpty(lyricText)) lyricLine else lyricText + lyricLine
            }
        }


        val v = lyricText
        // An extra newline is appended, so spanText is one character longer than lyricText. The
        // trailing span below stops before this extra newline.
        val spanText = SpannableString(
            v.plus("\n")
        )
        var curPos = 0
        for (i in chords.indices) {
            val cho = chords[i]
            val spanEntity = ChordSpanEntity().apply {
                chordInfo = cho
                // The row is found from the chord's end offset, not its start.
                row = findRowOf(rowEnds, cho.range[1].toInt())
            }
            try {
                // For a chord past the first row, any uncovered tail of the previous row gets a
                // transparent unshifted span, and curPos then jumps past that row's newline.
                if (spanEntity.row > 1) {
                    val end = rowEnds[spanEntity.row - 2]
                    if (curPos < end) {
                        spanText.setSpan(
                            ChordHighlightSpan(
                                color = Color.TRANSPARENT,
                                shifted = false
                            ),
                            curPos,
                            end,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        curPos = end + 1
                    }
                }

                // Each gap before a chord also gets a transparent ChordHighlightSpan. All text is
                // then drawn through the same span type and sits at the same vertical offset as
                // chord text.
                spanText.setSpan(
                    ChordHighlightSpan(
                        color = Color.TRANSPARENT,
                        shifted = (spanEntity.row == 1)
                    ),
                    curPos,
                    cho.range[0].toInt(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )

                val subStr = lyricText.substring(
                    cho.range[0].toInt(),
                    cho.range[1].toInt()
                )
                // A chord covering nothing, or only a newline, gets no tinted span and is not
                // queued, but curPos still moves to its end.
                if (!TextUtils.isEmpty(subStr)) {
                    if (subStr != "\n") {
                        // Queued chords start faint at 20% alpha, and updateChordSpan later swaps
                        // in a full-color span for the head.
                        val colorString = chordColors[cho.chord] ?: "#ee766e"
                        val highlightSpan = ChordHighlightSpan(
                            color = ColorUtils.setAlphaComponent(
                                Color.parseColor(colorString),
                                0.2f
                            ),  shifted = (spanEntity.row == 1)
                        )
                        spanText.setSpan(
                            highlightSpan,
                            cho.range[0].toInt(),
                            cho.range[1].toInt(),
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        spanEntity.span = highlightSpan
                        pendingChords.add(spanEntity)
                    }
                }
            } catch (e: Exception) {
                // A range outside lyricText throws in substring or setSpan. That chord is then
                // skipped and the loop continues.
                e.printStackTrace()
            }
            curPos = cho.range[1].toInt()
        }

        if (pendingChords.isEmpty()) {
            return
        }
        allChords.addAll(pendingChords)
        // The text after the last chord gets a transparent span that stops before the extra
        // newline.
        if (rowEnds.size > 0 && curPos < spanText.length - 1) {
            spanText.setSpan(
                ChordHighlightSpan(color = Color.TRANSPARENT),
                curPos,
                spanText.length - 1,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        textView.setText(spanText, TextView.BufferType.SPANNABLE)

        updateChordSpan(pendingChords[0], true)

    }


    /**
     * Advances only when chordName matches the head's chord. It then dims the head, highlights the
     * next chord and returns that new head. It returns null on a mismatch, on an empty queue or
     * after the last chord. Scrolling runs whenever the queue was non-empty on entry, even on a
     * mismatch.
     */
    fun advanceChord(chordName: String): ChordSpanEntity? {
        var oldChord: ChordSpanEntity? = null
        if (pendingChords.size > 0) {
            val old = pendingChords[0]
            // 判断播放的和弦与实际移除掉的和弦是否是一致的
            if (old.chordInfo.chord == chordName) {
                updateChordSpan(old, false)
                pendingChords.removeAt(0)
                if (pendingChords.size > 0) {
                    oldChord = pendingChords[0]

                    updateChordSpan(
                        pendingChords[0],
                        true
                    )
                    lastChord = pendingChords[0]
                }
            }
            scrollToCurrentRow()
        }
        return oldChord
    }

    /**
     * Replaces a chord's span rather than changing the existing span's paint. It removes the old
     * span and adds a new one, in full color when fetched or at 20% alpha otherwise, keeping the
     * old span's shifted flag. It then sets the text again so layout and drawing use the new span.
     * span.span must already be set, which setVoiceContent does for every queued chord.
     */
    private fun updateChordSpan(span: ChordSpanEntity, fetched: Boolean) {
        val text = textView.text as SpannableString
        // 被选中之前的样式
        text.removeSpan(span.span)

        try {
            val colorString = chordColors[span.chordInfo.chord] ?: "#ee766e"
            ChordHighlightSpan(
                    color = if (fetched) Color.parseColor(colorString)
                            else ColorUtils.setAlphaComponent(Color.parseColor(colorString), 0.2f)
                     ,
                    shifted = span.span!!.shifted
                ).also {

                    span.span = it

                    text.setSpan(
                        it,
                        span.chordInfo.range[0].toInt(),
                        span.chordInfo.range[1].toInt(),
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )

                    textView.setText(text, TextView.BufferType.SPANNABLE)

                    // Only one span pulses at a time, because the previous one is reset first.
                    // Each animation frame posts an invalidate so the rescaled bar is redrawn.
                    if (fetched) {
                        highlightSpan?.resetAnimator()
                        highlightSpan = it
                        it.setAnimating(fetched) {
                            textView.postInvalidate()
                        }
                    } else {
                        it.setAnimating(fetched, null)

                    }

            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns the 1-based row whose end offset is the first at or after position, or rowEnds.size
     * + 1 when position is past them all. With [2, 6], position 4 gives row 2.
     */
    private fun findRowOf(list: ArrayList<Int>, position: Int): Int {
        var row = 1
        if (list.size > 0) {
            for (i in list) {
                if (position <= i) return row
                row++
            }
        }
        return row
    }

    /**
     * Empties both chord lists and stops the pulsing span, leaving the text, rowEnds and lastChord
     * as they are.
     */
    fun clearChords() {
        pendingChords.clear()
        allChords.clear()
        highlightSpan?.resetAnimator()
    }

}
