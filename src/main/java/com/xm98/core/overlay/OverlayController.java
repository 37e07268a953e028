package com.xm98.core.overlay;

/**
 * A loading layer over a screen.
 */
public interface OverlayController {
    void show();

    void dismiss();

    void setVisible(boolean visible);

    void release();
}
