/*
 * Wraps a native vector of dataset descriptors behind a raw pointer, and each instance method
 * passes that pointer and this wrapper to a matching JNI call. The ownership flag set at
 * construction decides whether delete frees the native vector; the public constructors always take
 * ownership, and finalize calls delete as a fallback.
 */
package com.renlevex.libVisioMove;

public class VgIDatabaseDatasetDescriptorVector {
  private long cPtr;
  protected boolean swigCMemOwn;

  protected VgIDatabaseDatasetDescriptorVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    this.cPtr = cPtr;
  }

  /**
   * Clearing the flag before the native free and then zeroing the pointer makes repeat calls, such
   * as finalize after an explicit delete, do nothing; synchronized keeps two threads from both
   * freeing.
   */
  protected synchronized void delete() {
    if (cPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        libVisioMoveJNI.delete_VgIDatabaseDatasetDescriptorVector(cPtr);
      }

      cPtr = 0;
    }
  }

  public VgIDatabaseDatasetDescriptorVector() {
    this(libVisioMoveJNI.new_VgIDatabaseDatasetDescriptorVector__SWIG_0(), true);
  }

  public VgIDatabaseDatasetDescriptorVector(long thisN) {
    this(libVisioMoveJNI.new_VgIDatabaseDatasetDescriptorVector__SWIG_1(thisN), true);
  }

  protected static long getCPtr(VgIDatabaseDatasetDescriptorVector obj) {
    // A null wrapper maps to pointer 0.
    return obj == null ? 0 : obj.cPtr;
  }

  public void add(VgIDatabaseDatasetDescriptor thisObject) {
    libVisioMoveJNI.VgIDatabaseDatasetDescriptorVector_add(cPtr, this, VgIDatabaseDatasetDescriptor.getCPtr(thisObject), thisObject);
  }

  public long capacity() {
    return libVisioMoveJNI.VgIDatabaseDatasetDescriptorVector_capacity(cPtr, this);
  }

  public void clear() {
    libVisioMoveJNI.VgIDatabaseDatasetDescriptorVector_clear(cPtr, this);
  }

  protected void finalize() {
    delete();
  }

  public VgIDatabaseDatasetDescriptor get(int thisN) {
    // The element wrapper is built without ownership, so its own delete or finalize never frees
    // the element inside this vector.
    return new VgIDatabaseDatasetDescriptor(libVisioMoveJNI.VgIDatabaseDatasetDescriptorVector_get(cPtr, this, thisN), false);
  }

  public boolean isEmpty() {
    return libVisioMoveJNI.VgIDatabaseDatasetDescriptorVector_isEmpty(cPtr, this);
  }

  public void reserve(long thisN) {
    libVisioMoveJNI.VgIDatabaseDatasetDescriptorVector_reserve(cPtr, this, thisN);
  }

  public void set(int thisN, VgIDatabaseDatasetDescriptor thisObject) {
    libVisioMoveJNI.VgIDatabaseDatasetDescriptorVector_set(cPtr, this, thisN, VgIDatabaseDatasetDescriptor.getCPtr(thisObject), thisObject);
  }

  public long size() {
    return libVisioMoveJNI.VgIDatabaseDatasetDescriptorVector_size(cPtr, this);
  }

}
