/*
 * Stand-in for com.quadarix.mapssdk.MPLocationSourceOnStatusChangedListener (the renamed indoor-
 * maps SDK), which is not served here: told when the location source changes state.
 */
package com.quadarix.mapssdk;

public interface MPLocationSourceOnStatusChangedListener {
    void onStatusChanged(MPLocationSourceStatus status, int errorCode);
}
