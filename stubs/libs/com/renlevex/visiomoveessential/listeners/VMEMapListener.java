/*
 * Stand-in for com.renlevex.visiomoveessential.listeners.VMEMapListener (the renamed indoor-map
 * SDK "visiomoveessential"), which is not served here: told of taps on the map; does nothing by
 * default.
 */
package com.renlevex.visiomoveessential.listeners;

import com.renlevex.visiomoveessential.VMEMapView;
import com.renlevex.visiomoveessential.models.VMEPosition;

public abstract class VMEMapListener {
    public void mapDidReceiveTapGesture(VMEMapView mapView, VMEPosition position) {
    }
}
