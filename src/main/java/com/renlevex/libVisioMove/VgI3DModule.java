/*
 * Wraps a native 3D module handle as a subclass of VgIModule and exposes its model manager. Native
 * cleanup runs through the base class's delete.
 */
package com.renlevex.libVisioMove;

public class VgI3DModule extends VgIModule {
  private long swigCPtr;

  protected VgI3DModule(long cPtr, boolean cMemoryOwn) {
    // The base class gets the upcast pointer, while this class keeps the original pointer for its
    // own native calls.
    super(libVisioMoveJNI.VgI3DModule_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected synchronized void delete() {
    if(swigCPtr != 0) {
      super.delete();
      swigCPtr = 0;
    }
  }

  protected static long getCPtr(VgI3DModule obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public VgModelManager editModelManager( ) {
    return new VgModelManager(libVisioMoveJNI.VgI3DModule_editModelManager(swigCPtr, this), false);
  }

  protected void finalize() {
    delete();
  }

}
