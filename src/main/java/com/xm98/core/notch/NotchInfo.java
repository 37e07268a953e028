/*
 * Mutable holder for one detection result. It starts as no cutout, unsupported and 0x0 until
 * NotchDetector fills it in. Its fields are package-private, so code in this package can also read
 * them directly.
 */
package com.xm98.core.notch;

/**
 * 刘海屏属性
 */

public class NotchInfo {
    boolean hasCutout = false;
    boolean supported = false;
    int height = 0;
    int width = 0;

    public void setHasCutout(boolean hasCutout) {
        this.hasCutout = hasCutout;
    }

    public void setSupported(boolean supported) {
        this.supported = supported;
    }

    public boolean hasCutout() {
        return this.hasCutout;
    }

    public boolean isSupported() {
        return this.supported;
    }

    public int getHeight() {
        return this.height;
    }

    public int getWidth() {
        return this.width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
