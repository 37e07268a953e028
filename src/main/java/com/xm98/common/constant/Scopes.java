/*
 * Declares the int constants two and three and an empty nested Marker annotation.
 */
package com.xm98.common.constant;

public interface Scopes {
    int TWO = 2;
    int THREE = 3;

    @interface Marker {
    }
}
