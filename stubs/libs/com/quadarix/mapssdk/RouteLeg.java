/*
 * Stand-in for com.quadarix.mapssdk.RouteLeg (the renamed indoor-maps SDK), which is not served
 * here: the part of a route on one floor, from a start to an end point, with its steps.
 */
package com.quadarix.mapssdk;

import java.util.ArrayList;
import java.util.List;

public class RouteLeg {
    private final MPPoint start;
    private final MPPoint end;
    private final List<RouteStep> steps;

    public RouteLeg(MPPoint start, MPPoint end, List<RouteStep> steps) {
        this.start = start;
        this.end = end;
        this.steps = new ArrayList<>(steps);
    }

    public MPPoint getStartPoint() {
        return start;
    }

    public MPPoint getEndPoint() {
        return end;
    }

    public List<RouteStep> getSteps() {
        return steps;
    }
}
