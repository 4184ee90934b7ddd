/*
 * Stand-in for com.renlevex.visiomoveessential.models.VMERouteSegment (the renamed indoor-map SDK
 * "visiomoveessential"), which is not served here: one segment of a computed route and the floor
 * change that ends it.
 */
package com.renlevex.visiomoveessential.models;

public class VMERouteSegment {
    private final String floorTransitionType;
    private final String floorTransitionId;

    public VMERouteSegment(String floorTransitionType, String floorTransitionId) {
        this.floorTransitionType = floorTransitionType;
        this.floorTransitionId = floorTransitionId;
    }

    public String getFloorTransitionType() {
        return floorTransitionType;
    }

    public String getFloorTransitionId() {
        return floorTransitionId;
    }
}
