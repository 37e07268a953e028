/*
 * Runs application start-up in every process, branching on which process is current. The main
 * process initialises CommonHelper, registers AppMessageHandler under key 5, sets up UMConfigure
 * and the share platforms, then runs AppInitHelper. Other processes on Android P and later get a
 * WebView data directory suffix instead. JPush is initialised in all processes, and only the
 * process named after the package plus ":web" initialises the X5 web core.
 */
package com.xm98.common.app

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.os.Build
import android.webkit.WebView
import cn.jpush.android.api.JPushInterface
import com.blankj.utilcode.util.MetaDataUtils
import com.blankj.utilcode.util.ProcessUtils
import com.tencent.smtt.sdk.QbSdk
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig
import com.xm98.common.util.AppInitHelper
import com.xm98.common.util.CommonHelper
import com.xm98.core.app.CoreApplication
import timber.log.Timber

class AppInitDelegate : CoreApplication() {

    private class X5InitCallback : QbSdk.PreInitCallback {
        override fun onCoreInitFinished() {

        }

        override fun onViewInitFinished(b: Boolean) {
            Timber.d(" onViewInitFinished is %s", b)
        }
    }

    override fun attachBaseContext(base: Context) {
    }

    @SuppressLint("MissingPermission")
    override fun onCreate(application: Application) {
        // init application
        if (ProcessUtils.isMainProcess()) {
            CommonHelper.init(application)
            CoreApplication.register(5, AppMessageHandler())

            // 加载三方
            initFresco(application)
            AppInitHelper.init(application)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Android P and later do not allow one WebView data directory to be shared between
            // processes, so each non-main process uses its own name as the suffix.
            WebView.setDataDirectorySuffix(ProcessUtils.getCurrentProcessName());
        }

        initJPush(application)

        if (application.packageName + ":web" == ProcessUtils.getCurrentProcessName()) {
            QbSdk.initX5Environment(application, X5InitCallback())
        }

    }

    private fun initJPush(context: Context) {
        JPushInterface.setDebugMode(false)
        JPushInterface.init(context)
    }

    private fun initFresco(application: Application) {
        val channel = CommonHelper.getChannel()
        UMConfigure.init(application, MetaDataUtils.getMetaDataInApp("umeng_app_key"),
            channel, 1, null)

        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID","YOUR_WEIXIN_APP_SECRET")
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY")
    }


}
