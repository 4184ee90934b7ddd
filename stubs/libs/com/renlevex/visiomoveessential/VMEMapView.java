/*
 * Stand-in for com.renlevex.visiomoveessential.VMEMapView (the renamed indoor-map SDK
 * "visiomoveessential"), which is not served here: the indoor map view. No map is rendered: it
 * holds the map hash and secret code, the places with their data and colours, the camera update
 * and the listeners; loadMap tells the life-cycle listener the map has loaded and gained focus.
 * Routes can't be computed without the engine: computeRoute reports a failure.
 */
package com.renlevex.visiomoveessential;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.renlevex.visiomoveessential.callbacks.VMEComputeRouteCallback;
import com.renlevex.visiomoveessential.internal.views.VMESearchView;
import com.renlevex.visiomoveessential.listeners.VMELifeCycleListener;
import com.renlevex.visiomoveessential.listeners.VMEMapListener;
import com.renlevex.visiomoveessential.listeners.VMEPlaceListener;
import com.renlevex.visiomoveessential.models.VMECameraUpdate;
import com.renlevex.visiomoveessential.models.VMERouteRequest;

import org.json.JSONObject;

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
        loaded = true;
        if (lifeCycleListener != null) {
            lifeCycleListener.mapDidLoad(this);
            lifeCycleListener.mapDidGainFocus(this);
        }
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

    public void computeRoute(VMERouteRequest request, VMEComputeRouteCallback callback) {
        callback.computeRouteDidFail(this, request, loaded ? "routing needs the map engine" : "map not loaded");
    }
}
