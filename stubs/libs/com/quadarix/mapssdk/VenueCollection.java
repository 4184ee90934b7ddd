/*
 * Stand-in for com.quadarix.mapssdk.VenueCollection (the renamed indoor-maps SDK), which is not
 * served here: the venues loaded for this installation, with a map from id to venue; the current
 * venue is the first one.
 */
package com.quadarix.mapssdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class VenueCollection {
    final List<Venue> venues;
    final HashMap<String, Venue> venuesIds = new HashMap<>();
    private volatile boolean updating;

    public VenueCollection(List<Venue> venues) {
        this.venues = new ArrayList<>(venues);
        rebuildVenuesIds();
    }

    void rebuildVenuesIds() {
        venuesIds.clear();
        for (Venue venue : venues) {
            venuesIds.put(venue.getId(), venue);
        }
    }

    void setUpdating(boolean updating) {
        this.updating = updating;
    }

    public List<Venue> getVenues() {
        return venues;
    }

    public Venue getCurrentVenue() {
        return venues.isEmpty() ? null : venues.get(0);
    }
}
