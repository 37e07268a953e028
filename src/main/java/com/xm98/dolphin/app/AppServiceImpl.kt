/*
 * Supplies the app's ActivityService. It provides a fixed priority, a check for whether the main
 * screen is on top at page index 1, and push setup through JPush.
 */
package com.xm98.dolphin.app

import android.app.Activity
import cn.jpush.android.api.JPushInterface
import com.blankj.utilcode.util.Utils
import com.xm98.common.receiver.MyJPushMessageReceiver
import com.xm98.common.service.ActivityService
import com.xm98.dolphin.ui.activity.MainActivity

class AppServiceImpl : ActivityService {

    override fun getPriority(): Int {
        return 4
    }

    override fun isMainActivityTop(topActivity: Activity): Boolean {
        return topActivity is MainActivity && topActivity.currentPageIndex() == 1
    }

    override fun initPush() {
        JPushInterface.init(Utils.getApp())
        JPushInterface.resumePush(Utils.getApp())
        // Both sides are literals, so the tag and alias argument here is always "production".
        MyJPushMessageReceiver.setTagAndAlias(Utils.getApp(), if ("pro" == "beta") "debug" else "production")
    }
}
