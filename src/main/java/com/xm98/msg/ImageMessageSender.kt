/*
 * Sends image messages through ChatManager and supplies each send's upload step, either as a fresh
 * upload through UploadModel or as an already hosted URL. sendImage posts a new local file. When
 * the SDK attaches that message, it announces the message and uploads the file, and on success or
 * error it posts a notify event and runs the caller's block. fetchImage resends a stored image
 * message. Its callbacks delete the old message on attach and copy the new send status, time and
 * ID back onto it. Any path or remote URI that starts with the PickUtils domain counts as already
 * uploaded and goes straight to the listener.
 */
package com.xm98.msg

import android.graphics.BitmapFactory
import android.net.Uri
import android.text.TextUtils
import com.xm98.common.model.UploadModel
import com.xm98.common.util.PickUtils
import com.xm98.core.pager.BaseObserver
import com.xm98.core.util.MessageUtils
import com.xm98.core.util.getAppComponent
import com.xm98.im.ChatManager
import io.rong.imlib.RongIMClient.ErrorCode
import io.rong.imlib.RongIMClient.SendImageMessageWithUploadListenerCallback
import io.rong.imlib.RongIMClient.UploadImageStatusListener
import io.rong.imlib.model.Message
import io.rong.message.ImageMessage

class ImageMessageSender(val path: String?, val cropped: Boolean) {
    /**
     * Holds the stored message. On attach it deletes that message, and on success or error it
     * updates the same object and posts it with the move-to-last event.
     */
    open class SendImageCallback(val message: Message) : SendImageMessageWithUploadListenerCallback() {
        override fun onAttached(msg: Message, listener: UploadImageStatusListener) {
            ChatManager.deleteMessage(message, null)
        }

        /**
         * Errors take the success path, so the old message still receives the new status and time.
         */
        override fun onError(msg: Message, errorCode: ErrorCode?) = onSuccess(msg)

        override fun onProgress(message: Message?, i: Int) {
        }

        override fun onSuccess(msg: Message) {
            message.setSentStatus(msg.sentStatus)
            message.setSentTime(msg.sentTime)
            moveToLastMessage(message)
            message.messageId = msg.messageId
        }

        private fun moveToLastMessage(message: Message) {
            MessageUtils.postEventWithObject("conversation_move_to_last_message", message)
        }
    }

    /**
     * 发送已上传过的图片，直接使用其远程地址
     */
    private class ExistingImageCallback(private val thumb: ImageMessage, private val sentMessage: Message,
                                        message: Message) : SendImageCallback(message) {

        /**
         * Deletes the old message first, then reports the existing remote URI as the upload
         * result, so no file is uploaded.
         */
        override fun onAttached(msg: Message, listener: UploadImageStatusListener) {
            super.onAttached(msg, listener)
            listener.success(thumb.remoteUri)
        }
    }

    private class ImageUploadCallback(private val listener: UploadImageStatusListener) : BaseObserver<String>() {
        override fun onNext(url: String) {
            // The returned url is joined to the domain with a slash: domain "host" and url "a.jpg"
            // give "host/a.jpg".
            listener.success(Uri.parse("${PickUtils.getUdomain()}/$url"))
        }

        override fun onError(code: Int, msg: String) {
            listener.error()
        }
    }

    fun sendImage(targetId: String, localUri: String, block: () -> Unit) {
        // An empty path returns at once, without sending and without running block.
        if (TextUtils.isEmpty(localUri)) {
            return
        }
        // Decodes the whole file only to read its width and height for the message.
        val options = BitmapFactory.decodeFile(localUri)
        // The same file URI serves as both the thumbnail and the local image.
        val uri = Uri.parse("file://$localUri")
        val content = ImageMessage.obtain(uri, uri)
        val callback = object : SendImageMessageWithUploadListenerCallback() {
            override fun onProgress(msg: Message, progress: Int) {}

            override fun onSuccess(msg: Message) {
                notifyMessage(msg)
                block()
            }

            override fun onError(msg: Message, errorCode: ErrorCode?) {
                notifyMessage(msg)
                block()
            }

            override fun onAttached(msg: Message, listener: UploadImageStatusListener) {
                MessageUtils.postEventWithObject("conversation_sent_complete", msg)
                upload(localUri, listener)
            }

            private fun notifyMessage(message: Message) =
                    MessageUtils.postEventWithObject("conversation_notify_message", message)
        }
        ChatManager.sendImageMessage(img = content, callback = callback, data = targetId,
                width = options.width, height = options.height)
    }

    private fun upload(imagePath: String, listener: UploadImageStatusListener) {
        if (!TextUtils.isEmpty(imagePath)) {
            val host = PickUtils.getUdomain()
            // A path already on the domain is passed through instead of uploaded. An empty path
            // skips this check and still goes to UploadModel.
            if (imagePath.startsWith(host)) {
                //已上传的图片，不再上传
                listener.success(Uri.parse(imagePath))
                return
            }
        }
        UploadModel(getAppComponent().repositoryManager()).uploadFileWithParams("img", imagePath, null).subscribe(ImageUploadCallback(listener))
    }

    fun fetchImage(message: Message, entity: Message) {
        // entity supplies the image content, and message is the stored message that the callbacks
        // delete and update. The cast throws if the content is not an ImageMessage.
        val thumbMessage = entity.content as ImageMessage
        if (!TextUtils.isEmpty(thumbMessage.remoteUri?.toString())) {
            val remote = thumbMessage.remoteUri.toString()
            val host = PickUtils.getUdomain()
            if (remote.startsWith(host)) {
                ChatManager.sendImageMessage(thumbMessage, ExistingImageCallback(thumbMessage, message, message))
                return
            }
        }
        ChatManager.sendImageMessage(thumbMessage, object : SendImageCallback(message) {
            override fun onAttached(msg: Message, listener: UploadImageStatusListener) {
                super.onAttached(msg, listener)
                // With no local path, return leaves onAttached without calling the listener, so
                // neither success nor error is reported.
                upload(thumbMessage.localPath?.path ?: return, listener)
            }
        })
    }
}
