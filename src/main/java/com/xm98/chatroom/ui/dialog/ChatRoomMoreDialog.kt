/*
 * Builds a bottom sheet whose content is a four-column grid of text views, one per menu item, with
 * each item's icon drawn above its title. A tap sends the dialog and the tapped item to the
 * listener set through setOnMenuClickListener; with no listener set, taps do nothing. The grid is
 * built once in the constructor, so the items stay fixed for the life of the dialog.
 */
package com.xm98.chatroom.ui.dialog

import android.app.Activity
import android.view.Gravity
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.xm98.core.util.dpToPx

/**
 * The room's "more" menu at the bottom of the screen: one icon with its title per item.
 */
class ChatRoomMoreDialog(activity: Activity, private val items: List<MoreMenu.MenuItem>) : BottomSheetDialog(activity) {

    interface MoreMenu {
        class MenuItem(val icon: Int, val title: String)

        interface OnMenuClickListener {
            fun onItemClick(dialog: ChatRoomMoreDialog, item: MenuItem)
        }
    }

    private var listener: MoreMenu.OnMenuClickListener? = null

    init {
        val grid = GridLayout(activity).apply {
            columnCount = 4
            setPadding(0, dpToPx(20), 0, dpToPx(20))
        }
        items.forEach { item ->
            grid.addView(TextView(activity).apply {
                text = item.title
                gravity = Gravity.CENTER
                compoundDrawablePadding = dpToPx(8)
                setCompoundDrawablesRelativeWithIntrinsicBounds(0, item.icon, 0, 0)
                setOnClickListener { listener?.onItemClick(this@ChatRoomMoreDialog, item) }
            }, GridLayout.LayoutParams().apply {
                // Each cell takes a quarter of the screen width to match the four columns; on a
                // screen 1080 px wide, that is 270 px.
                width = activity.resources.displayMetrics.widthPixels / 4
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                bottomMargin = dpToPx(16)
            })
        }
        setContentView(grid)
    }

    fun setOnMenuClickListener(listener: MoreMenu.OnMenuClickListener) {
        this.listener = listener
    }
}
