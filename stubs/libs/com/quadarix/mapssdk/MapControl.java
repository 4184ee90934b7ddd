/*
 * Stand-in for com.quadarix.mapssdk.MapControl (the renamed indoor-maps SDK), which is not served
 * here: joins the SDK's data to a GoogleMap. It keeps the selected floor, the selected and
 * highlighted locations, the display rules and the listeners, and hands map clicks, location
 * choices and floor changes to them: a tap on the map selects the nearest location of the floor
 * shown within a finger's reach (OnLocationSelectedListener), and a tap that no location listener
 * takes goes to the OnMapClickListener with the locations there. Nothing is drawn: the Google map
 * stand-in renders nothing.
 */
package com.quadarix.mapssdk;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.model.LatLng;
import com.quadarix.mapssdk.errors.MIError;
import com.quadarix.mapssdk.errors.QuadaRixException;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MapControl {

    public interface OnMapClickListener {
        boolean onMapClick(LatLng latLng, List<MPLocation> locations);
    }

    public interface OnLocationSelectedListener {
        boolean onLocationSelected(MPLocation location);
    }

    public interface OnFloorUpdateListener {
        void onFloorUpdate(Building building, int floor);
    }

    /** How far from a location's point a tap still hits it, in dp. */
    private static final float REACH = 24f;
    private static final String STATE_FLOOR = "com.quadarix.mapssdk.MapControl.floor";

    private final Context context;
    private GoogleMap googleMap;
    private View mapView;
    private boolean clusteringEnabled = true;
    private boolean floorSelectorShown = true;
    private int currentFloor;
    private MPLocation selectedLocation;
    private final List<MPLocation> searchResults = new ArrayList<>();
    private final Map<MPLocation, LocationDisplayRule> displayRules = new HashMap<>();
    private OnMapClickListener mapClickListener;
    private OnLocationSelectedListener locationSelectedListener;
    private OnFloorUpdateListener floorUpdateListener;

    public MapControl(Context context) {
        this.context = context;
    }

    public void setGoogleMap(GoogleMap googleMap, View mapView) {
        this.googleMap = googleMap;
        this.mapView = mapView;
        googleMap.setOnMapClickListener(this::onMapClick);
    }

    private void onMapClick(LatLng latLng) {
        List<MPLocation> hits = new ArrayList<>();
        try {
            Projection projection = googleMap.getProjection();
            Point tap = projection.toScreenLocation(latLng);
            float reach = REACH * context.getResources().getDisplayMetrics().density;
            for (MPLocation location : QuadaRix.getLocations()) {
                Point at = projection.toScreenLocation(location.getPoint().getLatLng());
                if (location.getFloor() == currentFloor && Math.hypot(at.x - tap.x, at.y - tap.y) <= reach) {
                    hits.add(location);
                }
            }
            hits.sort(Comparator.comparingDouble(location -> {
                Point at = projection.toScreenLocation(location.getPoint().getLatLng());
                return Math.hypot(at.x - tap.x, at.y - tap.y);
            }));
        } catch (QuadaRixException notReady) {
            // no locations to hit
        }
        if (!hits.isEmpty() && locationSelectedListener != null && locationSelectedListener.onLocationSelected(hits.get(0))) {
            return;
        }
        if (mapClickListener != null) {
            mapClickListener.onMapClick(latLng, hits);
        }
    }

    public void setLocationClusteringEnabled(boolean enabled) {
        clusteringEnabled = enabled;
    }

    /** Reports an error until QuadaRix is ready and a Google map is set. */
    public void init(OnResultReadyListener listener) {
        MIError error = null;
        if (!QuadaRix.isReady()) {
            error = new MIError(-1, 0, "QuadaRix is not ready");
        } else if (googleMap == null) {
            error = new MIError(-2, 0, "no GoogleMap set");
        } else {
            VenueCollection venues = QuadaRix.getVenues();
            Venue venue = venues == null ? null : venues.getCurrentVenue();
            if (venue != null) {
                currentFloor = venue.getDefaultFloor();
            }
        }
        listener.onResultReady(error);
    }

    public void selectFloor(int floor) {
        boolean changed = floor != currentFloor;
        currentFloor = floor;
        if (changed && floorUpdateListener != null) {
            floorUpdateListener.onFloorUpdate(getCurrentBuilding(), floor);
        }
    }

    private Building getCurrentBuilding() {
        BuildingCollection buildings = QuadaRix.getBuildings();
        if (buildings == null) {
            return null;
        }
        for (Building building : buildings.getBuildings()) {
            if (building.getFloorByZIndex(currentFloor) != null) {
                return building;
            }
        }
        return null;
    }

    /** The floor shown, of the building that has it; null when no building has it. */
    public Floor getCurrentBuildingFloor() {
        Building building = getCurrentBuilding();
        return building == null ? null : building.getFloorByZIndex(currentFloor);
    }

    public void showFloorSelector(boolean show) {
        floorSelectorShown = show;
    }

    public void enableFloorSelector(boolean enabled) {
        floorSelectorShown = enabled;
    }

    /** Drops the selection and the highlighted search results. */
    public void clearMap() {
        selectedLocation = null;
        searchResults.clear();
        if (googleMap != null) {
            googleMap.clear();
        }
    }

    public void setMapPadding(int left, int top, int right, int bottom) {
        if (googleMap != null) {
            googleMap.setPadding(left, top, right, bottom);
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putInt(STATE_FLOOR, currentFloor);
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnLocationSelectedListener(OnLocationSelectedListener listener) {
        locationSelectedListener = listener;
    }

    public void setOnFloorUpdateListener(OnFloorUpdateListener listener) {
        floorUpdateListener = listener;
    }

    /**
     * Selects a location: optionally switches to its floor and moves the camera to it, and
     * optionally tells the location listener.
     */
    public void selectLocation(MPLocation location, boolean animate, boolean moveCamera, boolean selectFloor) {
        selectedLocation = location;
        if (location == null) {
            return;
        }
        if (selectFloor) {
            selectFloor(location.getFloor());
        }
        if (moveCamera && googleMap != null) {
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(location.getPoint().getLatLng(), googleMap.getCameraPosition().zoom));
        }
    }

    /** Highlights these locations and no others. */
    public void displaySearchResults(List<MPLocation> locations) {
        searchResults.clear();
        if (locations != null) {
            searchResults.addAll(locations);
        }
    }

    public LocationDisplayRule getDisplayRule(MPLocation location) {
        return displayRules.get(location);
    }

    public void setDisplayRule(LocationDisplayRule rule, MPLocation location) {
        displayRules.put(location, rule);
    }
}
