package com.xm98.chatroom.model

import com.xm98.chatroom.R

/**
 * Value ranges chosen by room type.
 */
interface RangeConfigs {
    companion object RangeConfig {
        /** Empty-seat icons: the host seat, a plain seat, and the boys' / girls' seats of category 2 rooms. */
        fun getHostIcon(): Int = R.mipmap.chat_room_ic_mike

        fun getNormalIcon(): Int = R.mipmap.chat_room_ic_mike_un_use

        fun getMaleIcon(): Int = R.mipmap.chat_room_ic_mike_un_use

        fun getFemaleIcon(): Int = R.mipmap.chat_room_ic_mike_un_use

        /** Queue types of the mic queue: the normal seats and the experts' seats. */
        fun normalSeat(): Int = NORMAL_LOW

        fun expertSeat(): Int = ALT_HIGH

        /**
         * Private vars read through the getters below; no setter is shown.
         */
        private var NORMAL_LOW = 1
        private var NORMAL_HIGH = 2
        private var ALT_LOW = 1
        private var ALT_HIGH = 2

        /**
         * Returns a fresh two-element array of low then high, so callers may modify it; type 2
         * takes the alternate bounds, any other type the normal ones.
         */
        fun rangeFor(roomType: Int): IntArray {
            val t = IntArray(2)
            if (roomType == 2) {
                t[0] = ALT_LOW
                t[1] = ALT_HIGH
            } else {
                t[0] = NORMAL_LOW
                t[1] = NORMAL_HIGH
            }
            return t
        }

        val normalLow: Int get() = NORMAL_LOW
        val normalHigh: Int get() = NORMAL_HIGH
        val altLow: Int get() = ALT_LOW
        val altHigh: Int get() = ALT_HIGH
    }
}
