/*
 * Implements MessageService mostly by forwarding to the interface's default bodies, with three
 * overrides left empty and a message screen built from a nested fragment that shows one centred
 * line of text. It holds no state of its own, so its calls need no particular order.
 * startToPickFriend, sendImageToUser and removePerfectMate skip the defaults entirely.
 */
package com.xm98.common.service.impl

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.xm98.common.bean.FVoiceItem
import com.xm98.common.bean.IMUser
import com.xm98.common.bean.SelectUser
import com.xm98.common.bean.User
import com.xm98.common.callback.UserActionCallback
import com.xm98.common.constant.PaySourceTypes
import com.xm98.common.service.MessageService
import java.util.ArrayList

class EmptyMsgService : MessageService {

    override fun playVoice(fVoiceItem: FVoiceItem, selectUser: IMUser) {
        super.playVoice(fVoiceItem, selectUser)
    }

    /**
     * Empty body: all six arguments are ignored and the interface default is not called.
     */
    override fun startToPickFriend(
        contentTitle: String,
        photo: String,
        user_sound_nest_id: String,
        nick_name: String,
        userId: String,
        selectUser: IMUser
    ) {
    }

    override fun isRunning(): Boolean = super.isRunning()

    override fun isReady(): Boolean = super.isReady()

    override fun registerListener(key: String, block: (Int) -> Unit) {
        super.registerListener(key, block)
    }

    override fun removeListener(key: String) {
        super.removeListener(key)
    }

    override fun shareContent(
        title: String?,
        text: String?,
        link: String?,
        image: String?,
        extra: String?
    ) {
        super.shareContent(title, text, link, image, extra)
    }

    override fun isEnabled(): Boolean = super.isEnabled()

    override fun setHidden(hidden: Boolean) {
        super.setHidden(hidden)
    }

    override fun setConnected(connected: Boolean) {
        super.setConnected(connected)
    }

    override fun setLoading(loading: Boolean) {
        super.setLoading(loading)
    }

    override fun bindContext(sContext: Context) {
        super.bindContext(sContext)
    }

    override fun setApplication(application: Application) {
        super.setApplication(application)
    }

    /**
     * Empty body: neither the recipient list, which may itself be null or hold nulls, nor the
     * images string is used.
     */
    override fun sendImageToUser(user: ArrayList<SelectUser?>?, images: String) {
    }

    override fun saveImages(user: ArrayList<SelectUser?>?, imgStyle: String?) {
        super.saveImages(user, imgStyle)
    }

    override fun isSupported(): Boolean = super.isSupported()

    override fun setDebugMode(debug: Boolean) {
        super.setDebugMode(debug)
    }
    /**
     * Creates a new EmptyFragment per call, and each instance builds its own text view when it is
     * shown.
     */
    override fun getMsgFragment(): Fragment = EmptyFragment()
    override fun setCurrentUser(user: User?) {
        super.setCurrentUser(user)
    }
    override fun initialize() {
        super.initialize()
    }
    override fun stop() {
        super.stop()
    }
    override fun release() {
        super.release()
    }
    /**
     * Empty body: the userId is ignored and no default runs.
     */
    override fun removePerfectMate(userId: String) {}
    override fun logout() {
        super.logout()
    }
    /**
     * The UnreadType annotation marks which int constants mode is expected to take, and the value
     * is forwarded as is.
     */
    override fun setMode(@PaySourceTypes.UnreadType mode: Int) {
        super.setMode(mode)
    }
    override fun openChatWith(
        flag: Boolean,
        type: Int,
        user_id: String,
        callback: UserActionCallback?
    ) {
        super.openChatWith(flag, type, user_id, callback)
    }

    override fun validateUser(id: String) {
        super.validateUser(id)
    }

    /**
     * Its whole layout is a single TextView that fills the container and is built in code rather
     * than inflated, so inflater and container go unused.
     */
    class EmptyFragment : Fragment() {
        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View? {
            // The TextView is made with the fragment's context, which is attached while
            // onCreateView runs.
            with(TextView(context)) {
                gravity = Gravity.CENTER
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                // Fixed label text meaning roughly "this is messages"; it is not taken from string
                // resources.
                text = "这个是消息"
                // Returns the TextView itself as the fragment's root view, leaving onCreateView
                // from inside the with block.
                return this
            }
        }

        override fun onDestroyView() {
            super.onDestroyView()
        }
    }
}
