/*
 * Connects the home module to the app lifecycle. On create it installs a HomeModuleService on
 * AccountService and registers a HomeMessageHandler under key 0. Terminate does nothing.
 */
package com.xm98.home.app

import android.app.Application
import com.xm98.common.service.AccountService
import com.xm98.core.app.CoreApplication
import com.xm98.home.provider.HomeModuleService

/**
 * 模块生命周期
 */
class HomeAppLifecycle : CoreApplication() {

    override fun onCreate(application: Application) {
        // Each onCreate sets a new HomeModuleService on AccountService.moduleService, replacing
        // whatever instance was there before.
        AccountService.moduleService = HomeModuleService()

        // 注册 Message 交换处理器
        register(0, HomeMessageHandler())
    }

    override fun onTerminate(application: Application) {

    }

}
