/*
 * Stand-in for com.google.android.gms.maps.Projection (Google Maps, play-services-maps), which is
 * not served here: turns points of the map's view into places on the earth and back, for the
 * camera's target at the view's centre and its zoom (Web Mercator scale, flat near the target).
 */
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class Projection {

    private static final double METRES_A_PIXEL_AT_ZOOM_0 = 156543.03392;
    private static final double METRES_A_DEGREE = 111320.0;

    private final CameraPosition camera;
    final int width;
    final int height;

    Projection(CameraPosition camera, int width, int height) {
        this.camera = camera;
        this.width = width;
        this.height = height;
    }

    private double metresAPixel() {
        return METRES_A_PIXEL_AT_ZOOM_0 * Math.cos(Math.toRadians(camera.target.latitude)) / Math.pow(2, camera.zoom);
    }

    private double metresADegreeEast() {
        return METRES_A_DEGREE * Math.cos(Math.toRadians(camera.target.latitude));
    }

    public Point toScreenLocation(LatLng location) {
        double east = (location.longitude - camera.target.longitude) * metresADegreeEast();
        double south = (camera.target.latitude - location.latitude) * METRES_A_DEGREE;
        return new Point((int) Math.round(width / 2.0 + east / metresAPixel()), (int) Math.round(height / 2.0 + south / metresAPixel()));
    }

    public LatLng fromScreenLocation(Point point) {
        double east = (point.x - width / 2.0) * metresAPixel();
        double south = (point.y - height / 2.0) * metresAPixel();
        return new LatLng(camera.target.latitude - south / METRES_A_DEGREE, camera.target.longitude + east / metresADegreeEast());
    }
}
