/*
 * Declares int constants zero through three and an empty nested Marker annotation.
 */
package com.xm98.common.constant;

public interface Steps {
    int ZERO = 0;
    int ONE = 1;
    int TWO = 2;
    int THREE = 3;

    @interface Marker {
    }
}
