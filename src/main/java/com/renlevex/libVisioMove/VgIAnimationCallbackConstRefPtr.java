/*
 * Holds a native pointer to an animation callback as a long handle, plus a flag that says whether
 * this wrapper frees it. The public constructors and getNull build owning wrappers. The accessors
 * and set build wrappers with the flag false. Each method passes the handle straight to a
 * libVisioMoveJNI call.
 */
package com.renlevex.libVisioMove;

public class VgIAnimationCallbackConstRefPtr {
  protected boolean swigCMemOwn;
  private long swigCPtr;

  protected VgIAnimationCallbackConstRefPtr(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A native result of 0 becomes null. Otherwise the callback wrapper is built with ownership
   * false.
   */
  public VgIAnimationCallback __deref__( ) {
    long cPtr = libVisioMoveJNI.VgIAnimationCallbackConstRefPtr___deref__(swigCPtr, this);
    return (cPtr == 0) ? null : new VgIAnimationCallback(cPtr, false);
  }

  /**
   * The flag is cleared before the native delete, so a second call does nothing. This covers an
   * explicit delete followed by finalize.
   */
  protected synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        libVisioMoveJNI.delete_VgIAnimationCallbackConstRefPtr(swigCPtr);
      }
      // The handle is zeroed even when this wrapper does not own it. Later calls then pass 0.
      swigCPtr = 0;
    }
  }

  public VgIAnimationCallback get( ) {
    long cPtr = libVisioMoveJNI.VgIAnimationCallbackConstRefPtr_get(swigCPtr, this);
    return (cPtr == 0) ? null : new VgIAnimationCallback(cPtr, false);
  }

  public VgIAnimationCallbackConstRefPtr() {
    this(libVisioMoveJNI.new_VgIAnimationCallbackConstRefPtr__SWIG_0(), true);
  }

  public VgIAnimationCallbackConstRefPtr(VgIAnimationCallback ptr) {
    this(libVisioMoveJNI.new_VgIAnimationCallbackConstRefPtr__SWIG_1(VgIAnimationCallback.getCPtr(ptr), ptr), true);
  }

  /**
   * A null wrapper maps to handle 0.
   */
  protected static long getCPtr(VgIAnimationCallbackConstRefPtr obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public VgIAnimationCallbackConstRefPtr(VgIAnimationCallbackConstRefPtr rhs) {
    this(libVisioMoveJNI.new_VgIAnimationCallbackConstRefPtr__SWIG_2(VgIAnimationCallbackConstRefPtr.getCPtr(rhs), rhs), true);
  }

  public static VgIAnimationCallbackConstRefPtr getNull( ) {
    return new VgIAnimationCallbackConstRefPtr(libVisioMoveJNI.VgIAnimationCallbackConstRefPtr_getNull(), true);
  }

  /**
   * Unlike get and __deref__, there is no check for 0 here, so a wrapper is always returned.
   */
  public VgIAnimationCallback __ref__( ) {
    return new VgIAnimationCallback(libVisioMoveJNI.VgIAnimationCallbackConstRefPtr___ref__(swigCPtr, this), false);
  }

  protected void finalize() {
    delete();
  }

  public int getNbReferences( ) {
    return libVisioMoveJNI.VgIAnimationCallbackConstRefPtr_getNbReferences(swigCPtr, this);
  }

  public boolean isValid( ) {
    return libVisioMoveJNI.VgIAnimationCallbackConstRefPtr_isValid(swigCPtr, this);
  }

  public void ref( ) {
    libVisioMoveJNI.VgIAnimationCallbackConstRefPtr_ref(swigCPtr, this);
  }

  /**
   * The returned wrapper has ownership false, so dropping it never deletes the native object.
   */
  public VgIAnimationCallbackConstRefPtr set(VgIAnimationCallback ptr) {
    return new VgIAnimationCallbackConstRefPtr(libVisioMoveJNI.VgIAnimationCallbackConstRefPtr_set(swigCPtr, this, VgIAnimationCallback.getCPtr(ptr), ptr), false);
  }

  public int unref( ) {
    return libVisioMoveJNI.VgIAnimationCallbackConstRefPtr_unref(swigCPtr, this);
  }

}
