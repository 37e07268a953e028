package com.xm98.common.kit.base.ext;

import java.util.List;

/**
 * Index loops over a list, optionally from the end so the body may remove the current item.
 */
public final class ListExt {

    public interface IndexedAction<T> {
        void invoke(T item, int index);
    }

    /**
     * Returns false to stop the loop.
     */
    public interface IndexedWhile<T> {
        boolean invoke(T item, int index);
    }

    private ListExt() {
    }

    public static <T> void forEachIndexed(List<T> list, boolean reverse, IndexedAction<T> action) {
        forEachIndexedWhile(list, reverse, (item, index) -> {
            action.invoke(item, index);
            return true;
        });
    }

    public static <T> void forEachIndexedWhile(List<T> list, boolean reverse, IndexedWhile<T> action) {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            int index = reverse ? size - 1 - i : i;
            if (index >= list.size()) continue;
            if (!action.invoke(list.get(index), index)) return;
        }
    }
}
