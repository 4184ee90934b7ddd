/*
 * Stand-in for com.quadarix.mapssdk.Floor (the renamed indoor-maps SDK), which is not served here:
 * one floor of a building: its z-index and display name.
 */
package com.quadarix.mapssdk;

public class Floor {
    private final int zIndex;
    private final String displayName;

    public Floor(int zIndex, String displayName) {
        this.zIndex = zIndex;
        this.displayName = displayName;
    }

    public int getZIndex() {
        return zIndex;
    }

    public String getDisplayName() {
        return displayName;
    }

    @Override
    public String toString() {
        return "Floor{zIndex=" + zIndex + ", displayName=" + displayName + "}";
    }
}
