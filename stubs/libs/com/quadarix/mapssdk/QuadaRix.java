/*
 * Stand-in for com.quadarix.mapssdk.QuadaRix (the renamed indoor-maps SDK), which is not served
 * here: the SDK's entry point. It keeps the API key, the ready state, the venues, buildings and
 * locations it holds, the highlight colour and the location-source listeners. Nothing is
 * downloaded: venues come from the SDK's cache file through VenueLoader; buildings and locations
 * stay empty.
 */
package com.quadarix.mapssdk;

import android.content.Context;

import com.quadarix.mapssdk.errors.MIError;
import com.quadarix.mapssdk.errors.QuadaRixException;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public final class QuadaRix {

    private static Context appContext;
    private static String apiKey;
    private static boolean initialized;
    private static boolean ready;
    private static String installationId;
    private static int highlightColor;
    private static VenueCollection venues = new VenueCollection(new ArrayList<>());
    private static BuildingCollection buildings = new BuildingCollection(new ArrayList<>());
    private static List<MPLocation> locations = new ArrayList<>();
    private static final List<MPLocationSourceOnStatusChangedListener> statusListeners = new CopyOnWriteArrayList<>();

    private QuadaRix() {
    }

    public static void initialize(Context context, String key, OnResultReadyListener listener) {
        appContext = context == null ? null : context.getApplicationContext();
        apiKey = key;
        initialized = true;
        if (installationId == null) {
            installationId = UUID.randomUUID().toString();
        }
        ready = key != null && !key.isEmpty();
        if (ready) {
            // the venues kept in the SDK's cache file, merged by the VenueLoader
            final VenueLoader venueLoader = new VenueLoader();
            venueLoader.load(loadError -> {
                VenueCollection loaded = venueLoader.cache.get(installationId);
                if (loadError == null && loaded != null) {
                    venues = loaded;
                }
            });
        }
        MIError error = ready ? null : new MIError(-1, 0, "no API key");
        if (listener != null) {
            listener.onResultReady(error);
        }
        for (MPLocationSourceOnStatusChangedListener l : statusListeners) {
            l.onStatusChanged(ready ? MPLocationSourceStatus.AVAILABLE : MPLocationSourceStatus.UNAVAILABLE, error == null ? 0 : error.code);
        }
    }

    public static void onApplicationTerminate() {
        initialized = false;
        ready = false;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static boolean isReady() {
        return ready;
    }

    public static String getAPIKey() {
        return apiKey;
    }

    static Context getContext() {
        return appContext;
    }

    static String getInstallationId() {
        return installationId;
    }

    public static List<MPLocation> getLocations() throws QuadaRixException {
        if (!ready) {
            throw new QuadaRixException("QuadaRix is not ready");
        }
        return new ArrayList<>(locations);
    }

    public static VenueCollection getVenues() {
        return ready ? venues : null;
    }

    public static BuildingCollection getBuildings() {
        return ready ? buildings : null;
    }

    public static void setHighLightColor(int color) {
        highlightColor = color;
    }

    static int getHighLightColor() {
        return highlightColor;
    }

    public static void addLocationSourceOnStatusChangedListener(MPLocationSourceOnStatusChangedListener listener) {
        statusListeners.add(listener);
    }

    public static void removeLocationSourceOnStatusChangedListener(MPLocationSourceOnStatusChangedListener listener) {
        statusListeners.remove(listener);
    }
}
