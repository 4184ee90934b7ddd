/*
 * Stand-in for com.google.android.gms.maps.CameraUpdate (Google Maps, play-services-maps), which
 * is not served here: a camera move, applied by GoogleMap to its current position.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {

    interface Move {
        CameraPosition apply(CameraPosition current);
    }

    private final Move move;

    CameraUpdate(Move move) {
        this.move = move;
    }

    CameraPosition applyTo(CameraPosition current) {
        return move.apply(current);
    }
}
