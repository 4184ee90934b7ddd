/*
 * Stand-in for com.renlevex.visiomoveessential.callbacks.VMEComputeRouteCallback (the renamed
 * indoor-map SDK "visiomoveessential"), which is not served here: told how a route computation
 * ended.
 */
package com.renlevex.visiomoveessential.callbacks;

import com.renlevex.visiomoveessential.VMEMapView;
import com.renlevex.visiomoveessential.models.VMERouteRequest;
import com.renlevex.visiomoveessential.models.VMERouteResult;

public interface VMEComputeRouteCallback {
    boolean computeRouteDidFinish(VMEMapView mapView, VMERouteRequest routeRequest, VMERouteResult routeResult);

    void computeRouteDidFail(VMEMapView mapView, VMERouteRequest routeRequest, String error);
}
