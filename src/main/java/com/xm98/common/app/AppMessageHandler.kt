/*
 * Routes app-level messages by their what code and ignores any code it does not list. Code 3 shows
 * a dialog that sends the user to this app's settings page, with the Int in obj as its content.
 * Code 4 clears push notifications for the current activity. Code 6 parses a level-upgrade JSON
 * string, shows LevelUpDialog and updates the stored user. Code 17 applies a ban notice. Each case
 * casts message.obj to the type it expects, so a sender must put an Int for 3 and a String for 6
 * and 17, or the cast throws.
 */
package com.xm98.common.app

import android.content.Intent
import android.net.Uri
import android.os.Message
import android.provider.Settings
import android.text.Html
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import cn.jpush.android.api.JPushInterface
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.UtilsTransActivity
import com.jess.arms.integration.AppManager
import com.xm98.common.R
import com.xm98.common.bean.LevelUpgradeBean
import com.xm98.common.dialog.LevelUpDialog
import com.xm98.common.dialog.PickDialog
import com.xm98.common.util.CommonHelper
import com.xm98.core.app.MessageCall
import com.xm98.core.util.JsonUtils2
import com.xm98.core.util.ToastHelper

class AppMessageHandler : MessageCall {

    override fun handle(appManager: AppManager, message: Message) {
        when (message.what) {
            // 通知权限框
            3 -> {
                val msg = message.obj as Int
                showPermissionDialog(appManager, msg)
            }

            // 清除所有通知
            4 -> {
                appManager.currentActivity?.let { JPushInterface.clearAllNotifications(it) }
            }

            // 等级提升两档展示Dialog
            6 -> {
                val result =
                    JsonUtils2.fromJson(message.obj as String, LevelUpgradeBean::class.java)
                val activity = appManager.topActivity
                // If parsing fails or the top activity is not an AppCompatActivity, both the
                // dialog and the user update are skipped.
                if (activity is AppCompatActivity && result != null) {
                    LevelUpDialog(result, activity)
                    // A levelType of 1 goes to updateUserProfile and any other value to
                    // updateUserBasicInfo; both get points and level as strings plus the icon URL.
                    if (result.levelType == 1) {
                        CommonHelper.updateUserProfile(
                            result.sumTaskPoint.toString(),
                            result.level.toString(),
                            result.iconUrl
                        )
                    } else {
                        CommonHelper.updateUserBasicInfo(
                            result.sumTaskPoint.toString(),
                            result.level.toString(),
                            result.iconUrl
                        )
                    }
                }
            }

            // 封禁公告
            17 -> {
                showBanNotice(appManager, message.obj as String)
            }
        }
    }

    /**
     * 显示通知权限开启
     */
    private fun showPermissionDialog(appManager: AppManager, msg: Int) {
        // UtilsTransActivity is closed first, so topActivity below resolves to the activity
        // beneath it.
        appManager.killActivity(UtilsTransActivity::class.java)
        appManager.topActivity?.run {
            PickDialog.build(this, 0)
                .setContent(msg)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.dialog_permission_to_setting) {
                    // Opens this app's details settings page in a new task, and only if some
                    // activity resolves the intent.
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                        data = Uri.parse("package:${AppUtils.getAppPackageName()}")
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        if (resolveActivity(this@run.packageManager) != null) {
                            this@run.startActivity(this)
                        }
                    }
                    // The dialog closes whether or not the settings page could be started.
                    it.dismiss()
                }
                .show()
        }
    }

    /**
     * 显示封禁
     */
    private fun showBanNotice(appManager: AppManager, message: String) {
        // If the JSON cannot be parsed or there is no current user, nothing changes, not even the
        // stored ban flag.
        val jsonObject = JsonUtils2.parseJsonObject(message) ?: return
        val user = CommonHelper.getCurrentUser()
        if (user == null) {
            return
        }
        val reason = jsonObject.optString("reason")
        val type = jsonObject.optInt("type")
        // A type of 1 marks the user as banned and any other type clears the mark. It is saved
        // before the reason is checked, so the flag persists even when reason is empty.
        user.setIllegal(type == 1)
        CommonHelper.saveUserInfo(user)
        if (type == 1) {
            if (TextUtils.isEmpty(reason)) {
                return
            }
            val activity = appManager.topActivity ?: return
            // A ban shows the reason as HTML in a titled dialog. Other types only show the reason
            // as a toast.
            PickDialog.build(activity, 1)
                .setContent(Html.fromHtml(reason))
                .setPositiveButton(R.string.already_know)
                .setTitleText(R.string.illegal_notification)
                .show()
        } else {
            if (TextUtils.isEmpty(reason)) {
                return
            }
            ToastHelper.showToast(reason)
        }
    }
}
