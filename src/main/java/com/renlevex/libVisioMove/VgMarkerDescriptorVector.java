/*
 * Wraps a native vector of marker descriptor references behind a long pointer, passing that
 * pointer and this object to libVisioMoveJNI on each call. Native memory is freed through delete
 * only while this wrapper owns it.
 */
package com.renlevex.libVisioMove;

public class VgMarkerDescriptorVector {
  private long swigCPtr;
  /**
   * When true, delete frees the native vector; a wrapper built with false leaves freeing to
   * another owner.
   */
  protected boolean swigCMemOwn;

  protected VgMarkerDescriptorVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr    = cPtr;
  }

  /**
   * Returns 0 for a null wrapper, so null can be passed on as a null native pointer.
   */
  protected static long getCPtr(VgMarkerDescriptorVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  protected synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Ownership is dropped before freeing and the pointer zeroed after, so a later delete,
        // including from finalize, does nothing.
        swigCMemOwn = false;
        libVisioMoveJNI.delete_VgMarkerDescriptorVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public VgMarkerDescriptorVector() {
    this(libVisioMoveJNI.new_VgMarkerDescriptorVector__SWIG_0(), true);
  }

  public VgMarkerDescriptorVector(long sz) {
    this(libVisioMoveJNI.new_VgMarkerDescriptorVector__SWIG_1(sz), true);
  }

  public void add(VgMarkerDescriptorRefPtr x) {
    libVisioMoveJNI.VgMarkerDescriptorVector_add(swigCPtr, this,
        VgMarkerDescriptorRefPtr.getCPtr(x), x);
  }

  public long capacity() {
    return libVisioMoveJNI.VgMarkerDescriptorVector_capacity(swigCPtr, this);
  }

  public void clear() {
    libVisioMoveJNI.VgMarkerDescriptorVector_clear(swigCPtr, this);
  }

  public VgMarkerDescriptorRefPtr get(int i) {
    // The element wrapper is built without ownership, so deleting it leaves the element in this
    // vector untouched.
    return new VgMarkerDescriptorRefPtr(libVisioMoveJNI.VgMarkerDescriptorVector_get(swigCPtr, this, i), false);
  }

  public boolean isEmpty() {
    return libVisioMoveJNI.VgMarkerDescriptorVector_isEmpty(swigCPtr, this);
  }

  public void reserve(long n) {
    libVisioMoveJNI.VgMarkerDescriptorVector_reserve(swigCPtr, this, n);
  }

  public void set(int i, VgMarkerDescriptorRefPtr x) {
    libVisioMoveJNI.VgMarkerDescriptorVector_set(swigCPtr, this, i,
        VgMarkerDescriptorRefPtr.getCPtr(x), x);
  }

  public long size() {
    return libVisioMoveJNI.VgMarkerDescriptorVector_size(swigCPtr, this);
  }

}
