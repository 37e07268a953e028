/*
 * Declares int constants zero through four and an empty nested Marker annotation.
 */
package com.xm98.common.constant;

public interface Tabs {
    int ZERO = 0;
    int ONE = 1;
    int TWO = 2;
    int THREE = 3;
    int FOUR = 4;

    @interface Marker {
    }
}
