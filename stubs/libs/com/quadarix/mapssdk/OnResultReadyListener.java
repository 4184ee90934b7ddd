/*
 * Stand-in for com.quadarix.mapssdk.OnResultReadyListener (the renamed indoor-maps SDK), which is
 * not served here: told when an asynchronous SDK call is done; a null error means success.
 */
package com.quadarix.mapssdk;

import com.quadarix.mapssdk.errors.MIError;

public interface OnResultReadyListener {
    void onResultReady(MIError error);
}
