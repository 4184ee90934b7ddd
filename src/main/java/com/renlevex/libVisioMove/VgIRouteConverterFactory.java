/*
 * Wraps a native route converter factory, held by address through JNI, and creates converters by
 * type; delete frees the native object only if this wrapper owns it, then zeroes the address so
 * later calls do nothing.
 */
package com.renlevex.libVisioMove;

public class VgIRouteConverterFactory {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected VgIRouteConverterFactory(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public VgIRouteConverter createConverter(VgIRouteConverterType type) {
    long cPtr = libVisioMoveJNI.VgIRouteConverterFactory_createConverter(swigCPtr, this, type.swigValue());
    // Converters come back non-owning, and a zero address maps to null.
    return (cPtr == 0) ? null : new VgIRouteConverter(cPtr, false);
  }

  protected synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        libVisioMoveJNI.delete_VgIRouteConverterFactory(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /** @return The address of a C++ class.
    * */
  protected static long getCPtr(VgIRouteConverterFactory obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

}
