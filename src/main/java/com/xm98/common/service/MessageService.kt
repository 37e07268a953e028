/*
 * Declares the instant-message module behind AccountService.messageService. Most defaults do
 * nothing; the status checks read DaoSharedPreferences, and the notice, tone and vibration flags
 * read and write SettingsStore. AccountService drives it: SessionManager.start calls connectIm
 * when logged in, exitApp calls stop and UserState.refresh calls sendUserMessage. The follow and
 * voice-sharing helpers call sendSubscribe and shareFVoice. Several members only forward to
 * another member, so overriding the target changes them too.
 */
package com.xm98.common.service

import java.util.ArrayList
import com.xm98.common.util.SettingsStore
import android.app.Application
import android.content.Context
import androidx.fragment.app.Fragment
import com.xm98.common.bean.FVoiceItem
import com.xm98.common.bean.IMUser
import com.xm98.common.bean.SelectUser
import com.xm98.common.bean.User
import com.xm98.common.callback.UserActionCallback
import com.xm98.common.constant.MessageConstants
import com.xm98.common.util.DaoSharedPreferences

/**
 * [消息服务接口]
 */
interface MessageService {

    /**
     * 获取IM消息列表的Fragment
     */
    fun getMessageFragment(): Fragment = getMsgFragment()

    fun logout() {

    }

    fun playVoice(
        fVoiceItem: FVoiceItem,
        selectUser: IMUser,
    ) {
    }

    fun logoutIm() {

    }
    fun setConnected(isConnected: Boolean) {

    }

    /**
     * Read again from DaoSharedPreferences on each call, so changes there show at once.
     * isNotifyEnabled, isMessageMuted and isImConnected work the same way.
     */
    fun isRoomOpen():Boolean {
        return DaoSharedPreferences.getInstance().isRoomOpen()
    }

    fun setLoading(isLoading:Boolean) {

    }

    fun setUnreadCount(@MessageConstants.Type unreadCount: Int) {

    }

    fun refreshMessages() {

    }

    fun isNotifyEnabled():Boolean {
        return DaoSharedPreferences.getInstance().isNotifyEnabled()
    }

    fun removePerfectMate(it: String) {
    }

    fun removeListener(key: String) {

    }

    fun registerListener(key: String,block: (Int) -> Unit) {

    }

    fun initIm(application: Application) {

    }

    fun startIm(sContext: Context) {

    }

    fun saveImages(list: ArrayList<SelectUser?>?, path: String?) {
    }

    fun shareContent(toNim: String?, toName: String?, toNickname: String?, toSex: String?, toAge: String?) {

    }

    fun startToPickFriend(
        account: String,
        nickname: String,
        avatar: String,
        sex: String,
        age: String,
        user: IMUser
    ) {
    }

    /**
     * The annotation makes Java callers handle InterruptedException even though the default body
     * throws nothing.
     */
    @Throws(InterruptedException::class)
    fun sendImageToUser(list: ArrayList<SelectUser?>?, path: String) {

    }

    fun setHidden(isHidden: Boolean) {
    }

    fun clearMessages() {

    }

    fun isMessageMuted(): Boolean {
        return DaoSharedPreferences.getInstance().isMessageMuted()
    }

    fun openChatWith(
        isMale: Boolean,
        age: Int,
        user_id: String,
        listener: UserActionCallback?
    ) {
    }

    fun validateUser(id : String) {
    }

    fun isImConnected(): Boolean {
        return DaoSharedPreferences.getInstance().isImConnected()
    }

    fun setDebugMode(isDebug: Boolean) {
    }

    fun setCurrentUser(user: User?) {

    }

    /**
     * Only forwards to setApplication; initIm is a separate hook that this does not call.
     */
    fun init(application: Application) {
        setApplication(application)
    }

    fun setApplication(application: Application) {
    }

    fun bindContext(sContext: Context) {
    }

    fun initialize() {
    }

    fun connectIm() {
    }

    fun disconnectIm() {
    }

    fun stop() {
    }

    fun release() {
    }

    fun stopRongPush(sContext: Context) {
    }

    /**
     * isEnabled reads DaoSharedPreferences through isNotifyEnabled, while setNotifyEnabled and
     * isNoticeEnabled use SettingsStore.
     */
    fun isEnabled(): Boolean = isNotifyEnabled()

    fun isReady(): Boolean = isImConnected()

    fun isRunning(): Boolean = isImConnected()

    fun isSupported(): Boolean = true

    val isNoticeEnabled: Boolean
        get() = SettingsStore.getInstance().isNotificationEnabled()

    val isSoundEnabled: Boolean
        get() = SettingsStore.getInstance().isToneEnabled()

    val isVibrateEnabled: Boolean
        get() = SettingsStore.getInstance().isVibrationEnabled()

    /**
     * Reads the same vibration flag as isVibrateEnabled.
     */
    val isShakeEnabled: Boolean
        get() = SettingsStore.getInstance().isVibrationEnabled()

    fun setNotifyEnabled(isEnabled: Boolean) {
        SettingsStore.getInstance().setNotifyEnabled(isEnabled)
    }

    fun setNoDisturb(isNoDisturb: Boolean) {
        SettingsStore.getInstance().setNoDisturb(isNoDisturb)
    }

    fun setVibrateEnabled(isEnabled: Boolean) {
        SettingsStore.getInstance().setVibrateEnabled(isEnabled)
    }

    fun setPushEnabled(isEnabled: Boolean) {
        SettingsStore.getInstance().setPushEnabled(isEnabled)
    }

    fun setMode(mode: Int) {
    }

    /**
     * Returns a new empty Fragment on each call; getMessageFragment and createFragment both end
     * here.
     */
    fun getMsgFragment(): Fragment = Fragment()

    fun createFragment(): Fragment = getMsgFragment()

    fun registerCallback(key: String, block: (Int) -> Unit) {
    }

    fun unregisterCallback(key: String) {
    }

    fun notifyPendingCallbacks() {
    }

    fun addToUnread(userId: Int) {
    }

    fun recallMessage(id: String) {
    }

    fun sendUserMessage(user: User?) {
    }

    /**
     * AccountService.Companion.onFirstFollow passes its follow flag, action type, user id and
     * callback straight through.
     */
    fun sendSubscribe(isSubscribe: Boolean, position: Int, user_id: String, callback: UserActionCallback?) {
    }

    fun sendPerfectMateInvite(userId: String) {
    }

    fun sendGuildInvite(matchId: String?, voiceId: String?, socialId: String?, guildName: String?, guildLogo: String?) {
    }

    fun sendActiveShare(users: ArrayList<SelectUser>?, json: String?) {
    }

    fun shareImagesToUsers(users: ArrayList<SelectUser>?, images: String) {
    }

    fun shareFVoice(fVoiceItem: FVoiceItem, selectUser: IMUser) {
    }

    fun sendUserShare(contentTitle: String, photo: String, user_sound_nest_id: String, nick_name: String, userId: String, selectUser: IMUser) {
    }

    fun sendToUser(contentTitle: String, photo: String, user_sound_nest_id: String, nick_name: String, userId: String, selectUser: IMUser) {
        sendUserShare(contentTitle, photo, user_sound_nest_id, nick_name, userId, selectUser)
    }
}
