/*
 * Declares the int constants zero and one and an empty nested Marker annotation.
 */
package com.xm98.common.constant;

public interface Switches {
    int ZERO = 0;
    int ONE = 1;

    @interface Marker {
    }
}
