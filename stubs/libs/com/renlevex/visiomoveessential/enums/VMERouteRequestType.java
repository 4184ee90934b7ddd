/*
 * Stand-in for com.renlevex.visiomoveessential.enums.VMERouteRequestType (the renamed indoor-map
 * SDK "visiomoveessential"), which is not served here: what a route request optimises.
 */
package com.renlevex.visiomoveessential.enums;

public enum VMERouteRequestType {
    FASTEST,
    SHORTEST
}
