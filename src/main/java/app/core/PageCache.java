/*
 * Shared LRU cache of LottieContext values keyed by string, up to 20 entries; getPage returns null
 * for a null key without querying the cache.
 */
package app.core;

import androidx.collection.LruCache;

public final class PageCache {
    public static final PageCache INSTANCE = new PageCache();
    public final LruCache cache = new LruCache(20);

    public final LottieContext getPage(String str) {
        if (str == null) {
            return null;
        }
        return (LottieContext) this.cache.get(str);
    }
}
