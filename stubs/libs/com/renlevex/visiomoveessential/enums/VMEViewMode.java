/*
 * Stand-in for com.renlevex.visiomoveessential.enums.VMEViewMode (the renamed indoor-map SDK
 * "visiomoveessential"), which is not served here: how the camera shows the map.
 */
package com.renlevex.visiomoveessential.enums;

public enum VMEViewMode {
    GLOBAL,
    FLOOR,
    UNCHANGED
}
