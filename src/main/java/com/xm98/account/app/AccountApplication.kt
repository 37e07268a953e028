/*
 * Application hook for the account module. On create it installs AccountService as the shared user
 * service and initialises the account service. It then configures the Umeng and social platform
 * SDKs, registers AppMessageHandler and starts the one-key login SDK. When that SDK reports its
 * init status, InitCallback asks it for phone info, but only while no user is logged in.
 */
package com.xm98.account.app

import android.app.Application
import android.content.pm.PackageManager
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener
import com.chuanglan.shanyan_sdk.listener.InitListener
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig
import com.xm98.account.AccountService
import com.xm98.common.service.AccountService as CommonAccountService
import com.xm98.common.util.CommonHelper
import com.xm98.core.app.CoreApplication
import timber.log.Timber

class AccountApplication : CoreApplication() {

    override fun onCreate(application: Application) {
        // Must run before the one-key login init, because InitCallback reads
        // userService.isLoggedIn.
        CommonAccountService.userService = AccountService()
        CommonAccountService.accountService.init()
        initSocialSdks(application)
        register(3, AppMessageHandler())
        initFresco(application)
    }

    private fun initFresco(application: Application) {
        OneKeyLoginManager.getInstance().init(application, "YOUR_SHANYAN_APP_ID", InitCallback)
    }

    private fun initSocialSdks(application: Application) {
        // The channel goes to UMConfigure together with the app key read from the manifest
        // meta-data.
        val channel: String = CommonHelper.getChannel()
        UMConfigure.init(
            application,
            getMetaData("umeng_app_key", application),
            channel,
            UMConfigure.DEVICE_TYPE_PHONE, null
        )
        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET")
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY")
    }

    /**
     * Returns "" when the package info lookup throws or metaData is absent, since that exception
     * is caught. Returns null when metaData lacks the key.
     */
    fun getMetaData(key: String, application: Application): String? {
        var resultData: String? = ""
        try {
            val info = application.packageManager.getApplicationInfo(
                application.packageName,
                PackageManager.GET_META_DATA
            )
            resultData = info.metaData.getString(key)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return resultData
    }

    private object InitCallback : InitListener {
        override fun getInitStatus(code: Int, result: String?) {
            Timber.d("onKeyLoginInit Code: $code, result = $result")
            // Pre-fetch the phone number only when nobody is logged in yet
            if (!CommonAccountService.userService.isLoggedIn) {
                OneKeyLoginManager.getInstance()
                    .getPhoneInfo(PhoneInfoCallback)
            }
        }

        private object PhoneInfoCallback :
            GetPhoneInfoListener {
            /**
             * Only logs the result; nothing is stored.
             */
            override fun getPhoneInfoStatus(code: Int, result: String?) {
                Timber.d("onKeyLoginGetPhoneInfo code: $code, result = $result")
            }
        }
    }
}
