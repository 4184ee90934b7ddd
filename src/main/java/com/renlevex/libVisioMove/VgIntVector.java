/*
 * Wraps a native vector of ints, forwarding each list operation to libVisioMoveJNI together with
 * the stored pointer. Both public constructors create a native vector that this wrapper owns, and
 * delete or finalization frees it once.
 */
package com.renlevex.libVisioMove;

public class VgIntVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  protected VgIntVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(VgIntVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  protected synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        libVisioMoveJNI.delete_VgIntVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public VgIntVector() {
    this(libVisioMoveJNI.new_VgIntVector__SWIG_0(), true);
  }
  
  /**
   * n is handed as a long to a separate native constructor.
   */
  public VgIntVector(long n) {
    this(libVisioMoveJNI.new_VgIntVector__SWIG_1(n), true);
  }
  
  public void add(int value) {
    libVisioMoveJNI.VgIntVector_add(swigCPtr, this, value);
  }
  
  public long capacity() {
    return libVisioMoveJNI.VgIntVector_capacity(swigCPtr, this);
  }
  
  public void clear() {
    libVisioMoveJNI.VgIntVector_clear(swigCPtr, this);
  }
  
  /**
   * Indexes are int while size() returns long, so get and set cannot reach elements past
   * Integer.MAX_VALUE.
   */
  public int get(int index) {
    return libVisioMoveJNI.VgIntVector_get(swigCPtr, this, index);
  }
  
  public boolean isEmpty() {
    return libVisioMoveJNI.VgIntVector_isEmpty(swigCPtr, this);
  }
  
  /**
   * capacity() reads back what native code reserved.
   */
  public void reserve(long n) {
    libVisioMoveJNI.VgIntVector_reserve(swigCPtr, this, n);
  }
  
  public void set(int index, int value) {
    libVisioMoveJNI.VgIntVector_set(swigCPtr, this, index, value);
  }
  
  public long size() {
    return libVisioMoveJNI.VgIntVector_size(swigCPtr, this);
  }
  
}
