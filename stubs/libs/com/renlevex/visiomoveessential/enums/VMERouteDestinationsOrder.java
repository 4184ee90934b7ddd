/*
 * Stand-in for com.renlevex.visiomoveessential.enums.VMERouteDestinationsOrder (the renamed
 * indoor-map SDK "visiomoveessential"), which is not served here: in which order a route visits
 * its destinations.
 */
package com.renlevex.visiomoveessential.enums;

public enum VMERouteDestinationsOrder {
    IN_ORDER,
    OPTIMAL,
    CLOSEST
}
