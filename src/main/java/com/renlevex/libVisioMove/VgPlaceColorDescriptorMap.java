/*
 * Wraps a native map from String keys to VgPlaceColorDescriptor values, held as a raw pointer, and
 * forwards each operation to a static call on libVisioMoveJNI. The pointer and the ownership flag
 * are the shared state: delete frees the native map only when this wrapper owns it, then zeroes
 * the pointer, and finalize calls delete.
 */
package com.renlevex.libVisioMove;

public class VgPlaceColorDescriptorMap {
  protected boolean swigCMemOwn;
  private long swigCPtr;

  protected VgPlaceColorDescriptorMap(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Ownership is cleared before the native free, and the pointer is then set to 0, so a second
   * call frees nothing.
   */
  protected synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        libVisioMoveJNI.delete_VgPlaceColorDescriptorMap(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public VgPlaceColorDescriptorMap() {
    this(libVisioMoveJNI.new_VgPlaceColorDescriptorMap__SWIG_0(), true);
  }

  public VgPlaceColorDescriptorMap(VgPlaceColorDescriptorMap other) {
    // The new wrapper owns its native copy; other is passed with its pointer, so it stays
    // reachable during the call.
    this(libVisioMoveJNI.new_VgPlaceColorDescriptorMap__SWIG_1(getCPtr(other), other), true);
  }

  protected static long getCPtr(VgPlaceColorDescriptorMap obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void clear() {
    libVisioMoveJNI.VgPlaceColorDescriptorMap_clear(swigCPtr, this);
  }

  public void del(String key) {
    libVisioMoveJNI.VgPlaceColorDescriptorMap_del(swigCPtr, this, key);
  }

  public boolean empty() {
    return libVisioMoveJNI.VgPlaceColorDescriptorMap_empty(swigCPtr, this);
  }

  protected void finalize() {
    delete();
  }

  public VgPlaceColorDescriptor get(String key) {
    // Built with ownership false, so discarding the returned wrapper never frees the native entry.
    return new VgPlaceColorDescriptor(libVisioMoveJNI.VgPlaceColorDescriptorMap_get(swigCPtr, this, key), false);
  }

  public boolean has_key(String key) {
    return libVisioMoveJNI.VgPlaceColorDescriptorMap_has_key(swigCPtr, this, key);
  }

  public void set(String key, VgPlaceColorDescriptor x) {
    libVisioMoveJNI.VgPlaceColorDescriptorMap_set(swigCPtr, this, key, VgPlaceColorDescriptor.getCPtr(x), x);
  }

  public long size() {
    return libVisioMoveJNI.VgPlaceColorDescriptorMap_size(swigCPtr, this);
  }

}
