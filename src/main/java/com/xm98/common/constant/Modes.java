/*
 * Declares int constants zero through two and an empty nested Marker annotation.
 */
package com.xm98.common.constant;

public interface Modes {
    int TWO = 2;
    int ONE = 1;
    int ZERO = 0;

    @interface Marker {
    }
}
