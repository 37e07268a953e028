/*
 * Routes app-wide messages to session actions by their what code. Codes 1 and 19 force a logout,
 * and 4013 and 4017 prompt for a recharge. Codes 2 and 4003 show a blocking notice and then log
 * out. Code 5 finishes a login by reloading the user and opening either the welcome screen or the
 * home screen. Other codes are ignored, and all logout paths share logoutAndGoToLogin.
 */
package com.xm98.account.app

import android.os.Message
import cn.jpush.android.api.JPushInterface
import com.blankj.utilcode.util.Utils
import com.jess.arms.integration.AppManager
import com.xm98.account.R
import com.xm98.account.ui.activity.LoginActivity
import com.xm98.common.LaunchState
import com.xm98.common.dialog.PickDialog
import com.xm98.common.router.Navigator
import com.xm98.common.service.AccountService as CommonAccountService
import com.xm98.common.util.CommonHelper
import com.xm98.common.util.DaoSharedPreferences
import com.xm98.core.app.MessageCall
import com.xm98.core.util.ToastHelper

class AppMessageHandler : MessageCall {

    override fun handle(mAppManager: AppManager, message: Message) {
        when (message.what) {
            1, 19 -> {
                // While launching is set, the logout is deferred by raising launchingRaw instead
                // of leaving the current screen.
                if (!LaunchState.launching) {
                    logoutAndGoToLogin()
                } else {
                    LaunchState.launchingRaw = true
                }
            }
            4013, 4017 ->
                CommonAccountService.userService.showRechargeDialog(mAppManager.topActivity, 3)

            // For this code and for code 2, message.obj must be a String, or the cast throws.
            4003 -> showMessageDialog(
                mAppManager,
                message.obj as String,
                true
            )

            2 -> showMessageDialog(
                mAppManager,
                message.obj as String,
                false
            )

            // Every open activity is closed and the session cleared before navigating, so the next
            // screen starts on a fresh stack.
            5 -> {
                CommonAccountService.userService.reloadUser()
                AppManager.getAppManager().killAll()
                CommonAccountService.sessionManager.clearSession()
                ToastHelper.showToast("登录成功")
                if (DaoSharedPreferences.getInstance().isFirstLogin) {
                    Navigator.getInstance().walletNavigator.showWelcome(true)
                    return
                }
                val serverConfig = CommonHelper.getServerConfig()
                val tabDefault = serverConfig?.homeTab
                // Falls back to tab 0 when there is no server config or it has no home tab.
                Navigator.getInstance().chatNavigator.openHome(tabDefault ?: 0)
            }
            else -> {
            }
        }
    }

    private fun showMessageDialog(appManager: AppManager, msg: String, isLocked: Boolean) {
        // With no foreground activity, nothing is shown and no logout happens.
        val topActivity = appManager.topActivity ?: return
        val dialog = PickDialog.build(topActivity, 1).setContent(msg)
            .setPositiveButton(R.string.confirm) { dialog ->
                dialog.dismiss()
                logoutAndGoToLogin()
            }
        dialog.setCancelable(false)
        if (isLocked) {
            dialog.setTitle(R.string.illegal_notification)
        }
        dialog.show()
        // Logs out at once while the dialog is still showing. Confirming the dialog then runs the
        // full logout and login navigation.
        CommonHelper.logout()
    }

    private fun logoutAndGoToLogin() {
        CommonHelper.logout()
        // Removes the JPush alias, using sequence 0.
        JPushInterface.deleteAlias(Utils.getApp()!!, 0)
        Navigator.getInstance().accountNavigator.logout()
        // The login screen is opened first, and then every other activity is finished, sparing
        // LoginActivity.
        AppManager.getAppManager().killAll(LoginActivity::class.java)
    }
}
