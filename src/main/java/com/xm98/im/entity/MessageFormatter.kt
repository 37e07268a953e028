/*
 * Contract for IM message contents: list-preview text, push text and a type code defaulting to 0,
 * plus a helper that wraps text in an HTML font color.
 */
package com.xm98.im.entity

import android.graphics.Color

interface MessageFormatter {

    companion object{
        // 50E3EF
        const val DEFAULT_COLOR: String = "#50E3EF"

        fun wrapColor(content:String , color:String = DEFAULT_COLOR):String{
            // An unparsable color returns the content unwrapped, so wrapColor("hi", "x") gives
            // "hi".
            try {
                Color.parseColor(color)
            }catch (e: IllegalArgumentException){
                return content
            }

            return "<font color='$color'>$content</font>"
        }
    }

    fun getMessageType(): Int = 0

    fun getMessageListContent(filePath: Boolean): String

    fun getPushContent(): String?
}
