/*
 * Declares int constants zero through two and an empty nested Marker annotation.
 */
package com.xm98.common.constant;

public interface Slots {
    int ZERO = 0;
    int ONE = 1;
    int TWO = 2;

    @interface Marker {
    }
}
