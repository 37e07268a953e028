/*
 * Holds two int dialog mode constants, 0 and 1, and an empty annotation.
 */
package com.xm98.common.dialog;

public interface DialogConstants {
    int MODE_DEFAULT = 0;
    int MODE_ALTERNATE = 1;

    @interface DialogStyle {}
}
