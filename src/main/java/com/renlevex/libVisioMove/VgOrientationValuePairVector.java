/*
 * Wraps a native vector of VgOrientationDoublePair through libVisioMoveJNI, with each method
 * passing the stored pointer to a matching native call. Public constructors allocate an owned
 * native vector, either empty or from a count n. The protected constructor adopts an existing
 * pointer with ownership chosen by the caller. finalize calls delete, which frees the native
 * memory only when it is owned.
 */
package com.renlevex.libVisioMove;

public class VgOrientationValuePairVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected VgOrientationValuePairVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Clearing swigCMemOwn first and zeroing swigCPtr afterwards means that a later call, such as
   * one from finalize, skips the native free.
   */
  protected synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        libVisioMoveJNI.delete_VgOrientationValuePairVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public VgOrientationValuePairVector() {
    this(libVisioMoveJNI.new_VgOrientationValuePairVector__SWIG_0(), true);
  }

  public VgOrientationValuePairVector(long n) {
    this(libVisioMoveJNI.new_VgOrientationValuePairVector__SWIG_1(n), true);
  }

  /**
   * Returns 0 for null, so native calls receive a zero pointer.
   */
  protected static long getCPtr(VgOrientationValuePairVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void add(VgOrientationDoublePair x) {
    libVisioMoveJNI.VgOrientationValuePairVector_add(swigCPtr, this, VgOrientationDoublePair.getCPtr(x), x);
  }

  public long capacity() {
    return libVisioMoveJNI.VgOrientationValuePairVector_capacity(swigCPtr, this);
  }

  public void clear() {
    libVisioMoveJNI.VgOrientationValuePairVector_clear(swigCPtr, this);
  }

  protected void finalize() {
    delete();
  }

  public VgOrientationDoublePair get(int index) {
    // The element wrapper is created without ownership, so its delete never frees the native pair.
    return new VgOrientationDoublePair(libVisioMoveJNI.VgOrientationValuePairVector_get(swigCPtr, this, index), false);
  }

  public boolean isEmpty() {
    return libVisioMoveJNI.VgOrientationValuePairVector_isEmpty(swigCPtr, this);
  }

  public void reserve(long n) {
    libVisioMoveJNI.VgOrientationValuePairVector_reserve(swigCPtr, this, n);
  }

  public void set(int index, VgOrientationDoublePair val) {
    libVisioMoveJNI.VgOrientationValuePairVector_set(swigCPtr, this, index, VgOrientationDoublePair.getCPtr(val), val);
  }

  public long size() {
    return libVisioMoveJNI.VgOrientationValuePairVector_size(swigCPtr, this);
  }

}
