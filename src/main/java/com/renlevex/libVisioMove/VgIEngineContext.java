/*
 * Holds a pointer to a native engine context that the public constructor creates and owns, and
 * frees it through delete or finalize.
 */
package com.renlevex.libVisioMove;

public class VgIEngineContext {
  private long cPtr;
  protected boolean swigCMemOwn;

  protected VgIEngineContext(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    this.cPtr = cPtr;
  }

  /**
   * Frees only when owned, then zeroes the pointer so a second call does nothing.
   */
  protected synchronized void delete() {
    if (cPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        libVisioMoveJNI.delete_VgIEngineContext(cPtr);
      }

      cPtr = 0;
    }
  }

  public VgIEngineContext() {
    this(libVisioMoveJNI.new_VgIEngineContext(), true);
  }

  protected static long getCPtr(VgIEngineContext obj) {
    return obj == null ? 0 : obj.cPtr;
  }

  protected void finalize() {
    delete();
  }

}
