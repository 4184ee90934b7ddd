/*
 * Stand-in for com.quadarix.mapssdk.OnMPDataReadyListener (the renamed indoor-maps SDK), which is
 * not served here: told when a data set has loaded; a null error means success.
 */
package com.quadarix.mapssdk;

import com.quadarix.mapssdk.errors.MIError;

interface OnMPDataReadyListener {
    void onResult(MIError error);
}
