/*
 * Stand-in for com.quadarix.mapssdk.MPLocation (the renamed indoor-maps SDK), which is not served
 * here: a place on the indoor map (a booth, a room): its ids, name, type, floor and point.
 */
package com.quadarix.mapssdk;

public class MPLocation {
    private final String id;
    private final String externalId;
    private final String name;
    private final String type;
    private final MPPoint point;

    public MPLocation(String id, String externalId, String name, String type, MPPoint point) {
        this.id = id;
        this.externalId = externalId;
        this.name = name;
        this.type = type;
        this.point = point;
    }

    public String getId() {
        return id;
    }

    public String getExternalId() {
        return externalId;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public MPPoint getPoint() {
        return point;
    }

    /** The z-index of the floor the location lies on. */
    public int getFloor() {
        return point.getFloorIndex();
    }

    @Override
    public String toString() {
        return "MPLocation{id=" + id + ", externalId=" + externalId + ", name=" + name + "}";
    }
}
