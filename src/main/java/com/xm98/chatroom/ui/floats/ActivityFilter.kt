package com.xm98.chatroom.ui.floats

import android.app.Activity

/**
 * 页面过滤接口，指定添加页面
 */
interface ActivityFilter {
    /**
     * 页面过滤
     * @param activity 显示的页面
     */
    fun matches(activity: Activity): Boolean
}
