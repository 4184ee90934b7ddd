/*
 * Wraps a native reference-holding pointer to a manipulator listener in a Java object that stores
 * the native address and an ownership flag. Constructors and getNull create native objects that
 * this wrapper owns. delete, called directly or from finalize, frees the native object at most
 * once and then zeroes the address. Accessors pass the address to libVisioMoveJNI and return
 * listener wrappers that do not own their native objects.
 */
package com.renlevex.libVisioMove;

public class VgManipulatorListenerConstRefPtr {
  /**
   * When true, delete frees the native object. The flag is cleared before freeing, so a second
   * delete cannot free the object again.
   */
  protected boolean swigCMemOwn;
  private long swigCPtr;
  protected VgManipulatorListenerConstRefPtr(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  public VgManipulatorListener __deref__() {
    long cPtr = libVisioMoveJNI.VgManipulatorListenerConstRefPtr___deref__(swigCPtr, this);
    // A zero address becomes null. Otherwise the listener wrapper does not own its native object,
    // so dropping it frees nothing.
    return (cPtr == 0) ? null : new VgManipulatorListener(cPtr, false);
  }
  protected synchronized void delete() {
    if(swigCPtr != 0)
    {
      if (swigCMemOwn) {
       swigCMemOwn = false;
       libVisioMoveJNI.delete_VgManipulatorListenerConstRefPtr(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  public VgManipulatorListener get() {
    long cPtr = libVisioMoveJNI.VgManipulatorListenerConstRefPtr_get(swigCPtr, this);
    return (cPtr == 0) ? null : new VgManipulatorListener(cPtr, false);
  }
  public VgManipulatorListenerConstRefPtr() {
    this(libVisioMoveJNI.new_VgManipulatorListenerConstRefPtr__SWIG_0(), true);
  }
  public VgManipulatorListenerConstRefPtr(VgManipulatorListener ptr) {
    this(libVisioMoveJNI.new_VgManipulatorListenerConstRefPtr__SWIG_1(VgManipulatorListener.getCPtr(ptr), ptr), true);
  }
  public VgManipulatorListenerConstRefPtr(VgManipulatorListenerConstRefPtr other) {
    this(libVisioMoveJNI.new_VgManipulatorListenerConstRefPtr__SWIG_2(VgManipulatorListenerConstRefPtr.getCPtr(other), other), true);
  }
  protected static long getCPtr(VgManipulatorListenerConstRefPtr obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  public static VgManipulatorListenerConstRefPtr getNull() {
    return new VgManipulatorListenerConstRefPtr(libVisioMoveJNI.VgManipulatorListenerConstRefPtr_getNull(), true);
  }
  public VgManipulatorListener __ref__() {
		// Unlike get and __deref__, this makes no zero check, so a zero address still yields a
		// wrapper.
		return new VgManipulatorListener(libVisioMoveJNI.VgManipulatorListenerConstRefPtr___ref__(swigCPtr, this), false);
	}
  protected void finalize() {
    delete();
  }
  public int getNbReferences() {
    return libVisioMoveJNI.VgManipulatorListenerConstRefPtr_getNbReferences(swigCPtr, this);
  }
  public boolean isValid() {
    return libVisioMoveJNI.VgManipulatorListenerConstRefPtr_isValid(swigCPtr, this);
  }
  public void ref() {
    libVisioMoveJNI.VgManipulatorListenerConstRefPtr_ref(swigCPtr, this);
  }
  public VgManipulatorListenerConstRefPtr set(VgManipulatorListener val) {
    // The returned wrapper does not own its native object, so only this wrapper's delete frees it.
    return new VgManipulatorListenerConstRefPtr(libVisioMoveJNI.VgManipulatorListenerConstRefPtr_set(swigCPtr, this, 
		VgManipulatorListener.getCPtr(val), val), false);
  }
  public int unref() {
    return libVisioMoveJNI.VgManipulatorListenerConstRefPtr_unref(swigCPtr, this);
  }
}
