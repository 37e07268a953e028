/*
 * Maps a reward type to the unit word shown after the reward amount.
 */
package com.xm98.chatroom.ui.view

internal object RewardUnitProvider {
    fun unitFor(type: Int): String = when(type){
        4 -> "天"
        6,7 -> "点"
        else -> "个"
    }
}
