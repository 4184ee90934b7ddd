package app.cache;

/**
 * Cache abstraction with two concrete implementations.
 */
public interface Cache<T> {
    T lookup(Object key);

    void store(Object key, T entity);

    boolean contains(Object key);

    /**
     * Both implementations inherit this from their map superclass.
     */
    boolean isEmpty();
}
