/*
 * Wraps a native vector of VgLineDescriptorRefPtr elements by holding its native pointer and
 * passing that pointer, together with this wrapper, to a matching libVisioMoveJNI call for every
 * operation. The ownership flag decides whether delete frees the native vector, and finalize calls
 * delete.
 */
package com.renlevex.libVisioMove;

public class VgLineDescriptorVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected VgLineDescriptorVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Yields 0 for a null wrapper, so native calls receive a null pointer instead of failing in
   * Java.
   */
  protected static long getCPtr(VgLineDescriptorVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Clearing the flag before the native free and zeroing the pointer afterwards make a second
   * call, such as one from finalize, do nothing.
   */
  protected synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        libVisioMoveJNI.delete_VgLineDescriptorVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public VgLineDescriptorVector() {
    this(libVisioMoveJNI.new_VgLineDescriptorVector__SWIG_0(), true);
  }

  public VgLineDescriptorVector(long initialCapacity) {
    this(libVisioMoveJNI.new_VgLineDescriptorVector__SWIG_1(initialCapacity), true);
  }

  public void add(VgLineDescriptorRefPtr value) {
    libVisioMoveJNI.VgLineDescriptorVector_add(swigCPtr, this, VgLineDescriptorRefPtr.getCPtr(value), value);
  }

  public long capacity() {
    return libVisioMoveJNI.VgLineDescriptorVector_capacity(swigCPtr, this);
  }

  public void clear() {
    libVisioMoveJNI.VgLineDescriptorVector_clear(swigCPtr, this);
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * The returned wrapper is created without ownership, so deleting it never frees the element held
   * by this vector.
   */
  public VgLineDescriptorRefPtr get(int index) {
    return new VgLineDescriptorRefPtr(libVisioMoveJNI.VgLineDescriptorVector_get(swigCPtr, this, index), false);
  }

  public boolean isEmpty() {
    return libVisioMoveJNI.VgLineDescriptorVector_isEmpty(swigCPtr, this);
  }

  public void reserve(long n) {
    libVisioMoveJNI.VgLineDescriptorVector_reserve(swigCPtr, this, n);
  }

  public void set(int index, VgLineDescriptorRefPtr val) {
    libVisioMoveJNI.VgLineDescriptorVector_set(swigCPtr, this, index, VgLineDescriptorRefPtr.getCPtr(val), val);
  }

  public long size() {
    return libVisioMoveJNI.VgLineDescriptorVector_size(swigCPtr, this);
  }

}
