/*
 * Binds a sent-image message into a fixed-width Fresco view, sizing it from dimensions carried in
 * the message extra and picking which URI to load. The view's original layout height is stashed in
 * a view tag on first bind so later binds can fall back to it. The height is scaled to keep the
 * image's aspect ratio at the layout's width, and the same box is passed to Fresco as resize
 * options. A new controller is built each time, replacing the view's previous one, with animations
 * set to autoplay.
 */
package com.xm98.msg.call.util

import android.graphics.Color
import android.widget.FrameLayout
import android.widget.ImageView
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.common.ResizeOptions
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.xm98.core.base.ViewHolder
import com.xm98.msg.R
import io.rong.imlib.model.Message
import io.rong.message.ImageMessage
import java.io.File
import java.io.FileInputStream
import org.json.JSONObject

class ImageSentProvider(layoutId: Int) :
        BaseMessageProvider<ImageMessage>(layoutId) {

    private val controllerBuilder = Fresco.newDraweeControllerBuilder().setAutoPlayAnimations(true)

    override fun layout(): Int = R.layout.msg_include_img_msg_sent

    override fun convertContent(holder: ViewHolder, entity: ImageMessage, message: Message) {
        // The layout width acts as the maximum width; on first bind the original height is kept
        // under tag_binding as the fallback height.
        val imgMsg = holder.getView<SimpleDraweeView>(R.id.msg_iv_image)
        val lp = imgMsg.layoutParams
        val maxWidth: Int = lp.width
        var maxHeight: Int = lp.height
        var height = maxHeight
        var width = maxWidth
        if (imgMsg.getTag(R.id.tag_binding) == null) {
            imgMsg.setTag(R.id.tag_binding, maxHeight)
        }
        // With no extra, the layout params stay as a recycled view last left them. A malformed
        // extra makes the JSONObject constructor throw.
        entity.extra?.let { extra ->
            val info = JSONObject(extra)
            height = info.optInt("height")
            width = info.optInt("width")
            // Example: max width 600 and an 800x400 image give ratio 2.0, so height 300; a zero or
            // missing width or height restores the stored height.
            maxHeight = if (height != 0 && width != 0) {
                val ratio = width * 1.0f / height
                (maxWidth / ratio).toInt()
            } else {
                imgMsg.getTag(R.id.tag_binding) as Int
            }
            width = maxWidth
            height = maxHeight
            lp.width = width
            lp.height = height
            imgMsg.layoutParams = lp
        }
        imgMsg.scaleType = ImageView.ScaleType.CENTER_INSIDE

        // Preference order is remote, then thumbnail, then local URI.
        var uri = entity.remoteUri ?: entity.thumUri ?: entity.localUri

        // A URI that is not an existing local file is replaced by remoteUri, so a thumbnail or
        // local URI is used only when remoteUri is null and that file exists.
        if (!File(uri?.path.orEmpty()).exists()) {
            uri = entity.remoteUri
        }
        val request = ImageRequestBuilder
                .newBuilderWithSource(uri)
                .setResizeOptions(ResizeOptions.forDimensions(width, height))
                .build()
        // 配置
        val controller = Fresco.getDraweeControllerBuilderSupplier().get()
                .setOldController(imgMsg.controller)
                // 动画
                .setAutoPlayAnimations(true)
                .setImageRequest(request)
                .setUri(uri)
                .build()

        imgMsg.controller = controller
    }

    private fun isGifFile(file: File): Boolean {
        try {
            val input = FileInputStream(file)

            val gifFlag = IntArray(5)

            for (i in 0 until gifFlag.size) {
                if (i == 4) {
                    input.skip(input.available() - 1L)
                }

                gifFlag[i] = input.read()
            }

            input.close()

            return gifFlag[0] == 71 && gifFlag[1] == 73 && gifFlag[2] == 70 &&
                    gifFlag[3] == 56 && gifFlag[4] == 59
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return false
    }

    /**
     * Image bubbles draw no shadow background.
     */
    override fun decorateShadow(shadowView: FrameLayout, isOutgoing: Boolean, msg: Message) {
        shadowView.setBackgroundColor(Color.TRANSPARENT)
    }
}
