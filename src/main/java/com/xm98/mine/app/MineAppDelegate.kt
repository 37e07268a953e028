/*
 * Hooks the mine module into application startup: on create it installs a MineServiceImpl as the
 * shared AccountService and registers a MineMessageHandler with CoreApplication under the number
 * 2.
 */
package com.xm98.mine.app

import android.app.Application
import android.content.Context
import com.xm98.common.service.AccountService
import com.xm98.core.app.CoreApplication
import com.xm98.mine.service.MineServiceImpl

class MineAppDelegate : CoreApplication() {
    override fun onCreate(application: Application) {
        AccountService.service = MineServiceImpl()
        CoreApplication.register(2, MineMessageHandler())
    }

    override fun attachBaseContext(base: Context) {

    }

    override fun onTerminate(application: Application) {

    }
}
