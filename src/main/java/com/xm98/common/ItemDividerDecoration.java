package com.xm98.common;

/**
 * Divider of the given size and colour between list items, drawn as {@link ListDividerDecoration}.
 */
public class ItemDividerDecoration extends ListDividerDecoration {

    public ItemDividerDecoration(int orientation, int size, int color) {
        super(orientation, size, color);
    }
}
