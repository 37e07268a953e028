/*
 * Click handler for the guide strip's delete icon: it posts the same tag that GuideMsgView.close
 * subscribes to, then reports the click to analytics.
 */
package com.xm98.chatroom.ui.view

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.xm98.core.util.MessageUtils

internal object CloseClickListener : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        MessageUtils.postEvent("onlyGuideMsgView")
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
