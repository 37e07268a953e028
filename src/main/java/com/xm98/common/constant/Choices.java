/*
 * Declares int constants zero through three, with THREE deprecated, and an empty nested Marker
 * annotation.
 */
package com.xm98.common.constant;

public interface Choices {
    int TWO = 2;
    int ZERO = 0;
    int ONE = 1;
    @Deprecated
    int THREE = 3;

    @interface Marker {
    }

}
