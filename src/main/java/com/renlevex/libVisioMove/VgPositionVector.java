/*
 * Wraps a native vector of VgPosition values in a Java object that holds its native address, and
 * forwards each operation to libVisioMoveJNI with that address and this object. The native vector
 * is freed only when swigCMemOwn is set, through delete or finalize.
 */
package com.renlevex.libVisioMove;

public class VgPositionVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected VgPositionVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Clearing the flag before the native call and then zeroing the address make any later call do
   * nothing, so the vector is released at most once.
   */
  protected synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        libVisioMoveJNI.delete_VgPositionVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public VgPositionVector() {
    // Public constructors pass true, so this wrapper owns the vector it creates.
    this(libVisioMoveJNI.new_VgPositionVector__SWIG_0(), true);
  }

  public VgPositionVector(long n) {
    this(libVisioMoveJNI.new_VgPositionVector__SWIG_1(n), true);
  }

  protected static long getCPtr(VgPositionVector obj) {
    // A null wrapper maps to address 0.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void add(VgPosition value) {
    libVisioMoveJNI.VgPositionVector_add(swigCPtr, this, VgPosition.getCPtr(value), value);
  }

  public long capacity() {
    return libVisioMoveJNI.VgPositionVector_capacity(swigCPtr, this);
  }

  public void clear() {
    libVisioMoveJNI.VgPositionVector_clear(swigCPtr, this);
  }

  protected void finalize() {
    delete();
  }

  public VgPosition get(int index) {
    // The returned wrapper is built with ownership false, so it does not own the element it points
    // to.
    return new VgPosition(libVisioMoveJNI.VgPositionVector_get(swigCPtr, this, index), false);
  }

  public boolean isEmpty() {
    return libVisioMoveJNI.VgPositionVector_isEmpty(swigCPtr, this);
  }

  public void reserve(long n) {
    libVisioMoveJNI.VgPositionVector_reserve(swigCPtr, this, n);
  }

  public void set(int index, VgPosition value) {
    libVisioMoveJNI.VgPositionVector_set(swigCPtr, this, index, VgPosition.getCPtr(value), value);
  }

  public long size() {
    return libVisioMoveJNI.VgPositionVector_size(swigCPtr, this);
  }

}
