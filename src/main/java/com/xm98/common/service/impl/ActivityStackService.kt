/*
 * Implements ActivityService by forwarding each of its three overrides to the interface's default
 * bodies, adding no state or logic.
 */
package com.xm98.common.service.impl

import android.app.Activity
import com.xm98.common.service.ActivityService

class ActivityStackService : ActivityService {

    override fun getStackSize(): Int {
        return super.getStackSize()
    }

    override fun clearStack() {
        super.clearStack()
    }

    override fun isTopActivity(topActivity: Activity): Boolean {
        return super.isTopActivity(topActivity)
    }

}
