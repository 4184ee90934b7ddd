/*
 * Wraps a native marker descriptor whose base part is held by VgReferenced, and keeps its own
 * address for the calls made here. getType converts the native type code into a VgMarkerType.
 */
package com.renlevex.libVisioMove;

public class VgMarkerDescriptor extends VgReferenced {
  private long swigCPtr;
  protected VgMarkerDescriptor(long cPtr, boolean cMemoryOwn) {
    super(libVisioMoveJNI.VgMarkerDescriptor_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }
  protected synchronized void delete() {
    if(swigCPtr != 0)
    {
      // Freeing is left to VgReferenced; this method only clears the subclass address.
      super.delete();
      swigCPtr = 0;
    }
  }
  protected static long getCPtr(VgMarkerDescriptor obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  protected void finalize() {
    delete();
  }
  public VgMarkerType getType() {
    return VgMarkerType.swigToEnum(libVisioMoveJNI.VgMarkerDescriptor_getType(swigCPtr, this));
  }
}
