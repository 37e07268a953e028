/*
 * Halts ARouter navigation when no user is logged in and the postcard's extra is not 8738, calling
 * toLogin then killAll; any other navigation continues through the callback.
 */
package com.xm98.common.route

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.jess.arms.integration.AppManager
import com.xm98.common.router.RouterManager
import com.xm98.common.util.CommonHelper

@Interceptor(priority = 1)
class LoginInterceptor : IInterceptor {
    override fun process(postcard: Postcard, callback: InterceptorCallback) {
        // extra 为 8738 的路由无需登录
        if (postcard.extra != 8738 && !CommonHelper.isLoggedIn()) {
            RouterManager.getInstance().getAccountNavigator().toLogin()
            AppManager.getAppManager().killAll()
            // Returns before onContinue, so the requested route is not opened.
            return
        }
        callback.onContinue(postcard)
    }

    override fun init(context: Context) {}
}
