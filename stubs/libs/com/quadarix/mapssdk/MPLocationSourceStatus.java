/*
 * Stand-in for com.quadarix.mapssdk.MPLocationSourceStatus (the renamed indoor-maps SDK), which is
 * not served here: the state of the source that delivers the map's locations.
 */
package com.quadarix.mapssdk;

public enum MPLocationSourceStatus {
    NOT_INITIALIZED,
    INITIALIZING,
    UNAVAILABLE,
    AVAILABLE
}
