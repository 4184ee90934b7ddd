/*
 * Wraps a native texture, passing the upcast address to VgReferenced while keeping its own handle
 * for the width and height queries.
 */
package com.renlevex.libVisioMove;

/**
 * Texture interface.
 */
public class VgITexture extends VgReferenced {
  private long swigCPtr;

  protected VgITexture(long cPtr, boolean cMemoryOwn) {
    super(libVisioMoveJNI.VgITexture_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(VgITexture obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings({"deprecation", "unchecked"})
  protected void finalize() {
    delete();
  }

  /**
   * Freeing goes through the base class; zeroing the handle makes repeated calls do nothing.
   */
  protected synchronized void delete() {
    if (swigCPtr != 0) {
      super.delete();
      swigCPtr = 0;
    }
  }

  public int getHeight() {
    return libVisioMoveJNI.VgITexture_getHeight(swigCPtr, this);
  }

  public int getWidth() {
    return libVisioMoveJNI.VgITexture_getWidth(swigCPtr, this);
  }

}
