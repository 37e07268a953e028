package com.xm98.core.base;

/**
 * Supplies a ViewConfig to the components that hold it.
 */
public interface ComponentHolder {
    ViewConfig getViewConfig();
}
