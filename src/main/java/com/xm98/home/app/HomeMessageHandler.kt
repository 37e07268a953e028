/*
 * Handles exchanged messages for the home module. The handle body is empty, so messages routed
 * here have no effect.
 */
package com.xm98.home.app

import android.os.Message
import com.jess.arms.integration.AppManager
import com.xm98.core.app.MessageCall

class HomeMessageHandler : MessageCall {

    override fun handle(appManager: AppManager, message: Message) {

    }
}
