/*
 * Stand-in for com.renlevex.visiomoveessential.models.VMECameraUpdateBuilder (the renamed indoor-
 * map SDK "visiomoveessential"), which is not served here: builds a VMECameraUpdate; the last
 * distance range set wins.
 */
package com.renlevex.visiomoveessential.models;

import com.renlevex.visiomoveessential.enums.VMEViewMode;

import java.util.ArrayList;
import java.util.List;

public class VMECameraUpdateBuilder {
    private List<String> targets = new ArrayList<>();
    private VMEViewMode viewMode = VMEViewMode.UNCHANGED;
    private VMECameraDistanceRange distanceRange;

    public VMECameraUpdateBuilder setTargets(List<String> targets) {
        this.targets = targets == null ? new ArrayList<>() : new ArrayList<>(targets);
        return this;
    }

    public VMECameraUpdateBuilder setViewMode(VMEViewMode viewMode) {
        this.viewMode = viewMode;
        return this;
    }

    public VMECameraUpdateBuilder setDistanceRange(VMECameraDistanceRange distanceRange) {
        this.distanceRange = distanceRange;
        return this;
    }

    public VMECameraUpdate build() {
        return new VMECameraUpdate(targets, viewMode, distanceRange);
    }
}
