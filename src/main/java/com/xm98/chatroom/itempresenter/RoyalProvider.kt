/*
 * Shows crown notices as system-notice rows in which a downloaded icon replaces the first '@' in
 * the special content. The bitmap is fetched on the IO scheduler and delivered to the main thread.
 * The span is handed back through the `result` callback after onAppendSpecialContent has already
 * returned. Failures report null through the same callback.
 */
package com.xm98.chatroom.itempresenter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import com.jess.arms.http.imageloader.glide.GlideArms
import com.xm98.chatroom.entity.ChatRoomRoyalMessage
import com.xm98.chatroom.ui.adapter.SpanData
import com.xm98.core.util.dpToPx
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import io.rong.imlib.model.MessageContent

/**
 * 皇冠通知
 */
class RoyalProvider : SystemNoticeProvider() {

    override fun typeHashCode(): Int {
        return ChatRoomRoyalMessage::class.java.hashCode()
    }

    /**
     * Glide's blocking get() runs on Schedulers.io(). The callback runs on the main thread, so it
     * can touch views. The caller must accept a late callback and a null SpanData.
     */
    @SuppressLint("CheckResult")
    override fun onAppendSpecialContent(
            context: Context,
            content: MessageContent,
            specialContent: SpannableStringBuilder,
            result: (SpanData?) -> Unit) {
        Observable.just((content as ChatRoomRoyalMessage).royalIconUrl)
                .subscribeOn(Schedulers.io())
                .map(RoyalIconLoader(context))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        RoyalIconInserter(specialContent, result, context),
                        RoyalIconErrorHandler(result),
                        EmptyAction
                )
    }

    /**
     * Requests the bitmap sized to 14×17 dp and waits on the worker thread until it is decoded.
     * Load errors surface as exceptions to the error handler.
     */
    private class RoyalIconLoader(private val context: Context) : Function<String, Bitmap> {
        override fun apply(it: String): Bitmap {
            return GlideArms.with(context)
                    .asBitmap()
                    .load(it)
                    .into(dpToPx(14), dpToPx(17))
                    .get()
        }
    }

    /**
     * Reports a failed load as null, so the caller can go on without an icon.
     */
    private class RoyalIconErrorHandler(private val result: (SpanData?) -> Unit) : Consumer<Throwable> {
        override fun accept(e: Throwable) {
            result(null);
        }
    }

    private object EmptyAction : Action {
        override fun run() {
        }
    }

    private class RoyalIconInserter(
            private val specialContent: SpannableStringBuilder,
            private val result: (SpanData?) -> Unit,
            private val context: Context) : Consumer<Bitmap> {
        override fun accept(bitmap: Bitmap) {
            // Reads the builder when the bitmap arrives, not when the request starts. For "x@y",
            // atIndex is 1 and the image covers the range 1 to 2.
            val atIndex = specialContent.indexOf("@")
            result(SpanData(
                    ImageSpan(context, bitmap, DynamicDrawableSpan.ALIGN_BOTTOM),
                    atIndex,
                    atIndex + 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE))
        }
    }

}
