/*
 * Decides when to prompt about disabled app notifications and opens the system settings page for
 * them. showNotificationDialogIfNeeded and getNotificationRemindState compare a stored timestamp
 * with the moment one week ago. The first shows a dialog and restamps notificationRemindTime,
 * while the second only returns a code and writes nothing. checkAndShowNotificationDialog instead
 * relies on a one-time prompted flag. All of them check the enabled state through
 * NotificationManagerCompat.
 */
package com.xm98.common.util

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.xm98.common.constant.Tabs
import com.xm98.common.dialog.NotificationCheckerDialog
import com.xm98.common.dialog.NotificationDialog
import java.util.Calendar
import java.util.Date

object NotificationPermissionHelper {

    /**
     * 如果通知状态关闭，弹窗提醒
     */
    fun showNotificationDialogIfNeeded(context: Context, @Tabs.Marker tab: Int) {
        val calendar = Calendar.getInstance()
        if (!isNotificationEnabled(context)) {
            val settings = DaoSharedPreferences.getInstance()
            val userTime = settings.notificationRemindTime
            calendar.time = Date(System.currentTimeMillis())
            // The calendar is moved back one week-of-year. If the last reminder is at or before
            // that point, the dialog is shown and now is stored, giving at most one reminder a
            // week. A reminder 8 days ago shows again; one 3 days ago does not.
            calendar.set(Calendar.WEEK_OF_YEAR, calendar.get(Calendar.WEEK_OF_YEAR) - 1)
            if (calendar.time.time >= userTime) {
                NotificationCheckerDialog.build(context, tab).show()
                DaoSharedPreferences.getInstance().notificationRemindTime = System.currentTimeMillis()
            }
        }
    }

    /**
     * 获取通知状态弹窗类型
     */
    fun getNotificationRemindState(context:Context): Int {
        val calendar = Calendar.getInstance()
        // Returns 8 when notifications are on or the last check time falls within the past week,
        // and 0 otherwise. This method never writes notificationCheckTime, so repeated calls keep
        // returning 0.
        var type = 8
        if (!isNotificationEnabled(context)) {
            val settings = DaoSharedPreferences.getInstance()
            val userTime = settings.notificationCheckTime
            calendar.time = Date(System.currentTimeMillis())
            calendar.set(Calendar.WEEK_OF_YEAR, calendar.get(Calendar.WEEK_OF_YEAR) - 1)
            if (calendar.time.time >= userTime) {
                type = 0
            }
        }

        return type
    }

    /**
     * 去系统设置打开通知
     */
    fun openNotificationSettings(context: Context) {
        val intent = Intent()
        try {
            // On API 26 and above, the intent opens the app's notification settings, carrying the
            // standard package extras plus "app_package" and "app_uid". Below 26, it opens the app
            // details page for this package's URI.
            if (Build.VERSION.SDK_INT >= 26) {
                //android 8.0 及以上
                intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                intent.putExtra(Settings.EXTRA_CHANNEL_ID, context.applicationInfo.uid)

                intent.putExtra("app_package", context.packageName)
                intent.putExtra("app_uid", context.applicationInfo.uid)

            } else {
                intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                val uri = Uri.fromParts("package", context.packageName, null)
                intent.data = uri
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // The activity is started in finally, so it runs after the try block whether or not
            // that block threw.
            ContextCompat.startActivity(context, intent, null)
        }
    }

    fun isNotificationEnabled(context: Context): Boolean {
        return NotificationManagerCompat.from(context).areNotificationsEnabled()
    }

    /**
     * Returns false only when it has just prompted, meaning notifications are off and no prompt
     * was made before; otherwise it returns true. A stored remind time of -1 is first replaced
     * with now, which puts showNotificationDialogIfNeeded's first reminder a week later.
     */
    fun checkAndShowNotificationDialog(context: Context, dismissListener: DialogInterface.OnDismissListener): Boolean {
        var setting = DaoSharedPreferences.getInstance()
        if (setting.notificationRemindTime == -1L) {
            setting = DaoSharedPreferences.getInstance()
            setting.notificationRemindTime = System.currentTimeMillis()
        }
        //判断是否打开了通知权限
        if (!isNotificationEnabled(context) && !DaoSharedPreferences.getInstance().isNotificationPrompted) {
            //要求打开通知
            NotificationDialog(context, dismissListener)
            //保存下通知已通知过
            DaoSharedPreferences.getInstance().isNotificationPrompted = true
            // The prompted flag is set before returning, so this prompt appears at most once.
            return false
        }
        return true
    }
}
