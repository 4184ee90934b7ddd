/*
 * Stand-in for com.renlevex.libVisioMove.VgLightRefPtr (the native engine binding of the renamed indoor-map
 * SDK), which is not served here: a proxy of a native engine object, with the members the SDK's
 * committed internals use. The native engine library can't be had, so its calls go to
 * libVisioMoveJNI's native declarations.
 */
package com.renlevex.libVisioMove;

public class VgLightRefPtr {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected VgLightRefPtr(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(VgLightRefPtr obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  protected synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        libVisioMoveJNI.delete_VgLightRefPtr(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
}
