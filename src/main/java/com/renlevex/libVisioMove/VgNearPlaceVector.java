/*
 * Wraps a native vector of VgNearPlace through libVisioMoveJNI, with each method passing the
 * stored native pointer to a matching native call. Public constructors allocate a new native
 * vector that this wrapper owns, while the protected constructor adopts an existing pointer with
 * ownership chosen by the caller. finalize calls delete, which frees the native memory only when
 * it is owned.
 */
package com.renlevex.libVisioMove;

public class VgNearPlaceVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected VgNearPlaceVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Ownership is cleared before the native free and the pointer is zeroed afterwards, so a second
   * call, such as finalize after an explicit delete, frees nothing.
   */
  protected synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        libVisioMoveJNI.delete_VgNearPlaceVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public VgNearPlaceVector() {
    this(libVisioMoveJNI.new_VgNearPlaceVector__SWIG_0(), true);
  }

  public VgNearPlaceVector(long n) {
    this(libVisioMoveJNI.new_VgNearPlaceVector__SWIG_1(n), true);
  }

  /**
   * A null argument maps to a zero pointer.
   */
  protected static long getCPtr(VgNearPlaceVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void add(VgNearPlace x) {
    libVisioMoveJNI.VgNearPlaceVector_add(swigCPtr, this, VgNearPlace.getCPtr(x), x);
  }

  public long capacity() {
    return libVisioMoveJNI.VgNearPlaceVector_capacity(swigCPtr, this);
  }

  public void clear() {
    libVisioMoveJNI.VgNearPlaceVector_clear(swigCPtr, this);
  }

  protected void finalize() {
    delete();
  }

  /**
   * The returned wrapper is built with ownership off, so its own delete never frees the element's
   * native memory.
   */
  public VgNearPlace get(int index) {
    return new VgNearPlace(libVisioMoveJNI.VgNearPlaceVector_get(swigCPtr, this, index), false);
  }

  public boolean isEmpty() {
    return libVisioMoveJNI.VgNearPlaceVector_isEmpty(swigCPtr, this);
  }

  public void reserve(long n) {
    libVisioMoveJNI.VgNearPlaceVector_reserve(swigCPtr, this, n);
  }

  public void set(int index, VgNearPlace val) {
    libVisioMoveJNI.VgNearPlaceVector_set(swigCPtr, this, index, VgNearPlace.getCPtr(val), val);
  }

  public long size() {
    return libVisioMoveJNI.VgNearPlaceVector_size(swigCPtr, this);
  }

}
