/*
 * Holds the text flags "0" and "1" and an empty nested Marker annotation.
 */
package com.xm98.common.constant;

public interface FlagValues {
    String ZERO_TEXT = "0";
    String ONE_TEXT = "1";

    @interface Marker {
    }
}
