package com.xm98.common.constant;

/**
 * Marks a value that selects an item by its id.
 */
public @interface Marker {
}
