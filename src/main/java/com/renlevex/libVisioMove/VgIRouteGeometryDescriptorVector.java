/*
 * Wraps a native vector of route geometry descriptors through JNI, passing each list operation to
 * the native side by address. Public constructors allocate a native vector and own it, while the
 * protected one adopts an existing address with the given ownership. delete frees owned memory
 * once and zeroes the address, and finalize calls it.
 */
package com.renlevex.libVisioMove;

public class VgIRouteGeometryDescriptorVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected VgIRouteGeometryDescriptorVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        libVisioMoveJNI.delete_VgIRouteGeometryDescriptorVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public VgIRouteGeometryDescriptorVector() {
    this(libVisioMoveJNI.new_VgIRouteGeometryDescriptorVector__SWIG_0(), true);
  }

  public VgIRouteGeometryDescriptorVector(long size) {
    this(libVisioMoveJNI.new_VgIRouteGeometryDescriptorVector__SWIG_1(size), true);
  }

  /** @return The address of a C++ class.
    * */
  protected static long getCPtr(VgIRouteGeometryDescriptorVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void add(VgIRouteGeometryDescriptor x) {
    // Passes both the element's address and the Java object to the native add.
    libVisioMoveJNI.VgIRouteGeometryDescriptorVector_add(swigCPtr, this, VgIRouteGeometryDescriptor.getCPtr(x), x);
  }

  public long capacity() {
    return libVisioMoveJNI.VgIRouteGeometryDescriptorVector_capacity(swigCPtr, this);
  }

  public void clear() {
    libVisioMoveJNI.VgIRouteGeometryDescriptorVector_clear(swigCPtr, this);
  }

  protected void finalize() {
    delete();
  }

  public VgIRouteGeometryDescriptor get(int i) {
    // The returned wrapper is non-owning, so dropping it never frees the element, which stays in
    // this vector.
    return new VgIRouteGeometryDescriptor(libVisioMoveJNI.VgIRouteGeometryDescriptorVector_get(swigCPtr, this, i), false);
  }

  public boolean isEmpty() {
    return libVisioMoveJNI.VgIRouteGeometryDescriptorVector_isEmpty(swigCPtr, this);
  }

  public void reserve(long n) {
    libVisioMoveJNI.VgIRouteGeometryDescriptorVector_reserve(swigCPtr, this, n);
  }

  public void set(int i, VgIRouteGeometryDescriptor val) {
    libVisioMoveJNI.VgIRouteGeometryDescriptorVector_set(swigCPtr, this, i, VgIRouteGeometryDescriptor.getCPtr(val), val);
  }

  public long size() {
    return libVisioMoveJNI.VgIRouteGeometryDescriptorVector_size(swigCPtr, this);
  }

}
