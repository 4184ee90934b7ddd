/*
 * Wraps a native pair of a VgOrientation and a double, which is read and written through
 * libVisioMoveJNI getters and setters on the stored pointer. Public constructors create an owned
 * native pair that is either empty, built from two values, or copied from another pair. delete,
 * reached from finalize, frees the pair only when it is owned.
 */
package com.renlevex.libVisioMove;

public class VgOrientationDoublePair {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected VgOrientationDoublePair(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Ownership is dropped before the native free and the pointer is zeroed after it, so repeat
   * calls do nothing.
   */
  protected synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        libVisioMoveJNI.delete_VgOrientationDoublePair(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public VgOrientation getFirst() {
    long cPtr = libVisioMoveJNI.VgOrientationDoublePair_first_get(swigCPtr, this);
    // A zero native pointer becomes null; otherwise the wrapper does not own the orientation, so
    // deleting that wrapper frees nothing.
    return (cPtr == 0) ? null : new VgOrientation(cPtr, false);
  }

  public VgOrientationDoublePair() {
    this(libVisioMoveJNI.new_VgOrientationDoublePair__SWIG_0(), true);
  }

  public VgOrientationDoublePair(VgOrientation orientation, double value) {
    this(libVisioMoveJNI.new_VgOrientationDoublePair__SWIG_1(VgOrientation.getCPtr(orientation), orientation, value), true);
  }

  public VgOrientationDoublePair(VgOrientationDoublePair o) {
    this(libVisioMoveJNI.new_VgOrientationDoublePair__SWIG_2(VgOrientationDoublePair.getCPtr(o), o), true);
  }

  protected static long getCPtr(VgOrientationDoublePair obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public double getSecond() {
    return libVisioMoveJNI.VgOrientationDoublePair_second_get(swigCPtr, this);
  }

  public void setFirst(VgOrientation val) {
    libVisioMoveJNI.VgOrientationDoublePair_first_set(swigCPtr, this, VgOrientation.getCPtr(val), val);
  }

  public void setSecond(double val) {
    libVisioMoveJNI.VgOrientationDoublePair_second_set(swigCPtr, this, val);
  }

}
