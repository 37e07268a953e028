package com.xm98.chatroom.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group

/**
 * Constraint group that can scale all its member views at once (for the banner animations).
 */
class GroupExt @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : Group(context, attrs) {

    fun setScale(container: ConstraintLayout, scaleX: Float, scaleY: Float) {
        referencedIds.forEach { id ->
            container.getViewById(id)?.apply {
                this.scaleX = scaleX
                this.scaleY = scaleY
            }
        }
    }
}
