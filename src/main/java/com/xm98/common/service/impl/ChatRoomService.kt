/*
 * Implements ChatService almost entirely by forwarding to the interface's default bodies, so
 * connection, messaging, timestamp and room calls behave as ChatService defines them. The class
 * keeps no fields of its own. Two members differ: clear runs nothing, and getChatFragment returns
 * a fragment from EmptyHomeService instead of any default.
 */
package com.xm98.common.service.impl

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.fragment.app.Fragment
import com.jess.arms.mvp.IView
import com.xm98.common.bean.ChatRoom
import com.xm98.common.bean.User
import com.xm98.common.service.ChatService

class ChatRoomService : ChatService {

    override fun attachView(view: IView) {
        super.attachView(view)
    }

    override fun putLongValue(key: String, value: Long) {
        super.putLongValue(key, value)
    }

    /**
     * Empty body: unlike the other overrides, clear does not reach ChatService's default, so
     * calling it has no effect here.
     */
    override fun clear() {

    }

    override fun setLevel(level: Int) {
        super.setLevel(level)
    }

    override fun updateTimestamp(key: String, value: Long) {
        super.updateTimestamp(key, value)
    }

    override fun isConnected(): Boolean {
        return super.isConnected()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
    }

    override fun queryMessageCount(
        key: String,
        isRefresh: Boolean,
        isCache: Boolean,
        value: Int
    ): Int {
        return super.queryMessageCount(key, isRefresh, isCache, value)
    }

    override fun setMessageCount(messageCount: Int) {
        super.setMessageCount(messageCount)
    }

    override fun reset() {
        super.reset()
    }

    override fun saveTimestamp(key: String, value: Long) {
        super.saveTimestamp(key, value)
    }

    /**
     * The nullable face-detect id and text reach the default unchanged, nulls included.
     */
    override fun sendInvite(invitedUser: User, faceDetectFileId: String?, text: String?) {
        super.sendInvite(invitedUser, faceDetectFileId, text)
    }


    /**
     * The finish callback is passed through untouched; the default exitRoom decides whether and
     * when it runs.
     */
    override fun exitRoom(context: Context, finish: () -> Unit) {
        super.exitRoom(context, finish)

    }

    override fun loadAvatar(call: (drawable: Drawable?) -> Unit) {
        super.loadAvatar(call)
    }

    override fun pause() {
        super.pause()
    }

    override fun initialize() {
        super.initialize()
    }

    override fun reconnect() {
        super.reconnect()
    }

    override fun start() {
        super.start()
    }

    override fun stop() {
        super.stop()
    }

    override fun isActive(): Boolean {
        return super.isActive()
    }

    override fun release() {
        super.release()
    }

    override fun disconnect() {
        super.disconnect()
    }

    override fun sendMessage(msg: String?, contentType: Int, groupId: String) {
        super.sendMessage(msg, contentType, groupId)
    }

    /**
     * 获取直播间
     */
    override fun getCurrentRoom(): ChatRoom? {
        return super.getCurrentRoom()
    }

    override fun getRoomId(): String? {
        return super.getRoomId()
    }

    /**
     * Builds a new EmptyHomeService.EmptyFragment on every call, so callers get a different
     * instance each time.
     */
    override fun getChatFragment(): Fragment {
        return EmptyHomeService.EmptyFragment()
    }
}
