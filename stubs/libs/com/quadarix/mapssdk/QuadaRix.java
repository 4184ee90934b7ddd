/*
 * Stand-in for com.quadarix.mapssdk.QuadaRix (the renamed indoor-maps SDK), which is not served
 * here: the SDK's entry point. It keeps the API key, the ready state, the venues, buildings and
 * locations it holds, the highlight colour and the location-source listeners. initialize loads the
 * key's data sets (venues through VenueLoader, then buildings and locations) with the SDK's loaders
 * (AsyncDataLoader: the content server or the SDK's cache files), then reports the result and the
 * location source's status on the main thread.
 */
package com.quadarix.mapssdk;

import android.content.Context;

import com.quadarix.mapssdk.errors.MIError;
import com.quadarix.mapssdk.errors.QuadaRixException;

import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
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
        ready = false;
        if (key == null || key.isEmpty()) {
            report(listener, new MIError(-1, 0, "no API key"));
            return;
        }
        final VenueLoader venueLoader = new VenueLoader();
        final ListLoader<Building> buildingLoader = new ListLoader<>("buildings", new TypeToken<ArrayList<Building>>() {}.getType());
        final ListLoader<MPLocation> locationLoader = new ListLoader<>("locations", new TypeToken<ArrayList<MPLocation>>() {}.getType());
        // one data set after the other; a missing one leaves that part empty
        venueLoader.load(venueError -> {
            VenueCollection loaded = venueLoader.cache.get(installationId);
            if (venueError == null && loaded != null) {
                venues = loaded;
            }
            buildingLoader.load(buildingError -> {
                buildings = new BuildingCollection(buildingLoader.list());
                locationLoader.load(locationError -> {
                    locations = locationLoader.list();
                    ready = true;
                    report(listener, null);
                });
            });
        });
    }

    private static void report(OnResultReadyListener listener, MIError error) {
        if (listener != null) {
            listener.onResultReady(error);
        }
        for (MPLocationSourceOnStatusChangedListener l : statusListeners) {
            l.onStatusChanged(ready ? MPLocationSourceStatus.AVAILABLE : MPLocationSourceStatus.UNAVAILABLE, error == null ? 0 : error.code);
        }
    }

    /** Loads one data set that is a JSON list of the SDK's objects. */
    private static final class ListLoader<T> extends AsyncDataLoader {
        private final Type type;

        ListLoader(String kind, Type type) {
            this.type = type;
            CACHE_FILE_NAME = "_" + kind + "_";
            dataset = new MPDataSet(kind, null, null);
        }

        @SuppressWarnings("unchecked")
        List<T> list() {
            return dataset.data == null ? new ArrayList<>() : (List<T>) dataset.data;
        }

        @Override
        protected void load(OnMPDataReadyListener listener) {
            loadDataSet(dataset, listener);
        }

        @Override
        protected void reset() {
            dataset.data = null;
        }

        @Override
        protected Object parseJson(String json) throws IOException {
            return MPJsonParser.parse(json, type);
        }

        @Override
        protected Object parseStream(InputStream inputStream) throws IOException {
            return MPJsonParser.parse(inputStream, type);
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
