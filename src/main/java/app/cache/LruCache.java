package app.cache;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Size-bounded cache built on LinkedHashMap (insertion order) + removeEldestEntry().
 *
 * When the number of cached entries exceeds {@code maxSize}, the oldest inserted
 * entry is evicted. This class is not synchronized.
 */
public class LruCache<T> extends LinkedHashMap<Object, T> implements Cache<T> {

    private final int maxSize;

    public LruCache() {
        this(50_000);
    }

    public LruCache(int maxSize) {
        this.maxSize = maxSize;
    }

    @Override
    public T lookup(Object key) {
        // The map keeps insertion order, so reads never delay an entry's eviction.
        return get(key);
    }

    @Override
    public void store(Object key, T entity) {
        put(key, entity);
    }

    @Override
    public boolean contains(Object key) {
        return containsKey(key);
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<Object, T> eldest) {
        // Runs after each put and keeps at most maxSize entries; with maxSize 0 the new entry is
        // evicted at once.
        return size() > maxSize;
    }
}
