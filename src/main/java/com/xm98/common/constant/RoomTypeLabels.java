/*
 * Maps a RoomType value to its display label by testing each constant in turn.
 */
package com.xm98.common.constant;

public final class RoomTypeLabels {

    public static String roomTypeLabel(int type) {
        if (type == RoomType.NEGATIVE_ONE) {
            return "开黑";
        }
        if (type == RoomType.THREE) {
            return "情感";
        }
        if (type == RoomType.TWO) {
            return "交友";
        }
        if (type == RoomType.ONE) {
            return "派单";
        }
        if (type == RoomType.NEGATIVE_FIVE) {
            return "个人电台";
        }
        if (type == RoomType.FIVE) {
            return "电台";
        }
        // Unmatched values fall back to the RoomType.ONE label, so an input of 0 or 4 returns the
        // same text as 1.
        return "派单";
    }
}
