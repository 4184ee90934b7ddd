/*
 * Wraps a native navigation request by its address and forwards cancel to the JNI layer; delete
 * frees the native object only if this wrapper owns it.
 */
package com.renlevex.libVisioMove;

public class VgINavigationRequest {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  protected VgINavigationRequest(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  /**
   * Clearing the ownership flag before the native delete and zeroing the address afterwards makes
   * repeat calls, such as from finalize, do nothing.
   */
  protected synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        libVisioMoveJNI.delete_VgINavigationRequest(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  protected static long getCPtr(VgINavigationRequest obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  public void cancel() {
    libVisioMoveJNI.VgINavigationRequest_cancel(swigCPtr, this);
  }
  
  protected void finalize() {
    delete();
  }
}
