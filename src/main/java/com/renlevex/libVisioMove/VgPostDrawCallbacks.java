/*
 * Wraps a native collection of post-draw callback references behind a raw native pointer, and each
 * operation passes that pointer and this object to the JNI layer. The ownership flag decides
 * whether delete releases the native memory. Finalization also calls delete.
 */
package com.renlevex.libVisioMove;

public class VgPostDrawCallbacks {
  protected boolean swigCMemOwn;
  private long swigCPtr;

  protected VgPostDrawCallbacks(long cPtr, boolean cMemoryOwn) {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }

  /**
   * Native memory is released only when this wrapper owns it. The flag is cleared before the
   * release, and the pointer is then zeroed, so repeated calls or a later finalize release nothing
   * again.
   */
  protected synchronized void delete() {
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        libVisioMoveJNI.delete_VgPostDrawCallbacks(this.swigCPtr);
      }
      this.swigCPtr = 0L;
    }
  }

  public VgPostDrawCallbacks() {
    this(libVisioMoveJNI.new_VgPostDrawCallbacks__SWIG_0(), true);
  }

  public VgPostDrawCallbacks(long count) {
    this(libVisioMoveJNI.new_VgPostDrawCallbacks__SWIG_1(count), true);
  }

  protected static long getCPtr(VgPostDrawCallbacks callbacks) {
    // A null wrapper yields 0, the value native calls receive as a null pointer.
    return callbacks == null ? 0L : callbacks.swigCPtr;
  }

  public void add(VgIEnginePostDrawCallbackRefPtr callback) {
    libVisioMoveJNI.VgPostDrawCallbacks_add(this.swigCPtr, this, VgIEnginePostDrawCallbackRefPtr.getCPtr(callback), callback);
  }

  public long capacity() {
    return libVisioMoveJNI.VgPostDrawCallbacks_capacity(this.swigCPtr, this);
  }

  public void clear() {
    libVisioMoveJNI.VgPostDrawCallbacks_clear(this.swigCPtr, this);
  }

  @Override
  protected void finalize() {
    delete();
  }

  public VgIEnginePostDrawCallbackRefPtr get(int index) {
    // The returned wrapper is marked non-owning, so discarding it never releases the element held
    // by this collection.
    return new VgIEnginePostDrawCallbackRefPtr(libVisioMoveJNI.VgPostDrawCallbacks_get(this.swigCPtr, this, index), false);
  }

  public boolean isEmpty() {
    return libVisioMoveJNI.VgPostDrawCallbacks_isEmpty(this.swigCPtr, this);
  }

  public void reserve(long count) {
    libVisioMoveJNI.VgPostDrawCallbacks_reserve(this.swigCPtr, this, count);
  }

  public void set(int index, VgIEnginePostDrawCallbackRefPtr callback) {
    libVisioMoveJNI.VgPostDrawCallbacks_set(this.swigCPtr, this, index, VgIEnginePostDrawCallbackRefPtr.getCPtr(callback), callback);
  }

  public long size() {
    return libVisioMoveJNI.VgPostDrawCallbacks_size(this.swigCPtr, this);
  }
}
