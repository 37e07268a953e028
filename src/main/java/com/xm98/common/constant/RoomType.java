package com.xm98.common.constant;

/**
 * 房间类型<br/>
 * -1=开黑 1=派单 2=交友 3=情感 5=电台 -5=个人电台<br/>
 */
public interface RoomType {
    int NEGATIVE_ONE = -1;
    int ONE = 1;
    int TWO = 2;
    int THREE = 3;
    int NEGATIVE_FIVE = -5;
    int FIVE = 5;

    @interface Marker {
    }
}
