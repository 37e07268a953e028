/*
 * Handles app-wide messages by their what code: code 7 closes every open activity except
 * MainActivity, and any other code is ignored.
 */
package com.xm98.dolphin.app

import android.os.Message
import com.jess.arms.integration.AppManager
import com.xm98.core.app.MessageCall
import com.xm98.dolphin.ui.activity.MainActivity

class AppMessageHandler : MessageCall {

    override fun handle(appManager: AppManager, message: Message) {
        when (message.what) {
            7 -> appManager.killAll(MainActivity::class.java)
            else -> {
            }
        }
    }
}
