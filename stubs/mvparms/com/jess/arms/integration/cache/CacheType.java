// Stand-in for MVPArms (com.jess.arms): kinds of cache with their entry limits.
package com.jess.arms.integration.cache;

public enum CacheType {
    EXTRAS(500), ACTIVITY_CACHE(80), FRAGMENT_CACHE(80);

    public final int maxSize;

    CacheType(int maxSize) {
        this.maxSize = maxSize;
    }
}
