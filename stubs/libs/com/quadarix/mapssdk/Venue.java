/*
 * Stand-in for com.quadarix.mapssdk.Venue (the renamed indoor-maps SDK), which is not served here:
 * a venue (a site of buildings): its fields as the SDK's VenueLoader reads and merges them, and
 * the bounding box of its outline.
 */
package com.quadarix.mapssdk;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.List;
import java.util.Map;

public class Venue {
    String id;
    String name;
    MPPoint anchor;
    VenueInfo venueInfo;
    /** The outline of the venue. */
    List<LatLng> geometry;
    Map<String, String> floorNames;
    int defaultFloor;
    String graphId;
    String tilesUrl;
    List<String> styles;
    List<MPPoint> entryPoints;
    String externalId;
    LatLngBounds mBoundingBox;
    MPLocation mpLocation;
    /** 1 added, 2 modified, 3 removed by the last merge. */
    private int syncState;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public VenueInfo getVenueInfo() {
        if (venueInfo == null) {
            venueInfo = new VenueInfo();
        }
        return venueInfo;
    }

    public int getDefaultFloor() {
        return defaultFloor;
    }

    /** The box around the venue's outline, or null when it has none. */
    public LatLngBounds getLatLngBoundingBox() {
        if (mBoundingBox == null && geometry != null && !geometry.isEmpty()) {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (LatLng point : geometry) {
                builder.include(point);
            }
            mBoundingBox = builder.build();
        }
        return mBoundingBox;
    }

    void setSyncState(int syncState) {
        this.syncState = syncState;
    }

    int getSyncState() {
        return syncState;
    }
}
