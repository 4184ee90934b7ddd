/*
 * Checks that an LruCache of capacity two evicts the key stored first when a third is stored, even
 * if that key was just read.
 */
package app.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LruCacheTest {

    @Test
    public void theOldestStoredEntryIsEvictedPastMaxSize() {
        LruCache<String> cache = new LruCache<>(2);
        cache.store("a", "1");
        cache.store("b", "2");
        cache.lookup("a"); // a read does not renew an entry
        // This third store goes past the limit of two.
        cache.store("c", "3");
        assertFalse(cache.contains("a"));
        assertTrue(cache.contains("b"));
        assertEquals("3", cache.lookup("c"));
        assertEquals(2, cache.size());
    }
}
