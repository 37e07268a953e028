/*
 * Wraps a User so its nickname can be shown as a colored "@name" mention through the a_2 contract.
 */
package com.xm98.home.bean

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import com.xm98.common.bean.User
import e.f.a.d.a_2

/**
 *@description: @用户实体类
 */
class AtUserEntity(var user: User) : a_2 {
    override fun getSpannedName(): Spannable {
        val spannableString = SpannableString("@${user.nickName}")
        // The span covers 0 to length, so "@Tom" gets 0 to 4. The exclusive flags keep text typed
        // at either edge uncolored.
        spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#FA4463")), 0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }
}
