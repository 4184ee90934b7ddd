/*
 * Holds a native pointer to a marker together with an ownership flag, and forwards each call
 * through libVisioMoveJNI using that address. The public constructors and getNull own what they
 * create. finalize calls delete, which frees the native object at most once and zeroes the address
 * so that later calls skip it.
 */
package com.renlevex.libVisioMove;

public class VgMarkerConstRefPtr {
  protected boolean swigCMemOwn;
  private long swigCPtr;
  protected VgMarkerConstRefPtr(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  public VgMarker __deref__() {
    long cPtr = libVisioMoveJNI.VgMarkerConstRefPtr___deref__(swigCPtr, this);
    return (cPtr == 0) ? null : new VgMarker(cPtr, false);
  }
  /**
   * Synchronized so that a finalizer and an explicit call cannot both pass the nonzero check and
   * free the same native object.
   */
  protected synchronized void delete() {
    if(swigCPtr != 0)
    {
      if (swigCMemOwn) {
       swigCMemOwn = false;
       libVisioMoveJNI.delete_VgMarkerConstRefPtr(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  public VgMarker get() {
    long cPtr = libVisioMoveJNI.VgMarkerConstRefPtr_get(swigCPtr, this);
    // As in __deref__, a zero address gives null, and the marker wrapper does not own its native
    // object.
    return (cPtr == 0) ? null : new VgMarker(cPtr, false);
  }
  public VgMarkerConstRefPtr() {
    this(libVisioMoveJNI.new_VgMarkerConstRefPtr__SWIG_0(), true);
  }
  public VgMarkerConstRefPtr(VgMarker ptr) {
    this(libVisioMoveJNI.new_VgMarkerConstRefPtr__SWIG_1(VgMarker.getCPtr(ptr), ptr), true);
  }
  public VgMarkerConstRefPtr(VgMarkerConstRefPtr other) {
    this(libVisioMoveJNI.new_VgMarkerConstRefPtr__SWIG_2(VgMarkerConstRefPtr.getCPtr(other), other), true);
  }
  protected static long getCPtr(VgMarkerConstRefPtr obj) {
    // A null wrapper maps to address 0, so copying from a null wrapper passes 0 to the native
    // constructor.
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  public static VgMarkerConstRefPtr getNull() {
    return new VgMarkerConstRefPtr(libVisioMoveJNI.VgMarkerConstRefPtr_getNull(), true);
  }
  public VgMarker __ref__() {
		return new VgMarker(libVisioMoveJNI.VgMarkerConstRefPtr___ref__(swigCPtr, this), false);
	}
  protected void finalize() {
    delete();
  }
  public int getNbReferences() {
    return libVisioMoveJNI.VgMarkerConstRefPtr_getNbReferences(swigCPtr, this);
  }
  public boolean isValid() {
    return libVisioMoveJNI.VgMarkerConstRefPtr_isValid(swigCPtr, this);
  }
  public void ref() {
    libVisioMoveJNI.VgMarkerConstRefPtr_ref(swigCPtr, this);
  }
  public VgMarkerConstRefPtr set(VgMarker val) {
    return new VgMarkerConstRefPtr(libVisioMoveJNI.VgMarkerConstRefPtr_set(swigCPtr, this, 
		VgMarker.getCPtr(val), val), false);
  }
  public int unref() {
    return libVisioMoveJNI.VgMarkerConstRefPtr_unref(swigCPtr, this);
  }
}
