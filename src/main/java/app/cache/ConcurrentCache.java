package app.cache;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Thread-safe cache backed by java.util.concurrent.ConcurrentHashMap.
 *
 * No eviction is performed, so the cache grows with every distinct key stored.
 */
public class ConcurrentCache<T> extends ConcurrentHashMap<Object, T> implements Cache<T> {

    @Override
    public T lookup(Object key) {
        // A null key throws NullPointerException here too.
        return get(key);
    }

    @Override
    public void store(Object key, T entity) {
        // ConcurrentHashMap rejects null keys and values, so storing either throws
        // NullPointerException.
        put(key, entity);
    }

    // Overrides ConcurrentHashMap's legacy contains(Object), which checks values, to check keys.
    @Override
    public boolean contains(Object key) {
        return containsKey(key);
    }
}
