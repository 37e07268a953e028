/*
 * Holds four integer role codes and turns a code into its display label.
 */
package com.xm98.chatroom.model

/**
 * Chat room role definitions.
 */
interface ChatRoomRole {

    @Retention(AnnotationRetention.RUNTIME)
    annotation class RoleMarker

    companion object RoleHolder {
        const val FIRST_ROLE = 1
        const val SECOND_ROLE = 2
        const val THIRD_ROLE = 3
        const val FOURTH_ROLE = 4

        /**
         * Codes 1 to 3 get their own labels; FOURTH_ROLE and any unknown code fall through to 观众.
         */
        fun roleLabel(role: Int): String = when (role) {
            FIRST_ROLE -> "主持"
            SECOND_ROLE -> "接待"
            THIRD_ROLE -> "老板"
            else -> "观众"
        }
    }
}
