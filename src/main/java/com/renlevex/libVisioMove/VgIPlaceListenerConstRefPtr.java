/*
 * Wraps a native reference-counted pointer to a place listener as an address plus an ownership
 * flag. Wrappers made by the constructors and getNull own their native pointer, which delete
 * frees. Listener views from get, __deref__ and __ref__ never free the native listener. ref, unref
 * and getNbReferences forward to the native count.
 */
package com.renlevex.libVisioMove;

public class VgIPlaceListenerConstRefPtr {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  protected VgIPlaceListenerConstRefPtr(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  /**
   * A null wrapper yields address 0, which is what the native calls receive for a missing
   * argument.
   */
  protected static long getCPtr(VgIPlaceListenerConstRefPtr obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  /**
   * Ownership is cleared before the native delete, so a second call, such as from finalize, cannot
   * free the same pointer twice.
   */
  protected synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        libVisioMoveJNI.delete_VgIPlaceListenerConstRefPtr(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public static VgIPlaceListenerConstRefPtr getNull() {
    return new VgIPlaceListenerConstRefPtr(libVisioMoveJNI.VgIPlaceListenerConstRefPtr_getNull(), true);
  }
  
  public VgIPlaceListenerConstRefPtr() {
    this(libVisioMoveJNI.new_VgIPlaceListenerConstRefPtr__SWIG_0(), true);
  }
  
  public VgIPlaceListenerConstRefPtr(VgIPlaceListener t) {
    this(libVisioMoveJNI.new_VgIPlaceListenerConstRefPtr__SWIG_1(VgIPlaceListener.getCPtr(t), t), true);
  }
  
  public VgIPlaceListenerConstRefPtr(VgIPlaceListenerConstRefPtr obj) {
    this(libVisioMoveJNI.new_VgIPlaceListenerConstRefPtr__SWIG_2(VgIPlaceListenerConstRefPtr.getCPtr(obj), obj), true);
  }
  
  public VgIPlaceListener get() {
    long cPtr = libVisioMoveJNI.VgIPlaceListenerConstRefPtr_get(swigCPtr, this);
    return (cPtr == 0) ? null : new VgIPlaceListener(cPtr, false);
  }
  
  public boolean isValid() {
    return libVisioMoveJNI.VgIPlaceListenerConstRefPtr_isValid(swigCPtr, this);
  }
  
  public VgIPlaceListenerConstRefPtr set(VgIPlaceListener t) {
    // The returned wrapper is created without ownership, so discarding it never frees the native
    // pointer it refers to.
    return new VgIPlaceListenerConstRefPtr(libVisioMoveJNI.VgIPlaceListenerConstRefPtr_set(swigCPtr, this, VgIPlaceListener.getCPtr(t), t), false);
  }
  
  public int getNbReferences() {
    return libVisioMoveJNI.VgIPlaceListenerConstRefPtr_getNbReferences(swigCPtr, this);
  }
  
  public void ref() {
    libVisioMoveJNI.VgIPlaceListenerConstRefPtr_ref(swigCPtr, this);
  }
  
  public int unref() {
    return libVisioMoveJNI.VgIPlaceListenerConstRefPtr_unref(swigCPtr, this);
  }
  
  protected void finalize() {
    delete();
  }
  
  public VgIPlaceListener __deref__() {
    long cPtr = libVisioMoveJNI.VgIPlaceListenerConstRefPtr___deref__(swigCPtr, this);
    return (cPtr == 0) ? null : new VgIPlaceListener(cPtr, false);
  }
  
  public VgIPlaceListener __ref__() {
    // Unlike get and __deref__, a zero address here is not mapped to null but wrapped as is.
    return new VgIPlaceListener(libVisioMoveJNI.VgIPlaceListenerConstRefPtr___ref__(swigCPtr, this), false);
  }
}
