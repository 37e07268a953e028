/*
 * Message handler that MineAppDelegate registers with CoreApplication under the number 2.
 */
package com.xm98.mine.app

import android.os.Message
import com.jess.arms.integration.AppManager
import com.xm98.core.app.MessageCall

class MineMessageHandler : MessageCall {

    override fun handle(appManager: AppManager, message: Message) {

    }

}
