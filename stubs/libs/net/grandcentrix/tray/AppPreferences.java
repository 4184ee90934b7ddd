// Stand-in for net.grandcentrix.tray.AppPreferences (Tray preferences), which is not served here:
// the app-wide key/value store, kept in one private SharedPreferences file. Every value is stored
// as text, so a value put as one number type can be read back as another (an Int put, a Long read).
package net.grandcentrix.tray;

import android.content.Context;
import android.content.SharedPreferences;

import net.grandcentrix.tray.core.ItemNotFoundException;

public class AppPreferences {

    private static final String FILE_NAME = "tray_app_preferences";

    private final SharedPreferences store;

    public AppPreferences(Context context) {
        store = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public boolean put(String key, String value) {
        return store.edit().putString(key, value).commit();
    }

    public boolean put(String key, int value) {
        return put(key, String.valueOf(value));
    }

    public boolean put(String key, long value) {
        return put(key, String.valueOf(value));
    }

    public boolean put(String key, boolean value) {
        return put(key, String.valueOf(value));
    }

    public boolean putString(String key, String value) {
        return put(key, value);
    }

    public boolean putInt(String key, int value) {
        return put(key, value);
    }

    public boolean remove(String key) {
        return store.edit().remove(key).commit();
    }

    public String getString(String key) throws ItemNotFoundException {
        if (!store.contains(key)) {
            throw new ItemNotFoundException("Value for key '" + key + "' not found");
        }
        return store.getString(key, null);
    }

    public String getString(String key, String defaultValue) {
        return store.contains(key) ? store.getString(key, null) : defaultValue;
    }

    public long getLong(String key) throws ItemNotFoundException {
        return Long.parseLong(getString(key));
    }

    public long getLong(String key, long defaultValue) {
        String value = getString(key, null);
        return value == null ? defaultValue : Long.parseLong(value);
    }

    public int getInt(String key, int defaultValue) {
        String value = getString(key, null);
        return value == null ? defaultValue : Integer.parseInt(value);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        String value = getString(key, null);
        return value == null ? defaultValue : Boolean.parseBoolean(value);
    }
}
