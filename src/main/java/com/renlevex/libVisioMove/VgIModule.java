/*
 * Wraps a native module address; getName passes it, with this wrapper, to native code, and
 * finalize falls back on delete.
 */
package com.renlevex.libVisioMove;

public class VgIModule {
  protected boolean swigCMemOwn;
  private long cPtr;

  protected VgIModule(long cPtr, boolean cMemOwn) {
    this.swigCMemOwn = cMemOwn;
    this.cPtr = cPtr;
  }

  protected static long getCPtr(VgIModule obj) {
    return (obj == null) ? 0 : obj.cPtr;
  }

  protected synchronized void delete() {
    if (this.cPtr != 0) {
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        libVisioMoveJNI.delete_VgIModule(this.cPtr);
      }
      // Zeroing the address even when this wrapper does not own it makes later delete calls do
      // nothing, and later native calls receive 0.
      this.cPtr = 0;
    }
  }

  @Override
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }


  public String getName() {
    return libVisioMoveJNI.VgIModule_getName(this.cPtr, this);
  }

}
