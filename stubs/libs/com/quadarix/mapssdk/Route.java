/*
 * Stand-in for com.quadarix.mapssdk.Route (the renamed indoor-maps SDK), which is not served here:
 * a computed route: its legs, its length in metres and its walking time in seconds.
 */
package com.quadarix.mapssdk;

import java.util.ArrayList;
import java.util.List;

public class Route {
    private final List<RouteLeg> legs;
    private final double distance;
    private final double duration;

    public Route(List<RouteLeg> legs, double distance, double duration) {
        this.legs = new ArrayList<>(legs);
        this.distance = distance;
        this.duration = duration;
    }

    public List<RouteLeg> getLegs() {
        return legs;
    }

    public double getDistance() {
        return distance;
    }

    public double getDuration() {
        return duration;
    }
}
