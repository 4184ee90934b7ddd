/*
 * Wraps a native VgIResourceRequest reference object whose address sits in swigCPtr, and passes
 * that address with the wrapper itself to libVisioMoveJNI for every operation. The constructors
 * and getNull return wrappers that own their native object. set and the accessors get, __deref__
 * and __ref__ return wrappers that do not own it. Owned native memory is released through delete,
 * which finalize also calls.
 */
package com.renlevex.libVisioMove;

public class VgIResourceRequestConstRefPtr {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected VgIResourceRequestConstRefPtr(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public VgIResourceRequest __deref__() {
    long cPtr = libVisioMoveJNI.VgIResourceRequestConstRefPtr___deref__(swigCPtr, this);
    // A zero address becomes null instead of a wrapper; __ref__ below skips this check and wraps
    // any address returned, zero included.
    return (cPtr == 0) ? null : new VgIResourceRequest(cPtr, false);
  }

  protected synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Clearing the flag before the native free means that a second delete, already serialised
        // by synchronized, never frees the same object twice.
        swigCMemOwn = false;
        libVisioMoveJNI.delete_VgIResourceRequestConstRefPtr(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public VgIResourceRequest get() {
    long cPtr = libVisioMoveJNI.VgIResourceRequestConstRefPtr_get(swigCPtr, this);
    return (cPtr == 0) ? null : new VgIResourceRequest(cPtr, false);
  }

  public VgIResourceRequestConstRefPtr() {
    this(libVisioMoveJNI.new_VgIResourceRequestConstRefPtr__SWIG_0(), true);
  }

  public VgIResourceRequestConstRefPtr(VgIResourceRequest ptr) {
    this(libVisioMoveJNI.new_VgIResourceRequestConstRefPtr__SWIG_1(VgIResourceRequest.getCPtr(ptr), ptr), true);
  }

  public VgIResourceRequestConstRefPtr(VgIResourceRequestConstRefPtr ptr) {
    this(libVisioMoveJNI.new_VgIResourceRequestConstRefPtr__SWIG_2(VgIResourceRequestConstRefPtr.getCPtr(ptr), ptr), true);
  }

  protected static long getCPtr(VgIResourceRequestConstRefPtr obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

/** Gets a VgIResourceRequestConstRefPtr to NULL object. */

  public static VgIResourceRequestConstRefPtr getNull() {
    return new VgIResourceRequestConstRefPtr(libVisioMoveJNI.VgIResourceRequestConstRefPtr_getNull(), true);
  }

  public VgIResourceRequest __ref__() {
    return new VgIResourceRequest(libVisioMoveJNI.VgIResourceRequestConstRefPtr___ref__(swigCPtr, this), false);
  }

  protected void finalize() {
    delete();
  }

  public int getNbReferences() {
    return libVisioMoveJNI.VgIResourceRequestConstRefPtr_getNbReferences(swigCPtr, this);
  }

  public boolean isValid() {
    return libVisioMoveJNI.VgIResourceRequestConstRefPtr_isValid(swigCPtr, this);
  }

  public void ref() {
    libVisioMoveJNI.VgIResourceRequestConstRefPtr_ref(swigCPtr, this);
  }

  public VgIResourceRequestConstRefPtr set(VgIResourceRequest ptr) {
    // The result is built with ownership false, so dropping it never frees the native object it
    // refers to.
    return new VgIResourceRequestConstRefPtr(libVisioMoveJNI.VgIResourceRequestConstRefPtr_set(swigCPtr, this, VgIResourceRequest.getCPtr(ptr), ptr), false);
  }

  public int unref() {
    return libVisioMoveJNI.VgIResourceRequestConstRefPtr_unref(swigCPtr, this);
  }

}
