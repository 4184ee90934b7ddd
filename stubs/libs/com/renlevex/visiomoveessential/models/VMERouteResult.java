/*
 * Stand-in for com.renlevex.visiomoveessential.models.VMERouteResult (the renamed indoor-map SDK
 * "visiomoveessential"), which is not served here: a computed route: its time in seconds, its
 * length in metres and its segments.
 */
package com.renlevex.visiomoveessential.models;

import java.util.ArrayList;
import java.util.List;

public class VMERouteResult {
    private final double duration;
    private final double length;
    private final List<VMERouteSegment> segments;

    public VMERouteResult(double duration, double length, List<VMERouteSegment> segments) {
        this.duration = duration;
        this.length = length;
        this.segments = new ArrayList<>(segments);
    }

    public double getDuration() {
        return duration;
    }

    public double getLength() {
        return length;
    }

    public List<VMERouteSegment> getSegments() {
        return segments;
    }
}
