/*
 * Stand-in for com.renlevex.libVisioMove.VgIRouteConverterType (the native engine binding of the
 * renamed indoor-map SDK), which is not served here: a native enum value, known by its number.
 */
package com.renlevex.libVisioMove;

public final class VgIRouteConverterType {
  private final int swigValue;

  private VgIRouteConverterType(int swigValue) {
    this.swigValue = swigValue;
  }

  public final int swigValue() {
    return swigValue;
  }
}
