/*
 * Wraps EmoticonSpan without adding behaviour, passing context, drawable, vertical alignment and
 * size straight through.
 */
package com.xm98.chatroom.ui.view

import android.content.Context
import android.graphics.drawable.Drawable
import com.xm98.im.emoji.EmoticonSpan

class EmojiDrawableSpan(
    context: Context?,
    drawable: Drawable?,
    verticalAlignment: Int,
    drawableSize: Int
) : EmoticonSpan(context, drawable, verticalAlignment, drawableSize)
