/*
 * Stand-in for com.quadarix.mapssdk.OnRouteResultListener (the renamed indoor-maps SDK), which is
 * not served here: told when a route query is done.
 */
package com.quadarix.mapssdk;

import com.quadarix.mapssdk.errors.MIError;

public interface OnRouteResultListener {
    void onRouteResult(Route route, MIError error);
}
