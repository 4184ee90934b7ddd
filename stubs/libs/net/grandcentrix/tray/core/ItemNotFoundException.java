// Stand-in for net.grandcentrix.tray.core.ItemNotFoundException (Tray preferences), which is not
// served here: thrown by the AppPreferences stand-in when a key holds no value.
package net.grandcentrix.tray.core;

public class ItemNotFoundException extends Exception {

    public ItemNotFoundException(String message) {
        super(message);
    }
}
