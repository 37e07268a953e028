/*
 * App-level startup hook. It registers AppMessageHandler, installs AppServiceImpl as
 * AccountService's activity service, starts Sensors Data analytics, and then enables fragment
 * auto-tracking for the fragments the session manager lists.
 */
package com.xm98.dolphin.app

import android.app.Application
import com.sensorsdata.analytics.android.sdk.SAConfigOptions
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.xm98.common.config.AppConfig
import com.xm98.common.service.AccountService
import com.xm98.core.app.CoreApplication

class ApplicationLifecycle : CoreApplication() {

    override fun onCreate(application: Application) {
        register(-1, AppMessageHandler())
        AccountService.activityService = AppServiceImpl()
        val saConfigOptions = SAConfigOptions(AppConfig.sensorsUrl)
        saConfigOptions.setAutoTrackEventType(11)
            .enableLog(false)
        // Must run before sharedInstance() below, so that call returns the configured instance.
        SensorsDataAPI.startWithConfigOptions(application, saConfigOptions)
        val fragmentList = AccountService.sessionManager.autoTrackFragments()
        SensorsDataAPI.sharedInstance().enableAutoTrackFragments(fragmentList)
    }

}
