/*
 * Stand-in for com.quadarix.mapssdk.Building (the renamed indoor-maps SDK), which is not served
 * here: a building of the venue with its floors.
 */
package com.quadarix.mapssdk;

import java.util.ArrayList;
import java.util.List;

public class Building {
    private final List<Floor> floors;

    public Building(List<Floor> floors) {
        this.floors = new ArrayList<>(floors);
    }

    public List<Floor> getFloors() {
        return floors;
    }

    public Floor getFloorByZIndex(int zIndex) {
        for (Floor floor : floors) {
            if (floor.getZIndex() == zIndex) {
                return floor;
            }
        }
        return null;
    }
}
