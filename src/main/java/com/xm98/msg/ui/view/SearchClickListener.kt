/*
 * Click listener that opens search through the chat navigator of the given RouterManager and
 * ignores the clicked view.
 */
package com.xm98.msg.ui.view

import android.view.View
import com.xm98.common.router.RouterManager

internal class SearchClickListener(private val routerManager: RouterManager) : View.OnClickListener {

    override fun onClick(v: View?) {
        routerManager.chatNavigator.openSearch()
    }

}
