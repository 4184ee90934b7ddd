/*
 * Stand-in for com.google.android.gms.maps.OnMapReadyCallback (Google Maps, play-services-maps),
 * which is not served here: called with the map once it is ready.
 */
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
