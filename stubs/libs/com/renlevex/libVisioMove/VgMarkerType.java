/*
 * Stand-in for com.renlevex.libVisioMove.VgMarkerType (the native engine binding of the renamed indoor-map
 * SDK), which is not served here: a native enum value, known by its number; each number maps to
 * one instance.
 */
package com.renlevex.libVisioMove;

import java.util.concurrent.ConcurrentHashMap;

public final class VgMarkerType {
  private static final ConcurrentHashMap<Integer, VgMarkerType> swigValues = new ConcurrentHashMap<>();
  private final int swigValue;

  private VgMarkerType(int swigValue) {
    this.swigValue = swigValue;
  }

  public final int swigValue() {
    return swigValue;
  }

  public static VgMarkerType swigToEnum(int swigValue) {
    return swigValues.computeIfAbsent(swigValue, VgMarkerType::new);
  }

  @Override
  public String toString() {
    return "VgMarkerType(" + swigValue + ")";
  }
}
