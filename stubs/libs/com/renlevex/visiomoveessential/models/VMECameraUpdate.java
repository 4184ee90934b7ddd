/*
 * Stand-in for com.renlevex.visiomoveessential.models.VMECameraUpdate (the renamed indoor-map SDK
 * "visiomoveessential"), which is not served here: a camera move: the places to frame, the view
 * mode and the distance range.
 */
package com.renlevex.visiomoveessential.models;

import com.renlevex.visiomoveessential.enums.VMEViewMode;

import java.util.ArrayList;
import java.util.List;

public class VMECameraUpdate {
    private final List<String> targets;
    private final VMEViewMode viewMode;
    private final VMECameraDistanceRange distanceRange;

    VMECameraUpdate(List<String> targets, VMEViewMode viewMode, VMECameraDistanceRange distanceRange) {
        this.targets = new ArrayList<>(targets);
        this.viewMode = viewMode;
        this.distanceRange = distanceRange;
    }

    public List<String> getTargets() {
        return targets;
    }

    public VMEViewMode getViewMode() {
        return viewMode;
    }

    public VMECameraDistanceRange getDistanceRange() {
        return distanceRange;
    }
}
