/*
 * Wraps a native vector of doubles behind a pointer held as a long, with every operation passing
 * that pointer and this object to libVisioMoveJNI. The ownership flag decides whether delete frees
 * the native vector. Finalize calls delete.
 */
package com.renlevex.libVisioMove;

public class VgDoubleVector {
  /**
   * True only when this wrapper must free the native vector; set by the constructor.
   */
  protected boolean swigCMemOwn;
  private long swigCPtr;

  protected VgDoubleVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Clears ownership before the native free and zeroes the pointer, so a second call does nothing.
   */
  protected synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        libVisioMoveJNI.delete_VgDoubleVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public VgDoubleVector() {
    // Objects built here own their native vector.
    this(libVisioMoveJNI.new_VgDoubleVector__SWIG_0(), true);
  }

  public VgDoubleVector(long n) {
    this(libVisioMoveJNI.new_VgDoubleVector__SWIG_1(n), true);
  }

  protected static long getCPtr(VgDoubleVector obj) {
    // A null wrapper maps to pointer 0.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void add(double x) {
    libVisioMoveJNI.VgDoubleVector_add(swigCPtr, this, x);
  }

  public long capacity() {
    return libVisioMoveJNI.VgDoubleVector_capacity(swigCPtr, this);
  }

  public void clear() {
    libVisioMoveJNI.VgDoubleVector_clear(swigCPtr, this);
  }

  protected void finalize() {
    delete();
  }

  public double get(int i) {
    return libVisioMoveJNI.VgDoubleVector_get(swigCPtr, this, i);
  }

  public boolean isEmpty() {
    return libVisioMoveJNI.VgDoubleVector_isEmpty(swigCPtr, this);
  }

  public void reserve(long n) {
    libVisioMoveJNI.VgDoubleVector_reserve(swigCPtr, this, n);
  }

  public void set(int i, double x) {
    libVisioMoveJNI.VgDoubleVector_set(swigCPtr, this, i, x);
  }

  public long size() {
    return libVisioMoveJNI.VgDoubleVector_size(swigCPtr, this);
  }

}
