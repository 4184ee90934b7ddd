/*
 * Stand-in for com.quadarix.mapssdk.BuildingCollection (the renamed indoor-maps SDK), which is not
 * served here: the buildings the SDK has loaded.
 */
package com.quadarix.mapssdk;

import java.util.ArrayList;
import java.util.List;

public class BuildingCollection {
    private final List<Building> buildings;

    public BuildingCollection(List<Building> buildings) {
        this.buildings = new ArrayList<>(buildings);
    }

    public List<Building> getBuildings() {
        return buildings;
    }
}
