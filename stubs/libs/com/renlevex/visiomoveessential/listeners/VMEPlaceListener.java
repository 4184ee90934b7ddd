/*
 * Stand-in for com.renlevex.visiomoveessential.listeners.VMEPlaceListener (the renamed indoor-map
 * SDK "visiomoveessential"), which is not served here: told when a place is chosen; returns
 * whether the choice was handled (not by default).
 */
package com.renlevex.visiomoveessential.listeners;

import com.renlevex.visiomoveessential.VMEMapView;
import com.renlevex.visiomoveessential.models.VMEPosition;

public abstract class VMEPlaceListener {
    public boolean mapDidSelectPlace(VMEMapView mapView, String placeId, VMEPosition position) {
        return false;
    }
}
