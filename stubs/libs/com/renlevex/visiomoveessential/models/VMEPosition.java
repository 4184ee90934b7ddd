/*
 * Stand-in for com.renlevex.visiomoveessential.models.VMEPosition (the renamed indoor-map SDK
 * "visiomoveessential"), which is not served here: a point on the map: latitude, longitude and
 * altitude.
 */
package com.renlevex.visiomoveessential.models;

public class VMEPosition {
    private final double latitude;
    private final double longitude;
    private final double altitude;

    public VMEPosition(double latitude, double longitude, double altitude) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.altitude = altitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getAltitude() {
        return altitude;
    }
}
