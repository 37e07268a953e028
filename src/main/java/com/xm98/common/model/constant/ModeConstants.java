/*
 * Integer modes 0, 1 and 2, plus an empty annotation type.
 */
package com.xm98.common.model.constant;

public interface ModeConstants {
    @interface ModeQualifier {}

    int modeZero = 0;
    int modeOne = 1;
    int modeTwo = 2;
}
