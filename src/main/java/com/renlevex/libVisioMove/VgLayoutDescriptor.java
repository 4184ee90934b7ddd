/*
 * Holds a native layout descriptor pointer and offers nothing beyond releasing it. delete frees it
 * only when this wrapper owns it, and finalize calls delete.
 */
package com.renlevex.libVisioMove;

public class VgLayoutDescriptor {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected VgLayoutDescriptor(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(VgLayoutDescriptor obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        libVisioMoveJNI.delete_VgLayoutDescriptor(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

}
