package com.renlevex.libVisioMove;

// Handle on a resource request; it allows to cancel the request.
public class VgIResourceRequest extends VgReferenced {
  private long swigCPtr;

  protected VgIResourceRequest(long cPtr, boolean cMemoryOwn) {
    super(libVisioMoveJNI.VgIResourceRequest_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  /**
   * Zeroing the handle after the first release makes later calls, including the one from finalize,
   * do nothing.
   */
  protected synchronized void delete() {
    if (swigCPtr != 0) {
      super.delete();
      swigCPtr = 0;
    }
  }

  protected static long getCPtr(VgIResourceRequest obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

/** Cancels the request. */

  public void cancel() {
    libVisioMoveJNI.VgIResourceRequest_cancel(swigCPtr, this);
  }

  protected void finalize() {
    delete();
  }

}
