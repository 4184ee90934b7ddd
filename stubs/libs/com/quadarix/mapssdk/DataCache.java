/*
 * Stand-in for com.quadarix.mapssdk.DataCache (the renamed indoor-maps SDK), which is not served
 * here: the parsed data a loader keeps, by installation id.
 */
package com.quadarix.mapssdk;

import java.util.concurrent.ConcurrentHashMap;

final class DataCache {
    private final ConcurrentHashMap<String, Object> entries = new ConcurrentHashMap<>();

    @SuppressWarnings("unchecked")
    <T> T get(String key) {
        return key == null ? null : (T) entries.get(key);
    }

    void put(String key, Object value) {
        if (key != null && value != null) {
            entries.put(key, value);
        }
    }
}
