/*
 * Stand-in for com.quadarix.mapssdk.MPDirectionsRenderer (the renamed indoor-maps SDK), which is
 * not served here: shows a route on the map one leg at a time: it keeps the route, the leg shown
 * and its floor, and tells its listener when the leg changes. Nothing is drawn: the Google map
 * stand-in renders nothing.
 */
package com.quadarix.mapssdk;

import android.content.Context;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;

public class MPDirectionsRenderer {

    public interface OnLegSelectedListener {
        void onLegSelected(int legIndex);
    }

    private final Context context;
    private final GoogleMap googleMap;
    private final MapControl mapControl;
    private final OnLegSelectedListener listener;
    private Route route;
    private int legIndex = -1;
    private int primaryColor;
    private int accentColor;
    private int textColor;
    private boolean animated;

    public MPDirectionsRenderer(Context context, GoogleMap googleMap, MapControl mapControl, OnLegSelectedListener listener) {
        this.context = context;
        this.googleMap = googleMap;
        this.mapControl = mapControl;
        this.listener = listener;
    }

    public void setPrimaryColor(int color) {
        primaryColor = color;
    }

    public void setAccentColor(int color) {
        accentColor = color;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public void setAnimated(boolean animated) {
        this.animated = animated;
    }

    public void setRoute(Route route) {
        this.route = route;
        legIndex = -1;
    }

    /** Moves the camera to the start of the first leg (when asked) before the legs are shown. */
    public void initMap(boolean moveCamera) {
        if (moveCamera && route != null && !route.getLegs().isEmpty()) {
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(
                    route.getLegs().get(0).getStartPoint().getLatLng(), googleMap.getCameraPosition().zoom));
        }
    }

    /** Shows the given leg; an index outside the route is ignored. */
    public void setRouteLegIndex(int index) {
        if (route == null || index < 0 || index >= route.getLegs().size() || index == legIndex) {
            return;
        }
        legIndex = index;
        if (listener != null) {
            listener.onLegSelected(index);
        }
    }

    /** The floor of the leg shown (its start point's floor), or 0 with no leg. */
    public int getCurrentFloor() {
        if (route == null || legIndex < 0) {
            return 0;
        }
        return route.getLegs().get(legIndex).getStartPoint().getFloorIndex();
    }

    /** Removes the route. */
    public void clear() {
        route = null;
        legIndex = -1;
    }
}
