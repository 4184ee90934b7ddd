/*
 * Wraps a native pointer object behind a Java object that keeps its address as a long. The public
 * constructors and getNull create a native pointer that this wrapper owns, while the VgReferenced
 * values returned by __ref__, __deref__ and get only borrow that memory. delete releases the
 * native pointer at most once, and finalize calls it when the collector reclaims the wrapper.
 */
package com.renlevex.libVisioMove;

public class VgReferencedConstRefPtr {
  /**
   * When true, delete frees the native pointer; wrappers built with false only forget the address.
   */
  protected boolean swigCMemOwn;
  /**
   * Native address, 0 once released; later calls pass that 0 straight to native code without a
   * check.
   */
  private long swigCPtr;

  protected VgReferencedConstRefPtr(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public VgReferencedConstRefPtr() {
    this(libVisioMoveJNI.new_VgReferencedConstRefPtr__SWIG_0(), true);
  }

  public VgReferencedConstRefPtr(VgReferenced ptr) {
    this(libVisioMoveJNI.new_VgReferencedConstRefPtr__SWIG_1(VgReferenced.getCPtr(ptr), ptr), true);
  }

  public VgReferencedConstRefPtr(VgReferencedConstRefPtr refPtr) {
    this(libVisioMoveJNI.new_VgReferencedConstRefPtr__SWIG_2(VgReferencedConstRefPtr.getCPtr(refPtr), refPtr), true);
  }

  protected static long getCPtr(VgReferencedConstRefPtr obj) {
    // A null wrapper maps to address 0 instead of throwing.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static VgReferencedConstRefPtr getNull() {
    return new VgReferencedConstRefPtr(libVisioMoveJNI.VgReferencedConstRefPtr_getNull(), true);
  }

  public VgReferenced __ref__() {
    return new VgReferenced(libVisioMoveJNI.VgReferencedConstRefPtr___ref__(swigCPtr, this), false);
  }

  public VgReferenced __deref__() {
    long cPtr = libVisioMoveJNI.VgReferencedConstRefPtr___deref__(swigCPtr, this);
    return (cPtr == 0) ? null : new VgReferenced(cPtr, false);
  }

  protected synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Cleared before the native delete so that a repeated or concurrent call cannot free the
        // memory twice.
        swigCMemOwn = false;
        libVisioMoveJNI.delete_VgReferencedConstRefPtr(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public VgReferenced get() {
    long cPtr = libVisioMoveJNI.VgReferencedConstRefPtr_get(swigCPtr, this);
    return (cPtr == 0) ? null : new VgReferenced(cPtr, false);
  }

  public boolean isValid() {
    return libVisioMoveJNI.VgReferencedConstRefPtr_isValid(swigCPtr, this);
  }

  public VgReferencedConstRefPtr set(VgReferenced ptr) {
    return new VgReferencedConstRefPtr(libVisioMoveJNI.VgReferencedConstRefPtr_set(swigCPtr, this, VgReferenced.getCPtr(ptr), ptr), false);
  }

  protected void finalize() {
    delete();
  }

  public int getNbReferences() {
    return libVisioMoveJNI.VgReferencedConstRefPtr_getNbReferences(swigCPtr, this);
  }

  public void ref() {
    libVisioMoveJNI.VgReferencedConstRefPtr_ref(swigCPtr, this);
  }

  public int unref() {
    return libVisioMoveJNI.VgReferencedConstRefPtr_unref(swigCPtr, this);
  }

}
