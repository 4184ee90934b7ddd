/*
 * Stand-in for com.renlevex.visiomoveessential.models.VMECameraDistanceRange (the renamed indoor-
 * map SDK "visiomoveessential"), which is not served here: the range of camera distances, as a
 * radius or an altitude range.
 */
package com.renlevex.visiomoveessential.models;

public class VMECameraDistanceRange {
    private final boolean altitude;
    private final double min;
    private final double max;

    private VMECameraDistanceRange(boolean altitude, double min, double max) {
        this.altitude = altitude;
        this.min = min;
        this.max = max;
    }

    public static VMECameraDistanceRange newRadiusRange(double min, double max) {
        return new VMECameraDistanceRange(false, min, max);
    }

    public static VMECameraDistanceRange newAltitudeRange(double min, double max) {
        return new VMECameraDistanceRange(true, min, max);
    }

    public boolean isAltitudeRange() {
        return altitude;
    }

    public double getMin() {
        return min;
    }

    public double getMax() {
        return max;
    }
}
