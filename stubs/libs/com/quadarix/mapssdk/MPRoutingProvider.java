/*
 * Stand-in for com.quadarix.mapssdk.MPRoutingProvider (the renamed indoor-maps SDK), which is not
 * served here: asks for a route between two points and hands the result to its listener. Without
 * the venue's route graph the route is one leg straight from origin to destination, its length the
 * distance between them and its time that length at walking speed.
 */
package com.quadarix.mapssdk;

import android.location.Location;

import com.quadarix.mapssdk.errors.MIError;

import java.util.Collections;

public class MPRoutingProvider {

    /** Metres a second on foot. */
    private static final double WALKING_SPEED = 1.0;

    private OnRouteResultListener listener;
    private String travelMode = "WALKING";

    public void setOnRouteResultListener(OnRouteResultListener listener) {
        this.listener = listener;
    }

    public void setTravelMode(String travelMode) {
        this.travelMode = travelMode;
    }

    public void query(MPPoint origin, MPPoint destination) {
        if (listener == null) {
            return;
        }
        if (origin == null || destination == null) {
            listener.onRouteResult(null, new MIError(-1, 0, "origin and destination are needed"));
            return;
        }
        float[] result = new float[1];
        Location.distanceBetween(origin.getLatLng().latitude, origin.getLatLng().longitude,
                destination.getLatLng().latitude, destination.getLatLng().longitude, result);
        double distance = result[0];
        String instruction = origin.getFloorIndex() == destination.getFloorIndex()
                ? "Walk " + Math.round(distance) + " m to the destination"
                : "Walk " + Math.round(distance) + " m and change to floor " + destination.getFloorIndex();
        RouteLeg leg = new RouteLeg(origin, destination, Collections.singletonList(new RouteStep(instruction)));
        listener.onRouteResult(new Route(Collections.singletonList(leg), distance, distance / WALKING_SPEED), null);
    }
}
