// Stand-in for MVPArms (com.jess.arms): a small key/value cache.
package com.jess.arms.integration.cache;

public interface Cache<K, V> {
    V get(K key);

    V put(K key, V value);

    interface Factory {
        <K, V> Cache<K, V> build(CacheType type);
    }
}
