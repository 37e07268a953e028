package com.xm98.core.util;

/**
 * Number parsing that never throws.
 */
public class NumberUtils {
    public static int getInteger(String value, int defaultValue) {
        return ContextUtils.parseIntOrDefault(value, defaultValue);
    }
}
