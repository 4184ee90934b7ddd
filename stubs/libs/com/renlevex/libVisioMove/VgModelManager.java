/*
 * Stand-in for com.renlevex.libVisioMove.VgModelManager (the native engine binding of the renamed indoor-map
 * SDK), which is not served here: a proxy of a native engine object, with the members the SDK's
 * committed internals use. The native engine library can't be had, so its calls go to
 * libVisioMoveJNI's native declarations.
 */
package com.renlevex.libVisioMove;

public class VgModelManager {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected VgModelManager(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(VgModelManager obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  protected synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        libVisioMoveJNI.delete_VgModelManager(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
}
