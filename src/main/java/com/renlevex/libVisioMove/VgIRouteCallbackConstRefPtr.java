/*
 * Java handle for a native VgIRouteCallback reference object, shaped like the resource-request
 * wrapper: each call forwards swigCPtr and this to a libVisioMoveJNI function. Only wrappers made
 * by the constructors or getNull free native memory, and only once, when delete runs directly or
 * from finalize. Callback wrappers from get, __deref__ and __ref__ are non-owning views, as is the
 * wrapper returned by set.
 */
package com.renlevex.libVisioMove;

public class VgIRouteCallbackConstRefPtr {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected VgIRouteCallbackConstRefPtr(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public VgIRouteCallback __deref__() {
    long cPtr = libVisioMoveJNI.VgIRouteCallbackConstRefPtr___deref__(swigCPtr, this);
    // A zero address yields null here, unlike __ref__, which always builds a VgIRouteCallback
    // wrapper.
    return (cPtr == 0) ? null : new VgIRouteCallback(cPtr, false);
  }

  protected synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        libVisioMoveJNI.delete_VgIRouteCallbackConstRefPtr(swigCPtr);
      }
      // The address is zeroed even for non-owning wrappers, so later calls pass 0 to native code.
      swigCPtr = 0;
    }
  }

  public VgIRouteCallback get() {
    long cPtr = libVisioMoveJNI.VgIRouteCallbackConstRefPtr_get(swigCPtr, this);
    return (cPtr == 0) ? null : new VgIRouteCallback(cPtr, false);
  }

  public VgIRouteCallbackConstRefPtr() {
    this(libVisioMoveJNI.new_VgIRouteCallbackConstRefPtr__SWIG_0(), true);
  }

  public VgIRouteCallbackConstRefPtr(VgIRouteCallback ptr) {
    this(libVisioMoveJNI.new_VgIRouteCallbackConstRefPtr__SWIG_1(VgIRouteCallback.getCPtr(ptr), ptr), true);
  }

  public VgIRouteCallbackConstRefPtr(VgIRouteCallbackConstRefPtr ptr) {
    // Copying passes the source's address via getCPtr, which gives 0 for a null argument; the new
    // wrapper owns its own native copy.
    this(libVisioMoveJNI.new_VgIRouteCallbackConstRefPtr__SWIG_2(VgIRouteCallbackConstRefPtr.getCPtr(ptr), ptr), true);
  }

  protected static long getCPtr(VgIRouteCallbackConstRefPtr obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

/** Gets a VgIRouteCallbackConstRefPtr to NULL object. */

  public static VgIRouteCallbackConstRefPtr getNull() {
    return new VgIRouteCallbackConstRefPtr(libVisioMoveJNI.VgIRouteCallbackConstRefPtr_getNull(), true);
  }

  public VgIRouteCallback __ref__() {
    return new VgIRouteCallback(libVisioMoveJNI.VgIRouteCallbackConstRefPtr___ref__(swigCPtr, this), false);
  }

  protected void finalize() {
    delete();
  }

  public int getNbReferences() {
    return libVisioMoveJNI.VgIRouteCallbackConstRefPtr_getNbReferences(swigCPtr, this);
  }

  public boolean isValid() {
    return libVisioMoveJNI.VgIRouteCallbackConstRefPtr_isValid(swigCPtr, this);
  }

  public void ref() {
    libVisioMoveJNI.VgIRouteCallbackConstRefPtr_ref(swigCPtr, this);
  }

  public VgIRouteCallbackConstRefPtr set(VgIRouteCallback ptr) {
    return new VgIRouteCallbackConstRefPtr(libVisioMoveJNI.VgIRouteCallbackConstRefPtr_set(swigCPtr, this, VgIRouteCallback.getCPtr(ptr), ptr), false);
  }

  public int unref() {
    return libVisioMoveJNI.VgIRouteCallbackConstRefPtr_unref(swigCPtr, this);
  }

}
