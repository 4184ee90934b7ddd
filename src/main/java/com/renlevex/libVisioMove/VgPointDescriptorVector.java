/*
 * Wraps a native vector of point descriptor references in a Java object that holds its raw
 * pointer. Each method forwards that pointer and this object to libVisioMoveJNI. Native memory is
 * freed at most once, through delete or finalization, and only when this wrapper owns it.
 */
package com.renlevex.libVisioMove;

public class VgPointDescriptorVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected VgPointDescriptorVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Clears the ownership flag before the native free and zeroes the pointer, so a second call,
   * such as finalize after an explicit delete, does nothing.
   */
  protected synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        libVisioMoveJNI.delete_VgPointDescriptorVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public VgPointDescriptorVector() {
    this(libVisioMoveJNI.new_VgPointDescriptorVector__SWIG_0(), true);
  }

  public VgPointDescriptorVector(long n) {
    this(libVisioMoveJNI.new_VgPointDescriptorVector__SWIG_1(n), true);
  }

  /**
   * Yields 0 for a null object, so callers can pass a missing vector across the native boundary.
   */
  protected static long getCPtr(VgPointDescriptorVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void add(VgPointDescriptorRefPtr r) {
    libVisioMoveJNI.VgPointDescriptorVector_add(swigCPtr, this, VgPointDescriptorRefPtr.getCPtr(r), r);
  }

  public long capacity() {
    return libVisioMoveJNI.VgPointDescriptorVector_capacity(swigCPtr, this);
  }

  public void clear() {
    libVisioMoveJNI.VgPointDescriptorVector_clear(swigCPtr, this);
  }

  protected void finalize() {
    delete();
  }

  public VgPointDescriptorRefPtr get(int index) {
    // The element wrapper is built with ownership false, so it never frees the element's native
    // memory when it is deleted or finalized.
    return new VgPointDescriptorRefPtr(libVisioMoveJNI.VgPointDescriptorVector_get(swigCPtr, this, index), false);
  }

  public boolean isEmpty() {
    return libVisioMoveJNI.VgPointDescriptorVector_isEmpty(swigCPtr, this);
  }

  public void reserve(long n) {
    libVisioMoveJNI.VgPointDescriptorVector_reserve(swigCPtr, this, n);
  }

  public void set(int index, VgPointDescriptorRefPtr val) {
    libVisioMoveJNI.VgPointDescriptorVector_set(swigCPtr, this, index, VgPointDescriptorRefPtr.getCPtr(val), val);
  }

  public long size() {
    return libVisioMoveJNI.VgPointDescriptorVector_size(swigCPtr, this);
  }

}
