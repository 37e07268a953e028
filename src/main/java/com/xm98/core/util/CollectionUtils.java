/*
 * Null-tolerant helpers for lists, collections, maps, Properties and Enumerations. Most methods
 * treat a null argument like an empty one and return null, false or zero instead of throwing. The
 * class keeps no state and can't be instantiated.
 */
package com.xm98.core.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * 集合（泛型）操作辅助类
 *
 */
public class CollectionUtils {
    private CollectionUtils() {
    }

    /**
     * 获取集合中的第index个元素
     *
     * @param collection
     * @param index
     * @return
     */
    public static <T> T getElement(List<T> collection, int index) {
        if (collection == null) {
            return null;
        }

        // An index equal to or past the size returns null instead of throwing. For example, index
        // 3 on a 3-element list gives null. A negative index is still passed on to get.
        if (collection.size() <= index) {
            return null;
        }

        return collection.get(index);
    }

    /**
     * 获取集合中的元素个数
     *
     * @param collection
     * @return
     */
    public static int size(Collection<?> collection) {
        return collection != null ? collection.size() : 0;
    }

    /**
     * 判断集合中的所有元素都相等
     *
     * @param collection
     * @return
     */
    public static boolean allElementsEqual(Collection<?> collection) {
        // A null or empty collection counts as not all-equal. A single element counts as
        // all-equal.
        if (isEmpty(collection))
            return false;

        int size = 0;
        Object lastVal = null;
        for (Object item : collection) {
            if (size == 0) {
                lastVal = item;
                ++size;
            } else {
                // Each later element is compared by reference with the first one, not with equals.
                // Two distinct String objects with the same text therefore make the result false.
                if (lastVal != item)
                    return false;
            }
        }

        return true;
    }

    /**
     * 判断集合是否为空
     *
     * @param collection
     * @return
     */
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * 判断Map是否为空
     *
     * @param aMap
     * @return
     */
    public static boolean isMapEmpty(Map<?, ?> aMap) {
        return aMap == null || aMap.isEmpty();
    }

    /**
     * 在集合b中查找第一个也存在于集合a中的元素
     *
     * @param a
     * @param b
     * @return Object 如果没有则返回null
     */
    public static Object findFirstIntersection(Collection<?> a, Collection<?> b) {
        if (isEmpty(a) || isEmpty(b))
            return null;

        // Walks b in its own order and tests membership in a with contains, which uses equals. For
        // a = [1, 2] and b = [3, 2, 1], the result is 2.
        for (Object item : b) {
            if (a.contains(item))
                return item;
        }

        return null;
    }

    /**
     * 拷贝map
     * @param pProps
     * @param pMap
     */
    public static void copyProperties(final Properties pProps,
                                      final Map<String, Object> pMap) {
        if (pMap == null) {
            throw new IllegalArgumentException("Map must not be null");
        }
        if (pProps != null) {
            // propertyNames also lists keys that come from the defaults Properties, so those keys
            // are copied as well.
            for (Enumeration<?> en = pProps.propertyNames(); en.hasMoreElements();) {
                final String key = (String) en.nextElement();
                Object val = pProps.getProperty(key);
                // getProperty returns null for values that aren't Strings, so the raw value is
                // read with get instead.
                if (val == null) {
                    val = pProps.get(key);
                }
                pMap.put(key, val);
            }
        }
    }

    /**
     * 判断集合中是否存在与给定对象为同一引用（==）的元素
     *
     * @param collection
     * @param element
     * @return
     */
    public static boolean containsIdentical(Collection<?> collection, Object element) {
        if (collection != null) {
            for (Object item : collection) {
                // This is an identity check only, unlike containsAny, which goes through contains
                // and equals.
                if (item == element)
                    return true;
            }
        }

        return false;
    }

    /**
     * 判断集合a中是否包含集合b的任意一个元素
     *
     * @param a
     * @param b
     * @return
     */
    public static boolean containsAny(Collection<?> a, Collection<?> b) {
        if (isEmpty(a) || isEmpty(b)) {
            return false;
        }

        for (Object item : b) {
            if (a.contains(item)) {
                return true;
            }
        }

        return false;
    }

    /**
     * 如果集合只包含一个T类的元素，则返回该元素，否则返回null
     *
     * @param collection
     * @param elementType
     * @return
     */
    @SuppressWarnings("unchecked")
    public static <T> T findOnlyInstanceOf(Collection<?> collection, Class<T> elementType) {
        if (isEmpty(collection))
            return null;

        T element = null;
        for (Object object : collection) {
            // A null elementType accepts every element, so the method then returns the sole
            // element of a one-element collection. With Integer, [1, "a"] gives 1, and [1, "a", 2]
            // gives null because a second match is found.
            if (elementType != null && !elementType.isInstance(object))
                continue;
            if (element != null)
                return null;
            // 记录找到的T类元素，出现第二个时上面直接返回null
            element = (T) object;
        }

        return element;
    }

    /**
     * 如果集合中所有T类型的元素都是同一个类型（所有非null元素的getClass()相等），
     * 返回这些元素的共同（同一）类型，否则或如果没有元素，返回null。
     *
     * @param collection
     * @return
     */
    public static Class<?> getCommonClass(Collection<?> collection) {
        if (isEmpty(collection))
            return null;

        Class<?> elementClass = null;
        for (Object e : collection) {
            if (e != null) {
                // Null elements are skipped and classes must match exactly. [1, null, 2] gives
                // Integer, [1, 2L] gives null, and a collection of only nulls gives null.
                if (elementClass == null) {
                    elementClass = e.getClass();
                } else if (elementClass != e.getClass()) {
                    return null;
                }
            }
        }
        return elementClass;
    }

    /**
     * 把Enumeration中的元素转换为数组
     *
     * @param e
     * @param a
     * @return
     */
    public static <A, E extends A> A[] toArray(Enumeration<E> e, A[] a) {
        ArrayList<E> l = new ArrayList<>();
        while (e.hasMoreElements()) {
            l.add(e.nextElement());
        }

        // toArray fills a when it is large enough and otherwise allocates a new array of a's
        // runtime type. The enumeration is left exhausted.
        return l.toArray(a);
    }

    /**
     * 把Enumeration包装为Iterator（不支持remove）
     *
     * @param e
     * @param <E>
     * @return
     */
    public static <E> Iterator<E> enumerationToIterator(Enumeration<E> e) {
        return new EnumerationIterator<>(e);
    }


    /**
     * A thin adapter over the Enumeration, so iterating it consumes the Enumeration, and remove
     * always throws.
     */
    private static class EnumerationIterator<E> implements Iterator<E> {

        private final Enumeration<E> enumeration;

        public EnumerationIterator(Enumeration<E> e) {
            this.enumeration = e;
        }

        @Override
        public boolean hasNext() {
            return enumeration.hasMoreElements();
        }

        @Override
        public E next() {
            return enumeration.nextElement();
        }

        @Override
        public void remove() throws UnsupportedOperationException {
            throw new UnsupportedOperationException("Not supported");
        }
    }

}
