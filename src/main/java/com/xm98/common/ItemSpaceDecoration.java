package com.xm98.common;

/**
 * Divider of the given size and colour between list items, drawn as {@link ListDividerDecoration}.
 */
public class ItemSpaceDecoration extends ListDividerDecoration {

    public ItemSpaceDecoration(int orientation, int size, int color) {
        super(orientation, size, color);
    }
}
