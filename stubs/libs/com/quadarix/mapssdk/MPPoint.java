/*
 * Stand-in for com.quadarix.mapssdk.MPPoint (the renamed indoor-maps SDK), which is not served
 * here: a point on the map: latitude, longitude and floor z-index.
 */
package com.quadarix.mapssdk;

import com.google.android.gms.maps.model.LatLng;

public class MPPoint {
    private final double lat;
    private final double lng;
    private final int floorIndex;

    public MPPoint(double lat, double lng, int floorIndex) {
        this.lat = lat;
        this.lng = lng;
        this.floorIndex = floorIndex;
    }

    public LatLng getLatLng() {
        return new LatLng(lat, lng);
    }

    public int getFloorIndex() {
        return floorIndex;
    }

    @Override
    public String toString() {
        return "MPPoint{" + lat + "," + lng + ", floor=" + floorIndex + "}";
    }
}
