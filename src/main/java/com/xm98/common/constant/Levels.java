/*
 * Declares int constants one through three and an empty nested Marker annotation.
 */
package com.xm98.common.constant;

public interface Levels {
    int ONE = 1;
    int TWO = 2;
    int THREE = 3;

    @interface Marker { }
}
