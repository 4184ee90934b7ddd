/*
 * Wraps a native vector of layer references through the pointer in swigCPtr, and each list
 * operation forwards to libVisioMoveJNI with that pointer and this object. The swigCMemOwn flag
 * decides whether delete frees the native vector, and finalize calls delete.
 */
package com.renlevex.libVisioMove;

public class VgLayerVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected VgLayerVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(VgLayerVector obj) {
    // A null wrapper maps to pointer 0.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Native memory is freed only when owned, and the flag is cleared first. The pointer is zeroed
   * even when not owned, so a second call does nothing.
   */
  protected synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        libVisioMoveJNI.delete_VgLayerVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public VgLayerVector() {
    this(libVisioMoveJNI.new_VgLayerVector__SWIG_0(), true);
  }

  public VgLayerVector(long n) {
    this(libVisioMoveJNI.new_VgLayerVector__SWIG_1(n), true);
  }

  public long size() {
    return libVisioMoveJNI.VgLayerVector_size(swigCPtr, this);
  }

  public long capacity() {
    return libVisioMoveJNI.VgLayerVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    libVisioMoveJNI.VgLayerVector_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return libVisioMoveJNI.VgLayerVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    libVisioMoveJNI.VgLayerVector_clear(swigCPtr, this);
  }

  public void add(VgLayerRefPtr x) {
    libVisioMoveJNI.VgLayerVector_add(swigCPtr, this, VgLayerRefPtr.getCPtr(x), x);
  }

  public VgLayerRefPtr get(int i) {
    // The returned wrapper is built with ownership false, so deleting it does not free the element
    // held in the vector.
    return new VgLayerRefPtr(libVisioMoveJNI.VgLayerVector_get(swigCPtr, this, i), false);
  }

  public void set(int i, VgLayerRefPtr val) {
    libVisioMoveJNI.VgLayerVector_set(swigCPtr, this, i, VgLayerRefPtr.getCPtr(val), val);
  }

  protected void finalize() {
    delete();
  }

}
