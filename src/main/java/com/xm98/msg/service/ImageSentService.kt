/*
 * Sends chat images in the background through ImageMessageSender. If an old message is in the
 * extras, it re-fetches that message's image. Otherwise it sends each URL to the target in order,
 * starting the next send only from the previous one's completion callback. The companion constants
 * are the extra keys callers must fill.
 */
package com.xm98.msg.service

import android.app.IntentService
import android.content.Intent
import com.xm98.msg.ImageMessageSender
import io.rong.imlib.model.Message

/**
 * image发送 + 图像分析 异步
 */
class ImageSentService : IntentService(ImageSentService::class.java.simpleName) {

    companion object {
        @JvmField var EXTRA_OLD_MESSAGE = "oldMessage"
        @JvmField var EXTRA_HAS_ANALYSIS = "hasAnalysis"
        @JvmField var EXTRA_URLS = "urls"
        @JvmField var EXTRA_FROM = "from"
        @JvmField var EXTRA_TARGET_ID = "targetId"
        @JvmField var EXTRA_UPLOAD = "upload"
    }

    override fun onHandleIntent(intent: Intent?) {
        intent ?: return
        val urls = intent.getStringArrayListExtra(EXTRA_URLS)
        val analysis = intent.getBooleanExtra(EXTRA_HAS_ANALYSIS, false)
        val targetId = intent.getStringExtra(EXTRA_TARGET_ID)
        val from = intent.getStringExtra(EXTRA_FROM)
        val oldMessage = intent.getParcelableExtra<Message>(EXTRA_OLD_MESSAGE)
        val imageMessageSender = ImageMessageSender(from, analysis)
        if (oldMessage != null) {
            imageMessageSender.fetchImage(oldMessage, oldMessage)
        } else {
            // Without a URL list there is nothing to send.
            val iterator = (urls ?: return).iterator()
            // 逐个上传，上一张完成后再发送下一张
            fun send(targetId: String, url: String) {
                imageMessageSender.sendImage(targetId, url) {
                    if (iterator.hasNext()) {
                        send(targetId, iterator.next())
                    }
                }
            }
            if (iterator.hasNext()) {
                // A missing target id ends the work before any image is sent.
                send(targetId ?: return, iterator.next())
            }
        }
    }
}
