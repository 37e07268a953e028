/*
 * Declares the activity-stack hooks that AccountService.activityService serves, each with a
 * default. getStackSize, clearStack and isTopActivity only forward to getActivityCount,
 * clearActivities and isMainActivityTop, so overriding those three changes the aliases as well.
 */
package com.xm98.common.service

import android.app.Activity

interface ActivityService {

    /**
     * 判断当前Activity是否为黑名单中的页面
     */
    fun isActivityExcluded(topActivity: Activity): Boolean {
        return false
    }

    fun getActivityCount(): Int {
        return 0
    }

    fun clearActivities() {

    }

    /**
     * 首页是否在最上层 (site-wide animations show there)
     */
    fun isMainActivityTop(topActivity: Activity): Boolean {
        return false
    }

    fun getPriority(): Int {
        return 0
    }

    fun initPush() {
    }

    fun getStackSize(): Int {
        return getActivityCount()
    }

    fun clearStack() {
        clearActivities()
    }

    fun isTopActivity(topActivity: Activity): Boolean {
        return isMainActivityTop(topActivity)
    }
}
