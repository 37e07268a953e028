package com.xm98.chatroom.model

/**
 * Value ranges chosen by room type.
 */
interface RangeConfigs {
    companion object RangeConfig {
        /**
         * The mic queue a seat is queued for (names as the callers spell them): the boss seat and a plain seat
         * (老板位 NORMAL_LOW, 普通位 NORMAL_HIGH), and the gods' / goddesses' seats of category 2 rooms (男神位
         * ALT_LOW, 女神位 ALT_HIGH), as ChatRoomQueueForHostDialog's tabs count them.
         */
        fun getHostIcon(): Int = NORMAL_LOW

        fun getNormalIcon(): Int = NORMAL_HIGH

        fun getMaleIcon(): Int = ALT_LOW

        fun getFemaleIcon(): Int = ALT_HIGH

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
