/*
 * Stand-in for com.renlevex.visiomoveessential.listeners.VMELifeCycleListener (the renamed indoor-
 * map SDK "visiomoveessential"), which is not served here: told when the map has loaded and when
 * it gains focus; every method does nothing by default.
 */
package com.renlevex.visiomoveessential.listeners;

import com.renlevex.visiomoveessential.VMEMapView;

public abstract class VMELifeCycleListener {
    public void mapDidLoad(VMEMapView mapView) {
    }

    public void mapDidGainFocus(VMEMapView mapView) {
    }
}
