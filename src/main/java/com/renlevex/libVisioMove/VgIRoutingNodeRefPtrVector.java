/*
 * Wraps a native vector of routing node reference pointers by keeping its address in a long handle
 * and forwarding each operation to libVisioMoveJNI. Objects made by the public constructors own
 * that vector and free it in delete, called directly or from finalize.
 */
package com.renlevex.libVisioMove;

/**
 * STL vector wrapper class
 */
public class VgIRoutingNodeRefPtrVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected VgIRoutingNodeRefPtrVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A null wrapper maps to address 0.
   */
  protected static long getCPtr(VgIRoutingNodeRefPtrVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings({"deprecation", "unchecked"})
  protected void finalize() {
    delete();
  }

  /**
   * Ownership is cleared before the native delete and the handle is zeroed afterwards, so later
   * calls, including the one from finalize, free the vector at most once; a non-owning wrapper
   * only drops its handle.
   */
  protected synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        libVisioMoveJNI.delete_VgIRoutingNodeRefPtrVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public VgIRoutingNodeRefPtrVector() {
    this(libVisioMoveJNI.new_VgIRoutingNodeRefPtrVector__SWIG_0(), true);
  }

  public VgIRoutingNodeRefPtrVector(long n) {
    this(libVisioMoveJNI.new_VgIRoutingNodeRefPtrVector__SWIG_1(n), true);
  }

  public void add(VgIRoutingNodeRefPtr x) {
    libVisioMoveJNI.VgIRoutingNodeRefPtrVector_add(swigCPtr, this, VgIRoutingNodeRefPtr.getCPtr(x), x);
  }

  public long capacity() {
    return libVisioMoveJNI.VgIRoutingNodeRefPtrVector_capacity(swigCPtr, this);
  }

  public void clear() {
    libVisioMoveJNI.VgIRoutingNodeRefPtrVector_clear(swigCPtr, this);
  }

  public VgIRoutingNodeRefPtr get(int i) {
    // The returned wrapper is created without ownership, so deleting it does not free the element
    // held in the vector.
    return new VgIRoutingNodeRefPtr(libVisioMoveJNI.VgIRoutingNodeRefPtrVector_get(swigCPtr, this, i), false);
  }

  public boolean isEmpty() {
    return libVisioMoveJNI.VgIRoutingNodeRefPtrVector_isEmpty(swigCPtr, this);
  }

  public void reserve(long n) {
    libVisioMoveJNI.VgIRoutingNodeRefPtrVector_reserve(swigCPtr, this, n);
  }

  public void set(int i, VgIRoutingNodeRefPtr val) {
    libVisioMoveJNI.VgIRoutingNodeRefPtrVector_set(swigCPtr, this, i, VgIRoutingNodeRefPtr.getCPtr(val), val);
  }

  public long size() {
    return libVisioMoveJNI.VgIRoutingNodeRefPtrVector_size(swigCPtr, this);
  }

}
