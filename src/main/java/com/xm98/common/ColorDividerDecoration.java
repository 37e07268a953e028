package com.xm98.common;

/**
 * Divider of the given size and colour between list items, drawn as {@link ListDividerDecoration}.
 */
public class ColorDividerDecoration extends ListDividerDecoration {

    public ColorDividerDecoration(int orientation, int size, int color) {
        super(orientation, size, color);
    }
}
