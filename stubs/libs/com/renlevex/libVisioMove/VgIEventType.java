/*
 * Stand-in for com.renlevex.libVisioMove.VgIEventType (the native engine binding of the renamed indoor-map
 * SDK), which is not served here: a native enum value, known by its number; each number maps to
 * one instance.
 */
package com.renlevex.libVisioMove;

import java.util.concurrent.ConcurrentHashMap;

public final class VgIEventType {
  private static final ConcurrentHashMap<Integer, VgIEventType> swigValues = new ConcurrentHashMap<>();
  private final int swigValue;

  private VgIEventType(int swigValue) {
    this.swigValue = swigValue;
  }

  public final int swigValue() {
    return swigValue;
  }

  public static VgIEventType swigToEnum(int swigValue) {
    return swigValues.computeIfAbsent(swigValue, VgIEventType::new);
  }

  @Override
  public String toString() {
    return "VgIEventType(" + swigValue + ")";
  }
}
