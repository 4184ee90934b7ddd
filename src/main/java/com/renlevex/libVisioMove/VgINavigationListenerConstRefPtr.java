/*
 * Holds a native reference-counted pointer as a long handle and forwards each method to a matching
 * libVisioMoveJNI call, passing this so the wrapper stays reachable during the call. The ownership
 * flag decides whether delete frees the native pointer, and finalize calls delete. Listeners
 * returned from it do not own their native object.
 */
package com.renlevex.libVisioMove;

/**
 * <p>Java wrapper around a native reference-counted pointer to a
 * {@link VgINavigationListener VgINavigationListener}.
 */
public class VgINavigationListenerConstRefPtr {
  /**
   * When true, delete frees the native pointer. It is cleared before the native delete, so a
   * second delete cannot free it again.
   */
  protected boolean swigCMemOwn;
  private long swigCPtr;

  protected VgINavigationListenerConstRefPtr(long cPtr, boolean
      cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(VgINavigationListenerConstRefPtr obj) {
    // A null wrapper maps to handle 0, which native calls receive in place of a pointer.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public VgINavigationListener __deref__() {
    long cPtr = libVisioMoveJNI.VgINavigationListenerConstRefPtr___deref__(swigCPtr, this);
    // The listener is built with ownership false, so it never frees the object this pointer refers
    // to.
    return (cPtr == 0) ? null : new VgINavigationListener(cPtr, false);
  }

  protected synchronized void delete() {
    // The zeroed handle and the synchronized lock make repeated calls, such as an explicit delete
    // followed by finalize, do nothing.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        libVisioMoveJNI.delete_VgINavigationListenerConstRefPtr(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * This method returns the object pointed to by this class, if valid.  If
   * the native pointer is null, it returns null.
   */
  public VgINavigationListener get() {
    long cPtr = libVisioMoveJNI.VgINavigationListenerConstRefPtr_get(swigCPtr, this);
    return (cPtr == 0) ? null : new VgINavigationListener(cPtr, false);
  }

  public VgINavigationListenerConstRefPtr() {
    // Each public constructor and getNull create an owning wrapper, so the new native pointer is
    // freed on delete or finalization.
    this(libVisioMoveJNI.new_VgINavigationListenerConstRefPtr__SWIG_0(), true);
  }

  /**
   * This constructor takes a Java {@link VgINavigationListener
   * VgINavigationListener} object as parameter.
   */
  public VgINavigationListenerConstRefPtr(VgINavigationListener java_value) {
    this(libVisioMoveJNI.new_VgINavigationListenerConstRefPtr__SWIG_1(VgINavigationListener.getCPtr(java_value), java_value), true);
  }

  public VgINavigationListenerConstRefPtr(VgINavigationListenerConstRefPtr ptr) {
    this(libVisioMoveJNI.new_VgINavigationListenerConstRefPtr__SWIG_2(VgINavigationListenerConstRefPtr.getCPtr(ptr), ptr), true);
  }

  /**
   * Returns a null pointer.
   */
  static public VgINavigationListenerConstRefPtr getNull() {
    return new VgINavigationListenerConstRefPtr(libVisioMoveJNI.VgINavigationListenerConstRefPtr_getNull(), true);
  }

  public VgINavigationListener __ref__() {
    // Unlike __deref__, this has no zero check, so a zero native result still yields a wrapper
    // around handle 0.
    return new VgINavigationListener(libVisioMoveJNI.VgINavigationListenerConstRefPtr___ref__(swigCPtr, this), false);
  }

  public int getNbReferences() {
    return libVisioMoveJNI.VgINavigationListenerConstRefPtr_getNbReferences(swigCPtr, this);
  }

  public boolean isValid() {
    return libVisioMoveJNI.VgINavigationListenerConstRefPtr_isValid(swigCPtr, this);
  }

  public void ref() {
    libVisioMoveJNI.VgINavigationListenerConstRefPtr_ref(swigCPtr, this);
  }

  public VgINavigationListenerConstRefPtr set(VgINavigationListener java_value) {
    // The returned wrapper is non-owning, so discarding it frees nothing, and the receiver keeps
    // its own handle.
    return new VgINavigationListenerConstRefPtr(libVisioMoveJNI.VgINavigationListenerConstRefPtr_set(swigCPtr, this, VgINavigationListener.getCPtr(java_value), java_value), false);
  }

  public int unref() {
    return libVisioMoveJNI.VgINavigationListenerConstRefPtr_unref(swigCPtr, this);
  }

}
