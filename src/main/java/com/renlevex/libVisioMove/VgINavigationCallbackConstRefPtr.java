/*
 * Java handle to a native pointer object for navigation callbacks. The constructors and getNull
 * create wrappers that own their native object, while get, __deref__, __ref__ and set return
 * wrappers that do not own what they point at, so delete frees only objects created on this side.
 * Every instance method passes the stored address and the wrapper itself to native code.
 */
package com.renlevex.libVisioMove;

public class VgINavigationCallbackConstRefPtr {
  protected boolean swigCMemOwn;
  private long cPtr;

  protected VgINavigationCallbackConstRefPtr(long cPtr, boolean cMemOwn) {
    this.swigCMemOwn = cMemOwn;
    this.cPtr = cPtr;
  }

  protected static long getCPtr(VgINavigationCallbackConstRefPtr obj) {
    // A null wrapper maps to address 0, so passing null to the copy constructor or to set hands 0
    // to native code.
    return (obj == null) ? 0 : obj.cPtr;
  }

  protected synchronized void delete() {
    if (this.cPtr != 0) {
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        libVisioMoveJNI.delete_VgINavigationCallbackConstRefPtr(this.cPtr);
      }
      this.cPtr = 0;
    }
  }

  @Override
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }


  public VgINavigationCallback get() {
    long _cPtr = libVisioMoveJNI.VgINavigationCallbackConstRefPtr_get(this.cPtr, this);
    // Address 0 becomes null rather than a wrapper, as in __deref__, unlike __ref__, which always
    // wraps the returned address.
    return (_cPtr == 0) ? null : new VgINavigationCallback(_cPtr, false);
  }


  public VgINavigationCallbackConstRefPtr() {
    this(libVisioMoveJNI.new_VgINavigationCallbackConstRefPtr__SWIG_0(), true);
  }


  public VgINavigationCallbackConstRefPtr(VgINavigationCallback callback) {
    this(libVisioMoveJNI.new_VgINavigationCallbackConstRefPtr__SWIG_1(VgINavigationCallback.getCPtr(callback), callback), true);
  }


  public VgINavigationCallbackConstRefPtr(VgINavigationCallbackConstRefPtr ptr) {
    this(libVisioMoveJNI.new_VgINavigationCallbackConstRefPtr__SWIG_2(getCPtr(ptr), ptr), true);
  }

  public VgINavigationCallback __deref__() {
    long _cPtr = libVisioMoveJNI.VgINavigationCallbackConstRefPtr___deref__(this.cPtr, this);
    return (_cPtr == 0) ? null : new VgINavigationCallback(_cPtr, false);
  }

  public static VgINavigationCallbackConstRefPtr getNull() {
    return new VgINavigationCallbackConstRefPtr(libVisioMoveJNI.VgINavigationCallbackConstRefPtr_getNull(), true);
  }


  public VgINavigationCallback __ref__() {
    return new VgINavigationCallback(libVisioMoveJNI.VgINavigationCallbackConstRefPtr___ref__(this.cPtr, this), false);
  }


  public int getNbReferences() {
    return libVisioMoveJNI.VgINavigationCallbackConstRefPtr_getNbReferences(this.cPtr, this);
  }


  public boolean isValid() {
    return libVisioMoveJNI.VgINavigationCallbackConstRefPtr_isValid(this.cPtr, this);
  }


  public void ref() {
    libVisioMoveJNI.VgINavigationCallbackConstRefPtr_ref(this.cPtr, this);
  }


  public VgINavigationCallbackConstRefPtr set(VgINavigationCallback what) {
    // The result does not own its native object, so delete on it only zeroes its address and never
    // calls delete_VgINavigationCallbackConstRefPtr.
    return new VgINavigationCallbackConstRefPtr(libVisioMoveJNI.VgINavigationCallbackConstRefPtr_set(this.cPtr, this, VgINavigationCallback.getCPtr(what), what), false);
  }


  public int unref() {
    return libVisioMoveJNI.VgINavigationCallbackConstRefPtr_unref(this.cPtr, this);
  }

}
