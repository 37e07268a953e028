/*
 * Runs before each ARouter navigation and, by the Uri path, either lets the route proceed (true)
 * or handles it here (false). Conversation links become an IMUser opened by the message navigator
 * unless checkRealName shows a certification prompt; creation routes first ask to leave an active
 * room; user-home links gain the current user id when none is given; chat-room links enter the
 * room directly.
 */
package com.xm98.common.route

import android.content.Context
import android.text.TextUtils
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.service.PretreatmentService
import com.jess.arms.integration.AppManager
import com.xm98.common.R
import com.xm98.common.SensorsEventTracker
import com.xm98.common.bean.Dress
import com.xm98.common.bean.IMUser
import com.xm98.common.dialog.PickDialog
import com.xm98.common.router.RouterManager
import com.xm98.common.service.AccountService
import com.xm98.common.util.CommonHelper

/**
 *  路由预处理，拦截没有实名认证的入口，当有当前房间正在播放作品时，拦截创作
 */
@Route(path = "/xxx/pretreatment")
class RealNamePretreatment : PretreatmentService {
    //验证是否需要实名验证
    private fun checkRealName(isUnionApply: String?): Boolean {
        // Only the exact string "true" runs the check; null or any other value returns false.
        return if (isUnionApply == "true") {
            val user = CommonHelper.getCurrentUser()
            // With no current user this is false, so nobody logged in is never blocked here.
            val isR = user != null && !user.isCertified()
            if (isR) {
                val activity = AppManager.getAppManager().getTopActivity()
                // Without a top activity no dialog appears, yet true is still returned.
                if (activity != null) {
                    PickDialog.build(activity, 0)
                        .setContent("请先进行实名认证，或者你已经提交了实名认证，请耐心等待认证通过")
                        .setNegativeButton("取消") { dialog -> dialog.dismiss() }
                        .setPositiveButton(
                            "立即认证"
                        ) { dialog ->
                            RouterManager.getInstance().getWalletNavigator()
                                .toRealNameAuth(-1)
                            dialog.dismiss()
                        }.setTitleText("实名认证提醒").show()
                }
                true
            } else {
                // The tracker runs only when a user exists; with no current user it is skipped.
                if (user != null) {
                    SensorsEventTracker.getInstance()
                        .trackSociatyApplication(user.isCertified())
                }
                false
            }
        } else {
            false
        }
    }

    override fun onPretreatment(
        context: Context?,
        postcard: Postcard?
    ): Boolean {
        val uri = postcard?.getUri()
        val path = uri?.path
        // If postcard, Uri or path is null, navigation proceeds untouched.
        if (postcard == null || uri == null || path == null) {
            return true
        }
        when (path) {
            "/msg/conversation" -> {
                // True means the user is not certified, so no conversation is opened.
                if (checkRealName(uri.getQueryParameter("is_union_apply"))) {
                    return false
                }
                // Missing query parameters such as targetId, photo, name or dressIcon stay null on
                // the target.
                val conversationTarget = IMUser()
                conversationTarget.user_id = uri.getQueryParameter("targetId")
                conversationTarget.photo = uri.getQueryParameter("photo")
                conversationTarget.nick_name = uri.getQueryParameter("name")
                val dress = Dress()
                dress.icon = uri.getQueryParameter("dressIcon")
                conversationTarget.setDecoration(dress)
                RouterManager.getInstance().getMessageNavigator()
                    .openConversation(
                        conversationTarget,
                        uri.getQueryParameter("conversation_from")
                    )
                return false
            }
            "/creation/pas/create", "/creation/home" -> {
                // The exit-room dialog needs both a non-empty room id and a current activity;
                // otherwise creation proceeds.
                if (!TextUtils.isEmpty(AccountService.currentRoomId()) && AppManager.getAppManager().currentActivity != null) {
                    val activity = AppManager.getAppManager().currentActivity
                    PickDialog.build(activity!!, 0)
                        .setContent("需要先退出房间才能够播放作品，是否退出？")
                        .setNegativeButton(
                            R.string.cancel,
                            null
                        )
                        .setPositiveButton(
                            R.string.exit
                        ) { dialog ->
                            dialog.dismiss()
                            AccountService.exitRoom()
                            // Re-navigates the same postcard after exitRoom, so it passes through
                            // this pretreatment again.
                            postcard.navigation()
                        }.show()
                    return false
                } else {
                    return true
                }
            }
            "/user/home" -> {
                val userId = uri.getQueryParameter("user_id")
                // A missing or empty user_id is filled with the current user's id; clearQuery also
                // drops other parameters, so ?user_id=&x=1 becomes ?user_id= and that id.
                if (userId == null || userId.isEmpty()) {
                    postcard.setUri(
                        uri.buildUpon()
                            .clearQuery()
                            .appendQueryParameter("user_id", CommonHelper.getCurrentUserId())
                            .build()
                    )
                }
                return true
            }
            "/chat_room/main" -> {
                // A missing roomId reaches enterRoom as null, with the fixed string "H5"; false
                // stops the original route.
                val roomId = uri.getQueryParameter("roomId")
                RouterManager.getInstance().getHomeNavigator()
                    .enterRoom(roomId, "H5")
                return false
            }
        }
        // Unmatched paths continue unchanged.
        return true
    }

    override fun init(context: Context?) {}
}
