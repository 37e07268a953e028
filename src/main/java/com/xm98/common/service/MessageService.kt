package com.xm98.common.service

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
    fun getMessageFragment(): Fragment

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

    fun removePerfectMate(it: String)

    fun removeListener(key: String) {

    }

    fun registerListener(key: String,block: (Int) -> Unit) {

    }

    fun initIm(application: Application) {

    }

    fun startIm(sContext: Context) {

    }

    fun saveImages(list: ArrayList<SelectUser>?, path: String)

    fun shareContent(toNim: String?, toName: String?, toNickname: String?, toSex: String?, toAge: String?) {

    }

    fun startToPickFriend(
        account: String,
        nickname: String,
        avatar: String,
        sex: String,
        age: String,
        user: IMUser
    )

    @Throws(InterruptedException::class)
    fun sendImageToUser(list: ArrayList<SelectUser>?, path: String?) {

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
}
