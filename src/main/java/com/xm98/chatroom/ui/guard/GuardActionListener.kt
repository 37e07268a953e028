/*
 * Callback contract with a single no-argument action hook for guard UI.
 */
package com.xm98.chatroom.ui.guard

interface GuardActionListener {
    fun onAction()
}
