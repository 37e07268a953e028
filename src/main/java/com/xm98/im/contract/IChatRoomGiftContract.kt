/*
 * Lets gift items check host visibility and report selection changes.
 */
package com.xm98.im.contract

import android.view.View
import com.xm98.common.bean.Gift

interface IChatRoomGiftContract {
    fun isVisible(): Boolean
    fun onGiftChanged(view: View, old: Gift?, new: Gift?)
}
