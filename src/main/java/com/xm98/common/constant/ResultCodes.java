/*
 * Declares the int constants 100, 101 and 102 and an empty nested Marker annotation.
 */
package com.xm98.common.constant;

public interface ResultCodes {
    int HUNDRED = 100;
    int HUNDRED_ONE = 101;
    int HUNDRED_TWO = 102;

    @interface Marker {
    }
}
