/*
 * Stand-in for com.renlevex.visiomoveessential.models.VMERouteRequest (the renamed indoor-map SDK
 * "visiomoveessential"), which is not served here: a route from an origin place through
 * destination places.
 */
package com.renlevex.visiomoveessential.models;

import com.renlevex.visiomoveessential.enums.VMERouteDestinationsOrder;
import com.renlevex.visiomoveessential.enums.VMERouteRequestType;

import java.util.ArrayList;
import java.util.List;

public class VMERouteRequest {
    private final VMERouteRequestType requestType;
    private final VMERouteDestinationsOrder destinationsOrder;
    private final boolean accessible;
    private String origin;
    private final List<String> destinations = new ArrayList<>();

    public VMERouteRequest(VMERouteRequestType requestType, VMERouteDestinationsOrder destinationsOrder, boolean accessible) {
        this.requestType = requestType;
        this.destinationsOrder = destinationsOrder;
        this.accessible = accessible;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public void addDestinations(List<String> places) {
        destinations.addAll(places);
    }

    public List<String> getDestinations() {
        return destinations;
    }

    public VMERouteRequestType getRequestType() {
        return requestType;
    }

    public VMERouteDestinationsOrder getDestinationsOrder() {
        return destinationsOrder;
    }

    public boolean isAccessible() {
        return accessible;
    }
}
