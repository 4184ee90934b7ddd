/*
 * Stand-in for com.renlevex.visiomoveessential.VMEMapView (the renamed indoor-map SDK
 * "visiomoveessential"), which is not served here: the indoor map view. No map is rendered: it
 * holds the map hash and secret code, the places with their data and colours, the camera update
 * and the listeners. loadMap fetches the places of the map that the hash names from the content
 * server that the system property renlevex.api.url names (<url><hash>: {"places": [ids]}; the
 * backend stand-in's IndoorMaps on this machine), then tells the life-cycle listener on the main
 * thread that the map has loaded and gained focus. Routes can't be computed without the engine:
 * computeRoute reports a failure.
 */
package com.renlevex.visiomoveessential;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.renlevex.visiomoveessential.callbacks.VMEComputeRouteCallback;
import com.renlevex.visiomoveessential.internal.views.VMESearchView;
import com.renlevex.visiomoveessential.listeners.VMELifeCycleListener;
import com.renlevex.visiomoveessential.listeners.VMEMapListener;
import com.renlevex.visiomoveessential.listeners.VMEPlaceListener;
import com.renlevex.visiomoveessential.models.VMECameraUpdate;
import com.renlevex.visiomoveessential.models.VMERouteRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class VMEMapView extends FrameLayout {

    private String mapHash;
    private int mapSecretCode;
    private boolean loaded;
    private boolean resumed;
    private boolean selectorViewVisible = true;
    private boolean navigationHeaderViewVisible;
    private VMECameraUpdate cameraUpdate;
    private VMELifeCycleListener lifeCycleListener;
    private VMEMapListener mapListener;
    private VMEPlaceListener placeListener;
    private final Map<String, JSONObject> places = new LinkedHashMap<>();
    private final Map<String, Integer> placeColors = new HashMap<>();

    public VMEMapView(Context context) {
        this(context, null);
    }

    public VMEMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addView(new VMESearchView(context));
    }

    public void setMapHash(String mapHash) {
        this.mapHash = mapHash;
    }

    public void setMapSecretCode(int secretCode) {
        this.mapSecretCode = secretCode;
    }

    public void setLifeCycleListener(VMELifeCycleListener listener) {
        lifeCycleListener = listener;
    }

    public void setMapListener(VMEMapListener listener) {
        mapListener = listener;
    }

    public void setPlaceListener(VMEPlaceListener listener) {
        placeListener = listener;
    }

    public void loadMap() {
        final String server = System.getProperty("renlevex.api.url");
        final String hash = mapHash;
        new Thread(() -> {
            List<String> ids = server == null || hash == null ? new ArrayList<>() : fetchPlaces(server + hash);
            new Handler(Looper.getMainLooper()).post(() -> {
                for (String id : ids) {
                    if (!places.containsKey(id)) {
                        places.put(id, new JSONObject());
                    }
                }
                loaded = true;
                if (lifeCycleListener != null) {
                    lifeCycleListener.mapDidLoad(this);
                    lifeCycleListener.mapDidGainFocus(this);
                }
            });
        }).start();
    }

    /** The place ids the server lists for the map at url; none when it can't be reached. */
    private static List<String> fetchPlaces(String url) {
        List<String> ids = new ArrayList<>();
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try {
                if (connection.getResponseCode() == 200) {
                    try (InputStream in = connection.getInputStream()) {
                        JSONArray list = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONArray("places");
                        for (int i = 0; i < list.length(); i++) {
                            ids.add(list.getString(i));
                        }
                    }
                }
            } finally {
                connection.disconnect();
            }
        } catch (IOException | JSONException e) {
            // no places
        }
        return ids;
    }

    public void unloadMap() {
        loaded = false;
        places.clear();
        placeColors.clear();
    }

    public void onResume() {
        resumed = true;
    }

    public void onPause() {
        resumed = false;
    }

    public void setSelectorViewVisible(boolean visible) {
        selectorViewVisible = visible;
    }

    public void setNavigationHeaderViewVisible(boolean visible) {
        navigationHeaderViewVisible = visible;
    }

    /** The ids of the map's places. */
    public List<String> queryAllPlaceIDs() {
        return new ArrayList<>(places.keySet());
    }

    public void setPlaceData(String placeId, JSONObject data) {
        places.put(placeId, data);
    }

    public void setPlaceColor(String placeId, int color) {
        placeColors.put(placeId, color);
    }

    public void resetPlaceColor(String placeId) {
        placeColors.remove(placeId);
    }

    public void updateCamera(VMECameraUpdate update) {
        cameraUpdate = update;
    }

    /** The last camera update: where the map looks. */
    public VMECameraUpdate getCameraUpdate() {
        return cameraUpdate;
    }

    public void computeRoute(VMERouteRequest request, VMEComputeRouteCallback callback) {
        callback.computeRouteDidFail(this, request, loaded ? "routing needs the map engine" : "map not loaded");
    }
}
