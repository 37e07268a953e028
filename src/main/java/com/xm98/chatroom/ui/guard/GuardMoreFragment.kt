/*
 * Hosts a web view with the guard-team introduction: createChildLayout builds it, begin loads it
 * and onDestroyView destroys it, so begin must run after createChildLayout.
 */
package com.xm98.chatroom.ui.guard

import android.view.View
import androidx.fragment.app.Fragment
import com.xm98.chatroom.ChatRoomHelper
import com.xm98.common.config.AppConfig
import com.xm98.common.ui.view.X5WebView

/**
 * Describe : 守护团了解更多
 */
class GuardMoreFragment : GuardChildBaseFragment() {

    companion object {
        fun newInstance(): Fragment {
            return GuardMoreFragment()
        }
    }

    override val pageTag: String = "GuardMoreFragment"

    private lateinit var webView: X5WebView
    override fun createChildLayout(): View {
        return X5WebView(context, null).apply {
            webView = this
        }
    }

    override fun begin(view: View) {
        this.setTitle("守护团介绍")

        // Each appended value is 1 or 2; for example, a public room that is not an admin room
        // gives an address ending in 1&roomType=2.
        val url = "${AppConfig.guardLearnMoreUrl}${if (ChatRoomHelper.isSelectedUserCurrent() || ChatRoomHelper.isRoomPublic()) 1 else 2}&roomType=${if (ChatRoomHelper.isAdminRoom()) 1 else 2}"
        webView.loadUrl(url)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        webView.destroy()
    }
}
