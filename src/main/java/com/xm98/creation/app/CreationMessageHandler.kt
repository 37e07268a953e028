/*
 * Message handler registered by CreationApplication whose handle ignores every message.
 */
package com.xm98.creation.app

import android.os.Message
import com.jess.arms.integration.AppManager
import com.xm98.core.app.MessageCall

class CreationMessageHandler : MessageCall {
    override fun handle(appManager: AppManager, message: Message) {
    }
}
