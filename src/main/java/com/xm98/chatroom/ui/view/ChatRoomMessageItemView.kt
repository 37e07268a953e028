/*
 * Shows a chat message prefixed by a row of inline badge images, each followed by a spacer span.
 * set() records which badges apply as Place entries, each holding an optional image URL, a
 * placeholder bitmap and the entry's index. setText() then rebuilds the spanned text from those
 * entries and appends the message. For entries with a URL, an Rx chain loads the image through
 * Glide at the placeholder's size off the main thread, then on the main thread swaps it into the
 * matching image span and re-applies the text. Call set() before setText(), since setText() only
 * reads the current entries, and each setText() disposes loads still pending from the previous
 * one.
 */
package com.xm98.chatroom.ui.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.DynamicDrawableSpan
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.graphics.drawable.toDrawable
import com.jess.arms.http.imageloader.glide.GlideArms
import com.xm98.chatroom.ChatRoomHelper
import com.xm98.chatroom.R
import com.xm98.chatroom.model.ChatRoomRole
import com.xm98.core.util.dpToPx
import com.xm98.core.util.getContextColor
import com.xm98.core.widget.radius.RadiusTextView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class ChatRoomMessageItemView : RadiusTextView {

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Badge entries in display order, filled by set() and read by setText(); an entry's index here
     * is also its Place.position.
     */
    private val map = ArrayList<Place>()
    /**
     * Pixel height shared by most placeholders, and the height the two mipmap badges are scaled
     * to.
     */
    private val bitmapDefaultHeight = dpToPx(15)
    private val align = DynamicDrawableSpan.ALIGN_CENTER
    /**
     * Holds pending image loads so that setText() can dispose all of them at once.
     */
    private val loads = CompositeDisposable()

    private val placeRoyalBitmap: Bitmap by lazy {
        Bitmap.createBitmap(
            dpToPx(15),
            dpToPx(18),
            Bitmap.Config.ARGB_8888
        )
    }
    /**
     * Blank placeholder; loaded images are requested at these dimensions, so the size chosen here
     * is the size shown.
     */
    private val placeWealthLevelBitmap: Bitmap by lazy {
        Bitmap.createBitmap(
            dpToPx(34),
            bitmapDefaultHeight,
            Bitmap.Config.ARGB_8888
        )
    }
    private val placeCharmLevelBitmap: Bitmap by lazy {
        Bitmap.createBitmap(
            dpToPx(34),
            bitmapDefaultHeight,
            Bitmap.Config.ARGB_8888
        )
    }
    private val guardLevelBitmap: Bitmap by lazy {
        Bitmap.createBitmap(
            dpToPx(44),
            bitmapDefaultHeight,
            Bitmap.Config.ARGB_8888
        )
    }
    private val placeNewBeBitmap: Bitmap by lazy {
        Bitmap.createBitmap(
            dpToPx(26),
            bitmapDefaultHeight,
            Bitmap.Config.ARGB_8888
        )
    }
    /**
     * Scales the mipmap to bitmapDefaultHeight keeping its aspect ratio, e.g. a 60x30 px drawable
     * with a height of 45 px gives p = 1.5 and a 90x45 bitmap; a width that works out to zero
     * falls back to the source width.
     */
    private val roleCacheBitmap: Bitmap by lazy {
        val drawable = ContextCompat.getDrawable(context, R.mipmap.chat_room_bg_role)!!
        val bitmap = drawable.toBitmap()
        val p = bitmapDefaultHeight.toFloat() / bitmap.height
        var newWightF = bitmap.width * p
        val newWight = (if (newWightF == 0F) bitmap.width.toFloat() else newWightF).toInt()
        Bitmap.createScaledBitmap(bitmap, newWight, bitmapDefaultHeight, true)
    }
    /**
     * Same aspect-preserving scaling as roleCacheBitmap; it is added with no URL, so it is never
     * replaced by a load.
     */
    private val offBitmap: Bitmap by lazy {
        val drawable = ContextCompat.getDrawable(context, R.mipmap.chat_room_ic_msg_official)!!
        val bitmap = drawable.toBitmap()
        val p = bitmapDefaultHeight.toFloat() / bitmap.height
        var newWightF = bitmap.width * p
        val newWight = (if (newWightF == 0F) bitmap.width.toFloat() else newWightF).toInt()
        Bitmap.createScaledBitmap(bitmap, newWight, bitmapDefaultHeight, true)
    }

    override fun setText(sequence: CharSequence?, type: BufferType?) {
        // Null or empty text skips the badges entirely, so badges set without a message are not
        // shown.
        if (sequence.isNullOrEmpty()) {
            super.setText(sequence, type)
            return
        }
        // Disposes loads from the previous text; otherwise a late result would patch a span into
        // text it no longer belongs to.
        loads.clear()
        val builder = SpannableStringBuilder()
        // Every entry adds exactly 8 characters ahead of the message, plus one leading character
        // before the first, which the offset math in placeBitmapWhenRequest relies on.
        map.forEach {
            place(builder, it, type)
        }
        builder.append(sequence)
        super.setText(builder, type)
    }

    /**
     * Replaces the badge list, and the order of the checks below fixes the on-screen order; the
     * change shows only at the next setText().
     */
    fun set(
        newBeIcon: String?,
        charmLevel: String?,
        wealthLevel: String?,
        guardIco: String?,
        isOfficial: Boolean,
        royal: String?, role: Int
    ) {
        map.clear()
        if (!newBeIcon.isNullOrEmpty()) {
            addItem(newBeIcon, placeNewBeBitmap)
        }
        if (!wealthLevel.isNullOrEmpty()) {
            addItem(wealthLevel, placeWealthLevelBitmap)
        }
        if (!charmLevel.isNullOrEmpty()) {
            addItem(charmLevel, placeCharmLevelBitmap)
        }
        if (!guardIco.isNullOrEmpty()) {
            addItem(guardIco, guardLevelBitmap)
        }
        if (isOfficial) {
            addItem(null, offBitmap)
        }
        // The role badge is added only when role is 2 and ChatRoomHelper.isAdminRoom() is false.
        if (role == 2 && !ChatRoomHelper.isAdminRoom()) {
            addItem(null, roleCacheBitmap)
        }
    }

    private fun addItem(url: String?, place: Bitmap) {
        // position is the index the entry will occupy, so entries are numbered 0, 1, 2 again after
        // each map.clear().
        map.add(Place(url, place, map.size))
    }

    private fun place(
        builder: SpannableStringBuilder,
        place: Place,
        type: BufferType?
    ) {
        // The placeholder goes in synchronously, so the text is fully laid out before any image
        // arrives.
        appendImage(builder, place.place)
        val url = place.url
        // Entries without a URL keep their placeholder.
        if (url.isNullOrEmpty()) return
        loads.add(Observable.just(url).subscribeOn(Schedulers.computation())
            .map {
                // Loads at the placeholder's width and height; the blocking
                // get() is why this runs on the computation scheduler rather than the main thread.
                GlideArms.with(context).asDrawable().load(it)
                    .into(place.place.width, place.place.height).get()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ drawable ->
                placeBitmapWhenRequest(place, drawable, type)
            }, {
                // On a failed load the blank placeholder is put back into the span, so the gap
                // keeps its size.
                placeBitmapWhenRequest(place, place.place.toDrawable(resources), type)
            }, {}))
    }

    /**
     * Finds the entry's image span in the current text, swaps its drawable and re-applies the text
     * through super.setText, which neither rebuilds the spans nor clears pending loads; if the
     * text is not Spanned, nothing happens.
     */
    private fun placeBitmapWhenRequest(
        place: Place,
        drawable: Drawable?,
        type: BufferType?
    ) {
        (text as? Spanned)?.let {
            // each place takes 8 chars: "<img>" followed by "< >"
            val start = place.position * 8
            // Trace: with the leading character, position 1's image span covers 9..14 while this
            // range is 8..13; getSpans returns spans that overlap the range, so that span is the
            // only image span found.
            val end = start + 5
            val spans = it.getSpans(start, end, ChatRoomImgSpan::class.java)
            if (!spans.isNullOrEmpty()) {
                spans[0]?.drawable = drawable
            }
            super.setText(it, type)
        }
    }

    private fun appendImage(builder: SpannableStringBuilder, span: ChatRoomImgSpan) {
        var pos = builder.length
        // On an empty builder one character goes first, so the first image span starts at offset 1
        // instead of 0.
        if (pos == 0) {
            builder.append(2.toChar().toString())
            pos = 1
        }
        builder.append("<img>")
        // The span covers exactly the five characters of "<img>"; EXCLUSIVE_EXCLUSIVE keeps it
        // from spreading over text inserted at either edge.
        builder.setSpan(span, pos, pos + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        appendSpace(builder)
    }

    private fun appendImage(
        builder: SpannableStringBuilder,
        drawable: Drawable,
        height: Int = drawable.intrinsicHeight
    ) {
        val span =
            ChatRoomImgSpan(context, drawable, height, align)
        appendImage(builder, span)
    }

    private fun appendImage(
        builder: SpannableStringBuilder,
        bitmap: Bitmap,
        height: Int = bitmap.height
    ) {
        // The default height is the bitmap's own pixel height, so each span is as tall as its
        // placeholder.
        appendImage(builder, bitmap.toDrawable(resources), height)
    }

    private fun appendSpace(builder: SpannableStringBuilder) {
        val pos = builder.length
        // Three characters, which together with the five of "<img>" make the 8 per entry used in
        // placeBitmapWhenRequest.
        builder.append("< >")
        builder.setSpan(
            ChatRoomSpaceSpan(dpToPx(5)),
            pos,
            pos + 3,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    private fun getRoleBitmap(role: Int): Bitmap {
        val canvas = Canvas(roleCacheBitmap)
        val dimension = context.resources.getDimension(R.dimen.sp_7_math)
        val roleTextPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = context.getContextColor(R.color.colorTextPrimary)
            textSize = dimension
            typeface = Typeface.DEFAULT_BOLD
        }
        val text = ChatRoomRole.roleLabel(role)
        val rect = Rect()
        roleTextPaint.getTextBounds(text, 0, text.length, rect)
        val textOffset = bitmapDefaultHeight - (rect.top + rect.bottom).toFloat()
        canvas.drawText(
            "接待",
            (canvas.width - roleTextPaint.measureText(text)) / 2,
            textOffset / 2,
            roleTextPaint
        )
        return roleCacheBitmap
    }

    /**
     * One badge: an optional image URL, the placeholder bitmap that fixes its size, and its index
     * among the entries.
     */
    data class Place(val url: String?, val place: Bitmap, val position: Int)

}
