/*
 * Device-specific notch query, where getSize returns a two-element array of width, then height.
 */
package com.xm98.core.notch;

/**
 * 刘海屏信息
 */

public interface NotchProvider {
    boolean isSupported();

    int[] getSize();

    boolean hasCutout();
}
